/*
 * Builds one fragment per order page, taking the page count from OrderPageEnum. Positions 0 to 2
 * map to the new-order, manage-table and table-list fragments. Any other position, reachable only
 * if the enum grows, gets an empty Fragment.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorlelio.slash.menu.ui.page.main.fragment.order.manage_table.ManageTableFragment
import com.dorlelio.slash.menu.ui.page.main.fragment.order.new_order.NewOrderFragment
import com.dorlelio.slash.menu.ui.page.main.fragment.order.table_list.TableListFragment

class OrderPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Three pages, one per tab of OrderFragment.
     */
    override fun getItemCount(): Int = OrderPageEnum.values().size

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> NewOrderFragment()
        1 -> ManageTableFragment()
        2 -> TableListFragment()
        else -> Fragment()
    }
}
