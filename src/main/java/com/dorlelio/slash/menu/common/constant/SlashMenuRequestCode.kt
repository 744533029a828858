/*
 * Internal request codes with distinct values, so results for the two checks can be told apart.
 */
package com.dorlelio.slash.menu.common.constant

internal class SlashMenuRequestCode {
    companion object {
        const val CHECK_PASSWORD_CODE = 1

        const val CHECK_UPDATE_EMAIL_CODE = 2

    }
}
