/*
 * Describes paper widths. Each has a label, a text code, a code string, a float value and two
 * dimension resources for text sizes. NONE is the unselected entry, with code "0".
 */
package com.dorlelio.slash.menu.common.enums

import com.dorlelio.slash.menu.pos.R

enum class PaperWidthEnum(val text: String, val textCode: String, val code: String, val value: Float, val textSizeRes: Int, val textOptionSizeRes: Int) {
    NONE("เลือกขนาด", "106010", "0", 0F, R.dimen.text_size_default_m, R.dimen.text_size_default_s),
    MM80("80 mm", "", "80", 70F, R.dimen.text_size_default_mm, R.dimen.text_size_default_sm),
    MM58("58 mm", "", "58", 48F, R.dimen.text_size_default_mm, R.dimen.text_size_default_sm);

    companion object {
        /**
         * Matches on code, so "58" gives MM58. Null or any unmatched string gives NONE.
         */
        fun fromValue(value: String?) = PaperWidthEnum.values().firstOrNull { value == it.code } ?: NONE
    }
}
