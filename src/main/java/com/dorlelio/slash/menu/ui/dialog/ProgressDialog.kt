/*
 * A dialog fragment that shows the progress layout through the shared base class. Callers create
 * it with newInstance and identify it by TAG.
 */
package com.dorlelio.slash.menu.ui.dialog

import com.dorlelio.slash.menu.common.base.BaseDialogFragment
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.DialogProgressBinding

class ProgressDialog : BaseDialogFragment<DialogProgressBinding>(false){
    companion object {
        const val TAG = "dialog_progress"
        fun newInstance(): ProgressDialog {
            return ProgressDialog()
        }
    }

    override fun getLayoutId() = R.layout.dialog_progress
}
