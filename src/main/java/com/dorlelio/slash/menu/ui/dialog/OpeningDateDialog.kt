/*
 * Lists opening times as rows in a RecyclerView that has two item types. newInstance stores the
 * TimesModel list as a parcelable list, getExtra reads it back into mTimeModelList, and
 * onViewCreated flattens each day's time slots into the adapter. setUp makes the toolbar's back
 * action dismiss the dialog, attaches the adapter with vertical item padding, and gives both item
 * types the same binding of day label and open-close period.
 */
package com.dorlelio.slash.menu.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.common.base.BaseDialogFragment
import com.dorlelio.slash.menu.common.constant.SlashMenuArgumentKey
import com.dorlelio.slash.menu.common.widget.SlashToolbar
import com.dorlelio.slash.menu.ext.setItemPadding
import com.dorlelio.slash.menu.model.TimesModel
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.DialogOpeningDateBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvOpendingDate1Binding
import com.dorlelio.slash.menu.pos.databinding.ItemRvOpendingDate2Binding
import com.dorlelio.slash.menu.ui.list.adapter.IITypesRecyclerAdapter

class OpeningDateDialog : BaseDialogFragment<DialogOpeningDateBinding>(true) {

    /**
     * This is created lazily on first access. The first layout and binding pair serves item type
     * 1, filled through setUp1 and addList1, and the second pair serves type 2.
     */
    private val mOpeningDateAdapter by lazy {
        IITypesRecyclerAdapter<TimesModel, ItemRvOpendingDate1Binding, TimesModel, ItemRvOpendingDate2Binding>(
            R.layout.item_rv_opending_date_1, R.layout.item_rv_opending_date_2, false
        )
    }

    private var mTimeModelList: List<TimesModel>? = null

    companion object {
        const val TAG: String = "dialog_opening_date"

        fun newInstance(timeModelList: List<TimesModel>) = OpeningDateDialog().apply {
            arguments = Bundle().apply {
                // Copied into an ArrayList, so any List the caller passes can be stored.
                putParcelableArrayList(SlashMenuArgumentKey.OPENING_DATE, ArrayList(timeModelList))
            }
        }
    }

    /**
     * Joins the two times with a spaced dash; for example, 10:00 and 22:00 give "10:00 - 22:00". A
     * null side is rendered by the string template as the text "null".
     */
    private fun getPeriod(open: String?, close: String?): String = "$open - $close"

    override fun getLayoutId(): Int {
        return R.layout.dialog_opening_date
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.windowAnimations = R.style.DialogSlideUpSlideDownAnimation
    }

    override fun setUp() {
        super.setUp()

        (requireView().findViewById(R.id.st_opening_date) as SlashToolbar).setOnBackListener {
            this.dismiss()
        }
        (requireView().findViewById(R.id.st_opening_date) as SlashToolbar).setIconBack(R.drawable.ic_close)


        (requireView().findViewById(R.id.rv_list) as RecyclerView).apply {
            adapter = mOpeningDateAdapter
            // Adds eight units of padding between items along the vertical axis.
            this.setItemPadding(8f, RecyclerView.VERTICAL)
        }

        mOpeningDateAdapter.setUp1 { itemBinding, item, _ ->
            item?.let {
                itemBinding.tvDay.text = item.dayText
                itemBinding.tvTime.text = getPeriod(item.open, item.close)
            }
        }

        // Type 2 rows are bound exactly like type 1 rows; only their layout differs.
        mOpeningDateAdapter.setUp2 { itemBinding, item, _ ->
            item?.let {
                itemBinding.tvDay.text = item.dayText
                itemBinding.tvTime.text = getPeriod(item.open, item.close)
            }
        }

    }

    override fun getExtra(bundle: Bundle?) {
        super.getExtra(bundle)
        bundle?.let { bundle ->
            mTimeModelList = bundle.getParcelableArrayList(SlashMenuArgumentKey.OPENING_DATE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first slot of each day carries the day label; only the very first slot uses the first item type
        mTimeModelList?.forEachIndexed { index, date ->
            date?.times?.forEachIndexed { slotIndex, item ->
                item?.let {
                    // A trace for two days, the first with two slots and the second with one: day
                    // 0 slot 0 goes to list 1 with its day label, day 0 slot 1 goes to list 2
                    // without a label, and day 1 slot 0 goes to list 2 with its label. Null days
                    // and null slots are skipped.
                    if (slotIndex == 0) {
                        // This writes into the slot model itself, so the label stays on that
                        // object; later slots keep whatever dayText they already had.
                        item.dayText = date.dayText
                        if (index == 0) {
                            mOpeningDateAdapter.addList1(false, mutableListOf(item))
                        } else {
                            mOpeningDateAdapter.addList2(false, mutableListOf(item))
                        }
                    } else {
                        mOpeningDateAdapter.addList2(false, mutableListOf(item))
                    }
                }
            }
        }
    }
}
