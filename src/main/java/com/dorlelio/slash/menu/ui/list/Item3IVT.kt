/*
 * Row model with type code 3 holding an optional value.
 */
package com.dorlelio.slash.menu.ui.list

class Item3IVT<T>(
    var data: T?
): BaseItemViewType(3)
