/*
 * Base class for bottom sheets that use data binding. onCreateView inflates getLayoutId into the
 * binding. onViewCreated then passes the arguments to getExtra before calling setUp, so setUp can
 * use both the binding and the extras.
 */
package com.dorlelio.slash.menu.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Inflates getLayoutId through data binding, then hands the arguments to getExtra and calls setUp.
 */
abstract class BaseBottomSheetDialogFragment<B : ViewDataBinding> : BottomSheetDialogFragment() {

    private var mBinding: B? = null

    /**
     * Throws if it is read before onCreateView has inflated the layout.
     */
    protected val binding: B
        get() = mBinding!!

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getExtra(arguments)
        setUp()
    }

    open fun getExtra(bundle: Bundle?) {}

    open fun setUp() {}
}
