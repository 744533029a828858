/*
 * Base ViewHolder that stores the bound item and applies text overrides to its view. It then
 * either shows a skeleton placeholder or binds the real data, depending on the item's
 * isShowSkeleton flag. Subclasses supply the skeleton and extend bindView, which createView calls
 * only for non-skeleton items.
 */
package com.dorlelio.slash.menu.ui.list.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.SkeletonScreen
import com.dorlelio.slash.menu.ext.overrideUIText
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.list.ViewHolderInterface

/**
 *
 *  Base View Holder for ViewHolder
 *
 *  @param Data Data Model
 *  @property view View Item Layout
 */
open class BaseViewHolderImp<Data : BaseItemViewType>(val view: View) :
  RecyclerView.ViewHolder(view),
  ViewHolderInterface<Data> {

  override fun bindView(data: Data) {
    hideSkeleton()
  }

  override fun createView(data: Data) {
    this.data = data

    overrideUIText(view)

    if (data.isShowSkeleton) {
      showSkeleton()
    } else {
      hideSkeleton()
      // hideSkeleton has already run here, so an overriding bindView sees the placeholder hidden.
      bindView(data)
    }
  }

  override fun showSkeleton() {
    skeleton?.show()
  }

  override fun hideSkeleton() {
    skeleton?.hide()
  }

  /**
   * Null by default, so showSkeleton and hideSkeleton do nothing unless a subclass provides a
   * skeleton.
   */
  protected open val skeleton: SkeletonScreen? = null

  protected var data: Data? = null
    private set

  protected val context: Context = view.context
}
