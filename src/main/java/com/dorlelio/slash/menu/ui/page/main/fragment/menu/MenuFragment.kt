/*
 * Shows the shop's menu as one list with a header row that holds a horizontal category strip and,
 * under it, menu item rows for the chosen category. Data comes from MenuViewModel LiveData
 * observed in subscribe. A menu group result fills the header and asks for the first group's
 * items. A menu list result fills the item rows, or appends them when a further page is loaded
 * while scrolling. Text typed or scanned into the search box replaces the rows with search
 * results, and refresh picks between reloading groups and reloading the current group by checking
 * whether the header row is present.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment.menu

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.common.enums.TabPageEnum
import com.dorlelio.slash.menu.common.navigator.SlashMenuNavigator
import com.dorlelio.slash.menu.ext.loadImage
import com.dorlelio.slash.menu.ext.setOnLoadMoreListener
import com.dorlelio.slash.menu.ext.toCurrencyNoBathSymbol
import com.dorlelio.slash.menu.model.MenuGroupModel
import com.dorlelio.slash.menu.model.MenuManagementModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentMenuBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvMenuCatagoryBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvMenuCatagorySubBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvMenuDetailMenuBinding
import com.dorlelio.slash.menu.ui.list.adapter.IITypesRecyclerAdapter
import com.dorlelio.slash.menu.ui.list.adapter.ITypeRecyclerAdapter
import com.dorlelio.slash.menu.ui.page.menu_detail.MenuDetailActivity
import com.dorlelio.slash.menu.ui.viewmodel.MenuViewModel
import com.dorlelio.slash.menu.ui.viewmodel.ShopViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuFragment : BaseFragment<FragmentMenuBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_menu
    internal val mViewModel: MenuViewModel by viewModel()
    private val mShopViewModel: ShopViewModel by sharedViewModel()
    private val disposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Mirrors the visibility of lnPlaceHolder; the group observer reads it to decide whether there
     * is anything to load items for.
     */
    private var isShowPlaceholder = false

    /**
     * The group whose items were last requested; refresh reloads it and the detail screen receives
     * it, even when the tapped row came from a search.
     */
    internal var currentMenuGroupModel: MenuGroupModel? = null
    private var currentGroupId: Int = 0
    /**
     * Index highlighted in the category strip; reset to 0 whenever a new group list arrives.
     */
    internal var currentPositionCategory = 0

    /**
     * While true, taps on categories are ignored; set when a load starts and cleared by the menu
     * list observer.
     */
    internal var isRefresh: Boolean = false

    /**
     * Marks the menus tab as current in the shared ShopViewModel; resultOnRefresh later only
     * triggers a refresh here when it carries MENUS.
     */
    override fun onResume() {
        super.onResume()
        mShopViewModel.setCurrentPage(TabPageEnum.MENUS)
    }

    /**
     * Two row types: the first holds the group list for the header, the second one menu item each;
     * refresh treats rows with type 1 as the header.
     */
    private val adapter by lazy {
        IITypesRecyclerAdapter<List<MenuGroupModel>, ItemRvMenuCatagoryBinding, MenuManagementModel, ItemRvMenuDetailMenuBinding>(
            R.layout.item_rv_menu_catagory,
            R.layout.item_rv_menu_detail_menu
        )
    }

    /**
     * Fills the rvCategory strip inside the header row, one cell per menu group.
     */
    internal val adapterCategory by lazy {
        ITypeRecyclerAdapter<MenuGroupModel, ItemRvMenuCatagorySubBinding>(
            R.layout.item_rv_menu_catagory_sub
        )
    }

    // The scanner screen returns the scanned text with result code 1001
    private val scannerActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1001) {
                // A missing extra leaves the search box unchanged; setting the text starts the
                // same delayed search as typing.
                result.data?.getStringExtra("key_text_result")
                    ?.let { binding?.edtSearch?.setText(it) }
            }
        }

    /**
     * Selected cells show white text on bright lavender, others trolleygrey text on whitesmoke.
     */
    fun ItemRvMenuCatagorySubBinding.setSelected(isSelected: Boolean) {
        tvName.setTextColor(
            ContextCompat.getColor(
                root.context,
                if (isSelected) R.color.white else R.color.trolleygrey
            )
        )
        tvName.setBackgroundColor(
            ContextCompat.getColor(
                root.context,
                if (isSelected) R.color.brightlavender_1 else R.color.whitesmoke
            )
        )
    }

    private fun bindViewCategory() {
        context?.let {
            // Returns early once rvCategory has an adapter, so the strip is set up and filled only
            // once per header view; later highlight changes go through
            // adapterCategory.notifyDataSetChanged.
            adapter.setUp1 { bindingCat, itemList, _ ->
                if (bindingCat.rvCategory.adapter != null) {
                    return@setUp1
                }

                adapterCategory.setUp { bindingSubCat, item, position ->
                    bindingSubCat.setSelected(false)
                    if (position == currentPositionCategory) {
                        bindingSubCat.setSelected(true)
                    }

                    bindingSubCat.tvName.text = item?.name.orEmpty()

                    bindingSubCat.root.setOnClickListener {
                        // Storing the position and redrawing every cell moves the highlight; a
                        // group with no id requests group 0.
                        if (!isRefresh) {
                            currentPositionCategory = position
                            adapterCategory.notifyDataSetChanged()
                            getMenuList(item?.id ?: 0, item)
                        }
                    }
                }

                // A null group list becomes an empty one, leaving the strip empty.
                val menuGroupList = itemList?.toMutableList() ?: mutableListOf()
                adapterCategory.addList(true, menuGroupList)
                bindingCat.rvCategory.adapter = adapterCategory
            }
        }
    }

    private fun bindViewMenu() {
        // Each menu row shows the image, the price formatted without the baht symbol, and the
        // name; a tap opens the detail screen.
        activity?.let { activity ->
            adapter.setUp2(cb = { binding, item2, _ ->
                item2?.let { item ->
                    binding.ivImage.loadImage(item.menuImagePath.orEmpty())
                    binding.tvPrice.text = item.unitPrice.toCurrencyNoBathSymbol()
                    binding.tvName.text = item.menuName

                    binding.root.setOnClickListener {
                        MenuDetailActivity.starter(
                            activity,
                            item,
                            currentMenuGroupModel
                        )
                    }
                }
            })
        }
    }

    internal fun getMenuList(groupId: Int, menuGroupModel: MenuGroupModel?) {
        // Cleared when the menu list result arrives, whether it reports Success or an error.
        isRefresh = true
        // Item rows are cleared at once, while the request itself is queued on rvMenu, so when
        // called from a click or an observer it runs after the current pass; without a view
        // nothing is requested.
        adapter.removeAll2()
        binding?.rvMenu?.post {
            currentGroupId = groupId
            currentMenuGroupModel = menuGroupModel

            mViewModel.getMenuList(groupId)
        }
    }

    private fun initListener() {
        binding?.apply {

            swipeRefresh.setOnRefreshListener { refresh() }

            // The first lambda exposes the adapter's loading flag, which the menu list observer
            // sets while a page is loading; the next page arrives flagged as load-more and is
            // appended.
            rvMenu.setOnLoadMoreListener(
                { adapter.isLoading },
                { mViewModel.getMenuListNextPage() }
            )

            ivScanner.setOnClickListener {
                // The scanned text comes back through scannerActivityResult.
                val intent = SlashMenuNavigator(requireContext()).getIntentScanMenu()
                scannerActivityResult.launch(intent)
            }

            // Search runs only after typing has paused for the delay
            edtSearch.addTextChangedListener(object : TextWatcher {
                var timer: Timer = Timer()
                // Milliseconds of quiet after the last edit before the search runs.
                var delay: Long = 500

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A cancelled Timer cannot schedule again, which is why afterTextChanged
                    // creates a new one for every edit.
                    timer.cancel()
                    timer.purge()
                }

                override fun afterTextChanged(s: Editable?) {

                    timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            // The TimerTask runs on the Timer's background thread, so the work is
                            // moved onto the activity's lifecycle scope before touching the view
                            // model or views; a fragment detached by the time the delay expires
                            // has no activity, and the search is dropped.
                            activity?.lifecycleScope?.launch {
                                // An empty query refreshes instead; because search removes the
                                // header, this reloads the menu groups.
                                if (s.toString().isNotEmpty())
                                    mViewModel.searchMenu(s.toString())
                                else {
                                    refresh()
                                }
                            }

                        }

                    }, delay)
                }

            })
        }
    }

    private fun initView() {
        // The placeholder only shows when there are no rows and isVisit is set.
        setShowPlaceholder(adapter.itemCount == 0 && isVisit)
        binding?.rvMenu?.adapter = adapter
        bindViewCategory()
        bindViewMenu()

        // The adapter is a fragment field, so rows survive a recreated view and groups are fetched
        // only when it is empty.
        if (adapter.itemCount == 0) {
            mViewModel.getMenuGroup()
        }
    }

    internal fun refresh() {
        isRefresh = true
        // With no header row, as on first load or after a search, groups are reloaded; otherwise
        // the current group's items are.
        if (adapter.getAll().none { it.type == 1 }) {
            mViewModel.getMenuGroup()
        } else {
            getMenuList(currentGroupId, currentMenuGroupModel)
        }
    }

    private fun setShowPlaceholder(value: Boolean) {
        binding?.lnPlaceHolder?.isVisible = value
        isShowPlaceholder = value
    }

    override fun setUp() {
        super.setUp()
        initView()
        // initView attaches the adapter and binds rows before the listeners that can trigger loads
        // are set.
        initListener()
    }

    override fun subscribe() {
        super.subscribe()

        // Example: groups A with id 5 and B with id 9 make A current with id 5, highlight position
        // 0, fill the header, and request group 5's items.
        mViewModel.menuGroupResult().observe(this) {
            when (it) {
                is ResultWrapper.NetworkError -> {
                    binding?.swipeRefresh?.isRefreshing = false
                    SlashAlert.alertNetworkError(context = context)?.show()
                }

                is ResultWrapper.GenericError -> {
                    binding?.swipeRefresh?.isRefreshing = false
                    SlashAlert.alertGenericError(
                        context = context,
                        code = it.code,
                        message = it.message
                    )?.show()
                }

                is ResultWrapper.Loading -> {
                    binding?.swipeRefresh?.isRefreshing = true
                }

                is ResultWrapper.Success -> {
                    binding?.swipeRefresh?.isRefreshing = false

                    it.data.data?.let {
                        // The placeholder needs both an empty adapter and an empty group list; an
                        // empty list while rows remain loads nothing.
                        setShowPlaceholder(adapter.itemCount == 0 && it.isEmpty())
                        if (!isShowPlaceholder) {
                            currentMenuGroupModel = it.firstOrNull()
                            // A first group without an id falls back to group 0.
                            currentGroupId = currentMenuGroupModel?.id ?: 0
                            currentPositionCategory = 0
                            adapterCategory.notifyDataSetChanged()

                            adapter.update1(MutableList(it.size) { index -> it[index] }, 0)
                            getMenuList(currentGroupId, currentMenuGroupModel)
                        }
                    }
                }
            }
        }


        // Each emission is a pair of whether it is a further page and the result; the loading flag
        // is cleared on rvMenu's queue for every emission.
        mViewModel.menuListResult().observe(this) { it ->
            val isLoadMore = it.first
            val result = it.second
            binding?.rvMenu?.post { adapter.setLoading(false) }
            when (result) {
                is ResultWrapper.Loading -> {
                    // Queued after the clearing post above, so a Loading result leaves the flag
                    // set.
                    binding?.rvMenu?.post { adapter.setLoading(true) }
                    binding?.swipeRefresh?.isRefreshing = false
                }

                is ResultWrapper.NetworkError -> {
                    binding?.swipeRefresh?.isRefreshing = false
                    isRefresh = false
                    SlashAlert.alertNetworkError(context = context)?.show()
                }

                is ResultWrapper.GenericError -> {
                    binding?.swipeRefresh?.isRefreshing = false
                    isRefresh = false
                    SlashAlert.alertGenericError(
                        context = context,
                        code = result.code,
                        message = result.message
                    )?.show()

                }

                is ResultWrapper.Success -> {
                    binding?.swipeRefresh?.isRefreshing = false
                    binding?.rvMenu?.post {
                        result.data.data?.let {
                            // Further pages are appended, while a first page clears the rows again
                            // before adding, since rows may have arrived after getMenuList cleared
                            // them.
                            if (isLoadMore) {
                                val menuList =
                                    MutableList(it.size) { index -> it[index] }
                                adapter.addList2(false, menuList)
                            } else {
                                adapter.removeAll2()
                                val menuList =
                                    MutableList(it.size) { index -> it[index] }
                                adapter.addList2(isRefresh, menuList)
                            }

                            // Shown only when the adapter is empty and the page returned no items.
                            setShowPlaceholder(adapter.itemCount == 0 && it.isEmpty())
                        }
                    }
                    // Runs before the posted block above, and re-enables category taps.
                    isRefresh = false
                }
            }
        }


        mViewModel.menuSearchItemResult().observe(this) {
            when (it) {
                is ResultWrapper.NetworkError -> {
                    binding?.swipeRefresh?.isRefreshing = false
                    SlashAlert.alertNetworkError(context = context)?.show()
                }

                is ResultWrapper.GenericError -> {
                    binding?.swipeRefresh?.isRefreshing = false
                    SlashAlert.alertGenericError(
                        context = context,
                        code = it.code,
                        message = it.message
                    )?.show()
                }

                is ResultWrapper.Loading -> {
                    binding?.swipeRefresh?.isRefreshing = true
                }

                is ResultWrapper.Success -> {
                    binding?.swipeRefresh?.isRefreshing = false

                    it.data.data?.let {
                        // Search results are converted to menu models so the same item rows can
                        // show them.
                        val menuList = MutableList(it.size) { index -> it[index].toMenuModel() }
                        adapter.addList2(true, menuList)

                        // The category header is removed while search results are shown; refresh
                        // reloads menu groups while the header is missing, which restores it.
                        adapter.removeAll1()
                        setShowPlaceholder(menuList.isEmpty())
                    }

                    // Stays set until the next menu list result clears it.
                    isRefresh = true
                }
            }
        }

        // The shared ShopViewModel can ask the current tab to refresh; this fragment responds only
        // for MENUS.
        mShopViewModel.resultOnRefresh.observe(this) {
            if(it == TabPageEnum.MENUS) refresh()
        }
    }


}
