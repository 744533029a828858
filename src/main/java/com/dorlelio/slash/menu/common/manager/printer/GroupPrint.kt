/*
 * Binds a printer device to print item lists keyed per zone source.
 */
package com.dorlelio.slash.menu.common.manager.printer

import java.util.HashMap

data class GroupPrint(val device: PrinterDevice, val recipes: HashMap<PrintByZoneInterface,List<PrintViewInterface>>)
