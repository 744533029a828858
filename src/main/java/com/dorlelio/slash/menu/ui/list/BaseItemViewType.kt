/*
 * Base row model holding a view type code, a group id defaulting to 0 and a skeleton flag
 * defaulting to false.
 */
package com.dorlelio.slash.menu.ui.list

open class BaseItemViewType {
    var type: Int
    var groupId: Int = 0
    var isShowSkeleton: Boolean = false

    constructor(type: Int) {
        this.type = type
    }

    constructor(type: Int, groupId: Int) {
        this.type = type
        this.groupId = groupId
    }

    constructor(type: Int, isShowSkeleton: Boolean) {
        this.type = type
        this.isShowSkeleton = isShowSkeleton
    }
}
