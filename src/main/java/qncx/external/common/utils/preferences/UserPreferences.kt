package qncx.external.common.utils.preferences

import Q1.f_2
import Q1.n_2
import com.google.gson.reflect.TypeToken
import qncx.external.common.network.model.EngineInfo

object UserPreferences {
    var preferences: n_2 = n_2.b("UserPreferences")

    /**
     * 是否保存历史记录
     * */
    var saveHistory: Boolean
        get() = preferences.a.getBoolean("SAVE_HISTORY", true)
        set(value) = preferences.d("SAVE_HISTORY", value)

    /**
     * 隐私模式
     * */
    var incognitoMode: Boolean
        get() = preferences.a.getBoolean("PRIVACY_CACHE_HISTORY", false)
        set(value) = preferences.d("PRIVACY_CACHE_HISTORY", value)

    /**
     * 主页图片
     * */
    var homeImage: String?
        get() = preferences.a.getString("imageUrl", "")
        set(path) = preferences.c("imageUrl", path)

    /**
     * 默认搜索引擎
     * */
    var defaultEngine: EngineInfo
        get() {
            // The default "{}" is not empty, so the fallback engine below is used only when an
            // empty string was stored.
            val engineStr = preferences.a.getString("DEFAULT_ENGINE", "{}")!!
            return if (engineStr.isNotEmpty()) {
                val type = object : TypeToken<qncx.external.common.network.model.EngineInfo>() {}.type
                f_2.a().fromJson(engineStr,type)
            } else {
                qncx.external.common.network.model.EngineInfo(engine ="百度", url ="https://www.baidu.com/s?wd=")
            }

        }
        set(engine) = preferences.c("DEFAULT_ENGINE", f_2.a().toJson(engine))
    /**
     * Read-only view of the same SAVE_HISTORY key that saveHistory uses.
     */
    val isSaveHistory
        get() = preferences.a.getBoolean("SAVE_HISTORY", true)

    /**
     * 字体大小
     * */
    var textSize: Int
        get() = preferences.a.getInt("TEXT_SIZE", 3)
        set(value) = preferences.a.edit().putInt("TEXT_SIZE", value).apply()

    fun setUseTheme(theme: AppTheme) {
        preferences.a.edit().putInt("Theme", theme.value).apply()
    }

    fun useTheme(): AppTheme {
        val type = AppTheme.LIGHT.value
        val i = preferences.a.getInt("Theme", type)
        // The stored value is used as an index into entries, so each theme's value must equal its
        // position; an out-of-range number throws.
        return AppTheme.entries[i]
    }
}
