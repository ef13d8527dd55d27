/*
 * Builds the incognito start screen: search engine grids, a default-engine popup, URL shortcut
 * keys, keyboard or voice input and QR scanning. Every path that finds a target hands it to
 * IncognitoActivity.onOpenPage(1, ...). initView asks UserViewModel for engine info, then loops on
 * engineInfoUiState and fills three adapters and the engine icon from each success. For voice
 * input, a finished recording is sent to RTASRClient on an IO coroutine. Its callbacks then show a
 * loading dialog, keep the last non-empty result and, on close, open that result or show a toast.
 * The handoff button's tag, "voice" or not, is shared state that decides whether a tap leaves
 * voice mode or asks for permission to enter it.
 */
package com.peldeto.sousuo.activity.incognito

import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.permissions.XXPermissions
import com.peldeto.sousuo.R
import com.peldeto.sousuo.activity.home.DefaultHomeAdapter
import com.peldeto.sousuo.activity.home.EngineAdapter
import com.peldeto.sousuo.activity.home.SearchShortcutAdapter
import com.peldeto.sousuo.business.user.EngineInfoUiState
import com.peldeto.sousuo.business.user.UserViewModel
import com.peldeto.sousuo.databinding.FragmentIncognitoBinding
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
import qncx.external.common.base.BaseFragment
import qncx.external.common.compat.gone
import qncx.external.common.compat.visible
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.LoadingDialog
import qncx.external.common.widget.dialog.PermissionDialog
import util.AppActivityUtils
import util.Logger

/**
 * 隐私模式
 */

class IncognitoFragment : BaseFragment<FragmentIncognitoBinding>(), RTASRCallback {
    /**
     * Created anew for each successful recording, shown in onConnected and dismissed in onClosed.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Assigned only in initView with this fragment as callback; before that, the safe call in
     * onRecordingSuccess does nothing.
     */
    private var mRTASRHelper: RTASRClient? = null
    override val layoutId: Int
        get() = R.layout.fragment_incognito

    override fun initUI() {
        // The span count of shortcutRv is taken from this list's size, so all five shortcut keys
        // fit in one row.
        val array = arrayListOf("https://", "www.", ".com", ".cn", "/")
        mBinding.engineRv.layoutManager = GridLayoutManager(mContext, 5)
        mBinding.engineRvLine.layoutManager = LinearLayoutManager(
            mContext, RecyclerView.HORIZONTAL, false
        )
        mBinding.shortcutRv.layoutManager =
            GridLayoutManager(mContext, array.size)

        mBinding.engineRv.adapter = mEngineAdapter
        mBinding.engineRvLine.adapter = mEngineAdapterLine
        mBinding.shortcutRv.adapter = mSearchShortcut
        mSearchShortcut.submitList(array)
        mBinding.inputKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The button is disabled only when the text is non-null and empty: "" turns it off
                // and grey (cccccc), while "a" turns it on and red (FF4342). A null Editable
                // leaves it enabled.
                mBinding.searchBtn.isEnabled = !(s != null && s.isEmpty())
                mBinding.searchBtn.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (s != null && s.isEmpty()) qncx.external.common.R.color.color_cccccc else
                            R.color.color_FF4342
                    )
                )
            }
        })

        // Inserts the tapped shortcut at the cursor rather than appending it: with "abc" and the
        // cursor at 3, tapping ".com" gives "abc.com".
        mSearchShortcut.setOnItemClickListener { adapter, _, position ->
            val content = adapter.getItem(position)
            val editable = mBinding.inputKey.text
            val index = mBinding.inputKey.selectionStart
            editable?.insert(index, content)
        }
        mBinding.searchBtn.setOnClickListener(this::onSearchClicked)
        mBinding.scanBtn.setOnClickListener(this::onScanClicked)
        // Both engine lists open the engine's homeUrl, and both cast the host to
        // IncognitoActivity, so the fragment must live in that activity.
        mEngineAdapter.setOnItemClickListener { adapter, _, position ->
            val engineInfo = adapter.getItem(position)
            (activity as IncognitoActivity).onOpenPage(1, engineInfo?.homeUrl)
        }
        mEngineAdapterLine.setOnItemClickListener { adapter, _, position ->
            val engineInfo = adapter.getItem(position)
            (activity as IncognitoActivity).onOpenPage(1, engineInfo?.homeUrl)
        }
        mBinding.voiceBtn.setOnClickListener(this::onVoiceButtonClicked)
        mBinding.handoff.setOnClickListener(this::onHandoffClicked)
        //建立回调
        mBinding.voiceBody.setRecordingCallback(object : RecordingCallback {
            override fun onRecordingSuccess(filePath: String) {
                // voiceContent is cleared here so that text from an earlier recording cannot be
                // opened if this run yields nothing.
                loadingDialog = LoadingDialog("识别中...")
                voiceContent = ""
                Logger.d("录音成功", filePath)
                // The transcription runs on a new IO scope of its own, not bound to the fragment's
                // lifecycle.
                CoroutineScope(Dispatchers.IO).launch {
                    mRTASRHelper?.startTranscription(filePath)
                }
            }

            override fun onRecordingError(errorMessage: String) {
                Logger.d("录音失败", errorMessage)
            }
        })
        //点击搜索
        mBinding.starSearch.setOnClickListener(this::onStarSearchClicked)
        mBinding.backOption.setOnClickListener(this::onBackOptionClick)
    }

    override fun onConnected() {
        Logger.d("链接成功")
        // The dialog made in onRecordingSuccess is shown only once the transcription connection
        // reports success.
        loadingDialog?.onShow(childFragmentManager.beginTransaction())
    }

    /**
     * Holds the latest non-empty transcription result; it is read and acted on in onClosed.
     */
    private var voiceContent = ""
    override fun onClosed() {
        launch {
            // Dismissing the dialog, toasting and navigating run on the main thread, whatever
            // thread calls onClosed.
            withContext(Dispatchers.Main) {
                loadingDialog?.dismiss()
                if (voiceContent.isEmpty()) {
                    onCenterToast("未识别到内容")
                } else {
                    (activity as IncognitoActivity).onOpenPage(1, voiceContent)
                }
            }
        }
        Logger.d("链接关闭")

    }

    override fun onError(errorMessage: String) {
        Logger.d("转换错误xxxxxxx$errorMessage")
    }

    override fun onResult(result: String) {
        Logger.d("转换结果=====$result")
        // Empty results are skipped, so a trailing empty result does not wipe text already
        // received; each non-empty result replaces the previous one.
        if (result.length > 0) voiceContent = result
    }

    fun onVoiceDialog() {
        // From API 33 on, the three READ_MEDIA permissions are checked in place of
        // WRITE_EXTERNAL_STORAGE; RECORD_AUDIO is in both sets.
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(
                "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.RECORD_AUDIO"
            )
        } else {
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
        }
        if (!XXPermissions.isGranted(AppActivityUtils.getTopActivity(), permissions)) {
            // Voice mode is entered only when the dialog reports ok; otherwise the input stays as
            // it was.
            val dialog = PermissionDialog(resources.getStringArray(R.array.user_agreement), 11) { ok ->
                onVoiceDialogResult(ok)
            }
            dialog.onShow((AppActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction())
        } else {
            showVoiceMode()
        }
    }

    private fun showVoiceMode() {
        mBinding.handoff.setImageResource(R.drawable.ico_jianpan_white)
        // onHandoffClicked reads this tag to decide which way to toggle.
        mBinding.handoff.tag = "voice"
        mBinding.voiceBody.visible()
        mBinding.keyBody.gone()
    }

    private fun onVoiceDialogResult(result: Boolean) {
        if (result) showVoiceMode()
    }

    /**
     * The grid and line lists use separate adapter instances, so each can hold its own list with a
     * different itemType.
     */
    private val mEngineAdapter: EngineAdapter by lazy {
        return@lazy EngineAdapter()
    }
    private val mEngineAdapterLine: EngineAdapter by lazy {
        return@lazy EngineAdapter()
    }
    private val mSearchShortcut: SearchShortcutAdapter by lazy {
        return@lazy SearchShortcutAdapter()
    }
    /**
     * Scoped to this fragment through viewModels().
     */
    private val mUserModel: UserViewModel by viewModels()

    private val mDefaultAdapter: DefaultHomeAdapter by lazy { DefaultHomeAdapter() }

    override suspend fun initView() {
        // The popup lists all engines for choosing the default one and drops down under searchBody
        // when the engine icon is tapped.
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.popup_menu_layout, mBinding.searchBody, false)
        val popupWindow = PopupWindow(
            view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val engineRv = view.findViewById<RecyclerView>(R.id.engineRv)
        val mainBy = view.findViewById<ConstraintLayout>(R.id.mainBy)
        val text = view.findViewById<TextView>(R.id.text)
        engineRv.layoutManager = LinearLayoutManager(mContext)
        engineRv.adapter = mDefaultAdapter
        popupWindow.isOutsideTouchable = true
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
        popupWindow.isFocusable = true
        if (UserPreferences.useTheme() == AppTheme.DARK) {
            mainBy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_565656))
            text.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            mainBy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            text.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222))
        }
        mBinding.engine.setOnClickListener {
            popupWindow.showAsDropDown(mBinding.searchBody)
        }
        mDefaultAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position)
            // A null item is not saved, but the row is still marked as selected and the icon is
            // reloaded with a null URL.
            if (data != null) UserPreferences.defaultEngine = data
            mDefaultAdapter.selectPosition = position
            mDefaultAdapter.notifyDataSetChanged()
            mBinding.engine.loadImgUrlBg(data?.iconUrl)
            popupWindow.dismiss()
        }
        mRTASRHelper = RTASRClient(this)
        mUserModel.getEngineInfo()
        // A select with a single clause acts as a plain receive; the loop handles every emission
        // until the coroutine is cancelled.
        while (isActive) {
            select<Unit> {
                mUserModel.engineInfoUiState.onReceive { state ->
                    when (state) {
                        is EngineInfoUiState.EngineSuccess -> {
                            val defaultEngine = UserPreferences.defaultEngine
                            // If no engine id matches the stored default, selectPosition keeps its
                            // earlier value.
                            state.data?.forEachIndexed { index, engineInfo ->
                                if (engineInfo.searchEnginesId == defaultEngine.searchEnginesId) {
                                    mDefaultAdapter.selectPosition = index
                                }
                            }
                            mDefaultAdapter.submitList(state.data)
                            // This sets itemType to "GRID" in place on the same objects that
                            // mDefaultAdapter holds. The line list gets copies marked "LINE", so
                            // the grid items stay unchanged.
                            state.data?.forEach { it.itemType = "GRID" }
                            mEngineAdapter.submitList(state.data)
                            mEngineAdapterLine.submitList(
                                state.data?.map { it.copy(itemType = "LINE") }?.toMutableList()
                                    ?: mutableListOf()
                            )
                            // A null list also passes this check (null != 0); the safe calls then
                            // yield no engine, and loadImgUrlBg gets a null URL.
                            if (state.data?.size != 0) {
                                // When no default engine has been stored yet, the first engine in
                                // the list becomes the default.
                                if (UserPreferences.defaultEngine.searchEnginesId == null) {
                                    state.data?.get(0)?.let { UserPreferences.defaultEngine = it }
                                }
                                // The icon comes from the stored default engine, or from the first
                                // engine when none in the list matches.
                                val selected = state.data?.firstOrNull {
                                    it.searchEnginesId == UserPreferences.defaultEngine.searchEnginesId
                                }
                                mBinding.engine.loadImgUrlBg(
                                    if (selected == null) state.data?.get(0)?.iconUrl else selected.iconUrl
                                )
                            }
                        }

                        is EngineInfoUiState.EngineFail -> {}
                    }
                }
            }
        }
    }

    private fun onSearchClicked(view: View) {
        // Text made only of spaces enables the button and trims to an empty string, which is
        // passed on unchanged.
        val trim = mBinding.inputKey.text.toString().trim()
        (activity as IncognitoActivity).onOpenPage(1, trim)
        AppActivityUtils.hideKeyboard(activity)

    }

    private fun onScanClicked(view: View) {
        activity?.let {
            ScanManager.startScan(it) { _, result -> onScanResult(result) }
        }
    }

    private fun onScanResult(result: Intent?) {
        // Only the first decoded string is opened; a missing or empty list does nothing.
        val list = result?.getStringArrayListExtra("INTENT_KEY_RESULT_SUCCESS")
        if (!list.isNullOrEmpty()) (activity as IncognitoActivity).onOpenPage(1, list[0])
    }

    /**
     * Checks the same permissions as onVoiceDialog; after a grant, the panel is expanded before
     * voice mode is shown.
     */
    private fun onVoiceButtonClicked(view: View) {
        val permissions = if (Build.VERSION.SDK_INT >= 33) {
            arrayOf(
                "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.RECORD_AUDIO"
            )
        } else {
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")
        }
        // This is the same permission set as in onVoiceDialog. Unlike that path, the panel opens
        // before voice mode is shown.
        if (!XXPermissions.isGranted(AppActivityUtils.getTopActivity(), permissions)) {
            val dialog = PermissionDialog(resources.getStringArray(R.array.user_agreement), 11) { ok ->
                if (ok) {
                    mBinding.motionLayout.transitionToEnd()
                    showVoiceMode()
                }
            }
            dialog.onShow((AppActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager.beginTransaction())
        } else {
            mBinding.motionLayout.transitionToEnd()
            showVoiceMode()
        }
    }

    private fun onHandoffClicked(view: View) {
        // A null tag, as before voice mode is first entered, counts as "not voice" and takes the
        // permission path.
        if (mBinding.handoff.tag == "voice") {
            mBinding.handoff.setImageResource(R.drawable.ico_yuyin_white)
            mBinding.handoff.tag = "KEY"
            mBinding.voiceBody.gone()
            mBinding.keyBody.visible()
        } else {
            onVoiceDialog()
        }
    }

    private fun onBackOptionClick(view: View) {
        AppActivityUtils.hideKeyboard(activity)
        // Clears the panel background to transparent before collapsing the motion layout back to
        // its start state.
        mBinding.motionLayout.setBackgroundColor(
            ContextCompat.getColor(mContext, qncx.external.common.R.color.transparent)
        )
        mBinding.motionLayout.transitionToStart()
    }

    //开始搜搜
    private fun onStarSearchClicked(view: View) {
        // Expands the search panel; the keyboard for inputKey is requested later on the view's
        // message queue, not together with the transition.
        mBinding.motionLayout.transitionToEnd()
        // The call on inputKey runs 300 ms after transitionToEnd().
        mBinding.inputKey.postDelayed({
            AppActivityUtils.showKeyboard(mBinding.inputKey)
        }, 300L)

    }

}
