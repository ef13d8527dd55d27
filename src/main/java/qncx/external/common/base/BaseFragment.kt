/*
 * Gives fragments a data-binding layout, a coroutine scope tied to the fragment, status-bar setup
 * helpers and a channel of visibility events. In onCreateView the binding is created, given this
 * fragment as lifecycle owner, mContext is taken from the host activity, initUI runs, and then
 * initView is launched in the main scope. onDestroy cancels that scope, which stops initView and
 * any other coroutine launched from the fragment. onStart and onPause push events into the channel
 * for whoever reads it.
 */
package qncx.external.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import qncx.external.common.R

abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {

    enum class Event {
        /**
         * 碎片显示
         */
        FragmentStart,

        /**
         * 碎片隐藏
         */
        FragmentStop,
    }

    /**
     * Inflated on first access with no parent, so layoutId must already return a valid layout by
     * then; onCreateView is the first place that reads it.
     */
    val mBinding: VB by lazy { DataBindingUtil.inflate<VB>(layoutInflater, layoutId, null, false) }
    /**
     * Unlimited capacity means trySend in onStart and onPause never fails for lack of room, but
     * unread events pile up.
     */
    val events = Channel<Event>(Channel.UNLIMITED)
    lateinit var mContext: Context

    private var defer: suspend () -> Unit = {}

    /**
     * 设置延迟执行的异步操作
     * @param operation 异步操作
     */
    fun defer(operation: suspend () -> Unit) {
        this.defer = operation
    }

    fun initImmersionBar(isFix: Boolean = true) {
        ImmersionBar.with(this)
            .keyboardEnable(isFix)
            .init()
    }

    open fun immersionBar(){
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init()
    }

    /**
     * 沉浸式状态栏
     */
    open fun initImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.white)
            .navigationBarDarkIcon(true)
            .init()
    }


    /**
     * 描述：初始化数据
     */
    abstract suspend fun initView()

    /**
     * 初始化完成后调用改方法
     */
    abstract fun initUI()

    /**
     * 布局id
     */
    abstract val layoutId: Int


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding.executePendingBindings()
        mBinding.lifecycleOwner = this
        // lateinit, so reading mContext before onCreateView throws; a detached fragment throws
        // here instead.
        mContext = activity ?: throw Exception("activity 为null")
        initUI()
        // MainScope dispatches on the main thread, so initView starts only after onCreateView has
        // returned the root view.
        launch {
            initView()
        }
        return mBinding.root
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()


    }

    override fun onPause() {
        super.onPause()
        // Paired with onStart rather than onStop, so FragmentStop is sent as soon as the fragment
        // loses focus.
        events.trySend(Event.FragmentStop)
    }

    override fun onStart() {
        super.onStart()
        events.trySend(Event.FragmentStart)
    }

}
