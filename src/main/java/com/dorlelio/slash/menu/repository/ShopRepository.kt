/*
 * Repository that sends shop, printer, profile, email, phone and coupon requests through the API,
 * running each one in safeApiCall on the injected dispatcher so every method returns a
 * ResultWrapper. Most methods pass their arguments straight through. Two build request data first:
 * addPrinter turns a printer into string form fields, and uploadBranchLogo wraps a file as a
 * multipart part. Printer creation and logo upload read the shop and branch from
 * SlashMenuAccountManager, so the account should be loaded before those calls. The only state kept
 * is the api and the dispatcher.
 */
package com.dorlelio.slash.menu.repository

import com.dorlelio.slash.menu.common.base.BaseRepository
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.model.BranchModel
import com.dorlelio.slash.menu.model.PrinterDeviceModel
import com.dorlelio.slash.menu.model.UserModel
import com.dorlelio.slash.menu.model.XShopModel
import com.dorlelio.slash.menu.model.request.RedeemHistoryRequest
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.network.SlashMenuAPI
import com.dorlelio.slash.menu.network.builder.RetrofitBuilder

import java.io.File
import java.util.HashMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class ShopRepository(
    private val api: SlashMenuAPI,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepository() {
    /**
     * Both dates are forwarded as given, and their format is not checked here.
     */
    suspend fun dashboard(
        startDate: String,
        endDate: String
    ) = safeApiCall(dispatcher) {
        api.dashboardAndReport(startDate, endDate,)
    }

    suspend fun getZoneList() = safeApiCall(dispatcher) {
        api.getZoneList()
    }

    suspend fun getPrinters() = safeApiCall(dispatcher) {
        api.getPrinterList()
    }

    suspend fun addPrinter(
        printer: PrinterDeviceModel,
        isUpdate: Boolean,
    ): ResultWrapper<BaseResponse<PrinterDeviceModel>> {
        // Every value is sent as a string. Template fields turn a null into the text "null", while
        // the ?: fields send an empty string instead; a null title gives "null", but a null
        // printer name gives "".
        val params = HashMap<String, String>()
        params["printer_title"] = "${printer.title}"
        params["printer_zone_id"] = "${printer.printerZoneId}"
        params["printer_name"] = printer.printerName ?: ""
        params["printer_ip_address"] = printer.printerIpAddress ?: ""
        params["printer_mac_address"] = printer.printerMacAddress ?: ""
        params["printer_paper_size"] = printer.printerPaperSize ?: ""
        params["is_default_printer"] = "${printer.isDefaultPrinter}"
        params["enabled"] = "${printer.isEnabled}"
        params["printer_left_margin"] = "${printer.printerLeftMargin}"
        params["printer_size_percent"] = "${printer.printerSizePercent}"
        params["cutter_range"] = "${printer.cutterRange}"

        // The update path sends the same fields to updatePrinter without shop or branch ids, and a
        // missing printer id becomes 0.
        if (isUpdate == true) {
            val printerId = printer.id ?: 0
            return safeApiCall(dispatcher) {
                api.updatePrinter(
                    printerId, params
                )
            }
        }
        // Only new printers get shop_id and branch_id, taken from the current user. If the user,
        // shop or branch is null, the template sends "null".
        val user = SlashMenuAccountManager.getUser()
        params["shop_id"] = "${user?.shop?.id}"
        params["branch_id"] = "${user?.branch?.id}"
        return safeApiCall(dispatcher) {
            api.addPrinter(
                params
            )
        }
    }

    suspend fun deletePrinter(
        printerId: Int
    ) = safeApiCall(dispatcher) {
        api.deletePrinter(
            printerId
        )
    }

    /**
     * A null email is forwarded unchanged; the same holds for the code and reference below.
     */
    suspend fun verifyEmail(
        email: String?
    ) = safeApiCall(dispatcher) {
        api.verifyEmail(email)
    }

    suspend fun confirmVerifyEmail(
        code: String?,
        reference: String?
    ) = safeApiCall(dispatcher) {
        api.confirmVerifyEmail(code, reference)
    }

    suspend fun getMe() = safeApiCall(dispatcher) {
        api.getMe()
    }

    suspend fun updateProfile(model: UserModel) =
        safeApiCall(dispatcher) {
            api.updateProfile(model)
        }

    suspend fun updateShop(
        id: Int,
        model: XShopModel
    ) = safeApiCall(dispatcher) {
        api.updateShop(id, model)
    }

    suspend fun uploadBranchLogo(
        file: File
    ): ResultWrapper<BaseResponse<BranchModel>> {
        // Uses the branch held by the account manager, or 0 if there is none.
        val branchId = SlashMenuAccountManager.getBranch()?.id ?: 0
        val requestFile: RequestBody = file.asRequestBody(
            RetrofitBuilder.MEDIA_TYPE_FILE
        )
        // The part is sent under the form field "profile" and keeps the file's own name.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData(
            "profile",
            file.name,
            requestFile
        )
        return safeApiCall(dispatcher) {
            api.uploadBranchLogo(branchId, body)
        }
    }

    suspend fun updatePhoneNumber(
        phone: String?,
        code: String?,
        reference: String?,
    ) = safeApiCall(dispatcher) {
        api.updatePhoneNumber(phone, code, reference)
    }

    suspend fun toggleOpen(
        shopId: Int
    ) = safeApiCall(dispatcher) {
        api.toggleOpen(shopId)
    }

    /**
     * The six arguments are passed unchanged, together with a full endpoint URL and key given on
     * each call rather than taken from the api's base address.
     */
    suspend fun checkPrivilegeCode(
        couponCode: String,
        verifyById: String,
        verifyBy: String,
        branchId: String,
        randomId: String,
        deviceId: String,
    ) = safeApiCall(dispatcher) {
        api.checkPrivilegeCode(
            url = "https://privilege-api.example/api/v1/client-coupon/verifyAndUse",
            apiKey = "YOUR_ACCESS_KEY",
            couponCode = couponCode,
            verifyById = verifyById,
            verifyBy = verifyBy,
            branchId = branchId,
            randomId = randomId,
            deviceId = deviceId
        )
    }

    suspend fun getRedeemHistory(
        request: RedeemHistoryRequest
    ) = safeApiCall(dispatcher) {
        // Missing request fields become empty strings, so useById, from and to are always sent.
        api.getRedeemHistory(
            url = "https://privilege-api.example/api/v1/client-coupon/history",
            apiKey = "YOUR_ACCESS_KEY",
            useById = request.useById ?: "",
            from = request.from ?: "",
            to = request.to ?: "",
        )
    }

}
