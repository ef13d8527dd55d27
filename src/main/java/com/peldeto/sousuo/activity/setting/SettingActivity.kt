/*
 * Renders the settings screen, recolors its cards and rows for the saved dark or light theme, and
 * routes each row's tap to a handler in the companion object. Theme and the history switch are
 * read from and written to UserPreferences, which is the only state the screen shares with the
 * rest of the app. initView applies colors and the switch's initial state, while main attaches the
 * row listeners and then stays suspended on the events channel. Most handlers just start another
 * settings screen. Changing the theme goes through a confirmation dialog that saves the opposite
 * theme and restarts the app.
 */
package com.peldeto.sousuo.activity.setting

import util.AppActivityUtils
import kotlinx.coroutines.isActive
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ActivitySettingBinding
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.intent
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

/**
 * The screen is bound through ActivitySettingBinding, so every view touched below is reached
 * through mBinding rather than looked up by id.
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {

    override fun initView() {
        // 设置沉浸式布局
        ImmersionBar.setTitleBar(this, mBinding.toolbar)

        // The back icon is wired here in initView with index 7, while the row buttons get their
        // indexes 0 to 6 later in main.
        mBinding.toolbar.setNavigationOnClickListener(SettingClickListener(this, 7))
        // 根据用户选择的深浅色主题，更改对应的布局颜色。
        if (UserPreferences.useTheme() == AppTheme.DARK) {
            mBinding.main.setBackgroundColor(ContextCompat.getColor(this, qncx.external.common.R.color.transparent))
            mBinding.title.setTextColor(ContextCompat.getColor(this, qncx.external.common.R.color.white))
            // shapeBuilder is nullable, so if a card has none the chain stops and the card keeps
            // its layout color. into reapplies the rebuilt shape to the same view.
            mBinding.shapeLinearLayout.shapeBuilder?.setShapeSolidColor(
                ContextCompat.getColor(this, R.color.color_565656)
            )?.into(mBinding.shapeLinearLayout)
            mBinding.shapeLinearLayout2.shapeBuilder?.setShapeSolidColor(
                ContextCompat.getColor(this, R.color.color_565656)
            )?.into(mBinding.shapeLinearLayout2)
            mBinding.shapeLinearLayout3.shapeBuilder?.setShapeSolidColor(
                ContextCompat.getColor(this, R.color.color_565656)
            )?.into(mBinding.shapeLinearLayout3)
            // All eight rows get the same label color. A row added to the layout must be added to
            // both branches, or it keeps its default color in one theme.
            mBinding.engineBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.fontBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.themeBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.bgBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.clearBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.historyBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.aboutBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.feedbackBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))

            mBinding.engineBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.fontBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.themeBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.bgBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.clearBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.historyBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.aboutBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.feedbackBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
        } else {
            // Mirrors the dark branch step for step. The two lists must stay in sync so that
            // switching themes restyles the same set of views.
            mBinding.main.setBackgroundColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f8f8f8))
            mBinding.title.setTextColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_222222))
            mBinding.shapeLinearLayout.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.white))?.into(mBinding.shapeLinearLayout)
            mBinding.shapeLinearLayout2.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.white))?.into(mBinding.shapeLinearLayout2)
            mBinding.shapeLinearLayout3.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(this, R.color.white))?.into(mBinding.shapeLinearLayout3)
            mBinding.engineBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.fontBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.themeBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.bgBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.clearBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.historyBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.aboutBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.feedbackBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))

            // The light divider color comes from the common module's resources, while the dark
            // branch takes color_222222 from the app's own R.
            mBinding.engineBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.fontBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.themeBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.bgBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.clearBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.historyBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.aboutBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.feedbackBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
        }

        // 初始化开关按钮的开启状态
        mBinding.historyBtn.setSwitchIsChecked(UserPreferences.isSaveHistory)
    }

    /**
     * Listeners are attached only when main runs. Until then, taps on the rows do nothing.
     */
    override suspend fun main() {
        // 各按钮的点击事件，序号对应伴生对象中的处理方法
        mBinding.aboutBtn.setOnClickListener(SettingClickListener(this, 0))
        mBinding.feedbackBtn.setOnClickListener(SettingClickListener(this, 1))
        mBinding.clearBtn.setOnClickListener(SettingClickListener(this, 2))
        mBinding.bgBtn.setOnClickListener(SettingClickListener(this, 3))
        mBinding.engineBtn.setOnClickListener(SettingClickListener(this, 4))
        mBinding.themeBtn.setOnClickListener(SettingClickListener(this, 5))
        // The function reference passes the new checked value straight to onHistorySwitchChanged,
        // so a toggle is persisted at once with no confirmation.
        mBinding.historyBtn.setSwitchCheckedChangeListener(::onHistorySwitchChanged)
        mBinding.fontBtn.setOnClickListener(SettingClickListener(this, 6))

        // Keeps main suspended for as long as its scope is active. Each pass
        // reads one value from events and ignores it, so nothing here reacts to it.
        while (isActive) {
            events.receive()
        }
    }

    /**
     * The layout resource that the inflated ActivitySettingBinding corresponds to.
     */
    override fun getLayoutId() = R.layout.activity_setting

    companion object {
        /**
         * 返回上一页
         */
        @JvmStatic
        fun onNavigateBack(activity: SettingActivity, view: View) {
            // Going through the dispatcher lets any registered back callbacks run before the
            // default finish.
            activity.onBackPressedDispatcher.onBackPressed()
        }


        /**
         * 历史记录开关切换事件
         * @param button 开关按钮
         * @param value 开关值
         */
        @JvmStatic
        fun onHistorySwitchChanged(button: CompoundButton, value: Boolean) {
            // 保存开关的值
            UserPreferences.saveHistory = value
        }


        /**
         * 关于
         */
        @JvmStatic
        fun openAbout(activity: SettingActivity, view: View) {
            // Each opener only starts its target screen and does not finish this one, so pressing
            // back returns to settings.
            activity.startActivity(AboutActivity::class.intent)
        }


        /**
         * 意见反馈
         */
        @JvmStatic
        fun openFeedback(activity: SettingActivity, view: View) {
            activity.startActivity(FeedbackActivity::class.intent)
        }


        /**
         * 清除页面
         */
        @JvmStatic
        fun openPurge(activity: SettingActivity, view: View) {
            activity.startActivity(PurgeActivity::class.intent)
        }


        /**
         * 背景设置
         */
        @JvmStatic
        fun openHomeImage(activity: SettingActivity, view: View) {
            activity.startActivity(HomeImageActivity::class.intent)
        }


        /**
         * 搜索引擎
         */
        @JvmStatic
        fun openEngine(activity: SettingActivity, view: View) {
            activity.startActivity(EngineActivity::class.intent)
        }


        /**
         * 显示设置深浅色弹窗
         */
        @JvmStatic
        fun showThemeDialog(activity: SettingActivity, view: View) {
            // 获取现在的主题状态
            val theme = UserPreferences.useTheme()
            // 实例化提示弹窗并设置布局数据
            PromptDialog()
                .setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    // theme was read once, when showThemeDialog built the dialog, so confirming
                    // acts on that captured value even if the preference changed meanwhile.
                    override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                        // A cancel button is shown so the user can back out without any preference
                        // being written.
                        view.setShowCancel(true)
                        // The prompt names the opposite of the captured theme. For example, when
                        // the captured theme is DARK, the message offers the light theme.
                        view.setMsgText("是否设置为${if (theme == AppTheme.DARK) "浅色" else "深色"}主题,设置后将重启应用，是否继续?")
                        // The confirm button's click is replaced here, so confirming runs
                        // confirmThemeChange, which dismisses the dialog, saves the flipped theme
                        // and restarts the app. Because of the restart, views in the current
                        // process are never recolored.
                        view.promptConfirm.setOnClickListener(
                            { confirmThemeChange(dialog, theme, it) }
                        )
                    }
                }).onShow(
                    activity.supportFragmentManager.beginTransaction()
                )
        }


        /**
         * 设置深浅色
         * @param dialog 提示弹窗
         * @param theme 当前主题
         * @param view 点击的视图
         */
        @JvmStatic
        fun confirmThemeChange(dialog: PromptDialog, theme: AppTheme, view: View) {
            // 关闭弹窗
            dialog.dismiss()
            // 为深色则改为浅色，否则改为深色
            UserPreferences.setUseTheme(if (theme == AppTheme.DARK) AppTheme.LIGHT else AppTheme.DARK)
            // 重启应用
            AppActivityUtils.restartApp()
        }


        /**
         * 字体大小设置
         */
        @JvmStatic
        fun showFontSizeDialog(activity: SettingActivity, view: View) {
            // The font size choice is handled entirely inside FontSizeDialog, and nothing on this
            // screen is updated after it closes.
            FontSizeDialog().onShow(
                activity.supportFragmentManager.beginTransaction()
            )
        }
    }
}
