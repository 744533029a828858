/*
 * Row model with type code 1 holding an optional value.
 */
package com.dorlelio.slash.menu.ui.list

class Item1IVT<T>(
    var data: T?
): BaseItemViewType(1)
