/*
 * Connects screens to the shop and login repositories. Each network action first sets Loading on
 * its own LiveData, then runs the repository call in viewModelScope and posts the returned
 * ResultWrapper to that same holder. Some successful responses are stored before they are posted:
 * the user and zones through SlashMenuAccountManager, the printers through PrinterCore, and the
 * branch through saveBranch. Anything that reads those stores after seeing the result therefore
 * finds the new data. The other holders carry UI state that is set synchronously and passed
 * between screens: the current tab, per-page counts and loading flags, refresh requests and
 * stop-sound events. The public getters return the MutableLiveData objects themselves, not
 * read-only views.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlelio.slash.menu.common.SingleLiveEvent
import com.dorlelio.slash.menu.common.enums.TabPageEnum
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.manager.SlashMenuMasterManager
import com.dorlelio.slash.menu.common.manager.printer.PrinterCore
import com.dorlelio.slash.menu.model.BranchModel
import com.dorlelio.slash.menu.model.PrinterDeviceModel
import com.dorlelio.slash.menu.model.PrinterZoneModel
import com.dorlelio.slash.menu.model.UserModel
import com.dorlelio.slash.menu.model.XShopModel
import com.dorlelio.slash.menu.model.response.BasePaginationResponse
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.repository.LoginRepository
import com.dorlelio.slash.menu.repository.ShopRepository
import com.dorlelio.slash.menu.ui.page.main.fragment.order.OrderPageEnum
import kotlinx.coroutines.launch
import java.io.File

class ShopViewModel(private val repository: ShopRepository, private val loginRepository: LoginRepository) :
    ViewModel() {

    private val mUploadBranchLogoResult = MutableLiveData<ResultWrapper<BaseResponse<BranchModel>>>()
    private val mPrinterListResult =
        SingleLiveEvent<ResultWrapper<BasePaginationResponse<List<PrinterDeviceModel>>>>()
    private val mMeResult = MutableLiveData<UserModel>()
    private val mUpdateProfileResult = MutableLiveData<ResultWrapper<BaseResponse<UserModel>>>()
    private val mUpdateShopResult = MutableLiveData<ResultWrapper<BaseResponse<XShopModel>>>()
    private val mToggleOpenResult = MutableLiveData<ResultWrapper<BaseResponse<XShopModel>>>()
    private val mLogoutResult = MutableLiveData<ResultWrapper<BaseResponse<Any?>>>()
    private val mDeleteFcmTokenResult = MutableLiveData<ResultWrapper<BaseResponse<Any?>>>()
    private val mPrinterZoneResult =
        MutableLiveData<ResultWrapper<BaseResponse<List<PrinterZoneModel?>?>?>>()
    private val mCurrentPage = MutableLiveData<TabPageEnum>()
    /**
     * Each value pairs a count with the order page it belongs to, so one holder serves every page.
     * Setting a pair for one page replaces the last pair stored for any other page.
     */
    private val mUpdateCountMenu = MutableLiveData<Pair<Int, OrderPageEnum>>()
    /**
     * Uses the same pairing as mUpdateCountMenu: a loading flag together with the OrderPageEnum
     * page it applies to.
     */
    private val mLoadStatusTab = MutableLiveData<Pair<Boolean, OrderPageEnum>>()
    private val mOnRefresh = SingleLiveEvent<TabPageEnum>()
    private val mStopSound = SingleLiveEvent<Boolean>()
    private val mLogout = MutableLiveData<ResultWrapper<BaseResponse<Any?>>>()
    private val mNotificationSound = MutableLiveData<ResultWrapper<BaseResponse<Any?>>>()

    private val mDeleteAccountResult = MutableLiveData<ResultWrapper<BaseResponse<Any?>>>()

    private val mDeleteQueueSqsResult = MutableLiveData<ResultWrapper<Any>>()

    val deleteAccountResult get() = mDeleteAccountResult
    val loadingStatusTabResult get() = mLoadStatusTab
    val logoutResult get() = mLogoutResult
    val meResult get() = mMeResult
    val resultCurrentPage get() = mCurrentPage
    val resultOnRefresh get() = mOnRefresh
    val resultUpdateCountMenu get() = mUpdateCountMenu
    val updateProfileResult get() = mUpdateProfileResult
    val toggleOpenResult get() = mToggleOpenResult
    val updateShopResult get() = mUpdateShopResult
    val uploadBranchLogoResult get() = mUploadBranchLogoResult
    val zonePrinterResult get() = mPrinterZoneResult

    fun deleteAccount(password: String) {
        // Loading is set before the coroutine starts, so observers always see Loading before the
        // result. The repository's ResultWrapper then replaces it on the main thread, because
        // viewModelScope runs on the main dispatcher.
        mDeleteAccountResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val request = loginRepository.deleteAccount(password)
            mDeleteAccountResult.value = request
        }
    }

    fun deleteFcmToken() {
        // If no token is stored, an empty string is sent instead of skipping the request.
        val fcmToken = SlashMenuAccountManager.getFCM() ?: ""
        mDeleteFcmTokenResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = loginRepository.deleteFcmToken(fcmToken)
            mDeleteFcmTokenResult.value = result
        }
    }

    fun deleteFcmTokenResult() = mDeleteFcmTokenResult

    fun deleteQueueSqs(receiptHandle: String) {
        mDeleteQueueSqsResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = loginRepository.deleteQueueSqs(receiptHandle)
            mDeleteQueueSqsResult.value = result
        }
    }

    fun deleteQueueSqsResult() = mDeleteQueueSqsResult

    /**
     * Never posts Loading, and meResult holds a bare UserModel? instead of a ResultWrapper.
     * Observers therefore cannot tell a failed request from a successful one.
     */
    fun getMe() {
        var user: UserModel? = null
        viewModelScope.launch {
            val request = repository.getMe()
            if (request is ResultWrapper.Success) {
                // A success with non-null data is saved and posted. A success with null data, or
                // any failure, posts the cached user from getUser(), and that cached user may be
                // null.
                val data = request.data.data
                if (data != null) {
                    SlashMenuAccountManager.saveUser(data)
                    user = data
                } else user = SlashMenuAccountManager.getUser()
            } else {
                user = SlashMenuAccountManager.getUser()
            }
            mMeResult.value = user
        }
    }

    /**
     * Starts two independent coroutines, so the printer results and the zone results can arrive in
     * either order.
     */
    fun getPrinterData() {
        getPrinters()
        getZonePrinter()
    }

    fun getPrinters() {
        viewModelScope.launch {
            mPrinterListResult.value = ResultWrapper.Loading
            val request = repository.getPrinters()
            if (request is ResultWrapper.Success) {
                if (request.data.data != null) {
                    // The printer list is stored in PrinterCore before it is posted, so observers
                    // of the Success value can read the saved list.
                    PrinterCore.savePrinter(request.data.data)
                }
            }
            mPrinterListResult.value = request
        }
    }

    /**
     * The zone list is saved through SlashMenuAccountManager.saveZoneList before the result is
     * posted to zonePrinterResult.
     */
    fun getZonePrinter() {
        mPrinterZoneResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val request = repository.getZoneList()
            if (request is ResultWrapper.Success) {
                if (request.data.data != null) {
                    SlashMenuAccountManager.saveZoneList(request.data.data)
                }
            }
            mPrinterZoneResult.value = request
        }
    }

    fun logout(deviceId: String) {
        mLogoutResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val request = loginRepository.logout(deviceId = deviceId)
            // Only a successful logout removes the FCM token. The removal runs in its own
            // coroutine and reports to deleteFcmTokenResult, so logoutResult is posted without
            // waiting for it.
            if (request is ResultWrapper.Success) {
                deleteFcmToken()
            }
            mLogoutResult.value = request
        }
    }

    /**
     * Reloads the zones and the user but not the printer list. Use getPrinterData when the
     * printers also need refreshing.
     */
    fun refreshUserData() {
        getZonePrinter()
        getMe()
    }

    fun setCurrentPage(tabPageEnum: TabPageEnum) {
        mCurrentPage.value = tabPageEnum
    }

    fun setLoadingStatusTab(loading: Boolean, page: OrderPageEnum) {
        mLoadStatusTab.value = loading to page
    }

    fun setNotificationSound(sound: String) {
        mNotificationSound.value = ResultWrapper.Loading
        viewModelScope.launch {
            val request = loginRepository.setSoundNotification(sound = sound)
            // The stored user keeps the saved sound, which the settings show on the next visit.
            if (request is ResultWrapper.Success) SlashMenuAccountManager.getUser()?.let { it.soundNotification = sound; SlashMenuAccountManager.saveUser(it) }
            mNotificationSound.value = request
            // Runs after the result is posted, whether or not the server call succeeded. The
            // locally saved FCM sound can therefore differ from the server's when the request
            // fails.
            SlashMenuMasterManager.saveCustomSoundNotifyFCM(sound)
        }
    }

    fun setNotificationSoundResult() = mNotificationSound

    fun setOnRefresh(tabPageEnum: TabPageEnum) {
        mOnRefresh.value = tabPageEnum
    }

    fun setUpdateCountMenu(count: Int, page: OrderPageEnum) {
        mUpdateCountMenu.value = count to page
    }

    /**
     * Always posts true, so the value is only a signal that a stop was asked for.
     */
    fun stopSound() {
        mStopSound.value = true
    }

    fun stopSoundResult() = mStopSound

    /**
     * The returned user is only posted, not written to SlashMenuAccountManager. The stored copy
     * changes only when getMe or refreshUserData runs.
     */
    fun updateProfile(userModel: UserModel) {
        mUpdateProfileResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val request = repository.updateProfile(userModel)
            mUpdateProfileResult.value = request
        }
    }

    /**
     * The server flips the shop between open and closed.
     */
    fun toggleOpen(shopId: Int) {
        mToggleOpenResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val request = repository.toggleOpen(shopId)
            mToggleOpenResult.value = request
        }
    }

    /**
     * The updated shop is posted without being cached, unlike the branch in uploadBranchLogo.
     */
    fun updateShop(id: Int, model: XShopModel) {
        mUpdateShopResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val request = repository.updateShop(id, model)
            mUpdateShopResult.value = request
        }
    }

    fun uploadBranchLogo(logo: File) {
        mUploadBranchLogoResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val request = repository.uploadBranchLogo(logo)
            if (request is ResultWrapper.Success) {
                if (request.data.data != null) {
                    // The stored branch is replaced only when the upload succeeds with a non-null
                    // branch. Otherwise the previous branch stays stored, and the failure still
                    // reaches uploadBranchLogoResult.
                    SlashMenuAccountManager.saveBranch(request.data.data)
                }
            }
            mUploadBranchLogoResult.value = request
        }
    }
}
