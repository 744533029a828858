/*
 * Gets a table status's UI text by passing its code and title to getUiText.
 */
package com.dorlelio.slash.menu.common.enums

import com.dorlelio.slash.menu.ext.getUiText

fun TableStatusEnum.getText(): String = getUiText(this, code, title)
