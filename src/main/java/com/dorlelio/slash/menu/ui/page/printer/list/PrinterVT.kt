/*
 * Wraps a PrinterDeviceModel as a list item tagged with the printer view type.
 */
package com.dorlelio.slash.menu.ui.page.printer.list

import com.dorlelio.slash.menu.model.PrinterDeviceModel
import com.dorlelio.slash.menu.ui.list.BaseItemViewType

class PrinterVT(var device: PrinterDeviceModel) : BaseItemViewType(PrinterViewType.TYPE_PRINTER)
