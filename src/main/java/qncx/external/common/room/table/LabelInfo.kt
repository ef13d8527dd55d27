/*
 * Lets LabelInfo, a record of nullable site fields, travel in Android Parcels by sending both
 * directions through its generated kotlinx serializer and Parcelizer.
 */
package qncx.external.common.room.table

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import qncx.external.common.utils.Parcelizer

@Serializable
data class LabelInfo(
    var id: Long? = null,
    var webViewID: Int? = null,
    var siteTitle: String? = null,
    var siteUrl: String? = null,
    var logo: String? = null,
    var cover: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing and reading both pass the same generated serializer(), so they follow the same
        // field layout.
        Parcelizer.encodeToParcel(serializer(), parcel, this)
    }

    /**
     * Android finds this object by the name CREATOR when it rebuilds a LabelInfo from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LabelInfo> {

        override fun createFromParcel(parcel: Parcel): LabelInfo {
            return Parcelizer.decodeFromParcel<LabelInfo>(serializer(), parcel)
        }

        override fun newArray(size: Int): Array<out LabelInfo?> = arrayOfNulls(size)
    }
}
