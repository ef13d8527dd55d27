/*
 * View binding for scan_result_point_item_view: a RelativeLayout root holding an arrow image and a
 * background image. inflate inflates unattached, adds the view to the parent when asked and passes
 * it to bind. bind resolves both images, then builds the binding with the root used as both
 * rootView and rlRoot. getRoot and getRootLayout return the same object.
 */
package com.peldeto.sousuo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.peldeto.sousuo.ResourceIds;

public final class ScanResultPointItemViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivPointArrow;
    public final ImageView ivPointBg;
    /**
     * Alias of the root view, set from the same object as rootView.
     */
    public final RelativeLayout rlRoot;

    public static ScanResultPointItemViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return this.rootView;
    }

    public static ScanResultPointItemViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(ResourceIds.layout.scan_result_point_item_view, viewGroup, false);
        // viewGroup must be non-null when z is true.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    private ScanResultPointItemViewBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.ivPointArrow = imageView;
        this.ivPointBg = imageView2;
        this.rlRoot = relativeLayout2;
    }

    public static ScanResultPointItemViewBinding bind(View view) {
        // The arrow image is checked first, then the background. i follows the lookup, so the
        // error names the first missing id.
        int i = ResourceIds.id.iv_point_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ResourceIds.id.iv_point_bg;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                // The root is cast only after both images are found, and a root that is not a
                // RelativeLayout throws ClassCastException here.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                return new ScanResultPointItemViewBinding(relativeLayout, imageView, imageView2, relativeLayout);
            }
        }
        // For example, if the arrow is found but iv_point_bg is missing, i is the background id
        // and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
