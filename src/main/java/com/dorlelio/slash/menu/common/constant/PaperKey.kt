/*
 * String keys for stored values, each a distinct literal held as a compile-time constant.
 */
package com.dorlelio.slash.menu.common.constant

class PaperKey {

    companion object {
        const val UI_CONTENT = "ui_content"
        const val LANGUAGE = "language"
        const val AUTH_TOKEN = "auth_token"
        const val FCM_TOKEN = "fcm_token"
        const val NOTIFY_SOUND = "notify_custom_sound"
        const val PRINT_BY_MENU = "setting_print_by_menu"
        const val LAST_ORDER_ID_AUTO_PRINT = "last_order_id_auto_print"

        const val DELIVERY_TYPE = "delivery_type"
        const val PHONE_NUMBER = "phone_number"
        const val ZONE_LIST ="zone_list"

        /**
         * The literal differs from the constant's name, so lookups by raw string must use "shop".
         */
        const val USER = "shop"
    }
}
