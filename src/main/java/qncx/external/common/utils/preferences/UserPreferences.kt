/*
 * Keeps user settings in the SPUtils store named "UserPreferences", each property reading or
 * writing one key directly, with a default when the key is absent. The default engine is stored as
 * Gson JSON and decoded on every read. The theme is stored as an integer and used as an index into
 * AppTheme.entries.
 */
package qncx.external.common.utils.preferences

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import qncx.external.common.network.model.EngineInfo

object UserPreferences {
    var preferences: SPUtils = SPUtils.getInstance("UserPreferences")

    /**
     * 是否保存历史记录
     * */
    var saveHistory: Boolean
        get() = preferences.getBoolean("SAVE_HISTORY", true)
        set(value) = preferences.put("SAVE_HISTORY", value)

    /**
     * 隐私模式
     * */
    var incognitoMode: Boolean
        get() = preferences.getBoolean("PRIVACY_CACHE_HISTORY", false)
        set(value) = preferences.put("PRIVACY_CACHE_HISTORY", value)

    /**
     * 主页图片
     * */
    var homeImage: String?
        get() = preferences.getString("imageUrl", "")
        set(path) = preferences.put("imageUrl", path)

    /**
     * 默认搜索引擎
     * */
    var defaultEngine: EngineInfo
        get() {
            // The default is an empty string, so the fallback engine below is used when no engine
            // was stored.
            val engineStr = preferences.getString("DEFAULT_ENGINE", "")!!
            return if (engineStr.isNotEmpty()) {
                val type = object : TypeToken<qncx.external.common.network.model.EngineInfo>() {}.type
                GsonUtils.getGson().fromJson(engineStr,type)
            } else {
                // This fallback is not written back, so every read while nothing is stored builds
                // a new instance.
                qncx.external.common.network.model.EngineInfo(name ="百度", homeUrl ="https://www.baidu.com/s?wd=")
            }

        }
        set(engine) = preferences.put("DEFAULT_ENGINE", GsonUtils.getGson().toJson(engine))
    /**
     * Reads the same SAVE_HISTORY key as saveHistory, without a setter.
     */
    val isSaveHistory
        get() = preferences.getBoolean("SAVE_HISTORY", true)

    /**
     * 字体大小
     * */
    var textSize: Int
        get() = preferences.getInt("TEXT_SIZE", 3)
        set(value) = preferences.put("TEXT_SIZE", value)

    fun setUseTheme(theme: AppTheme) {
        preferences.put("Theme", theme.value)
    }

    fun useTheme(): AppTheme {
        val defaultTheme = AppTheme.LIGHT.value
        val storedTheme = preferences.getInt("Theme", defaultTheme)
        // The stored integer is taken as a position in entries; for example, a stored 1 returns
        // the second entry.
        return AppTheme.entries[storedTheme]
    }
}
