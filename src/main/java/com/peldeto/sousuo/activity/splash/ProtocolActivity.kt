/*
 * Shows either the privacy policy or the service agreement in a WebView, chosen by whether the
 * screen title equals the second entry of the user_agreement string array. main sets the title
 * from one of two intent extras, then loads the page at once if a privacy URL is already stored,
 * or calls the view model's getConfig instead. It then waits on the view model's feedbackReq
 * channel and reloads the page on each success. Both page URLs are read from the same preferences
 * store.
 */
package com.peldeto.sousuo.activity.splash

import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.text.TextUtils
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.user.FeedbackUiState
import com.peldeto.sousuo.business.user.UserViewModel
import com.peldeto.sousuo.databinding.ActivityProtocolBinding
import util.AppActivityUtils
import com.blankj.utilcode.util.SPUtils
import java.util.Locale
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import qncx.external.common.base.BaseActivity

class ProtocolActivity : BaseActivity<ActivityProtocolBinding>() {

    private val mUserModel: UserViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.activity_protocol
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.protocolToolbar)
        ImmersionBar.with(this).statusBarDarkFont(false, 1f)
            .navigationBarColor(R.color.color_110d24)
            .navigationBarDarkIcon(true)
            .init()
        initToolbarNav(mBinding.protocolToolbar, true)
    }

    override suspend fun main() {
        // PROTOCOL_PRIVACY takes precedence; START_ACTIVITY_PARAMS is used only when it is missing
        // or empty, and the title can still end up null.
        var title = intent.getStringExtra("PROTOCOL_PRIVACY")
        if (title.isNullOrEmpty()) {
            title = intent.extras?.getString("START_ACTIVITY_PARAMS")
        }
        mBinding.protocolTitle.text = title
        val url = SPUtils.getInstance("").getString("PRIVACY_URL", "")
        if (url.isEmpty()) {
            mUserModel.getConfig()
        } else {
            init(title)
        }
        // Runs until the coroutine is cancelled; each select waits for one feedbackReq item, so
        // init runs once per FeedbackSuccess, while FeedbackFail leaves the page unchanged.
        while (isActive) {
            select<Unit> {
                mUserModel.feedbackReq.onReceive {
                    when (it) {
                        is FeedbackUiState.FeedbackSuccess -> {
                            init(title)
                        }

                        is FeedbackUiState.FeedbackFail -> {

                        }
                    }
                }
            }
        }
    }

    fun init(title: String?) {
        val array = resources.getStringArray(R.array.user_agreement)
        var currentLocale: Locale? = null
        val locale = SPUtils.getInstance("Utils").getString("KEY_LOCALE", "")
        // Use the app's saved locale if one is set, otherwise the system locale
        val appliedLocale = if (!TextUtils.isEmpty(locale) && "VALUE_FOLLOW_SYSTEM" != locale) {
            AppActivityUtils.parseLocale(locale)
        } else {
            null
        }
        // Both branches leave currentLocale non-null when parseLocale returns a locale, which the
        // non-null assertion below relies on.
        if (appliedLocale != null) {
            val savedLocale = SPUtils.getInstance("Utils").getString("KEY_LOCALE", "")
            if (!TextUtils.isEmpty(savedLocale) && "VALUE_FOLLOW_SYSTEM" != savedLocale) {
                currentLocale = AppActivityUtils.parseLocale(savedLocale)
            }
        } else {
            currentLocale = getSystemCurrentLocale()
        }
        val isChina = currentLocale!!.language == "zh"
        val language = currentLocale.language
        // The country is kept only for Chinese: zh_CN gives "cn", while en_US gives "".
        val country = if (isChina) currentLocale.country.lowercase() else ""
        // Any other title, including null, loads the service agreement URL.
        if (array[1] == title) {
            mBinding.webView.loadUrl(SPUtils.getInstance("").getString("PRIVACY_URL", ""))
        } else {
            mBinding.webView.loadUrl(SPUtils.getInstance("").getString("PRIVACY_SERVICE", ""))
        }
    }


    private fun getSystemCurrentLocale(): Locale {
        val locale: Locale
        // Reads the device-wide configuration, not this activity's resources.
        val configuration = Resources.getSystem().configuration
        // From API 24 the first entry of the locale list is the primary locale; older versions
        // expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locales: LocaleList = configuration.locales
            locale = locales.get(0)
        } else {
            locale = configuration.locale
        }
        return locale
    }
}
