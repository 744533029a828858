package com.dorlelio.slash.menu.common.manager

import com.dorlelio.slash.menu.model.HashTagModel
import com.dorlelio.slash.menu.model.UIContentModel
import io.paperdb.Paper

class SlashMenuMasterManager {
    companion object {

        fun saveUIContents(uiContents: List<UIContentModel>?) {
            Paper.book().write("ui_content", uiContents!!)
        }

        fun getUIContents(): List<UIContentModel>? {
            // Returns null when UI contents were never saved; getContent then uses its default
            // text.
            return Paper.book().read("ui_content")
        }

        fun saveLastOrderIdAutoPrint(id: Long) {
            Paper.book().write("last_order_id_auto_print", id)
        }

        fun getLastOrderIdAutoPrint(): Long {
            // 0L means no order has been auto-printed yet; removeAll deletes this key, resetting
            // it to 0.
            return Paper.book().read<Long>("last_order_id_auto_print", 0L)!!
        }

        fun saveCustomSoundNotifyFCM(code: String?) {
            Paper.book().write("notify_custom_sound", code!!)
        }

        fun getCustomSoundNotifyFCM(): String {
            // Yields "" when no custom sound is stored; saving null may be treated by callers the
            // same way.
            return Paper.book().read("notify_custom_sound", "")!!
        }

        fun saveDeliveryTypes(deliveryTypes: List<HashTagModel>?) {
            Paper.book().write("delivery_type", deliveryTypes!!)
        }

        fun getDeliveryTypes(): MutableList<HashTagModel>? {
            return Paper.book().read("delivery_type")
        }

        fun savePrintByMenu(checked: Boolean) {
            Paper.book().write("setting_print_by_menu", checked)
        }

        fun getPrintByMenu(): Boolean {
            // Printing by menu is off until explicitly enabled.
            return Paper.book().read("setting_print_by_menu", false)!!
        }
    }
}
