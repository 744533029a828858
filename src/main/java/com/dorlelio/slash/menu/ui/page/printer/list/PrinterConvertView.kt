/*
 * Turns printer device models into printer list rows.
 */
package com.dorlelio.slash.menu.ui.page.printer.list

import com.dorlelio.slash.menu.model.PrinterDeviceModel
import com.dorlelio.slash.menu.ui.list.BaseItemViewType

class PrinterConvertView {
    companion object {
        fun convert(
            list: List<PrinterDeviceModel>,
        ): List<BaseItemViewType> {
            // Rows follow ascending id, not input order; equal ids keep their input order because
            // sortedBy is stable.
            return list.sortedBy { it.id }.map {
                PrinterVT(it)
            }
        }
    }
}
