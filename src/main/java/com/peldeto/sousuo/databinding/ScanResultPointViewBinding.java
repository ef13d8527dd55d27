/*
 * View binding for scan_result_point_view, giving typed references to a RelativeLayout root, a
 * plain view named fakeStatusBar2, a FrameLayout, an image view and a text view. inflate inflates
 * the layout unattached, attaches it to the parent only when asked, and returns bind's result.
 * bind checks four children in a fixed order, casting the root between the third and fourth
 * lookups, and builds the binding only when all four exist. rlResultRoot and rootView are the same
 * object.
 */
package com.peldeto.sousuo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.peldeto.sousuo.ResourceIds;

public final class ScanResultPointViewBinding {
    /**
     * Kept as a plain View, so no cast is applied and a view of any type with that id passes.
     */
    public final View fakeStatusBar2;
    public final FrameLayout flResultPointRoot;
    public final ImageView ivShowResult;
    /**
     * Same object as rootView.
     */
    public final RelativeLayout rlResultRoot;
    private final RelativeLayout rootView;
    public final TextView tvCancle;

    public static ScanResultPointViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return this.rootView;
    }

    public static ScanResultPointViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attach is set to false so the returned view is this layout's root, which bind needs.
        // viewGroup must be non-null when z is true.
        View inflate = layoutInflater.inflate(ResourceIds.layout.scan_result_point_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    private ScanResultPointViewBinding(RelativeLayout relativeLayout, View view, FrameLayout frameLayout, ImageView imageView, RelativeLayout relativeLayout2, TextView textView) {
        this.rootView = relativeLayout;
        this.fakeStatusBar2 = view;
        this.flResultPointRoot = frameLayout;
        this.ivShowResult = imageView;
        this.rlResultRoot = relativeLayout2;
        this.tvCancle = textView;
    }

    public static ScanResultPointViewBinding bind(View view) {
        // Lookup order is fakeStatusBar2, fl_result_point_root, iv_show_result, then tv_cancle. i
        // is updated before each lookup, so the failure reports the first id that is absent.
        int i = ResourceIds.id.fakeStatusBar2;
        View statusBarView = ViewBindings.findChildViewById(view, i);
        if (statusBarView != null) {
            i = ResourceIds.id.fl_result_point_root;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = ResourceIds.id.iv_show_result;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // The cast happens before the last lookup, so a root of the wrong type throws
                    // ClassCastException even if tv_cancle is missing.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    i = ResourceIds.id.tv_cancle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        return new ScanResultPointViewBinding(relativeLayout, statusBarView, frameLayout, imageView, relativeLayout, textView);
                    }
                }
            }
        }
        // For example, if the first three are found but tv_cancle is absent, i holds the tv_cancle
        // id and its name ends up in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
