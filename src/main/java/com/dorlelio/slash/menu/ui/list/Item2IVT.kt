/*
 * Row model with type code 2 holding an optional value.
 */
package com.dorlelio.slash.menu.ui.list

class Item2IVT<T>(
    var data: T?
): BaseItemViewType(2)
