/*
 * Passes a status code, a description and a link between Android components by writing them into a
 * Parcel, and the CREATOR object rebuilds the item. When no link is given, the default comes from
 * a string-table lookup.
 */
package br.com.evlavan.deposit.presentation

import android.os.Parcel
import android.os.Parcelable
import app.ui.StatusHelpItemCreator
import app.ui.StringTable

class StatusHelpItem(
    val status: Int,
    val description: String,
    val link: String = StringTable.decodeString(35641)
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatusHelpItem> = StatusHelpItemCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order status, description, link, and a Parcelable reader must read
     * them back in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeString(this.description)
        dest.writeString(link)
    }
}
