/*
 * Turns navigation requests into Android intents and starts them through the Context the navigator
 * holds. Most methods open one screen with ContextCompat.startActivity, passing extras under
 * SlashMenuArgumentKey keys. A few hand off to the dialer, a maps URL or a Chrome custom tab
 * instead. Two methods only build an Intent and leave launching to the caller.
 */
package com.dorlelio.slash.menu.common.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat.startActivity
import com.dorlelio.slash.menu.common.constant.SlashMenuArgumentKey
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.ui.page.chat.ChatDetailActivity
import com.dorlelio.slash.menu.ui.page.intro.activity.IntroActivity
import com.dorlelio.slash.menu.ui.page.main.activity.MainActivity
import com.dorlelio.slash.menu.ui.page.profile.ProfileActivity
import com.dorlelio.slash.menu.ui.page.profile.profile.user.email.activity.EmailVerificationActivity
import com.dorlelio.slash.menu.ui.page.profile.profile.user.password.CheckPasswordActivity
import com.dorlelio.slash.menu.ui.page.profile.profile.user.password.SetPasswordActivity
import com.dorlelio.slash.menu.ui.page.profile.user.UserActivity
import com.dorlelio.slash.menu.ui.page.profile.user.password.ChangePasswordActivity
import com.dorlelio.slash.menu.ui.page.profile.user.phonenumber.activity.ChangePhoneNumberActivity
import com.dorlelio.slash.menu.ui.page.scanner.ScannerActivity
import com.dorlelio.slash.menu.ui.page.splash.SplashActivity
import com.dorlelio.slash.menu.ui.page.util.PhotoViewActivity

class SlashMenuNavigator(val context: Context) {

    /**
     * Opens the dialer with the number filled in rather than placing the call; a null or empty
     * number does nothing.
     */
    fun goToCall(phoneNumber: String?) {
        if (!phoneNumber.isNullOrEmpty()) {
            val uri = Uri.parse("tel:" + phoneNumber)
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = uri
            startActivity(context, intent, null)
        }
    }

    fun goToChangePassword() {
        val intent = Intent(context, ChangePasswordActivity::class.java)
        startActivity(context, intent, null)
    }

    fun goToChangePhoneNumber() {
        val intent = Intent(context, ChangePhoneNumberActivity::class.java)
        startActivity(context, intent, null)
    }

    /**
     * Every extra is put even when null, so only roomId must be passed, and the other three
     * default to null.
     */
    fun goToChatDetail(roomId: String?, userName : String? = null, userImageUrl: String? = null, statusId: String? = null) {
        val intent = Intent(context, ChatDetailActivity::class.java)
        intent.putExtra(SlashMenuArgumentKey.ROOM_ID, roomId)
        intent.putExtra(SlashMenuArgumentKey.NAME, userName)
        intent.putExtra(SlashMenuArgumentKey.URL, userImageUrl)
        intent.putExtra(SlashMenuArgumentKey.STATUS_ID, statusId)
        startActivity(context, intent, null)
    }

    /**
     * With a viewTransition, context must be an Activity or the cast throws. The shared element
     * name is isFinish as text, "true" or "false". Without a view, the options bundle is null and
     * no scene transition runs.
     */
    fun goToEditShop(isFinish: Boolean = false, viewTransition: View? = null){
        val intent = Intent(context, ProfileActivity::class.java)
        intent.putExtra(SlashMenuArgumentKey.IS_FINISH, isFinish)
        val compat = viewTransition?.let {
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                context as Activity, it, isFinish.toString()
            )
        }
        startActivity(context, intent, compat?.toBundle())
    }

    /**
     * Follows the same transition rule as goToEditShop, opening the user screen instead.
     */
    fun goToEditUser(isFinish: Boolean = false, viewTransition: View? = null){
        val intent = Intent(context, UserActivity::class.java)
        intent.putExtra(SlashMenuArgumentKey.IS_FINISH, isFinish)
        val compat = viewTransition?.let {
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                context as Activity, it, isFinish.toString()
            )
        }
        startActivity(context, intent, compat?.toBundle())
    }

    fun goToEmailVerification() {
        val intent = Intent(context, EmailVerificationActivity::class.java)
        startActivity(context, intent, null)
    }

    fun goToIntro() {
        val intent = Intent(context, IntroActivity::class.java)
        startActivity(context, intent, null)
    }

    fun goToMain() {
        val intent = Intent(context, MainActivity::class.java)
        startActivity(context, intent, null)
    }

    /**
     * Both coordinates must be non-empty. They go into the maps URL as the destination, and any
     * app that handles it under ACTION_VIEW may open it.
     */
    fun goToMap(lat: String?, lng: String?) {
        if (!lat.isNullOrEmpty() && !lng.isNullOrEmpty()) {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=$lat,$lng"))
            startActivity(context, intent, null)
        }
    }

    fun goToPhotoView(imageURL: String) {
        val intent = Intent(context, PhotoViewActivity::class.java)
        intent.putExtra(SlashMenuArgumentKey.URL, imageURL)
        startActivity(context, intent, null)
    }

    fun goToSetPassword(){
        val intent = Intent(context, SetPasswordActivity::class.java)
        startActivity(context, intent, null)
    }

    fun goToSplash() {
        val intent = Intent(context, SplashActivity::class.java)
        startActivity(context, intent, null)
    }

    /**
     * Uses a custom tab only when a Chrome launch intent exists; otherwise a not-supported toast
     * is shown.
     */
    fun goToWebView(url: String) {
        val toast: Toast
        if (context.packageManager.getLaunchIntentForPackage("com.android.chrome") != null) {
            try {
                val recomposedURL = if (!url.startsWith("http")) {
                    "https://$url"
                } else {
                    url
                }
                val customTabsIntent = CustomTabsIntent.Builder()
                    .setShowTitle(false)
                    .enableUrlBarHiding()
                    .addDefaultShareMenuItem()
                    .build()
                customTabsIntent.launchUrl(context, Uri.parse(recomposedURL))
                // Returning here skips the toast, so toast.show below runs only after a launch
                // failure or when Chrome is missing, and toast is assigned exactly once on each of
                // those paths.
                return
            } catch (e: Exception) {
                // A launch failure surfaces only as a short toast carrying the exception message.
                toast = Toast.makeText(context, e.message, Toast.LENGTH_SHORT)
            }
        } else
            toast = Toast.makeText(
                context,
                context.resources.getString(R.string.message_device_not_supported),
                Toast.LENGTH_SHORT
            )
        toast.show()
    }

    /**
     * Returned rather than started, so the caller chooses how and when to launch it.
     */
    fun getIntentCheckPassword(): Intent {
        return Intent(context, CheckPasswordActivity::class.java)
    }

    /**
     * Like getIntentCheckPassword, this builds the scanner intent without starting it.
     */
    fun getIntentScanMenu(): Intent {
        return Intent(context, ScannerActivity::class.java)
    }
}
