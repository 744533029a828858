/*
 * Gets a menu status's UI text by passing its code and text to getUiText.
 */
package com.dorlelio.slash.menu.common.enums

import com.dorlelio.slash.menu.ext.getUiText

fun MenuStatusEnum.getText(): String = getUiText(this, code, text)
