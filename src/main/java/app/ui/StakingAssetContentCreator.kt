/*
 * Rebuilds StakingAssetContent objects from a Parcel for Android's Parcelable mechanism.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.staking.home.content.AssetContentList
import br.com.evlavan.staking.home.content.StakingAssetContent

class StakingAssetContentCreator : Parcelable.Creator<StakingAssetContent> {
    override fun createFromParcel(parcel: Parcel): StakingAssetContent {
        // Reads a string and then an AssetContentList, so this order must match the order in which
        // the object was written.
        return StakingAssetContent(
            parcel.readString(),
            AssetContentList.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<StakingAssetContent?> {
        // Returns an array of nulls of the requested size.
        return arrayOfNulls(size)
    }
}
