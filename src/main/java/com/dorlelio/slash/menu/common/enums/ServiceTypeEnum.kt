/*
 * Lists three service types. The constants carry no data or behavior.
 */
package com.dorlelio.slash.menu.common.enums

enum class ServiceTypeEnum {
    SLASH,
    CHECK_CODE,
    GIFT_VOUCHER,
}
