/*
 * Represents a shop's open state as an enum with a flag.
 */
package com.dorlelio.slash.menu.common.enums

enum class ShopStatusEnum(val isOpen: Boolean) {
    OPEN(true),
    CLOSE(false);

    companion object {
        /**
         * Only true maps to OPEN. Both false and null give CLOSE.
         */
        fun get(isOpen: Boolean?) = if (isOpen == true) OPEN else CLOSE
    }

}
