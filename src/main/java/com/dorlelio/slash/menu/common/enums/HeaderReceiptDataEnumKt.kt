/*
 * Extension functions that give display text for the receipt-header enums. Each getText passes the
 * receiver, its code and its default text to getUiText, and the selector functions choose which
 * constant's text to use.
 */
@file:JvmName("HeaderReceiptDataEnumKt")

package com.dorlelio.slash.menu.common.enums

import com.dorlelio.slash.menu.ext.getUiText

fun HeaderReceiptDataEnum.TelephoneNumberEnum.getText(): String {
    return getUiText(
        this, code, text
    )
}

fun HeaderReceiptDataEnum.CustomerNoteEnum.getText(): String {
    return getUiText(
        this, code, text
    )
}

/**
 * The if/else returns the receiver's own text for both constants, since the enum has only SPECIAL
 * and BIRTHDAY and any value that is not SPECIAL falls through to BIRTHDAY.
 */
fun HeaderReceiptDataEnum.CustomerNoteEnum.getTextCustomerNoteOrBirthday(): String {
    return if (this == HeaderReceiptDataEnum.CustomerNoteEnum.SPECIAL) {
        HeaderReceiptDataEnum.CustomerNoteEnum.SPECIAL.getText()
    } else {
        HeaderReceiptDataEnum.CustomerNoteEnum.BIRTHDAY.getText()
    }
}

/**
 * Works the same way: TELEPHONE gives its own text, and anything else gives ROOM_NUMBER's text.
 */
fun HeaderReceiptDataEnum.TelephoneNumberEnum.getTextCustomerTelOrRoom(): String {
    return if (this == HeaderReceiptDataEnum.TelephoneNumberEnum.TELEPHONE) {
        HeaderReceiptDataEnum.TelephoneNumberEnum.TELEPHONE.getText()
    } else {
        HeaderReceiptDataEnum.TelephoneNumberEnum.ROOM_NUMBER.getText()
    }
}
