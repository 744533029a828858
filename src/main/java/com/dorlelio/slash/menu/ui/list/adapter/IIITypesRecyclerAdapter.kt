/*
 * Shows one mixed list of up to three item kinds in a RecyclerView, each kind with its own layout,
 * binding type and caller-supplied bind callback. Callers register callbacks with setUp1..3 and
 * push data with the addList and update methods, which wrap raw values in Item1IVT, Item2IVT or
 * Item3IVT and store them in one shared list. RecyclerView reads each entry's type to pick a
 * layout in onCreateViewHolder and the matching callback in onBindViewHolder. An optional slide-up
 * animation runs after binding, and a last-position counter is carried from bind to bind.
 */
package com.dorlelio.slash.menu.ui.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.ext.createLoadingViewHolder
import com.dorlelio.slash.menu.ext.handleStateLoading
import com.dorlelio.slash.menu.ext.setItemSlideUp
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.list.Item1IVT
import com.dorlelio.slash.menu.ui.list.Item2IVT
import com.dorlelio.slash.menu.ui.list.Item3IVT
import com.dorlelio.slash.menu.ui.list.viewholder.ItemVH

/**
 * Each (T, B) pair ties a kind's data type to its binding class, and layout1..3 are used for view
 * types 1..3. The casts in binding are unchecked, so each layout must inflate to the binding
 * declared for its kind.
 */
class IIITypesRecyclerAdapter<T1, B1: ViewDataBinding, T2, B2: ViewDataBinding, T3, B3: ViewDataBinding>(
    @LayoutRes private val layout1: Int,
    @LayoutRes private val layout2: Int,
    @LayoutRes private val layout3: Int,
    private val isRunAnimation: Boolean = true
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The order of this list is the display order, and each entry's type field drives both view
     * creation and binding.
     */
    private var mList = mutableListOf<BaseItemViewType>()
    /**
     * This is set in onAttachedToRecyclerView and read only for animation, so an animated bind
     * before attachment would throw on the uninitialized lateinit.
     */
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Each animated bind passes this to setItemSlideUp and stores the value it returns.
     */
    private var mLastPosition = 0

    /**
     * CB for viewType 1
     */
    private var mCB1: ((binding: B1, item: T1, position: Int) -> Unit)? = null

    /**
     * CB for viewType 2
     */
    private var mCB2: ((binding: B2, item: T2, position: Int) -> Unit)? = null

    /**
     * CB for viewType 3
     */
    private var mCB3: ((binding: B3, item: T3, position: Int) -> Unit)? = null

    /**
     * Holds whatever handleStateLoading last returned from setLoading.
     */
    var isLoading = false
        private set

    @Suppress("UNCHECKED_CAST")
    private fun bindView1(holder: ItemVH<B1>, item: Item1IVT<T1>, position: Int) {
        // If setUp1 was never called, the callback is skipped and the inflated view keeps its
        // layout defaults.
        holder.binding.also { mCB1?.invoke(it, item.data as T1, position) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindView2(holder: ItemVH<B2>, item: Item2IVT<T2>, position: Int) {
        holder.binding.also { mCB2?.invoke(it, item.data as T2, position) }
    }

    private fun bindView3(holder: ItemVH<B3>, item: Item3IVT<T3>, position: Int) {
        holder.binding.also { mCB3?.invoke(it, item.data as T3, position) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun convertList1(list: List<T1?>) = list.map { Item1IVT(it) }.toMutableList()

    private fun convertList2(list: List<T2?>) = list.map { Item2IVT(it) }.toMutableList()

    private fun convertList3(list: List<T3?>) = list.map { Item3IVT(it) }.toMutableList()

    /**
     * Inserts at position, shifting later entries of any kind, or appends when position is null. A
     * position outside 0..size makes addAll throw.
     */
    fun addList1(position: Int? = null, newList: List<T1?>) {
        if (position != null) {
            mList.addAll(position, convertList1(newList))
        } else {
            mList.addAll(convertList1(newList))
        }

        notifyDataSetChanged()
    }

    /**
     * @param isRefresh Reset current ViewType 1, then replace with new one
     */
    fun addList1(isRefresh: Boolean, newList: List<T1?>) {
        // Refresh removes type-1 entries wherever they sit, then appends the new ones at the end.
        // For example, [1a, 2x, 1b] refreshed with [1c] becomes [2x, 1c].
        if (isRefresh) {
            mList.removeAll { it.type == 1 }
        }
        mList.addAll(convertList1(newList))
        notifyDataSetChanged()
    }

    fun addList2(position: Int? = null, newList: List<T2?>) {
        if (position != null) {
            mList.addAll(position, convertList2(newList))
        } else {
            mList.addAll(convertList2(newList))
        }

        notifyDataSetChanged()
    }

    /**
     * @param isRefresh Reset current ViewType 2, then replace with new one
     */
    fun addList2(isRefresh: Boolean, newList: List<T2?>) {
        if (isRefresh) {
            mList.removeAll { it.type == 2 }
        }
        mList.addAll(convertList2(newList))
        notifyDataSetChanged()
    }

    fun addList3(position: Int? = null, newList: List<T3?>) {
        if (position != null) {
            mList.addAll(position, convertList3(newList))
        } else {
            mList.addAll(convertList3(newList))
        }

        notifyDataSetChanged()
    }

    /**
     * @param isRefresh Reset current ViewType 3, then replace with new one
     */
    fun addList3(isRefresh: Boolean, newList: List<T3?>) {
        if (isRefresh) {
            mList.removeAll { it.type == 3 }
        }
        mList.addAll(convertList3(newList))
        notifyDataSetChanged()
    }

    fun get(position: Int): BaseItemViewType {
        return mList[position]
    }

    /**
     * Returns the live list, so changes made through it skip the notify calls.
     */
    fun getAll(): MutableList<BaseItemViewType> {
        return mList
    }

    override fun getItemCount() = mList.size

    /**
     * RecyclerView passes this value to onCreateViewHolder as viewType and exposes it later as
     * holder.itemViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return mList[position].type
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mList.isNotEmpty()) {
            // A type-999 row matches no branch here, so it gets no data binding.
            when (holder.itemViewType) {
                1 -> {
                    bindView1(holder as ItemVH<B1>, mList[position] as Item1IVT<T1>, position)
                    // This return only skips the animation, because binding has already run.
                    if (!isRunAnimation) return
                    mLastPosition = mRecyclerView.setItemSlideUp(holder.itemView, position, mLastPosition)
                }

                2 -> {
                    bindView2(holder as ItemVH<B2>, mList[position] as Item2IVT<T2>, position)
                    if (!isRunAnimation) return
                    mLastPosition = mRecyclerView.setItemSlideUp(holder.itemView, position, mLastPosition)
                }

                3 -> {
                    bindView3(holder as ItemVH<B3>, mList[position] as Item3IVT<T3>, position)
                    if (!isRunAnimation) return
                    mLastPosition = mRecyclerView.setItemSlideUp(holder.itemView, position, mLastPosition)
                }
            }
        }
    }

    /**
     * Passing false for attachToParent leaves adding the view to RecyclerView. Any type other than
     * 1, 2, 3 or 999 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> DataBindingUtil.inflate<B1>(
                LayoutInflater.from(parent.context),
                layout1,
                parent,
                false
            ).let { ItemVH(it) }

            2 -> DataBindingUtil.inflate<B2>(
                LayoutInflater.from(parent.context),
                layout2,
                parent,
                false
            ).let { ItemVH(it) }

            3 -> DataBindingUtil.inflate<B3>(
                LayoutInflater.from(parent.context),
                layout3,
                parent,
                false
            ).let { ItemVH(it) }

            // Loading indicator row
            999 -> parent.createLoadingViewHolder()
            else -> throw NullPointerException("ViewType not match $viewType")
        }
    }

    fun setLoading(value: Boolean) {
        // The shared list is passed along, so the loading state is worked out against the current
        // entries.
        isLoading = handleStateLoading(mList, value)
    }

    /**
     * The callback applies only to binds after this call, so register it before adding data to
     * avoid unbound rows.
     */
    fun setUp1(cb: (binding: B1, item: T1, position: Int) -> Unit) {
        mCB1 = cb
    }

    fun setUp2(cb: (binding: B2, item: T2, position: Int) -> Unit) {
        mCB2 = cb
    }

    fun setUp3(cb: (binding: B3, item: T3, position: Int) -> Unit) {
        mCB3 = cb
    }

    fun update1(item: T1, position: Int) {
        // This replaces the entry as a type-1 item whatever its kind was before, and redraws only
        // that row. The position must already exist.
        mList[position] = Item1IVT(item)
        notifyItemChanged(position)
    }

    fun update2(item: T2, position: Int) {
        mList[position] = Item2IVT(item)
        notifyItemChanged(position)
    }

    fun update3(item: T3, position: Int) {
        mList[position] = Item3IVT(item)
        notifyItemChanged(position)
    }
}
