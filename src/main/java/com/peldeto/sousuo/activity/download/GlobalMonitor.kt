/*
 * Manages file downloads through one shared registry of okdownload tasks, each found by its
 * download URL. Both addDownloadTask overloads first check the required permissions. They then
 * either build a new task, report any progress already saved for it, start it through startTask
 * and record it in taskList, or reuse the registered task to reopen the finished file or resume
 * it. startTask enqueues the task with callbacks that pass percentage progress to the listener and
 * post it on the event bus. On completion those callbacks write the finished file's details to the
 * Room table and open APK files for installation.
 */
package com.peldeto.sousuo.activity.download

import android.content.Context
import android.os.Build
import androidx.fragment.app.FragmentActivity
import org.greenrobot.eventbus.EventBus as MessageBus
import com.hjq.permissions.XXPermissions
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.kotlin.enqueue4WithSpeed
import com.peldeto.sousuo.business.entity.DownloadMonitor
import com.peldeto.sousuo.utils.onCenterToast
import java.io.File
import qncx.external.common.R
import qncx.external.common.databinding.DialogPermissionBinding
import qncx.external.common.room.RoomSql
import qncx.external.common.room.dao.DownloadFileDao
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.widget.dialog.BaseDialog
import qncx.external.common.widget.dialog.PermissionDialog
import qncx.external.common.widget.view.TipsDialog
import util.AppActivityUtils
import util.Logger

object GlobalMonitor {

    /**
     * Registry of started tasks, one entry per download URL; both add methods search it by exact
     * URL string before building anything.
     */
    val taskList = ArrayList<DownloadMonitor>()

    /**
     * Permissions checked before any download; this default set applies below Android 13.
     */
    var permissions: ArrayList<String> = arrayListOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.ACCESS_NETWORK_STATE"
    )

    init {
        // TIRAMISU is API 33; from there the list is replaced by the per-type media read
        // permissions plus network state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//13以上
            permissions = arrayListOf(
                "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.ACCESS_NETWORK_STATE"
            )
        }
    }

    /**
     * Starts or resumes the download of downloadFile.downloadUrl, reports progress to listener,
     * and makes sure the table holds a row for that URL.
     */
    fun addDownloadTask(
        context: Context,
        downloadFile: DownloadFile,
        listener: LewanDownloadListener? = null
    ) {
        if (XXPermissions.isGranted(AppActivityUtils.getTopActivity(), permissions)) {
            // The match is on the exact URL string, so the same file reached by a different URL
            // gets a separate task and row.
            val downloadMonitor = taskList.firstOrNull { it.downUrl == downloadFile.downloadUrl }

            val database = RoomSql.get()
            val downloadFileDao: DownloadFileDao? = database?.downloadFileDao
            if (downloadMonitor == null) {
                // Files are saved in the external cache dir, or in the internal cache when that is
                // unavailable, as getParentFile decides.
                val builder = DownloadTask.Builder(
                    "${downloadFile.downloadUrl}",
                    getParentFile(context)
                )
                // 取链接最后一个分隔符之后的部分作为文件名
                val fileUrl = "${downloadFile.downloadUrl}"
                val fileName = if (AppActivityUtils.isSpace(fileUrl)) {
                    ""
                } else {
                    val lastIndex = fileUrl.lastIndexOf(File.separator)
                    if (lastIndex != -1) fileUrl.substring(lastIndex + 1) else fileUrl
                }
                val task =
                    builder.setFilename(fileName)
                        .setMinIntervalMillisCallbackProcess(800) // 可选，设置回调进度的间隔时间
                        .setPassIfAlreadyCompleted(false) // 可选，设置如果文件已经下载完成, 是认为下载成功还是要重新下载
                        .build()
                // The tag holds the URL so bus subscribers can match MessageWrap1.downUrl to this
                // task.
                task.tag = downloadFile.downloadUrl
                // The listener receives the task before any progress call, so it can bind to it
                // before the updates below.
                listener?.newTask(task)

                //处理初始状态
                if (StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED) {
                    // A file already finished on disk reports 100, yet startTask still downloads
                    // it again because pass-if-completed is off.
                    listener?.progress(task, 100)
                }
                // Saved breakpoint info gives partial progress; for example 3 MB of 12 MB reports
                // 25.
                val currentInfo = StatusUtil.getCurrentInfo(task)
                if (currentInfo != null) {
                    val progressValue =
                        percentOf(currentInfo.totalOffset, currentInfo.totalLength)
                    listener?.progress(task, progressValue.toLong())
                }

                // startTask returns at once if okdownload already has this task pending or
                // running.
                startTask(task, listener)

                taskList.add(
                    DownloadMonitor(
                        downUrl = downloadFile.downloadUrl,
                        task = task
                    )
                )

                // A row is inserted only when none exists for the URL, so repeat calls keep the
                // first row; updateDatabase fills in path, title and size later.
                var file = downloadFileDao?.queryDownloadVo("${downloadFile.downloadUrl}")
                if (file == null && downloadFileDao != null) {
                    file = DownloadFile(
                        null,
                        fileNameFromUrl("${downloadFile.downloadUrl}"),
                        downloadFile.downloadUrl,
                        null,
                        null,
                        System.currentTimeMillis(),
                        null
                    )
                    downloadFileDao.insertDownloadInfo(file)
                }
            } else {//重新下载
                // A registered task either repeats the completion steps (database update, APK
                // install, 100%) or reports saved progress and resumes.
                downloadMonitor.task?.let { it ->
                    if (StatusUtil.getStatus(it) == StatusUtil.Status.COMPLETED) {
                        updateDatabase(downloadFileDao, it)
                        it.file?.absolutePath?.let { filePath ->
                            if (filePath.endsWith(".apk")) {
                                InstallAPKFile().openAPKFile(
                                    AppActivityUtils.getTopActivity(),
                                    filePath
                                )
                            }
                        }
                        listener?.progress(it, 100)
                    } else {
                        val currentInfo = StatusUtil.getCurrentInfo(it)
                        if (currentInfo != null) {
                            listener?.progress(
                                it,
                                percentOf(currentInfo.totalOffset, currentInfo.totalLength).toLong()
                            )
                        }

                        // While the task is still running this call does nothing, so the listener
                        // passed here gets no callbacks from it.
                        startTask(it, listener)
                    }
                }
            }
        } else {//权限判断
            // Without permission nothing is downloaded; a grant in the dialog does not restart the
            // request, and only a denial shows the warning tip.
            val dialog: BaseDialog<DialogPermissionBinding> = PermissionDialog(
                context.resources.getStringArray(com.peldeto.sousuo.R.array.user_agreement),
                9,
                { granted ->
                    if (!granted) {
                        TipsDialog.Builder(context)
                            .setIcon(R.drawable.tips_warning_ic)
                            .setMessage("无存储权限\n无法下载")
                            .show()
                    }
                }
            )
            // The top activity must be a FragmentActivity, otherwise the cast throws
            // ClassCastException.
            dialog.onShow((AppActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction())
        }
    }

    /**
     * 开始执行下载任务
     */
    fun startTask(
        taskItem: DownloadTask,
        listener: LewanDownloadListener?=null,
        listener1: LewanDownloadListener1?=null,
        pos: Int?=null
    ) {
        // enqueue would hand a running task's callbacks to a new listener that never saw its start
        if (StatusUtil.isSameTaskPendingOrRunning(taskItem)) return
        // Set by the info callback and read by the progress callback; until info arrives it is 0,
        // and percentOf then divides by zero in Double, giving NaN or Infinity instead of
        // throwing.
        var totalLength = 0L
        // A progress of 100 and a COMPLETED end can both occur in one run; this flag makes the
        // database update and APK install happen once per startTask call.
        var completionHandled = false
        var database: RoomSql? = RoomSql.get()
        val downloadFileDao: DownloadFileDao? = database?.downloadFileDao
        // The callbacks run asynchronously in the order start, connection, info, progress, end;
        // the null arguments leave the other callback slots unused.
        taskItem.enqueue4WithSpeed(
            { Logger.log("新下载任务开始") },
            { _, blockIndex, _ -> Logger.log("下载连接", "Connect End $blockIndex") },
            null,
            { _, info, _, _ ->
                totalLength = info.totalLength
                // Saves the reported total size to the URL's row, if there is one.
                var file = downloadFileDao?.queryDownloadVo(taskItem.url)
                file?.fileSize = totalLength
                file?.let { downloadFileDao?.updateDownloadFile(it) }
                Logger.log("文件大小=${totalLength}")
            },
            null, { _, currentOffset, _ ->
                val progress = percentOf(currentOffset, totalLength).toLong()//计算进度
                // toLong truncates, so 1.5 MB of 2 MB gives 75; either listener may be null, and
                // the position defaults to 0.
                listener?.progress(taskItem, progress)
                listener1?.progress(taskItem, progress,pos?:0)
                // The toast appears only when completion is first seen here, not when the end
                // callback sees it first.
                if (progress >= 100 && !completionHandled) {//下载完成
                    completionHandled = true
                    onCenterToast("下载完成")
                    updateDatabase(downloadFileDao, taskItem)
                    taskItem.file?.absolutePath?.let { filePath ->
                        if (filePath.endsWith(".apk")) {
                            InstallAPKFile().openAPKFile(
                                AppActivityUtils.getTopActivity(),
                                filePath
                            )
                        }
                    }
                }
                // Posted on every progress update, including after completion, with the progress
                // as text and the tag as the URL.
                MessageBus.getDefault().post(
                    MessageWrap1(
                        2358,
                        "${progress}",
                        "${taskItem.tag}"
                    )
                )
                Logger.log("下载进度====$progress")
            },
            null, { task, cause, realCause, taskSpeed ->
                if (cause == EndCause.COMPLETED && !completionHandled) {
                    // Handles completion when no progress callback reached 100 first.
                    completionHandled = true
                    updateDatabase(downloadFileDao, taskItem)
                    task.file?.absolutePath?.let { filePath ->
                        if (filePath.endsWith(".apk")) {
                            InstallAPKFile().openAPKFile(
                                AppActivityUtils.getTopActivity(),
                                filePath
                            )
                        }
                    }
                }
                // Only the underlying exception is logged; ends without one leave no log entry.
                realCause?.let { Logger.log("下载出错了", it.message) }
            }
        )
    }

    /**
     * Same flow for callers that track an item position; progress goes to the positional listener
     * with pos, no table row is inserted, and a completed task that is reused does not go through
     * updateDatabase.
     */
    fun addDownloadTask(context: Context, downloadFile: DownloadFile, listener: LewanDownloadListener1,pos: Int) {
        if (XXPermissions.isGranted(AppActivityUtils.getTopActivity(), permissions)) {
            val downloadMonitor = taskList.firstOrNull { it.downUrl == downloadFile.downloadUrl }
            if (downloadMonitor == null) {
                val builder = DownloadTask.Builder(
                    "${downloadFile.downloadUrl}",
                    getParentFile(context)
                )
                // 取链接最后一个分隔符之后的部分作为文件名
                val fileUrl = "${downloadFile.downloadUrl}"
                val fileName = if (AppActivityUtils.isSpace(fileUrl)) {
                    ""
                } else {
                    val lastIndex = fileUrl.lastIndexOf(File.separator)
                    if (lastIndex != -1) fileUrl.substring(lastIndex + 1) else fileUrl
                }
                val task =
                    builder.setFilename(fileName)
                        .setMinIntervalMillisCallbackProcess(800) // 可选，设置回调进度的间隔时间
                        .setPassIfAlreadyCompleted(false) // 可选，设置如果文件已经下载完成, 是认为下载成功还是要重新下载
                        .build()
                task.tag = downloadFile.downloadUrl

                //处理初始状态
                if (StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED) {
                    listener.progress(task, 100,pos)
                }
                val currentInfo = StatusUtil.getCurrentInfo(task)
                if (currentInfo != null) {
                    val progressValue =
                        percentOf(currentInfo.totalOffset, currentInfo.totalLength)
                    listener.progress(task, progressValue.toLong(),pos)
                }

                // The listener is passed in the positional slot together with pos, so startTask
                // reports through that callback.
                startTask(task,null,listener,pos)

                taskList.add(
                    DownloadMonitor(
                        downUrl = downloadFile.downloadUrl,
                        task = task
                    )
                )
            } else {//重新下载
                downloadMonitor.task?.let { it ->
                    if (StatusUtil.getStatus(it) == StatusUtil.Status.COMPLETED) {
                        it.file?.absolutePath?.let { filePath ->
                            if (filePath.endsWith(".apk")) {
                                InstallAPKFile().openAPKFile(
                                    AppActivityUtils.getTopActivity(),
                                    filePath
                                )
                            }
                        }
                        listener.progress(it, 100,pos)
                    } else {
                        val currentInfo = StatusUtil.getCurrentInfo(it)
                        if (currentInfo != null) {
                            listener.progress(
                                it,
                                percentOf(currentInfo.totalOffset, currentInfo.totalLength).toLong(),pos
                            )
                        }

                        // Ignored while the task is still running, so this listener is not
                        // attached to it.
                        startTask(it,null,listener,pos)
                    }
                }
            }

        } else {//权限判断
            val dialog: BaseDialog<DialogPermissionBinding> = PermissionDialog(
                context.resources.getStringArray(com.peldeto.sousuo.R.array.user_agreement),
                9,
                { granted ->
                    if (!granted) {
                        TipsDialog.Builder(context)
                            .setIcon(R.drawable.tips_warning_ic)
                            .setMessage("无存储权限\n无法下载")
                            .show()
                    }
                }
            )
            dialog.onShow((AppActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction())
        }
    }

    /**
     * 计算百分比
     */
    fun percentOf(part: Long, total: Long): Double = part.toDouble() / total * 100

    /**
     * 获取链接中最后一个 / 之后的部分
     */
    fun fileNameFromUrl(link: String): String {
        // substringAfterLast returns the whole string when there is no slash: a/b.zip gives b.zip
        // and file.zip stays file.zip.
        return link.substringAfterLast('/')
    }

    /**
     * 获取文件父路径
     */
    fun getParentFile(context: Context): File = context.externalCacheDir ?: context.cacheDir

    /**
     * 下载完成更新数据表
     */
    fun updateDatabase(downloadFileDao: DownloadFileDao?, task: DownloadTask) {
        // Does nothing when the DAO is null or no row exists for the task's URL.
        var file = downloadFileDao?.queryDownloadVo(task.url)
        file?.progress = 100
        file?.localPath = task.file?.absolutePath
        file?.title = task.file?.name
        // The size is read from the file on disk, so it reflects the bytes actually written.
        file?.fileSize = task.file?.length()
        file?.let { downloadFileDao?.updateDownloadFile(it) }
    }
}
