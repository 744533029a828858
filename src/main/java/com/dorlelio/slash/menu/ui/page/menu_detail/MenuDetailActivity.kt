/*
 * Shows one menu's details passed in through the intent and lets the user switch that menu on or
 * off. starter packs the menu and its group as parcelable extras and starts the screen for a
 * result; getExtra reads them back, and setUp fills the views before attaching listeners. The
 * menu's option groups are flattened by MenuOptionConvert into MenuOptionAdapter rows. Flipping
 * the switch asks MenuDetailViewModel to toggle the menu, and subscribe answers each result state
 * with the progress dialog, an error alert or the server's message.
 */
package com.dorlelio.slash.menu.ui.page.menu_detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.ext.loadImage
import com.dorlelio.slash.menu.ext.showDialog
import com.dorlelio.slash.menu.ext.toCurrencyNoBathSymbol
import com.dorlelio.slash.menu.model.MenuGroupModel
import com.dorlelio.slash.menu.model.MenuManagementModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivityMenuDetailBinding
import com.dorlelio.slash.menu.ui.viewmodel.MenuDetailViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuDetailActivity : BaseActivity<ActivityMenuDetailBinding>() {

    companion object {
        /**
         * Request code handed to startActivityForResult so the caller can match this screen's
         * result.
         */
        const val REQUEST_CODE = 256
        const val KEY_MENU = "key_menu"
        const val KEY_MENU_GROUP = "key_menu_group"

        fun starter(
            activity: Activity,
            menu: MenuManagementModel,
            category: MenuGroupModel?,
        ) {
            val intent = Intent(activity, MenuDetailActivity::class.java).apply {
                putExtra(KEY_MENU, menu)
                // category may be null; getExtra then reads null back and the category label is
                // left empty.
                putExtra(KEY_MENU_GROUP, category)
            }
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_menu_detail

    private val mViewModel by viewModel<MenuDetailViewModel>()

    private var mMenu: MenuManagementModel? = null
    private var mMenuGroup: MenuGroupModel? = null

    override fun getExtra(bundle: Bundle?) {
        // A null bundle leaves both fields null, and initView then skips every menu view.
        mMenu = bundle?.getParcelable(KEY_MENU)
        mMenuGroup = bundle?.getParcelable(KEY_MENU_GROUP)
        super.getExtra(bundle)
    }

    override fun setUp() {
        super.setUp()
        // initView must run before initListener because it sets switchStatus.isChecked, which
        // would otherwise fire a toggle request as the screen opens.
        initView()
        initListener()
    }

    private val adapter by lazy { MenuOptionAdapter() }

    private fun bindMenuOptionAdapter() {
        getBinding().rvMenuOption.adapter=adapter
        // A menu without options gives an empty list, and refresh true replaces any rows already
        // in the adapter.
        val items = MenuOptionConvert.create(mMenu?.menuOptionManagement ?: ArrayList())
        adapter.addList(true, items)
    }

    private fun initView() {
        mMenu?.let {
            getBinding().ivImage.loadImage(it.menuImagePath ?: "")
            getBinding().tvMenuName.text = it.menuName
            getBinding().tvMenuDetail.text = it.menuDesc
            getBinding().tvMenuPrice.text = it.unitPrice.toCurrencyNoBathSymbol()
            getBinding().switchStatus.isChecked = it.isEnabled ?: false
        }

        getBinding().tvMenuCategory.text = mMenuGroup?.name ?: ""
        bindMenuOptionAdapter()
    }

    private fun initListener() {
        getBinding().btnBack.setOnClickListener { onBackPressed() }
        getBinding().switchStatus.setOnCheckedChangeListener { _, _ ->
            mMenu?.let {
                // Only the id is sent, not the new checked state; a missing id is sent as 0.
                mViewModel.toggleOpenMenu(it.menuId ?: 0)
            }
        }
    }

    override fun subscribe() {
        super.subscribe()
        mViewModel.toggleOpenMenuResult().observe(this) {
            // Every emission first closes the progress dialog, so Loading reopens it and each
            // final state leaves it closed.
            getProgressDialog().dismiss()
            when (it) {
                is ResultWrapper.Loading -> {
                    getProgressDialog().show(supportFragmentManager, "dialog_progress")
                }
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(this).show()
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(
                        this, it.code, it.message
                    )?.show()
                }
                is ResultWrapper.Success -> {
                    // Nothing is shown when the response carries no system message.
                    it.data.systemResponse?.message?.let {
                        it.showDialog(supportFragmentManager)
                    }
                }
            }
        }
    }
}
