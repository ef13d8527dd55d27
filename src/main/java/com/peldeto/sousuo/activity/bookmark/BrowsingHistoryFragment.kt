/*
 * Shows the browsing history stored in a Room table as a list grouped by day, with a date header
 * row before each day's entries, and supports title search, multi-select delete and clearing by a
 * chosen time. Every change runs through onUpdateRoom: it applies the change on the IO dispatcher,
 * reloads the recent history, builds the header rows, and hands the result to onUpdateAdapter on
 * the main thread. onUpdateAdapter refreshes the adapter and keeps a full copy in searchData,
 * which the search watcher filters. Edit mode is held in the adapter and switched by onEditList,
 * which also swaps which buttons are visible.
 */
package com.peldeto.sousuo.activity.bookmark

import com.blankj.utilcode.util.TimeUtils
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.entity.BrowsingHistoryClear
import com.peldeto.sousuo.databinding.FragmentBrowsingHistoryBinding
import com.peldeto.sousuo.utils.onCenterToast
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qncx.external.common.base.BaseFragment
import qncx.external.common.compat.isVisible
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BrowsHistory
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.PromptDialog

class BrowsingHistoryFragment : BaseFragment<FragmentBrowsingHistoryBinding>() {

    /**
     * Unfiltered copy of the last loaded list, replaced on each reload; the search box always
     * filters this copy, not the adapter's current items.
     */
    private var searchData: ArrayList<BrowsHistory>? = null

    private val mAdapter: BrowsingHistoryAdapter by lazy { createAdapter() }

    override val layoutId: Int get() {
        return R.layout.fragment_browsing_history
    }

    private fun createAdapter(): BrowsingHistoryAdapter {
        return BrowsingHistoryAdapter()
    }

    /**
     * Only the list background and the select-all text color depend on the theme, and only the
     * dark theme is checked for; any other theme uses the light colors.
     */
    override fun initUI() {
        if (UserPreferences.useTheme() == AppTheme.DARK) {
            mBinding.bookmarkRv.setBackgroundColor(ContextCompat.getColor(mContext,qncx.external.common.R.color.transparent))
            mBinding.counterSelection
                .setTextColor(ContextCompat.getColor(mContext,qncx.external.common.R.color.color_f8f8f8))
        } else {
            mBinding.bookmarkRv.setBackgroundColor(ContextCompat.getColor(mContext,qncx.external.common.R.color.color_f8f8f8))
            mBinding.counterSelection
                .setTextColor(ContextCompat.getColor(mContext,qncx.external.common.R.color.color_222222))
        }
        mBinding.bookmarkRv.setLayoutManager(LinearLayoutManager(mContext))
        mBinding.bookmarkRv.setAdapter(mAdapter)
        // The empty-state layout's image and title are replaced in place after it is inflated, so
        // this call must run before the two lookups below.
        mAdapter.setStateViewLayout(mContext, R.layout.empty_data)
        mAdapter.stateView?.findViewById<ImageView?>(R.id.img)
            ?.setImageResource(R.drawable.ico_empty_data_history)
        mAdapter.stateView?.findViewById<TextView?>(R.id.title)?.text ="无浏览记录"
    }

    override suspend fun initView() {
        // Loads the initial list: "QUERY" with an empty list changes nothing in the table and
        // shows no toast.
        onUpdateRoom("QUERY", mutableListOf())
        // The empty-state view is enabled only after the initial query has returned.
        mAdapter.isStateViewEnable = true
        //编辑
        mBinding.editBtn.setOnClickListener { onEditClick(it) }
        //搜索
        mBinding.inputKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // An empty query shows the whole cached list. Any other text keeps only rows whose
                // non-null title contains it, with a case-sensitive match.
                if (editable != null) {
                    if (editable.length == 0) {
                        mAdapter.submitList(searchData)
                        return
                    }
                }
                mAdapter.submitList(searchData?.filter {
                    val title = it.title
                    title != null && title.contains(editable.toString())
                })
            }
        })

        //全选
        mBinding.counterSelection.setOnClickListener { onSelectAllClick(it) }
        //清除
        mBinding.clearBtn.setOnClickListener { onClearClick(it) }
        //删除
        mBinding.deleteBtn.setOnClickListener { onDeleteClick(it) }
    }

    private fun onEditClick(view: View?) {
        onEditList()
    }

    private fun onClearClick(view: View?) {
        HistoryClearDialog { onClearConfirmed(it) }
            .onShow(childFragmentManager.beginTransaction())
    }

    private fun onClearConfirmed(clear: BrowsingHistoryClear) {
        launch {
            onUpdateRoom("DELETE_TIME",arrayListOf(), clear.time)
        }
    }

    private fun onSelectAllClick(view: View?) {
        // If every row is already checked, or the list is empty, this unchecks everything and
        // disables delete; otherwise it checks every row, including header rows, and enables
        // delete.
        val uncheckedItems = mAdapter.items.filter { it.isCheck == false }.toMutableList()
        if (uncheckedItems.isEmpty()) {
            mAdapter.items.forEach { it.isCheck = false }
            mBinding.deleteBtn.setTextColor(ContextCompat.getColor(mContext,qncx.external.common.R.color.color_999999))
            mBinding.deleteBtn.isEnabled = false
        } else {
            mBinding.deleteBtn.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF4342))
            mBinding.deleteBtn.isEnabled = true
            mAdapter.items.forEach {
                it.isCheck = true
            }
        }
        // Check flags are changed on the item objects directly, so the whole list is redrawn.
        mAdapter.notifyDataSetChanged()
    }

    private fun onDeleteClick(view: View?) {
        PromptDialog().setConfirmListener(object : PromptDialog.ConfirmHandleListener {
            override fun bindView(dialog: PromptDialog, view: PromptDialog.PromptModel) {
                view.showCancel = true
                view.msgText = "是否确认删除选中的访问记录?"
                view.promptConfirm.setOnClickListener {
                    dialog.dismiss()
                    onConfirmDelete()
                }
            }
        }).onShow(childFragmentManager.beginTransaction())
    }

    suspend fun onUpdateAdapter(type: String, list: List<BrowsHistory>) {
        withContext(Dispatchers.Main) {
            // Every operation except the initial query ends with a completion toast.
            if (type != "QUERY") onCenterToast("操作完成")
            mAdapter.submitList(list)
            searchData = arrayListOf()
            searchData?.addAll(list as MutableList<BrowsHistory>)
            // The listener is set again on every reload. Only rows of type "BOOKMARK_URL" react,
            // so the header rows added by addDateHeader ignore taps.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item = mAdapter.getItem(position)
                if (item?.itemType == "BOOKMARK_URL") {
                    if (mAdapter.isEdit) {
                        // A null check flag counts as unchecked. The delete button is then enabled
                        // and shown in red only while at least one row is checked.
                        item.isCheck = !(item.isCheck ?: false)
                        adapter.notifyItemChanged(position)
                        val checkedItems = mAdapter.items.filter { it.isCheck == true }.toMutableList()
                        mBinding.deleteBtn.setTextColor(
                            ContextCompat.getColor(
                                mContext, if (checkedItems.isEmpty()) qncx.external.common.R.color.color_999999 else R.color.color_FF4342
                            )
                        )
                        mBinding.deleteBtn.isEnabled = checkedItems.isNotEmpty()
                    } else {
                        // Outside edit mode, a tap returns the row's URL to the calling activity
                        // as its result and closes it.
                        Intent().apply {
                            putExtra("MAIN_RESULT", "BROWSER_TYPE_OPEN")
                            putExtra("TABLE_URL", item.url.toString())
                        }.also {
                            activity?.setResult(Activity.RESULT_OK, it)
                        }
                        activity?.finish()
                    }
                }
            }
        }
    }

    /**
     * Applies the change named by type, then reloads the data. "INSET" inserts and "DELETE"
     * deletes each row in list by id, skipping rows whose id is null. "DELETE_TIME" ignores list
     * and deletes by time, or deletes every row when time is null.
     */
    suspend fun onUpdateRoom(type: String, list: List<BrowsHistory>, time:Long? = null) {
        withContext(Dispatchers.IO) {
            val database = RoomSql.get()
            val dao = database?.browsHistoryDao
            list.forEach {
                when (type) {
                    "INSET" -> {
                        dao?.insertBrowsHistory(it)
                    }
                    "DELETE" -> {
                        it.id?.let { id -> dao?.deleteById(id.toLong()) }
                    }
                }
            }
            when (type) {
                "DELETE_TIME" -> {
                    if (time != null)  dao?.deleteTime(time)  else dao?.deleteAll()
                }
            }
            // The reload always happens, even for "QUERY", so the list reflects the table after
            // the change.
            val browsHistories = dao?.getRecentFourDaysHistory()
            val data = mutableListOf<BrowsHistory>()
            if (browsHistories != null){
                val groupedData = groupBrowsHistoryByDate(browsHistories)
                // Map.forEach with two lambda parameters needs API 24. Below that, the rows are
                // shown without date headers.
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                groupedData.forEach { date, list ->
                    addDateHeader(data,date,list)
                }
                }else{
                    data.addAll(browsHistories)
                }

            }
            // Still inside the IO context here; onUpdateAdapter switches to Main itself.
            onUpdateAdapter(type,data)
        }
    }

    /**
     * Keys are local-time day strings, and a null createTime falls on the epoch day. Because
     * mutableMapOf keeps insertion order, groups follow the query's order. For example, two rows
     * from one day followed by one row from the next day give two keys holding lists of 2 and 1.
     */
    fun groupBrowsHistoryByDate(browsHistories: List<BrowsHistory>): Map<String, List<BrowsHistory>> {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE)
        val result = mutableMapOf<String, MutableList<BrowsHistory>>()

        browsHistories.forEach {
            val date = dateFormatter.format(Date(it.createTime ?: 0L))
            result.getOrPut(date) { mutableListOf() }.add(it)
        }

        return result
    }

    // Inserts a header row (noon of the given day) before that day's entries
    private fun addDateHeader(result: MutableList<BrowsHistory>, date: String, dateHistories: List<BrowsHistory>) {
        // The header's createTime is noon of that day. If parsing fails, -1 is stored.
        val dateTime = "$date 12:00:00"
        val format: DateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss")
        val time = try {
            format.parse(dateTime).time
        } catch (e: ParseException) {
            e.printStackTrace()
            -1L
        }
        result.add(BrowsHistory(createTime = time, itemType = "BOOKMARK_FILE"))
        result.addAll(dateHistories)
    }
    /**
     * Toggling twice restores the original mode. In edit mode the delete and select-all buttons
     * show and clear is hidden; outside edit mode the reverse.
     */
    fun onEditList() {
        mAdapter.isEdit = !mAdapter.isEdit
        mAdapter.notifyDataSetChanged()
        mBinding.editBtn.text = if (mAdapter.isEdit) "完成" else "编辑"
        mBinding.deleteBtn.isVisible(mAdapter.isEdit)
        mBinding.counterSelection.isVisible(mAdapter.isEdit)
        mBinding.clearBtn.isVisible(!mAdapter.isEdit)
    }
    private fun onConfirmDelete() {
        // Snapshots the checked rows before leaving edit mode, then deletes them by id off the
        // main thread and reloads the list.
        val checkedItems = mAdapter.items.filter { it.isCheck == true }.toMutableList()
        onEditList()
        launch {
            onUpdateRoom("DELETE", checkedItems)
        }
    }
}
