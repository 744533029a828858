/*
 * Binds the header row for one table's order, showing the table name, menu count, bill number and
 * creation time. Clicks go to a callback set through the setter.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order.holder

import com.dorlelio.slash.menu.ext.toTime
import com.dorlelio.slash.menu.pos.databinding.ItemRvNewOrderSectionBinding
import com.dorlelio.slash.menu.ui.list.viewholder.BaseViewHolderImp
import com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order.type.NewOrderSectionVT

class NewOrderSectionHolder(val binding: ItemRvNewOrderSectionBinding): BaseViewHolderImp<NewOrderSectionVT>(binding.root) {

    private var clickViewDetail : ((tableId: Int, tableNo: String, tableUsageId: Int)->Unit)? = null

    override fun bindView(data: NewOrderSectionVT) {
        super.bindView(data)

        with(binding) {
            data.apply {
                tvTable.text = tableModel.tableName
                // A null menu list counts as 0.
                tvCount.text = (tableModel.menus?.size ?: 0).toString()
                tvBillNo.text = tableModel.orderNo
                // A null creation time leaves the text null.
                tvTime.text = tableModel.createdAt?.toTime()

                root.setOnClickListener {
                    // A missing id becomes 0 and a missing table name becomes an empty string. The
                    // table name is what fills the tableNo argument, and nothing runs until a
                    // callback is set.
                    clickViewDetail?.invoke(tableModel.tableId ?:0,tableModel.tableName ?: "", tableModel.tableUsageId ?: 0)
                }
            }
        }
    }

    fun setOnClickViewDetail(clickViewDetail: ((tableId: Int, tableNo: String, tableUsageId: Int)->Unit)?) {
        this.clickViewDetail = clickViewDetail
    }
}
