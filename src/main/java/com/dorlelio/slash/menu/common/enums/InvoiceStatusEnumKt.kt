/*
 * Gives an invoice status's display text by passing the status, its code and its default label to
 * getUiText.
 */
@file:JvmName("InvoiceStatusEnumKt")

package com.dorlelio.slash.menu.common.enums

import com.dorlelio.slash.menu.ext.getUiText

fun InvoiceStatusEnum.getText(): String {
    return getUiText(
        this, code, text
    )
}
