/*
 * Exposes one printable menu item's values, each returned as a string.
 */
package com.dorlelio.slash.menu.common.manager.printer

import kotlin.Pair

interface PrintViewInterface {

    /**
     * name menu
     */
    fun getIName() : String

    /**
     * name menu on receipt
     */
    fun getIReceiptName() : String

    fun getIPrice() : String

    fun getItemTotalPrice() : String

    fun getIQty(): String

    /**
     * Option entries are nullable string pairs, so callers must handle null entries.
     */
    fun getIOptions() : List<Pair<String,String>?>

    fun getINote() : String
}
