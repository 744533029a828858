/*
 * Shows a mixed list of two kinds of rows in a RecyclerView. Each T1 is wrapped as Item1IVT and
 * each T2 as Item2IVT, and all of them share the one list mList. View type 1 inflates layout1,
 * type 2 inflates layout2 and 999 gives the loading row. Callers first register bind callbacks
 * with setUp1 and setUp2, then fill the list through the add, update and remove methods, each of
 * which changes mList and then sends a RecyclerView notify. onBindViewHolder picks the callback by
 * view type and can run a slide-up animation, passing mLastPosition from one bind to the next.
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
import com.dorlelio.slash.menu.ui.list.viewholder.ItemVH

class IITypesRecyclerAdapter<T1, B1: ViewDataBinding, T2, B2: ViewDataBinding>(
    @LayoutRes private val layout1: Int,
    @LayoutRes private val layout2: Int,
    private val isRunAnimation: Boolean = true
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in onAttachedToRecyclerView; onBindViewHolder reads it only when isRunAnimation is
     * true.
     */
    private lateinit var mRecyclerView: RecyclerView

    private var mList = mutableListOf<BaseItemViewType>()
    /**
     * Holds whatever handleStateLoading returned on the last setLoading call; only the adapter can
     * set it.
     */
    var isLoading = false
        private set

    /**
     * Stays null until setUp1 is called, so type-1 rows bound before then are left unfilled.
     */
    private var mCB1: ((B1, T1, Int) -> Unit)? = null
    private var mCB2: ((B2, T2, Int) -> Unit)? = null

    /**
     * Holds the value setItemSlideUp returned on the previous bind, and is passed back to it on
     * the next one.
     */
    private var mLastPosition = 0

    @Suppress("UNCHECKED_CAST")
    private fun bindView1(holder: ItemVH<B1>, item: Item1IVT<T1>, position: Int) {
        mCB1?.invoke(holder.binding, item.data as T1, position)
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindView2(holder: ItemVH<B2>, item: Item2IVT<T2>, position: Int) {
        mCB2?.invoke(holder.binding, item.data as T2, position)
    }

    @Suppress("Unchecked_CAST")
    private fun convertList1(list: List<T1>) = list.map { Item1IVT(it) }.toMutableList()

    @Suppress("Unchecked_CAST")
    private fun convertList2(list: List<T2>) = list.map { Item2IVT(it) }.toMutableList()

    /**
     * A non-null position inserts the block at that index, which must lie in 0..size; null appends
     * it.
     */
    fun addList1(position: Int? = null, newList: List<T1>) {
        if (position != null)
            mList.addAll(position, convertList1(newList))
        else
            mList.addAll(convertList1(newList))
        notifyDataSetChanged()
    }

    fun addList1(isRefresh: Boolean, newList: List<T1>) {
        if (isRefresh) {
            // filter works on a copy, so removing from mList inside the loop is allowed. indexOf
            // is run again for each row because every removal shifts the later indices down by
            // one.
            mList.filter { it.type == 1 }.forEach { old ->
                val oldIndex = mList.indexOf(old)
                mList.removeAt(oldIndex)
                notifyItemRemoved(oldIndex)
            }
        }

        mList.addAll(convertList1(newList))
        notifyDataSetChanged()
    }

    fun addList2(position: Int? = null, newList: List<T2>) {
        if (position != null) mList.addAll(position, convertList2(newList))
        else mList.addAll(convertList2(newList))

        notifyDataSetChanged()
    }

    fun addList2(isRefresh: Boolean, newList: List<T2>) {
        if (isRefresh) removeAll2()

        mList.addAll(convertList2(newList))

        // The rows were appended, so they start at the new size minus their count: 3 rows left
        // after the refresh plus 2 new ones gives size 5, so the range is start 3, count 2.
        notifyItemRangeInserted(mList.size - newList.size, newList.size)
    }

    fun get(position: Int) = mList[position]
    /**
     * Returns the live backing list, not a copy, so changes made through it send no notify.
     */
    fun getAll() = mList

    override fun getItemCount() = mList.size
    override fun getItemViewType(position: Int) = mList[position].type

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows of type 999 match neither branch and are not bound here.
        if (mList.isNotEmpty()) {
            when (holder.itemViewType) {
                1 -> {
                    bindView1(holder as ItemVH<B1>, mList[position] as Item1IVT<T1>, position)
                    if (isRunAnimation) mLastPosition =
                        mRecyclerView.setItemSlideUp(holder.itemView, position, mLastPosition)
                }
                2 -> {
                    bindView2(holder as ItemVH<B2>, mList[position] as Item2IVT<T2>, position)
                    if (isRunAnimation) mLastPosition =
                        mRecyclerView.setItemSlideUp(holder.itemView, position, mLastPosition)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> DataBindingUtil.inflate<B1>(inflater, layout1, parent, false).run { ItemVH(this) }
            2 -> DataBindingUtil.inflate<B2>(inflater, layout2, parent, false).run { ItemVH(this) }
            // 999 is the loading row
            999 -> parent.createLoadingViewHolder()
            else -> throw NullPointerException("ViewType not match $viewType")
        }
    }

    fun removeAll1() {
        mList.removeAll { it.type == 1 }
        notifyDataSetChanged()
    }

    fun removeAll2() {
        mList.removeAll { it.type == 2 }
        notifyDataSetChanged()
    }

    fun setLoading(value: Boolean) {
        isLoading = handleStateLoading(mList, value)
    }

    fun setUp1(cb: (B1, T1, Int) -> Unit) {
        mCB1 = cb
    }

    fun setUp2(cb: (B2, T2, Int) -> Unit) {
        mCB2 = cb
    }

    /**
     * If position is below size, the row is replaced. If position equals size, the row is
     * appended. A larger position makes add throw.
     */
    fun update1(item: T1, position: Int) {
        if (mList.size > position) {
            mList[position] = Item1IVT(item)
            notifyItemChanged(position)
        } else {
            mList.add(position, Item1IVT(item))
            notifyItemInserted(position)
        }
    }

    /**
     * Position must already exist in mList, or the assignment throws.
     */
    fun update2(item: T2, position: Int) {
        mList[position] = Item2IVT(item)
        notifyItemChanged(position)
    }
}
