/*
 * Top-level extension helpers for the app's Android screens. They cover view visibility and the
 * keyboard, image loading through Glide, RecyclerView loading rows, paging and skeletons, barcode
 * and printer bitmaps, money and date formatting, and logout. Most helpers keep no state. The
 * click throttle is the exception: monoLastTimeClick writes the file-level lastClickTime and
 * isMonoClickable reads it. Some pairs share state through view fields. showSkeleton puts the
 * skeleton in the RecyclerView's tag for hideSkeleton to read. showBadge tags its badge view with
 * the menu item id, which removeCurrentBadge searches for before a new badge is added.
 */
package com.dorlelio.slash.menu.ext

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.manager.SlashMenuLanguageManager
import com.dorlelio.slash.menu.common.manager.SlashMenuMasterManager
import com.dorlelio.slash.menu.common.manager.SocketIOManager
import com.dorlelio.slash.menu.common.manager.printer.PrinterDevice
import com.dorlelio.slash.menu.common.navigator.SlashMenuNavigator
import com.dorlelio.slash.menu.common.widget.SlashToolbar
import com.dorlelio.slash.menu.model.MediaModel
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ItemRvLoadingBinding
import com.dorlelio.slash.menu.ui.dialog.DialogAlertMessage
import com.dorlelio.slash.menu.ui.list.BaseItemViewType
import com.dorlelio.slash.menu.ui.list.LoadingIVT
import com.dorlelio.slash.menu.ui.list.itemdecoration.EqualSpacingItemDecoration
import com.dorlelio.slash.menu.ui.list.viewholder.ItemVH
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.firebase.messaging.FirebaseMessaging
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.oned.Code128Writer
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.pranavpandey.android.dynamic.utils.DynamicUnitUtils

import java.io.File
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale

/**
 * One timestamp for the whole process, so every screen and caller shares the same throttle window.
 * It holds SystemClock.elapsedRealtime() milliseconds, and 0 means no click has been recorded yet.
 */
private var lastClickTime: Long = 0L


/**
 * Builds a blank white strip 340 px wide with a height of ten pixels per padding unit, and never
 * less than 1 px. For example, 3 gives 30 px, while null or 0 gives 1 px, because
 * Bitmap.createBitmap rejects a zero height.
 */
fun addPaddingBottomForBitmap(paddingBottom: Int? = 1): Bitmap {
    val calculatedHeight = (paddingBottom?.times(10) ?: 1).let { if (it > 1) it else 1 }
    val bitmap = Bitmap.createBitmap(
        340,
        calculatedHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)

    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(bitmap, 0f, 0f, null)

    return bitmap
}


/**
 * Writes each byte as exactly two lowercase hex digits. OR-ing in 0x100 forces a three-digit hex
 * string whose leading "1" substring(1) removes, so 0x0a becomes "10a" and then "0a", and -1
 * becomes 0x1ff and then "ff".
 */
private fun ByteArray.bytesToHex(): String {
    val sb = StringBuffer()
    for (b in this) {
        sb.append(Integer.toHexString(b.toInt() and 0xff or 0x100).substring(1))
    }
    return sb.toString()
}


/**
 * Asks for CALL_PHONE and then places the call only if the permission is actually granted when the
 * result arrives. The listener checks the live permission state instead of reading the result
 * list.
 */
fun AppCompatActivity.callPhone(tel: String) {
    // Declared lateinit before it is assigned, so the anonymous listener can refer to request and
    // remove itself after the first result.
    lateinit var request: PermissionRequest
    request = permissionsBuilder(Manifest.permission.CALL_PHONE).build()
    request.addListener(object : PermissionRequest.Listener {
        override fun onPermissionsResult(result: List<PermissionStatus>) {
            val intent = Intent(Intent.ACTION_CALL).apply {
                data = Uri.parse("tel:${tel}")
            }

            if (ContextCompat.checkSelfPermission(
                    this@callPhone,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startActivity(intent)
            }

            // Detaching keeps a later request on the same builder from firing this call again.
            request.removeListener(this)
        }
    })
    request.send()
}


/**
 * Converts using the screen density of the given resources. At density 2.0, 8 dp becomes 16 px.
 */
fun convertDpToPx(resource: Resources, dp: Float): Float {
     return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resource.displayMetrics
    )
}


/**
 * Renders CODE_128 or QR_CODE data as a black-on-white bitmap, one pixel per matrix module. It
 * returns null when ZXing fails to encode. Any other format throws RuntimeException, which escapes
 * to the caller because only WriterException is caught.
 */
fun Any.createBarCode(
    codeData: String,
    barcodeFormat: BarcodeFormat,
    codeHeight: Int,
    codeWidth: Int
): Bitmap? {
    try {
        val hints = Hashtable<EncodeHintType, Any?>()
        // Low error correction is passed for every format; the Code 128 encoder has no
        // error-correction level to use.
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L
        val writer = when (barcodeFormat) {
            BarcodeFormat.CODE_128 -> Code128Writer()
            BarcodeFormat.QR_CODE -> QRCodeWriter()
            else -> throw RuntimeException("Format Not supported.")
        }

        // The writer may return a matrix larger than the requested size, so the bitmap is sized
        // from the matrix and not from codeWidth and codeHeight.
        val bitMatrix = writer.encode(codeData, barcodeFormat, codeWidth, codeHeight, hints)
        val width = bitMatrix.width
        val height = bitMatrix.height
        @Suppress("SpellCheckingInspection") val pixels =
            IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Rows are filled into a flat array with stride width, so pixel (x, y) sits at y * width +
        // x.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    } catch (e: WriterException) {
        e.printStackTrace()
    }
    return null
}


/**
 * Lays out the view off-screen at exactly 340 dp wide and whatever height its content needs, then
 * draws it into a bitmap of that size. The view is measured and laid out before drawing because a
 * view that was never attached has no size or child positions.
 */
@SuppressLint("Range")
fun View.createBitmapFromView(activity: Activity): Bitmap {
    measure(
        View.MeasureSpec.makeMeasureSpec(DynamicUnitUtils.convertDpToPixels(340f), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT, View.MeasureSpec.UNSPECIFIED)
    )

    layout(0, 0, measuredWidth, measuredHeight)

    val bitmap = Bitmap.createBitmap(
        measuredWidth,
        measuredHeight,
        Bitmap.Config.ARGB_8888
    )

    val canvas = Canvas(bitmap)
    background?.draw(canvas)
    draw(canvas)

    return bitmap
}


/**
 * Inflates the loading row without attaching it, as RecyclerView requires. The parent is passed
 * only so the row gets the right layout params.
 */
fun ViewGroup.createLoadingViewHolder() = ItemVH(
    DataBindingUtil.inflate<ItemRvLoadingBinding>(
        LayoutInflater.from(context),
        R.layout.item_rv_loading,
        this,
        false
    )
)


/**
 * Returns the secure ANDROID_ID as a nullable String. getDeviceId does the same lookup but returns
 * it as non-null.
 */
fun Context.deviceId(): String? {
    return Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
}


/**
 * Caps the font scale at 1.
 */
fun Context.fixFontScale() {
    val configuration = resources.configuration
    if (configuration.fontScale <= 1f) return
    // Sets the configuration to a scale of 1 and then recomputes scaledDensity from density. The
    // sp-to-px factor then equals the dp-to-px factor, so a device scale of 1.3 makes 14 sp render
    // like 14 dp. Both objects are changed in place on this context's resources.
    return configuration.fontScale.let { fontScale ->
        configuration.fontScale = 1f
        val metrics = resources.displayMetrics
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        metrics.scaledDensity = configuration.fontScale * metrics.density
        createConfigurationContext(configuration)
    }
}


/**
 * Switches between the semibold black style and the regular grey style so a selected label stands
 * out from unselected ones.
 */
fun TextView.focus(isFocus: Boolean) {
    typeface = ResourcesCompat.getFont(context, if (isFocus) R.font.sukhumvit_semibold else R.font.sukhumvit_regular)
    setTextColor(ContextCompat.getColor(context, if (isFocus) R.color.black else R.color.battleship_grey))
}


/**
 * Collects views by recursion. A plain view yields itself, while a ViewGroup yields each child's
 * results, each preceded by the group itself. A ViewGroup with no children yields an empty list.
 */
fun View.getAllChildren(): MutableList<View> {
    val result = mutableListOf<View>()

    if (this !is ViewGroup) {
        result.add(this)
        return result
    }

    val numberOfChildren = childCount
    for (i in 0 until numberOfChildren) {
        val child = getChildAt(i)
        val childList = ArrayList<View>()
        childList.add(this)
        childList.addAll(child.getAllChildren())
        result.addAll(childList)
    }

    return result
}


/**
 * Returns the label from the application manifest, resolved through the package manager, so it
 * follows the current locale's resources.
 */
fun Context.getAppName(): String {
    applicationInfo.let {
        return it.loadLabel(packageManager).toString()
    }
}


/**
 * Copies only year, month and day, so the hour, minute and second stay at the current time of day.
 * Both DatePicker and Calendar count months from 0, so the month passes through unchanged.
 */
fun DatePicker.getDate(): Date {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, year)
    calendar.set(Calendar.MONTH, month)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    return calendar.time
}


fun Context.getDeviceId(): String {
    return Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
}


/**
 * Reads an enum stored by putEnumExtra under the enum's class name as its ordinal. -1, the default
 * when the key is missing, gives null. It only works while the enum's constant order matches the
 * order used when writing, and an ordinal past the last constant throws.
 */
inline fun <reified T : Enum<T>> Bundle.getEnumExtra(): T? = getInt(T::class.java.name, -1).let { ordinal ->
    if (ordinal == -1) null else T::class.java.enumConstants?.get(ordinal)
}


/**
 * Returns the parcelables under the key that are instances of T and drops any other element. A
 * missing key gives an empty list, never null.
 */
inline fun <reified T> Bundle.getList(keyValue: String): List<T> {
    val parcelables = this.getParcelableArray(keyValue)
    val list: ArrayList<T> = arrayListOf()
    parcelables?.forEach {
        if (it is T) list.add(it)
    }
    return list
}


/**
 * Formats the current time with Locale.US, so digits and month names stay the same whatever the
 * device language is.
 */
fun getTimeStamp(format: String): String? {
    return SimpleDateFormat(format, Locale.US).format(Calendar.getInstance().time)
}


/**
 * The receiver is not used. Being an extension on Any only lets any class call it as if it were a
 * member.
 */
fun Any.getUiText(key: String, defText: String) = SlashMenuLanguageManager.getContent(key, defText)

/**
 * The same lookup for callers that pass the receiver first, e.g. getUiText(this, key, defText).
 */
@JvmName("getUiTextOf")
fun getUiText(receiver: Any, key: String, defText: String) = receiver.getUiText(key, defText)


/**
 * Prefers the largest available rendition: 1280 px, then 640 px, then 480 px. A null model, no
 * urls, or a chosen rendition with a null path all give "".
 */
fun MediaModel?.getUrl(): String {
    return when {
        this?.urls?.px1280 != null -> this.urls?.px1280?.path
        this?.urls?.px640 != null -> this.urls?.px640?.path
        this?.urls?.px480 != null -> this.urls?.px480?.path
        else -> ""
    } ?: ""
}


/**
 * Opens the store app through its market scheme first. If no activity handles that intent, it
 * falls back to the web listing in a browser.
 */
fun goToGoogleStore(context: Context) {
    val appPackageName = "com.dorlelio.slash.menu.pos"
    val uri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}


fun View.gone() {
    visibility = View.GONE
}


/**
 * Adds or removes a single trailing loading row and notifies the adapter so the change animates.
 * It returns isLoading so callers can keep their own flag in one assignment.
 */
fun RecyclerView.Adapter<*>.handleStateLoading(
    items: MutableList<BaseItemViewType>,
    isLoading: Boolean
): Boolean {
    if (isLoading) {
        // Only one LoadingIVT is ever added. It is added at the end, and the insert is notified at
        // its index, the last one.
        if (items.firstOrNull { it is LoadingIVT } == null) {
            items.add(LoadingIVT())
            notifyItemInserted(itemCount - 1)
        }
    } else {
        // Only the first loading row is removed, at its current index, so the removal notification
        // matches the position it really had.
        items.firstOrNull { it is LoadingIVT }?.let {
            val position = items.indexOf(it)
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }
    return isLoading
}


/**
 * The same as [RecyclerView.Adapter.handleStateLoading] for callers that pass the adapter first.
 */
@JvmName("handleStateLoadingOf")
fun handleStateLoading(adapter: RecyclerView.Adapter<*>, items: MutableList<BaseItemViewType>, isLoading: Boolean) =
    adapter.handleStateLoading(items, isLoading)


fun View.hide() {
    visibility = View.INVISIBLE
}


/**
 * Hides the keyboard from the focused view's window, then sets the window's soft input mode so the
 * keyboard also stays hidden when the window regains focus. The mode is set even when nothing has
 * focus.
 */
fun Activity.hideKeyboard() {
    if (currentFocus != null) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
}


fun Fragment.hideKeyboard() {
    ((activity as? Activity)?.hideKeyboard())
}


/**
 * Reads the skeleton that showSkeleton stored in the tag. If the tag holds anything else or
 * nothing, this does nothing.
 */
fun RecyclerView.hideSkeleton() {
    val skeleton = tag as? RecyclerViewSkeletonScreen
    skeleton?.hide()
}

/**
 * Styles the last message.length characters of the current text as bold and coloured, with no
 * underline. It expects the text to end with message: for "Total 100" and "100" the span covers 6
 * to 9. A message longer than the text gives a negative start, which setSpan rejects.
 */
fun TextView.highlight(context: Context?, message: String?, @ColorRes colorRes: Int) {
    message?.let {
        val spannableString = SpannableString(this.text)

        // The span's click handler is empty, so it is used only for its drawing style. With a null
        // context the default link style is drawn.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) { }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                context?.let {
                    ds.isUnderlineText = false
                    ds.isFakeBoldText = true
                    ds.color = ContextCompat.getColor(it, colorRes)
                }
            }
        }

        val pos = this.text.length
        spannableString.setSpan(clickableSpan, pos - it.length, pos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        this.text = spannableString
    }
}

/**
 * Check if an app is running in the background or foreground
 * @return true : background
 */
fun Context.isAppIsInBackground(): Boolean {
    // Starts from "background" and changes to foreground only if a process with foreground
    // importance lists this package among its packages.
    var isInBackground = true
    val am = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val runningProcesses = am.runningAppProcesses
    for (processInfo in runningProcesses) {
        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            for (activeProcess in processInfo.pkgList) {
                if (activeProcess == packageName) {
                    isInBackground = false
                }
            }
        }
    }
    return isInBackground
}

/**
 * Asks the default Bluetooth adapter to reach the wanted state. When a change is needed it returns
 * the result of that enable or disable request; when the adapter is already in the wanted state it
 * returns true.
 */
@Suppress("DEPRECATION")
fun isEnable(enable: Boolean): Boolean {
    val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
    val isEnabled = bluetoothAdapter.isEnabled

    return if (enable && !isEnabled) {
        bluetoothAdapter.enable()
    } else if (!enable && isEnabled) {
        bluetoothAdapter.disable()
    } else {
        true
    }
}


/**
 * Returns true once at least 800 ms have passed since monoLastTimeClick last ran. If the last
 * click was at 10,000 ms, a check at 10,500 returns false and one at 10,800 returns true. The
 * check does not record a new click.
 */
fun Any.isMonoClickable(): Boolean {
    return SystemClock.elapsedRealtime() - lastClickTime >= 800
}


fun Context.isTablet(): Boolean {
    return resources.getBoolean(R.bool.isTablet)
}


fun ImageView.loadImage(resId: Int) {
    try {
        Glide.with(context)
            .load(resId)
            .into(this)
    } catch (err: Exception) {
        err.printStackTrace()
    }
}


fun ImageView.loadImage(file: File) {
    try {
        Glide.with(context)
            .load(file)
            .into(this)
    } catch (err: Exception) {
        err.printStackTrace()
    }
}


/**
 * Also registered as the data-binding attribute "loadImage", so layouts can pass a URL string
 * straight to this overload.
 */
@BindingAdapter("loadImage")
fun ImageView.loadImage(url: String) {
    try {
        Glide.with(context)
            .load(url)
            .into(this)
    } catch (err: Exception) {
        err.printStackTrace()
    }
}


fun ImageView.loadImageCircle(uri: Uri?) {
    try {
        Glide.with(context)
            .load(uri)
            .apply(RequestOptions().circleCrop())
            .into(this)
    } catch (err: Exception) {
        err.printStackTrace()
    }
}


/**
 * Shows a grey circle placeholder until the URL loads, then crops the image to a circle.
 */
fun ImageView.loadImageCircle(url: String) {
    try {
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.bg_circle_gainsboro_23)
            .apply(RequestOptions().circleCrop())
            .into(this)
    } catch (err: Exception) {
        err.printStackTrace()
    }
}


/**
 * Clears stored account data, closes every activity in this task, opens the splash screen,
 * disconnects the socket and finally deletes the push token. The token deletion finishes
 * asynchronously, and its outcome is only logged.
 */
fun Activity.logout() {
    SlashMenuAccountManager.removeAll()
    finishAffinity()
    SlashMenuNavigator(this).goToSplash()

    SocketIOManager.getInstance().disconnect()

    FirebaseMessaging.getInstance().deleteToken()
        .addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("FCM", "Token deleted successfully")
            } else {
                Log.d("FCM", "Failed to delete token", task.exception)
            }
        })
}


/**
 * Records the click time that isMonoClickable compares against. Callers call it after accepting a
 * click so that the next 800 ms are throttled.
 */
fun Any.monoLastTimeClick() {
    lastClickTime = SystemClock.elapsedRealtime()
}


fun Fragment.navigate(@IdRes resId: Int, args: Bundle?) {
    findNavController().navigate(resId, args)
}


/**
 * Walks the whole view tree. Every view that is not an EditText gets a touch listener that hides
 * the keyboard, so tapping outside a text box dismisses it.
 */
fun Activity.overrideOnViewTouchHideKeyBoard(view: View) {
    //Set up touch listener for non-text box views to hide keyboard.
    if (view !is EditText)
        view.setOnTouchListener { _, _ ->
            hideKeyboard()
            // Returning false leaves the touch unconsumed, so the view's own click and scroll
            // handling still run.
            return@setOnTouchListener false
        }

    //If a layout container, iterate over children and seed recursion.
    if (view is ViewGroup)
        for (i in 0 until view.childCount) {
            val innerView = view.getChildAt(i)
            overrideOnViewTouchHideKeyBoard(innerView)
        }
}


/**
 * Replaces texts in the tree with server-provided UI contents for the current language, where the
 * language match ignores case. A view is changed only when its String tag equals an entry's code
 * exactly and that entry's content is not empty.
 */
fun Any.overrideUIText(root: View) {
    SlashMenuMasterManager.getUIContents()?.filter {
        it.language.equals(SlashMenuLanguageManager.getLanguage(),
            true
        )
    }.apply {
        this?.forEach {
            root.getAllChildren().forEach { view ->
                if (view.tag != null && it.code.equals(view.tag as? String, false)) {
                    if (it.content?.isNotEmpty() == true) {
                        // Branch order matters: Button and EditText are subclasses of TextView, so
                        // they must be tested before the TextView branch. Otherwise an EditText
                        // would get text instead of a hint.
                        when (view) {
                            is Button -> view.apply {
                                text = it.content
                            }
                            is EditText -> view.apply {
                                hint = it.content
                            }
                            is TextView -> view.apply {
                                text = it.content
                            }
                            is CheckBox -> view.apply {
                                text = it.content
                            }
                            is SearchView -> view.apply {
                                queryHint = it.content
                            }
                            is SlashToolbar -> view.apply {
                                setTitle(it.content)
                            }
                        }
                    }
                }
            }
        }
    }
}


/**
 * Stores the enum as its ordinal under the enum's class name, which is the key getEnumExtra reads
 * back.
 */
inline fun <reified T : Enum<T>> Intent.putEnumExtra(value: T): Intent = putExtra(T::class.java.name, value.ordinal)


/**
 * Parses with the source pattern and reformats with the destination pattern, both in Locale.US.
 * For example, "yyyy-MM-dd" to "dd/MM/yyyy" reorders the fields. A null receiver or a parse
 * failure is caught, and the original value is returned unchanged.
 */
fun String?.reDateFormat(sourceFormat: String, destinationFormat: String): String? {
    var formattedDateStr: String? = this
    val srcDt = SimpleDateFormat(sourceFormat, Locale.US)
    val destFormat = SimpleDateFormat(destinationFormat, Locale.US)
    try {
        val parsed = srcDt.parse(this!!)
        formattedDateStr = destFormat.format(parsed!!)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return formattedDateStr
}


/**
 * Finds the badge by the tag showBadge gave it, which is the item's own id. It removes that badge
 * if present and does nothing when the item or the badge is missing.
 */
fun BottomNavigationView.removeCurrentBadge(@IdRes resId: Int) {
    val bottomNavigationItemView = findViewById<BottomNavigationItemView>(resId)
    bottomNavigationItemView?.children?.find {
        it.tag == resId
    }?.apply {
        // There is an existing badge so remove it
        bottomNavigationItemView.removeView(this)
    }
}


/**
 * Draws the bitmap scaled by the printer's percentage onto a white canvas of the original size.
 * The scaled image is centred, then shifted right by ten pixels per left-margin unit. With width
 * 400, 80 % and margin 2, the image is 320 wide and starts at x = 40 + 20 = 60.
 */
fun Bitmap.scaleBitmapWithPercent(device: PrinterDevice): Bitmap {
    // printerPercentSize is a percentage. A missing value prints at 100 %, as a new printer does.
    val scale = device.printerPercentSize?.toFloat()?.div(100f) ?: 1f
    val leftMarginCommand: Int = device.leftMarginPrinter ?: 0

    val (scaledWidth, scaledHeight) = Pair(
        (width * scale).toInt(),
        (height * scale).toInt()
    )

    val output = Bitmap.createBitmap(
        width,
        height,
        Bitmap.Config.ARGB_8888
    )
    // A size that rounds to zero is kept at one pixel, since a bitmap can't be empty.
    val result = Bitmap.createScaledBitmap(this, scaledWidth.coerceAtLeast(1), scaledHeight.coerceAtLeast(1), true)

    val canvas = Canvas(output)
    canvas.drawColor(Color.WHITE)

    val paint = Paint()

    // Centring uses integer division, so an odd leftover width puts the extra pixel on the right.
    // A scale above 100 % gives a negative offset, and the overflow is clipped.
    canvas.drawBitmap(
        result,
        ((width - scaledWidth).div(2) + ((leftMarginCommand).times(10))).toFloat(),
        ((height - scaledHeight).div(2)).toFloat(),
        paint
    )

    return output
}


/**
 * Adds equal spacing only when the list has no decorations yet, so repeated calls (for example on
 * every bind) don't stack spacing. The same check also skips lists that already have some other
 * decoration.
 */
fun RecyclerView.setItemPadding(spacing: Float, displayMode: Int = -1) {
    if (itemDecorationCount == 0) {
        addItemDecoration(
            EqualSpacingItemDecoration(
                convertDpToPx(this.resources, spacing).toInt(),
                displayMode
            )
        )
    }
}


/**
 * Slides up only rows beyond the furthest position already shown, and returns the new furthest
 * position for the caller to store. With lastPosition 4, position 5 animates and returns 5, while
 * position 3 returns 4 with no animation.
 */
fun RecyclerView.setItemSlideUp(viewToAnimate: View, position: Int, lastPosition: Int): Int {
    var position = position
    if (position > lastPosition) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.anim_slide_up)
        viewToAnimate.startAnimation(animation)
    } else {
        position = lastPosition
    }
    return position
}


/**
 * Calls loadMore when the last item is visible and isLoading() is false. With 5 rows visible, the
 * first at 15 and 20 in total, 5 + 15 >= 20 triggers it. The layout manager must be a
 * LinearLayoutManager or the cast throws.
 */
fun RecyclerView.setOnLoadMoreListener(isLoading: () -> Boolean, loadMore: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager
            val visibleItemCount = (layoutManager as LinearLayoutManager).childCount
            val totalItemCount = layoutManager.itemCount
            val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

            if (!isLoading())
                if (visibleItemCount + pastVisibleItems >= totalItemCount)
                    // Posting runs loadMore after the scroll callback returns, since changing the
                    // adapter during onScrolled is not allowed. The isLoading check above keeps
                    // each following scroll event from asking again.
                    post {
                        loadMore()
                    }
        }
    })
}


/**
 * Reports true when the content moves back toward the top (dy < 0) and false when it moves toward
 * the end. Scroll events with dy == 0 do not call back.
 */
fun RecyclerView.setOnScrollUpListener(cb: (isScroll: Boolean) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            when {
                dy > 0 -> cb(false)
                dy < 0 -> cb(true)
            }
        }
    })
}


/**
 * Only on API 23 and above in day mode, this replaces the dialog window background with two
 * layers: an empty drawable and a white rectangle. The white layer's top inset equals the display
 * height, so within the window it covers only what lies below that height.
 */
fun Dialog.setWhiteNavigationBar() {
    val currentNightMode: Int =
        this.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
        currentNightMode != Configuration.UI_MODE_NIGHT_YES
    ) {
        val window = this.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)
            val dimDrawable = GradientDrawable()
            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)
            val layers: Array<Drawable> = arrayOf(dimDrawable, navigationBarDrawable)
            val windowBackground = LayerDrawable(layers)
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)
            window.setBackgroundDrawable(windowBackground)
        }
    }
}


fun View.show() {
    visibility = View.VISIBLE
}


/**
 * Removes any badge already on the item, then inflates a new one centred at the dimension margins.
 * The item id must belong to a BottomNavigationItemView, or the cast throws.
 */
fun BottomNavigationView.showBadge(@IdRes resId: Int, value: String) {
    removeCurrentBadge(resId)
    val itemView = findViewById<View>(resId)
    val bottomNavigationItemView = itemView as BottomNavigationItemView

    val badge: View = LayoutInflater.from(context)
        .inflate(R.layout.layout_news_badge, this, false)

    val text = badge.findViewById<View>(R.id.badge_text_view) as TextView
    text.text = value

    val params = (badge.layoutParams as FrameLayout.LayoutParams).apply {
        gravity = Gravity.CENTER_HORIZONTAL
        marginStart = context.resources.getDimension(R.dimen.bottom_menu_badge_left_margin).toInt()
        topMargin = context.resources.getDimension(R.dimen.bottom_menu_badge_top_margin).toInt()
    }
    badge.layoutParams = params
    // The tag is what removeCurrentBadge matches, so a later call replaces this badge instead of
    // adding a second one.
    badge.tag = resId

    bottomNavigationItemView.addView(badge)
}


/**
 * Shows the string as the message of an alert dialog with an empty title and the localized close
 * label.
 */
fun String.showDialog(fm: FragmentManager) {
    DialogAlertMessage.newInstance("", this, SlashMenuLanguageManager.closeText).show(fm)
}


fun Activity.showKeyboard() {
    val imm = getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}


fun Fragment.showKeyboard() {
    ((activity as? Activity)?.showKeyboard())
}


/**
 * Shows placeholder rows in place of the adapter's content and keeps the skeleton in the
 * RecyclerView's tag, which overwrites any earlier tag, so hideSkeleton can find it later.
 */
fun RecyclerView.showSkeleton(layoutResId: Int, itemCount: Int): SkeletonScreen {
    val skeleton = Skeleton.bind(this)
        .load(layoutResId)
        .adapter(adapter)
        .count(itemCount)
        .frozen(false)
        .color(R.color.color_sk)
        .show()
    tag = skeleton
    return skeleton
}


fun Context.showToast(message: String) {
    Toast.makeText(this@showToast, message, Toast.LENGTH_SHORT).show()
}


/**
 * Only 1 maps to true; 0, 2 and negative values all map to false.
 */
fun Int.toBoolean() = this == 1


/**
 * Prefixes the baht sign to two decimals with grouping, so 1234.5 gives "฿1,234.50". A null amount
 * gives the sign alone.
 */
fun Double?.toCurrency(): String {
    if (this == null)
        return ("฿")
    val formatter = DecimalFormat("#,##0.00")
    return "฿" + formatter.format(this)
}


/**
 * Formats the same way as the Double version: 1234 gives "฿1,234.00", and null gives the sign
 * alone.
 */
fun Int?.toCurrency(): String {
    if (this == null)
        return ("฿")
    val formatter = DecimalFormat("#,##0.00")
    return "฿" + formatter.format(this)
}


/**
 * Null always gives "0.00", even when isDecimal is false. Without decimals, DecimalFormat rounds
 * half-even, so 1234.56 gives "1,235".
 */
fun Double?.toCurrencyNoBathSymbol(isDecimal: Boolean = true): String {
    if (this == null)
        return ("0.00")
    return if (isDecimal)
        DecimalFormat("#,##0.00").format(this)
    else
        DecimalFormat("#,##0").format(this)
}


/**
 * Returns "-" for null or "" so empty fields still show a placeholder. Whitespace-only strings are
 * returned as they are.
 */
fun String?.toDashWhenNullOrEmpty(): String {
    if (isNullOrEmpty()) {
        return "-"
    }

    return this
}


/**
 * Hashes the UTF-8 bytes of the string and returns 64 lowercase hex characters through bytesToHex.
 */
fun String.toSHA256(): String? {
    MessageDigest.getInstance("SHA-256").let {
        it.update(this.toByteArray())
        return it.digest().bytesToHex()
    }
}


/**
 * Always shows two decimals with grouping, so 1234 gives "1,234.00".
 */
fun Int.toStringFormat(): String {
    val formatter = DecimalFormat("#,##0.00")
    return formatter.format(this)
}


/**
 * Enables the button with the accent colour or disables it with grey, so its look always matches
 * its state.
 */
fun MaterialButton.unLockButton(isUnlock: Boolean) {
    this@unLockButton.isEnabled = isUnlock

    this@unLockButton.setBackgroundColor(
        if (isUnlock)
            ContextCompat.getColor(context, R.color.colorAccent)
        else
            ContextCompat.getColor(context, R.color.manatee)
    )
}
