package com.dorlelio.slash.menu.ext

import com.dorlelio.slash.menu.common.manager.SlashMenuLanguageManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date patterns. The server's timestamps (created_at, open_date, expected_date, invoice_date) are
 * FROM_SERVICE_TIME in local time; the dates the app sends (date_from/date_to, dateFrom/dateTo,
 * from/to) are "yyyy-MM-dd"; the privilege server's used_date is ISO 8601 in UTC.
 */
object DateFormat {
    /**
     * Parsed in the device's default time zone.
     */
    const val FROM_SERVICE_TIME = "yyyy-MM-dd HH:mm:ss"
    const val DATE_TIME_SEC = "dd/MM/yyyy HH:mm:ss"
    const val DATE_TIME_HOUR = "dd/MM/yyyy HH:mm"
    const val TIME = "HH:mm"
    const val DAY_MONTH_YEAR_NOT_HYPHEN = "dd/MM/yyyy"
    const val NAME_DAY = "EEEE"
    const val NAME_MONTH = "MMMM yyyy"
}

private const val SERVICE_DATE = "yyyy-MM-dd"
private const val UTC_TIME = "yyyy-MM-dd'T'HH:mm:ss"
private const val SHOW_DATE_FULL_MONTH = "d MMMM yyyy"

/**
 * Display text follows the app language ("th"/"en").
 */
private fun displayLocale() = Locale(SlashMenuLanguageManager.getLanguage())

/**
 * Parsing uses Locale.US, so it gives the same result whatever the device language; empty or
 * unreadable text gives null.
 */
private fun String.parseDate(format: String, timeZone: TimeZone = TimeZone.getDefault()): Date? {
    return try {
        // parse needs only a matching start: any trailing text after the pattern is ignored.
        SimpleDateFormat(format, Locale.US).apply { this.timeZone = timeZone }.parse(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * Day and month names come out in the app language.
 */
fun Date.toDateFormat(format: String): String? = SimpleDateFormat(format, displayLocale()).format(this)

/**
 * Null when the text does not match fromFormat.
 */
fun String.toDateFormat(fromFormat: String, toFormat: String): String? = parseDate(fromFormat)?.toDateFormat(toFormat)

/**
 * Server timestamp to date and time, e.g. "2024-01-31 18:05:00" -> "31/01/2024 18:05".
 */
fun String.toDateTime(): String? = toDateFormat(DateFormat.FROM_SERVICE_TIME, DateFormat.DATE_TIME_HOUR)

/**
 * Server timestamp to time, e.g. "2024-01-31 18:05:00" -> "18:05".
 */
fun String.toTime(): String? = toDateFormat(DateFormat.FROM_SERVICE_TIME, DateFormat.TIME)

/**
 * The date as the server takes it, e.g. "2024-01-31".
 */
fun Date.toDateSendService(): String = SimpleDateFormat(SERVICE_DATE, Locale.US).format(this)

/**
 * A date from toDateSendService shown with the month's name, e.g. "31 January 2024".
 */
fun String.toShowDateFullMouth(): String = parseDate(SERVICE_DATE)?.toDateFormat(SHOW_DATE_FULL_MONTH) ?: this

/**
 * A UTC timestamp (privilege used_date) shown as date and time in Thailand.
 */
fun String.toShowDate(): String? = convertUtcToIct(DateFormat.DATE_TIME_HOUR)

/**
 * A UTC timestamp such as "2024-01-31T11:05:00.000Z" formatted in Thailand time (UTC+7); "-" when
 * missing or unreadable.
 */
fun String?.convertUtcToIct(format: String): String {
    // The pattern stops at seconds, so ".000Z" is ignored; the time zone is set to UTC because the
    // 'Z' is never read.
    val date = this?.parseDate(UTC_TIME, TimeZone.getTimeZone("UTC")) ?: return "-"
    // 11:05 UTC shows as 18:05.
    return SimpleDateFormat(format, displayLocale()).apply { timeZone = TimeZone.getTimeZone("Asia/Bangkok") }.format(date)
}

/**
 * A date from toDateSendService as a Calendar; now when unreadable.
 */
fun String.toCalendarFromService(): Calendar = Calendar.getInstance().apply { parseDate(SERVICE_DATE)?.let { time = it } }

/**
 * A server timestamp as a Calendar; null when empty or unreadable.
 */
fun String.toCalendarFromServiceFormatTime(): Calendar? =
    parseDate(DateFormat.FROM_SERVICE_TIME)?.let { Calendar.getInstance().apply { time = it } }
