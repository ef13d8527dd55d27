/*
 * Lists the saved bookmark folders and bookmarks, filters them by title, and lets the user open,
 * create, rename or multi-select and delete folders. Every database action goes through
 * onUpdateRoom on the IO dispatcher. It applies the change, reloads all folders with their URL
 * children, and passes the list to onUpdateAdapter on the main thread. onUpdateAdapter refreshes
 * the adapter and copies the list into searchData, which the search box filters. Picking a
 * bookmark here, or one relayed back from a folder screen, returns its URL to the host activity
 * and finishes it.
 */
package com.peldeto.sousuo.activity.bookmark

import util.Logger
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.bookmark.url.BookmarkUrlActivity
import com.peldeto.sousuo.databinding.FragmentBookmarkBinding
import com.peldeto.sousuo.utils.onCenterToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qncx.external.common.R as CommonR
import qncx.external.common.base.BaseFragment
import qncx.external.common.compat.isVisible
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BookmarkInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

class BookmarkFragment : BaseFragment<FragmentBookmarkBinding>() {

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts. Only
     * results carrying MAIN_RESULT "BROWSER_TYPE_OPEN" are forwarded with their TABLE_URL to the
     * host activity, which is then closed. Any other OK result is only logged.
     */
    private val mLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            val mainResult = data?.getStringExtra("MAIN_RESULT")
            if (mainResult == "BROWSER_TYPE_OPEN") {
                val tableUrl = data?.getStringExtra("TABLE_URL")
                // 返回数据
                val intent = Intent()
                intent.putExtra("MAIN_RESULT", "BROWSER_TYPE_OPEN")
                intent.putExtra("TABLE_URL", tableUrl.toString())
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
            Logger.d("二级页面返回操作", mainResult)
        }
    }

    private val mAdapter: BookmarkAdapter by lazy { BookmarkAdapter() }

    /**
     * Holds the unfiltered copy of the last list loaded from the database. The search box filters
     * this copy rather than the adapter's current items, so clearing the text restores everything.
     * It stays null until the first load finishes.
     */
    var searchData: ArrayList<BookmarkInfo>? = null

    override fun initUI() {
        if (UserPreferences.useTheme() == AppTheme.DARK) {
            mBinding.bookmarkRv.setBackgroundColor(ContextCompat.getColor(mContext, CommonR.color.transparent))
        } else {
            mBinding.bookmarkRv.setBackgroundColor(ContextCompat.getColor(mContext, CommonR.color.color_f8f8f8))
        }
        mBinding.bookmarkRv.layoutManager = LinearLayoutManager(mContext)
        mBinding.bookmarkRv.adapter = mAdapter
        // The empty-state view is configured here but only enabled in initView after the first
        // query has returned.
        mAdapter.setStateViewLayout(mContext, R.layout.empty_data)
        mAdapter.stateView?.findViewById<ImageView?>(R.id.img)
            ?.setImageResource(R.drawable.ico_empty_data_book)
        mAdapter.stateView?.findViewById<TextView>(R.id.title)?.setText("无书签记录")
    }

    override suspend fun initView() {
        val items: ArrayList<BookmarkInfo> = ArrayList()
        // With type "QUERY" and an empty list, nothing is written. The call only loads the folders
        // and suspends until the adapter has them.
        onUpdateRoom("QUERY", items)
        mAdapter.isStateViewEnable = true

        mBinding.editBtn.setOnClickListener(this::onEditClick)
        mBinding.inputKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Filtering is a case-sensitive substring match on title, and entries without a
                // title are dropped. For example, "Ne" keeps "News" but not "news".
                if (s?.length == 0) {
                    mAdapter.submitList(searchData)
                } else {
                    mAdapter.submitList(searchData?.filter { bookmark ->
                        val title = bookmark.title
                        title != null && title.contains(s.toString())
                    })
                }
            }
        })
        mBinding.deleteBtn.setOnClickListener(this::onDeleteClick)
        mBinding.newFile.setOnClickListener(this::onNewFolderClick)
    }

    suspend fun onUpdateAdapter(type: String, list: List<BookmarkInfo>?) {
        withContext(Dispatchers.Main){
            // Every type except "QUERY" is a user change, so only those show the completion toast.
            if (type!= "QUERY"){
                onCenterToast("操作完成")
            }
            mAdapter.submitList(list)
            // A fresh ArrayList replaces searchData on each reload, so filtering always starts
            // from the latest database state.
            searchData =  ArrayList()
            searchData?.addAll(list as MutableList<BookmarkInfo>)
            mAdapter.setOnItemClickListener { _, _, position ->
                onItemClick(position)
            }
            // The fragment itself is passed as the scope. The rename coroutine is then launched
            // there instead of inside this withContext block, which has already finished by the
            // time the dialog returns.
            mAdapter.addOnItemChildClickListener(R.id.editBtn) { _, view, position ->
                onEditItemClick(this@BookmarkFragment, position)
            }
        }
    }

    /**
     * "INSET" inserts, "UPDATE" updates, and "DELETE" removes each folder with its URL rows. Any
     * other type, such as "QUERY", writes nothing and only reloads. children is cleared before
     * writing because the reload below rebuilds it from bookmarkUrlDao.
     */
    suspend fun onUpdateRoom(type: String, list: MutableList<BookmarkInfo>) = withContext(Dispatchers.IO){
        val infoDao = RoomSql.get()?.bookmarkInfoDao
        val urlDao = RoomSql.get()?.bookmarkUrlDao
        list.forEach {
            when (type) {
                "INSET" -> {
                    it.children = null
                    infoDao?.insertBookmarkInfo(it)
                }

                "UPDATE" -> {
                    it.children = null
                    infoDao?.updateBookmarkInfo(it)
                }

                "DELETE" -> {
                    // The URL rows are removed first, with a null id becoming 0. The folder row is
                    // removed only when its id is non-null.
                    it.children?.forEach { info->
                        urlDao?.deleteById(info.id ?: 0)
                    }
                    it.id?.let { id -> infoDao?.deleteById(id) }
                }
            }
        }
        // The whole list is re-read after any change. Each folder's children are fetched by its
        // id, or by 0 when the id is null.
        val infoList = infoDao?.bookmarkInfoList
        infoList?.forEach { item ->
            item.children = urlDao?.getBookmarkUrl(item.id ?: 0)
        }
        onUpdateAdapter(type, infoList)
    }

    // 删除
    private fun onDeleteClick(v: View) {
        PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {
            override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                view.showCancel = true
                view.msgText = "是否确认删除此文件夹，删除后此文件夹下书签也会删除，是否确认删除?"
                // 确认
                view.promptConfirm.setOnClickListener {
                    onConfirmDeleteClick(dialog, it)
                }
            }

        }).onShow(childFragmentManager.beginTransaction())
    }

    private fun onConfirmDeleteClick(dialog: PromptDialog, v: View) {
        dialog.dismiss()
        // The checked items are collected before onEditList leaves edit mode and before the
        // coroutine starts, so the delete works on a fixed list.
        val selectedItems = mAdapter.items
            .asSequence()
            .filter { it.isCheck == true }
            .toMutableList()
        // 还原编辑状态
        onEditList()
        launch {
            onUpdateRoom("DELETE", selectedItems)
        }
    }

    // 新建文件夹
    private fun onNewFolderClick(v: View) {
        // The dialog's callback receives the new folder, which is then inserted through
        // onUpdateRoom.
        FolderEditDialog {
            onInsertItem(it)
        }.onShow(childFragmentManager.beginTransaction())
    }

    private fun onInsertItem(info: BookmarkInfo) {
        launch {
            onUpdateRoom("INSET", arrayListOf(info))
        }
    }

    // 编辑
    private fun onEditClick(v: View) {
        onEditList()
    }

    // 编辑单个文件夹
    private fun CoroutineScope.onEditItemClick(scope: CoroutineScope, position: Int) {
        val bookmarkInfo = mAdapter.getItem(position)
        FolderEditDialog(bookmarkInfo) {
            scope.launch {
                onUpdateRoom("UPDATE", arrayListOf(it))
            }
        }.onShow(childFragmentManager.beginTransaction())
    }

    // 跳转到下一个页面
    private fun onItemClick(position: Int) {
        val bookmarkInfo = mAdapter.getItem(position)
        // Items of type "BOOKMARK_FILE" are folders. In edit mode a tap toggles the item's check.
        // The delete button is red and enabled while at least one item is checked, and turns grey
        // and disabled when the last check is removed.
        if (bookmarkInfo?.type == "BOOKMARK_FILE") {
            if (mAdapter.isEdit) {
                bookmarkInfo.isCheck = bookmarkInfo.isCheck != true
                mAdapter.notifyItemChanged(position)
                val selectedItems = mAdapter.items
                    .asSequence()
                    .filter { it.isCheck == true }
                    .toMutableList()
                mBinding.deleteBtn.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (selectedItems.isEmpty()) CommonR.color.color_999999 else R.color.color_FF4342
                    )
                )
                mBinding.deleteBtn.isEnabled = !selectedItems.isEmpty()
            } else {
                // The folder is opened through mLaunch with its title and ID, so a bookmark picked
                // inside it comes back through the result callback above.
                val intent = Intent(context, BookmarkUrlActivity::class.java)
                intent.putExtra("title", bookmarkInfo.title.toString())
                intent.putExtra("ID", bookmarkInfo.id)
                mLaunch.launch(intent)
            }

        } else {
            // Any non-folder item, including a missing one, returns its URL to the host activity
            // right away. With a null item the URL extra becomes the text "null".
            val intent = Intent()
            intent.putExtra("MAIN_RESULT", "BROWSER_TYPE_OPEN")
            intent.putExtra("TABLE_URL", bookmarkInfo?.url.toString())
            // 设置返回数据
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    /**
     * Toggles edit mode and redraws every row for the new mode. It also swaps the button label and
     * shows the delete button only while editing.
     */
    fun onEditList() {
        mAdapter.isEdit = !mAdapter.isEdit
        mAdapter.notifyDataSetChanged()
        mBinding.editBtn.setText(if (mAdapter.isEdit) "取消" else "编辑")
        mBinding.deleteBtn.isVisible(mAdapter.isEdit)
    }

    override val layoutId: Int get() {
        return R.layout.fragment_bookmark
    }
}
