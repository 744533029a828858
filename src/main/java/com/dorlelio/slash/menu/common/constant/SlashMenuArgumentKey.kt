/*
 * String keys for passing arguments between screens; PHONE_NUMBER shares its literal with
 * PaperKey.PHONE_NUMBER.
 */
package com.dorlelio.slash.menu.common.constant

class SlashMenuArgumentKey {
    companion object {

        const val ROOM_ID = "room_id"
        const val URL = "url"
        const val EMAIL = "email"
        const val NAME = "name"
        const val OPENING_DATE = "opening_date"

        const val PHONE_NUMBER = "phone_number"
        const val OTP_MODEL = "otp_model"
        const val IS_FINISH = "is_finish"
        const val IS_CHANGE_PHONE_NUMBER = "is_change_phone_number"

        const val IS_VERIFIED = "is_verified"

        const val IS_RESET = "is_reset"

        const val STATUS_ID = "status_id"

    }
}
