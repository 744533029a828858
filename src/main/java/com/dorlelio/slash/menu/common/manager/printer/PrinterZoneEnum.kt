/*
 * Fixed set of printer zones, each paired with a display title.
 */
package com.dorlelio.slash.menu.common.manager.printer

enum class PrinterZoneEnum(val title: String) {
    NONE("None"),
    KITCHEN("Kitchen"),
    CASHIER("Cashier"),
    WATER_BAR("Water Bar")
}
