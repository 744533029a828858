/*
 * Shows one table's orders, invoices or printable QR code, in a mode picked by the intent that
 * opened the screen. The companion launchers put the table id, table name, usage id and mode
 * ordinal into the intent. getExtra reads them back, initView builds the adapter and
 * handleCallApiFromMode asks the view model for the data that fits the mode. LiveData observers in
 * subscribe then fill the adapter, show alerts, print, or trigger a reload. Two pieces of state
 * are shared across methods: isRefresh tells the adapter a result is a fresh load, and
 * listOrderSelected holds the menu selection that drives the send-order button and request.
 * Because adapter is lateinit, initView must run before initListener, any observer, or onDestroy
 * touches it.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.common.manager.SlashMenuLanguageManager
import com.dorlelio.slash.menu.common.manager.printer.PrinterCore
import com.dorlelio.slash.menu.common.rx.RxBus
import com.dorlelio.slash.menu.common.rx.RxEvent
import com.dorlelio.slash.menu.common.widget.swipe.SwipeHelper
import com.dorlelio.slash.menu.ext.DateFormat
import com.dorlelio.slash.menu.ext.callPhone
import com.dorlelio.slash.menu.ext.createBarCode
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.ext.toDateFormat
import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.MenuModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.model.TableQRModel
import com.dorlelio.slash.menu.model.UserModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivityOrderDetailBinding
import com.dorlelio.slash.menu.ui.dialog.DialogAlertMessage
import com.dorlelio.slash.menu.ui.dialog.DialogBottomMenu
import com.dorlelio.slash.menu.ui.page.main.activity.order.type.OrderDetailMenuVT
import com.dorlelio.slash.menu.ui.viewmodel.OrderDetailViewModel
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.google.zxing.BarcodeFormat
import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import java.util.Collections

/**
 * Generic over its data-binding class, so getBinding() returns the views of activity_order_detail
 * with typed fields such as rvDetail and swipeRefresh.
 */
class OrderDetailActivity : BaseActivity<ActivityOrderDetailBinding>() {

    companion object {

        /**
         * Used as the fragment tag for every showLoading call in this screen.
         */
        const val TAG = "order_detail"

        const val KEY_TABLE_ID = "key_table"
        /**
         * Holds a Parcelable TableQRModel; only the SHOW_QR starter writes it, so for other
         * launches getExtra reads null.
         */
        const val KEY_TABLE_QR = "key_table_qr"
        const val KEY_TABLE_NO = "key_table_no"
        const val KEY_TABLE_USAGE_ID = "key_table_usage_id"
        const val CODE_ORDER_DETAIL = 2001

        /**
         * Builds the intent without starting it, so the caller can start it, for example to
         * receive the RESULT_OK set after a send to kitchen. The mode travels as its ordinal under
         * the enum class name, so sender and getExtra must agree on the enum order.
         */
        fun get(
            context: Context,
            tableId: Int,
            tableNo: String,
            tableUsageId: Int = 0,
            mode: OrderDetailModeEnum = OrderDetailModeEnum.VIEW
        ): Intent {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra(KEY_TABLE_ID, tableId)
            intent.putExtra(KEY_TABLE_NO, tableNo)
            intent.putExtra(KEY_TABLE_USAGE_ID, tableUsageId)
            intent.putExtra(OrderDetailModeEnum::class.java.name, mode.ordinal)
            return intent
        }

        /**
         * Starts the screen from an existing order, using its table name as the screen title and
         * its usage id for the manage and history loads.
         */
        fun starter(
            context: Context,
            order: OrderModel,
            mode: OrderDetailModeEnum = OrderDetailModeEnum.VIEW,
        ) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra(KEY_TABLE_ID, order.tableId)
            intent.putExtra(KEY_TABLE_NO, order.tableName)
            intent.putExtra(KEY_TABLE_USAGE_ID, order.tableUsageId)
            intent.putExtra(OrderDetailModeEnum::class.java.name, mode.ordinal)
            context.startActivity(intent)
        }

        /**
         * Writes no table id, so getExtra's Bundle.getInt yields 0 for it. The QR item's id is
         * stored as the usage id, which is what closeTable receives when the table is closed in
         * SHOW_QR mode.
         */
        fun starter(
            context: Context,
            tableQRItem: TableQRModel,
            tableName: String,
            mode: OrderDetailModeEnum = OrderDetailModeEnum.SHOW_QR,
        ) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra(KEY_TABLE_QR, tableQRItem)
            intent.putExtra(KEY_TABLE_NO, tableName)
            intent.putExtra(KEY_TABLE_USAGE_ID, tableQRItem.id)
            intent.putExtra(OrderDetailModeEnum::class.java.name, mode.ordinal)
            context.startActivity(intent)
        }

        /**
         * Same extras as get, but also starts the activity before returning the intent.
         */
        fun starterHistory(
            context: Context,
            tableId: Int,
            tableNo: String,
            tableUsageId: Int = 0,
            mode: OrderDetailModeEnum = OrderDetailModeEnum.VIEW
        ): Intent {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra(KEY_TABLE_ID, tableId)
            intent.putExtra(KEY_TABLE_NO, tableNo)
            intent.putExtra(KEY_TABLE_USAGE_ID, tableUsageId)
            intent.putExtra(OrderDetailModeEnum::class.java.name, mode.ordinal)
            context.startActivity(intent)
            return intent
        }
    }

    /**
     * Resolved through Koin on first access, which happens in subscribe or handleCallApiFromMode.
     */
    private val mViewModel: OrderDetailViewModel by inject()

    /**
     * Stays VIEW until getExtra overwrites it; initView reads it to build the adapter, so it must
     * be final before setUp.
     */
    internal var mode = OrderDetailModeEnum.VIEW
    private var mTableId: Int? = null
    private var mTableNo: String? = null
    private var mTableUsageId: Int? = null
    private var mTableQRItem: TableQRModel? = null
    /**
     * Passed to adapter.addList so the adapter can tell a fresh load from other results.
     * handleCallApiFromMode and refresh set it true, and only a Success in the detail or history
     * observers sets it back to false; errors leave it true for the next attempt.
     */
    private var isRefresh = false

    internal lateinit var adapter: OrderDetailAdapter
    /**
     * Filled from the adapter's send-to-accepted callback through updateStateSendOrder; an empty
     * map keeps the send button disabled.
     */
    internal var listOrderSelected: Map<OrderModel, List<OrderDetailMenuVT>> = emptyMap()
    private var bitmapQR: Bitmap? = null
    /**
     * Replaced wholesale on each successful manage-table load, so it mirrors the latest invoice
     * list only.
     */
    private val mInvoices = arrayListOf<InvoiceModel>()
    /**
     * Holds the RxBus subscription so onDestroy can dispose it together with any others added
     * later.
     */
    private val disposable = CompositeDisposable()
    /**
     * Computed once on first read by the given initializer, then cached for the life of the
     * screen.
     */
    private val user: UserModel? by lazy(OrderDetailUserProvider)

    /**
     * A null bundle yields VIEW mode; otherwise the stored ordinal indexes the enum constants,
     * e.g. ordinal 2 picks the third constant, and a missing mode falls back to VIEW.
     */
    override fun getExtra(bundle: Bundle?) {
        mode = if (bundle != null) {
            // -1 marks a missing mode extra
            val ordinal = bundle.getInt(OrderDetailModeEnum::class.java.name, -1).takeUnless { it == -1 }
            ordinal?.let { OrderDetailModeEnum::class.java.enumConstants?.get(it) } ?: OrderDetailModeEnum.VIEW
        } else {
            OrderDetailModeEnum.VIEW
        }
        // Bundle.getInt returns 0 for a missing key, so with any bundle present this becomes 0,
        // not null; it is null only when the bundle itself is null.
        mTableId = bundle?.getInt(KEY_TABLE_ID)
        // Falls back to an empty title when no table name was passed.
        mTableNo = bundle?.getString(KEY_TABLE_NO) ?: ""
        mTableUsageId = bundle?.getInt(KEY_TABLE_USAGE_ID)
        mTableQRItem = bundle?.getParcelable(KEY_TABLE_QR)
        // Called after the fields are set, so any base-class logic that runs afterward sees the
        // parsed mode and ids.
        super.getExtra(bundle)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_detail
    }

    /**
     * initView must come first: initListener registers callbacks on the adapter that initView
     * creates, and a lateinit read before that would throw.
     */
    override fun setUp() {
        super.setUp()
        initView()
        initListener()
    }

    override fun subscribe() {
        super.subscribe()
        // Push notifications arrive off the UI thread, hence runOnUiThread. An order is fetched
        // for auto-print only when the user has auto print enabled and the push carries a
        // non-empty order id. The bus listener lives until the screen is destroyed.
        disposable.add(RxBus.listen(RxEvent.EventNotification::class.java).subscribe {
            runOnUiThread {
                val orderId = it.pushNotify.orderId ?: ""
                if (user?.isEnableAutoPrintOrder == true && orderId.isNotEmpty()) {
                    // The fetched order comes back through orderDetailByIdResult, whose Success
                    // branch prints it.
                    mViewModel.getOrderDetailById(orderId.toInt())
                }
            }
        })
        // Every emission first clears both loading indicators, and only a Loading value turns them
        // back on, so any final state leaves the spinner off.
        mViewModel.orderDetailResult().observe(this) {
            adapter.isLoading = false
            getBinding().swipeRefresh.isRefreshing = false
            when (it) {
                is ResultWrapper.Loading -> {
                    adapter.isLoading = true
                    getBinding().swipeRefresh.isRefreshing = true
                }
                is ResultWrapper.NetworkError -> {
                    hideLoading()
                    SlashAlert.alertNetworkError(this).show()
                }
                is ResultWrapper.GenericError -> {
                    hideLoading()
                    // alertGenericError may return null; the elvis return then ends handling of
                    // this emission without showing anything.
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show() ?: return@observe
                }
                is ResultWrapper.Success -> {
                    hideLoading()
                    val items = it.data.data
                    if (items != null) {
                        // Converts the orders into adapter rows, tagging them with the table name,
                        // or an empty one if none was passed.
                        val result = OrderDetailConvert.create(mTableNo ?: "", items)
                        adapter.addList(isRefresh, result)
                        // The empty-state layout shows only when the conversion produced no rows.
                        getBinding().layoutEmpty.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
                    }
                    isRefresh = false
                }
            }
        }
        // Manage-table mode builds its rows from invoices rather than orders, and keeps the raw
        // invoices in mInvoices.
        mViewModel.manageDetailResult().observe(this) {
            adapter.isLoading = false
            getBinding().swipeRefresh.isRefreshing = false
            when (it) {
                is ResultWrapper.Loading -> {
                    adapter.isLoading = true
                    getBinding().swipeRefresh.isRefreshing = true
                }
                is ResultWrapper.NetworkError -> {
                    hideLoading()
                    SlashAlert.alertNetworkError(this).show()
                }
                is ResultWrapper.GenericError -> {
                    hideLoading()
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show() ?: return@observe
                }
                is ResultWrapper.Success -> {
                    hideLoading()
                    val items = it.data.data
                    if (items != null) {
                        val result = OrderDetailConvert.createByInvoice(mTableNo ?: "", items)
                        adapter.addList(isRefresh, result)
                        getBinding().layoutEmpty.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
                        // Clear then add keeps one list instance while replacing its contents, so
                        // earlier invoices never mix with the new ones.
                        mInvoices.clear()
                        mInvoices.addAll(items)
                    }
                    isRefresh = false
                }
            }
        }
        // Hides the loader before branching, so a Loading emission re-shows it and every other
        // state leaves it hidden.
        mViewModel.closeTable().observe(this) {
            hideLoading()
            when (it) {
                is ResultWrapper.Loading -> showLoading(supportFragmentManager, TAG)
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(this).show()
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show() ?: return@observe
                }
                is ResultWrapper.Success -> {
                    // The current mode goes with the event so subscribers can tell which kind of
                    // screen closed the table; the screen then leaves.
                    RxBus.publish(RxEvent.EventCloseTable(mode))
                    onBackPressed()
                }
            }
        }
        // Success launches printing of the kitchen slips, clears the selection, and closes the
        // screen with RESULT_OK.
        mViewModel.sendToKitchenResult().observe(this) {
            when (it) {
                is ResultWrapper.Loading -> showLoading(supportFragmentManager, TAG)
                is ResultWrapper.NetworkError -> {
                    hideLoading()
                    SlashAlert.alertNetworkError(this).show()
                }
                is ResultWrapper.GenericError -> {
                    hideLoading()
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show() ?: return@observe
                }
                is ResultWrapper.Success -> {
                    // lifecycleScope starts at once on the main thread, so the slips are built from
                    // the selection before it is cleared; they print in PrinterCore's own scope, so
                    // finish() does not stop them.
                    lifecycleScope.launch {
                        handleSendToKitchenCoroutine(this@OrderDetailActivity)
                    }
                    // The reload still starts even though finish follows; its results are
                    // delivered only while this screen is still alive.
                    handleCallApiFromMode()
                    updateStateSendOrder(Collections.emptyMap())
                    // Lets a caller that opened the screen through get() react to the successful
                    // send.
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
        }
        // Success reloads the current mode's data through handleCallApiFromMode, which also sets
        // isRefresh so the rows are replaced.
        mViewModel.removeMenuResult().observe(this) {
            when (it) {
                is ResultWrapper.Loading -> showLoading(supportFragmentManager, TAG)
                is ResultWrapper.NetworkError -> {
                    hideLoading()
                    SlashAlert.alertNetworkError(this).show()
                }
                is ResultWrapper.GenericError -> {
                    hideLoading()
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show() ?: return@observe
                }
                is ResultWrapper.Success -> {
                    handleCallApiFromMode()
                }
            }
        }
        // History results use the swipe indicator only and never call hideLoading, unlike the
        // order and manage observers.
        mViewModel.historyResult().observe(this) {
            adapter.isLoading = false
            getBinding().swipeRefresh.isRefreshing = false
            when (it) {
                is ResultWrapper.Loading -> {
                    adapter.isLoading = true
                    getBinding().swipeRefresh.isRefreshing = true
                }
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(this).show()
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show() ?: return@observe
                }
                is ResultWrapper.Success -> {
                    val items = it.data.data
                    if (items != null) {
                        val result = OrderDetailConvert.create(mTableNo ?: "", items)
                        adapter.addList(isRefresh, result)
                        getBinding().layoutEmpty.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
                    }
                    isRefresh = false
                }
            }
        }
        // This observer and the four after it share one pattern: hide the loader, re-show it on
        // Loading, alert on failure, and on Success call refresh, which clears the selection and
        // reloads the mode's data.
        mViewModel.cancelBill().observe(this) {
            hideLoading()
            when (it) {
                is ResultWrapper.Loading -> showLoading(supportFragmentManager, TAG)
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(this).show()
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show() ?: return@observe
                }
                is ResultWrapper.Success -> {
                    refresh()
                }
            }
        }
        mViewModel.cancelInvoice().observe(this) {
            hideLoading()
            when (it) {
                is ResultWrapper.Loading -> showLoading(supportFragmentManager, TAG)
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(this).show()
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show() ?: return@observe
                }
                is ResultWrapper.Success -> {
                    refresh()
                }
            }
        }
        mViewModel.closeBill().observe(this) {
            hideLoading()
            when (it) {
                is ResultWrapper.Loading -> showLoading(supportFragmentManager, TAG)
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(this).show()
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show() ?: return@observe
                }
                is ResultWrapper.Success -> {
                    refresh()
                }
            }
        }
        mViewModel.complete().observe(this) {
            hideLoading()
            when (it) {
                is ResultWrapper.Loading -> showLoading(supportFragmentManager, TAG)
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(this).show()
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show() ?: return@observe
                }
                is ResultWrapper.Success -> {
                    refresh()
                }
            }
        }
        mViewModel.servingInvoiceResult().observe(this) {
            hideLoading()
            when (it) {
                is ResultWrapper.Loading -> showLoading(supportFragmentManager, TAG)
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(this).show()
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show() ?: return@observe
                }
                is ResultWrapper.Success -> {
                    refresh()
                }
            }
        }
        mViewModel.waitPickupInvoiceResult().observe(this) {
            hideLoading()
            when (it) {
                is ResultWrapper.Loading -> showLoading(supportFragmentManager, TAG)
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(this).show()
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show() ?: return@observe
                }
                is ResultWrapper.Success -> {
                    refresh()
                }
            }
        }
        // Serves the auto-print path from push notifications: Loading is ignored so no spinner
        // appears, and Success prints in ORDER_DETAIL mode, which printOrder sends down its
        // default branch.
        mViewModel.orderDetailByIdResult().observe(this) {
            when (it) {
                is ResultWrapper.Loading -> {
                }
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(this).show()
                }
                is ResultWrapper.GenericError -> {
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show() ?: return@observe
                }
                is ResultWrapper.Success -> {
                    val items = it.data.data
                    if (items != null) {
                        printOrder(OrderDetailModeEnum.ORDER_DETAIL, items)
                    }
                }
            }
        }
    }

    /**
     * isRefresh is set here and again inside handleCallApiFromMode; clearing the selection first
     * disables the send button until rows are chosen again.
     */
    private fun refresh() {
        isRefresh = true
        updateStateSendOrder(Collections.emptyMap())
        handleCallApiFromMode()
    }

    /**
     * Disposing before super stops RxBus events from reaching a destroyed screen; the adapter
     * releases what it holds at the same time.
     */
    override fun onDestroy() {
        disposable.dispose()
        adapter.dispose()
        super.onDestroy()
    }

    /**
     * Setting lifecycleOwner lets layout bindings observe LiveData. The adapter takes the mode so
     * its rows can match the screen, then the first load for that mode starts.
     */
    private fun initView() {
        getBinding().lifecycleOwner = this
        getBinding().tvTitle.text = mTableNo

        adapter = OrderDetailAdapter(mode)
        getBinding().rvDetail.adapter = adapter
        handleUiMode(mode)
        handleCallApiFromMode()
    }

    private fun initListener() {
        getBinding().swipeRefresh.setOnRefreshListener {
            refresh()
        }
        getBinding().btnBack.setOnClickListener {
            onBackPressed()
        }
        // From Android 12 (API 31) BLUETOOTH_CONNECT is a runtime permission, so the confirm
        // dialog opens only after it is granted; if it is denied, nothing happens. Older versions
        // go straight to the dialog.
        getBinding().btnSendOrder.setOnClickListener { _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissionsBuilder(Manifest.permission.BLUETOOTH_CONNECT).build().send { result ->
                    if (result.allGranted()) {
                        showDialogSendAccepted()
                    }
                }
            } else {
                showDialogSendAccepted()
            }
        }
        // Closing a table is offered only in MANAGE_TABLE and SHOW_QR; taps in every other mode do
        // nothing.
        getBinding().btnCloseTable.setOnClickListener {
            when (mode) {
                OrderDetailModeEnum.MANAGE_TABLE,
                OrderDetailModeEnum.SHOW_QR -> {
                    showDialogCloseTable()
                }
                else -> {
                }
            }
        }
        // The lambda's mode parameter shadows the activity field. Menus are sorted by menuId for
        // the printout, createdAt falls back to orderDate when null or empty, and the invoice, if
        // any, is passed as a one-item list.
        adapter.setOnClickPrint { order, mode, model ->
            order.menus = order.menus?.sortedBy { it.menuId }
            if (order.createdAt.isNullOrEmpty()) {
                order.createdAt = order.orderDate
            }
            printOrder(mode, order, arrayListOf<InvoiceModel>().apply {
                if (model != null) add(model)
            })
        }
        // Registered as a no-op; selection changes reach this screen only through
        // setOnSendToAccepted.
        adapter.setOnUpdateSelected { }
        adapter.setOnCloseBill { invoiceId, invoiceNO ->
            showDialogCloseBill(invoiceId, invoiceNO ?: "")
        }
        adapter.setOnCancelBill { invoiceId, orderNo ->
            showDialogCancelBill(invoiceId, orderNo ?: "")
        }
        adapter.setOnCallPhone {
            callPhone(it)
        }
        adapter.setOnClickManageInvoice {
            showDialogManageInvoice(it)
        }
        adapter.setOnClickManageServingInvoice {
            // A missing invoice id is sent as 0, and the same applies to the wait-pickup call
            // below.
            mViewModel.servingInvoice(it.invoiceId ?: 0)
        }
        adapter.setOnClickManageWaitPickupInvoice {
            mViewModel.waitPickupInvoice(it.invoiceId ?: 0)
        }
        adapter.setOnSendToAccepted {
            updateStateSendOrder(it)
        }
        // Overwrites the order's menus and total with the adapter's values before printing, so the
        // printout uses those figures rather than the ones the order arrived with.
        adapter.setOnPrintAllBill { total, menus, order, invoiceModels ->
            order.menus = menus
            order.totalAmount = total.toDouble()
            printOrder(OrderDetailModeEnum.MANAGE_TABLE, order, invoiceModels)
        }
        getBinding().rlPrintQr.setOnClickListener {
            printTableQR()
        }
    }

    /**
     * MANAGE_TABLE and HISTORY go to printManageOrder with the invoices; every other mode goes to
     * printDefaultOrder without invoices. The doAsync worker thread only hands the coroutine to
     * lifecycleScope, which runs it on the main dispatcher.
     */
    private fun printOrder(mode: OrderDetailModeEnum, order: OrderModel, invoices: List<InvoiceModel>? = null) {
        showLoading(supportFragmentManager, TAG)
        when (mode) {
            OrderDetailModeEnum.MANAGE_TABLE,
            OrderDetailModeEnum.HISTORY -> {
                doAsync {
                    lifecycleScope.launch {
                        printManageOrder(this@OrderDetailActivity, order, mode, invoices)
                    }
                }.execute()
            }
            else -> {
                doAsync {
                    lifecycleScope.launch {
                        printDefaultOrder(this@OrderDetailActivity, order, mode)
                    }
                }.execute()
            }
        }
    }

    /**
     * Missing table name, creation time or QR text are passed as empty strings.
     */
    private fun printTableQR() {
        showLoading(supportFragmentManager, TAG)
        PrinterCore.printTableQR(
            this,
            mTableNo ?: "",
            mTableQRItem?.createdAt ?: "",
            mTableQRItem?.qrcode ?: ""
        ) { error, detail ->
            error?.let {
                // The error dialog gets an empty close callback, so closing it only dismisses it.
                showErrorPrinter(error, detail ?: "") {}
            }
            // Posting to the main looper lets the callback come from any thread; the loader stays
            // up for 2 seconds after the printer reports back, whether or not it failed.
            Handler(Looper.getMainLooper()).postDelayed({ hideLoading() }, 2_000)
        }
    }

    /**
     * launchWhenCreated holds the show until the lifecycle is at least CREATED and drops it once
     * the screen is destroyed. cbClose runs after the dialog is dismissed.
     */
    fun showErrorPrinter(title: String, detail: String, cbClose: () -> Unit) {
        val dialog = DialogAlertMessage.newInstance(
            title,
            detail,
            SlashMenuLanguageManager.closeText,
            msgGravity = Gravity.START
        )
        dialog.setOnButtonLeftClick {
            it.dismiss()
            cbClose()
        }
        lifecycleScope.launchWhenCreated {
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * For example, an empty map disables the button and swaps in the gray background, while any
     * non-empty map enables it with the gradient. The map is stored last, and
     * showDialogSendAccepted reads it from here.
     */
    private fun updateStateSendOrder(listOrderSelected: Map<OrderModel, List<OrderDetailMenuVT>>) {
        if (listOrderSelected.isEmpty()) {
            getBinding().btnSendOrder.isEnabled = false
            getBinding().bgSendOrder.setImageResource(R.drawable.bg_gray_bd_button)
        } else {
            getBinding().btnSendOrder.isEnabled = true
            getBinding().bgSendOrder.setImageResource(R.drawable.bg_gradient_button)
        }
        this.listOrderSelected = listOrderSelected
    }

    /**
     * Each dialog below fetches its texts through getUiText with a key and a fallback. The left
     * button only dismisses, and the right button issues the view-model call whose observer
     * reports the result.
     */
    private fun showDialogCloseBill(invoiceId: Int, invoiceNO: String) {
        DialogAlertMessage.newInstance(
            getUiText("103027", "ปิดบิล"),
            "${getUiText("103026", "103026")} $invoiceNO",
            getUiText("103006", "ยกเลิก"),
            getUiText("103007", "ยืนยัน"),
        ).apply {
            setOnButtonLeftClick { it.dismiss() }
            setOnButtonRightClick {
                mViewModel.closeBill(invoiceId)
            }
            show(supportFragmentManager)
        }
    }

    private fun showDialogCancelBill(invoiceId: Int, orderNO: String) {
        DialogAlertMessage.newInstance(
            getUiText("103005", "ยกเลิกบิล"),
            "${getUiText("103004", "ต้องการยกเลิกบิล")} $orderNO",
            getUiText("103006", "ยกเลิก"),
            getUiText("103007", "ยืนยัน"),
        ).apply {
            setOnButtonLeftClick { it.dismiss() }
            setOnButtonRightClick {
                mViewModel.cancelBill(invoiceId)
            }
            show(supportFragmentManager)
        }
    }

    private fun showDialogCloseTable() {
        DialogAlertMessage.newInstance(
            getUiText("103019", "ปิดโต๊ะ"),
            getUiText("103020", "คุณแน่ใจที่จะปิดโต๊ะนี้หรือไม่"),
            getUiText("103006", "ยกเลิก"),
            getUiText("103007", "ยืนยัน"),
        ).apply {
            setOnButtonLeftClick { it.dismiss() }
            setOnButtonRightClick {
                // A null usage id is sent as 0; in SHOW_QR mode this value is the QR item's id.
                mViewModel.closeTable(mTableUsageId ?: 0)
            }
            show(supportFragmentManager)
        }
    }

    /**
     * The request is built from listOrderSelected when confirm is tapped, not when the dialog
     * opens. Exceptions from updateAccepted are caught and printed, so a failing call does not
     * crash the screen.
     */
    fun showDialogSendAccepted() {
        DialogAlertMessage.newInstance(
            getUiText("103018", "ยืนยันส่งเมนูเข้าครัว"),
            "",
            getUiText("103006", "ยกเลิก"),
            getUiText("103007", "ยืนยัน"),
        ).apply {
            setOnButtonLeftClick { it.dismiss() }
            setOnButtonRightClick {
                val request = listOrderSelected.createAcceptedRequest()
                try {
                    mViewModel.updateAccepted(request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            show(supportFragmentManager)
        }
    }

    /**
     * Called from the swipe buttons with the row's groupId as the invoice id, and a single menu
     * wrapped in a list.
     */
    fun showDialogCompleteOrder(invoiceId: Int, menu: MenuModel) {
        DialogAlertMessage.newInstance(
            getUiText("103030", "เสร็จแล้ว"),
            getUiText("103031", "คุณแน่ใจที่จะอัพเดทสถานะ เสร็จแล้ว นี้หรือไม่"),
            getUiText("103006", "ยกเลิก"),
            getUiText("103007", "ยืนยัน"),
        ).apply {
            setOnButtonLeftClick { it.dismiss() }
            setOnButtonRightClick {
                callServiceCompleteMenu(invoiceId, listOf(menu))
            }
            show(supportFragmentManager)
        }
    }

    fun showDialogCancelOrder(invoiceId: Int, menu: MenuModel) {
        DialogAlertMessage.newInstance(
            getUiText("103028", "ยกเลิกออเดอร์"),
            getUiText("103029", "คุณแน่ใจที่จะลบออเดอร์นี้หรือไม่"),
            getUiText("103006", "ยกเลิก"),
            getUiText("103007", "ยืนยัน"),
        ).apply {
            setOnButtonLeftClick { it.dismiss() }
            setOnButtonRightClick {
                callServiceCancelMenu(invoiceId, listOf(menu))
            }
            show(supportFragmentManager)
        }
    }

    /**
     * Menus for the invoice are read from the adapter when the sheet opens, so the cancel and
     * complete callbacks act on that snapshot. A missing invoice id is used as 0 in both places.
     */
    private fun showDialogManageInvoice(invoiceModel: InvoiceModel) {
        val dialog = DialogBottomMenu.newInstance(invoiceModel.invoiceNo ?: "")
        val invoiceId = invoiceModel.invoiceId ?: 0
        val items = adapter.getMenuAll(invoiceModel.invoiceId ?: 0)
        dialog.setCallbackCancelInvoice {
            callServiceCancelInvoice(invoiceId)
        }
        dialog.setCallbackCancel {
            callServiceCancelMenu(invoiceId, items)
        }
        dialog.setCallbackComplete {
            callServiceCompleteMenu(invoiceId, items)
        }
        dialog.show(supportFragmentManager)
    }

    private fun callServiceCancelInvoice(invoiceId: Int) {
        mViewModel.cancelInvoice(invoiceId)
    }

    private fun callServiceCancelMenu(invoiceId: Int, items: List<MenuModel>) {
        mViewModel.cancelOrder(items.createCancelRequest(invoiceId))
    }

    /**
     * Uses the same createCancelRequest builder as cancelling, so cancel and complete send the
     * same request shape and differ only in the view-model call.
     */
    private fun callServiceCompleteMenu(invoiceId: Int, items: List<MenuModel>) {
        mViewModel.completeOrder(items.createCancelRequest(invoiceId))
    }

    /**
     * The send button always starts disabled until a selection arrives. Swipe actions exist only
     * in MANAGE_TABLE and the QR preview only in SHOW_QR; other modes add nothing.
     */
    private fun handleUiMode(mode: OrderDetailModeEnum) {
        getBinding().mode = mode
        getBinding().btnSendOrder.isEnabled = false
        when (mode) {
            OrderDetailModeEnum.MANAGE_TABLE -> {
                enableSwipeRecyclerView()
            }
            OrderDetailModeEnum.SHOW_QR -> {
                bindViewDynamicQR()
            }
            else -> {
            }
        }
    }

    /**
     * ORDER_DETAIL loads by table id, while MANAGE_TABLE and HISTORY load by usage id, with null
     * ids sent as 0. SHOW_QR, VIEW and any other mode start no load, although isRefresh is still
     * set.
     */
    private fun handleCallApiFromMode() {
        isRefresh = true
        when (mode) {
            OrderDetailModeEnum.MANAGE_TABLE -> {
                mViewModel.getManageDetail(mTableUsageId ?: 0)
            }
            OrderDetailModeEnum.ORDER_DETAIL -> {
                mViewModel.getOrderDetail(mTableId ?: 0)
            }
            OrderDetailModeEnum.HISTORY -> {
                mViewModel.getHistoryDetail(mTableUsageId ?: 0)
            }
            else -> {
            }
        }
    }

    /**
     * The creation time is reformatted from the service format into date and time with seconds;
     * with no QR item the date text is null.
     */
    private fun bindViewDynamicQR() {
        val date = mTableQRItem?.createdAt?.toDateFormat(
            DateFormat.FROM_SERVICE_TIME,
            DateFormat.DATE_TIME_SEC
        )
        getBinding().tvTableNameQr.text = "${getUiText("107006", "โต๊ะ")} :   $mTableNo"
        getBinding().tvTableCreateTime.text =
            "${getUiText("107007", "วันที่และเวลา")} :   $date"
        bitmapQR =
            createBarCode(mTableQRItem?.qrcode ?: "0", BarcodeFormat.QR_CODE, 450, 450)
        getBinding().imgPreviewQr.setImageBitmap(bitmapQR)
    }

    /**
     * Each swiped row gets two underlay buttons, complete and cancel. A button's position is
     * mapped back to an adapter item, and only OrderDetailMenuVT rows react, because the safe cast
     * skips every other row type.
     */
    private fun enableSwipeRecyclerView() {
        val swipeRecyclerView = object : SwipeHelper(this) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>
            ) {
                // add button "เสร็จแล้ว"
                underlayButtons.add(
                    UnderlayButton(
                        text = getUiText("103016", "เสร็จแล้ว"),
                        imageResId = 0,
                        color = ContextCompat.getColor(this@OrderDetailActivity, R.color.blue_f5),
                        clickListener = { position ->
                            (adapter.getItem(position) as? OrderDetailMenuVT)?.let {
                                showDialogCompleteOrder(it.groupId, it.menu)
                            }
                        }
                    )
                )
                // add button "ยกเลิก"
                underlayButtons.add(
                    UnderlayButton(
                        text = getUiText("103015", "ยกเลิก"),
                        imageResId = 0,
                        color = ContextCompat.getColor(
                            this@OrderDetailActivity,
                            R.color.coralred_1
                        ),
                        clickListener = { position ->
                            (adapter.getItem(position) as? OrderDetailMenuVT)?.let {
                                showDialogCancelOrder(it.groupId, it.menu)
                            }
                        }
                    )
                )
            }
        }
        swipeRecyclerView.attachToRecyclerView(getBinding().rvDetail)
    }

    /**
     * Runs the handler on an AsyncTask worker, logs any exception it throws, then sleeps 5 seconds
     * before finishing. execute() queues tasks on AsyncTask's serial executor, so if two prints
     * are requested within 5 seconds, the second handler starts only after the first task's sleep
     * ends.
     */
    inner class doAsync(val handler: () -> Unit) : AsyncTask<String, Void, Void>() {

        var progressDialog: ProgressDialog? = null

        override fun doInBackground(vararg params: String): Void? {
            try {
                handler()
            } catch (e: InterruptedException) {
                e.printStackTrace()
                e.message
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
            }
            Thread.sleep(5000)
            return null
        }

        override fun onPreExecute() {
        }

        override fun onPostExecute(result: Void?) {
        }
    }
}
