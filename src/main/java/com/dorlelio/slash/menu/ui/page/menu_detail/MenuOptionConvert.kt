/*
 * Flattens a menu's option groups into adapter rows: each group becomes a MenuOptionGroupVT
 * followed by one MenuOptionItemVT per option, keeping input order. A group with null options adds
 * only its own row, and an empty input gives an empty list. MenuOptionAdapter relies on this order
 * to find a group's options as one contiguous range.
 */
package com.dorlelio.slash.menu.ui.page.menu_detail

import com.dorlelio.slash.menu.model.MenuOptionGroupManagementModel
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.page.menu_detail.type.MenuOptionGroupVT
import com.dorlelio.slash.menu.ui.page.menu_detail.type.MenuOptionItemVT

class MenuOptionConvert {
    companion object {
        fun create(menuOptions: List<MenuOptionGroupManagementModel>): List<BaseItemViewType> {
            val result = mutableListOf<BaseItemViewType>()
            menuOptions.forEach {
                result.add(createGroup(it))
                it.menuOptions?.forEach { option ->
                    result.add(createItem(option))
                }
            }
            return result
        }

        fun createGroup(menuOptionGroupManagementModel: MenuOptionGroupManagementModel) =
            MenuOptionGroupVT(menuOptionGroupManagementModel)

        fun createItem(menuOptionManagementModel: MenuOptionGroupManagementModel.MenuOptionManagementModel) =
            MenuOptionItemVT(menuOptionManagementModel)
    }
}
