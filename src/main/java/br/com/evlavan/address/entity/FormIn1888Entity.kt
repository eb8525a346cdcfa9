package br.com.evlavan.address.entity

import android.os.Parcel
import android.os.Parcelable
import br.com.evlavan.model.address.In1888UserInfo
import com.google.gson.Gson

/**
 * What the country step hands to the address step: the chosen country's code and the loaded user
 * info as Gson JSON, read back as in1888UserInfo.
 */
data class FormIn1888Entity(
    val proofId: String,

    val formData: String
) : Parcelable {

    val countryCode: String
        get() = proofId

    val in1888UserInfo: In1888UserInfo?
        get() = Gson().fromJson(formData, In1888UserInfo::class.java)

    companion object CREATOR : Parcelable.Creator<FormIn1888Entity> {
        override fun createFromParcel(parcel: Parcel): FormIn1888Entity {
            return FormIn1888Entity(
                proofId = parcel.readString() ?: "",
                formData = parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<FormIn1888Entity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(proofId)
        dest.writeString(formData)
    }
}
