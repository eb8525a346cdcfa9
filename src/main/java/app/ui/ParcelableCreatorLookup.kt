/*
 * Reads a Parcelable type's static CREATOR field by reflection. It throws IllegalArgumentException
 * when the field's value is not a Parcelable.Creator.
 */
@file:JvmName("ParcelableCreatorLookup")

package app.ui

import android.os.Parcelable

inline fun <reified T : Parcelable> findCreator(): Parcelable.Creator<T> {
    val creatorField = T::class.java.getDeclaredField("CREATOR")
    val creator = creatorField[null]
    require(creator is Parcelable.Creator<*>) {
        "Could not access CREATOR field in class " + T::class.simpleName
    }

    return creator as Parcelable.Creator<T>
}
