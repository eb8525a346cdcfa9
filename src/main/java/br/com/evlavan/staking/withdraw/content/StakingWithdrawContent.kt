/*
 * Carries the data for one withdrawal and writes it to a `Parcel` for passing between Android
 * components.
 */
package br.com.evlavan.staking.withdraw.content

import android.os.Parcel
import android.os.Parcelable
import app.ui.StakingWithdrawContentCreator
import java.util.Date

data class StakingWithdrawContent(
  val portfolioId: String,
  val assetSymbol: String,
  val assetName: String,
  val balanceAvailable: String,
  val estimateWithdrawDate: Date,
  val faqUrl: String,
  val rewards: String
) : Parcelable {

  /**
   * Zero means the parcel holds no file descriptors.
   */
  override fun describeContents() = 0

  /**
   * `CREATOR` must read these seven values back in this same order, or the fields shift.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(portfolioId)
    parcel.writeString(assetSymbol)
    parcel.writeString(assetName)
    parcel.writeString(balanceAvailable)
    // The `Date` is written through Java serialization, unlike the other fields, which are
    // strings.
    parcel.writeSerializable(estimateWithdrawDate)
    parcel.writeString(faqUrl)
    parcel.writeString(rewards)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StakingWithdrawContent> = StakingWithdrawContentCreator()
  }
}
