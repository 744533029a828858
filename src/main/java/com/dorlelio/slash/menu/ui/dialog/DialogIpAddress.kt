/*
 * Collects one line of text from a field labelled as an IP address and hands it to a callback.
 * newInstance attaches an empty argument bundle and initView sets nothing, so the dialog starts
 * with whatever the layout defines.
 */
package com.dorlelio.slash.menu.ui.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.dorlelio.slash.menu.common.base.BaseDialogFragment
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.DialogIpAddressBinding

class DialogIpAddress : BaseDialogFragment<DialogIpAddressBinding>(true) {

    private var callbackIpAddress: ((String) -> Unit)? = null

    companion object {
        const val TAG: String = "dialog_ip_address"
        fun newInstance() = DialogIpAddress().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_ip_address
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.windowAnimations = R.style.DialogSlideUpSlideDownAnimation
    }

    override fun setUp() {
        super.setUp()
        initView()
        initListener()
    }

    private fun initListener() {
        getBinding().tvDone.setOnClickListener {
            // The dialog dismisses first and then reads the field. The text goes to the callback
            // without validation, so an empty field gives an empty string.
            this.dismiss()
            val ipAddress = getBinding().edtIpAddress.text.toString()
            callbackIpAddress?.invoke(ipAddress)
        }

        getBinding().tvCancel.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Replaces any earlier callback; passing null makes Done only dismiss.
     */
    fun setCallbackIpAddress(callbackIpAddress: ((String) -> Unit)?) {
        this.callbackIpAddress = callbackIpAddress
    }

    private fun initView() {
    }

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }
}
