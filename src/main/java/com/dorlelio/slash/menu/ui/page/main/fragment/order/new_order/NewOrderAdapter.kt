/*
 * Shows section rows, menu rows and a loading row in a RecyclerView, choosing each row's layout
 * from the item's own type value. Callers fill the backing list through addList, toggle the
 * loading row through setLoading and register one click callback. Every bound section or menu
 * holder forwards its detail clicks to that callback with the table id, table number and usage id.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.ext.createLoadingViewHolder
import com.dorlelio.slash.menu.ext.handleStateLoading
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ItemRvNewOrderMenuBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvNewOrderSectionBinding
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order.holder.NewOrderMenuHolder
import com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order.holder.NewOrderSectionHolder
import com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order.type.NewOrderMenuVT
import com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order.type.NewOrderSectionVT

class NewOrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list shared by getItemViewType, onBindViewHolder and handleStateLoading; adapter
     * positions index straight into it.
     */
    private val items = arrayListOf<BaseItemViewType>()

    private var clickViewDetail: ((
        tableId: Int,
        tableNumber: String,
        tableUsageId: Int
    ) -> Unit)? = null

    /**
     * With isRefresh true the old rows are dropped first, so an empty newList leaves an empty
     * adapter; with false the new rows go after the existing ones. Either way every row is
     * redrawn.
     */
    fun addList(isRefresh: Boolean, newList: List<BaseItemViewType>) {
        if (isRefresh) {
            items.clear()
        }

        items.addAll(newList)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        // Holders of any other type, such as the loading row, are left unbound. The cast throws if
        // an item's type value led to a holder that does not match the item's class.
        when (holder) {
            is NewOrderSectionHolder -> {
                holder.createView(item as NewOrderSectionVT)
                // The lambda reads clickViewDetail at click time, so a callback set after binding
                // still applies, and a click before any callback is set does nothing.
                holder.setOnClickViewDetail { tableId, tableNumber, tableUsageId ->
                    clickViewDetail?.invoke(tableId, tableNumber, tableUsageId)
                }
            }
            is NewOrderMenuHolder -> {
                holder.createView(item as NewOrderMenuVT)
                holder.setOnClickViewDetail { tableId, tableNumber, tableUsageId ->
                    clickViewDetail?.invoke(tableId, tableNumber, tableUsageId)
                }
            }
        }
    }

    // View types: 0 = section, 1 = menu, 999 = loading
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            NewOrderViewType.TYPE_SECTION -> {
                val binding = DataBindingUtil.inflate<ItemRvNewOrderSectionBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_rv_new_order_section,
                    parent,
                    false
                )

                NewOrderSectionHolder(binding)
            }
            NewOrderViewType.TYPE_MENU -> {
                val binding = DataBindingUtil.inflate<ItemRvNewOrderMenuBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_rv_new_order_menu,
                    parent,
                    false
                )

                NewOrderMenuHolder(binding)
            }
            999 -> {
                parent.createLoadingViewHolder()
            }
            else -> {
                // Every type value returned by getItemViewType needs a branch above, or creating
                // its row throws here.
                throw NullPointerException("viewType not match $viewType")
            }
        }

    var isLoading = false
        private set

    fun setLoading(value: Boolean) {
        // isLoading takes whatever handleStateLoading returns when given the shared items list and
        // the requested value.
        isLoading = handleStateLoading(items, value)
    }

    fun setOnClickViewDetail(clickViewDetail: (
        tableId: Int,
        tableNumber: String,
        tableUsageId: Int
    ) -> Unit) {
        this.clickViewDetail = clickViewDetail
    }
}
