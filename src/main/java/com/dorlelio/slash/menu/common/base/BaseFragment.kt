package com.dorlelio.slash.menu.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dorlelio.slash.menu.ext.overrideUIText
import com.dorlelio.slash.menu.ui.dialog.ProgressDialog

/**
 * Inflates getLayoutId through data binding; in onViewCreated hands the arguments to getExtra,
 * relabels the tagged views with the UI texts, then calls setUp and subscribe, and onFirstVisit
 * the first time only.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    private var mBinding: B? = null

    /**
     * Renames the JVM getter so the property does not clash with getBinding below.
     */
    @get:JvmName("binding")
    val binding: B
        get() = mBinding!!

    fun getBinding(): B = binding

    /**
     * Made on first use, so a fragment that never loads never creates one.
     */
    val progressDialog: ProgressDialog by lazy { ProgressDialog.newInstance() }

    /**
     * False until the screen has been left once, so it is true when the screen is shown again.
     */
    var isVisit = false
        /**
         * Set only in onPause, so any time the screen is left counts as a visit.
         */
        private set

    val isFirstLoad: Boolean
        get() = !isVisit

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getExtra(arguments)
        overrideUIText(view)
        setUp()
        subscribe()
        // onViewCreated runs again when the view is rebuilt after a return from the back stack;
        // isVisit limits onFirstVisit to the first creation.
        if (!isVisit) onFirstVisit()
    }

    override fun onPause() {
        super.onPause()
        isVisit = true
    }

    open fun getExtra(bundle: Bundle?) {}

    open fun setUp() {}

    open fun subscribe() {}

    open fun onFirstVisit() {}
}
