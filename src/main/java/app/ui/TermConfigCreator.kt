/*
 * Rebuilds a TermConfig from a parcel by reading five strings in a fixed order; the first three
 * must be non-null, and the second must name an ActivityType constant or valueOf throws.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.shared.term.domain.model.TermConfig

class TermConfigCreator : Parcelable.Creator<TermConfig> {
    override fun createFromParcel(parcel: Parcel): TermConfig = TermConfig(
        parcel.readString()!!,
        ActivityType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun newArray(size: Int): Array<TermConfig?> {
        return arrayOfNulls(size)
    }
}
