/*
 * Rebuilds TermDataContent from a Parcel by reading three strings in order. That order must match
 * the order they were written in, and a null string throws.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.staking.home.content.TermDataContent

//region File: TermDataContentCreator.kt
internal class TermDataContentCreator : Parcelable.Creator<TermDataContent> {

    override fun createFromParcel(parcel: Parcel): TermDataContent = TermDataContent(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int): Array<TermDataContent?> = arrayOfNulls(size)
}
//endregion
