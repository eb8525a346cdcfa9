/*
 * Carries a user name, title, description, button title and button callback across a Parcel;
 * writeToParcel writes the four strings in declaration order, then the callback as a Serializable,
 * and CREATOR builds instances from a parcel.
 */
package br.com.evlavan.automatedportfolio.presentation.feedbackscreen.success

import android.os.Parcel
import android.os.Parcelable
import app.ui.FeedbackSuccessParamsCreator
import java.io.Serializable

data class FeedbackSuccessParams(
    val userName: String,
    val title: String,
    val description: String,
    val buttonTitle: String,
    val onClickButton: () -> Unit = {}
) : Parcelable {

    override fun describeContents(): Int {
        // Zero flags no special contents, such as file descriptors, in the parcel.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(userName)
            writeString(title)
            writeString(description)
            writeString(buttonTitle)
            writeSerializable(onClickButton as Serializable)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackSuccessParams> = FeedbackSuccessParamsCreator()
    }
}
