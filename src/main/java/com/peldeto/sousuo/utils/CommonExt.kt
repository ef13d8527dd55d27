package com.peldeto.sousuo.utils

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.LayoutToastBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

import util.AppActivityUtils

/** Shows msg in the middle of the screen (layout_toast), on the main thread. */
fun onCenterToast(msg: String) {
    AppActivityUtils.runOnUiThread {
        val context = AppActivityUtils.getAppContext()
        val binding = LayoutToastBinding.inflate(LayoutInflater.from(context))
        binding.tvToastMessage.text = msg
        val toast = Toast(context)
        @Suppress("DEPRECATION")
        toast.view = binding.root
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}

@JvmName("onCenterToastText")
fun String.onCenterToast() = onCenterToast(this)

/** The placeholder behind images still loading or failed: a plain colour of the theme. */
fun imageBackground(): Drawable = ColorDrawable(
    ContextCompat.getColor(
        AppActivityUtils.getAppContext(),
        if (UserPreferences.useTheme() == AppTheme.DARK) R.color.color_242838 else R.color.color_f2f2f2
    )
)

/** Loads an image (url or path) cropped to the view with rounded corners of radius dp. */
fun ImageView.loadImgUrlBg(url: String?, radius: Int = 1) {
    Glide.with(this).load(url)
        .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(radius.toFloat()).coerceAtLeast(1)))
        .placeholder(imageBackground())
        .error(imageBackground())
        .into(this)
}

/** Loads an image (a site logo) as a circle. */
fun ImageView.loadImgUrlChat(url: String?) {
    Glide.with(this).load(url)
        .circleCrop()
        .placeholder(imageBackground())
        .error(imageBackground())
        .into(this)
}

/** A byte count as text with two decimals, e.g. "1.50MB". */
fun Long.formatFileSizeF(): String = ConvertUtils.byte2FitMemorySize(this, 2)

/** A date header: 今天 or 昨天 for those days, else the date as yyyy-MM-dd. */
fun Long.getTimeDescription(): String {
    val day = Calendar.getInstance().apply { timeInMillis = this@getTimeDescription }
    val today = Calendar.getInstance()
    fun Calendar.sameDay(other: Calendar) =
        get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    if (day.sameDay(today)) return "今天"
    today.add(Calendar.DAY_OF_YEAR, -1)
    if (day.sameDay(today)) return "昨天"
    return SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(Date(this))
}
