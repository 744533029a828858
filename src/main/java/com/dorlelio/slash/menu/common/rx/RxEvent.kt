/*
 * Groups the payload types sent over RxBus, where listeners subscribe by nested class.
 */
package com.dorlelio.slash.menu.common.rx

import android.view.View
import com.dorlelio.slash.menu.common.enums.EventAppEnum
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.firebase.PushNotify
import com.dorlelio.slash.menu.model.MenuGroupModel

class RxEvent {
    data class EventSelectMenu(val id: Int, val isChecked: Boolean)
    data class EventCloseTable(val mode: OrderDetailModeEnum)
    /**
     * Message, version and url default to null, so callers can omit any of them.
     */
    data class EventApp(val event: EventAppEnum, val message: String? = null, val version: String? = null, val url: String? = null)
    data class EventSelectedCategoryMenu(val view: View, val menuGroupModel: MenuGroupModel?)
    /**
     * Carries only Unit, so any two instances are equal and the event works as a bare signal.
     */
    data class EventContinueFlow(val event : Unit)
    data class EventNotification(val pushNotify: PushNotify)

}
