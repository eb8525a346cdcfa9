/*
 * Rebuilds a WelcomeAssetEntity from a Parcel by reading two strings and then an int, so the
 * writer must use that order. newArray supplies empty arrays of the requested size.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.welcome.domain.entity.WelcomeAssetEntity

class WelcomeAssetEntityCreator : Parcelable.Creator<WelcomeAssetEntity> {
    /**
     * A null string read from the parcel becomes an empty string instead.
     */
    override fun createFromParcel(source: Parcel): WelcomeAssetEntity = WelcomeAssetEntity(
        source.readString().orEmpty(),
        source.readString().orEmpty(),
        source.readInt()
    )
    override fun newArray(size: Int): Array<WelcomeAssetEntity?> = arrayOfNulls(size)
}
