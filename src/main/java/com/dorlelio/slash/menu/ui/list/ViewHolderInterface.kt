/*
 * Contract for creating and binding views from an item, and toggling skeleton display.
 */
package com.dorlelio.slash.menu.ui.list

interface ViewHolderInterface<Data> {
    fun createView(item: Data)
    fun bindView(item: Data)
    fun showSkeleton()
    fun hideSkeleton()
}
