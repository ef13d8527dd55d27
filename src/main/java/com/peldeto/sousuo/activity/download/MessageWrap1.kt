/*
 * Event payload for download progress, carrying a code, the progress as text and the URL naming
 * the task.
 */
package com.peldeto.sousuo.activity.download

class MessageWrap1(val code: Int, val progress: String,val downUrl: String) {
    companion object {
        fun getInstance(code: Int, message: String,downUrl: String): MessageWrap1 {
            return MessageWrap1(code, message,downUrl)
        }
    }
}
