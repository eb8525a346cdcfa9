/*
 * Parcelable term settings: writeToParcel flattens the five fields in a fixed order, and
 * TermConfigCreator, exposed as CREATOR, rebuilds a TermConfig from that parcel.
 */
package br.com.evlavan.shared.term.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.TermConfigCreator
import app.ui.ActivityType

data class TermConfig(
    val category: String,
    val termType: ActivityType,
    val assetId: String,
    val title: String? = null,
    val description: String? = null
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        // The type is stored by its name string, so the creator has to map that name back to an
        // ActivityType.
        parcel.writeString(termType.name)
        parcel.writeString(assetId)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    companion object {
        // Reading from a parcel is done by a separate creator class.
        @JvmField
        val CREATOR: Parcelable.Creator<TermConfig> = TermConfigCreator()
    }
}
