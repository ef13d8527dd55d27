package qncx.external.common.network.response

import F5.Buffer
import F5.j_2

import X5.Converter
import X5.K_2

import a3.j7

import com.google.gson.Gson
import com.google.gson.TypeAdapter

import java.io.OutputStreamWriter
import java.nio.charset.Charset

import p5.MediaType
import p5.RequestBody

/**
 * @param <T> Type to be converted from.
 */
internal class ApiGsonRequestBodyConverter<T>
internal constructor(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {
    companion object {
        private val MEDIA_TYPE: MediaType =
            j7.b("application/json; charset=UTF-8")
        private val UTF_8: Charset = Charset.forName("UTF-8")
    }

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        // Stream that writes into the buffer
        val writer = OutputStreamWriter(j_2(buffer), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer's buffered output into the buffer; reading before this could
        // yield truncated JSON.
        jsonWriter.close()
        // Takes every byte written, so the body holds the whole document.
        return K_2(MEDIA_TYPE, buffer.readByteString(buffer.size))
    }
}
