/*
 * Binds download records to list rows, showing the title, a progress bar, the percentage, the
 * downloaded and total size, an action icon that depends on state, and a file-type icon. Colors
 * follow the current light or dark theme, read again for each bound row. The type icon comes from
 * the path suffix or from FileTypeDetector.
 */
package com.peldeto.sousuo.activity.download

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.ItemCenterDownloadBinding
import com.peldeto.sousuo.utils.formatFileSizeF
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import qncx.external.common.R as ResourceIds
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class DownloadAdapter() : BaseQuickAdapter<DownloadFile, DataBindingHolder<ItemCenterDownloadBinding>>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DataBindingHolder<ItemCenterDownloadBinding> {
        return DataBindingHolder(R.layout.item_center_download, parent)
    }

    override fun onBindViewHolder(holder: DataBindingHolder<ItemCenterDownloadBinding>, position: Int, item: DownloadFile?) {
        // A null item returns without binding, so the row's views keep whatever they showed
        // before.
        val file = item ?: return
        file.fillData(holder.binding)
    }

    private fun DownloadFile.fillData(binding: ItemCenterDownloadBinding){
        val theme = UserPreferences.useTheme()
        binding.fileTitle.setTextColor(ContextCompat.getColor(context,if (theme == AppTheme.DARK) R.color.white else R.color.color_222222))
        binding.downSize.setTextColor(ContextCompat.getColor(context,if (theme == AppTheme.DARK) ResourceIds.color.color_f2f2f2 else ResourceIds.color.color_999999))
        binding.status.setTextColor(ContextCompat.getColor(context,if (theme == AppTheme.DARK) ResourceIds.color.color_f2f2f2 else ResourceIds.color.color_999999))
        binding.downProgress.progress = progress?:0
        binding.fileTitle.text = title?:downloadUrl
        binding.status.text = "${progress?:0}%"
        // The downloaded amount is estimated from the percentage. Progress 25 with fileSize 4000
        // gives 0.25 × 4000 = 1000, so the text is the formatFileSizeF of 1000, a slash, then the
        // formatFileSizeF of 4000. A null progress or size counts as 0.
        binding.downSize.text = "${((((progress?:0).toFloat()/100)*((fileSize?:0L).toFloat())).toLong().formatFileSizeF())}/${(fileSize?:0L).formatFileSizeF()}"
        binding.actionBtn.setImageResource(if (isDown==true) R.drawable.ico_zantin else R.drawable.ico_kais)
        // The ".apk" check is case-sensitive and runs before FileTypeDetector. A null localPath
        // becomes "null", which has no dot and so shows file_unknown. TEXT and XLS both show
        // file_excel, PDF shows file_ppt, and AUDIO has no branch, so it also shows file_unknown.
        val iconRes = when{
            localPath?.endsWith(".apk")?:false->{
                R.mipmap.file_apk
            }else->{
                when(FileTypeDetector.getFileType(localPath.toString())){
                    FileTypeDetector.FILE_IMAGE->R.mipmap.file_image
                    FileTypeDetector.FILE_VIDEO->R.mipmap.file_video
                    FileTypeDetector.FILE_TEXT->R.mipmap.file_excel
                    FileTypeDetector.FILE_PDF->R.mipmap.file_ppt
                    FileTypeDetector.FILE_DOC-> R.mipmap.file_doc
                    FileTypeDetector.FILE_XLS->R.mipmap.file_excel
                    FileTypeDetector.FILE_ZIP->R.mipmap.file_zipped
                    else-> R.mipmap.file_unknown
                }
            }
        }
        binding.icon.setImageResource(iconRes)
    }

}
