package com.dorlelio.slash.menu.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.dorlelio.slash.menu.ext.overrideUIText
import com.dorlelio.slash.menu.ui.dialog.ProgressDialog

/**
 * Hands the intent extras to getExtra, sets the layout of getLayoutId as content through data
 * binding, relabels the tagged views with the UI texts, then calls setUp and subscribe.
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    private lateinit var binding: B

    /**
     * Renames the JVM getter so the delegated property does not clash with getProgressDialog
     * below.
     */
    @get:JvmName("progressDialog")
    private val progressDialog by lazy { ProgressDialog.newInstance() }

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the content view is set, so getExtra must not touch the binding.
        getExtra(intent.extras)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Relabelling runs before setUp, so any text setUp puts on a view is what stays.
        overrideUIText(binding.root)
        setUp()
        subscribe()
    }

    open fun getExtra(bundle: Bundle?) {}

    open fun setUp() {}

    open fun subscribe() {}

    /**
     * The binding of getLayoutId; set before setUp runs.
     */
    fun getBinding(): B = binding

    /**
     * The one progress dialog of this screen; show and dismiss may be called in any order.
     */
    fun getProgressDialog(): ProgressDialog = progressDialog

    /**
     * False until onCreate has set the content view; check it from code that may run earlier,
     * since getBinding throws until then.
     */
    fun isBindView(): Boolean = ::binding.isInitialized

    fun showLoading(fm: FragmentManager, tag: String) {
        progressDialog.show(fm, tag)
    }

    fun hideLoading() {
        progressDialog.dismiss()
    }
}
