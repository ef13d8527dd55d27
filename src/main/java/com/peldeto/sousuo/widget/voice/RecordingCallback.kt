package com.peldeto.sousuo.widget.voice

/** The outcome of one recording: the PCM file's path, or why it failed. */
interface RecordingCallback {
    fun onRecordingSuccess(filePath: String)

    fun onRecordingError(errorMessage: String)
}
