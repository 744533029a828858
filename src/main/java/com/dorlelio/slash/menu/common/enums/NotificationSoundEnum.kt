/*
 * Lists notification sounds, each with a display title, a file base name and an extension.
 */
package com.dorlelio.slash.menu.common.enums

enum class NotificationSoundEnum(val title: String, val value: String, val fileExtension: String) {
    CORRECT_ANSWER("Correct Answer", "correct_answer", ".mp3"),
    DOOR_BELL("DoorBell", "doorbell", ".mp3"),
    HAPPY_BELL("Happy Bells", "happy_bells", ".mp3"),
    POSITIVE("Positive", "positive", ".mp3"),
    HEYSLASH("Hey Slash", "heyslash", ".m4a");

    companion object {
        /**
         * The fallback sound's full file name, built from value plus extension: heyslash.m4a.
         */
        val defaultSound = "${HEYSLASH.value}${HEYSLASH.fileExtension}"
        /**
         * Matches on value rather than title, ignoring case. Null or unknown input returns
         * HEYSLASH.
         */
        operator fun get(title: String?) = values().firstOrNull { title.equals(it.value, true) } ?: HEYSLASH
    }
}
