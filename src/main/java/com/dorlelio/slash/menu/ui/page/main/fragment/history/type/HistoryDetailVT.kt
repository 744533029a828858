/*
 * Wraps one ManageTableModel as a history list row of the detail view type.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.history.type

import com.dorlelio.slash.menu.model.ManageTableModel
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.page.main.fragment.history.HistoryViewType

class HistoryDetailVT(val history: ManageTableModel) : BaseItemViewType(HistoryViewType.TYPE_DETAIL)
