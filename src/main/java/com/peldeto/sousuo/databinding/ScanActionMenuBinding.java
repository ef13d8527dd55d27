/*
 * View binding for scan_action_menu, giving typed access to a root ConstraintLayout, a
 * LinearLayout for custom content and a Toolbar. inflate inflates unattached, adds the view to a
 * parent when asked and delegates to bind. bind requires both children and throws naming the first
 * absent one.
 */
package com.peldeto.sousuo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldeto.sousuo.ResourceIds;

public final class ScanActionMenuBinding {
    public final LinearLayout llCustomView;
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;

    public static ScanActionMenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ScanActionMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attach is set to false so the returned view is this layout's root, which bind casts to
        // ConstraintLayout.
        View inflate = layoutInflater.inflate(ResourceIds.layout.scan_action_menu, viewGroup, false);
        // When z is true, viewGroup must be non-null because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    private ScanActionMenuBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.llCustomView = linearLayout;
        this.toolbar = toolbar;
    }

    public static ScanActionMenuBinding bind(View view) {
        // Both lookups run in order, and i is reassigned before each so the thrown message refers
        // to the lookup that failed.
        int i = ResourceIds.id.ll_custom_view;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = ResourceIds.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
            if (toolbar != null) {
                // The root cast happens only once both children are found.
                return new ScanActionMenuBinding((ConstraintLayout) view, linearLayout, toolbar);
            }
        }
        // Reached when either child is missing. For example, with ll_custom_view present but
        // toolbar absent, i is left at the toolbar id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
