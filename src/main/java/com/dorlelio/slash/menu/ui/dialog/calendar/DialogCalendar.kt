/*
 * Shows a full-screen calendar for picking one date or a date range, and reports the choice back
 * to the caller. newInstance stores the initial dates and the single or range mode as fragment
 * arguments, and getExtra reads them. setUp then fills the header and the picker from the
 * startDate and endDate fields. Each range picked in DateRangeCalendarView overwrites those fields
 * and redraws the header, so Done hands the latest pair to dateSelected. Every close goes through
 * dismiss, which also fires callbackCancel.
 */
package com.dorlelio.slash.menu.ui.dialog.calendar

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.dorlelio.slash.menu.common.base.BaseDialogFragment
import com.dorlelio.slash.menu.ext.DateFormat
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.ext.overrideUIText
import com.dorlelio.slash.menu.ext.toCalendarFromService
import com.dorlelio.slash.menu.ext.toCalendarFromServiceFormatTime
import com.dorlelio.slash.menu.ext.toDateFormat
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.DialogCalendarBinding
import com.dorlelio.slash.menu.ui.dialog.calendar.view.DateRangeCalendarView
import java.util.Calendar

class DialogCalendar: BaseDialogFragment<DialogCalendarBinding>(true) {
    companion object {
        const val KEY_CHECK_IN_DATE = "key_check_in_date"
        const val KEY_CHECK_OUT_DATE = "key_check_out_date"
        const val KEY_SINGLE_SELECTED = "key_single_selected"

        fun newInstance(startDate: String = "", endDate: String = "", singleSelected: Boolean = false): DialogCalendar {
            val args = Bundle()
            args.putString(KEY_CHECK_IN_DATE, startDate)
            args.putString(KEY_CHECK_OUT_DATE, endDate)
            args.putBoolean(KEY_SINGLE_SELECTED, singleSelected)

            val fragment = DialogCalendar()
            fragment.arguments = args

            return fragment
        }
    }

    private val TAG = "dialog_calendar"

    /**
     * Both fields are lateinit and are assigned in getExtra. setUp reads them, so they must be set
     * before it runs or the access throws.
     */
    private lateinit var startDate: Calendar
    private lateinit var endDate: Calendar
    private var isSingleSelected = false

    /**
     * Invoked with Unit after every dismiss, including the one that follows Done.
     */
    private var callbackCancel: ((Unit) -> Unit)? = null
    private var dateSelected: ((Calendar, Calendar) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog?.window?.setBackgroundDrawableResource(R.color.white_t50)
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // Turns off back-press and outside-touch dismissal, so in this class the dialog closes
        // through ivClose or btnDone.
        isCancelable = false
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after the base dismissal. On Done the order is dateSelected first, then this
        // callback.
        callbackCancel?.invoke(Unit)
    }

    override fun getExtra(bundle: Bundle?) {
        val now = Calendar.getInstance()
        isSingleSelected = bundle?.getBoolean(KEY_SINGLE_SELECTED, false) ?: false
        // A missing string falls back to now. When both strings are missing, startDate and endDate
        // refer to the same Calendar object.
        startDate = bundle?.getString(KEY_CHECK_IN_DATE, null)?.toCalendarFromServiceFormatTime() ?: now
        endDate = bundle?.getString(KEY_CHECK_OUT_DATE, null)?.toCalendarFromServiceFormatTime() ?: now

        super.getExtra(bundle)
    }

    override fun getLayoutId() = R.layout.dialog_calendar

    override fun setUp() {
        super.setUp()
        initView()
        initListener()
    }

    fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.dateRangePicker.setCalendarListener(object : DateRangeCalendarView.CalendarListener {
            override fun onFirstDateSelected(startDate: Calendar) {
            }

            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                // Stores the picked range in the fields and redraws the header through
                // setCalendarView.
                setDateSelected(startDate, endDate)
            }
        })
        binding.btnDone.setOnClickListener {
            // Sends the stored fields, which still hold the argument dates if no range was picked.
            dateSelected?.invoke(startDate, endDate)
            dismiss()
        }
    }

    private fun setCalendarView(startDate: Calendar, endDate: Calendar) {
        // Single mode shows the one-date header from startDate and marks startDate as both ends in
        // the picker. endDate is kept but not shown.
        if (isSingleSelected) {
            setDate(startDate)
            // The picker is fed from the fields, not the parameters. Callers assign the fields
            // first, so the two agree.
            binding.dateRangePicker.setDateSelected(this.startDate, this.startDate)
        } else {
            setStartDate(startDate)
            setEndDate(endDate)

            binding.dateRangePicker.setDateSelected(this.startDate, this.endDate)
        }
        // Pushes the current mode to the picker after the selection has been set.
        setSingleSelected(isSingleSelected)
    }

    private fun setDate(date: Calendar) {
        // Swaps to the single-date row. The range setters leave row visibility as the layout
        // defines it.
        binding.incDateHeader.rlTwoDate.visibility = View.GONE
        binding.incDateHeader.rlOneDate.visibility = View.VISIBLE

        // Shows the day number without padding, so 5 March gives "5". The day and month names come
        // from toDateFormat.
        binding.incDateHeader.tvDay.text =date.get(Calendar.DAY_OF_MONTH).toString()
        binding.incDateHeader.tvNameDay.text = date.time.toDateFormat(DateFormat.NAME_DAY)
        binding.incDateHeader.tvNameMonth.text = date.time.toDateFormat(DateFormat.NAME_MONTH)
    }

    private fun setStartDate(startDate: Calendar) {
        binding.incDateHeader.tvDayDepart.text =startDate.get(Calendar.DAY_OF_MONTH).toString()
        binding.incDateHeader.tvNameDayDepart.text = startDate.time.toDateFormat(DateFormat.NAME_DAY)
        binding.incDateHeader.tvNameMonthDepart.text = startDate.time.toDateFormat(DateFormat.NAME_MONTH)
    }

    private fun setEndDate(endDate: Calendar) {
        binding.incDateHeader.tvDayReturn.text =endDate.get(Calendar.DAY_OF_MONTH).toString()
        binding.incDateHeader.tvNameDayReturn.text = endDate.time.toDateFormat(DateFormat.NAME_DAY)
        binding.incDateHeader.tvNameMonthReturn.text = endDate.time.toDateFormat(DateFormat.NAME_MONTH)
    }

    fun initView() {
        setCalendarView(startDate, endDate)
        initUiLanguage()
        initListener()
    }

    private fun initUiLanguage() {
        with(binding.incDateHeader) {
            tvTitle.text = txtTitle
            tvTitleDepart.text = txtTitleLeft
            tvTitleReturn.text = txtTitleRight
        }

        // Runs after the header titles are set and covers the whole dialog view.
        overrideUIText(binding.root)
    }

    /**
     * Each title is fetched from getUiText by key, with a built-in fallback text, on every access.
     */
    private val txtTitle
        get() = getUiText("104017", "เลือกวันที่")

    private val txtTitleLeft
        get() = getUiText("104018", "จาก")

    private val txtTitleRight
        get() = getUiText("104019", "ถึง")

    fun setSingleSelected(isSingleSelected: Boolean) {
        this.isSingleSelected = isSingleSelected
        binding.dateRangePicker.setSingleSelected(isSingleSelected)
    }

    fun setDateSelected(startDate: Calendar, endDate: Calendar) {
        this.startDate = startDate
        this.endDate = endDate

        setCalendarView(startDate, this.endDate)
    }

    fun setDateSelected(startDate: String, endDate: String) {
        // Parses with toCalendarFromService, not the toCalendarFromServiceFormatTime conversion
        // that getExtra applies to the arguments.
        this.startDate = startDate.toCalendarFromService()
        this.endDate = endDate.toCalendarFromService()

        setCalendarView(this.startDate, this.endDate)
    }


    fun setOnDateSelected(dateSelected: ((Calendar, Calendar) -> Unit)?) {
        this.dateSelected = dateSelected
    }

    fun setCallbackCancel(callbackCancel: ((Unit) -> Unit)?) {
        this.callbackCancel = callbackCancel
    }

    fun show(manager: FragmentManager) {
        // Uses the private TAG "dialog_calendar" rather than a companion constant.
        show(manager, TAG)
    }

}
