/*
 * Holds device print groups plus a separate menu list; both default to empty.
 */
package com.dorlelio.slash.menu.common.manager.printer

import com.dorlelio.slash.menu.model.MenuModel

data class MappingPrinterModel(var groupPrints: List<GroupPrint> = arrayListOf(), var listMenuZoneNotFound : List<MenuModel> = arrayListOf())
