package com.dorlelio.slash.menu.common.enums

/**
 * App-wide events carried by RxEvent.EventApp.
 */
enum class EventAppEnum
