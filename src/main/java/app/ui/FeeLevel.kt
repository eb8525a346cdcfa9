package app.ui

import androidx.annotation.ColorRes

/**
 * Each level has its own color resource, in order from 1 to 13.
 */
enum class FeeLevel(
    @ColorRes val color: Int
) {
    FEE_LEVEL_1(R.color.tag_fee_1),
    FEE_LEVEL_2(R.color.tag_fee_2),
    FEE_LEVEL_3(R.color.tag_fee_3),
    FEE_LEVEL_4(R.color.tag_fee_4),
    FEE_LEVEL_5(R.color.tag_fee_5),
    FEE_LEVEL_6(R.color.tag_fee_6),
    FEE_LEVEL_7(R.color.tag_fee_7),
    FEE_LEVEL_8(R.color.tag_fee_8),
    FEE_LEVEL_9(R.color.tag_fee_9),
    FEE_LEVEL_10(R.color.tag_fee_10),
    FEE_LEVEL_11(R.color.tag_fee_11),
    FEE_LEVEL_12(R.color.tag_fee_12),
    FEE_LEVEL_13(R.color.tag_fee_13);

    /**
     * The empty companion lets extension functions be called on FeeLevel itself.
     */
    companion object
}

/** The colour of the level numbered [level] (1 to 13); a missing or unknown level takes the first. */
fun FeeLevel.Companion.colorForLevel(level: String?): Int =
    (FeeLevel.values().getOrNull((level?.toIntOrNull() ?: 1) - 1) ?: FeeLevel.FEE_LEVEL_1).color
