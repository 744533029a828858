/*
 * Defines each order page's tab position, fallback title and code, and text hands all three to
 * getUiText. Positions must match OrderPagerAdapter's pages and the tab order in OrderFragment.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.order

import com.dorlelio.slash.menu.ext.getUiText

enum class OrderPageEnum(
	val position: Int,
	val title: String,
	val code: String
) {
	NEW_LIST(0, "รายการใหม่", "103001"),
	MANAGE_TABLE(1, "จัดการโต๊ะ", "103002"),
	TABLE_LIST(2, "โต๊ะทั้งหมด", "107001");

	companion object {

		// Falls back to NEW_LIST when no page has the given position
		operator fun get(position: Int): OrderPageEnum {
			values().forEach {
				if (position == it.position) {
					return it
				}
			}
            return NEW_LIST
        }
    }
}

val OrderPageEnum.text: String
    get() = getUiText(this, code, title)
