/*
 * Asks the repository to toggle a menu's open state and publishes Loading, then the repository's
 * result, through one event holder that callers observe.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlelio.slash.menu.common.SingleLiveEvent
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.repository.OrderMenuRepository
import kotlinx.coroutines.launch

class MenuDetailViewModel(
    private val repository: OrderMenuRepository
) : ViewModel() {

    private val mMenuAvailableResult = SingleLiveEvent<ResultWrapper<BaseResponse<Any>>>()

    fun toggleOpenMenu(menuId: Int) {
        // Set synchronously before the coroutine starts, so observers see Loading ahead of the
        // result.
        mMenuAvailableResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            val result = repository.toggleOpenMenu(menuId)
            mMenuAvailableResult.value = result
        }
    }

    /**
     * Returns the same event holder the toggle writes to, so observers receive both the Loading
     * value and the later result.
     */
    fun toggleOpenMenuResult(): SingleLiveEvent<ResultWrapper<BaseResponse<Any>>> {
        return mMenuAvailableResult
    }
}
