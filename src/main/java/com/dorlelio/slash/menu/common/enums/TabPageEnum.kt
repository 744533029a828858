package com.dorlelio.slash.menu.common.enums

/**
 * The main screen's pages; text is the fallback label for the UI-text code.
 */
enum class TabPageEnum(val text: String, val code: String) {
    NEW_ORDER("รายการใหม่", "103001"),
    MANAGE_TABLE("จัดการโต๊ะ", "103002"),
    MENUS("เมนู", "")
}
