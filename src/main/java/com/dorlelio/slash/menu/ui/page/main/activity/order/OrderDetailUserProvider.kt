/*
 * Function object that reads SlashMenuAccountManager.user on every call, so each caller gets the
 * current user, which may be null.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order

import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.model.UserModel

object OrderDetailUserProvider : () -> UserModel? {
    override fun invoke(): UserModel? {
        return SlashMenuAccountManager.user
    }
}
