/*
 * Integer code constants kept in a companion object, so they are compile-time values.
 */
package com.dorlelio.slash.menu.common.constant

class ExceptionResponseCode {

    companion object {
        const val UNAUTHORIZED = 401
        const val EXIST = 422
    }
}
