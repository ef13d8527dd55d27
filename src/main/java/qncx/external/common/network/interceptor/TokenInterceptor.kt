/*
 * Adds the stored login token as a bearer Authorization header to each request. When the server
 * answers 401 or 403, it clears the stored login values and marks the active Room user inactive.
 * The response is returned unchanged either way.
 */
package qncx.external.common.network.interceptor

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import okhttp3.Interceptor
import okhttp3.Response
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.UserInfo
import qncx.external.common.utils.packageName

class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var userInfo: UserInfo? = null
        val token: String? = SPUtils.getInstance("").getString("LOGIN_TOKEN", null)
        val builder = chain.request().newBuilder()
        // With no stored token the request goes out without the header; addHeader keeps any
        // Authorization header the request already has.
        if (token != null) {
            builder.addHeader("Authorization", "bearer $token")
        }
        val response = chain.proceed(builder.build())

        val code = response.code
        // Server rejected the token: clear the stored login state and deactivate the user
        if (403 == code || 401 == code) {
            SPUtils.getInstance("").put("IS_LOGIN", false)
            SPUtils.getInstance("").put("LOGIN_TOKEN", "")
            SPUtils.getInstance("").put("USER_ID", "")
            userInfo = RoomSql.get()?.userInfoDao?.getActiveUserInfo()
            userInfo?.setActive(false)
            if (userInfo != null) {
                RoomSql.get()?.userInfoDao?.updateUserInfo(userInfo)
            }
            LogUtils.e("清空登录")
        }


        return response
    }

    /**
     * Reads a public static String field of the app's BuildConfig by reflection; a missing class
     * or field, or a value that is not a String, is caught and gives "".
     */
    fun getBuildConfigValue(type: String): String {
        try {
            val clazz = Class.forName(packageName + ".BuildConfig")
            val field = clazz.getField(type)
            return field.get(null) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 默认值为空字符串
        return ""
    }
}
