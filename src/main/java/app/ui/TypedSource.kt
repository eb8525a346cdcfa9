package app.ui

import android.os.Parcelable

/** The creator of a parcelable type. */
typealias TypedSource<T> = Parcelable.Creator<T>
