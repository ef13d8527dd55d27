/*
 * Builds the request signature as an HMAC-SHA1, keyed with key, of the MD5 of id plus ts.
 */
package com.peldeto.sousuo.widget.voice

class LfasrSignature(appId: String, keySecret: String) : AbstractSignature(appId, keySecret, null) {


    // 生成原始签名
    fun generateOriginSign(): String {
        return CryptTools.md5Encrypt(id + ts)
    }

    // 使用HMAC-SHA1加密原始签名
    fun generateSignature(): String {
        return CryptTools.hmacEncrypt("HmacSHA1", originSign!!, key)
    }

    /**
     * Computes once per instance and caches the result in signa. originSign must be set first,
     * because generateSignature asserts it is non-null.
     */
    fun getSignaInfo(): String {
        if (signa == null) {
            originSign = generateOriginSign()
            signa = generateSignature()
        }
        return signa!!
    }
}
