package qncx.external.common.network.interceptor

import Q1.i_2
import Q1.n_2
import p5.J_2
import p5.w_2
import p5.x_2
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.UserInfo
import qncx.external.common.utils.packageName
import u5.e_2

class TokenInterceptor : x_2 {

    override fun intercept(chain: w_2): J_2 {
        var userInfo: UserInfo? = null
        val token: String? = n_2.b("").a.getString("LOGIN_TOKEN", null)
        val realChain = chain as e_2
        val builder = realChain.e.b()
        if (token != null) {
            builder.a("Authorization", "bearer $token")
        }
        val proceed = realChain.b(builder.b())

        val code = proceed.d
        // Server rejected the token: clear the stored login state and deactivate the user
        if (403 == code || 401 == code) {
            n_2.b("").d("IS_LOGIN", false)
            n_2.b("").c("LOGIN_TOKEN", "")
            n_2.b("").c("USER_ID", "")
            userInfo = RoomSql.get()?.userInfoDao?.getActiveUserInfo()
            userInfo?.setActive(false)
            if (userInfo != null) {
                RoomSql.get()?.userInfoDao?.updateUserInfo(userInfo)
            }
            i_2.a("清空登录")
        }


        return proceed
    }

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
