package com.peldeto.sousuo.widget.voice

/** What RTASRClient reports; the calls come on the connection's thread. */
interface RTASRCallback {
    /** The service accepted the connection and waits for audio. */
    fun onConnected()

    /** The text recognised so far (the final sentences, joined). */
    fun onResult(result: String)

    fun onError(errorMessage: String)

    /** The connection closed after it was up. */
    fun onClosed()
}
