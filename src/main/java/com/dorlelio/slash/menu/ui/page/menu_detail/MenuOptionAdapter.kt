/*
 * Shows a menu's option groups and their options as one flat RecyclerView list, in the order
 * MenuOptionConvert builds: each group row followed by its option rows. The row layout is picked
 * from each BaseItemViewType's type. The group and item models are shared with binding, so
 * toggling a group's switch writes isActive and isEnable into them and asks for the matching item
 * rows to be redrawn. Item rows only read those fields, so a group's state reaches its options
 * through the models rather than through views.
 */
package com.dorlelio.slash.menu.ui.page.menu_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.ext.createLoadingViewHolder
import com.dorlelio.slash.menu.ext.handleStateLoading
import com.dorlelio.slash.menu.ext.overrideUIText
import com.dorlelio.slash.menu.ext.toBoolean
import com.dorlelio.slash.menu.model.ManageTableModel
import com.dorlelio.slash.menu.model.MenuOptionGroupManagementModel
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ItemRvMenuOptionBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvMenuOptionGroupBinding
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.page.menu_detail.type.MenuOptionGroupVT
import com.dorlelio.slash.menu.ui.page.menu_detail.type.MenuOptionItemVT

class MenuOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var isLoading: Boolean = false
        private set

    /**
     * Backing list for every row; addList and clear change it and redraw the whole list.
     */
    private val items = mutableListOf<BaseItemViewType>()

    private var callback: ((ManageTableModel) -> Unit)? = null

    fun addList(isRefresh: Boolean, newList: List<BaseItemViewType>) {
        if (isRefresh) items.clear()
        this.items.addAll(newList)
        notifyDataSetChanged()
    }

    fun setLoading(value: Boolean) {
        // isLoading takes whatever handleStateLoading returns for this list and the requested
        // state.
        isLoading = handleStateLoading(items, value)
    }

    fun setOnClickListener(callback: ((ManageTableModel) -> Unit)?) {
        this.callback = callback
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is OptionGroupHolder) {
            // The cast follows the holder type, which onCreateViewHolder chose from the row's
            // type, so it holds as long as each row reports the type that matches its class.
            bindGroup(holder, item as MenuOptionGroupVT, position)
        } else if (holder is OptionItemHolder) {
            bindItem(holder, item as MenuOptionItemVT, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // option group row
            MenuOptionViewType.TYPE_GROUP -> {
                val binding: ItemRvMenuOptionGroupBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_rv_menu_option_group,
                        parent,
                        false
                    )
                OptionGroupHolder(binding)
            }
            // option item row
            MenuOptionViewType.TYPE_OPTION -> {
                val binding: ItemRvMenuOptionBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_rv_menu_option,
                        parent,
                        false
                    )
                OptionItemHolder(binding)
            }
            // loading row
            999 -> parent.createLoadingViewHolder()
            else -> throw NullPointerException("viewType not match $viewType")
        }
    }

    private fun bindGroup(holder: OptionGroupHolder, data: MenuOptionGroupVT, position: Int) {
        val binding = holder.binding
        val menu = data.optionGroup
        // A recycled holder's listener belongs to its previous group, so it is cleared before the
        // switch is set. A missing isActive counts as on.
        binding.switchStatus.setOnCheckedChangeListener(null)
        binding.switchStatus.isChecked = menu.isActive?.toBoolean() ?: true
        binding.tvMenuOption.text = menu.groupName
        // Options are matched by groupId across the whole list, not by position, so each option
        // must carry its group's groupId.
        val menuOptionItems = items.filterIsInstance<MenuOptionItemVT>().filter {
            it.optionItem.groupOptionId == data.optionGroup.groupId
        }
        menuOptionItems.forEach {
            // With isActive missing this stores null, which bindItem reads as enabled; only the
            // models change here, so option rows already on screen show it on their next bind.
            it.optionItem.isEnable = data.optionGroup.isActive?.toBoolean()
        }
        // The listener is set after isChecked above, so binding does not trigger it; the group
        // keeps the new state, so a rebind shows it.
        binding.switchStatus.setOnCheckedChangeListener { _, isChecked ->
            data.optionGroup.isActive = if (isChecked) 1 else 0
            val menuItems = items.filterIsInstance<MenuOptionItemVT>().filter {
                it.optionItem.groupOptionId == data.optionGroup.groupId
            }
            menuItems.forEach {
                it.optionItem.isEnable = isChecked
            }
            // Turning a group off also switches its options off, while turning it on only
            // re-enables them and leaves their isActive as it is.
            if (!isChecked) {
                menuItems.forEach {
                    it.optionItem.isActive = 0
                }
            }
            if (menuItems.isNotEmpty()) {
                // Relies on a group's options sitting together right after it, as
                // MenuOptionConvert builds them; for example a group at 0 with options at 1 and 2
                // redraws from index 1 with count 2.
                notifyItemRangeChanged(items.indexOf(menuItems.first()), menuItems.size)
            }
        }
    }

    private fun bindItem(holder: OptionItemHolder, data: MenuOptionItemVT, position: Int) {
        val binding = holder.binding
        overrideUIText(binding.root)

        val item = data.optionItem

        // isActive sets the checked state and isEnable, written by the group, sets whether it can
        // be toggled; both count as true when null.
        binding.switchStatus.isChecked = item.isActive?.toBoolean() ?: true
        binding.switchStatus.isEnabled = item.isEnable ?: true
        binding.tvMenuOption.text = data.optionItem.optionName
    }

    inner class OptionGroupHolder(val binding: ItemRvMenuOptionGroupBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class OptionItemHolder(val binding: ItemRvMenuOptionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
