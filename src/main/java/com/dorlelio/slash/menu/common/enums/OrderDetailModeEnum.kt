/*
 * Enumerates five order detail modes. The constants carry no data.
 */
package com.dorlelio.slash.menu.common.enums

enum class OrderDetailModeEnum {
    MANAGE_TABLE,
    ORDER_DETAIL,
    HISTORY,
    VIEW,
    SHOW_QR
}
