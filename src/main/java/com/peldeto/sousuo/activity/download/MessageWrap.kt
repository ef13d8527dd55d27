/*
 * Immutable event holding a numeric code and a message, built directly or through getInstance.
 */
package com.peldeto.sousuo.activity.download

class MessageWrap(val code: Int, val message: String) {
    companion object {
        fun getInstance(code: Int, message: String): MessageWrap {
            return MessageWrap(code, message)
        }
    }
}
