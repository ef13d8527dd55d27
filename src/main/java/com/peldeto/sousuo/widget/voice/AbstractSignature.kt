package com.peldeto.sousuo.widget.voice

/**
 * What a signature of the speech service is made from: the app id, its key and one timestamp
 * (epoch seconds), fixed for the instance so that the ts sent is the one signed.
 */
open class AbstractSignature(val id: String, val key: String, val url: String?) {
    val ts: String = (System.currentTimeMillis() / 1000).toString()

    var originSign: String? = null

    var signa: String? = null
}
