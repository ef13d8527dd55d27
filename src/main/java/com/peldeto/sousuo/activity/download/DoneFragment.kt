/*
 * Shows finished downloads from the Room table as a list and lets the user open, install, copy the
 * link of, share, delete or re-download each one. Data flows one way: onUpdateRoom applies an
 * action to the given records on the IO dispatcher, reloads downDao.filesLocalPath, and passes the
 * result to onUpdateAdapter, which submits it on Main and rebinds the click handlers. Dialog
 * confirmations call back into onUpdateRoom through viewLifecycleOwner.lifecycleScope. EventBus
 * registration in initUI lets a finished-progress message trigger a reload, and onDestroy
 * unregisters.
 */
package com.peldeto.sousuo.activity.download

import util.AppActivityUtils
import com.blankj.utilcode.util.FileUtils
import util.Logger

import android.Manifest
import android.content.Intent
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.FragmentDoneBinding
import com.peldeto.sousuo.utils.onCenterToast

import acr.browser.lightning.download.DownloadCallbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import qncx.external.common.base.BaseFragment
import qncx.external.common.room.RoomSql
import qncx.external.common.room.dao.DownloadFileDao
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.widget.dialog.PermissionDialog
import qncx.external.common.widget.dialog.PromptDialog

import java.io.File
import java.util.Locale

/**
 * @描述说明：下载完成
 */
class DoneFragment : BaseFragment<FragmentDoneBinding>() {

    /**
     * Built lazily on first access in initUI; every later refresh submits into this same instance.
     */
    private val mAdapter by lazy { DownCompletedAdapter() }

    override val layoutId: Int
        get() = R.layout.fragment_done

    /**
     * The isRegistered guard matters because EventBus throws if the same subscriber registers
     * twice, for example when initUI runs again on this instance.
     */
    override fun initUI() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mBinding.downloadRecycler.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        // This placeholder appears only once isStateViewEnable is set and the submitted list is
        // empty; the image and title are then swapped for the download-specific text.
        mAdapter.setStateViewLayout(mContext, R.layout.empty_data)
        mAdapter.stateView?.findViewById<ImageView>(R.id.img)?.setImageResource(R.drawable.ico_empty_data_book)
        mAdapter.stateView?.findViewById<TextView>(R.id.title)?.text = "无完成记录"
        (mBinding.downloadRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    /**
     * The state view is enabled before the first query so an empty table shows the placeholder.
     * "QUERY" with an empty list skips the per-record loop and only reloads the table.
     */
    override suspend fun initView() {
        mAdapter.isStateViewEnable = true
        onUpdateRoom("QUERY", ArrayList())
    }


    /**
     * type only controls the toast: any value other than "QUERY" shows it. A null list is passed
     * straight to submitList.
     */
    suspend fun onUpdateAdapter(type: String, list: List<DownloadFile>?) {
        withContext(Dispatchers.Main) {
            if (type != "QUERY") onCenterToast("操作完成")
            mAdapter.submitList(list)
            // item点击事件
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val file = mAdapter.getItem(position)
                // The check is case-sensitive, so "x.APK" goes to openFile. A null record yields
                // the literal path "null".
                if (file != null && file.localPath != null && file.localPath!!.endsWith(".apk")) {
                    val permission = AppActivityUtils.isPermissionGranted(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    // Only an explicit false opens PermissionDialog, whose callback installs only
                    // when it reports true; any other value installs directly.
                    if (permission == false) {
                        PermissionDialog(resources.getStringArray(R.array.user_agreement), 10) {
                            if (it) InstallAPKFile().openAPKFile(AppActivityUtils.getTopActivity(), "${file.localPath}")
                        }.onShow(childFragmentManager.beginTransaction())
                    } else InstallAPKFile().openAPKFile(AppActivityUtils.getTopActivity(), "${file.localPath}")
                } else openFile("${file?.localPath}")
            }
            // 详情item点击事件
            mAdapter.addOnItemChildClickListener(R.id.time) { adapter, view, position ->
                val file = adapter.getItem(position)
                // The details dialog reports the chosen action as a string together with the
                // record. "OPEN" repeats the item-click logic for that record.
                if (file != null) DownDetailsDialog(file) { value, downloadFile ->
                    when (value) {
                        "OPEN" -> {
                            if (downloadFile.localPath != null && downloadFile.localPath!!.endsWith(".apk")) {
                                val permission = AppActivityUtils.isPermissionGranted(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                                if (permission == false) {
                                    PermissionDialog(resources.getStringArray(R.array.user_agreement), 10) {
                                        if (it) InstallAPKFile().openAPKFile(AppActivityUtils.getTopActivity(), "${downloadFile.localPath}")
                                    }.onShow(childFragmentManager.beginTransaction())
                                } else InstallAPKFile().openAPKFile(AppActivityUtils.getTopActivity(), "${downloadFile.localPath}")
                            } else openFile("${downloadFile.localPath}")
                        }
                        "COPY" -> {
                            // Copies the source URL, not the local path.
                            AppActivityUtils.copyToClipboard(downloadFile.downloadUrl)
                            onCenterToast("已复制剪贴板")
                        }
                        "SHARE" -> shareFile("${downloadFile.localPath}", mimeTypeOf("${downloadFile.localPath}") ?: "*/*")
                        "DELETE" -> {
                            // Deletion is confirmed first. The coroutine uses viewLifecycleOwner's
                            // scope, so it is cancelled if the view is destroyed mid-update.
                            PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                                override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                                    view.setShowCancel(true)
                                    view.setMsgText("是否确认删除文件下载?")
                                    view.promptConfirm.setOnClickListener {
                                        // 确认删除
                                        dialog.dismiss()
                                        viewLifecycleOwner.lifecycleScope.launch { onUpdateRoom("DELETE", arrayListOf(downloadFile)) }
                                    }
                                }
                            }).onShow(childFragmentManager.beginTransaction())
                        }
                        "RESET" -> {
                            // Same confirm flow as delete, but the reset type also queues a fresh
                            // download of the URL.
                            PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                                override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                                    view.setShowCancel(true)
                                    view.setMsgText("重新下载会覆盖现有文件，是否确认重新下载?")
                                    view.promptConfirm.setOnClickListener {
                                        // 重新下载
                                        dialog.dismiss()
                                        viewLifecycleOwner.lifecycleScope.launch { onUpdateRoom("DATABASE_DELETE_RESET", arrayListOf(downloadFile)) }
                                    }
                                }
                            }).onShow(childFragmentManager.beginTransaction())
                        }
                    }
                }.onShow(childFragmentManager.beginTransaction())
            }
        }
    }

    /**
     * For "DELETE", each record's row is removed by id (skipped when id is null), its file is
     * deleted, and the first GlobalMonitor task with the same URL is cancelled and dropped.
     * "DATABASE_DELETE_RESET" does the same, then queues a new DownloadFile that carries only the
     * URL. Example: resetting id 7 with URL U removes row 7 and its file, cancels U's task, queues
     * U again, then reloads. Other types change nothing.
     */
    suspend fun onUpdateRoom(type: String, list: List<DownloadFile>) {
        Logger.log("重新下载")
        withContext(Dispatchers.IO) {
            val downDao: DownloadFileDao? = RoomSql.get()?.downloadFileDao
            list.forEach {
                when {
                    type == "DELETE" -> {
                        it.id?.toLong()?.let { id -> downDao?.deleteById(id) }
                        FileUtils.delete(FileUtils.getFileByPath("${it.localPath}"))
                        // firstOrNull means only one task per URL is cancelled, even if several
                        // match.
                        val match = GlobalMonitor.taskList.firstOrNull { f -> f.downUrl == it.downloadUrl }
                        if (match != null) {
                            match.task?.cancel()
                            GlobalMonitor.taskList.remove(match)
                        }
                    }
                    type == "DATABASE_DELETE_RESET" -> {
                        it.id?.toLong()?.let { id -> downDao?.deleteById(id) }
                        FileUtils.delete(FileUtils.getFileByPath("${it.localPath}"))
                        val match = GlobalMonitor.taskList.firstOrNull { f -> f.downUrl == it.downloadUrl }
                        if (match != null) {
                            match.task?.cancel()
                            GlobalMonitor.taskList.remove(match)
                        }
                        GlobalMonitor.addDownloadTask(mContext, DownloadFile(downloadUrl = it.downloadUrl))
                    }
                }
            }
            // The reload runs once, after all records are processed. If RoomSql.get() is null,
            // downDao is null and the adapter receives null.
            onUpdateAdapter(type, downDao?.filesLocalPath)
        }
    }

    /**
     * 用系统应用打开当前下载的文件
     */
    fun openFile(filePath: String) {
        // getUriForFile throws IllegalArgumentException when no provider matches this authority or
        // the file lies outside its configured paths.
        val fileUri = FileProvider.getUriForFile(mContext, DownloadCallbacks.joinPackage(mContext.packageName, ".fileprovider"), File(filePath))
        if (fileUri != null) {
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(fileUri, mimeTypeOf(filePath))
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The resolveActivity check avoids ActivityNotFoundException when no app handles
                // the type; a toast is shown instead.
                if (resolveActivity(mContext.packageManager) != null) startActivity(this)
                else onCenterToast("文件打不开")
            }
        }
    }

    private fun mimeTypeOf(filePath: String): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
    }

    /**
     * 分享文件
     */
    fun shareFile(filePath: String, mimeType: String) {
        // Uses the same authority as openFile. The chooser title is prefixed with the app name.
        val fileUri = FileProvider.getUriForFile(mContext, DownloadCallbacks.joinPackage(mContext.packageName, ".fileprovider"), File(filePath))
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
        intent.type = mimeType
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, "${AppActivityUtils.getAppName()}分享文件"))
    }

    override fun onDestroy() {
        // Unregistering here balances the registration made in initUI.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * 下载管理 下载进度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap1) {
        // Only code 2358 with progress of at least 100 triggers a full table reload; progress is
        // converted to Long before the comparison.
        if (message.code == 2358) {
            if (message.progress.toLong() >= 100) {
                launch { onUpdateRoom("QUERY", ArrayList()) }
            }
        }
    }
}
