package app.ui

import android.os.Parcelable

/** The creator of a parcelable type. */
typealias ParcelCreator2<T> = Parcelable.Creator<T>
