/*
 * Resolves localized UI text: getContent matches a cached UI content entry by code and the
 * language stored in Paper, falling back to the given default or an empty string; setLanguage
 * changes which entries match.
 */
package com.dorlelio.slash.menu.common.manager

import com.dorlelio.slash.menu.common.constant.PaperKey
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.model.UIContentModel
import io.paperdb.Paper

object SlashMenuLanguageManager {
    fun getContent(tag: Any?, default: String?): String {
        var strReturn = default ?: ""
        if (tag != null) {
            val code = tag as String
            val list = SlashMenuMasterManager.getUIContents()
            if (list != null) {
                // The language match ignores case, so a stored "EN" still matches entries tagged
                // "en"; the first matching entry wins.
                val model = list.firstOrNull { it.code == code && it.language.equals(getLanguage(), true) }
                if (model != null && !model.content.isNullOrEmpty()) {
                    return model.content!!
                }
            }
        }
        return strReturn
    }

    fun getLanguage() : String {
        return Paper.book().read<String?>(PaperKey.LANGUAGE) ?: TH
    }

    const val TH = "th"
    const val EN = "en"

    fun setLanguage(code : String) {
        Paper.book().write(PaperKey.LANGUAGE, code);
    }

    val closeText : String
        get() = getUiText(SlashMenuLanguageManager, "102006", "Close")
}
