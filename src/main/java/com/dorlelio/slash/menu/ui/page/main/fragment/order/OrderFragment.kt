/*
 * Hosts the order screen by building tabs first, then attaching listeners so that selecting a tab
 * moves the pager. Shared ShopViewModel events drive the tabs. Count updates rewrite a tab's title
 * and select that tab. Loading-status events record whether a page is loading, which blocks page
 * changes and locks the manage-table tab while new orders load.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.order

import androidx.viewpager2.widget.ViewPager2
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentOrderBinding
import com.dorlelio.slash.menu.ui.viewmodel.ShopViewModel
import com.google.android.material.tabs.TabLayout
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Three tabs drive a pager that ignores swipes, so tab selection is the only way to change page.
 */
class OrderFragment : BaseFragment<FragmentOrderBinding>() {

    private var adapterPager: OrderPagerAdapter? = null

    private val mShopViewModel: ShopViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<ShopViewModel>()
    }

    override fun getLayoutId(): Int = R.layout.fragment_order


    override fun setUp() {
        super.setUp()
        // initView must run first, because initListener finds tabs by position, and getTabAt
        // returns null before they exist, which would silently skip the initial lock.
        initView()
        initListener()
    }

    override fun subscribe() {
        super.subscribe()

        mShopViewModel.run {
            // Selects the tab at the pair's page. A second observer in initListener rewrites that
            // same tab's title.
            resultUpdateCountMenu.observe(this@OrderFragment) {
                val tabAt = binding.tabLayout.getTabAt(it.second.position)
                tabAt?.select()
            }

            loadingStatusTabResult
                .observe(viewLifecycleOwner) { pair ->
                    loadingStatusTab = pair
                    // The manage-table tab is locked while the new-order list is loading
                    if (pair.second == OrderPageEnum.NEW_LIST) {
                        binding.tabLayout.getTabAt(OrderPageEnum.MANAGE_TABLE.position)?.view?.run {
                            isClickable = !pair.first
                            isFocusable = !pair.first
                        }
                    }
                }
        }
    }

    /**
     * Holds the last loading pair, where first means a load is running and second is the reporting
     * page. It is null until the first emission, which allows every switch.
     */
    private var loadingStatusTab: Pair<Boolean, OrderPageEnum>? = null

    private fun initListener() {
        mShopViewModel.run {
            resultUpdateCountMenu
                .observe(this@OrderFragment) {
                    updateCountMenu(it.first, it.second)
                }
        }

        // Starts locked and is unlocked only when a NEW_LIST pair with first false arrives.
        binding.tabLayout.getTabAt(OrderPageEnum.MANAGE_TABLE.position)?.view?.run {
            isClickable = false
            isFocusable = false
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // While loading, the pager keeps its page even though the tab strip shows the new
                // selection.
                if (loadingStatusTab?.first == true) {
                    return
                }
                binding.viewPager.currentItem = tab?.position ?: 0
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initView() {
        binding.tabLayout.run {
            addTab(newTab().setText(OrderPageEnum.NEW_LIST.text))
            addTab(newTab().setText(OrderPageEnum.MANAGE_TABLE.text))
            addTab(newTab().setText(OrderPageEnum.TABLE_LIST.text))
        }
        binding.viewPager.run {
            isUserInputEnabled = false
            adapterPager = OrderPagerAdapter(this@OrderFragment)
            adapter = adapterPager
        }
    }

    private fun updateCountMenu(count: Int, pageEnum: OrderPageEnum) {
        val tabAt = binding.tabLayout.getTabAt(pageEnum.position)
        // The count appears only above 1, so 3 gives the text plus "(3)", while 0 or 1 leave the
        // bare text.
        val title = if (count > 1) "${pageEnum.text} ($count)" else pageEnum.text
        tabAt?.text = title
    }
}
