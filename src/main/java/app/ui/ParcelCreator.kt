/*
 * Generic contract for reading and writing a T to a Parcel and creating arrays.
 */
package app.ui

import android.os.Parcel

interface ParcelCreator<T> {
    fun readFromParcel(parcel: Parcel?): T?

    fun writeToParcel(item: T?, dest: Parcel, flags: Int)

    fun newArray(size: Int): Array<T?>
}
