/*
 * Shows a sales dashboard for one day or a chosen date range, fed by the shared dashboard view
 * model. Setup stores today's date and then fires a deferred click on the today button; that
 * click, like a range picked in the calendar dialog, writes a date pair into the view model and
 * asks it to load the dashboard. subscribe watches the selected pair to label the date button, and
 * watches the load result to show or dismiss a progress dialog, raise error alerts or, on success,
 * fill the summary figures, both best-selling lists, the bill counts and a two-line weekly chart.
 * The chart is built on the first success; later successes only swap its entries.
 */
package com.dorlelio.slash.menu.ui.page.hamburger_menu.dashboard

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.ext.setOnLoadMoreListener
import com.dorlelio.slash.menu.ext.toCurrencyNoBathSymbol
import com.dorlelio.slash.menu.ext.toDashWhenNullOrEmpty
import com.dorlelio.slash.menu.ext.toDateSendService
import com.dorlelio.slash.menu.ext.toShowDateFullMouth
import com.dorlelio.slash.menu.model.DashboardAndReportModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentDashboardBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvDashboardBestSellingBinding
import com.dorlelio.slash.menu.ui.dialog.calendar.DialogCalendar
import com.dorlelio.slash.menu.ui.list.adapter.ITypeRecyclerAdapter
import com.dorlelio.slash.menu.ui.viewmodel.DashboardAndReportViewModel
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import java.util.Date

class DashboardFragment : BaseFragment<FragmentDashboardBinding>() {
    /**
     * Obtained through Koin's stateViewModel, so the instance is tied to this fragment and comes
     * with a saved-state handle.
     */
    private val mViewModel: DashboardAndReportViewModel by stateViewModel()
    /**
     * Both best-selling lists use the same row layout and differ only in the item type they bind.
     * Being lazy, each adapter is first created inside the success handler.
     */
    private val categoryBestSellingAdapter by lazy { ITypeRecyclerAdapter<DashboardAndReportModel.DashboardCategoryModel, ItemRvDashboardBestSellingBinding>(R.layout.item_rv_dashboard_best_selling) }
    private val menuBestSellingAdapter by lazy { ITypeRecyclerAdapter<DashboardAndReportModel.DashboardMenuModel, ItemRvDashboardBestSellingBinding>(R.layout.item_rv_dashboard_best_selling) }
    /**
     * Empty means not chosen yet. initView fills it once, so it keeps the first setup's day for as
     * long as this fragment instance lives.
     */
    private var currentDate = ""

    /**
     * The range last picked in the calendar dialog, in the same service date format as
     * currentDate.
     */
    private var startDate = ""
    private var endDate = ""

    private fun initListener() {
        binding.apply {
            btnToDay.setOnClickListener {
                // A null second value marks a single day, so the date observer shows only one
                // date.
                mViewModel.setSelectedDate(Pair(currentDate, null))
                mViewModel.dashboard()
            }
            btnSelectDate.setOnClickListener { showDialogCalendar() }
        }
    }

    private fun initView() {
        if (currentDate.isEmpty())
            currentDate = Date().toDateSendService()

        binding.apply {
            // The click is posted, so it runs after setUp has returned and initListener has
            // attached the listener. A direct performClick here would find no listener and load
            // nothing.
            btnToDay.post { btnToDay.performClick() }
        }
    }

    /**
     * Turns the two weekly totals into seven points each, at x from 0 to 6 in Sunday-to-Saturday
     * order, which MyXAxisFormatter turns back into day names.
     */
    private fun setLineChartData(response: DashboardAndReportModel) {
        // A missing week or day gives null here, not zero; the loop below supplies the zero.
        val lineCurrent = arrayOf(
            response.currentWeek?.sun?.toFloat(),
            response.currentWeek?.mon?.toFloat(),
            response.currentWeek?.tue?.toFloat(),
            response.currentWeek?.wed?.toFloat(),
            response.currentWeek?.thu?.toFloat(),
            response.currentWeek?.fri?.toFloat(),
            response.currentWeek?.sat?.toFloat()
        ).toList()

        val linePrevious = arrayOf(
            response.previousWeek?.sun?.toFloat(),
            response.previousWeek?.mon?.toFloat(),
            response.previousWeek?.tue?.toFloat(),
            response.previousWeek?.wed?.toFloat(),
            response.previousWeek?.thu?.toFloat(),
            response.previousWeek?.fri?.toFloat(),
            response.previousWeek?.sat?.toFloat()
        ).toList()

        val currentEntries = ArrayList<Entry>()
        val previousEntries = ArrayList<Entry>()

        // Fill entries
        for (i in 0..6) {
            // For example, a response with no currentWeek gives seven points at 0 for the current
            // line.
            val currentValue = lineCurrent[i] ?: 0f
            val previousValue = linePrevious[i] ?: 0f

            // The x value is the day index, so x 0 is labelled Sun and x 6 Sat.
            val x=i.toFloat()
            currentEntries.add(Entry(x, currentValue))
            previousEntries.add(Entry(x, previousValue))
        }


        // Reuse or create the chart data
        val lineChart = binding.lineChart

        // Later loads refresh the values of both data sets; the formatter and styling set in the
        // else branch are applied just once.
        if (lineChart.data != null && lineChart.data.dataSetCount > 0) {
            (lineChart.data.getDataSetByIndex(0) as LineDataSet).values = currentEntries
            (lineChart.data.getDataSetByIndex(1) as LineDataSet).values = previousEntries
            // The data sets are taken by position, which relies on the current week being first
            // and last week second in the LineData built below. notifyDataChanged recomputes the
            // data bounds and notifyDataSetChanged refits the chart to them.
            lineChart.data.notifyDataChanged()
            lineChart.notifyDataSetChanged()
        } else {
            val currentDataSet = LineDataSet(currentEntries, "Current Week").apply {
                mode = LineDataSet.Mode.CUBIC_BEZIER
                cubicIntensity = 0.2f
                setDrawFilled(true)
                setDrawCircles(false)
                lineWidth = 2f
                circleRadius = 4f
                setCircleColor(Color.WHITE)
                highLightColor = Color.rgb(244, 117, 117)
                color = ContextCompat.getColor(requireContext(), R.color.scarlet)
                fillColor = ContextCompat.getColor(requireContext(), R.color.coralred)
                fillAlpha = 50
                setDrawHorizontalHighlightIndicator(false)
                // Fills the area under the line down to the left axis minimum, so the shading
                // reaches the bottom of the plot.
                fillFormatter = IFillFormatter { _, _ ->
                    lineChart.axisLeft.axisMinimum
                }
            }

            val previousDataSet = LineDataSet(previousEntries, "Last Week").apply {
                mode = LineDataSet.Mode.CUBIC_BEZIER
                cubicIntensity = 0.2f
                setDrawFilled(true)
                setDrawCircles(false)
                lineWidth = 2f
                circleRadius = 4f
                setCircleColor(Color.WHITE)
                highLightColor = Color.rgb(244, 117, 117)
                color = ContextCompat.getColor(requireContext(), R.color.persianblue)
                fillColor = ContextCompat.getColor(requireContext(), R.color.blue_f5)
                fillAlpha = 50
                setDrawHorizontalHighlightIndicator(false)
                fillFormatter = IFillFormatter { _, _ ->
                    lineChart.axisLeft.axisMinimum
                }
            }

            // The list order sets the indexes 0 and 1 that the refresh branch above reads back.
            val lineData = LineData(listOf(currentDataSet, previousDataSet)).apply {
                setValueTextSize(9f)
                setDrawValues(true)
            }

            // X-axis formatter for days
            val xAxis = lineChart.xAxis
            xAxis.valueFormatter = MyXAxisFormatter()

            lineChart.data = lineData
            lineChart.invalidate()
        }
    }


    /**
     * Writes the successful and voided bill counts and totals straight into text views; there is
     * no list here.
     */
    private fun setupBillSummaryAdapter(data: DashboardAndReportModel) {
        binding.apply {
            // A null count stays null through the safe toString call and shows as a dash.
            tvBillSuccess.text = data.dataBill?.success?.toString().toDashWhenNullOrEmpty()
            // Totals are shown without a currency symbol.
            tvBillSuccessValue.text = data.dataBill?.totalAmount.toCurrencyNoBathSymbol()
            tvBillCancel.text = data.dataBill?.void?.toString().toDashWhenNullOrEmpty()
            tvBillCancelValue.text = data.dataBill?.totalAmountVoid.toCurrencyNoBathSymbol()
        }
    }

    private fun setupCategoryBestSellingAdapter(data: DashboardAndReportModel) {
        binding.rvCateBestSelling.adapter = categoryBestSellingAdapter
        // The row binder is registered again on every successful load; each row shows the group
        // name and its quantity.
        categoryBestSellingAdapter.setUp { itemBinding, item, _ ->
            itemBinding.apply {
                tvKey.text = item?.group
                tvValue.text = item?.qty?.toString()
            }
        }

        binding.rvCateBestSelling.setOnLoadMoreListener({ categoryBestSellingAdapter.isLoading }){

        }

        binding.apply {
            // The card is hidden only for a list that is present and empty. A null list leaves the
            // card visible, and the next line hands the adapter an empty list.
            cvCate.visibility = if (data.dataCategory?.isEmpty() == true) View.GONE else View.VISIBLE
        }
        categoryBestSellingAdapter.addList(true, data.dataCategory?.toMutableList() ?: mutableListOf())
    }

    /**
     * Works like the category list, but binds the menu name of each item.
     */
    private fun setupMenuBestSellingAdapter(data: DashboardAndReportModel) {
        binding.rvMenuBestSelling.adapter = menuBestSellingAdapter
        binding.rvMenuBestSelling.setOnLoadMoreListener({ menuBestSellingAdapter.isLoading }){

        }

        menuBestSellingAdapter.setUp { itemBinding, item, _ ->
            itemBinding.apply {
                tvKey.text = item?.menu
                tvValue.text = item?.qty?.toString()
            }
        }
        binding.apply {
            // The same rule as the category card: a null dataMenu keeps the card visible but
            // empty.
            cvMenu.visibility = if (data.dataMenu?.isEmpty() == true) View.GONE else View.VISIBLE
        }
        menuBestSellingAdapter.addList(true, data.dataMenu?.toMutableList() ?: mutableListOf())
    }

    private fun showDialogCalendar() {
        // A new dialog is created on every tap.
        val dialogCalendar = DialogCalendar.newInstance()
        dialogCalendar.show(childFragmentManager)
        dialogCalendar.apply {
            // Both ends of the picked range are converted to the service date format before they
            // are stored and sent to the view model, which then reloads.
            setOnDateSelected { startCal, endCal ->
                startDate = startCal.time.toDateSendService()
                endDate = endCal.time.toDateSendService()
                mViewModel.setSelectedDate(Pair(startDate, endDate))
                mViewModel.dashboard()
            }
            // Cancelling changes nothing, so the previous selection and the data shown stay as
            // they were.
            setCallbackCancel { }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_dashboard

    /**
     * Order matters: initView posts the today click, and initListener runs before that posted
     * click executes.
     */
    override fun setUp() {
        super.setUp()
        initView()
        initListener()
    }


    private fun updateUI(data: DashboardAndReportModel) {
        binding.apply {
            sicdSalesExcludeVat.setValue(data.dataSummary?.beforeServiceCharge.toCurrencyNoBathSymbol())
            // A missing invoice count shows as zero. For example, null becomes 0.0 and is
            // formatted with false as the second argument.
            sicdBillTotal.setValue((data.dataSummary?.countInvoice ?: 0.0).toDouble().toCurrencyNoBathSymbol(false))
            sicdTotalScan.setValue(data.dataSummary?.bankTransfer.toCurrencyNoBathSymbol())
            sicdServiceCharge.setValue(data.dataSummary?.serviceCharge.toCurrencyNoBathSymbol())
            sicdVat.setValue(data.dataSummary?.vat.toCurrencyNoBathSymbol())
            sicdTotalSales.setValue(data.dataSummary?.total.toCurrencyNoBathSymbol())
        }
    }

    override fun subscribe() {
        super.subscribe()

        // Shows one date for a single-day pair and "start - end" for a range.
        mViewModel.selectedDate.observe(viewLifecycleOwner){
            if(it.second.isNullOrEmpty())
                binding.btnSelectDate.text = it.first.toShowDateFullMouth()
            else
                binding.btnSelectDate.text = it.first.toShowDateFullMouth()+" - "+it.second?.toShowDateFullMouth()
        }

        // Observed with viewLifecycleOwner, so it is removed with the view and binding is always
        // there when it runs.
        mViewModel.dashboardResult().observe(viewLifecycleOwner) {
            // Loading shows the progress dialog and each of the three handled results dismisses
            // it. Any other result is ignored.
            when (it) {
                is ResultWrapper.Loading -> progressDialog.show(childFragmentManager, TAG)
                is ResultWrapper.NetworkError -> {
                    progressDialog.dismiss()
                    SlashAlert.alertNetworkError(requireContext()).show()
                }

                is ResultWrapper.GenericError -> {
                    progressDialog.dismiss()
                    SlashAlert.alertGenericError(requireContext(), it.code, it.message)?.show()
                }
                is ResultWrapper.Success -> {
                    progressDialog.dismiss()
                    // A success with a null payload only dismisses the progress dialog, so the
                    // screen keeps whatever it showed before.
                    it.data.data?.let { data ->
                        updateUI(data)
                        setupCategoryBestSellingAdapter(data)
                        setupMenuBestSellingAdapter(data)
                        setupBillSummaryAdapter(data)
                        setLineChartData(data)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Maps an x axis value to a day name by truncating it to an index: 2.7 gives "Tue". Values
     * outside 0 to 6 fall back to the raw number, so 7f gives "7.0" and -1f gives "-1.0".
     */
    inner class MyXAxisFormatter : ValueFormatter() {
        private val days = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            val index = value.toInt()
            return days.getOrNull(index) ?: value.toString()
        }
    }

    companion object {
        /**
         * Used as the tag when the progress dialog is shown.
         */
        const val TAG = "dashboard_and_report"
    }
}
