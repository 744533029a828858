/*
 * Gson reads an image's urls object, keyed by pixel size, into Urls, and each size holds a Path.
 * Any level may be null.
 */
package com.dorlelio.slash.menu.model

import com.google.gson.annotations.SerializedName

/**
 * An uploaded image, with its path at each size.
 */
data class MediaModel(
    @SerializedName("urls")
    var urls: Urls? = null,
) {
    data class Urls(
        @SerializedName("1280")
        var px1280: Path? = null,
        @SerializedName("640")
        var px640: Path? = null,
        @SerializedName("480")
        var px480: Path? = null,
    )

    data class Path(
        @SerializedName("path")
        var path: String? = null,
    )
}
