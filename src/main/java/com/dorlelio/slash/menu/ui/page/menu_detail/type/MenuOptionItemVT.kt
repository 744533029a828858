/*
 * Wraps one option model, the type nested inside the option group model, as a list row tagged with
 * the option view type.
 */
package com.dorlelio.slash.menu.ui.page.menu_detail.type

import com.dorlelio.slash.menu.model.MenuOptionGroupManagementModel
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.page.menu_detail.MenuOptionViewType

class MenuOptionItemVT(val optionItem: MenuOptionGroupManagementModel.MenuOptionManagementModel) :
    BaseItemViewType(MenuOptionViewType.TYPE_OPTION)
