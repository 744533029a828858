/*
 * Wraps an option group as a list row tagged with the group view type, so an adapter can tell it
 * apart from option rows.
 */
package com.dorlelio.slash.menu.ui.page.menu_detail.type

import com.dorlelio.slash.menu.model.MenuOptionGroupManagementModel
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.page.menu_detail.MenuOptionViewType

class MenuOptionGroupVT(val optionGroup: MenuOptionGroupManagementModel) :
    BaseItemViewType(MenuOptionViewType.TYPE_GROUP)
