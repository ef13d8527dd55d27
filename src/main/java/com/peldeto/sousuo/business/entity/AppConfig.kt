package com.peldeto.sousuo.business.entity

/**
 * Every field is nullable and defaults to null, so callers must handle missing values.
 */
data class AppConfig(
    //app id
    var appId: String? = null,
    //app name
    var appName: String? = null,
    //app 包名
    var appPackageName: String? = null,
    //app 隐私协议地址
    var appPrivacyUrl: String? = null,
    //app 用户协议地址
    var appUserAgreementUrl: String? = null,
    //app 分享链接
    var appShareUrl: String? = null,
)
