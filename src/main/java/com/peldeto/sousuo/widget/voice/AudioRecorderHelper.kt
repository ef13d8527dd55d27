/*
 * startRecording opens the microphone and starts a worker thread that copies its buffers into a
 * new timestamped .pcm file. The file goes in the app's external files directory, or the internal
 * one when that is unavailable. stopRecording ends the loop through the volatile flag, waits for
 * the worker, and stops and releases the recorder. It then reports the path if the file holds
 * data, and an error otherwise. Repeated start or stop calls are ignored by the flag checks.
 */
package com.peldeto.sousuo.widget.voice

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

import java.io.File
import java.io.FileOutputStream

import util.AppActivityUtils

/**
 * Records the microphone as 16 kHz, 16-bit mono PCM (what the speech service takes) into a file
 * between startRecording and stopRecording, then hands the file's path to the callback.
 */
class AudioRecorderHelper {
    private var callback: RecordingCallback? = null
    private var audioRecord: AudioRecord? = null
    private var worker: Thread? = null
    private var file: File? = null

    @Volatile
    private var recording = false

    fun setCallback(callback: RecordingCallback?) {
        this.callback = callback
    }

    @SuppressLint("MissingPermission")
    fun startRecording() {
        if (recording) return
        // At least 1280 bytes, which is 40 ms of 16 kHz 16-bit mono audio. A negative error code
        // from getMinBufferSize also becomes 1280.
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING).coerceAtLeast(1280)
        val file = File(AppActivityUtils.getApp().getExternalFilesDir(null) ?: AppActivityUtils.getApp().filesDir,
            "voice_${System.currentTimeMillis()}.pcm")
        var created: AudioRecord? = null
        val record = try {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
                .also { created = it; it.startRecording() }
        } catch (e: Exception) {
            // created is non-null when the constructor succeeded but startRecording threw, so that
            // recorder is released.
            created?.release()
            callback?.onRecordingError(e.message ?: "录音失败")
            return
        }
        audioRecord = record
        recording = true
        worker = Thread {
            val buffer = ByteArray(bufferSize)
            FileOutputStream(file).use { out ->
                while (recording) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) out.write(buffer, 0, read)
                }
            }
        }.also { it.start() }
        this.file = file
    }

    fun stopRecording() {
        if (!recording) return
        recording = false
        // Joining ensures the file is fully written and closed before its length is checked.
        worker?.join()
        audioRecord?.run {
            stop()
            release()
        }
        audioRecord = null
        val recorded = file
        if (recorded != null && recorded.length() > 0) {
            callback?.onRecordingSuccess(recorded.absolutePath)
        } else {
            callback?.onRecordingError("录音失败")
        }
    }

    companion object {
        const val SAMPLE_RATE = 16000
        const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
    }
}
