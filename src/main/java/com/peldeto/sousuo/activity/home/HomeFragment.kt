/*
 * Hosts the home screen of the search app. It lets the user type, scan or speak a query, pick a
 * default search engine, and open engines or saved collections, and each of these ends in
 * MainActivity.onOpenPage(1, …). initUI wires the views and listeners. initView builds the engine
 * popup, creates the transcription client and then loops over engine-info states from
 * UserViewModel to fill three adapters. Voice input flows from the recording widget to
 * RTASRClient, and back through the RTASRCallback methods, which share voiceContent and
 * loadingDialog. The motion layout switches between the idle home and the search panel.
 */
package com.peldeto.sousuo.activity.home

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.peldeto.sousuo.MainActivity
import com.peldeto.sousuo.R
import com.peldeto.sousuo.business.user.EngineInfoUiState
import com.peldeto.sousuo.business.user.UserViewModel
import com.peldeto.sousuo.databinding.FragmentHomeBinding
import com.peldeto.sousuo.utils.deleteCollection
import com.peldeto.sousuo.utils.getCollectionAll
import com.peldeto.sousuo.utils.loadImgUrlBg
import com.peldeto.sousuo.utils.onCenterToast
import com.peldeto.sousuo.widget.qrcode.ScanManager
import com.peldeto.sousuo.widget.voice.RTASRCallback
import com.peldeto.sousuo.widget.voice.RTASRClient
import com.peldeto.sousuo.widget.voice.RecordingCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext
import qncx.external.common.R as CommonR
import qncx.external.common.base.BaseFragment
import qncx.external.common.compat.gone
import qncx.external.common.compat.visible
import qncx.external.common.network.model.EngineInfo
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.LoadingDialog
import qncx.external.common.widget.dialog.PermissionDialog
import util.AppActivityUtils
import util.Logger

/**
 * Also acts as the RTASRCallback for its own RTASRClient, so transcription events arrive in
 * onConnected, onResult, onError and onClosed below.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>(), RTASRCallback {
    override val layoutId: Int get() = R.layout.fragment_home

    /**
     * Created anew on each successful recording, shown only when the client reports a connection,
     * and dismissed in onClosed.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Stays null until initView runs. Recordings finished before then start no transcription,
     * because the call uses ?.
     */
    var mRTASRHelper: RTASRClient? = null
    /**
     * Holds the latest non-empty transcription result. It is cleared at the start of each
     * recording and read once the connection closes.
     */
    private var voiceContent = ""

    private val mUserModel by viewModels<UserViewModel>()
    /**
     * Shows engines in a five-column grid. mEngineAdapterLine shows the same entries, as copies,
     * in a horizontal scrolling row.
     */
    private val mEngineAdapter by lazy { EngineAdapter() }
    private val mEngineAdapterLine by lazy {
        EngineAdapter()
    }
    private val mSearchShortcut by lazy { SearchShortcutAdapter() }
    /**
     * Backs the default-engine popup list built in initView.
     */
    private val mDefaultAdapter by lazy { DefaultHomeAdapter() }

    /**
     * The theme is read once here. Listeners below capture this value, so the background they set
     * follows the theme at setup time.
     */
    override fun initUI() {
        val theme = UserPreferences.useTheme()
        val isDark = theme == AppTheme.DARK
        if (isDark) {
            mBinding.searchBody.shapeBuilder?.setShapeStrokeColor(
                ContextCompat.getColor(
                    mContext, R.color.white
                )
            )?.into(this@HomeFragment.mBinding.searchBody)
            mBinding.keyBody.shapeBuilder?.setShapeStrokeColor(
                ContextCompat.getColor(
                    mContext, R.color.white
                )
            )?.into(this@HomeFragment.mBinding.keyBody)
        } else {
            mBinding.searchBody.shapeBuilder?.setShapeStrokeColor(
                ContextCompat.getColor(
                    mContext, R.color.color_222222
                )
            )?.into(this@HomeFragment.mBinding.searchBody)
            mBinding.keyBody.shapeBuilder?.setShapeStrokeColor(
                ContextCompat.getColor(
                    mContext, R.color.color_222222
                )
            )?.into(this@HomeFragment.mBinding.keyBody)
        }
        if (isDark) {
            mBinding.engineBody.shapeBuilder?.setShapeSolidColor(
                ContextCompat.getColor(
                    mContext, R.color.color_565656
                )
            )?.into(this@HomeFragment.mBinding.engineBody)
            mBinding.inputBody.setBackgroundColor(
                ContextCompat.getColor(
                    mContext, R.color.color_565656
                )
            )
            mBinding.inputKey.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white
                )
            )
        } else {
            mBinding.engineBody.shapeBuilder?.setShapeSolidColor(
                ContextCompat.getColor(
                    mContext, R.color.white
                )
            )?.into(this@HomeFragment.mBinding.engineBody)
            mBinding.inputBody.setBackgroundColor(
                ContextCompat.getColor(
                    mContext, R.color.white
                )
            )
            mBinding.inputKey.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_222222
                )
            )
        }

        // These fragments fill the shortcut row. Its grid uses values.size (5) columns, so all of
        // them sit on one line.
        val values = arrayListOf("https://", "www.", ".com", ".cn", "/")

        mBinding.engineRv.layoutManager = GridLayoutManager(mContext, 5)
        mBinding.engineRvLine.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.shortcutRv.layoutManager = GridLayoutManager(mContext, values.size)
        mBinding.engineRv.adapter = mEngineAdapter
        mBinding.engineRvLine.adapter = mEngineAdapterLine
        mBinding.shortcutRv.adapter = mSearchShortcut
        mSearchShortcut.submitList(values)
        mBinding.inputKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                mBinding.searchBtn.apply {
                    // The button is enabled unless the text is non-null and empty. Typing "a"
                    // enables it and turns it red. Deleting back to "" disables it and turns it
                    // grey.
                    this.isEnabled = !(s != null && s.length == 0)
                    val color = if (s != null && s.length == 0) {
                        ContextCompat.getColor(
                            mContext, CommonR.color.color_999999
                        )
                    } else {
                        ContextCompat.getColor(mContext, R.color.color_FF4342)
                    }
                    this.setTextColor(
                        color
                    )
                }
            }
        })
        // Only the IME search action with non-blank trimmed text is consumed. Any other action, or
        // blank text, falls through to the system.
        mBinding.inputKey.setOnEditorActionListener { v, actionId, event ->
            val trim = mBinding.inputKey.text.toString().trim()
            if (actionId == EditorInfo.IME_ACTION_SEARCH && trim.isNotEmpty()) {
                (activity as MainActivity).onOpenPage(1, trim)
                AppActivityUtils.hideKeyboard(activity)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false // 返回false让系统默认处理
        }
        mSearchShortcut.setOnItemClickListener { adapter, view, position ->
            mSearchShortcut.getItem(position).apply {
                val text = mBinding.inputKey.text
                val cursorPosition: Int = mBinding.inputKey.selectionStart
                text?.insert(cursorPosition, this)
            }
        }
        mBinding.searchBtn.setOnClickListener {
            val trim = mBinding.inputKey.text.toString().trim()
            (activity as MainActivity).onOpenPage(1, trim)
            AppActivityUtils.hideKeyboard(activity)
        }
        mBinding.scanBtn.setOnClickListener {
            activity?.apply {
                // Only the first string in the scan result list is opened. An empty or missing
                // list does nothing.
                ScanManager.startScan(this) { resultCode, data ->
                    val scanResults =
                        data?.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS") // 扫描结果集合
                    if (scanResults.isNullOrEmpty()) {
                        return@startScan
                    }
                    (activity as MainActivity).onOpenPage(1, scanResults[0])
                    Logger.log("扫描结果==" + resultCode + ",=====" + scanResults)
                }
            }
        }
        mEngineAdapter.setOnItemClickListener { adapter, view, position ->
            openEngineHome(adapter, view, position)
        }
        // An entry named "添加" opens the saved default engine's home URL. Any other entry opens its
        // own homeUrl.
        mEngineAdapterLine.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)

            val add = "添加" == item?.name
            if (add) {
                (activity as MainActivity).onOpenPage(1, UserPreferences.defaultEngine.homeUrl)
            } else {
                (activity as MainActivity).onOpenPage(1, item?.homeUrl)
            }
        }
        // Any long press, whatever the position, sets isDelete on every non-system entry except
        // the "添加" placeholder. It then redraws all rows. System entries are never marked.
        mEngineAdapter.setOnItemLongClickListener { adapter, view, position ->
            val data =
                adapter.items.filter { it.isSys == false && it.name != "添加" }
            data.forEach {
                it.isDelete = true
            }
            adapter.notifyDataSetChanged()
            true
        }
        mEngineAdapterLine.setOnItemLongClickListener { adapter, view, position ->
            val data =
                adapter.items.filter { it.isSys == false && it.name != "添加" }
            data.forEach {
                it.isDelete = true
            }
            adapter.notifyDataSetChanged()
            true
        }
        // Deletes the collection with the item's id, or 0 when the item is null, inside the view
        // lifecycle scope.
        mEngineAdapter.addOnItemChildClickListener(R.id.close) { adapter, view, position ->
            val item = adapter.getItem(position)
            viewLifecycleOwner.lifecycleScope.launch {
                // When the item is null, id 0 is passed. The row is removed only when
                // deleteCollection invokes the callback, using the item's position at that
                // moment.
                deleteCollection(item?.id ?: 0L) {
                    // The row is found again by identity when the callback runs, because positions
                    // may have shifted since the click. If the item is already gone, index is -1
                    // and nothing is removed.
                    val index = adapter.items.indexOfFirst { it === item }
                    if (index >= 0) adapter.removeAt(index)
                }
            }
        }
        // Same deletion flow as the grid adapter, applied to the horizontal row's own list.
        mEngineAdapterLine.addOnItemChildClickListener(R.id.close) { adapter, view, position ->
            val item = adapter.getItem(position)
            viewLifecycleOwner.lifecycleScope.launch {
                deleteCollection(item?.id ?: 0L) {
                    val index = adapter.items.indexOfFirst { it === item }
                    if (index >= 0) adapter.removeAt(index)
                }
            }

        }
        // Routes through openEngineHome, which applies the same "添加" rule as above.
        mEngineAdapterLine.setOnItemClickListener { adapter, view, position ->
            openEngineHome(adapter, view, position)
        }

        mBinding.voiceBtn.setOnClickListener {
            // From API 33 (TIRAMISU) the media-read permissions plus RECORD_AUDIO are required.
            // Below that, WRITE_EXTERNAL_STORAGE plus RECORD_AUDIO are required.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(
                    Permission.READ_MEDIA_AUDIO,
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_VIDEO,
                    Permission.RECORD_AUDIO
                )
            } else {
                arrayOf(
                    Permission.WRITE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO
                )
            }
            // Without all permissions, a PermissionDialog is shown, and the panel switch happens
            // only if its callback reports granted. With them, the switch happens at once.
            if (!XXPermissions.isGranted(AppActivityUtils.getTopActivity(), permissions)) {
                val content = resources.getStringArray(R.array.user_agreement)
                PermissionDialog(content, 11, { granted ->
                    if (granted) {
                        // On non-dark themes the expanded panel gets a light grey background. Dark
                        // themes keep the current one.
                        if (theme != AppTheme.DARK) {
                            mBinding.motionLayout.setBackgroundColor(
                                ContextCompat.getColor(
                                    mContext, CommonR.color.color_f8f8f8
                                )
                            )
                        }
                        mBinding.motionLayout.transitionToEnd()
                        mBinding.handoff.setImageResource(R.drawable.ico_jianpan)
                        // The "voice" tag marks the voice panel as showing. The handoff listener
                        // reads it to decide which way to toggle.
                        mBinding.handoff.tag = "voice"
                        mBinding.voiceBody.visible()
                        mBinding.keyBody.gone()
                    }
                }).onShow((AppActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction())
            } else {
                if (theme != AppTheme.DARK) {
                    mBinding.motionLayout.setBackgroundColor(
                        ContextCompat.getColor(
                            mContext, CommonR.color.color_f8f8f8
                        )
                    )
                }
                mBinding.motionLayout.transitionToEnd()
                mBinding.handoff.setImageResource(R.drawable.ico_jianpan)
                mBinding.handoff.tag = "voice"
                mBinding.voiceBody.visible()
                mBinding.keyBody.gone()
            }
        }
        // In voice mode a tap returns to the keyboard panel and sets the tag to "KEY". Otherwise
        // it goes through onVoiceDialog, which re-checks permissions before showing the voice
        // panel.
        mBinding.handoff.setOnClickListener {
            if (mBinding.handoff.tag == "voice") {
                mBinding.handoff.setImageResource(R.drawable.ico_yuyin)
                mBinding.handoff.tag = "KEY"
                mBinding.voiceBody.gone()
                mBinding.keyBody.visible()
            } else {
                onVoiceDialog()
            }
        }
        mBinding.voiceBody.setRecordingCallback(object : RecordingCallback {
            override fun onRecordingSuccess(filePath: String) {
                // The dialog is only built here. onConnected shows it once the transcription
                // client connects.
                loadingDialog = LoadingDialog("识别中...")
                voiceContent = ""
                Logger.log("录音成功", filePath)
                // Transcription runs on the IO dispatcher. Its results come back through the
                // RTASRCallback methods.
                CoroutineScope(Dispatchers.IO).launch {
                    mRTASRHelper?.startTranscription(filePath)
                }
            }

            override fun onRecordingError(errorMessage: String) {
                Logger.log("录音失败", errorMessage)
            }
        })
        mBinding.starSearch.setOnClickListener {
            if (theme != AppTheme.DARK) {
                mBinding.motionLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        mContext, CommonR.color.color_f8f8f8
                    )
                )
            }
            // Expands the search panel. The keyboard request is posted 300 ms later, after the
            // transition has begun.
            mBinding.motionLayout.transitionToEnd()
            mBinding.inputKey.postDelayed({
                showInputKeyboard()
            }, 300)
        }
        // Reverses starSearch: hides the keyboard, clears the background and collapses the motion
        // layout.
        mBinding.backOption.setOnClickListener {
            AppActivityUtils.hideKeyboard(activity)
            mBinding.motionLayout.setBackgroundColor(
                ContextCompat.getColor(
                    mContext, CommonR.color.transparent
                )
            )
            mBinding.motionLayout.transitionToStart()
        }
    }

    /**
     * Requests engine info before entering the receive loop below, which then runs until this
     * coroutine is cancelled.
     */
    override suspend fun initView() {
        mUserModel.getEngineInfo()
        mBinding.logo.setOnClickListener {
        }
        //Home菜单
        val popupView =
            LayoutInflater.from(mContext).inflate(R.layout.popup_menu_layout, mBinding.searchBody, false)
        popupView.apply {
            // The popup is full width and as tall as its content.
            val popupWindow = PopupWindow(this, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            val engineRv = findViewById<RecyclerView>(R.id.engineRv)
            val mainBy = findViewById<ConstraintLayout>(R.id.mainBy)
            val text = findViewById<TextView>(R.id.text)
            engineRv.layoutManager = LinearLayoutManager(mContext)
            engineRv.adapter = mDefaultAdapter
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            if (UserPreferences.useTheme() == AppTheme.DARK) {
                mainBy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_565656))
                text.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                mainBy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                text.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222))
            }

            //默认搜索引擎图标
            mBinding.engine.setOnClickListener {
                popupWindow.showAsDropDown(mBinding.searchBody)
            }
            // The chosen engine is saved as the default, marked as selected, and its icon replaces
            // the engine button's image.
            mDefaultAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                item?.apply {
                    UserPreferences.defaultEngine = this
                }
                mDefaultAdapter.selectPosition = position
                mDefaultAdapter.notifyDataSetChanged()
                mBinding.engine.loadImgUrlBg(item?.iconUrl)
                popupWindow.dismiss()
            }
        }
        mRTASRHelper = RTASRClient(this)
        // Each pass waits in select for the next engineInfoUiState value. EngineSuccess rebuilds
        // all three adapters, and EngineFail is ignored.
        while (isActive) {
            select<Unit> {
                mUserModel.engineInfoUiState.onReceive { state ->
                    when (state) {
                        is EngineInfoUiState.EngineSuccess -> {
                            val defaultEngine = UserPreferences.defaultEngine
                            // Marks the index whose searchEnginesId matches the saved default. If
                            // several match, the last one wins.
                            state.data?.forEachIndexed { index, engineInfo ->
                                if (engineInfo.searchEnginesId == defaultEngine.searchEnginesId) {
                                    mDefaultAdapter.selectPosition = index
                                }
                            }
                            mDefaultAdapter.submitList(state.data)
                            //网格
                            state.data?.forEach {
                                // These are the same objects just submitted to mDefaultAdapter, so
                                // its items also carry the GRID type.
                                it.itemType = "GRID"
                            }
                            mEngineAdapter.submitList(state.data)

                            //可左右滑动
                            val dataList = state.data?.map {
                                // copy gives the row its own objects, so setting LINE does not
                                // change the grid's entries.
                                it.copy(itemType = "LINE")
                            } ?: listOf()
                            mEngineAdapterLine.submitList(ArrayList(dataList))
                            // A null list also passes this check. The get(0) and find calls then
                            // yield null.
                            if (state.data?.size != 0) {
                                // With no saved default, the first engine becomes the default. The
                                // icon shown is the saved default's match, or else the first
                                // engine's.
                                if (UserPreferences.defaultEngine.searchEnginesId == null) {
                                    state.data?.get(0)?.let { UserPreferences.defaultEngine = it }
                                }
                                val defaultEngineInfo =
                                    state.data?.find { it.searchEnginesId == UserPreferences.defaultEngine.searchEnginesId }
                                mBinding.engine.loadImgUrlBg(
                                    if (defaultEngineInfo != null) defaultEngineInfo.iconUrl else state.data?.get(0)?.iconUrl
                                )
                            }
                            // Runs after the grid list holds the system engines, because
                            // updateAdapter builds its list from mEngineAdapter.items.
                            updateAdapter()
                        }

                        is EngineInfoUiState.EngineFail -> {
                        }
                    }
                }
            }
        }
    }


    /**
     * Shared click rule for both engine adapters. The "添加" placeholder opens the default engine's
     * home URL, and any other entry opens its own homeUrl.
     */
    private fun openEngineHome(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as EngineInfo?
        Logger.log(item)
        val add = "添加" == item?.name
        if (add) {
            (activity as MainActivity).onOpenPage(1, UserPreferences.defaultEngine.homeUrl)
        } else {
            (activity as MainActivity).onOpenPage(1, item?.homeUrl)
        }

    }

    /**
     * Uses the same API-level permission sets as the voice button. Unlike that button, it only
     * swaps the panels and leaves the motion layout unchanged.
     */
    fun onVoiceDialog() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Permission.READ_MEDIA_AUDIO,
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_VIDEO,
                Permission.RECORD_AUDIO
            )
        } else {
            arrayOf(
                Permission.WRITE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO
            )
        }
        if (!XXPermissions.isGranted(AppActivityUtils.getTopActivity(), permissions)) {
            val content = resources.getStringArray(R.array.user_agreement)
            PermissionDialog(content, 11, { granted ->
                if (granted) {
                    applyVoiceLayout(granted)
                }
            }).onShow((AppActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction())
        } else {
            mBinding.handoff.setImageResource(R.drawable.ico_jianpan)
            mBinding.handoff.tag = "voice"
            mBinding.voiceBody.visible()
            mBinding.keyBody.gone()
        }
    }

    /**
     * Switches to the voice panel and sets the "voice" tag that the handoff listener reads.
     */
    private fun applyVoiceLayout(granted: Boolean) {
        if (granted) {
            mBinding.handoff.setImageResource(R.drawable.ico_jianpan)
            mBinding.handoff.tag = "voice"
            mBinding.voiceBody.visible()
            mBinding.keyBody.gone()
        }
    }

    /**
     * Collapses the search panel only while searchBody is not visible. Otherwise it leaves the
     * layout unchanged.
     */
    fun setDefaultUI() {
        if (mBinding.searchBody.visibility != View.VISIBLE) {
            mBinding.motionLayout.setBackgroundColor(
                ContextCompat.getColor(
                    mContext, CommonR.color.transparent
                )
            )
            mBinding.motionLayout.transitionToStart()
        }
    }


    private fun showInputKeyboard() {
        AppActivityUtils.showKeyboard(mBinding.inputKey)
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the engine icon each time the fragment starts, in case the default changed.
        // Nothing is loaded while no default has an id.
        if (UserPreferences.defaultEngine.searchEnginesId != null) {
            mBinding.engine.loadImgUrlBg(UserPreferences.defaultEngine.iconUrl)
        }
    }


    /**
     * Rebuilds both engine lists inside the getCollectionAll callback. The order is saved
     * collections first, then the system entries now in the grid, then one "添加" placeholder. With
     * 2 collections and 3 system engines, each list holds 6 items.
     */
    suspend fun updateAdapter() {
        getCollectionAll {
            val data = mEngineAdapter.items.filter { it.isSys == true }
            val newData = arrayListOf<EngineInfo>()
            newData.addAll(it)
            newData.addAll(data)
            newData.add(EngineInfo(name = "添加", isSys = false))
            //网格
            newData.forEach {
                // This sets the type on the collection objects and on the reused system objects
                // that the grid already holds.
                it.itemType = "GRID"
            }
            mEngineAdapter.submitList(newData)
            //可左右滑动
            val dataList = newData.map {
                it.copy(itemType = "LINE")
            }
            mEngineAdapterLine.submitList(ArrayList(dataList))
        }
    }

    override fun onConnected() {
        Logger.log("链接成功")
        // Shows the dialog created by the latest successful recording. If no recording has
        // happened, it is null and nothing is shown.
        loadingDialog?.onShow(childFragmentManager.beginTransaction())
    }

    override fun onResult(result: String) {
        Logger.log("转换结果=====$result")
        // Empty results are skipped, so an earlier non-empty result is kept. Each non-empty result
        // replaces the previous one.
        if (result.length <= 0) {
            return
        }
        voiceContent = result
    }

    override fun onError(errorMessage: String) {
        Logger.log("转换错误xxxxxxx$errorMessage")
    }

    override fun onClosed() {
        // UI work is switched to the main dispatcher. An empty voiceContent shows a toast.
        // Otherwise the last recognised text is opened as a page.
        launch {
            withContext(Dispatchers.Main) {
                loadingDialog?.dismiss()
                if (voiceContent.isEmpty()) {
                    onCenterToast("未识别到内容")
                }else{
                    (activity as MainActivity).onOpenPage(1, voiceContent)
                }
            }

        }
        Logger.log("链接关闭")
    }
}
