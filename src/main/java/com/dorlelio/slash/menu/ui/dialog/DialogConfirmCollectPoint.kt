/*
 * Shows a confirmation dialog with a phone number and a points amount, both read from the fragment
 * arguments that newInstance builds. getExtra copies the arguments into lateinit fields, initView
 * writes them into the binding, and initListener wires the two buttons. Done runs the confirm
 * callback set through setOnConfirmListener and then dismisses, while Cancel only dismisses.
 */
package com.dorlelio.slash.menu.ui.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.dorlelio.slash.menu.common.base.BaseDialogFragment
import com.dorlelio.slash.menu.ext.toDashWhenNullOrEmpty
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.DialogConfirmCollectPointBinding

class DialogConfirmCollectPoint : BaseDialogFragment<DialogConfirmCollectPointBinding>(true) {
    /**
     * Both fields are assigned only in getExtra, and only when it gets a bundle; initView reads
     * them, so it throws if they are still unset.
     */
    private lateinit var telNo: String
    private lateinit var pointToCollect: String

    /**
     * This is held only in a field and not in the arguments, so a newly created instance has no
     * callback until setOnConfirmListener is called.
     */
    private var callbackConfirm: (() -> Unit)? = null


    companion object {
        const val TAG: String = "dialog_confirm_collect_point"
        const val TEL_NO = "tel_no"
        const val POINT_TO_COLLECT = "point_to_collect"
        fun newInstance(telNo: String, pointToCollect: String) = DialogConfirmCollectPoint().apply {
            arguments = Bundle().apply {
                putString(TEL_NO, telNo)
                putString(POINT_TO_COLLECT, pointToCollect)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm_collect_point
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
            callbackConfirm?.invoke()
            this.dismiss()
        }
        getBinding().tvCancel.setOnClickListener {
            this.dismiss()
        }
    }

    fun setOnConfirmListener(cb: (() -> Unit)?) {
        this.callbackConfirm = cb
    }

    override fun getExtra(bundle: Bundle?) {
        super.getExtra(bundle)
        // The defaults apply only when a key is missing or null, and newInstance always stores
        // both keys.
        bundle?.let { bundle ->
            telNo = bundle.getString(TEL_NO, "-")
            pointToCollect = bundle.getString(POINT_TO_COLLECT, "0")
        }

    }

    private fun initView() {
        getBinding().tvTelNo.text = telNo.toDashWhenNullOrEmpty()
        // Each literal #point in the string resource is replaced case-sensitively with the raw
        // points text; for example, a template of "#point pts" with "150" would become "150 pts".
        getBinding().tvPointToCollect.text = getString(R.string.title_point_show)
            .replace("#point", pointToCollect, false)
    }

    fun show(fm: FragmentManager) {
        show(fm, TAG)
    }
}
