/*
 * Stand-in for part of the QQ open SDK (share to QQ and QZone), which no registry here serves: a
 * share and sign-in service, so it is not rebuilt. Only the members ShareDialog calls are here, and
 * they answer that QQ is not installed, so the dialog takes its error path.
 */
package com.bumptech.glide

import app.result.ResultCallback

/** The SDK's listener registry, which keeps the listener waiting for QQ's answer by request code or action. */
class f_2 private constructor() {
    private val listeners = HashMap<Any, ResultCallback>()

    fun b(requestCode: Int, listener: ResultCallback) {
        listeners[requestCode] = listener
    }

    /** Keeps listener for the action and returns the one it replaces. */
    fun c(action: String, listener: ResultCallback): Any? = listeners.put(action, listener)

    companion object {
        private val instance = f_2()

        @JvmStatic
        fun a() = instance
    }
}
