/*
 * Shows a feedback form, sends valid text through UserViewModel and reacts to the results. main()
 * attaches the submit handler first and then loops, waiting on two channels from the view model:
 * one for loading state and one for the feedback result. The click handler only starts a request.
 * Everything shown afterwards (progress, success, error) is driven by whichever channel delivers
 * next. initView only sets up the toolbar and theme text colours.
 */
package com.peldeto.sousuo.activity.setting

import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.user.FeedbackUiState
import com.peldeto.sousuo.business.user.LoadingUiState
import com.peldeto.sousuo.business.user.UserViewModel
import com.peldeto.sousuo.databinding.ActivityFeedbackBinding
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select
import qncx.external.common.R as CommonR
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.view.TipsDialog

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {
    private val mUserModel by viewModels<UserViewModel>()

    override suspend fun main() {
        mBinding.submitBtn.setOnClickListener {
            val content = mBinding.content.text.toString()
            val phone = mBinding.phone.text.toString()
            // Content shorter than 10 characters is rejected before any request. For example, 9
            // characters shakes the field and returns the button to its idle state. The phone
            // value is passed on exactly as typed, with no check.
            if (content.length < 10) {
                mBinding.content.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@FeedbackActivity,
                        R.anim.shake_anim
                    )
                )
                mBinding.submitBtn.reset()
                return@setOnClickListener
            }
            mUserModel.onFeedback(content, phone)
        }
        while (isActive) {
            // select suspends until either channel has a value and handles only that one per pass.
            // The while loop then waits again, so results keep being handled until the coroutine
            // is no longer active.
            select<Unit> {
                mUserModel.loading.onReceive {
                    when (it) {
                        is LoadingUiState.LoadingUI -> {
                            // Only a show signal changes the button. A loading state with isShow
                            // false is received and ignored.
                            if (it.isShow) {
                                mBinding.submitBtn.showProgress()
                            }
                        }
                    }
                }
                mUserModel.feedbackReq.onReceive {
                    when (it) {
                        is FeedbackUiState.FeedbackSuccess -> {
                            mBinding.submitBtn.showSucceed()
                            // The activity is closed only from the prompt's callback, so the page
                            // stays open until that prompt calls back.
                            onShowPrompt(
                                "感谢您的反馈，我们将尽快处理！",
                                false,
                                false
                            ) { finish() }
                        }

                        is FeedbackUiState.FeedbackFail -> {
                            mBinding.submitBtn.showError(1500)
                            TipsDialog
                                .Builder(this@FeedbackActivity)
                                .setIcon(CommonR.drawable.tips_warning_ic)
                                .setMessage(it.msg ?: "提交失败")
                                .show()
                        }
                    }
                }
            }
        }
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Both branches colour the same three text views: white for the dark theme and
        // color_222222 otherwise.
        if (UserPreferences.useTheme() == AppTheme.DARK) {
            mBinding.title.setTextColor(ContextCompat.getColor(this, CommonR.color.white))
            mBinding.mediumBoldTextView3.setTextColor(ContextCompat.getColor(this, CommonR.color.white))
            mBinding.mediumBoldTextView4.setTextColor(ContextCompat.getColor(this, CommonR.color.white))
        } else {
            mBinding.title.setTextColor(ContextCompat.getColor(this, CommonR.color.color_222222))
            mBinding.mediumBoldTextView3.setTextColor(ContextCompat.getColor(this, CommonR.color.color_222222))
            mBinding.mediumBoldTextView4.setTextColor(ContextCompat.getColor(this, CommonR.color.color_222222))
        }
    }

    override fun getLayoutId() =
        R.layout.activity_feedback
}
