/*
 * Builds the top bar of the QR scan screen by inflating a menu layout into this frame and looking
 * up its toolbar and a linear container for custom views. The toolbar's navigation icon triggers
 * back navigation on the activity reported as current. The listener and scan config are kept in
 * fields through their setters, to be set after construction.
 */
package com.peldeto.sousuo.widget.qrcode.view;

import util.AppActivityUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.peldeto.sousuo.ResourceIds;
import com.peldeto.sousuo.widget.qrcode.callback.CustomViewBindCallback;
import com.peldeto.sousuo.widget.qrcode.model.ScanConfig;

/**
 * 二维码顶部选项菜单
 */
public class ScanActionMenuView extends FrameLayout {

    ///////////////////////////////////////////////////////////////////////////
    // 控件
    ///////////////////////////////////////////////////////////////////////////
    private Toolbar mToolbar;

    /**
     * Looked up once in initView from the inflated layout, alongside the toolbar.
     */
    private LinearLayout ll_custom_view;

    ///////////////////////////////////////////////////////////////////////////
    // 回调
    ///////////////////////////////////////////////////////////////////////////
    private OnScanActionMenuListener onScanActionMenuListener;

    /**
     * Holds whatever setScanConfig last received; null before that call.
     */
    private ScanConfig scanConfig;

    /**
     * 监听回调
     */
    public interface OnScanActionMenuListener {

        /**
         * 编辑按钮点击事件
         */
        void onEdit();

        /**
         * 会员按钮点击事件
         */
        void onMember();

        /**
         * 关闭按钮点击事件
         */
        void onClose();
    }
    ///////////////////////////////////////////////////////////////////////////

    public ScanActionMenuView(Context context) {
        this(context, null);
    }

    public ScanActionMenuView(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 means no default style attribute is applied.
        this(context, attrs, 0);
    }

    //初始化View
    public ScanActionMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so inflation and wiring run once per instance whether the
        // view is created in code or from XML.
        initView();
    }

    private void initView() {
        // Passing this as root attaches the inflated views as children, so the findViewById calls
        // below must come after this line to find them.
        LayoutInflater.from(getContext()).inflate(ResourceIds.layout.scan_action_menu, this);
        mToolbar = findViewById(ResourceIds.id.toolbar);
        ll_custom_view = findViewById(ResourceIds.id.ll_custom_view);
        mToolbar.setNavigationIcon(qncx.external.common.R.mipmap.ic_back);//自定义图标
        mToolbar.setNavigationOnClickListener(new OnClickListener() {//设置图标的监听事件
            @Override
            public void onClick(View v) {
                // Back is sent to the activity AppActivityUtils reports as current, not to this
                // view's own context.
                AppActivityUtils.currentActivity().onBackPressed();
            }
        });
    }

    /**
     * 设定监听
     */
    public void setOnScanActionMenuListener(OnScanActionMenuListener onScanActionMenuListener) {
        // Replaces any earlier listener; the value is stored as given, including null.
        this.onScanActionMenuListener = onScanActionMenuListener;
    }

    /**
     * 设定配置
     */
    public void setScanConfig(ScanConfig scanConfig, CustomViewBindCallback customViewBindCallback) {
        // Overwrites any earlier config reference.
        this.scanConfig = scanConfig;
    }

}
