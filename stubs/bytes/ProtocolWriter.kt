/*
 * Stand-in for a type of library code that R8 merged into ShareReporter (its parts other than the
 * share reports): nothing calls them, and the type is here only so that ShareReporter compiles.
 */
package bytes

import java.io.ByteArrayOutputStream

class ProtocolWriter {
    val buffer = ByteArrayOutputStream()

    fun writeLength(length: Int) = buffer.write(length)

    fun writeString(text: String) = buffer.write(text.toByteArray(Charsets.ISO_8859_1))

    fun toByteArray(buffer: ByteArrayOutputStream): ByteArray = buffer.toByteArray()
}
