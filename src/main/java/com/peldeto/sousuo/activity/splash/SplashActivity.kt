/*
 * Shows a splash screen with a skip countdown, then opens MainActivity. On first install a privacy
 * dialog must be accepted, and that acceptance is saved in shared preferences, before afterAgree
 * runs; later launches call afterAgree directly. main then loops, selecting between a one-second
 * ticker and the view model's feedbackReq channel. Ticks only count down once a success or fail
 * state has set isTime, so the countdown starts after that response arrives.
 */
package com.peldeto.sousuo.activity.splash

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.user.FeedbackUiState
import com.peldeto.sousuo.business.user.UserViewModel
import com.peldeto.sousuo.databinding.ActivitySplashBinding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import qncx.external.common.base.BaseActivity
import qncx.external.common.room.RoomSql
import qncx.external.common.utils.intent
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.utils.ticker
import qncx.external.common.widget.dialog.PrivacyDialog

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    /**
     * Seconds shown on the skip label; from 3, ticks show 2, then 1, and the third tick calls
     * onSkip.
     */
    var time = 3
    private val mUserModel by viewModels<UserViewModel>()
    /**
     * Stays false until feedbackReq delivers a success or fail state; until then every tick is
     * ignored and the splash never advances.
     */
    private var isTime: Boolean = false

    override suspend fun main() {
        val installData = this.getSharedPreferences("INSTALL_DATA", MODE_PRIVATE)
        // A missing key counts as a first install, so the dialog shows.
        val isFirst = installData.getBoolean(
            "IS_FIRST_INSTALL",
            true
        )

        mBinding.tick.text = String.format(getString(R.string.sp_skip), time.toString())

        if (!isFirst) {
            afterAgree()
        } else {
            PrivacyDialog(
                this@SplashActivity.resources.getStringArray(R.array.user_agreement)
            ) { _ ->
                installData.edit()
                    .putBoolean("IS_FIRST_INSTALL", false)
                    .apply()
                // The flag is written only inside this callback, so each launch shows the dialog
                // again until the callback runs.
                afterAgree()
            }.onShow(this@SplashActivity.supportFragmentManager.beginTransaction())
        }

        mBinding.tick.setOnClickListener {
            // Tapping does not skip at once; it makes the next tick that passes the isTime check
            // call onSkip.
            time = 1
        }
        val tickChannel = ticker(TimeUnit.SECONDS.toMillis(1))
        // Count down once per tick, but only after the feedback request has answered
        while (isActive) {
            // Each pass handles whichever channel is ready first, a tick or a feedback state.
            select<Unit> {
                tickChannel.onReceive {
                    if (isTime) {
                        if (time != 1) {
                            time--
                            mBinding.tick.text = String.format(
                                getString(R.string.sp_skip),
                                time.toString()
                            )
                        } else {
                            // After this the loop keeps running while the coroutine is active.
                            onSkip(tickChannel)
                        }
                    }
                }
                mUserModel.feedbackReq.onReceive { state ->
                    when (state) {
                        is FeedbackUiState.FeedbackSuccess,
                        is FeedbackUiState.FeedbackFail -> setTime(true)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView() {
        // The label colour follows the saved theme: white for dark, otherwise the darker colour.
        if (UserPreferences.useTheme() == AppTheme.DARK) {
            mBinding.mediumBoldTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
        } else {
            mBinding.mediumBoldTextView.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
        }
    }

    fun onSkip(channel: ReceiveChannel<Long>?) {
        // Cancelling stops further ticks; a null channel just skips this step.
        channel?.cancel()
        startActivity(MainActivity::class.intent)
        // Zero resources turn off the enter and exit animations.
        overridePendingTransition(
            0,
            0
        )
        finish()
    }

    fun setTime(isTime: Boolean) {
        this.isTime = isTime
    }


    fun isTime(): Boolean {
        return isTime
    }

    fun afterAgree() {
        // The database is set up before the config request, and only once the privacy step has
        // passed.
        RoomSql.init(this@SplashActivity)
        mUserModel.getConfig()
    }
}
