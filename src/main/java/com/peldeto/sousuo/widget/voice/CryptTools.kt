package com.peldeto.sousuo.widget.voice

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** The digests the speech service's signature needs. */
object CryptTools {
    /** MD5 of the UTF-8 text, as lowercase hex. */
    @JvmStatic
    fun md5Encrypt(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The HMAC ([algorithm], keyed with [key]) of [data], Base64 without line breaks. */
    @JvmStatic
    fun hmacEncrypt(algorithm: String, data: String, key: String): String {
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(key.toByteArray(), algorithm))
        return Base64.encodeToString(mac.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }
}
