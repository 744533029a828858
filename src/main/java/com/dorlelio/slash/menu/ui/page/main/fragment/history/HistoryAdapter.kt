/*
 * Shows a flat list of history rows in a RecyclerView, mixing date section rows and table detail
 * rows. Callers pass already flattened rows through addList, and each row's type field picks the
 * holder built in onCreateViewHolder. onBindViewHolder then routes by holder class to the matching
 * bind method. Tapping a detail row hands its ManageTableModel to the callback set through
 * setOnClickListener.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.ext.createLoadingViewHolder
import com.dorlelio.slash.menu.ext.handleStateLoading
import com.dorlelio.slash.menu.ext.overrideUIText
import com.dorlelio.slash.menu.ext.toCurrency
import com.dorlelio.slash.menu.ext.toTime
import com.dorlelio.slash.menu.model.ManageTableModel
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ItemRvHistoryDetailBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvHistorySectionBinding
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.page.main.fragment.history.type.HistoryDetailVT
import com.dorlelio.slash.menu.ui.page.main.fragment.history.type.HistorySectionVT

class HistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The one backing list: item count, view types and binding all read it, and the loading helper
     * also changes it.
     */
    private val items = ArrayList<BaseItemViewType>()

    // Adding or removing the loading row is delegated to the shared helper
    var isLoading = false
        set(value) {
            // The field keeps whatever the helper returns, which is not always the value that was
            // assigned.
            field = handleStateLoading(this, items, value)
        }

    /**
     * Stays null until setOnClickListener is called, so taps on detail rows do nothing until then.
     */
    private var callback: ((data: ManageTableModel) -> Unit)? = null

    /**
     * A refresh replaces the rows, otherwise they are appended: 5 existing rows plus 3 new rows
     * give 8. Either way the whole list is redrawn.
     */
    fun addList(isRefresh: Boolean, newList: List<BaseItemViewType>) {
        if (isRefresh)
            items.clear()
        this.items.addAll(newList)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Each item's type must match one of the cases in onCreateViewHolder, or creation throws.
     */
    override fun getItemViewType(position: Int): Int = this.items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]

        // Any other holder class gets no binding here. The casts rely on each item's class
        // matching its type.
        if (holder is SectionHolder)
            bindSection(holder, data as HistorySectionVT, position)
        else if (holder is DetailHolder)
            bindDetail(holder, data as HistoryDetailVT, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0: date section, 1: table detail, 999: loading row
        return when (viewType) {
            HistoryViewType.TYPE_SECTION -> {
                val binding: ItemRvHistorySectionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_rv_history_section,
                    parent, false
                )
                SectionHolder(binding)
            }
            HistoryViewType.TYPE_DETAIL -> {
                val binding: ItemRvHistoryDetailBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_rv_history_detail,
                    parent, false
                )
                DetailHolder(binding)
            }
            999 -> parent.createLoadingViewHolder()
            else -> throw NullPointerException("viewType not match $viewType")
        }
    }

    private fun bindSection(holder: SectionHolder, data: HistorySectionVT, position: Int) {
        val binding = holder.binding
        binding.tvDate.text = data.date
    }

    private fun bindDetail(holder: DetailHolder, data: HistoryDetailVT, position: Int) {
        val binding = holder.binding
        // Runs on every bind, before the row's texts are set.
        overrideUIText(binding.root)

        val history = data.history

        // A null name shows as empty text and a null count shows as "0".
        binding.tvTable.text = history.tableName ?: ""
        binding.tvBillCount.text = (history.countOrder ?: 0).toString()
        // A null openDate or totalAmount sets the text to null.
        binding.tvTime.text = history.openDate?.toTime()
        binding.tvTotal.text = history.totalAmount?.toCurrency()

        // The listener is set again on each bind so that a recycled row reports its current
        // history. The callback is read at click time, so a later setOnClickListener also applies
        // to rows already shown.
        binding.root.setOnClickListener {
            callback?.invoke(history)
        }
    }

    inner class SectionHolder(val binding: ItemRvHistorySectionBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class DetailHolder(val binding: ItemRvHistoryDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Passing null turns off the tap callbacks.
     */
    fun setOnClickListener(callback: ((ManageTableModel) -> Unit)?) {
        this.callback = callback
    }

}
