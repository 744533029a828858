package com.dorlelio.slash.menu.ui.page.main.activity

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.common.enums.NotificationActionEnum
import com.dorlelio.slash.menu.common.enums.NotificationSoundEnum
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.common.enums.TabPageEnum
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.manager.SlashMenuMasterManager
import com.dorlelio.slash.menu.common.manager.SocketIOManager
import com.dorlelio.slash.menu.common.manager.printer.PrinterCore
import com.dorlelio.slash.menu.common.rx.RxBus
import com.dorlelio.slash.menu.common.rx.RxEvent
import com.dorlelio.slash.menu.ext.deviceId
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.ext.loadImage
import com.dorlelio.slash.menu.ext.logout
import com.dorlelio.slash.menu.ext.removeCurrentBadge
import com.dorlelio.slash.menu.ext.showBadge
import com.dorlelio.slash.menu.ext.showDialog
import com.dorlelio.slash.menu.firebase.NotificationCore
import com.dorlelio.slash.menu.firebase.PushNotify
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.model.UserModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.BuildConfig
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivityMainBinding
import com.dorlelio.slash.menu.pos.databinding.LayoutDrawerHeaderBinding
import com.dorlelio.slash.menu.ui.page.main.fragment.order.OrderPageEnum
import com.dorlelio.slash.menu.ui.page.menu_detail.MenuDetailActivity
import com.dorlelio.slash.menu.ui.viewmodel.ShopViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the main pages (nav_graph_main) behind the bottom navigation and the drawer, shown as the
 * user's service types allow. Owns the ShopViewModel the pages share, and takes the new orders the
 * socket delivers for the branch.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object {
        const val TAG = "main"
    }

    private val mShopViewModel: ShopViewModel by viewModel()

    private lateinit var navController: NavController

    private lateinit var socket: SocketIOManager

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun setUp() {
        super.setUp()
        initView()
        initListener()
        initSocket()
        mShopViewModel.getPrinterData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each Main has its own socket, so a Main opened again (language change) keeps its own
        // connection when the previous one goes.
        socket.disconnect()
    }

    override fun onBackPressed() {
        if (getBinding().drawerLayout.isDrawerOpen(GravityCompat.START)) {
            getBinding().drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    // The detail page of a menu may have switched it on or off, so the menus page reloads.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MenuDetailActivity.REQUEST_CODE) mShopViewModel.setOnRefresh(TabPageEnum.MENUS)
    }

    private fun initView() {
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        removeNotAllowedPages(SlashMenuAccountManager.getUser())
        getBinding().bnvMain.setupWithNavController(navController)
        getBinding().navView.setupWithNavController(navController)
        // Every page is a top level page, so the toolbar always offers the drawer.
        getBinding().toolbar.setupWithNavController(navController, AppBarConfiguration(navController.graph.map { it.id }.toSet(), getBinding().drawerLayout))

        // The start page is the orders; a user without them starts on the first page left.
        if (getBinding().bnvMain.menu.findItem(R.id.nav_order) == null) {
            NavigationUI.onNavDestinationSelected(getBinding().bnvMain.menu.getItem(0), navController)
        }

        setDrawerHeader(SlashMenuAccountManager.getUser())
        getBinding().tvVersion.text = "${getUiText("105010", getString(R.string.desc_version))} ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"
    }

    /**
     * Orders, menus, history, dashboard and the web page belong to SLASH, the privilege code and
     * its redeem history to CHECK_CODE, the collect point and its history to GIFT_VOUCHER; the
     * account, printers and settings are always shown.
     */
    private fun removeNotAllowedPages(user: UserModel?) {
        val isSlash = user?.isServiceTypeSlash() == true
        val isCheckCode = user?.isServiceTypeCheckCode() == true
        val isCollectPoint = user?.isServiceTypeCollectPoint() == true
        mapOf(
            R.id.nav_order to isSlash,
            R.id.nav_menu to isSlash,
            R.id.nav_history to isSlash,
            R.id.nav_privilege_code to isCheckCode
        ).forEach { (id, isAllowed) -> if (!isAllowed) getBinding().bnvMain.menu.removeItem(id) }
        mapOf(
            R.id.nav_dashboard to isSlash,
            R.id.nav_web to isSlash,
            R.id.nav_redeem_history to isCheckCode,
            R.id.nav_collect_point to isCollectPoint,
            R.id.nav_collect_point_history to isCollectPoint
        ).forEach { (id, isAllowed) -> if (!isAllowed) getBinding().navView.menu.removeItem(id) }
    }

    private fun setDrawerHeader(user: UserModel?) {
        val header = DataBindingUtil.bind<LayoutDrawerHeaderBinding>(getBinding().navView.getHeaderView(0)) ?: return
        header.tvShopName.text = user?.shop?.shopName.orEmpty()
        header.tvBranchName.text = user?.branch?.branchName.orEmpty()
        user?.branch?.urlLogoImage?.takeIf { it.isNotEmpty() }?.let { header.ivLogo.loadImage(it) }
    }

    private fun initListener() {
        // Tapping the page shown again asks it to reload; a bottom page left for a drawer page
        // is opened again.
        getBinding().bnvMain.setOnItemReselectedListener { item ->
            if (navController.currentDestination?.id != item.itemId) {
                NavigationUI.onNavDestinationSelected(item, navController)
            } else {
                mShopViewModel.resultCurrentPage.value?.let { mShopViewModel.setOnRefresh(it) }
            }
        }
        getBinding().tvLogout.setOnClickListener {
            getBinding().drawerLayout.closeDrawer(GravityCompat.START)
            mShopViewModel.logout(deviceId().toString())
        }
    }

    /**
     * An order from the socket is acknowledged, refreshes the order lists as an order_list push
     * does, is printed by zone once when the user has auto print on, its queue message is
     * removed and the new-order alert sounds.
     */
    private fun initSocket() {
        SocketIOManager.clearInstance()
        socket = SocketIOManager.getInstance()
        socket.onEventReceiveOrder { order, ack ->
            ack.call()
            runOnUiThread { onReceiveOrder(order) }
        }
        socket.connect()
    }

    private fun onReceiveOrder(order: OrderModel) {
        RxBus.publish(RxEvent.EventNotification(PushNotify(action = NotificationActionEnum.ORDER_LIST.action)))

        val orderId = (order.id ?: 0).toLong()
        if (SlashMenuAccountManager.getUser()?.isEnableAutoPrintOrder == true && orderId > SlashMenuMasterManager.getLastOrderIdAutoPrint()) {
            SlashMenuMasterManager.saveLastOrderIdAutoPrint(orderId)
            PrinterCore.printMultiZone(this, listOf(order), OrderDetailModeEnum.ORDER_DETAIL) { title, message, _ ->
                title?.let { "$it\n${message.orEmpty()}".showDialog(supportFragmentManager) }
            }
        }

        order.receiptHandle?.let { mShopViewModel.deleteQueueSqs(it) }

        // The new-order alert is a notification on the user's sound channel, as a push shows it,
        // so stopSound ends it.
        val sound = (SlashMenuAccountManager.getUser()?.soundNotification ?: NotificationSoundEnum.defaultSound).substringBefore(".")
        val intent = PendingIntent.getActivity(this, 0, Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE)
        NotificationCore.getNotificationManager(this, sound).notify(orderId.toInt(),
            NotificationCore.getBuilder(this, getUiText("103001", "รายการใหม่"), "${order.tableName.orEmpty()} ${order.orderNo.orEmpty()}", intent, sound).build())
    }

    override fun subscribe() {
        super.subscribe()
        // The new-order count shows as a badge on the orders page.
        mShopViewModel.resultUpdateCountMenu.observe(this) { (count, page) ->
            if (page != OrderPageEnum.NEW_LIST || getBinding().bnvMain.menu.findItem(R.id.nav_order) == null) return@observe
            if (count > 0) {
                getBinding().bnvMain.showBadge(R.id.nav_order, count.toString())
            } else {
                getBinding().bnvMain.removeCurrentBadge(R.id.nav_order)
            }
        }
        mShopViewModel.stopSoundResult().observe(this) {
            // The alert sound is the sound of the shown notifications.
            NotificationManagerCompat.from(this).cancelAll()
        }
        mShopViewModel.meResult.observe(this) {
            setDrawerHeader(it)
        }
        mShopViewModel.logoutResult.observe(this) { result ->
            getProgressDialog().dismiss()
            when (result) {
                is ResultWrapper.Loading -> getProgressDialog().show(supportFragmentManager, TAG)
                is ResultWrapper.NetworkError -> SlashAlert.alertNetworkError(this).show()
                is ResultWrapper.GenericError -> SlashAlert.alertGenericError(this, result.code, result.message)?.show()
                // Posted, so that when the account page is open its own observer signs out first
                // and this one then finds Main finishing.
                is ResultWrapper.Success -> getBinding().root.post { if (!isFinishing) logout() }
            }
        }
    }
}
