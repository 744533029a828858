/*
 * Orders MenuModel values in ascending menuId order through compareValues.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

import com.dorlelio.slash.menu.model.MenuModel

class MenuIdComparator : Comparator<MenuModel> {
    override fun compare(o1: MenuModel, o2: MenuModel) = compareValues(o1.menuId, o2.menuId)
}
