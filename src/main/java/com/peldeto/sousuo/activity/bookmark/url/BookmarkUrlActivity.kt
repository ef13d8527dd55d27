/*
 * Lists the bookmark URLs stored under one parent ID and returns a tapped URL to the caller as an
 * activity result. start launches the activity with the title and ID extras, and initView reads
 * them and sets up the list and its empty state. main runs a QUERY through onUpdateRoom on the IO
 * dispatcher, which then passes the rows to onUpdateAdapter on the main thread. After that, main
 * keeps receiving events while its scope is active.
 */
package com.peldeto.sousuo.activity.bookmark.url

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.databinding.ActivityBookmarkUrlBinding
import com.peldeto.sousuo.utils.onCenterToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import qncx.external.common.R
import qncx.external.common.base.BaseActivity
import qncx.external.common.room.RoomSql
import qncx.external.common.room.table.BookmarkUrl
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class BookmarkUrlActivity: BaseActivity<ActivityBookmarkUrlBinding>() {

  /**
   * Parent ID taken from the ID extra; it is 0 when the extra is absent.
   */
  private var pID = 0L
  private val mAdapter by lazy { createAdapter() }
  /**
   * Copy of the most recently shown rows, rebuilt on each adapter update.
   */
  var searchData: ArrayList<BookmarkUrl>? = null

  override fun getLayoutId(): Int {
    return com.peldeto.sousuo.R.layout.activity_bookmark_url
  }

  override fun initView() {

    pID = intent.getLongExtra("ID", 0L)
    mBinding.title.text = intent.getStringExtra("title")

    ImmersionBar.setTitleBar(this, mBinding.publicToolbar)

    mBinding.publicToolbar.setNavigationOnClickListener {
      onBackPressedDispatcher.onBackPressed()
    }

    val appTheme = UserPreferences.useTheme()
    mBinding.bookmarkRv.setBackgroundColor(
      ContextCompat.getColor(
        this,
        if (appTheme == AppTheme.DARK)
          R.color.transparent
        else R.color.color_f8f8f8
      )
    )
    mBinding.bookmarkRv.layoutManager = LinearLayoutManager(this)
    mBinding.bookmarkRv.adapter = mAdapter
    // The empty-state view is prepared here, but main turns it on only after the first query has
    // run.
    mAdapter.setStateViewLayout(this, com.peldeto.sousuo.R.layout.empty_data)
    mAdapter.stateView
      ?.findViewById<ImageView>(com.peldeto.sousuo.R.id.img)
      ?.setImageResource(com.peldeto.sousuo.R.drawable.ico_empty_data_book)
    mAdapter.stateView?.findViewById<TextView>(com.peldeto.sousuo.R.id.title)?.text = "无书签记录"
  }

  override suspend fun main() {
    val list = ArrayList<BookmarkUrl>()
    // With an empty list and QUERY, nothing is deleted and only the rows for pID are loaded.
    onUpdateRoom("QUERY", list, pID)
    mAdapter.isStateViewEnable = true
    // Keep handling events while this scope is active
    while (isActive) {
      events.receive()
    }
  }

  suspend fun onUpdateAdapter(type: String, resultData: List<BookmarkUrl>?) {
    withContext(Dispatchers.Main) {
      // Any type other than QUERY shows a completion toast; in every case the list is replaced.
      if (type != "QUERY") {
        onCenterToast("操作完成")
      }
      mAdapter.submitList(resultData)
      searchData = ArrayList()
      searchData?.let {
        it.addAll(resultData as MutableList<BookmarkUrl>)
      }
      // The click listener is set again on each update. A tap returns MAIN_RESULT and TABLE_URL to
      // the caller and finishes the activity; a null url is sent as the text "null" through
      // toString.
      mAdapter.setOnItemClickListener { adapter, view, position ->
        val data = adapter.getItem(position)
        Intent().apply {
          putExtra("MAIN_RESULT", "BROWSER_TYPE_OPEN")
          putExtra("TABLE_URL", data?.url.toString())
          setResult(Activity.RESULT_OK, this)
        }.run { finish() }
      }
    }
  }

  suspend fun onUpdateRoom(type: String, list: List<BookmarkUrl>, queryID: Long) {
    withContext(Dispatchers.IO) {
      val roomSql = RoomSql.get()
      val dao = roomSql?.bookmarkUrlDao
      list.forEach {
        // Only DELETE removes rows, with one deleteById per item whose id is non-null; any other
        // type just reloads.
        if (type == "DELETE") {
          it.id?.toLong()?.let { id -> dao?.deleteById(id) }
        }
      }
      // The reload runs after the deletions, so the adapter shows what remains; a null database or
      // dao gives null data.
      val resultData = dao?.getBookmarkUrl(queryID)
      onUpdateAdapter(type, resultData)
    }
  }

  companion object {
    private fun createAdapter(): BookmarkUrlAdapter = BookmarkUrlAdapter()

    /**
     * When id is null, getLongExtra in initView falls back to 0.
     */
    fun start(context: Context, id: Long?, title: String) {
      Intent(context, BookmarkUrlActivity::class.java).apply {
        putExtra("title", title)
        putExtra("ID", id)
        context.startActivity(this)
      }
    }
  }
}
