/*
 * Turns notification action strings into constants.
 */
package com.dorlelio.slash.menu.common.enums

import java.util.Locale

enum class NotificationActionEnum(val action: String) {
    NONE("none"),
    ORDER_LIST("order_list");

    companion object {
        /**
         * Lowercases both sides in the default locale before comparing. A null or unknown action
         * gives NONE.
         */
        fun get(action: String?) = values().firstOrNull { action?.lowercase(Locale.getDefault()) == it.action.lowercase(Locale.getDefault()) } ?: NONE
    }
}
