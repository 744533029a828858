/*
 * Lists the saved printers and lets the user refresh the list, add a printer, open one, or delete
 * one by swiping. setUp attaches the swipe helper, loads the printers and wires the listeners.
 * subscribe observes two view-model results. The list result updates the adapter, the refresh
 * spinner and the empty-state view. The delete result shows a progress dialog and reloads the list
 * on success. onResume loads the list again when isVisit is true.
 */
package com.dorlelio.slash.menu.ui.page.hamburger_menu.setting_printers

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.common.widget.swipe.SwipeHelper
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentSettingPrintersBinding
import com.dorlelio.slash.menu.ui.page.printer.SettingPrinterActivity
import com.dorlelio.slash.menu.ui.page.printer.list.PrinterDeviceAdapter
import com.dorlelio.slash.menu.ui.viewmodel.PrinterViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SettingPrintersFragment : BaseFragment<FragmentSettingPrintersBinding>() {

  override fun getLayoutId(): Int = R.layout.fragment_setting_printers

  override fun onDestroy() {
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    // Resuming while isVisit is set fetches the list again, for example on return from
    // SettingPrinterActivity.
    if (isVisit) {
      initView()
    }
  }

  override fun setUp() {
    super.setUp()

    enableSwipeRecyclerView()

    initView()

    initListener()
  }

  override fun subscribe() {
    super.subscribe()

    viewModel.printerListResult().observe(this) {
      // Reset first, so that only the Loading case leaves the adapter marked as loading.
      adapter.isLoading = false

      when (it) {
        is ResultWrapper.Loading -> {
          adapter.isLoading = true
        }

        is ResultWrapper.NetworkError -> {
          binding.swipeRefresh.isRefreshing = false

          SlashAlert.alertNetworkError(context).show()
        }

        is ResultWrapper.GenericError -> {
          binding.swipeRefresh.isRefreshing = false

          // alertGenericError can return null, and then no alert is shown.
          SlashAlert.alertGenericError(context, it.code, it.message)?.show()
        }

        is ResultWrapper.Success -> {
          binding.swipeRefresh.isRefreshing = false

          // Null data leaves the adapter's items unchanged, while an empty list replaces them.
          it.data.data?.let { printers ->
            adapter.update(printers)
          }

          // The empty view is visible only for a non-null empty list: [] shows it, and null hides
          // it.
          binding.emptyList.visibility = it.data.data?.let { printers ->
            if (printers.isNotEmpty()) {
              View.GONE
            } else {
              View.VISIBLE
            }
          } ?: View.GONE
        }
      }
    }

    viewModel.deletePrinterResult().observe(this) {
      when (it) {
        is ResultWrapper.Loading -> progressDialog.show(childFragmentManager, "dialog_progress")

        is ResultWrapper.NetworkError -> {
          progressDialog.dismiss()
          SlashAlert.alertNetworkError(context).show()
        }

        is ResultWrapper.GenericError -> {
          progressDialog.dismiss()
          SlashAlert.alertGenericError(context, it.code, it.message)?.show()
        }

        is ResultWrapper.Success -> {
          progressDialog.dismiss()
          // A successful delete starts a new fetch, whose result flows through the printer list
          // observer above.
          viewModel.getPrinters()
        }
      }
    }
  }

  private fun enableSwipeRecyclerView() {
    val swipeHelper = object : SwipeHelper(requireContext()) {
      override fun instantiateUnderlayButton(viewHolder: RecyclerView.ViewHolder, underlayButtons: MutableList<UnderlayButton>) {
        // Empty label with a bin icon on a coral background.
        val underlayRemove = UnderlayButton(
          "",
          R.drawable.icon_bin,
          ContextCompat.getColor(requireContext(), R.color.coralred_1),
          object : UnderlayButtonClickListener {
            override fun onClick(view: UnderlayButton, position: Int) {
              // The position comes from the swiped row. A printer without an id sends 0 to
              // deletePrinter.
              val printer = adapter.getPrinter(position)
              viewModel.deletePrinter(printer.id ?: 0)
            }
          },
        )

        underlayButtons.add(underlayRemove)
      }
    }

    // Ties the swipe underlay buttons to the rows of rvPrinter.
    swipeHelper.attachToRecyclerView(binding.rvPrinter)
  }

  private fun initListener() {
    binding.apply {
      adapter.apply {
        // this@apply is the adapter, since it is the innermost apply. Tapping a printer opens its
        // settings, while the add button below passes null instead.
        this@apply.setOnSettingPrinter {
          SettingPrinterActivity.starter(requireContext(), it)
        }
      }

      binding.btnAddPrinter.setOnClickListener {
        SettingPrinterActivity.starter(requireContext(), null)
      }

      binding.swipeRefresh.setOnRefreshListener {
        viewModel.apply {
          this.getPrinters()
        }
      }
    }
  }

  private fun initView() {
    // This runs from setUp and from onResume, so each call fetches the list again and reassigns
    // the same adapter.
    viewModel.getPrinters()

    binding.apply {
      // Lets LiveData bound in the layout follow this fragment's lifecycle.
      lifecycleOwner = this@SettingPrintersFragment

      rvPrinter.adapter = adapter
    }
  }

  /**
   * One adapter for the whole life of the fragment, so reassigning it in initView keeps its items.
   */
  private val adapter: PrinterDeviceAdapter by lazy { PrinterDeviceAdapter() }

  /**
   * Obtained through Koin on first access, and the lazy initializer has no synchronization.
   */
  private val viewModel: PrinterViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
}
