/*
 * Rebuilds FeedbackSuccessParams from a Parcel as four non-null strings followed by a serialized
 * lambda. It also makes null-filled arrays of the requested size.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.automatedportfolio.presentation.feedbackscreen.success.FeedbackSuccessParams

/** Reads the fields in the order FeedbackSuccessParams.writeToParcel writes them. */
class FeedbackSuccessParamsCreator : Parcelable.Creator<FeedbackSuccessParams> {
    /**
     * A null string fails its !! with a NullPointerException. The warning is suppressed because
     * the lambda's generic return type cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): FeedbackSuccessParams = FeedbackSuccessParams(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as () -> Unit
    )

    override fun newArray(size: Int): Array<FeedbackSuccessParams?> = arrayOfNulls(size)
}
