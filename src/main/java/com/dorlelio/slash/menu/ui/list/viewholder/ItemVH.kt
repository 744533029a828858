/*
 * Generic ViewHolder that holds a data-binding object and uses its root view as the item view.
 */
package com.dorlelio.slash.menu.ui.list.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class ItemVH<B : ViewDataBinding>(
  var binding: B,
) : RecyclerView.ViewHolder(binding.root)
