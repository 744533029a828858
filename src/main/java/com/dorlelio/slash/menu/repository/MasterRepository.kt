package com.dorlelio.slash.menu.repository

import com.dorlelio.slash.menu.common.base.BaseRepository
import com.dorlelio.slash.menu.model.UIContentModel
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.network.SlashMenuAPI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Repository for master data such as UI content. */
class MasterRepository(
    private val api: SlashMenuAPI,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepository() {

    /** Retrieve UI content data from remote server. */
    suspend fun getUIContents(): ResultWrapper<BaseResponse<List<UIContentModel>>> =
        safeApiCall(dispatcher) { api.getUIContents() }
}
