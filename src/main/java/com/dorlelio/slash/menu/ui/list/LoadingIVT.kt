/*
 * Row model with type code 999 and no data.
 */
package com.dorlelio.slash.menu.ui.list

class LoadingIVT: BaseItemViewType(999)
