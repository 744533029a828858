/*
 * Loads order history for a date range one page at a time and posts each state through a single
 * observable event. getHistory starts again from page 1 and stores the range, and
 * getHistoryNextPage reuses that range, moving on only while another page is known. Each posted
 * pair carries a flag that is true for next-page loads, so the observer can tell a fresh list from
 * an added page.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlelio.slash.menu.common.SingleLiveEvent
import com.dorlelio.slash.menu.model.HistoryModel
import com.dorlelio.slash.menu.model.response.BasePaginationResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.repository.OrderMenuRepository
import kotlinx.coroutines.launch

class HistoryViewModel(
    private val repository: OrderMenuRepository
) : ViewModel() {
    private val mHistoryResult =
        SingleLiveEvent<Pair<Boolean, ResultWrapper<BasePaginationResponse<List<HistoryModel>>>>>()

    /**
     * Stays 0 until a success arrives, so getHistoryNextPage does nothing before the first page
     * has loaded.
     */
    private var totalPage = 0
    private var currentStartDate = ""
    private var currentEndDate = ""
    private var page = 1

    fun getHistory(startDate: String, endDate: String) {
        currentStartDate = startDate
        page = 1
        totalPage = 0
        mHistoryResult.value = false to ResultWrapper.Loading
        viewModelScope.launch {
            currentStartDate = startDate
            currentEndDate = endDate
            val result = repository.getHistory(startDate, endDate, page = page)
            if (result is ResultWrapper.Success) {
                result.data.apply {
                    // The server's page and total replace the local ones; a missing value becomes
                    // 0.
                    this@HistoryViewModel.page = this.page ?: 0
                    this@HistoryViewModel.totalPage = this.totalPage ?: 0
                }
            }
            mHistoryResult.value = false to result
        }
    }

    fun getHistoryNextPage() {
        // At page 2 of 3, page becomes 3; at page 3 of 3 it returns without posting anything.
        if (page + 1 <= totalPage) {
            page += 1
        } else {
            return
        }
        mHistoryResult.value = true to ResultWrapper.Loading
        viewModelScope.launch {
            val result = repository.getHistory(currentStartDate, currentEndDate, page = page)
            if (result is ResultWrapper.Success) {
                result.data.apply {
                    this@HistoryViewModel.page = this.page ?: 0
                    this@HistoryViewModel.totalPage = this.totalPage ?: 0
                }
            } else {
                // A failed page is asked for again on the next request.
                page -= 1
            }
            mHistoryResult.value = true to result
        }
    }

    fun historyResult() = mHistoryResult
}
