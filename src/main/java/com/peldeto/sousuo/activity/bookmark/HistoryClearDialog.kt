/*
 * Shows a bottom-anchored dialog that lists history-clearing ranges and passes the chosen
 * BrowsingHistoryClear to the block callback. initView connects a RecyclerView to a lazily created
 * HistoryClearAdapter and fills it from the typeTime getter. It also tints the panel and title by
 * the stored theme. Because typeTime builds a new list on every read, each cutoff is measured from
 * the moment the list is read. onStart then resizes the window to full width at the bottom, with a
 * fixed height only when height is positive.
 */
package com.peldeto.sousuo.activity.bookmark

import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldeto.sousuo.business.entity.BrowsingHistoryClear
import com.peldeto.sousuo.databinding.DialogHistoryClearBinding
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Calendar
import qncx.external.common.R
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.BaseDialog

class HistoryClearDialog(
  val block: (BrowsingHistoryClear) -> Unit = ::ignoreSelection
) : BaseDialog<DialogHistoryClearBinding>(R.style.BottomDialogs) {

  private val mAdapter by lazy { createAdapter() }

  override suspend fun bindView(view: View): View? = view

  override fun initView(view: View) {

    mBinding.menuRv.layoutManager = LinearLayoutManager(context)
    mBinding.menuRv.adapter = mAdapter
    // typeTime is a getter, so this call computes fresh cutoffs; opening the dialog at 14:00 makes
    // the first entry's cutoff 13:00 local time.
    mAdapter.submitList(typeTime)
    val appTheme = UserPreferences.useTheme()

    // A dark theme gets a dark panel and, below, white title text; any other theme gets a white
    // panel with dark text. If shapeBuilder is null, the panel is left untinted.
    mBinding.main.shapeBuilder?.setShapeSolidColor(
      ContextCompat.getColor(
        mBinding.main.context,
        if (appTheme == AppTheme.DARK) R.color.color_222222 else R.color.white
      )
    )?.into(mBinding.main)

    mBinding.title.setTextColor(
      ContextCompat.getColor(
        mBinding.main.context, if (appTheme == AppTheme.DARK) {
          R.color.white
        } else {
          R.color.color_222222
        }
      )
    )

    // The callback runs before dismiss, while the dialog is still showing; a null item skips the
    // callback but still closes the dialog.
    mAdapter.setOnItemClickListener { adapter, _, position ->
      adapter.getItem(position)?.let { block.invoke(it) }
      dismiss()
    }

    mBinding.closeBtn.setOnClickListener { dismiss() }
  }

  override fun getLayoutRes(): Int {
    return com.peldeto.sousuo.R.layout.dialog_history_clear
  }

  private companion object {
    // Default selection handler: does nothing
    private fun ignoreSelection(clear: BrowsingHistoryClear) {

    }
    private fun createAdapter(): HistoryClearAdapter = HistoryClearAdapter()
  }

  /**
   * Builds six entries in a fixed order: five carry a past epoch-millisecond cutoff, and the last
   * carries a null cutoff. The third argument runs from "1" to "6", one more than each entry's
   * index.
   */
  val typeTime: ArrayList<BrowsingHistoryClear>
    get() {
      val typeList = ArrayList<BrowsingHistoryClear>()
      // java.time is only available from API 26, so older devices fall back to Calendar; both
      // branches subtract from the current local time.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // All five cutoffs are taken from this one now value, so they are consistent with each
        // other; for example, now minus 3 DAYS, converted in the system zone, gives the epoch
        // milliseconds three calendar days earlier.
        val now = LocalDateTime.now()
        val lastOneHour =
          ZonedDateTime.of(now.minus(1, ChronoUnit.HOURS), ZoneId.systemDefault()).toInstant()
            .toEpochMilli()
        val lastThreeHour =
          ZonedDateTime.of(now.minus(3, ChronoUnit.HOURS), ZoneId.systemDefault()).toInstant()
            .toEpochMilli()
        val lastTwentyFourHour =
          ZonedDateTime.of(now.minus(24, ChronoUnit.HOURS), ZoneId.systemDefault()).toInstant()
            .toEpochMilli()
        val lastThreeDay =
          ZonedDateTime.of(now.minus(3, ChronoUnit.DAYS), ZoneId.systemDefault()).toInstant()
            .toEpochMilli()
        val lastOneWeek =
          ZonedDateTime.of(now.minus(7, ChronoUnit.DAYS), ZoneId.systemDefault()).toInstant()
            .toEpochMilli()
        typeList.add(0, BrowsingHistoryClear("过去一小时", lastOneHour, "1"))
        typeList.add(1, BrowsingHistoryClear("过去三小时", lastThreeHour, "2"))
        typeList.add(2, BrowsingHistoryClear("过去24小时", lastTwentyFourHour, "3"))
        typeList.add(3, BrowsingHistoryClear("过去3天", lastThreeDay, "4"))
        typeList.add(4, BrowsingHistoryClear("过去一周", lastOneWeek, "5"))
      } else {
        // Each Calendar is a separate current-time instance, so these cutoffs can differ by the
        // few milliseconds between calls; subtracting DAY_OF_YEAR carries across year boundaries.
        val lastOne = Calendar.getInstance()
        lastOne.add(Calendar.HOUR_OF_DAY, -1)
        val lastOneTimeMillis = lastOne.timeInMillis
        val lastThree = Calendar.getInstance()
        lastThree.add(Calendar.HOUR_OF_DAY, -3)
        val lastThreeTimeMMillis = lastThree.timeInMillis
        val lastTwentyFour = Calendar.getInstance()
        lastTwentyFour.add(Calendar.HOUR_OF_DAY, -24)
        val lastTwentyFourMillis = lastTwentyFour.timeInMillis
        val lastThreeDay = Calendar.getInstance()
        lastThreeDay.add(Calendar.DAY_OF_YEAR, -3)
        val lastThreeDayMillis = lastThreeDay.timeInMillis
        val lastOneWeek = Calendar.getInstance()
        lastOneWeek.add(Calendar.DAY_OF_YEAR, -7)
        val lastOneWeekMillis = lastOneWeek.timeInMillis
        typeList.add(0, BrowsingHistoryClear("过去一小时", lastOneTimeMillis, "1"))
        typeList.add(1, BrowsingHistoryClear("过去三小时", lastThreeTimeMMillis, "2"))
        typeList.add(2, BrowsingHistoryClear("过去24小时", lastTwentyFourMillis, "3"))
        typeList.add(3, BrowsingHistoryClear("过去3天", lastThreeDayMillis, "4"))
        typeList.add(4, BrowsingHistoryClear("过去一周", lastOneWeekMillis, "5"))
      }
      // The final entry has no cutoff timestamp and is added after either branch.
      typeList.add(5, BrowsingHistoryClear("全部清除", null, "6"))
      return typeList
    }

  override fun onStart() {
    super.onStart()
    val window: Window? = dialog?.window
    val params: WindowManager.LayoutParams? = window?.attributes
    // dimAmount and height come from BaseDialog; a height of zero or less leaves the window sized
    // to its content.
    params?.dimAmount = dimAmount
    params?.width = ViewGroup.LayoutParams.MATCH_PARENT
    if (height > 0) {
      params?.height = height
    } else {
      params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    params?.gravity = Gravity.BOTTOM
    window?.attributes = params
  }

}
