/*
 * Payment modes for web QR invoices, parsed from a nullable code, with PAY_AFTER as the fallback.
 */
package com.dorlelio.slash.menu.common.enums

import java.util.Locale

enum class InvoiceFromWebQrPaymentTypeEnum {
    VIEW_MENU,
    PAY_AFTER,
    PAY_FIRST,
    ;
    companion object {
        /**
         * Matching compares lowercase forms, so "pay_first" gives PAY_FIRST, while null or an
         * unknown code such as "xyz" gives PAY_AFTER.
         */
        fun fromCode(code :String?) : InvoiceFromWebQrPaymentTypeEnum {
            if(code == null)
                return PAY_AFTER
            return values().filter { code.lowercase(Locale.getDefault()) == it.name.lowercase(Locale.getDefault()) }.firstOrNull() ?: return PAY_AFTER

        }
    }
}
