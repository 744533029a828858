/*
 * Binds one menu row of the new-order list to its name and quantity. A click passes the row's
 * table id, number and usage id to a callback set through the setter.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order.holder

import com.dorlelio.slash.menu.model.MenuOptionModel
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ItemRvNewOrderMenuBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvOptionMenuBinding
import com.dorlelio.slash.menu.ui.list.adapter.ITypeRecyclerAdapter
import com.dorlelio.slash.menu.ui.list.viewholder.BaseViewHolderImp
import com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order.type.NewOrderMenuVT

class NewOrderMenuHolder(val binding: ItemRvNewOrderMenuBinding): BaseViewHolderImp<NewOrderMenuVT>(binding.root) {

    private val adapter = ITypeRecyclerAdapter<MenuOptionModel,ItemRvOptionMenuBinding>(R.layout.item_rv_option_menu)
    private var clickViewDetail : ((tableId: Int, tableNo: String, tableUsageId: Int)->Unit)? = null

    override fun bindView(data: NewOrderMenuVT) {
        super.bindView(data)

        with(binding) {
            data.apply {
                tvName.text = menu.menuName
                // A null quantity shows as 0.
                tvQty.text = (menu.qty ?: 0).toString()

                // The listener is set again on each bind, so a recycled view reports the row last
                // bound to it; with no callback set, the click does nothing.
                root.setOnClickListener {
                    clickViewDetail?.invoke(tableId,tableNo, tableUsageId)
                }
            }
        }
    }

    /**
     * The callback is kept in a field, so it lasts across rebinds.
     */
    fun setOnClickViewDetail(clickViewDetail: ((tableId: Int, tableNo: String, tableUsageId: Int)->Unit)?) {
        this.clickViewDetail = clickViewDetail
    }
}
