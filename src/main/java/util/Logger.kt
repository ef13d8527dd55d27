package util

import com.blankj.utilcode.util.LogUtils

/** The app's log (Blankj LogUtils): log and d write debug lines, info and error their levels. */
object Logger {
    /** The log settings (LogUtils.Config): the switch, and the global tag with its is-blank flag. */
    @JvmStatic val config = Config

    object Config {
        var logSwitch: Boolean
            get() = LogUtils.getConfig().isLogSwitch
            set(value) { LogUtils.getConfig().setLogSwitch(value) }

        var tagIsBlank = true

        var globalTag: String
            get() = LogUtils.getConfig().globalTag
            set(value) { LogUtils.getConfig().setGlobalTag(value) }
    }

    /** The global tag, under the two names the callers use. */
    @JvmStatic val tagProvider = Tags
    @JvmStatic val settings = Tags

    object Tags {
        fun tag(): String = LogUtils.getConfig().globalTag

        fun current(): String = tag()
    }

    @JvmStatic fun log(vararg contents: Any?) = LogUtils.d(*contents)

    /** type is a LogUtils level (V = 2 … A = 7). */
    @JvmStatic fun log(type: Int, tag: String, contents: Array<out Any?>) = LogUtils.log(type, tag, *contents)

    @JvmStatic fun d(vararg contents: Any?) = LogUtils.d(*contents)

    @JvmStatic fun info(vararg contents: Any?) = LogUtils.i(*contents)

    @JvmStatic fun error(vararg contents: Any?) = LogUtils.e(*contents)
}
