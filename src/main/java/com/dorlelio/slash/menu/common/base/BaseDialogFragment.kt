/*
 * Base class for data-bound dialog fragments with no title and a transparent window, so the layout
 * draws its own frame. show sets isShowing, and dismiss and onDismiss clear it, which makes
 * repeated show calls harmless. onViewCreated passes the arguments to getExtra before setUp.
 */
package com.dorlelio.slash.menu.common.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * cancelable is the dialog's isCancelable. show and dismiss may be called in any order and more
 * than once: a second show while shown and a dismiss while not shown do nothing.
 */
abstract class BaseDialogFragment<B : ViewDataBinding>(private val cancelable: Boolean) : DialogFragment() {

    private var mBinding: B? = null

    @get:JvmName("binding")
    protected val binding: B
        get() = mBinding!!

    fun getBinding(): B = binding

    private var isShowing = false

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NO_TITLE, 0)
        isCancelable = cancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The dialog already exists here, because DialogFragment creates it before onCreateView.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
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

    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowing) return
        isShowing = true
        super.show(manager, tag)
    }

    override fun dismiss() {
        // isAdded still allows dismissing a restored instance, whose isShowing starts as false.
        if (!isShowing && !isAdded) return
        isShowing = false
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Covers closing by back press or outside tap, so a later show works again.
        isShowing = false
        super.onDismiss(dialog)
    }
}
