/*
 * Builds a tab page's UI string by passing its code and text to getUiText.
 */
package com.dorlelio.slash.menu.common.enums

import com.dorlelio.slash.menu.ext.getUiText

val TabPageEnum.text: String get() = getUiText(this, code, text)
