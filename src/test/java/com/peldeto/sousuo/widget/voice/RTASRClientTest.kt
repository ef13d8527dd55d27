/*
 * Tests the real-time speech client against SpeechStubServer, a local server built with the
 * client's app ID, a key and the text it answers with. Its URL reaches the client through a system
 * property. The first test records audio by holding VoiceWaveView's record button and expects
 * connected, one result and closed, in that order. The second uses a different key and expects
 * only an error.
 */
package com.peldeto.sousuo.widget.voice

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.peldeto.sousuo.R
import com.peldeto.sousuo.stub.SpeechStubServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(RobolectricTestRunner::class)
class RTASRClientTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private var server: SpeechStubServer? = null

    /** Records what the client reports; [closed] opens on onClosed. */
    private class Recorder : RTASRCallback {
        val events = ArrayList<String>()
        val closed = CountDownLatch(1)
        override fun onConnected() { events += "connected" }
        override fun onResult(result: String) { events += "result:$result" }
        override fun onError(errorMessage: String) { events += "error" }
        override fun onClosed() { events += "closed"; closed.countDown() }
    }

    @After
    fun tearDown() {
        server?.stop()
        // Clears the audio source set by the recording test so it does not carry into other tests.
        ShadowAudioRecord.clearSource()
    }

    private fun startService(apiKey: String, text: String) {
        // begin() starts the server and returns its URL, which is stored under the client's URL
        // property before any client is built.
        server = SpeechStubServer(0, RTASRClient.APP_ID, apiKey, text)
        System.setProperty(RTASRClient.URL_PROPERTY, server!!.begin())
    }

    private fun touch(view: View, action: Int) =
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0f, 0f, 0))

    @Test
    fun heldVoiceButtonRecordsAndTheServiceTextComesBack() {
        startService(RTASRClient.API_KEY, "打开百度")
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                // Each read sleeps 20 ms and reports the whole buffer filled, so the 100 ms hold
                // yields a few reads of audio data.
                Thread.sleep(20)
                return sizeInBytes
            }
        })
        var recording: String? = null
        val voice = VoiceWaveView(app)
        voice.setRecordingCallback(object : RecordingCallback {
            override fun onRecordingSuccess(filePath: String) { recording = filePath }
            override fun onRecordingError(errorMessage: String) {}
        })
        val button = voice.findViewById<View>(R.id.record_button)
        touch(button, MotionEvent.ACTION_DOWN)
        // Holding the button 100 ms gives the recorder time to read before ACTION_UP ends the
        // recording and delivers the file path.
        Thread.sleep(100)
        touch(button, MotionEvent.ACTION_UP)

        val recorder = Recorder()
        RTASRClient(recorder).startTranscription(recording!!)
        assertTrue(recorder.closed.await(10, TimeUnit.SECONDS))
        assertEquals(listOf("connected", "result:打开百度", "closed"), recorder.events)
    }

    @Test
    fun refusedHandshakeReachesOnError() {
        startService("another key", "打开百度")
        val recorder = Recorder()
        RTASRClient(recorder).startTranscription("unused.pcm")
        // There is no wait here: the events are read right after startTranscription returns, so
        // this case expects the error to be reported by then.
        assertEquals(listOf("error"), recorder.events)
    }
}
