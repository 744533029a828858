/*
 * Payment types, each with a title and a text code.
 */
package com.dorlelio.slash.menu.common.enums

enum class PaymentTypeEnum(val title: String, val textCode: String) {
    CASH("เงินสด", "1010449"),
    QR("QR Code", ""),
    CARD("บัตรเครดิต", "1011023");

    companion object {
        fun fromTypeName(type: String): PaymentTypeEnum {
            // Compares the type with each constant's name, ignoring case, so "card" gives CARD.
            // Any unknown type gives CASH.
            return values().filter { type.equals(it.name, true) }.firstOrNull()?:CASH
        }
    }
}
