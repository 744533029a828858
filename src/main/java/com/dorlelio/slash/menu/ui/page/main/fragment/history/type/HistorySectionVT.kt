/*
 * Carries a date string as a history list row of the section view type.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.history.type

import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.page.main.fragment.history.HistoryViewType

class HistorySectionVT(val date: String) : BaseItemViewType(HistoryViewType.TYPE_SECTION)
