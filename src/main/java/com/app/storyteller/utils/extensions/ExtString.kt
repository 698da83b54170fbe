/*
 * Helpers for adding an ordinal suffix to a day number, rounding a Double to a number of decimals
 * and checking an email address.
 */
package com.app.storyteller.utils.extensions

fun String.getDayOfMonth(): String {
    val biggestTwoDigits = this.takeLast(2)
    return when {
        // Numbers ending in 11 to 13 take "th": "12" gives "12th", while "22" gives "22nd".
        biggestTwoDigits == "11" || biggestTwoDigits == "12" || biggestTwoDigits == "13" -> "${this}th"
        biggestTwoDigits.endsWith("1") -> "${this}st"
        biggestTwoDigits.endsWith("2") -> "${this}nd"
        biggestTwoDigits.endsWith("3") -> "${this}rd"
        else -> "${this}th"
    }
}


fun Double.round(decimals: Int): Double {
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    // Example: 2.346.round(2) scales to 234.6, rounds to 235.0 and divides back to 2.35.
    return kotlin.math.round(this * multiplier) / multiplier
}

fun String.isValidEmailAddress(): Boolean =
    android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()
