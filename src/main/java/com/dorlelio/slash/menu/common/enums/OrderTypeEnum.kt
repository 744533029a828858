/*
 * Two order types, PICKUP and NORMAL. Neither carries any data.
 */
package com.dorlelio.slash.menu.common.enums

enum class OrderTypeEnum {
    PICKUP,
    NORMAL
}
