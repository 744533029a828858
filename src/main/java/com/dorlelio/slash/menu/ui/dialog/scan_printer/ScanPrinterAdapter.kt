/*
 * RecyclerView adapter that lists discovered printers, labelling each row with its bluetooth name
 * and address or its IP and MAC address, plus a matching icon. It reads and appends to the
 * caller's list in place. updatePrinter adds scan results, skipping any that match a row already
 * present. Row taps go to the function registered through setCallbackSelectedPaireDevice.
 */
package com.dorlelio.slash.menu.ui.dialog.scan_printer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.common.manager.printer.PrinterDevice
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ItemRvScanPrinterBinding

class ScanPrinterAdapter(
    private val printers: MutableList<PrinterDevice>
): RecyclerView.Adapter<ScanPrinterAdapter.PrinterHolder>(){

    inner class PrinterHolder(
        val binding: ItemRvScanPrinterBinding
    ): RecyclerView.ViewHolder(binding.root)

    // A device counts as already listed when its bluetooth name, bluetooth address or IP address matches
    private fun checkDuplicate(data: PrinterDevice): Boolean {
        var result = false
        printers.forEach {
            // Each test needs the incoming value to be non-null, so two devices that both lack a
            // name are not treated as the same. The loop checks every row and does not stop at the
            // first match.
            if((data.bluetoothDevice?.name != null && it.bluetoothDevice?.name == data.bluetoothDevice?.name) ||
                (data.bluetoothDevice?.address != null && it.bluetoothDevice?.address == data.bluetoothDevice?.address) ||
                (data.ipAddress != null && it.ipAddress == data.ipAddress)) result = true
        }
        return result
    }

    override fun getItemCount(): Int {
        return printers.size
    }

    override fun onBindViewHolder(holder: PrinterHolder, position: Int) {
        val item = printers[position]
        holder.binding.apply {
            if(item.bluetoothDevice != null) {
                // Kotlin string concatenation writes a null name or address as the text "null".
                tvName.text = item.bluetoothDevice?.name + "\n" + item.bluetoothDevice?.address
                ivInterface.setImageResource(R.drawable.ic_bluetooth)
            } else {
                tvName.text = item.ipAddress + "\n" + item.macAddress
                ivInterface.setImageResource(R.drawable.ic_internet)
            }
            root.setOnClickListener {
                // The callback is read at click time, so it can be registered after binding; while
                // it is null, taps do nothing.
                callbackSelectedPairDevice?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinterHolder {
        val binding: ItemRvScanPrinterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_rv_scan_printer,
            parent,
            false
        )
        return PrinterHolder(binding)
    }

    /**
     * Holds the single listener; each new registration replaces the previous one.
     */
    private var callbackSelectedPairDevice: ((PrinterDevice) -> Unit)? = null
    fun setCallbackSelectedPaireDevice(callbackSelectedPairDevice: (PrinterDevice) -> Unit) {
        this.callbackSelectedPairDevice = callbackSelectedPairDevice
    }

    fun updatePrinter(printerDevices: List<PrinterDevice>) {
        val distinctData = arrayListOf<PrinterDevice>()

        // An empty list takes the whole batch without the duplicate check and redraws everything.
        if(printers.isEmpty()) {
            printers.addAll(printerDevices)
            notifyDataSetChanged()
        } else {
            printerDevices.forEach {
                if(!checkDuplicate(it)) distinctData.add(it)
            }
            printers.addAll(distinctData)
            // Example: with 3 rows and 2 new devices, itemCount becomes 5, so the insertion starts
            // at 3 with a count of 2.
            notifyItemRangeInserted(itemCount - distinctData.size, distinctData.size)
        }
    }


}
