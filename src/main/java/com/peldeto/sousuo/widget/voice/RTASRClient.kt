package com.peldeto.sousuo.widget.voice

import java.io.File
import java.net.URLEncoder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString.Companion.toByteString
import org.json.JSONObject

/**
 * Client of the real-time speech service over WebSocket. [startTranscription] signs in with appid,
 * ts and signa (LfasrSignature), waits for "started", sends the recording (16 kHz 16-bit mono PCM)
 * in 1280-byte frames every 40 ms, then the end marker; the service's "result" messages come back
 * through [callback] as the text so far, "error" as onError, and its closing as onClosed.
 */
class RTASRClient(private val callback: RTASRCallback) {

    private val finalText = StringBuilder()

    @Volatile
    private var started = false

    /** Blocks while the audio is sent; call it off the main thread. */
    fun startTranscription(path: String) {
        finalText.setLength(0)
        started = false
        val signature = LfasrSignature(APP_ID, API_KEY)
        val url = serviceUrl() + "?appid=" + APP_ID + "&ts=" + signature.ts +
            "&signa=" + URLEncoder.encode(signature.getSignaInfo(), "UTF-8")
        val answered = CountDownLatch(1)
        val socket = client.newWebSocket(Request.Builder().url(url).build(), Listener(answered))
        if (!answered.await(10, TimeUnit.SECONDS) || !started) {
            socket.cancel()
            return
        }
        File(path).inputStream().use { input ->
            val frame = ByteArray(FRAME_SIZE)
            while (true) {
                val read = input.read(frame)
                if (read <= 0) break
                socket.send(frame.toByteString(0, read))
                Thread.sleep(FRAME_INTERVAL_MS)
            }
        }
        socket.send(END_MARKER)
    }

    private inner class Listener(private val answered: CountDownLatch) : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text)
            when (message.optString("action")) {
                "started" -> {
                    started = true
                    callback.onConnected()
                    answered.countDown()
                }
                "result" -> {
                    val sentence = JSONObject(message.getString("data")).getJSONObject("cn").getJSONObject("st")
                    // Type "0" is a final sentence, "1" a guess that the next message replaces.
                    if (sentence.optString("type") == "0") {
                        finalText.append(words(sentence))
                        callback.onResult(finalText.toString())
                    }
                }
                "error" -> callback.onError(message.optString("desc", text))
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            answered.countDown()
            callback.onClosed()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            callback.onError(response?.let { "${it.code} ${it.message}" } ?: t.toString())
            if (started) callback.onClosed()
            answered.countDown()
        }
    }

    companion object {
        /** The setting (a system property) that points the client at another speech service. */
        const val URL_PROPERTY = "sousuo.rtasr.url"
        const val DEFAULT_URL = "wss://rtasr.xfyun.cn/v1/ws"
        const val APP_ID = "YOUR_APP_ID"
        const val API_KEY = "YOUR_API_KEY"
        const val FRAME_SIZE = 1280
        const val FRAME_INTERVAL_MS = 40L
        const val END_MARKER = "{\"end\": true}"

        private val client by lazy { OkHttpClient() }

        fun serviceUrl(): String = System.getProperty(URL_PROPERTY) ?: DEFAULT_URL

        /** The words of a sentence: cn.st.rt[].ws[].cw[0].w. */
        private fun words(sentence: JSONObject): String {
            val text = StringBuilder()
            val rt = sentence.getJSONArray("rt")
            for (i in 0 until rt.length()) {
                val ws = rt.getJSONObject(i).getJSONArray("ws")
                for (j in 0 until ws.length()) {
                    text.append(ws.getJSONObject(j).getJSONArray("cw").getJSONObject(0).getString("w"))
                }
            }
            return text.toString()
        }
    }
}
