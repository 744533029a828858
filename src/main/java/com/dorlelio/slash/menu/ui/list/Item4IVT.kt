/*
 * Row model with type code 4 holding an optional value.
 */
package com.dorlelio.slash.menu.ui.list

class Item4IVT<T>(
    var data: T?
): BaseItemViewType(4)
