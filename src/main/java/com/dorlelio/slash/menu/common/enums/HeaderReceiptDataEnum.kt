/*
 * Sealed class used only as a namespace for two receipt-header enums. Each constant pairs a
 * default label with a code, and its Gson name matches the constant's name.
 */
package com.dorlelio.slash.menu.common.enums

import com.google.gson.annotations.SerializedName

sealed class HeaderReceiptDataEnum {
    enum class TelephoneNumberEnum(val text: String, val code: String) {
        @SerializedName("TELEPHONE")
        TELEPHONE("เบอร์โทร :", "103033"),

        @SerializedName("ROOM_NUMBER")
        ROOM_NUMBER("เลขห้อง :", "107010"),

    }

    enum class CustomerNoteEnum(val text: String, val code: String) {
        @SerializedName("SPECIAL")
        SPECIAL("โน๊ต :", "103024"),

        /**
         * The embedded newline splits this label over two lines wherever it is printed.
         */
        @SerializedName("BIRTHDAY")
        BIRTHDAY("วัน/เดือน/ปี เกิด \nและ มื้ออาหาร :", "107011"),
    }
}
