/*
 * Gets a paper width's UI text by passing textCode and text to getUiText.
 */
package com.dorlelio.slash.menu.common.enums

import com.dorlelio.slash.menu.ext.getUiText

fun PaperWidthEnum.getText(): String = getUiText(this, textCode, text)
