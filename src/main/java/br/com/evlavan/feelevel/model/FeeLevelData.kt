/*
 * Wraps a user's fee level so it can be shown on screen and passed between Android components as a
 * Parcelable. The secondary constructor copies a UserFeeLevel and turns a null fee type into
 * DEFAULT, so feeType is never null and every computed property can branch on it without an else
 * case. writeToParcel writes five strings in a fixed order, and CREATOR must read them back in
 * that same order.
 */
package br.com.evlavan.feelevel.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.AppColors
import app.ui.FeeLevel
import app.ui.colorForLevel
import app.ui.FeeLevelDataCreator
import app.ui.FeeLevelIcons
import app.ui.FeeLevelTitles
import br.com.evlavan.model.user.FeeType
import br.com.evlavan.model.user.UserFeeLevel

class FeeLevelData(
    val tradingAmount: String?,
    val level: String?,
    val feeType: FeeType,
    val makerRate: String?,
    val takerRate: String?
) : Parcelable {

    /**
     * Only feeType gets a fallback; the amount, level and both rates are copied as they are and
     * may stay null.
     */
    constructor(userFeeLevel: UserFeeLevel) : this(
        userFeeLevel.tradingAmount,
        userFeeLevel.level,
        userFeeLevel.feeType ?: FeeType.DEFAULT,
        userFeeLevel.makerRate,
        userFeeLevel.takerRate
    )

    val feeLevelTitle: Int
        get() = when (feeType) {
            FeeType.PERSONALIZED -> FeeLevelTitles.personalizedTitle
            FeeType.CUSTOM -> FeeLevelTitles.customTitle
            FeeType.DEFAULT -> FeeLevelTitles.defaultTitle
        }

    /**
     * CUSTOM has no numbered level, so this is null for it even when level holds a value.
     */
    val feeLevelNumber: String?
        get() = when (feeType) {
            FeeType.PERSONALIZED, FeeType.DEFAULT -> level
            FeeType.CUSTOM -> null
        }

    val icon: Int
        get() = when (feeType) {
            FeeType.PERSONALIZED, FeeType.DEFAULT -> FeeLevelIcons.levelIcon
            FeeType.CUSTOM -> FeeLevelIcons.customIcon
        }

    val iconColor: Int
        get() = when (feeType) {
            // The color comes from the level string, which may be null here.
            FeeType.PERSONALIZED, FeeType.DEFAULT -> FeeLevel.colorForLevel(level)
            FeeType.CUSTOM -> AppColors.customIconColor
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tradingAmount)
        parcel.writeString(level)
        // The enum is written by its name, so renaming a FeeType constant changes the written
        // value.
        parcel.writeString(feeType.name)
        parcel.writeString(makerRate)
        parcel.writeString(takerRate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeeLevelData> = FeeLevelDataCreator()
    }
}
