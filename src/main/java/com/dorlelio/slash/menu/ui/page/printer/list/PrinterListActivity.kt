/*
 * Shows the saved printer devices in a swipeable list, with pull-to-refresh and links to the
 * printer settings screen for adding a printer or changing one. setUp first attaches the
 * swipe-to-delete helper, then requests the list and sets the adapter, then registers the click
 * and refresh listeners. subscribe observes two results from PrinterViewModel, one for the list
 * and one for deletes. A successful delete asks for the list again, so a removed row disappears
 * only after that reload returns.
 */
package com.dorlelio.slash.menu.ui.page.printer.list

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.common.widget.swipe.SwipeHelper
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivityPrinterListBinding
import com.dorlelio.slash.menu.ui.page.printer.SettingPrinterActivity
import com.dorlelio.slash.menu.ui.viewmodel.PrinterViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

@Deprecated("unused")
class PrinterListActivity : BaseActivity<ActivityPrinterListBinding>() {
    companion object {
        fun starter(context: Context) {
            context.startActivity(Intent(context, PrinterListActivity::class.java))
        }
    }

    /**
     * Created on first use and shared by the swipe callback, the click listeners and the list
     * observer.
     */
    private val adapter : PrinterDeviceAdapter by lazy {PrinterDeviceAdapter()}
    /**
     * The Koin view model is resolved on first access, and this lazy does no locking.
     */
    private val viewModel: PrinterViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel()
    }

    override fun getLayoutId(): Int = R.layout.activity_printer_list

    override fun setUp() {
        super.setUp()
        enableSwipeRecyclerView()
        initView()
        initListener()
    }

    private fun enableSwipeRecyclerView() {
        val swipeHelper: SwipeHelper = object : SwipeHelper(this) {
            override fun instantiateUnderlayButton(
                viewHolder: RecyclerView.ViewHolder,
                underlayButtons: MutableList<UnderlayButton>
            ) {
                // Swipe reveals a delete button that removes the printer at that position
                underlayButtons.add(UnderlayButton(
                    "",
                    R.drawable.icon_bin,
                    ContextCompat.getColor(this@PrinterListActivity, R.color.coralred_1),
                    object : UnderlayButtonClickListener{
                        // The position is the swiped row's index in the adapter. A printer with a
                        // null id is sent for deletion as id 0.
                        override fun onClick(view: UnderlayButton, position: Int) {
                            val device = adapter.getPrinter(position)
                            viewModel.deletePrinter(device.id ?: 0)
                        }
                    }
                ))
            }
        }

        swipeHelper.attachToRecyclerView(getBinding().rvPrinter)
    }

    private fun initView() {
        // The list is requested before the adapter is attached, and the rows arrive later through
        // the observer set up in subscribe.
        viewModel.getPrinters()
        getBinding().rvPrinter.adapter = adapter
    }

    private fun initListener() {
        adapter.setOnSettingPrinter {
            SettingPrinterActivity.starter(this@PrinterListActivity, it)
        }
        getBinding().btnBack.setOnClickListener {
            onBackPressed()
        }
        getBinding().btnAddPrinter.setOnClickListener{
            // Passes null instead of a device, unlike the per-row settings callback above.
            SettingPrinterActivity.starter(this, null)
        }
        getBinding().swipeRefresh.setOnRefreshListener {
            viewModel.getPrinters()
        }
    }

    override fun subscribe() {
        super.subscribe()
        viewModel.printerListResult().observe(this){
            // The loading flag is cleared on every emission, so it stays true only while the
            // latest result is Loading.
            adapter.isLoading = false
            when(it){
                is ResultWrapper.Success->{
                    getBinding().swipeRefresh.isRefreshing = false
                    // If data is null, update is skipped and the adapter keeps the rows it already
                    // had.
                    it.data.data?.let { printers -> adapter.update(printers) }
                    // The empty view is shown only when data is non-null and empty. A null list
                    // hides it.
                    getBinding().emptyList.visibility = if(it.data.data?.isEmpty() == true) View.VISIBLE else View.GONE
                }

                is ResultWrapper.NetworkError->{
                    getBinding().swipeRefresh.isRefreshing = false
                    SlashAlert.alertNetworkError(this).show()
                }

                is ResultWrapper.Loading->{
                    adapter.isLoading = true
                }

                is ResultWrapper.GenericError->{
                    getBinding().swipeRefresh.isRefreshing = false
                    // The alert call can return null, so show is called only when an alert is
                    // returned.
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show()
                }
            }
        }

        viewModel.deletePrinterResult().observe(this){
            when(it){
                is ResultWrapper.Success->{
                    getProgressDialog().dismiss()
                    // Reloads the list after the delete succeeds. The deleted row stays visible
                    // until that result arrives.
                    viewModel.getPrinters()
                }

                is ResultWrapper.NetworkError->{
                    getProgressDialog().dismiss()
                    SlashAlert.alertNetworkError(this).show()
                }

                is ResultWrapper.Loading->{
                    // The progress dialog is shown under this tag while the delete is running.
                    // Each other delete outcome dismisses it.
                    getProgressDialog().show(supportFragmentManager, "dialog_progress")
                }

                is ResultWrapper.GenericError->{
                    getProgressDialog().dismiss()
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The guard keeps getBinding from being called before the binding exists. When it passes,
        // the list is fetched again and the adapter is set again.
        if(isBindView()){
            initView()
        }
    }
}
