package com.dorlelio.slash.menu.common.manager

import com.dorlelio.slash.menu.common.constant.PaperKey
import com.dorlelio.slash.menu.common.manager.printer.PrinterCore
import com.dorlelio.slash.menu.model.BranchModel
import com.dorlelio.slash.menu.model.PrinterZoneModel
import com.dorlelio.slash.menu.model.ShopModel
import com.dorlelio.slash.menu.model.UserModel
import io.paperdb.Paper

/**
 * Singleton class to manage and store user-related data for SlashMenu.
 * Uses the Paper database library for local persistence.
 */
object SlashMenuAccountManager {

    /**
     * Saves the authentication token to local storage.
     * @param token The authentication token to be saved.
     */
    fun saveToken(token: String) {
        Paper.book().write(PaperKey.AUTH_TOKEN, token)
    }

    /**
     * Retrieves the authentication token from local storage.
     * @return The authentication token, or null if not found or an exception occurs.
     */
    fun getToken(): String? {
        return try {
            Paper.book().read(PaperKey.AUTH_TOKEN)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Saves the Firebase Cloud Messaging (FCM) token.
     * @param fcmToken The FCM token to be saved.
     */
    fun saveFCM(fcmToken: String) {
        Paper.book().write(PaperKey.FCM_TOKEN, fcmToken)
    }

    /**
     * Retrieves the saved FCM token.
     * @return The FCM token, or an empty string if not found or an exception occurs.
     */
    fun getFCM(): String? {
        return try {
            // The default of "" is returned when the key is absent, so callers get an empty
            // string, never null, despite the nullable type.
            Paper.book().read(PaperKey.FCM_TOKEN, "")
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Saves the user details.
     * @param result The [UserModel] containing the user's information.
     */
    fun saveUser(result: UserModel) {
        // The user record is stored under the key "shop"; getUser, updateUserCompleted and
        // removeAll must use the same key.
        Paper.book().write(PaperKey.USER, result)
    }

    /**
     * Retrieves the saved user details.
     * @return The [UserModel], or null if the user is not found or an exception occurs.
     */
    fun getUser(): UserModel? {
        return try {
            Paper.book().read(PaperKey.USER)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Saves the selected branch for the user.
     * It updates the existing user data in the Paper database.
     * @param branchModel The branch model to be saved.
     */
    fun saveBranch(branchModel: BranchModel) {
        // Read-modify-write on the whole user record: if no user is stored, the branch is silently
        // dropped rather than creating a user.
        val user = getUser()
        user?.let { u ->
            u.branch = branchModel
            saveUser(u)
        }
    }

    /**
     * Retrieves the selected branch from the saved user data.
     * @return The [BranchModel], or null if the user is not found.
     */
    fun getBranch(): BranchModel? {
        return getUser()?.branch
    }

    /**
     * Retrieves the selected shop from the saved user data.
     * @return The [ShopModel], or null if the user is not found.
     */
    fun getShop(): ShopModel? {
        return getUser()?.shop
    }

    /**
     * Re-saves the stored user data, if any.
     */
    fun updateUserCompleted() {
        // Unlike getUser, this read is not wrapped in try/catch, so a deserialization failure
        // propagates to the caller.
        val user = Paper.book().read<UserModel>(PaperKey.USER)
        user?.let {
            Paper.book().write(PaperKey.USER, it)
        }
    }

    /**
     * Saves the list of printer zones.
     * @param list The list of [PrinterZoneModel] to be saved.
     */
    fun saveZoneList(list: List<PrinterZoneModel>) {
        Paper.book().write(PaperKey.ZONE_LIST, list)
    }

    /**
     * Retrieves a list of printer zones.
     * @return A list of [PrinterZoneModel], or an empty list if not found or an exception occurs.
     */
    fun getZoneList(): List<PrinterZoneModel> {
        return try {
            // A missing key reads as null, which fails the non-null return type, so that case also
            // falls through to the empty list.
            Paper.book().read<List<PrinterZoneModel>>(PaperKey.ZONE_LIST)!!
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * Finds a printer zone by its ID.
     * @param zoneId The ID of the zone to find.
     * @return The [PrinterZoneModel] with the matching ID, or null if not found.
     */
    fun getZoneById(zoneId: Int): PrinterZoneModel? {
        // Returns the first zone with a matching id; if ids repeat, later entries are never
        // reached.
        for (item in getZoneList()) {
            if (item.id == zoneId) {
                return item
            }
        }
        return null
    }

    /**
     * Checks if the user is logged in.
     * @return `true` if user data exists, `false` otherwise.
     */
    fun isLogin(): Boolean {
        // Login state depends only on a readable user record; a stored token without a user still
        // counts as logged out.
        return getUser() != null
    }

    /**
     * Checks if the user is not logged in.
     * @return `true` if user data does not exist, `false` otherwise.
     */
    fun isNotLogin(): Boolean {
        return getUser() == null
    }

    /**
     *  Clear SlashMenu shop/token data and other related.
     */
    fun removeAll() {
        // Also clears keys owned by other managers (printers, soft update flag, last auto-printed
        // order) so a new login starts from defaults.
        Paper.book().delete(PaperKey.USER)
        Paper.book().delete(PaperKey.AUTH_TOKEN)
        Paper.book().delete(PaperKey.FCM_TOKEN)
        Paper.book().delete(PaperKey.ZONE_LIST)
        Paper.book().delete(PrinterCore.KEY_PRINTERS)
        Paper.book().delete(KEY_IS_SHOW_SOFT_UPDATE)
        Paper.book().delete(PaperKey.LAST_ORDER_ID_AUTO_PRINT)
    }

    const val KEY_IS_SHOW_SOFT_UPDATE = "key_is_show_soft_update"

    /**
     * Whether to show a soft (optional) update prompt.
     * Kept in memory only.
     */
    var isShowSoftUpdate: Boolean = false

    /**
     * Property forms of getUser(), getBranch(), getFCM() and isLogin(); the JVM names keep them
     * apart from those functions.
     */
    @get:JvmName("userProperty")
    val user: UserModel? get() = getUser()

    @get:JvmName("branchProperty")
    val branch: BranchModel? get() = getBranch()

    @get:JvmName("fcmProperty")
    val FCM: String? get() = getFCM()

    @get:JvmName("isLoginProperty")
    val isLogin: Boolean get() = isLogin()
}
