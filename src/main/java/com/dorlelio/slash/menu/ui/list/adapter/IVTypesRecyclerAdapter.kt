/*
 * Shows up to four kinds of rows in one RecyclerView, each with its own data type, data-binding
 * class and layout, plus a loading row with view type 999. Callers fill one flat list through the
 * addList overloads, which wrap each value in the matching ItemNIVT. The entry's type field is
 * used as the view type. onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder hands the binding, the unwrapped value and the position to the callback
 * registered with setUpN. Callbacks may be set at any time, but rows bound before one is set stay
 * unfilled until they are bound again.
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
import com.dorlelio.slash.menu.ui.list.Item4IVT
import com.dorlelio.slash.menu.ui.list.viewholder.ItemVH

/**
 * The four layouts are matched to view types 1 to 4 in order. isRunAnimation turns the slide-up
 * effect on or off for every bound row.
 */
class IVTypesRecyclerAdapter<T1, B1 : ViewDataBinding, T2, B2 : ViewDataBinding, T3, B3 : ViewDataBinding, T4, B4 : ViewDataBinding>(
    @LayoutRes private val layout1: Int,
    @LayoutRes private val layout2: Int,
    @LayoutRes private val layout3: Int,
    @LayoutRes private val layout4: Int,
    private val isRunAnimation: Boolean = true
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only in onAttachedToRecyclerView and read only for the slide-up animation, so the
     * adapter must be attached before a row is bound while animation is on.
     */
    private lateinit var mRecyclerView: RecyclerView
    private var mCB1: ((binding: B1, item: T1, position: Int) -> Unit)? = null
    private var mCB2: ((binding: B2, item: T2, position: Int) -> Unit)? = null
    private var mCB3: ((binding: B3, item: T3, position: Int) -> Unit)? = null
    private var mCB4: ((binding: B4, item: T4, position: Int) -> Unit)? = null
    /**
     * Holds the rows of all four kinds in display order, and sometimes the loading entry. Every
     * index passed to get, update or addList refers to this mixed list, not to a per-type list.
     */
    private val mList: MutableList<BaseItemViewType> = mutableListOf()
    /**
     * Holds the value that setItemSlideUp returns, fed back into the next call, so the animation
     * can tell rows it has already reached from new ones.
     */
    private var mLastPosition: Int = 0
    var isLoading: Boolean = false
        set(value) {
            // The stored flag is whatever handleStateLoading returns after it works on mList, so
            // it can differ from the value that was assigned.
            field = handleStateLoading(this, mList, value)
        }

    /**
     * If no callback has been set, the row is inflated but left unbound. The cast of data to T1 is
     * unchecked.
     */
    private fun bindView1(holder: ItemVH<B1>, itemVT: Item1IVT<T1>, position: Int) {
        val binding = holder.binding
        mCB1?.invoke(binding, itemVT.data as T1, position)
    }

    private fun bindView2(holder: ItemVH<B2>, itemVT: Item2IVT<T2>, position: Int) {
        val binding = holder.binding
        mCB2?.invoke(binding, itemVT.data as T2, position)
    }

    private fun bindView3(holder: ItemVH<B3>, itemVT: Item3IVT<T3>, position: Int) {
        val binding = holder.binding
        mCB3?.invoke(binding, itemVT.data as T3, position)
    }

    private fun bindView4(holder: ItemVH<B4>, itemVT: Item4IVT<T4>, position: Int) {
        val binding = holder.binding
        mCB4?.invoke(binding, itemVT.data as T4, position)
    }

    /**
     * Wraps each value in order and returns a new list, so later changes to the caller's list do
     * not reach the adapter.
     */
    private fun convertList1(list: List<T1>): List<BaseItemViewType> {
        return list.map {
            Item1IVT(it)
        }.toMutableList()
    }

    private fun convertList2(list: List<T2>): List<BaseItemViewType> {
        return list.map {
            Item2IVT(it)
        }.toMutableList()
    }

    private fun convertList3(list: List<T3>): List<BaseItemViewType> {
        return list.map {
            Item3IVT(it)
        }.toMutableList()
    }

    private fun convertList4(list: List<T4>): List<BaseItemViewType> {
        return list.map {
            Item4IVT(it)
        }.toMutableList()
    }

    /**
     * With a position, the new rows are inserted before that index, which must be in 0..size of
     * the mixed list. Without one, they are appended.
     */
    fun addList1(position: Int? = null, newList: List<T1>) {
        if (position != null) {
            this.mList.addAll(position, convertList1(newList))
        } else {
            this.mList.addAll(convertList1(newList))
        }
        notifyDataSetChanged()
    }

    /**
     * A refresh first drops every existing type-1 row and then appends the new ones at the end.
     * For example, [1a, 2b, 1c] refreshed with [x] becomes [2b, x]. Rows of other types are never
     * touched.
     */
    fun addList1(isRefresh: Boolean, newList: List<T1>) {
        if (isRefresh) {
            // This relies on wrapped type-1 values reporting type 1, the same value
            // onBindViewHolder uses to cast back to Item1IVT.
            mList.removeAll { item -> item.type == 1 }
            this.mList.addAll(convertList1(newList))
        } else {
            this.mList.addAll(convertList1(newList))
        }
        notifyDataSetChanged()
    }

    fun addList2(position: Int? = null, newList: List<T2>) {
        if (position != null) {
            this.mList.addAll(position, convertList2(newList))
        } else {
            this.mList.addAll(convertList2(newList))
        }
        notifyDataSetChanged()
    }

    fun addList2(isRefresh: Boolean, newList: List<T2>) {
        if (isRefresh) {
            mList.removeAll { item -> item.type == 2 }
            this.mList.addAll(convertList2(newList))
        } else {
            this.mList.addAll(convertList2(newList))
        }
        notifyDataSetChanged()
    }

    fun addList3(position: Int? = null, newList: List<T3>) {
        if (position != null) {
            this.mList.addAll(position, convertList3(newList))
        } else {
            this.mList.addAll(convertList3(newList))
        }
        notifyDataSetChanged()
    }

    fun addList3(isRefresh: Boolean, newList: List<T3>) {
        if (isRefresh) {
            mList.removeAll { item -> item.type == 3 }
            this.mList.addAll(convertList3(newList))
        } else {
            this.mList.addAll(convertList3(newList))
        }
        notifyDataSetChanged()
    }

    fun addList4(position: Int? = null, newList: List<T4>) {
        if (position != null) {
            this.mList.addAll(position, convertList4(newList))
        } else {
            this.mList.addAll(convertList4(newList))
        }
        notifyDataSetChanged()
    }

    fun addList4(isRefresh: Boolean, newList: List<T4>) {
        if (isRefresh) {
            mList.removeAll { item -> item.type == 4 }
            this.mList.addAll(convertList4(newList))
        } else {
            this.mList.addAll(convertList4(newList))
        }
        notifyDataSetChanged()
    }

    /**
     * getAll returns the live list itself, so changes made through it skip the notify calls that
     * the other methods make.
     */
    fun get(position: Int) = mList[position]
    fun getAll() = mList

    override fun getItemCount(): Int = mList.size

    /**
     * This value picks both the layout in onCreateViewHolder and the bind branch in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = mList[position].type

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    /**
     * The loading type 999, and any other type, matches no branch, so those rows get no binding
     * and no animation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mList.isNotEmpty()) {
            when (holder.itemViewType) {
                1 -> {
                    bindView1(holder as ItemVH<B1>, mList[position] as Item1IVT<T1>, position)
                    if (isRunAnimation) {
                        // Each bind passes in the current mLastPosition and stores the result, so
                        // scrolling back over rows that were already shown can be handled
                        // differently from rows shown for the first time.
                        mLastPosition = mRecyclerView.setItemSlideUp(holder.itemView, position, mLastPosition)
                    }
                }
                2 -> {
                    bindView2(holder as ItemVH<B2>, mList[position] as Item2IVT<T2>, position)
                    if (isRunAnimation) {
                        mLastPosition = mRecyclerView.setItemSlideUp(holder.itemView, position, mLastPosition)
                    }
                }
                3 -> {
                    bindView3(holder as ItemVH<B3>, mList[position] as Item3IVT<T3>, position)
                    if (isRunAnimation) {
                        mLastPosition = mRecyclerView.setItemSlideUp(holder.itemView, position, mLastPosition)
                    }
                }
                4 -> {
                    bindView4(holder as ItemVH<B4>, mList[position] as Item4IVT<T4>, position)
                    if (isRunAnimation) {
                        mLastPosition = mRecyclerView.setItemSlideUp(holder.itemView, position, mLastPosition)
                    }
                }
            }
        }
    }

    /**
     * A new LayoutInflater is taken from the parent's context for each holder. Binding classes
     * B1–B4 are tied to layout1–layout4, so a mismatch fails at the cast in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding: B1 = DataBindingUtil.inflate(layoutInflater, layout1, parent, false)
                ItemVH(binding)
            }
            2 -> {
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding: B2 = DataBindingUtil.inflate(layoutInflater, layout2, parent, false)
                ItemVH(binding)
            }
            3 -> {
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding: B3 = DataBindingUtil.inflate(layoutInflater, layout3, parent, false)
                ItemVH(binding)
            }
            4 -> {
                val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
                val binding: B4 = DataBindingUtil.inflate(layoutInflater, layout4, parent, false)
                ItemVH(binding)
            }
            // view type of the loading row
            999 -> parent.createLoadingViewHolder()
            else -> throw NullPointerException("ViewType not match $viewType")
        }

    /**
     * Only one callback is kept per type, and a later call replaces the earlier one.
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

    fun setUp4(cb: (binding: B4, item: T4, position: Int) -> Unit) {
        mCB4 = cb
    }

    /**
     * Replaces the entry at an existing index and redraws only that row. Using update1 on a row of
     * another kind turns it into a type-1 row, because getItemViewType reads the new wrapper.
     */
    fun update1(item: T1, position: Int) {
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

    fun update4(item: T4, position: Int) {
        mList[position] = Item4IVT(item)
        notifyItemChanged(position)
    }

}
