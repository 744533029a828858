/*
 * Turns grouped history into the flat row list that HistoryAdapter shows. For each HistoryModel it
 * adds a section row with its date, followed by one detail row per table. For example, two days
 * with 2 and 1 tables give section, detail, detail, section, detail.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.history

import com.dorlelio.slash.menu.model.HistoryModel
import com.dorlelio.slash.menu.model.ManageTableModel
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.page.main.fragment.history.type.HistoryDetailVT
import com.dorlelio.slash.menu.ui.page.main.fragment.history.type.HistorySectionVT

class HistoryConvert {

    companion object {

        fun create(histories: List<HistoryModel>): List<BaseItemViewType> {
            val result = ArrayList<BaseItemViewType>()
            for (history in histories) {
                // A null date gives a section with an empty string. The section is added even when
                // the day has no tables.
                result.add(createSection(history.date ?: ""))
                // Null tables add no detail rows.
                history.tables?.forEach { result.add(createDetail(it)) }
            }
            return result
        }

        fun createSection(date: String): HistorySectionVT {
            return HistorySectionVT(date)
        }

        fun createDetail(history: ManageTableModel): HistoryDetailVT {
            return HistoryDetailVT(history)
        }

    }

}
