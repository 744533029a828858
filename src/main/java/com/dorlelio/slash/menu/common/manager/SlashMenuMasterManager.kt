/*
 * Static Paper-backed storage for app-wide settings and master data: UI content lists read by
 * SlashMenuLanguageManager.getContent, the last auto-printed order id, a notification sound code,
 * delivery types and the print-by-menu flag. Each getter reads the value under its PaperKey, and
 * each saver overwrites it.
 */
package com.dorlelio.slash.menu.common.manager

import com.dorlelio.slash.menu.common.constant.PaperKey
import com.dorlelio.slash.menu.model.HashTagModel
import com.dorlelio.slash.menu.model.UIContentModel
import io.paperdb.Paper

class SlashMenuMasterManager {
    companion object {

        fun saveUIContents(uiContents: List<UIContentModel>?) {
            // Callers must pass a non-null list; null throws NullPointerException before anything
            // is written.
            Paper.book().write(PaperKey.UI_CONTENT, uiContents!!)
        }

        fun getUIContents(): List<UIContentModel>? {
            return Paper.book().read(PaperKey.UI_CONTENT)
        }

        fun saveLastOrderIdAutoPrint(id: Long) {
            Paper.book().write(PaperKey.LAST_ORDER_ID_AUTO_PRINT, id)
        }

        fun getLastOrderIdAutoPrint(): Long {
            // Returns 0 when no order id has been saved yet, for example after
            // SlashMenuAccountManager.removeAll deletes this key.
            return Paper.book().read<Long>(PaperKey.LAST_ORDER_ID_AUTO_PRINT, 0L)!!
        }

        fun saveCustomSoundNotifyFCM(code: String?) {
            Paper.book().write(PaperKey.NOTIFY_SOUND, code!!)
        }

        fun getCustomSoundNotifyFCM(): String {
            return Paper.book().read(PaperKey.NOTIFY_SOUND, "")!!
        }

        fun saveDeliveryTypes(deliveryTypes: List<HashTagModel>?) {
            Paper.book().write(PaperKey.DELIVERY_TYPE, deliveryTypes!!)
        }

        fun getDeliveryTypes(): MutableList<HashTagModel>? {
            return Paper.book().read(PaperKey.DELIVERY_TYPE)
        }

        fun savePrintByMenu(checked: Boolean) {
            Paper.book().write(PaperKey.PRINT_BY_MENU, checked)
        }

        fun getPrintByMenu(): Boolean {
            return Paper.book().read(PaperKey.PRINT_BY_MENU, false)!!
        }
    }
}
