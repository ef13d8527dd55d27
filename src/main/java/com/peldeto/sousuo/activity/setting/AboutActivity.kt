/*
 * Shows the about screen, which follows the user's theme and links to the legal pages and sharing.
 * initView sets up the toolbar and picks one of two colour sets by theme. main then shows the app
 * version, attaches click handlers to the policy, agreement and share rows, and then keeps
 * receiving queued events while its scope is active.
 */
package com.peldeto.sousuo.activity.setting

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.isActive
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.splash.ProtocolActivity
import com.peldeto.sousuo.databinding.ActivityAboutBinding
import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.intent
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.ShareDialog
import qncx.external.common.widget.dialog.ShareVo

class AboutActivity : BaseActivity<ActivityAboutBinding>() {
    override fun getLayoutId() = R.layout.activity_about

    override fun initView() {
        // ImmersionBar adjusts the toolbar for the status bar height, so the title is not drawn
        // under it.
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Only AppTheme.DARK takes this branch; any other theme gets the light colours below. Both
        // branches set the same views: background, title, both card fills, four row text colours
        // and four divider colours. A row added to one branch needs a matching line in the other,
        // or it keeps whichever colour it had.
        if (UserPreferences.useTheme() == AppTheme.DARK) {
            mBinding.main.setBackgroundColor(ContextCompat.getColor(this, qncx.external.common.R.color.transparent))
            mBinding.title.setTextColor(ContextCompat.getColor(this, qncx.external.common.R.color.white))
            // When shapeBuilder is null, the safe calls skip the fill and the card keeps the
            // background it was inflated with; into() applies the rebuilt shape to that view.
            mBinding.shapeLinearLayout.shapeBuilder
                ?.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_565656))
                ?.into(mBinding.shapeLinearLayout)
            mBinding.shapeLinearLayout2.shapeBuilder
                ?.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_565656))
                ?.into(mBinding.shapeLinearLayout2)
            mBinding.agreementBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.policyBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.version.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.shareBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.white))
            mBinding.agreementBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.policyBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.version.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.shareBtn.setBottomDividerLineColor(ContextCompat.getColor(this, R.color.color_222222))
        } else {
            mBinding.main.setBackgroundColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f8f8f8))
            mBinding.title.setTextColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_222222))
            mBinding.shapeLinearLayout.shapeBuilder
                ?.setShapeSolidColor(ContextCompat.getColor(this, R.color.white))
                ?.into(mBinding.shapeLinearLayout)
            mBinding.shapeLinearLayout2.shapeBuilder
                ?.setShapeSolidColor(ContextCompat.getColor(this, R.color.white))
                ?.into(mBinding.shapeLinearLayout2)
            mBinding.agreementBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.policyBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.shareBtn.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.version.setLeftTextColor(ContextCompat.getColor(this, R.color.color_222222))
            mBinding.agreementBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.policyBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.shareBtn.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
            mBinding.version.setBottomDividerLineColor(ContextCompat.getColor(this, qncx.external.common.R.color.color_f2f2f2))
        }
    }


    override suspend fun main() {
        // The version name gets a V prefix, so a version name of 1.2.0 shows as V1.2.0.
        mBinding.version.setRightString("V${AppUtils.getAppVersionName()}")

        // The policy and agreement rows open the same activity under the same extra key, and only
        // the bracketed title string differs, so that value is all that separates the two pages.
        mBinding.policyBtn.setOnClickListener {
            startActivity(
                ProtocolActivity::class.intent.putExtra(
                    "PROTOCOL_PRIVACY",
                    "《隐私政策》"
                )
            )
        }
        mBinding.agreementBtn.setOnClickListener {
            startActivity(
                ProtocolActivity::class.intent.putExtra(
                    "PROTOCOL_PRIVACY",
                    "《用户协议》"
                )
            )
        }
        mBinding.shareBtn.setOnClickListener {
            // The share link is read from SPUtils under SHARE_URL. If nothing is stored, it falls
            // back to an empty string, which is handed to ShareDialog as it is.
            val data = SPUtils.getInstance().getString("SHARE_URL", "")
            ShareDialog(ShareVo(htmlUrl = data))
                .onShow(supportFragmentManager.beginTransaction())
        }

        // Keep handling queued events while the scope is running
        while (isActive) {
            events.receive()
        }
    }
}
