/*
 * Shows a web page in a WebView, requested with the signed-in account's token as a query parameter
 * and resolved through RetrofitBuilder.serverUrl. setUp configures the WebView and subscribes to
 * RxBus notification events, and an ORDER_LIST notification reloads the page. CustomWebViewClient
 * sets the binding's loading flag around each page load. It also turns links that carry a
 * slash_action query parameter into native chat, call or map screens, or into a sign-out alert.
 * The subscription made in setUp is disposed in onDestroyView.
 */
package com.dorlelio.slash.menu.ui.page.main.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseFragment
import com.dorlelio.slash.menu.common.enums.NotificationActionEnum
import com.dorlelio.slash.menu.common.enums.SlashActionEnum
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.navigator.SlashMenuNavigator
import com.dorlelio.slash.menu.common.rx.RxBus
import com.dorlelio.slash.menu.common.rx.RxEvent
import com.dorlelio.slash.menu.network.builder.RetrofitBuilder
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.FragmentWebMainBinding
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.android.synthetic.main.fragment_web_main.*

class WebMainFragment: BaseFragment<FragmentWebMainBinding>() {

    // Base address without a query string; loadWebView appends the token, so the same value serves
    // both the first load and each reload.
    private val webUrl = "https://menu.example/table"
    // Holds the RxBus subscription made in setUp so that onDestroyView can dispose it.
    private var mNotificationDisposable: Disposable? = null
    override fun getLayoutId() = R.layout.fragment_web_main

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadWebView(webUrl)
    }

    override fun setUp() {
        super.setUp()
        webview.webChromeClient = WebChromeClient()
        webview.webViewClient = CustomWebViewClient()
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
        webview.settings.loadWithOverviewMode = true
        webview.settings.displayZoomControls = false
        // Back goes one page back in the WebView history on key up; on the first page it is not
        // consumed, so it reaches the screen.
        webview.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener when (keyCode) {
                // canGoBack is returned for both key down and key up, so the down event is
                // consumed as well and only key up navigates, giving one history step per press.
                KeyEvent.KEYCODE_BACK -> webview.canGoBack().also {
                    if (it && event.action == KeyEvent.ACTION_UP) webview.goBack()
                }
                else -> false
            }
        }

        // Disposed in onDestroyView, so each view has a single listener.
        val observable = RxBus.listen(RxEvent.EventNotification::class.java)
        // The handler runs on whichever thread RxBus emits on, so post moves the reload onto the
        // WebView's thread; the safe call skips the reload when the view lookup gives null.
        mNotificationDisposable = observable.subscribe { event ->
            when (NotificationActionEnum.get(event.pushNotify.action)) {
                NotificationActionEnum.ORDER_LIST -> {
                    webview?.post {
                        loadWebView(webUrl)
                    }
                }
                else -> {}
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, a notification that arrives after the view is gone would still run the
        // reload handler.
        mNotificationDisposable?.dispose()
    }

    // The token is read on every call, so each reload uses the current token; for example "table"
    // is requested as "table?token=" plus the token, after serverUrl maps it.
    private fun loadWebView(url: String) {
        webview.loadUrl(RetrofitBuilder.serverUrl("$url?token=${SlashMenuAccountManager.getToken()}"))
    }

    inner class CustomWebViewClient: WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.isLoading = false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.isLoading = true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            try {
                // A null request makes toString give "null", which parses to a URI with no
                // slash_action and therefore falls through to default handling.
                val url = Uri.parse(request?.url.toString())
                val action = url.getQueryParameter("slash_action")
                // A link with no action is an ordinary link and is left to the WebView's default
                // handling.
                if (action.isNullOrEmpty()) return super.shouldOverrideUrlLoading(view, request)

                // When the fragment is detached, context is null, the block is skipped and the
                // default result at the end is returned.
                context?.let { context ->
                    when (SlashActionEnum.get(action)) {
                        SlashActionEnum.CHAT -> {
                            // Query values that are missing come through as null and are passed on
                            // unchanged.
                            SlashMenuNavigator(context).goToChatDetail(
                                    roomId = url.getQueryParameter("room_id"),
                                    userName = url.getQueryParameter("user_name"),
                                    userImageUrl = url.getQueryParameter("user_image_url")
                            )
                        }
                        SlashActionEnum.CALL -> {
                            SlashMenuNavigator(context).goToCall(url.getQueryParameter("call"))
                        }
                        SlashActionEnum.MAP -> {
                            SlashMenuNavigator(context).goToMap(
                                    lat = url.getQueryParameter("lat"),
                                    lng = url.getQueryParameter("lng")
                            )
                        }
                        SlashActionEnum.UNAUTHENTICATED -> {
                            val alertBuilder = SlashAlert.alert(context, "\u0e21\u0e35\u0e01\u0e32\u0e23\u0e40\u0e02\u0e49\u0e32\u0e2a\u0e39\u0e48\u0e23\u0e30\u0e1a\u0e1a\u0e08\u0e32\u0e01\u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e2d\u0e37\u0e48\u0e19")
                            // The alert can only be closed with its OK button.
                            alertBuilder.setCancelable(false)
                            alertBuilder.setPositiveButton("OK") { _, _ ->
                                SlashMenuAccountManager.removeAll()
                                activity?.finishAffinity()
                                SlashMenuNavigator(context).goToSplash()
                            }
                            alertBuilder.show()
                        }
                        else -> return false
                    }
                    // Handled actions return true, so the WebView does not load the action URL
                    // after the native screen or alert is started.
                    return true
                }
            } catch (e: Exception) {
                // An exception thrown while parsing or navigating is printed, and the URL then
                // gets the default handling below.
                e.printStackTrace()
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

}
