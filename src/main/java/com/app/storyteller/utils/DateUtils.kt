/*
 * A singleton of date helpers that parse date strings in a few fixed patterns (server date-time,
 * plain date, a UTC timestamp with a literal T and Z, clock times) and reformat them for display,
 * build elapsed-time labels, and test dates against the current day. Formatters are created inside
 * each call rather than held in fields, so calls share only the constant patterns and unit words.
 * On a parse failure most methods return the input, an empty string, zero, false or the current
 * date, but some let the exception reach the caller. Methods that read "now" use the device clock
 * and, unless they set a zone themselves, the default time zone.
 */
package com.app.storyteller.utils

import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.floor

object DateUtils {
    private const val DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private const val DATE_TIME_FROM_SERVER = "yyyy-MM-dd HH:mm:ss"
    private const val MONTH_YEAR = "MMMM yyyy"
    private const val DATE_TIME = "yyyy-MM-dd"
    private const val FULL_DATE = "dd MMM yyyy"
    /**
     * The quoted parts are literal text, so every output contains "th" and "of" before any ordinal
     * replacement.
     */
    private const val DAY_OF_MONTH_YEAR = "d'th' 'of' MMM yyyy"
    private const val DAY_MONTH_YEAR = "dd MMMM yyyy"
    private const val ONLY_MONTH = "MM"
    private const val ONLY_TIME = "HH:mm"
    private const val ONLY_TIME_12h = "hh:mm a"
    /**
     * Seven days is 604,800,000 milliseconds.
     */
    val TRIAL_PERIOD_IN_MILLIS = TimeUnit.DAYS.toMillis(7)

    private const val DAY_SINGULAR = "day"
    private const val WEEK_SINGULAR = "week"
    private const val MONTH_SINGULAR = "month"
    private const val YEAR_SINGULAR = "year"
    private const val HOUR_SINGULAR = "hour"
    private const val MINUTE_SINGULAR = "minute"
    private const val DAY_PLURAL = "days"
    private const val WEEK_PLURAL = "weeks"
    private const val MONTH_PLURAL = "months"
    private const val YEAR_PLURAL = "years"
    private const val HOUR_PLURAL = "hours"
    private const val MINUTE_PLURAL = "minutes"

    /**
     * The quoted 'T' and 'Z' are matched as literal characters and do not set a zone, so callers
     * must set UTC on the formatter themselves.
     */
    private const val FULL_DATE_TIME_FROM_SERVER = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * Returns an empty string for null or empty input and for any exception. The start time is
     * read as GMT, and both instants are cut to whole minutes before subtracting. Each larger unit
     * is floored from the one below it, and months are 30-day blocks. For example, 90 minutes
     * gives hours 1 and "1 hour ago", 10 days gives weeks 1 and "1 week ago", and 400 days gives
     * months 13, years 1 and "1 year ago".
     */
    fun getTimeDurationSince(stringDate: String?): String {
        return if (stringDate.isNullOrEmpty()) {
            ""
        } else try {
            val simpleDateFormat = SimpleDateFormat(DATE_TIME_FROM_SERVER, Locale.getDefault())
            simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
            // Integer division by 60000 drops the seconds, so both instants are counted as whole
            // minutes since the epoch.
            val startDate = simpleDateFormat.parse(stringDate).time / 60000.toLong()
            val finalDate = Date().time / 60000.toLong()
            val minutes = finalDate - startDate
            val hours = floor(minutes / 60f).toLong()
            val days = floor(hours / 24f).toLong()
            val weeks = floor(days / 7f).toLong()
            val months = floor(days / 30f).toLong()
            val years = floor(months / 12f).toLong()
            // The first matching branch picks the unit, so the checks must go from smallest to
            // largest. A start time in the future makes minutes negative, and the first branch
            // takes it.
            when {
                minutes < 60 -> {
                    "${minutes} ${getMinutesText(minutes)} ago"
                }
                hours < 24 -> {
                    "${hours} ${getHoursText(hours)} ago"
                }
                days < 7 -> {
                    "$days ${getDaysText(days)} ago"
                }
                // Ages from 7 to 29 days are shown in weeks, 1 to 4, before the month count
                // reaches 1.
                days < 30 -> {
                    "${weeks} ${getWeeksText(weeks)} ago"
                }
                months < 12 -> {
                    "${months} ${getMonthsText(months)} ago"
                }
                else -> {
                    "${years} ${getYearsText(years)} ago"
                }
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Parses the timestamp in UTC and formats it in the device zone with the caller's pattern.
     * Month names are in English because the output locale is US, so 23:30 UTC on the 5th shows as
     * the 6th in a UTC+2 zone. Null returns an empty string, and any Throwable returns the input
     * unchanged.
     */
    @JvmStatic
    fun utcStringToLocalDateString(
        utcDateString: String?,
        format: String = FULL_DATE
    ): String {
        val dateString = utcDateString ?: return ""
        return try {
            val utcFormat = SimpleDateFormat(FULL_DATE_TIME_FROM_SERVER, Locale.getDefault())
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = utcFormat.parse(dateString)
            val siteDateFormat = SimpleDateFormat(format, Locale.US)
            siteDateFormat.timeZone = TimeZone.getDefault()
            siteDateFormat.format(date)
        } catch (th: Throwable) {
            th.printStackTrace()
            dateString
        }
    }

    /**
     * Takes a month from 1 to 12 and subtracts one because Calendar months start at 0, so month 3
     * gives March. The day is set to 1 first, so a current day such as the 31st cannot spill into
     * the next month.
     */
    @JvmStatic
    fun getMonthYearStringFrom(month: Int, year: Int): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        val date = calendar.time
        val formatter = SimpleDateFormat(MONTH_YEAR, Locale.getDefault())
        formatter.timeZone = calendar.timeZone
        return formatter.format(date)
    }

    /**
     * Parses a yyyy-MM-dd string with the default locale and returns it as day, full month name
     * and year. A ParseException returns the input.
     */
    @JvmStatic
    fun getDayMonthYearStringFrom(dateString: String): String {
        return try {
            val dateFormattedObject =
                SimpleDateFormat(DATE_TIME).parse(dateString)
            SimpleDateFormat(DAY_MONTH_YEAR).format(dateFormattedObject)
        } catch (e: ParseException) {
            e.printStackTrace()
            return dateString
        }
    }

    /**
     * Builds a day like "1st of Mar" by replacing the literal "th" from DAY_OF_MONTH_YEAR. The
     * "dd" day is read separately to choose the suffix, and a ParseException returns the input.
     */
    @JvmStatic
    fun getFormattedDate(dateString: String): String {
        return try {
            val dateFormattedObject =
                SimpleDateFormat(DATE_TIME).parse(dateString)
            val formattedWithDate = SimpleDateFormat(DAY_OF_MONTH_YEAR).format(dateFormattedObject)
            val dayOfMonth = SimpleDateFormat("dd").format(dateFormattedObject)
            // A leading '1' covers days 10 to 19, and mapping them to '0' matches no branch, so
            // they keep "th".
            val lastElm = if (dayOfMonth.first() == '1') '0' else dayOfMonth.last()
            // DAY_OF_MONTH_YEAR always renders a literal "th"; the last digit of the two-digit day
            // picks the replacement, so day 22 becomes "22nd", while days 10 to 19 keep "th".
            val formattedString = if (lastElm == '1') {
                formattedWithDate.replace("th", "st")
            } else {
                if (lastElm == '2') {
                    formattedWithDate.replace("th", "nd")
                } else {
                    if (lastElm == '3') formattedWithDate.replace("th", "rd") else formattedWithDate
                }
            }
            formattedString
        } catch (e: ParseException) {
            e.printStackTrace()
            return dateString
        }
    }

    /**
     * Same parse as the other yyyy-MM-dd helpers, but the output is only the full month name and
     * year.
     */
    @JvmStatic
    fun getMonthYearStringFrom(dateString: String): String {
        return try {
            val dateFormattedObject =
                SimpleDateFormat(DATE_TIME).parse(dateString)
            SimpleDateFormat(MONTH_YEAR).format(dateFormattedObject)
        } catch (e: ParseException) {
            e.printStackTrace()
            return dateString
        }
    }

    /**
     * DateFormat.parse(String) stops once the pattern is matched and ignores trailing text, so a
     * value with a time after the date is still read by its date part.
     */
    @JvmStatic
    fun getDayMonthYear(dateString: String, toFormat: String = FULL_DATE): String {
        return try {
            val dateFormattedObject =
                SimpleDateFormat(DATE_TIME).parse(dateString)
            SimpleDateFormat(toFormat).format(dateFormattedObject)
        } catch (e: ParseException) {
            e.printStackTrace()
            return dateString
        }
    }

    /**
     * Compares month numbers only, so the same month in another year also counts as current. A
     * ParseException sets the month to 0, which never equals 1 to 12, so the result is false.
     */
    @JvmStatic
    fun isCurrentMonth(dateString: String): Boolean {
        val currentMonth = Integer.parseInt(SimpleDateFormat(ONLY_MONTH).format(Date()))
        val dateMonth = try {
            val dateFormattedObject = SimpleDateFormat(DATE_TIME).parse(dateString)
            Integer.parseInt(SimpleDateFormat(ONLY_MONTH).format(dateFormattedObject))
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
        return dateMonth == currentMonth
    }

    /**
     * Reads the date-time in the device default zone. It prints the value to standard output and
     * returns 0 when parsing fails.
     */
    fun getMillisFromDate(date: String): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        var mTime: Long = 0
        try {
            val mDate = sdf.parse(date);
            mTime = mDate.time;
            println("Date in milli :: $mTime");
            return mTime
        } catch (e: ParseException) {
            e.printStackTrace();
        }
        return mTime
    }

    /**
     * A date-only value parses to local midnight, so today compares before the current instant and
     * gives false, while tomorrow gives true. Null, empty or unparseable input returns false.
     */
    fun isFutureDate(dateString: String?): Boolean {
        if (!TextUtils.isEmpty(dateString)) {
            val sdf = SimpleDateFormat(DATE_TIME, Locale.ENGLISH)
            try {
                val tempSelDate = sdf.parse(dateString)
                val c = Calendar.getInstance(Locale.ENGLISH).time
                return tempSelDate.compareTo(c) > 0
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * The "H:mm" input pattern accepts a one- or two-digit hour, and null or empty input returns
     * an empty string.
     */
    @JvmStatic
    fun getTimeFromDateTime(time: String?): String {
        if (time.isNullOrEmpty()) {
            return ""
        }
        val dateFormat = SimpleDateFormat("H:mm", Locale.US)
        // "h" is the 1 to 12 hour, so "13:05" becomes "1:05 PM" and "12:30" "12:30 PM". An
        // unparseable time throws ParseException to the caller.
        val displayFormat = SimpleDateFormat("h:mm a", Locale.US)
        val formattedDate = dateFormat.parse(time)
        return displayFormat.format(formattedDate)
    }

    /**
     * The string must be epoch milliseconds, and it is shown as the 24-hour time in the device
     * zone. Non-numeric input throws NumberFormatException.
     */
    @JvmStatic
    fun get24HrTimeFromDateTime(timeStamp: String?): String {
        if (timeStamp.isNullOrEmpty()) {
            return ""
        }
        val displayFormat = SimpleDateFormat("HH:mm", Locale.US)
        return displayFormat.format(Date(timeStamp.toLong()))
    }

    /**
     * Parsing only HH:mm places the time on the epoch day in the device zone, so the result is
     * that instant in milliseconds. "01:00" in a UTC zone gives 3,600,000. Null or unparseable
     * input throws.
     */
    @JvmStatic
    fun getTimeInMills(time: String?): Long {
        val dateFormat = SimpleDateFormat("HH:mm", Locale.US)
        return dateFormat.parse(time).time
    }

    /**
     * Empty input is returned as is, but a ParseException is not caught and reaches the caller.
     */
    @JvmStatic
    fun getDayMonthYearStringFromServer(dateString: String): String {
        if (dateString.isEmpty()) return dateString
        val dateFormattedObject =
            SimpleDateFormat(DATE_TIME_FROM_SERVER).parse(dateString)
        return SimpleDateFormat(DAY_MONTH_YEAR).format(dateFormattedObject)
    }

    /**
     * Formats the current time through initDate and parses it back, then shows it as day, month
     * name and year. If parsing fails, the current Date is used anyway.
     */
    @JvmStatic
    fun getTodayDate(): String {
        val simpleDateFormat = SimpleDateFormat(DATE_TIME_FORMAT)
        var date = Date()
        try {
            date = simpleDateFormat.parse(initDate())
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return SimpleDateFormat(DAY_MONTH_YEAR).format(date)
    }

    /**
     * The current time is the default date. A suffix is applied only when newFormat produces a
     * literal "th", and a ParseException returns the date string.
     */
    fun getDateForJournalEntry(newFormat: String, date: String = initDate()): String {
        val simpleDateFormat = SimpleDateFormat(DATE_TIME_FORMAT)
        var dateObj = Date()
        return try {
            dateObj = simpleDateFormat.parse(date)
            val formattedWithDate = SimpleDateFormat(newFormat).format(dateObj)
            // "d" is not padded, so days 1 to 9 have length 1, and the check below lets them
            // through to the last-digit test.
            val dayOfMonth = SimpleDateFormat("d").format(dateObj)
            // Days ending in 1, 2 or 3 get "st", "nd" or "rd" (3rd, 22nd), except 11 to 13, which
            // keep whatever newFormat produced.
            if (dayOfMonth.length == 1 || dayOfMonth.first() != '1') {
                val lastElm = dayOfMonth.last()
                val formattedString = if (lastElm == '1') {
                    formattedWithDate.replace("th", "st")
                } else {
                    if (lastElm == '2') {
                        formattedWithDate.replace("th", "nd")
                    } else {
                        if (lastElm == '3') formattedWithDate.replace(
                            "th",
                            "rd"
                        ) else formattedWithDate
                    }
                }
                formattedString
            } else {
                formattedWithDate
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            date
        }
    }

    /**
     * Formats the current local day as yyyy-MM-dd.
     */
    @JvmStatic
    fun getCurrentDate(): String {
        val simpleDateFormat = SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault())
        var date = Date()
        try {
            date = simpleDateFormat.parse(initDate())
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return SimpleDateFormat(DATE_TIME, Locale.getDefault()).format(date)
    }

    /**
     * If parsing fails, dateObj keeps the current Date, so the output shows today rather than the
     * input.
     */
    @JvmStatic
    fun getDateForHighlight(date: String): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        var dateObj = Date()
        try {
            dateObj = simpleDateFormat.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return SimpleDateFormat("MMMM dd, yyyy").format(dateObj)
    }

    /**
     * A failed parse with oldFormat also falls back to the current time, and no error reaches the
     * caller.
     */
    @JvmStatic
    fun changeFormat(oldFormat: String, newFormat: String, date: String): String {
        val simpleDateFormat = SimpleDateFormat(oldFormat)
        var dateObj = Date()
        try {
            dateObj = simpleDateFormat.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return SimpleDateFormat(newFormat).format(dateObj)
    }

    /**
     * Drops the time part. Like the helpers above, unparseable input yields today's date.
     */
    @JvmStatic
    fun getDateFromDateTime(date: String): String {
        val simpleDateFormat = SimpleDateFormat(DATE_TIME_FORMAT)
        var dateObj = Date()
        try {
            dateObj = simpleDateFormat.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return SimpleDateFormat("yyyy-MM-dd").format(dateObj)
    }

    /**
     * @return String
     */
    fun initDate(): String {
        // The current local time in the same pattern that getDateForJournalEntry, getTodayDate and
        // getCurrentDate parse back.
        val check = Date()
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return formatter.format(check)
    }

    /**
     * @return String
     */
    fun getYesterdayDate(): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        var dateObj: Date = Date()
        try {
            val calendar = Calendar.getInstance()
            // The deprecated Date(year, month, day) constructor adds 1900 to its year argument, so
            // 1900 is taken off first. Subtracting a day of the year lets the calendar roll back
            // across month and year ends.
            calendar.add(Calendar.YEAR, -1900)
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            dateObj = Date(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return simpleDateFormat.format(dateObj)
    }

    /**
     * Compares the "yyyy-MM-" prefix and then checks that the input day is one less than today. A
     * date in the previous month never matches, so on the 1st the result is false. Input shorter
     * than 8 characters throws.
     */
    fun isYesterday(date: String): Boolean {
        var mDate = false
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDateTime = dateFormat.format(Date())
        val isEqual = currentDateTime.subSequence(0, 8) == date.subSequence(0, 8)
        if (isEqual) {
            if (Integer.parseInt(
                    currentDateTime.subSequence(
                        8,
                        currentDateTime.length
                    ).toString()
                ) - 1
                == Integer.parseInt(date.subSequence(8, date.length).toString()))
                mDate = true
        }
        return mDate
    }

    /**
     * Strict greater-than tests choose the unit, so exactly 60 seconds stays "60s" and 90 seconds
     * gives "1m". The label "m" is used for both minutes and 30-day months, so 45 days also gives
     * "1m". Any exception returns "0".
     */
    fun getTimeDifference(updatedAt: String): String {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // The server's time is UTC, whatever zone the device is in.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val startDate = Date()
            val endDate = dateFormat.parse(updatedAt)
            val difference = startDate.time - endDate.time
            val daysInMilli = (1000 * 60 * 60 * 24).toLong()
            val hoursInMilli = (1000 * 60 * 60).toLong()
            val minutesInMilli = (1000 * 60).toLong()
            val secondsInMilli: Long = 1000
            val elapsedDays = difference / daysInMilli
            val elapsedHours = difference / hoursInMilli
            val elapsedMinutes = difference / minutesInMilli
            val elapsedSeconds = difference / secondsInMilli
            return if (elapsedSeconds > 60) {
                if (elapsedMinutes > 60) {
                    if (elapsedHours > 24) {
                        if (elapsedDays > 7) {
                            // Days from 31 to 365 are divided by 30, and only more than 365
                            // switches to years.
                            if (elapsedDays > 30) if (elapsedDays > 365)
                                "${elapsedDays / 365}y" else "${elapsedDays / 30}m" else "${elapsedDays / 7}w"
                        } else "${elapsedDays}d"
                    } else "${elapsedHours}h"
                } else "${elapsedMinutes}m"
            } else "${elapsedSeconds}s"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "0"
    }

    /**
     * Appends an English ordinal suffix, judged by the last two characters, so "11" gives "11th",
     * "22" gives "22nd" and "3" gives "3rd". Empty input returns an empty string.
     */
    fun formatForYouDate(date: String): String {
        if (date.isEmpty()) {
            return ""
        }
        val number = date.takeLast(2)
        val ord = when (number) {
            "11", "12", "13" -> "th"
            else -> {
                val lastDigit = date.last()
                when (lastDigit) {
                    '1' -> "st"
                    '2' -> "nd"
                    '3' -> "rd"
                    else -> "th"
                }
            }
        }
        return date.plus(ord)
    }

    /**
     * These unit-word helpers return the singular only for exactly 1, so 0 and negative values get
     * the plural.
     */
    private fun getDaysText(time: Long): String {
        return if (1.toLong() == time) DAY_SINGULAR else DAY_PLURAL
    }

    private fun getHoursText(time: Long): String {
        return if (1.toLong() == time) HOUR_SINGULAR else HOUR_PLURAL
    }

    private fun getMinutesText(time: Long): String {
        return if (1.toLong() == time) MINUTE_SINGULAR else MINUTE_PLURAL
    }

    private fun getMonthsText(time: Long): String {
        return if (1.toLong() == time) MONTH_SINGULAR else MONTH_PLURAL
    }

    private fun getWeeksText(time: Long): String {
        return if (1.toLong() == time) WEEK_SINGULAR else WEEK_PLURAL
    }

    private fun getYearsText(time: Long): String {
        return if (1.toLong() == time) YEAR_SINGULAR else YEAR_PLURAL
    }
}
