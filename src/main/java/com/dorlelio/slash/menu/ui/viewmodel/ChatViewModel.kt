/*
 * Loads a chat room's messages from ChatRepository one page at a time and uploads images to a
 * room. Each request posts Loading at once and the repository's result later, to a SingleLiveEvent
 * the screen observes. getMessage must be called first, because it stores the room and sender and
 * restarts at page 1; getMessageNextPage reuses those values. page and totalPage are overwritten
 * from each successful response, so the server's numbers decide whether another page is requested.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlelio.slash.menu.common.SingleLiveEvent
import com.dorlelio.slash.menu.model.ChatModel
import com.dorlelio.slash.menu.model.MediaModel
import com.dorlelio.slash.menu.model.response.BasePaginationResponse
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.network.builder.RetrofitBuilder
import com.dorlelio.slash.menu.repository.ChatRepository
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * One chat room's messages, page by page (the Boolean of each result is true for a next page),
 * and image uploads to the room.
 */
class ChatViewModel(private val repository: ChatRepository) : ViewModel() {
    private var page = 1
    private var totalPage = 0
    private var roomId = ""
    private var senderId = ""

    private val mMessageResult =
        SingleLiveEvent<Pair<Boolean, ResultWrapper<BasePaginationResponse<List<ChatModel>>>>>()
    private val mUploadChatImageResult = SingleLiveEvent<ResultWrapper<BaseResponse<MediaModel>>>()

    fun getMessage(roomId: String, senderId: String) {
        this.roomId = roomId
        this.senderId = senderId
        page = 1
        totalPage = 0
        loadMessage(false)
    }

    fun getMessageNextPage() {
        // Stops once the server reported no further page: at page 3 of totalPage 3 this returns.
        // Until the first successful load, totalPage is still 0 and every call stops here.
        if (page + 1 > totalPage) return
        page += 1
        loadMessage(true)
    }

    private fun loadMessage(isNextPage: Boolean) {
        mMessageResult.value = isNextPage to ResultWrapper.Loading
        viewModelScope.launch {
            val result = repository.getMessage(roomId, page, senderId)
            if (result is ResultWrapper.Success) {
                // A missing totalPage falls back to 0, after which getMessageNextPage loads
                // nothing more.
                page = result.data.page ?: 0
                totalPage = result.data.totalPage ?: 0
            }
            mMessageResult.value = isNextPage to result
        }
    }

    fun messageResult() = mMessageResult

    fun uploadChatImage(roomId: String, file: File) {
        mUploadChatImageResult.value = ResultWrapper.Loading
        // The file is sent as the multipart form field "image", under its own file name.
        val part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody(RetrofitBuilder.MEDIA_TYPE_FILE))
        viewModelScope.launch {
            mUploadChatImageResult.value = repository.uploadChatImage(roomId, part)
        }
    }

    fun uploadChatImageResult() = mUploadChatImageResult
}
