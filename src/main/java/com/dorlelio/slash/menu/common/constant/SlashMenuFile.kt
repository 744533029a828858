/*
 * Internal constant naming the temporary image file used by this module.
 */
package com.dorlelio.slash.menu.common.constant

internal class SlashMenuFile {
    companion object {
        const val TEMP_IMAGE_NAME = "slash_partner_temp.jpg"
    }
}
