/*
 * Shows the terms and conditions in a WebView and lets the user go on to the email login screen
 * only after ticking the agree checkbox. onViewCreated sets the bar colours and loads the page.
 * The inner WebViewClient keeps link loads inside the WebView and switches the binding's isLoading
 * flag on at page start and off at page finish.
 */
package com.dorlelio.slash.menu.ui.page.intro.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.ext.navigate
import com.dorlelio.slash.menu.ext.unLockButton
import com.dorlelio.slash.menu.network.builder.RetrofitBuilder
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentTermAndConditionBinding
import kotlinx.android.synthetic.main.fragment_term_and_condition.view.*

class TermAndConditionFragment : BaseFragment<FragmentTermAndConditionBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_term_and_condition

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(url: String) {
        requireView().wv.webChromeClient = WebChromeClient()
        // The custom client is what shows and hides the loading indicator as each page loads.
        requireView().wv.webViewClient = CustomWebViewClient()
        requireView().wv.settings.javaScriptEnabled = true
        requireView().wv.settings.domStorageEnabled = true
        requireView().wv.loadUrl(url)
    }

    inner class CustomWebViewClient : WebViewClient() {
        /**
         * Returning true after loading the URL here keeps every followed link in this WebView
         * instead of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            getBinding().isLoading = false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            getBinding().isLoading = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context as Activity).window.statusBarColor =
                ContextCompat.getColor(context as Activity, R.color.white)
            (context as Activity).window.navigationBarColor =
                ContextCompat.getColor(context as Activity, R.color.white)
        }

        // Called from onViewCreated because loadWebView uses requireView, which throws before the
        // view exists.
        loadWebView(RetrofitBuilder.serverUrl("https://dl.terms-portal.example/condition.html"))
    }

    override fun setUp() {
        super.setUp()
        // The checkbox state directly locks or unlocks the agree button.
        requireView().mcb_read_and_agree.setOnCheckedChangeListener { _, isChecked ->
            requireView().mb_agree.unLockButton(isChecked)
        }

        requireView().mb_agree.setOnClickListener {
            // Checked again on click, so navigation needs the box ticked even if the button was
            // somehow clickable.
            if (requireView().mcb_read_and_agree.isChecked) {
                navigate(R.id.action_termAndConditionFragment_to_loginWithEmailFragment, null)
            }
        }
    }
}
