/*
 * Maps the codes 0 to 4 to Interval values through an extension on Int.
 */
@file:JvmName("IntervalKt")

package br.com.evlavan.model.chart

const val ONE_DAY = 0
const val ONE_WEEK = 1
const val ONE_MONTH = 2
const val THREE_MONTHS = 3
const val SIX_MONTHS = 4

/**
 * Any other number, such as 5 or -1, falls through to INT_1Y, so no input throws.
 */
fun Int.getIntervalByTime(): Interval {
    return when (this) {
        ONE_DAY -> Interval.INT_1D
        ONE_WEEK -> Interval.INT_1W
        ONE_MONTH -> Interval.INT_1M
        THREE_MONTHS -> Interval.INT_3M
        SIX_MONTHS -> Interval.INT_6M
        else -> Interval.INT_1Y
    }
}
