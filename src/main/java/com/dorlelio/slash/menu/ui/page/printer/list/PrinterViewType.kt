/*
 * Holds the integer view-type constant that PrinterVT passes to its base item type.
 */
package com.dorlelio.slash.menu.ui.page.printer.list

class PrinterViewType {
    companion object{
        const val TYPE_PRINTER = 0
    }
}
