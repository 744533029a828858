/*
 * Shows printer devices as a RecyclerView list with an optional loading row. update rebuilds the
 * rows from device models through PrinterConvertView. Each printer row binds the device name,
 * title and default icon, and a click on it goes to the callback from setOnSettingPrinter.
 * removePrinter drops a single row, and every printer row reports itself swipeable.
 */
package com.dorlelio.slash.menu.ui.page.printer.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.common.widget.swipe.OnSwipeListener
import com.dorlelio.slash.menu.ext.createLoadingViewHolder
import com.dorlelio.slash.menu.ext.handleStateLoading
import com.dorlelio.slash.menu.model.PrinterDeviceModel
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ItemRvPrinterBinding
import com.dorlelio.slash.menu.ui.list.BaseItemViewType

class PrinterDeviceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callback when setting printer
     */
    private var callback: ((PrinterDeviceModel) -> Unit)? = null

    /**
     * Holds printer rows and possibly the loading row; update replaces this list object instead of
     * editing it.
     */
    var items: MutableList<BaseItemViewType> = ArrayList()

    // the loading row is added or removed together with the state
    var isLoading: Boolean = false
        set(value) {
            // The stored flag is what handleStateLoading returns, which may differ from value.
            field = handleStateLoading(items, value)
        }

    /**
     * Set setting printer callback
     */
    fun setOnSettingPrinter(callback: (PrinterDeviceModel) -> Unit) {
        this.callback = callback
    }

    /**
     * Get printer device info
     */
    fun getPrinter(position: Int) =
        (this.items[position] as PrinterVT).device

    /**
     * A full redraw; any loading row disappears because the rebuilt list holds only printers.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun update(printers: List<PrinterDeviceModel>) {
        this.items = PrinterConvertView.convert(printers).toMutableList()
        notifyDataSetChanged()
    }

    fun removePrinter(position: Int) {
        // The position must be in range; later rows shift up by one, so callers must not reuse old
        // positions.
        this.items.removeAt(position)
        notifyItemRemoved(position)
    }

    private fun bindPrinter(holder: DeviceHolder, data: PrinterVT, position: Int) {
        // Clicks pass the bound device on, and do nothing until setOnSettingPrinter has been
        // called.
        holder.binding.apply {
            // A null isDefaultPrinter hides the icon, the same as false.
            val device = data.device
            tvPrinter.text = device.printerName
            tvPrinterCategory.text = device.title

            // show default icon
            imgDefaultPrinter.isVisible = device.isDefaultPrinter == true

            // 點擊設定列表
            root.setOnClickListener { this@PrinterDeviceAdapter.callback?.invoke(device) }
        }
    }

    class DeviceHolder(val binding: ItemRvPrinterBinding) :
        RecyclerView.ViewHolder(binding.root), OnSwipeListener {

        /**
         * Every printer row answers true, so every printer row can be swiped.
         */
        override fun isSwipe() = true
    }

    override fun getItemCount() = this.items.size

    /**
     * The type comes from the row wrapper, so onCreateViewHolder must know every type the list can
     * hold.
     */
    override fun getItemViewType(position: Int) = this.items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // Only the printer type and 999 are handled; any other type throws.
        when (type) {
            // printer row
            PrinterViewType.TYPE_PRINTER -> {
                return DeviceHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_rv_printer,
                        parent, false
                    )
                )
            }
            // loading row
            999 -> return parent.createLoadingViewHolder()
            else -> throw NullPointerException("viewType not match $type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Holders that are not DeviceHolder, such as the loading row, get no binding.
        if (holder is DeviceHolder) bindPrinter(holder, item as PrinterVT, position)
    }
}
