/*
 * Binds finished download records into list rows, colouring the title and subtitle by the saved
 * theme and showing the download URL as the subtitle. A path ending in .apk is parsed through
 * PackageManager so the row can show the app label and icon. If parsing yields nothing, the record
 * title is used and the icon comes from the FileTypeDetector category of the local path.
 * getApkIcon and getApkInfo each parse the archive again on every call, independently of one
 * another.
 */
package com.peldeto.sousuo.activity.download

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemDownCompletedBinding
import com.peldeto.sousuo.utils.loadImgUrlBg

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

import qncx.external.common.room.table.DownloadFile
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class DownCompletedAdapter : BaseQuickAdapter<DownloadFile, DataBindingHolder<ItemDownCompletedBinding>>() {

    override fun onBindViewHolder(holder: DataBindingHolder<ItemDownCompletedBinding>, position: Int, item: DownloadFile?) {
        // A null item returns early, leaving the holder's views as they were last bound.
        item ?: return
        val binding = holder.binding
        // The theme is read on every bind, so rows pick up a theme change as they are rebound.
        val theme = UserPreferences.useTheme()
        binding.title.setTextColor(
            ContextCompat.getColor(context, if (theme == AppTheme.DARK) R.color.white else R.color.color_222222)
        )
        binding.titleSub.setTextColor(
            ContextCompat.getColor(context, if (theme == AppTheme.DARK) qncx.external.common.R.color.color_f2f2f2 else qncx.external.common.R.color.color_999999)
        )
        // getApkInfo runs once for the null test and once more for the value; an unparsable
        // archive or a non-.apk path falls back to item.title.
        binding.title.text =
            if (item.localPath?.endsWith(".apk") == true && getApkInfo(
                    context,
                    item.localPath.toString()
                ) != null
            ) getApkInfo(context, item.localPath.toString()) else item.title


        binding.titleSub.text = item.downloadUrl

        // As with the title, getApkIcon is called twice here, and a null result sends the row to
        // the file-type icons below.
        if (item.localPath?.endsWith(".apk") == true && getApkIcon(
                context,
                item.localPath.toString()
            ) != null
        ) {
            binding.icon.setImageDrawable(getApkIcon(context, item.localPath.toString()))
        } else {

            val imageView = binding.icon
            // Each branch calls getFileType again, so a path matching no category is classified
            // seven times before it gets the unknown icon.
            if (FileTypeDetector.getFileType(item.localPath.toString()) == FileTypeDetector.FILE_IMAGE) {
                // Image files use their own local file as the row icon instead of a fixed
                // drawable.
                imageView.loadImgUrlBg(item.localPath)
            } else
                if (FileTypeDetector.getFileType(item.localPath.toString()) == FileTypeDetector.FILE_VIDEO) {
                    imageView.setImageResource(R.mipmap.file_video)
                } else if (FileTypeDetector.getFileType(item.localPath.toString()) == FileTypeDetector.FILE_TEXT) {
                    imageView.setImageResource(R.mipmap.file_excel)
                } else if (FileTypeDetector.getFileType(item.localPath.toString()) == FileTypeDetector.FILE_PDF) {
                    imageView.setImageResource(R.mipmap.file_ppt)
                } else if (FileTypeDetector.getFileType(item.localPath.toString()) == FileTypeDetector.FILE_DOC) {
                    imageView.setImageResource(R.mipmap.file_doc)
                } else if (FileTypeDetector.getFileType(item.localPath.toString()) == FileTypeDetector.FILE_XLS) {
                    imageView.setImageResource(R.mipmap.file_excel)
                } else if (FileTypeDetector.getFileType(item.localPath.toString()) == FileTypeDetector.FILE_ZIP) {
                    imageView.setImageResource(R.mipmap.file_zipped)
                } else {
                    imageView.setImageResource(R.mipmap.file_unknown)
                }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ItemDownCompletedBinding> {
        // Inflates item_down_completed through data binding; the view type is ignored because
        // every row uses the same layout.
        return DataBindingHolder(R.layout.item_down_completed, parent)
    }

    /**
     * Parses the archive with no flags and returns null when the file cannot be parsed or has no
     * applicationInfo.
     */
    fun getApkIcon(context: Context, apkFilePath: String): Drawable? {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageArchiveInfo(apkFilePath, 0)
        packageInfo?.let {
            val applicationInfo = it.applicationInfo
            // 这里很关键
            applicationInfo?.sourceDir = apkFilePath
            applicationInfo?.publicSourceDir = apkFilePath
            val icon = applicationInfo?.let {
                packageManager.getApplicationIcon(applicationInfo)
            }
            return icon
        }
        return null
    }

    /**
     * Returns only the application label of the archive, or null when it cannot be parsed or
     * carries no applicationInfo.
     */
    fun getApkInfo(context: Context, apkFilePath: String): String? {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageArchiveInfo(apkFilePath, 0)
        var applicationInfo: ApplicationInfo? = null
        if (packageInfo != null) {
            applicationInfo = packageInfo.applicationInfo
        }
        if (applicationInfo != null) {
            applicationInfo.sourceDir = apkFilePath
            applicationInfo.publicSourceDir = apkFilePath
        }
        if (applicationInfo != null) {
            val appLabel = packageManager.getApplicationLabel(applicationInfo).toString()
            val versionName = packageInfo!!.versionName
            val versionCode: String
            if (Build.VERSION.SDK_INT >= 28) {
                versionCode = packageInfo.longVersionCode.toString()
            } else {
                versionCode = packageInfo.versionCode.toString()
            }
            return appLabel
        }
        return null
    }
}
