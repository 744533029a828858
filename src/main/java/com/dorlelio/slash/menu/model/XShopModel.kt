/*
 * Describes one shop record for Gson to read from or write to JSON. Each SerializedName ties a
 * property to its JSON key, so changing a property name is harmless but changing an annotation
 * string changes which key is used. Media, hash tags, the user and times are parsed into their own
 * model classes.
 */
package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor that Gson can
 * call. Keys missing from the JSON leave their properties null, so callers must handle null for
 * every field, including id and the Boolean flags.
 */
data class XShopModel(
    @SerializedName("name"           ) var name           : String?        = null,
    @SerializedName("description"    ) var description    : String?        = null,
    @SerializedName("cover"          ) var cover          : MediaModel?       = null,
    @SerializedName("logo"           ) var logo           : MediaModel?       = null,
    @SerializedName("tel"            ) var tel            : String?        = null,
    @SerializedName("id"             ) var id             : Int?           = null,
    @SerializedName("close"          ) var close          : String?        = null,
    @SerializedName("owner_phone_number") var ownerPhoneNumber: String?    = null,
    @SerializedName("hash_tags"      ) var hashTags       : List<HashTagModel>?  = null,
    @SerializedName("owner_email"    ) var ownerEmail     : String?        = null,
    @SerializedName("period"         ) var period         : String?        = null,
    @SerializedName("address"        ) var address        : String?        = null,
    @SerializedName("owner_name"     ) var ownerName      : String?        = null,
    @SerializedName("name_en"        ) var nameEN         : String?        = null,
    @SerializedName("name_th"        ) var nameTH         : String?        = null,
    @SerializedName("open"           ) var open           : String?        = null,
    @SerializedName("all_day"        ) var allDay         : Boolean?       = null,
    @SerializedName("filters"        ) var filters        : List<Int>?           = null,
    @SerializedName("is_active"      ) var isActive       : Boolean?       = null,
    @SerializedName("is_open"        ) var isOpen         : Boolean?       = null,
    @SerializedName("user"           ) var user            : XUserModel?       = null,
    @SerializedName("display_name"   ) var displayName    : String?        = null,
    @SerializedName("times"          ) var times          : List<TimesModel>?    = null
)
