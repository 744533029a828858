package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

/**
 * One chat message: text, or an image when image is set.
 */
data class ChatModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("sender_id")
    var senderId: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("image")
    var image: MediaModel? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
)
