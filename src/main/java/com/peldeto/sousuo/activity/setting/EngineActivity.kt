/*
 * Screen for choosing the default search engine. initView sets theme colors and attaches the
 * adapter, and main() then requests the engine list, installs the click handler and loops on
 * engineInfoUiState. A tap stores the engine in UserPreferences.defaultEngine and moves the check
 * mark. A successful result marks the row whose searchEnginesId matches the stored default before
 * the list is submitted, so the first bind already shows the correct check.
 */
package com.peldeto.sousuo.activity.setting

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.peldeto.sousuo.ResourceIds
import com.peldeto.sousuo.business.user.EngineInfoUiState
import com.peldeto.sousuo.business.user.UserViewModel
import com.peldeto.sousuo.databinding.ActivityEngineBinding

import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.select

import qncx.external.common.base.BaseActivity
import qncx.external.common.utils.preferences.AppTheme
import qncx.external.common.utils.preferences.UserPreferences

class EngineActivity : BaseActivity<ActivityEngineBinding>() {

    private val mAdapter by lazy {
        DefaultEngineAdapter()
    }
    private val mUserModel: UserViewModel by viewModels()

    override fun getLayoutId(): Int {
        return ResourceIds.layout.activity_engine
    }

    override fun initView() {
        ImmersionBar.setTitleBar(this, mBinding.toolbar)
        mBinding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        val theme = UserPreferences.useTheme()
        mBinding.title.setTextColor(
            ContextCompat.getColor(
                this,
                if (theme == AppTheme.DARK) ResourceIds.color.white else ResourceIds.color.color_222222
            )
        )
        mBinding.main.setBackgroundColor(
            ContextCompat.getColor(
                this,
                if (theme == AppTheme.DARK) {
                    // In dark mode the root is transparent, so whatever lies behind it shows
                    // through instead of a fixed color.
                    qncx.external.common.R.color.transparent
                } else qncx.external.common.R.color.color_f8f8f8
            )
        )
        mBinding.engineRv.layoutManager = LinearLayoutManager(this)
        mBinding.engineRv.adapter = mAdapter
    }

    override suspend fun main() {
        // The request starts before the receive loop exists, and its result is only handled once
        // the loop below reads engineInfoUiState.
        mUserModel.getEngineInfo()

        // The tap saves the preference at once, with no confirm step. If getItem returns null, the
        // check still moves but the stored default stays as it was.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let { item ->
                UserPreferences.defaultEngine = item
            }
            mAdapter.selectPosition = position
            // A full refresh is used because two rows change: moving the check from 0 to 3 must
            // redraw both row 0 and row 3.
            mAdapter.notifyDataSetChanged()
        }

        // Each pass suspends until one state arrives, and the loop ends only when the coroutine is
        // cancelled.
        while (isActive) {
            select<Unit> {
                mUserModel.engineInfoUiState.onReceive { state ->
                    when (state) {
                        is EngineInfoUiState.EngineSuccess -> {
                            // For example, if the stored default's id matches the item at index 2,
                            // selectPosition becomes 2. With no match, the previous value stays,
                            // and with duplicate ids the last match wins.
                            val defaultEngine = UserPreferences.defaultEngine
                            state.data?.forEachIndexed { index, engineInfo ->
                                if (engineInfo.searchEnginesId == defaultEngine.searchEnginesId) {
                                    mAdapter.selectPosition = index
                                }
                            }
                            // This comes after selectPosition is set so the new rows bind with the
                            // right check. Null data is passed on unchanged.
                            mAdapter.submitList(state.data)
                        }

                        is EngineInfoUiState.EngineFail -> {
                            // a failed load leaves the list unchanged
                        }
                    }
                }
            }
        }
    }

}
