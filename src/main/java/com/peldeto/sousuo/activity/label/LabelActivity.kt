/*
 * Lists stored label pages in a two-column grid and hands the chosen action back to the calling
 * screen as an activity result. initView applies theme colours, then main attaches the adapter,
 * loads labels and wires the buttons. Every data change goes through onUpdateRoom, where a type
 * string picks the operation. onUpdateRoom does the database and file work on the IO dispatcher,
 * re-queries, and passes the fresh list to onUpdateAdapter, which switches to Main to show it and
 * rebind the item handlers.
 */
package com.peldeto.sousuo.activity.label

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.incognito.IncognitoActivity
import com.peldeto.sousuo.databinding.ActivityLabelBinding
import com.peldeto.sousuo.utils.onCenterToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import qncx.external.common.R as CommonR
import qncx.external.common.base.BaseActivity
import qncx.external.common.compat.isVisible
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.LabelInfo
import qncx.external.common.utils.intent
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog
import java.io.File

class LabelActivity : BaseActivity<ActivityLabelBinding>(){
    private val mLabelPageAdapter: LabelPageAdapter by lazy {
        createLabelPageAdapter()
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.publicToolbar)
        mBinding.publicToolbar.setNavigationOnClickListener(onBackClick())
        // 获取背景色
        when (UserPreferences.useTheme()){
            AppTheme.DARK -> {
                mBinding.main.setBackgroundColor(ContextCompat.getColor(this, CommonR.color.color_222222))
                mBinding.tabBody.setBackgroundColor(ContextCompat.getColor(this, CommonR.color.color_222222))
                mBinding.add.setTextColor(ContextCompat.getColor(this, R.color.white))
                mBinding.add.shapeBuilder?.setShapeStrokeColor(ContextCompat.getColor(this, R.color.white))?.into(mBinding.add)
            }
            else -> {
                mBinding.main.setBackgroundColor(ContextCompat.getColor(this, CommonR.color.color_f6f5f5))
                mBinding.add.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
                mBinding.tabBody.setBackgroundColor(ContextCompat.getColor(this, CommonR.color.white))
                mBinding.add.shapeBuilder?.setShapeStrokeColor(ContextCompat.getColor(this, R.color.color_222222))?.into(mBinding.add)
            }
        }
    }

    override suspend fun main() {
        mBinding.labelRv.layoutManager = GridLayoutManager(this, 2)
        mBinding.labelRv.adapter = mLabelPageAdapter
        // "QUERY" matches no branch of the per-item loop, so this only reads the table and shows
        // it without a toast.
        onUpdateRoom("QUERY", arrayListOf())
        // 监听删除按钮
        mLabelPageAdapter.addOnItemChildClickListener(R.id.clear_option) { _, _, position ->
            mLabelPageAdapter.removeAt(position)
        }
        // 清空列表按钮
        mBinding.clearOption.setOnClickListener(showClearDialog())
        // 无痕模式
        mBinding.wuhenOption.setOnClickListener(openIncognitoAndClose())
        // 返回主运行界面
        mBinding.titleTab.setOnClickListener(returnAddTable())
        // 持续接收事件
        while (isActive){
            events.receive()
        }
    }

    suspend fun onUpdateAdapter(type: String, labels: List<LabelInfo>?) {
        withContext(Dispatchers.Main){
            // Only changes, not the initial load, show the completion toast.
            if (type != "QUERY"){
                onCenterToast("操作完成")
            }
            mLabelPageAdapter.submitList(labels)
            // A null list gives null == 0, which is false, so the empty view stays hidden when the
            // table could not be read.
            mBinding.emptyBody.isVisible(labels?.size == 0)
            // Click handlers are set again on every update; an item click returns "OLD_TABLE" with
            // the clicked LabelInfo under "TABLE_URL", then closes with a fade-out.
            mLabelPageAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position)
                val intent = Intent()
                intent.putExtra("MAIN_RESULT", "OLD_TABLE")
                item?.let { intent.putExtra("TABLE_URL", it) }
                setResult(RESULT_OK, intent)
                finish()
                overridePendingTransition(0, R.anim.exit_fade_out)
            }
            // The item may be null; the delete dialog then does nothing on confirm.
            mLabelPageAdapter.addOnItemChildClickListener(R.id.deleteBtn) { adapter, _, position ->
                val item = adapter.getItem(position)
                PromptDialog()
                    .setConfirmListener(DeleteConfirmListener(item, this@LabelActivity))
                    .onShow(supportFragmentManager.beginTransaction())
            }
        }
    }

    /**
     * "INSET" inserts and "DATABASE_DELETE_RESET" deletes each given label; "DELETE" is called
     * with an empty list, so it skips the loop and wipes the table below.
     */
    suspend fun onUpdateRoom(type: String, labels: List<LabelInfo>){
        withContext(Dispatchers.IO){
            // If RoomSql.get() returns null, every this?. call yields null and the adapter
            // receives a null list.
            RoomSql.get()?.labelInfoDao.run {
                for (item in labels){
                    when(type){
                        "INSET" -> this?.insertLabelInfo(item)
                        "DATABASE_DELETE_RESET" -> {
                            // A null id skips the row delete, but the cover file is still deleted.
                            item.id?.let { this?.deleteById(it.toLong()) }
                            // The cover is a URI string; its path part names the file to delete,
                            // and a null cover gives a null path.
                            FileUtils.delete(FileUtils.getFileByPath(item.cover?.let { Uri.parse(it).path }))
                        }
                    }
                }
                var deletedLabels: List<LabelInfo>? = null
                if (type == "DELETE"){
                    // Labels are read before deleteAll so a cover path is still known afterwards.
                    deletedLabels = this?.queryLabelInfoAll()
                    this?.deleteAll()
                    // Only the directory holding the first label's cover is emptied: a cover path
                    // of /x/covers/a.jpg clears every file in /x/covers.
                    if (deletedLabels?.size != 0) {
                        val path = deletedLabels?.get(0)?.cover
                        // 删除封面所在目录下的文件
                        path?.let { FileUtils.deleteFilesInDir(FileUtils.getFileByPath(File(Uri.parse(it).path!!).parent)) }
                    }
                }
                // Still on IO here; onUpdateAdapter switches to Main itself.
                val updatedLabels = this?.queryLabelInfoAll()
                onUpdateAdapter(type, updatedLabels)
            }
        }
    }

    /**
     * Going through the dispatcher lets any registered back callbacks run.
     */
    private fun onBackClick() = View.OnClickListener {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun returnAddTable() = View.OnClickListener {
        // Reports "ADD_TABLE" to the caller, then closes with the same fade-out as an item click.
        setResult(RESULT_OK, Intent().putExtra("MAIN_RESULT", "ADD_TABLE"))
        finish()
        overridePendingTransition(0, R.anim.exit_fade_out)
    }

    /**
     *  ****************     方法区        *******************
     * */

    private fun openIncognitoAndClose() = View.OnClickListener {
        //  创建页面意图
        startActivity(IncognitoActivity::class.intent)
        // 结束activity
        mBinding.wuhenOption.postDelayed({ finish() }, 500)
    }

    /**
     * The clear dialog's confirm handler dismisses it and wipes all labels through onUpdateRoom.
     */
    private fun showClearDialog() = View.OnClickListener {
        PromptDialog()
            .setConfirmListener(ClearConfirmListener(this@LabelActivity))
            .onShow(supportFragmentManager.beginTransaction())
    }


    /**
     * 初始化 LabelPageAdapter
     * */
    private fun createLabelPageAdapter() = LabelPageAdapter()

    override fun getLayoutId(): Int = R.layout.activity_label
}
