package qncx.external.common.utils

import android.os.Parcel

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** Writes a @Serializable value into a parcel as its JSON text, and reads it back. */
object Parcelizer {
    fun <T> encodeToParcel(serializer: SerializationStrategy<T>, parcel: Parcel, value: T) {
        parcel.writeString(Json.encodeToString(serializer, value))
    }

    fun <T> decodeFromParcel(deserializer: DeserializationStrategy<T>, parcel: Parcel): T =
        Json.decodeFromString(deserializer, parcel.readString()!!)
}
