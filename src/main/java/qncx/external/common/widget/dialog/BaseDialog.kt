/*
 * Base for data-binding dialog fragments that also act as main-thread coroutine scopes and as
 * broadcast observers. onCreateView applies the touch-outside setting and binds the lifecycle
 * owner to the lazily inflated binding. It then sets mContext from the activity, calls initView
 * synchronously and launches bindView in the scope. The observer is registered in onResume and
 * removed in onPause. The scope is cancelled in onDestroy, so unfinished bindView work stops with
 * the fragment.
 */
package qncx.external.common.widget.dialog

import util.Logger
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import qncx.external.common.base.remote.Broadcasts

abstract class BaseDialog<VB : ViewDataBinding>(private val styles: Int) : DialogFragment(), CoroutineScope by MainScope(), Broadcasts.Observer {
    abstract suspend fun bindView(view: View): View?

    abstract fun initView(view: View)

    abstract fun getLayoutRes(): Int
    val dimAmount: Float = 0.2f

    val height: Int
        get() {
            return -1
        }

    /**
     * Reading always yields true; writing stores into isTouch, which onCreateView later applies to
     * the dialog.
     */
    var cancelOutside: Boolean
        get() = true
        set(isTouch) {
            this.isTouch = isTouch
        }

    lateinit var mContext: Context
    var rootView: View? = null

    /**
     * Inflated on first access with no parent; its root becomes the fragment's view when
     * onCreateView returns it.
     */
    val mBinding: VB by lazy {
        DataBindingUtil.inflate<VB>(layoutInflater, getLayoutRes(), null, false)
    }
    private var isTouch: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, styles)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Setup runs only when the superclass made no view, which is the Fragment default unless a
        // layout id was passed to its constructor.
        if (rootView == null) {
            dialog?.run {
                window?.requestFeature(Window.FEATURE_NO_TITLE)
                setCanceledOnTouchOutside(isTouch)
            }

            mBinding.executePendingBindings()
            mBinding.setLifecycleOwner(this)

            // Throws when no activity is attached; it is set before initView so implementations
            // can use mContext there.
            this.mContext = activity ?: throw Exception("activity 为null")
            initView(mBinding.root)
            // bindView starts after initView and runs on the main dispatcher; its returned view is
            // discarded.
            launch { bindView(mBinding.root) }
        }
        return rootView ?: mBinding.root
    }

    fun setCanTouchCancel(isTouch: Boolean) {
        this.isTouch = isTouch
        // Takes effect at once if the dialog already exists; otherwise onCreateView applies the
        // stored value.
        dialog?.setCanceledOnTouchOutside(this.isTouch)
    }

    override fun onPause() {
        super.onPause()
        // Removed on pause; it is added back in onResume.
        qncx.external.common.base.remote.Remote.broadcasts.removeObserver(this)
    }

    override fun onResume() {
        super.onResume()
        qncx.external.common.base.remote.Remote.broadcasts.addObserver(this)
    }

    override fun onDestroy() {
        // Cancelling the scope first stops coroutines before the fragment's own teardown.
        cancel()
        super.onDestroy()
    }

    fun onShow(fragmentTransaction: FragmentTransaction) {
        try {
            // The transaction's class name is the tag. A show after state is saved throws
            // IllegalStateException, which is logged instead of propagating.
            show(fragmentTransaction, fragmentTransaction.javaClass.name)
        } catch (e: IllegalStateException) {
            Logger.error(e)
        }
    }

    override fun onStartActivity(type: String?, params: String?) {}
}
