/*
 * Shows stored download records in a list and keeps each row's progress and running state in step
 * with the download tasks in GlobalMonitor.taskList, matching rows to tasks by download URL.
 * onUpdateRoom runs on the IO dispatcher: it applies any deletes, reloads the records whose local
 * path is empty, and passes them to onUpdateAdapter. onUpdateAdapter, on the main thread, submits
 * the list, recomputes each row's percent and re-attaches the click handlers. EventBus progress
 * messages update single rows, and a finished download reloads the whole list. initUI must
 * register with EventBus before messages arrive, and onDestroy unregisters.
 */
package com.peldeto.sousuo.activity.download

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.peldeto.sousuo.R
import com.peldeto.sousuo.databinding.FragmentDownloadingBinding
import com.peldeto.sousuo.utils.onCenterToast
import com.blankj.utilcode.util.FileUtils as FileRemover
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qncx.external.common.base.BaseFragment
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.DownloadFile
import qncx.external.common.widget.dialog.PromptDialog

class DownloadingFragment : BaseFragment<FragmentDownloadingBinding>(),
    LewanDownloadListener1 {
    val mAdapter: DownloadAdapter by lazy { DownloadAdapter() }

    override val layoutId: Int
        get() = R.layout.fragment_downloading

    override fun initUI() {
        // The check stops a second register call from throwing if initUI runs again on the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mBinding.downloadRecycler.layoutManager = LinearLayoutManager(mContext)
        mBinding.downloadRecycler.adapter = mAdapter
        mAdapter.setStateViewLayout(mContext, R.layout.empty_data)
        mAdapter.stateView?.findViewById<ImageView>(R.id.img)
            ?.setImageResource(R.drawable.ico_empty_data_book)
        mAdapter.stateView?.findViewById<TextView>(R.id.title)?.text = "无下载记录"
        (mBinding.downloadRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
    }

    override suspend fun initView() {
        mAdapter.isStateViewEnable = true
        // An empty list with type QUERY only reloads from the database and shows no toast.
        onUpdateRoom("QUERY", arrayListOf())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(message: MessageWrap1) {
        // Messages with any other code are ignored, and so are rows that have no monitored task.
        if (message.code == 2358) {
            val downloadFile = mAdapter.items.firstOrNull { it.downloadUrl == message.downUrl }
            val monitor = GlobalMonitor.taskList.firstOrNull { it.downUrl == downloadFile?.downloadUrl }
            if (monitor == null || monitor.task == null) {
                return
            }
            val position = mAdapter.items.indexOf(downloadFile)
            // For example, progress 42 keeps the row marked as downloading without a reload, while
            // progress 100 clears the flag and starts a fresh QUERY reload.
            downloadFile?.isDown = message.progress.toLong() < 100
            if (message.progress.toLong() >= 100) {
                launch {
                    onUpdateRoom("QUERY", arrayListOf())
                }
            }
            downloadFile?.progress = message.progress.toInt()
            mAdapter.notifyItemChanged(position)
        }
    }

    suspend fun onUpdateAdapter(type: String, value: List<DownloadFile>?) {
        withContext(Dispatchers.Main) {
            // Every type except QUERY, DELETE included, counts as a user action and gets the
            // completion toast.
            if (type != "QUERY") {
                onCenterToast("操作完成")
            }
            mAdapter.submitList(value)
            // After a reload, rows start with no live progress, so each row that has a monitored
            // task gets its percent again from the offsets OkDownload has stored.
            for ((index, file) in mAdapter.items.withIndex()) {
                val monitor = GlobalMonitor.taskList.firstOrNull {
                    it.downUrl.toString() == file.downloadUrl.toString()
                }
                if (monitor == null || monitor.task == null) {
                    continue
                }
                val info = StatusUtil.getCurrentInfo(monitor.task!!)
                // With no stored info, length defaults to 1 rather than 0, so percentOf never
                // receives a zero length.
                val percent = GlobalMonitor.percentOf(
                    info?.totalOffset ?: 0, info?.totalLength ?: 1
                )
                progress(monitor.task!!, percent.toLong(), index)
            }
            // These handlers are set again on every reload, and each call replaces the last item
            // click listener.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val downloadFile = mAdapter.getItem(position)
                val monitor =
                    GlobalMonitor.taskList.firstOrNull { it.downUrl == downloadFile?.downloadUrl }
                // A tap on a running row cancels its task. A tap on any other row asks
                // GlobalMonitor to start or resume it, passing this fragment as the listener and
                // the row position.
                if (downloadFile?.isDown == true && monitor != null) {
                    monitor.task?.cancel()
                    // The row is marked stopped 400 ms after the cancel, on the main thread,
                    // instead of right away.
                    mBinding.downloadRecycler.postDelayed({
                        downloadFile.isDown = false
                        mAdapter.notifyItemChanged(position)
                    }, 400)

                } else if (downloadFile != null) {
                    GlobalMonitor.addDownloadTask(mContext, downloadFile, this@DownloadingFragment, position)
                }
            }
            // The action button follows the same toggle rule as a tap on the whole row.
            mAdapter.addOnItemChildClickListener(R.id.actionBtn) { adapter, _, position ->
                val downloadFile = adapter.getItem(position)
                val monitor =
                    GlobalMonitor.taskList.firstOrNull { it.downUrl == downloadFile?.downloadUrl }
                if (downloadFile?.isDown == true && monitor != null) {
                    monitor.task?.cancel()
                    mBinding.downloadRecycler.postDelayed({
                        downloadFile.isDown = false
                        mAdapter.notifyItemChanged(position)
                    }, 400)
                } else if (downloadFile != null) {
                    GlobalMonitor.addDownloadTask(mContext, downloadFile, this@DownloadingFragment, position)
                }
            }
            mAdapter.addOnItemChildClickListener(R.id.deleteBtn) { adapter, _, position ->
                val downloadFile = adapter.getItem(position)
                PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {
                    override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                        view.showCancel = true
                        view.msgText = "是否删除下载任务？"
                        view.promptConfirm.setOnClickListener {
                            dialog.dismiss()
                            // The row is removed from the adapter at once, before the database
                            // delete and reload that follow on a coroutine.
                            mAdapter.removeAt(position)
                            mAdapter.notifyItemRemoved(position)
                            downloadFile?.let { file ->
                                this@DownloadingFragment.launch {
                                    onUpdateRoom("DELETE", arrayListOf(file))
                                }
                            }
                            val monitor =
                                GlobalMonitor.taskList.firstOrNull { it.downUrl == downloadFile?.downloadUrl }
                            // The task is cancelled before it leaves the monitor list, and its
                            // file on disk is then deleted.
                            if (monitor != null) {
                                monitor.task?.cancel()
                                GlobalMonitor.taskList.remove(monitor)
                                FileRemover.delete(monitor.task?.file)
                            }
                        }
                    }
                }).onShow(childFragmentManager.beginTransaction())
            }
        }
    }

    suspend fun onUpdateRoom(type: String, value: List<DownloadFile>) {
        withContext(Dispatchers.IO) {
            // If RoomSql.get() gives null, nothing is deleted and onUpdateAdapter receives a null
            // list.
            val downDao = RoomSql.get()?.downloadFileDao
            // Only DELETE changes the database. Records with a null id are skipped, and any other
            // type just reloads.
            for (t in value) {
                // a deleted task's record is removed, so it does not come back on reload
                if (type == "DELETE") t.id?.let { downDao?.deleteById(it) }
            }
            val list = downDao?.getFilesWithEmptyLocalPath()
            // This is called inside the IO context, and onUpdateAdapter switches to Main itself
            // before it touches any views.
            onUpdateAdapter(type, list)
        }
    }

    override fun progress(task: DownloadTask, progress: Long, position: Int) {}

    override fun onDestroy() {
        // Unregistering here stops EventBus from delivering to a fragment that has been destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
