/*
 * Generic adapter that fills a Spinner from a fixed list. For each row it inflates a data-binding
 * layout and hands the binding, the item, the position and a drop-down flag to a bind callback the
 * caller sets. On construction it installs a touch listener and an item-selected listener on the
 * spinner. A touch sets a flag, and the next selection event passes the chosen item to the
 * selection callback only while that flag is set. Selections made in code without a touch are
 * therefore not reported.
 */
package com.dorlelio.slash.menu.common.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

@SuppressLint("ClickableViewAccessibility")
class BaseSpinnerAdapter<Data, Binding : ViewDataBinding>(
    val spinner: Spinner,
    val layoutId: Int,
    val objects: List<Data>
) : BaseAdapter() {

    //flag boolean for checking
    private var isUserClick = false
    private var lastPosition = 0

    private var callback: ((binding: Binding, data: Data, position: Int, isDropDownView: Boolean) -> Unit)? =
        null

    private var callbackSelectedItem: ((select: Data) -> Unit)? = null

    init {
        // Both branches return false, so the touch is never consumed and the spinner still opens;
        // the listener only records that the user touched it.
        spinner.setOnTouchListener { _, _ ->
            isUserClick = true
            if (objects.isEmpty()) {
                false
            } else false
        }

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                adapter: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Clearing the flag means one touch allows one reported selection, so a later
                // programmatic selection fires without a report until the user touches again.
                if (isUserClick) {
                    isUserClick = false
                    lastPosition = position
                    callbackSelectedItem?.invoke(objects[position])
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun getCount() = objects.size

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val binding: Binding

        val holder: ViewHolder
        // A null convertView means there is no recycled row, so the layout is inflated and its
        // binding stored in the root view's tag; recycled rows read that binding back from the tag
        // instead of inflating.
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent.context)

            val viewDataBinding: ViewDataBinding =
                DataBindingUtil.inflate(inflater, layoutId, parent, false)
            val itemView: View = viewDataBinding.root
            binding = viewDataBinding as Binding
            holder = ViewHolder(binding)
            itemView.tag = holder
            convertView = itemView
        } else {
            holder = convertView.tag as BaseSpinnerAdapter<Data, Binding>.ViewHolder
            binding = holder.binding
        }
        val data = objects[position]
        // Passing true lets the callback style rows in the open list differently from the closed
        // spinner face built in getView, which passes false; a null callback leaves the row
        // unbound.
        callback?.invoke(binding, data, position, true)
        return convertView
    }

    override fun getItem(position: Int): Data {
        return objects[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so position 3 gives 3L.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val binding: Binding

        val holder: ViewHolder
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent.context)

            val viewDataBinding: ViewDataBinding =
                DataBindingUtil.inflate(inflater, layoutId, parent, false)
            val itemView: View = viewDataBinding.root


            binding = viewDataBinding as Binding
            holder = ViewHolder(binding)
            itemView.tag = holder
            convertView = itemView
        } else {
            holder = convertView.tag as BaseSpinnerAdapter<Data, Binding>.ViewHolder
            binding = holder.binding
        }
        val data = objects[position]
        callback?.invoke(binding, data, position, false)
        return convertView
    }

    /**
     * Inner so it shares the adapter's Binding type; it only carries the binding inside a row
     * view's tag.
     */
    inner class ViewHolder(val binding: Binding)

    fun setOnBindViewListener(callback: (item: Binding, data: Data, position: Int, isDropDownView: Boolean) -> Unit) {
        this.callback = callback
    }

    fun setOnSelectedListener(callbackSelectedItem: (item: Data) -> Unit) {
        this.callbackSelectedItem = callbackSelectedItem
    }

}
