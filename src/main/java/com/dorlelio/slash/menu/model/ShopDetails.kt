/*
 * Holds one shop record as parsed from JSON, with each SerializedName annotation binding a JSON
 * key, often snake_case, to a camelCase property. Every property is a nullable var, so an absent
 * or JSON-null value shows up as null, and callers must null-check before use. Timestamps, opening
 * times and image URLs stay as raw strings, with no parsing or checking here.
 */
package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

/**
 * Because it is a data class, equals, hashCode and copy cover all 27 constructor properties.
 */
data class ShopDetails(

    @SerializedName("address")
    var address: String?,

    @SerializedName("address_en")
    var addressEn: String?,

    @SerializedName("close")
    var close: String?,

    @SerializedName("createdAt")
    var createdAt: String?,

    @SerializedName("createdBy")
    var createdBy: String?,

    @SerializedName("deletedAt")
    var deletedAt: String?,

    @SerializedName("deletedBy")
    var deletedBy: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("description_en")
    var descriptionEn: String?,

    @SerializedName("enabled")
    var enabled: Boolean?,

    @SerializedName("id")
    var id: Int?,

    @SerializedName("is_delete")
    var isDelete: Boolean?,

    @SerializedName("is_open")
    var isOpen: Boolean?,

    @SerializedName("latitude")
    var latitude: Double?,

    @SerializedName("longitude")
    var longitude: Double?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("name_en")
    var nameEn: String?,

    @SerializedName("open")
    var open: String?,

    @SerializedName("owner_email")
    var ownerEmail: String?,

    @SerializedName("owner_name")
    var ownerName: String?,

    @SerializedName("owner_phone_number")
    var ownerPhoneNumber: String?,

    @SerializedName("shopId")
    var shopId: Int?,

    @SerializedName("tel")
    var tel: String?,

    @SerializedName("updatedAt")
    var updatedAt: String?,

    @SerializedName("updatedBy")
    var updatedBy: String?,

    @SerializedName("url_cover_image")
    var urlCoverImage: String?,

    @SerializedName("url_profile_image")
    var urlProfileImage: String?
) {
    // Replaces the generated toString: the output starts with "s(" rather than the class name,
    // then lists all 27 properties in declaration order.
    override fun toString(): String {
        // String templates print null properties as the text null, so an empty record still lists
        // every name.
        return "s(address=$address, addressEn=$addressEn, close=$close, createdAt=$createdAt, createdBy=$createdBy, deletedAt=$deletedAt, deletedBy=$deletedBy, description=$description, descriptionEn=$descriptionEn, enabled=$enabled, id=$id, isDelete=$isDelete, isOpen=$isOpen, latitude=$latitude, longitude=$longitude, name=$name, nameEn=$nameEn, open=$open, ownerEmail=$ownerEmail, ownerName=$ownerName, ownerPhoneNumber=$ownerPhoneNumber, shopId=$shopId, tel=$tel, updatedAt=$updatedAt, updatedBy=$updatedBy, urlCoverImage=$urlCoverImage, urlProfileImage=$urlProfileImage)"
    }
}
