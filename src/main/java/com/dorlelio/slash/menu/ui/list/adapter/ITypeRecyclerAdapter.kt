/*
 * Shows a list with one kind of row in a RecyclerView, wrapping each T in Item1IVT so it has view
 * type 1, with 999 kept for the loading row. A single callback registered by setUp fills each
 * type-1 row's binding from its item and position. The add, update and clear methods change mList
 * and then notify the adapter. Unlike the two-type adapter, it runs no animation and keeps no
 * RecyclerView reference.
 */
package com.dorlelio.slash.menu.ui.list.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dorlelio.slash.menu.ext.createLoadingViewHolder
import com.dorlelio.slash.menu.ext.handleStateLoading
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.list.Item1IVT
import com.dorlelio.slash.menu.ui.list.viewholder.ItemVH

class ITypeRecyclerAdapter<T, B: ViewDataBinding>(@LayoutRes private val layout1: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mList = mutableListOf<BaseItemViewType>()

    var isLoading = false
        private set

    /**
     * Stays null until setUp is called, so rows bound before then are left unfilled.
     */
    private var mCB: ((B, T, Int) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    private fun bindView(holder: ItemVH<B>, item: Item1IVT<T>, position: Int) {
        mCB?.invoke(holder.binding, item.data as T, position)
    }

    @Suppress("Unchecked_CAST")
    private fun convertList(list: List<T>) = list.map { Item1IVT(it) }.toMutableList()

    /**
     * A non-null position inserts the block at that index, which must lie in 0..size; null appends
     * it.
     */
    fun addList(position: Int? = null, newList: List<T>) {
        if (position != null) mList.addAll(position, convertList(newList))
        else mList.addAll(convertList(newList))

        notifyDataSetChanged()
    }

    fun addList(isRefresh: Boolean, newList: List<T>) {
        // A refresh removes only type-1 rows, so a loading row of type 999 stays in the list.
        if (isRefresh) mList.removeAll { it.type == 1 }

        mList.addAll(convertList(newList))
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        mList.clear()
        notifyDataSetChanged()
    }

    fun get(position: Int) = mList[position]
    /**
     * Returns the live backing list, not a copy, so changes made through it send no notify.
     */
    fun getAll() = mList

    override fun getItemCount() = mList.size
    override fun getItemViewType(position: Int) = mList[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mList.isNotEmpty()) {
            // Only type-1 holders are bound; the loading row is left as created.
            when (holder.itemViewType) {
                1 -> {
                    bindView(holder as ItemVH<B>, mList[position] as Item1IVT<T>, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The binding is inflated with parent but not attached; RecyclerView adds the view
            // itself.
            1 -> DataBindingUtil.inflate<B>(inflater, layout1, parent, false).run { ItemVH(this) }
            // 999 is the loading row
            999 -> parent.createLoadingViewHolder()
            else -> throw NullPointerException("ViewType not match $viewType")
        }
    }

    fun setLoading(value: Boolean) {
        // isLoading takes whatever handleStateLoading returns after it is given the shared list.
        isLoading = handleStateLoading(mList, value)
    }

    fun setUp(cb: (B, T, Int) -> Unit) {
        mCB = cb
    }

    /**
     * If position is below size, the row is replaced. If position equals size, the row is
     * appended. A larger position makes add throw.
     */
    fun update(item: T, position: Int) {
        if (mList.size > position) {
            mList[position] = Item1IVT(item)
            notifyItemChanged(position)
        } else {
            mList.add(position, Item1IVT(item))
            notifyItemInserted(position)
        }
    }
}
