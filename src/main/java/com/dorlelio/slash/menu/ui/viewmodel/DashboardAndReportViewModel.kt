/*
 * Holds the chosen date range as LiveData and fetches the dashboard for that range from
 * ShopRepository. It posts Loading and then the repository's result through a SingleLiveEvent.
 */
package com.dorlelio.slash.menu.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorlelio.slash.menu.common.SingleLiveEvent
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.model.DashboardAndReportModel
import com.dorlelio.slash.menu.model.response.BaseResponse
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.repository.ShopRepository
import kotlinx.coroutines.launch

/**
 * The dashboard for the selected date range; a null end date means the start day alone.
 */
class DashboardAndReportViewModel(private val repository: ShopRepository, private val userManager: SlashMenuAccountManager) : ViewModel() {

    /**
     * This is public and mutable, so observers see each range set through setSelectedDate.
     * dashboard() reads its current value instead of taking dates as arguments.
     */
    val selectedDate: MutableLiveData<Pair<String, String?>> = MutableLiveData()

    private val mDashboardResult = SingleLiveEvent<ResultWrapper<BaseResponse<DashboardAndReportModel>>>()

    fun setSelectedDate(dateSelect: Pair<String, String?>) {
        selectedDate.value = dateSelect
    }

    fun dashboard() {
        // Nothing is fetched or posted until setSelectedDate has given a range.
        val (startDate, endDate) = selectedDate.value ?: return
        mDashboardResult.value = ResultWrapper.Loading
        viewModelScope.launch {
            // The repository always receives two dates; when there is no end date, the start date
            // is passed twice.
            mDashboardResult.value = repository.dashboard(startDate, endDate ?: startDate)
        }
    }

    fun dashboardResult(): SingleLiveEvent<ResultWrapper<BaseResponse<DashboardAndReportModel>>> = mDashboardResult
}
