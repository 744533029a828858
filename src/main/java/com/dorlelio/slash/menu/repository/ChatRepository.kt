/*
 * Fetches paged chat messages and uploads chat images through SlashMenuAPI, running each call via
 * the inherited safeApiCall on the injected dispatcher so callers get a ResultWrapper.
 */
package com.dorlelio.slash.menu.repository

import com.dorlelio.slash.menu.common.base.BaseRepository
import com.dorlelio.slash.menu.model.ChatModel
import com.dorlelio.slash.menu.model.MediaModel
import com.dorlelio.slash.menu.model.response.BasePaginationResponse
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.network.SlashMenuAPI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody

/**
 * The dispatcher defaults to Dispatchers.IO but can be replaced through the constructor.
 */
class ChatRepository(
    private val api: SlashMenuAPI,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepository() {

    suspend fun getMessage(
        roomId: String,
        page: Int,
        senderId: String
    ): ResultWrapper<BasePaginationResponse<List<ChatModel>>> = safeApiCall(dispatcher) {
        // The endpoint is passed as a full URL built from roomId, with page and senderId as
        // separate arguments.
        api.getMessage(
            "https://chat-api.example/api/v1/rooms/$roomId/messages",
            page,
            senderId
        )
    }

    suspend fun uploadChatImage(
        roomId: String,
        part: MultipartBody.Part
    ): ResultWrapper<BaseResponse<MediaModel>> = safeApiCall(dispatcher) {
        // Unlike getMessage, roomId goes to the API unchanged, along with the caller's prepared
        // multipart part.
        api.uploadChatImage(
            roomId,
            part
        )
    }

}
