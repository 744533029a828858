package com.dorlelio.slash.menu.ui.page.main.fragment.profile

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.dorlelio.slash.menu.pos.R
import com.google.android.material.button.MaterialButton

/**
 * Enabled buttons get a white tint and disabled ones a transparent tint; removing the state
 * animator drops the elevation shadow in both states.
 */
@SuppressLint("PrivateResource")
fun MaterialButton.setEnableButton(isEnable: Boolean) {
    backgroundTintList = if (isEnable) {
        ContextCompat.getColorStateList(context, R.color.white)
    } else {
        ContextCompat.getColorStateList(context, android.R.color.transparent)
    }

    stateListAnimator = null
}
