package com.dorlelio.slash.menu.model.response

import com.dorlelio.slash.menu.model.MessageModel
import com.dorlelio.slash.menu.model.PaginationModel
import com.google.gson.annotations.SerializedName

/**
 * Paged envelope: the page's items under "data" plus page/totalPage from PaginationModel.
 */
class BasePaginationResponse<out T>(
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("systemResponse")
    val systemResponse: MessageModel? = null
) : PaginationModel()
