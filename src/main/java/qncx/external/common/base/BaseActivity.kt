/*
 * Base screen that applies the saved theme and system bar style, inflates a data binding, then
 * runs the subclass's suspend main on the main scope and finishes the activity when main returns.
 * finish first runs any operation registered with defer, then performs the real finish. Between
 * onStart and onStop the activity observes remote broadcasts, and lifecycle and start requests are
 * queued as events in a channel for subclasses to collect. It also shows prompt dialogs, including
 * error prompts.
 */
package qncx.external.common.base

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers

import qncx.external.common.R
import qncx.external.common.base.remote.Broadcasts
import qncx.external.common.base.remote.Remote
import qncx.external.common.compat.clickNoRepeat
import qncx.external.common.network.response.ApiException
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences
import qncx.external.common.widget.dialog.LoadingDialog
import qncx.external.common.widget.dialog.PromptDialog

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), CoroutineScope by MainScope(),
  Broadcasts.Observer {
  enum class Event {
    ActivityStart, ActivityStop, StartActivity, OpenUrl
  }

    /**
     * The first access calls setContentView; onCreate reads it right after super.onCreate, so the
     * content view exists before initView runs.
     */
    val mBinding: VB by lazy {
        DataBindingUtil.setContentView<VB>(this, getLayoutId())
    }

  abstract fun getLayoutId(): Int

  /**
   * A capacity of Int.MAX_VALUE makes the channel unlimited, so trySend does not fail for lack of
   * space and events wait until they are collected.
   */
  val events = Channel<Event>(Int.MAX_VALUE)

  var activityStarted: Boolean = false

  var mLoading: LoadingDialog = LoadingDialog()

  /**
   * Holds a single operation; each defer call replaces the previous one, so only the last
   * registered operation runs in finish.
   */
  private var deferred: suspend () -> Unit = {}

  fun defer(operation: suspend () -> Unit) {
    deferred = operation
  }

  var mPromptDialog: PromptDialog = PromptDialog()
  abstract suspend fun main()

  open fun shouldDisplayHomeAsUpEnabled(): Boolean {
    return true
  }

  abstract fun initView()

  // ============= 提示框========================================
  fun onShowPrompt(
    msg: String,
    isCancel: Boolean = false,
    canTouchCancel: Boolean = true,
    confirmBlock: (PromptDialog.PromptModel) -> Unit = {},
  ) {
    // A fresh dialog is created on every call and stored in the field, so the confirm click
    // dismisses the dialog shown most recently.
    mPromptDialog = PromptDialog()
    mPromptDialog.setCanTouchCancel(canTouchCancel)
    mPromptDialog.setConfirmListener(object : PromptDialog.ConfirmHandleListener {
      override fun bindView(dialog: PromptDialog, model: PromptDialog.PromptModel) {
        model.showCancel = isCancel
        model.msgText = msg
        model.promptConfirm.clickNoRepeat {
          mPromptDialog.getDialog()?.dismiss()
          confirmBlock(model)
        }
      }
    }).onShow(supportFragmentManager.beginTransaction())
  }

  fun onShowErrorMsg(throwable: Throwable, msg: String) {
    // An ApiException's own message is preferred; if that message is null, or the error is of
    // another type, the caller's msg is shown.
    onShowPrompt(if ((throwable is ApiException)) {
      throwable.apiError.message ?: msg
    } else {
      msg
    })
  }

  open fun initToolbarNav(toolbar: Toolbar, isBack: Boolean = false) {
    toolbar.let { t ->
      t.setNavigationIcon(if (isBack) R.mipmap.ic_back else R.mipmap.ic_back_b)
      t.setNavigationOnClickListener {
        onBackPressedDispatcher.onBackPressed()
      }
    }
  }

  override fun onSupportNavigateUp(): Boolean {
    onBackPressedDispatcher.onBackPressed()
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    val theme = UserPreferences.useTheme()
    // The theme is set before super.onCreate so that it applies to the window and to views
    // inflated afterwards.
    setTheme(if (theme == AppTheme.DARK) R.style.Theme_Launcher_Night else R.style.Theme_Launcher)
    super.onCreate(savedInstanceState)
    mBinding.lifecycleOwner = this
    if (theme == AppTheme.DARK) {
      initImmersionBar()
    } else {
      immersionBar()
    }
    initView()
    // When main returns normally, the screen closes through the overridden finish, so the deferred
    // operation still runs.
    launch {
      main()
      finish()
    }
  }


  override fun onStart() {
    super.onStart()
    activityStarted = true
    // Broadcasts are observed only while the activity is started; onStop removes the observer
    // again.
    Remote.broadcasts.addObserver(this)
    events.trySend(Event.ActivityStart)
  }

  override fun onStop() {
    super.onStop()
    activityStarted = false
    Remote.broadcasts.removeObserver(this)
    events.trySend(Event.ActivityStop)
  }

  // Runs the deferred operation first; the activity is finished even if it fails.
  override fun finish() {
    launch {
      var error: Throwable? = null
      try {
        deferred()
      } catch (e: Throwable) {
        error = e
      }
      // super.finish is dispatched on the main thread after the deferred operation has completed
      // or failed.
      withContext(Dispatchers.Main) {
        super.finish()
      }
      // Logged only after super.finish, so the failure is reported without blocking the
      // finish.
      if (error != null) Log.w("BaseActivity", "Deferred operation failed", error)
    }
  }

  override fun onDestroy() {
    // Cancelling the activity's scope stops main and any pending finish coroutine.
    cancel()
    super.onDestroy()
  }

  override fun onStartActivity(type: String?, params: String?) {
    // The extras are written to the activity's own intent, so whoever handles StartActivity events
    // can read the type and params from it.
    intent.apply {
      putExtra("START_ACTIVITY_TYPE", type)
      putExtra("START_ACTIVITY_PARAMS", params)
    }
    events.trySend(Event.StartActivity)
  }

  open fun immersionBar() {
    ImmersionBar.with(this)
      .statusBarDarkFont(true, 0.2f)
      .navigationBarColor(R.color.white)
      .navigationBarDarkIcon(true)
      .init()
  }

  open fun initImmersionBar() {
    ImmersionBar.with(this)
      .statusBarDarkFont(false, 1f)
      .navigationBarColor(R.color.color_191D29)
      .navigationBarDarkIcon(true)
      .init()
  }
}
