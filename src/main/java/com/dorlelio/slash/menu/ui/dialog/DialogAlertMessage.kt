/*
 * Shows a modal alert with an optional title, a message and up to two buttons. newInstance packs
 * every value into the arguments Bundle. Once the view exists, onViewCreated copies those values
 * into setter-backed properties, whose setters write straight to the bound views, and then wires
 * the buttons. Each button dismisses the dialog and then runs its optional callback with the
 * dialog itself.
 */
package com.dorlelio.slash.menu.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dorlelio.slash.menu.common.base.BaseDialogFragment
import com.dorlelio.slash.menu.ext.focus
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.DialogAlertMessageBinding

class DialogAlertMessage : BaseDialogFragment<DialogAlertMessageBinding>(false) {

    private val TAG = "dialog_alert_message"
    private var onLeftClick: ((DialogFragment) -> Unit)? = null
    private var onRightClick: ((DialogFragment) -> Unit)? = null

    /**
     * A null or empty title hides the title view, and any other text shows it; newInstance
     * defaults to an empty title, so the title stays hidden unless one is passed.
     */
    var textTitle: String? = null
        set(value) {
            if (value.isNullOrEmpty()) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = value
            }
            field = value
        }

    var textMessage: String? = null
        set(value) {
            // A null or empty message returns early, leaving both the layout's text and the stored
            // value untouched.
            if (value.isNullOrEmpty()) return
            binding.tvMessage.text = value
            field = value
        }

    var msgGravity: Int = Gravity.CENTER
        set(value) {
            binding.tvMessage.gravity = value
            field = value
        }

    var textButtonLeft: String? = null
        set(value) {
            // Empty text hides the left button; otherwise only its text changes, and its
            // visibility stays as the layout sets it.
            if (value.isNullOrEmpty()) {
                binding.tvLeft.visibility = View.GONE
            } else {
                binding.tvLeft.text = value
            }
            field = value
        }

    var textButtonRight: String? = null
        set(value) {
            if (value.isNullOrEmpty()) {
                binding.tvRight.visibility = View.GONE
            } else {
                // The divider between the buttons is shown only when a right button exists.
                binding.tvLineBetween.visibility = View.VISIBLE
                binding.tvRight.visibility = View.VISIBLE
                binding.tvRight.text = value
            }
            field = value
        }

    var focusLeft: Boolean = true
        set(value) {
            // Without an attached context nothing changes, not even the stored value; otherwise
            // focusing one button unfocuses the other.
            if (context == null) return
            binding.tvLeft.focus(value)
            binding.tvRight.focus(!value)
            field = value
        }

    var focusRight: Boolean = true
        set(value) {
            if (context == null) return
            binding.tvLeft.focus(!value)
            binding.tvRight.focus(value)
            field = value
        }

    override fun getLayoutId(): Int = R.layout.dialog_alert_message

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initListener() {
        binding.tvLeft.setOnClickListener {
            // Dismiss is requested before the callback runs, and the callback receives this dialog
            // as its argument.
            dismiss()
            onLeftClick?.invoke(this)
        }
        binding.tvRight.setOnClickListener {
            dismiss()
            onRightClick?.invoke(this)
        }
    }

    private fun initView() {
        arguments?.let {
            textMessage = it.getString(KEY_MESSAGE)
            textButtonLeft = it.getString(KEY_TEXT_BUTTON_LEFT)
            // focusRight is applied after focusLeft, so its setter decides the final focus: with
            // both false (the newInstance defaults), the left button ends up focused, and with
            // both true, the right one does.
            focusLeft = it.getBoolean(KEY_FOCUS_LEFT)
            textButtonRight = it.getString(KEY_TEXT_BUTTON_RIGHT)
            focusRight = it.getBoolean(KEY_FOCUS_RIGHT)
            textTitle = it.getString(KEY_TITLE)
            // A missing gravity key reads as 0, but newInstance always stores one, with
            // Gravity.CENTER as the default.
            msgGravity = it.getInt(KEY_MESSAGE_GRAVITY)
        }
    }

    fun setOnButtonLeftClick(onLeftClick: ((DialogFragment) -> Unit)?) {
        this.onLeftClick = onLeftClick
    }

    fun setOnButtonRightClick(onRightClick: ((DialogFragment) -> Unit)?) {
        this.onRightClick = onRightClick
    }

    companion object {
        const val KEY_MESSAGE = "key_message"
        const val KEY_TEXT_BUTTON_LEFT = "key_text_button_left"
        const val KEY_FOCUS_LEFT = "key_focus_left"
        const val KEY_TEXT_BUTTON_RIGHT = "key_text_button_right"
        const val KEY_FOCUS_RIGHT = "key_focus_right"
        const val KEY_TITLE = "key_title"
        const val KEY_MESSAGE_GRAVITY = "key_message_gravity"


        // Creates the dialog with its values stored as arguments
        fun newInstance(
            title: String = "",
            message: String = "",
            textLeft: String = "",
            textRight: String = "",
            focusLeft: Boolean = false,
            focusRight: Boolean = false,
            msgGravity: Int = Gravity.CENTER
        ): DialogAlertMessage {
            val fragment = DialogAlertMessage()
            val args = Bundle()

            args.putString(KEY_TITLE, title)
            args.putString(KEY_MESSAGE, message)
            args.putString(KEY_TEXT_BUTTON_LEFT, textLeft)
            args.putString(KEY_TEXT_BUTTON_RIGHT, textRight)
            args.putBoolean(KEY_FOCUS_LEFT, focusLeft)
            args.putBoolean(KEY_FOCUS_RIGHT, focusRight)
            args.putInt(KEY_MESSAGE_GRAVITY, msgGravity)

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Adds the given dialog, which need not be this one, under the fixed tag and commits allowing
     * state loss, so the call can be made after the activity has saved its state.
     */
    fun show(fragmentActivity: FragmentActivity, dialogFragment: DialogAlertMessage) {
        val transaction = fragmentActivity.supportFragmentManager.beginTransaction()
        transaction.add(dialogFragment, TAG).commitAllowingStateLoss()
    }

    fun show(manager: FragmentManager) {
        this.show(manager, TAG)
    }
}
