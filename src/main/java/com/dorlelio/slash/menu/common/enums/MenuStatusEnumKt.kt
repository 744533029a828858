package com.dorlelio.slash.menu.common.enums

import com.dorlelio.slash.menu.ext.getUiText

/**
 * Hands getUiText this entry, its code, and text as the fallback.
 */
val MenuStatusEnum.text: String get() = getUiText(this, code, text)
