/*
 * Turns action strings into one of five action constants.
 */
package com.dorlelio.slash.menu.common.enums

import java.util.Locale

enum class SlashActionEnum(val action: String) {
    CHAT("chat"),
    CALL("call"),
    MAP("map"),
    UNAUTHENTICATED("unauthenticated"),
    NONE("none");

    companion object {
        /**
         * Lowercases both sides in the default locale before comparing. Null or unmatched input
         * returns NONE.
         */
        fun get(action: String?) = values().firstOrNull { action?.lowercase(Locale.getDefault()) == it.action.lowercase(Locale.getDefault()) } ?: NONE
    }
}
