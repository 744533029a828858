/*
 * Binds one ordered menu line with name, note, unit price, quantity, a selection checkbox shown
 * only in ORDER_DETAIL mode, a status badge in other modes, and a nested list of options.
 * Selection changes either through the checkbox or through an RxBus EventSelectMenu whose id
 * matches the item's groupId. Both paths write isSelected on the bound item and report through the
 * toggle callback. isSwipe gates the bus path, rejecting canceled or complete menus and items
 * marked isComplete. mode is read during bindView, so it has to be set before binding.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.dorlelio.slash.menu.common.enums.MenuStatusEnum
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.common.enums.getText
import com.dorlelio.slash.menu.common.rx.RxBus
import com.dorlelio.slash.menu.common.rx.RxEvent
import com.dorlelio.slash.menu.common.widget.swipe.OnSwipeListener
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.ext.toCurrencyNoBathSymbol
import com.dorlelio.slash.menu.model.MenuModel
import com.dorlelio.slash.menu.model.MenuOptionModel
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ItemRvOptionMenuBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvOrderDetailMenuBinding
import com.dorlelio.slash.menu.ui.list.adapter.ITypeRecyclerAdapter
import com.dorlelio.slash.menu.ui.list.viewholder.BaseViewHolderImp
import com.dorlelio.slash.menu.ui.page.main.activity.order.type.OrderDetailMenuVT
import io.reactivex.rxjava3.disposables.Disposable

@SuppressLint("SetTextI18n")
class OrderDetailMenuHolder(val binding: ItemRvOrderDetailMenuBinding): BaseViewHolderImp<OrderDetailMenuVT>(binding.root), OnSwipeListener {
    private var callbackToggleSelected: ((menu: MenuModel, isSelected: Boolean) -> Unit) ?= null
    /**
     * A null mode counts as not ORDER_DETAIL, so the checkbox is hidden and the status badge logic
     * runs.
     */
    var mode: OrderDetailModeEnum ?= null
    /**
     * One option adapter per holder, refilled on every bind.
     */
    private val adapter = ITypeRecyclerAdapter<MenuOptionModel, ItemRvOptionMenuBinding>(R.layout.item_rv_option_menu)
    val subscription: Disposable

    init {
        // Every holder listens to the bus and reacts only when swipable and its group id matches
        // the event's id; the adapter disposes the subscription when the screen is destroyed.
        subscription = RxBus.listen(RxEvent.EventSelectMenu::class.java).subscribe{
            // Holders are recycled, so the event is matched against whichever item was bound last.
            if(isSwipe() && data?.groupId == it.id) {
                data?.isSelected = it.isChecked
                binding.checkbox.isChecked = data?.isSelected?: false
                // Reports the item's menu and new state, or returns silently when data or its menu
                // is null.
                callbackToggleSelected?.invoke((data ?: return@subscribe).menu?: return@subscribe, data?.isSelected?: false)
            }
        }
    }

    override fun bindView(data: OrderDetailMenuVT) {
        super.bindView(data)

        val status = data.status
        val menu = data.menu

        binding.tvMenuName.text = menu.menuName.orEmpty()

        // The note row is hidden when the note is null or empty, though its text is still set.
        binding.tvDetail.visibility =  if(menu.note.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvDetail.text = (getUiText("103024", "โน๊ต :") + " ${menu.note?: ""}")

        binding.tvPrice.text = menu.unitPrice.toCurrencyNoBathSymbol()
        // A null quantity shows as "0".
        binding.tvQty.text = (menu.qty?: 0).toString()

        binding.checkbox.visibility = if(mode == OrderDetailModeEnum.ORDER_DETAIL) View.VISIBLE else View.GONE
        // Detaching first keeps the previous bind's listener from firing when the recycled
        // checkbox takes the new item's state.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = data.isSelected
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            data.isSelected = isChecked
            callbackToggleSelected?.invoke(data.menu, data.isSelected)
        }

        // ....Status......
        if (mode != OrderDetailModeEnum.ORDER_DETAIL) {
            // The fallback 0 is never passed to getColor, because a null status falls to the else
            // branch.
            val bgColor = menu.status?.bgColor ?: 0
            when (menu.status) {
                MenuStatusEnum.NORMAL,
                MenuStatusEnum.COOKING,
                MenuStatusEnum.CANCELED,
                MenuStatusEnum.COMPLETE -> {
                    binding.cvStatus.visibility = View.VISIBLE
                    binding.cvStatus.setCardBackgroundColor(ContextCompat.getColor(context, bgColor))
                    binding.tvStatus.text = menu.status?.getText()
                }
                else -> binding.cvStatus.visibility = View.GONE
            }
        }

        // ....Option menu......
        adapter.addList(true, (menu.menuOption ?: emptyList()).toMutableList())
        adapter.setUp { optionBinding: ItemRvOptionMenuBinding, option: MenuOptionModel?, _: Int ->
            optionBinding.tvOptionName.text = option?.optionName
            // Each price is prefixed with "+", e.g. an option priced 20 shows "+" followed by the
            // formatted 20.
            optionBinding.tvPrice.text = "+${option?.optionPrice.toCurrencyNoBathSymbol()}"
        }
        binding.rvOption.adapter = adapter
    }

    override fun isSwipe(): Boolean {
        // Example: a COOKING menu with isComplete false or null is swipable, while a CANCELED one
        // is not. With no bound data, all three checks pass and this returns true.
        return data?.menu?.status != MenuStatusEnum.CANCELED && data?.menu?.status != MenuStatusEnum.COMPLETE && data?.isComplete != true
    }

    fun setCallbackToggleSelected(callbackToggleSelected: (menu: MenuModel, isSelected: Boolean) -> Unit) {
        this.callbackToggleSelected = callbackToggleSelected
    }
}
