/*
 * Holds one page of cash-outs together with count and currentPage. It is parceled as a
 * size-prefixed list of CashOutModel records, followed by those two integers.
 */
package br.com.evlavan.cashout.model

import android.os.Parcel
import android.os.Parcelable

data class CashOutListModel(
    val cashOuts: List<CashOutModel>,
    val count: Int,
    val currentPage: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CashOutListModel> {
        override fun createFromParcel(parcel: Parcel): CashOutListModel {
            return CashOutListModel(
                cashOuts = mutableListOf<CashOutModel>().apply {
                    // Reads the size written first, then restores that many records. An empty list
                    // writes 0 and reads back as empty.
                    repeat(parcel.readInt()) {
                        add(CashOutModel.CREATOR.createFromParcel(parcel))
                    }
                },
                count = parcel.readInt(),
                currentPage = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CashOutListModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size has to come before the items so the reader knows how many to read. For example,
        // three items write 3, then three records, then count and currentPage.
        dest.writeInt(cashOuts.size)

        cashOuts.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(count)
        dest.writeInt(currentPage)
    }
}
