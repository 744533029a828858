/*
 * Keeps paging state for a menu list loaded one group at a time and publishes each result as a
 * one-shot event. getMenuList resets paging and loads the first page. getMenuListNextPage then
 * asks for following pages until the server's totalPage is reached, so it does nothing until a
 * first load has succeeded. Each list result is paired with a Boolean that tells observers whether
 * to replace or append. Group and search requests publish Loading and then the repository result.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlelio.slash.menu.common.SingleLiveEvent
import com.dorlelio.slash.menu.model.MenuGroupModel
import com.dorlelio.slash.menu.model.MenuManagementModel
import com.dorlelio.slash.menu.model.MenuSearchItemModel
import com.dorlelio.slash.menu.model.response.BasePaginationResponse
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.repository.OrderMenuRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MenuViewModel(private val repository: OrderMenuRepository) : ViewModel() {
    /**
     * The last page the server confirmed; next-page requests ask for page + 1.
     */
    private var page = 1
    /**
     * Stays 0 until a load succeeds, which blocks every next-page request.
     */
    private var totalPage = 0

    /**
     * The group of the current list, reused by each next-page request.
     */
    private var groupId = 0
    private var nextPageJob: Job? = null

    private val mMenuResult =
        SingleLiveEvent<Pair<Boolean, ResultWrapper<BasePaginationResponse<List<MenuManagementModel>>>>>()

    fun menuListResult(): SingleLiveEvent<Pair<Boolean, ResultWrapper<BasePaginationResponse<List<MenuManagementModel>>>>> =
        mMenuResult

    private val mMenuSearchResult = SingleLiveEvent<ResultWrapper<BasePaginationResponse<List<MenuSearchItemModel>>>>()

    fun menuSearchItemResult(): SingleLiveEvent<ResultWrapper<BasePaginationResponse<List<MenuSearchItemModel>>>> =
        mMenuSearchResult

    private val mMenuGroupResult = SingleLiveEvent<ResultWrapper<BaseResponse<List<MenuGroupModel>>>>()

    fun menuGroupResult(): SingleLiveEvent<ResultWrapper<BaseResponse<List<MenuGroupModel>>>> = mMenuGroupResult

    fun getMenuGroup() {
        // Loading is set before the launch, so observers see it ahead of the outcome.
        mMenuGroupResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val menuGroup = repository.getMenuGroup()
            mMenuGroupResult.value = menuGroup
        }
    }

    fun getMenuList(groupId: Int) {
        this.groupId = groupId
        page = 1
        totalPage = 0
        // A next page still loading belongs to the list being replaced, so its answer is dropped.
        nextPageJob?.cancel()
        // false marks a first-page load, so the observer replaces its list instead of appending.
        val loading = Pair(false, ResultWrapper.Loading)
        mMenuResult.value = loading
        viewModelScope.launch {
            val menuList = repository.getMenuList(groupId, page)
            if (menuList is ResultWrapper.Success) {
                // A missing page becomes 0, so with totalPage 3 the next call asks for page 1
                // again.
                page = menuList.data.page ?: 0
                totalPage = menuList.data.totalPage ?: 0
            }
            mMenuResult.value = Pair(false, menuList)
        }
    }

    fun getMenuListNextPage() {
        // Example: page 2 and totalPage 2 give 3 > 2, so nothing is requested.
        if ((page + 1) > totalPage) return

        // Advanced before the request and stepped back if it fails, so the next call asks for the
        // same page again.
        page += 1

        // true marks an appended page.
        val loading = Pair(true, ResultWrapper.Loading)
        mMenuResult.value = loading
        // Kept so that getMenuList can cancel it.
        nextPageJob = viewModelScope.launch {
            val menuList = repository.getMenuList(groupId, page)
            if (menuList is ResultWrapper.Success) {
                page = menuList.data.page ?: 0
                totalPage = menuList.data.totalPage ?: 0
            } else {
                page -= 1
            }
            mMenuResult.value = Pair(true, menuList)
        }
    }

    fun searchMenu(keyword: String) {
        mMenuSearchResult.value = ResultWrapper.Loading
        // Search results are not paged: no next page of the last group is added under them.
        totalPage = 0
        viewModelScope.launch {
            val menuList = repository.searchMenu(keyword)
            mMenuSearchResult.value = menuList
        }
    }
}
