/*
 * Bottom-anchored dialog that lets the user pick one of eight text sizes with a seek bar. It
 * previews the choice on its title, shows a percentage and saves the choice to
 * UserPreferences.textSize. initView applies theme colours, attaches the seek bar listener and
 * then restores the saved position. The stored value is the reverse of the seek bar position
 * (stored = 7 − progress), so position 0 (smallest) is saved as 7 and position 7 (largest) as 0.
 * onStart resizes the window to full width at the bottom.
 */
package com.peldeto.sousuo.activity.setting

import util.AppActivityUtils
import util.Logger
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.DialogTextSizeBinding
import qncx.external.common.R as CommonR
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog

class FontSizeDialog : BaseDialog<DialogTextSizeBinding>(CommonR.style.BottomDialogs) {

    /**
     * The eight sizes step by 0.25 from 5.75 (X_SMALL) up to 7.5 (XXXX_LARGE), each passed through
     * AppActivityUtils.scaleSize. getTextSize picks one by seek bar position.
     */
    private val XXXX_LARGE = AppActivityUtils.scaleSize(7.5f)
    private val XXX_LARGE = AppActivityUtils.scaleSize(7.25f)
    private val XX_LARGE = AppActivityUtils.scaleSize(7f)
    private val X_LARGE = AppActivityUtils.scaleSize(6.75f)
    private val LARGE = AppActivityUtils.scaleSize(6.5f)
    private val MEDIUM: Float = AppActivityUtils.scaleSize(6.25f)
    private val SMALL = AppActivityUtils.scaleSize(6f)
    private val X_SMALL = AppActivityUtils.scaleSize(5.75f)

    override suspend fun bindView(view: View): View {
        return view
    }

    override fun initView(view: View) {
        val theme = UserPreferences.useTheme()
        // shapeBuilder may be null, in which case the background colour is not applied.
        mBinding.main.shapeBuilder
            ?.setShapeSolidColor(
                ContextCompat.getColor(
                    mBinding.main.context, if (theme == AppTheme.DARK) {
                        R.color.color_565656
                    } else {
                        CommonR.color.white
                    }
                )
            )
            ?.into(mBinding.main)

        mBinding.line.setBackgroundColor(
            ContextCompat.getColor(
                mBinding.main.context, if (theme == AppTheme.DARK) {
                    CommonR.color.color_666666
                } else {
                    CommonR.color.color_f2f2f2
                }
            )
        )

        mBinding.title.setTextColor(
            ContextCompat.getColor(
                mBinding.main.context, if (theme == AppTheme.DARK) {
                    CommonR.color.white
                } else {
                    CommonR.color.color_222222
                }
            )
        )

        mBinding.progress.setTextColor(
            ContextCompat.getColor(
                mBinding.main.context, if (theme == AppTheme.DARK) {
                    CommonR.color.white
                } else {
                    CommonR.color.color_222222
                }
            )
        )

        mBinding.textSizeSeekbar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    Logger.log("进度=$progress")
                    // The listener does not check fromUser, so it runs the same way for drags and
                    // for the programmatic set in initView. In every case it updates the preview
                    // size, the label and the saved value.
                    mBinding.title.textSize = getTextSize(progress)
                    // The label grows by 15 per step from 40, so position 0 shows 40%, 2 shows 70%
                    // and 7 shows 145%.
                    mBinding.progress.text = "${progress * 15 + 40}%"
                    UserPreferences.textSize = 7 - progress
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

        // The saved value is mapped back to a position after the listener is attached. If this
        // changes the bar's position, the change runs through onProgressChanged, which refreshes
        // the preview and label.
        mBinding.textSizeSeekbar.progress = 7 - UserPreferences.textSize
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_text_size
    }

    /**
     * Positions 0, 1 and 3 to 7 map to their own constant. Position 2 and any out-of-range value
     * fall to the else branch, which returns MEDIUM.
     */
    fun getTextSize(progress: Int): Float {

        return when (progress) {
            0 -> {
                X_SMALL
            }

            1 -> {
                SMALL
            }

            3 -> {
                LARGE
            }

            4 -> {
                X_LARGE
            }

            5 -> {
                XX_LARGE
            }

            6 -> {
                XXX_LARGE
            }

            7 -> {
                XXXX_LARGE
            }

            else -> MEDIUM
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val lp = window?.attributes
        // dimAmount and height come from the dialog's own properties. A height of 0 or less means
        // the window wraps its content.
        lp?.dimAmount = dimAmount
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        if (height > 0) {
            lp?.height = height
        } else {
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
    }
}
