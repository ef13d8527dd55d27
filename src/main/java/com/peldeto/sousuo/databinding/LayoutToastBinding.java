/*
 * View binding for the layout_toast layout, holding its shape-styled root and the message text
 * view. inflate always inflates without attaching, adds the view to the parent itself when asked,
 * and then hands it to bind. bind looks up the message view and throws if it is absent.
 */
package com.peldeto.sousuo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldeto.sousuo.ResourceIds;

import qncx.external.common.widget.shapeview.shape.ShapeConstraintLayout;

public final class LayoutToastBinding {
    private final ShapeConstraintLayout rootView;
    public final TextView tvToastMessage;

    public static LayoutToastBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static LayoutToastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attach set to false makes the inflater return the layout root rather than
        // the parent, which bind requires. z then attaches the view by hand, so viewGroup must be
        // non-null when z is true.
        View inflate = layoutInflater.inflate(ResourceIds.layout.layout_toast, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ShapeConstraintLayout getRootLayout() {
        return this.rootView;
    }

    private LayoutToastBinding(ShapeConstraintLayout shapeConstraintLayout, TextView textView) {
        this.rootView = shapeConstraintLayout;
        this.tvToastMessage = textView;
    }

    public static LayoutToastBinding bind(View view) {
        // Looks the message view up by id. The root itself is cast to ShapeConstraintLayout, so
        // bind must receive this layout's root view.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, ResourceIds.id.tv_toast_message);
        if (textView != null) {
            return new LayoutToastBinding((ShapeConstraintLayout) view, textView);
        }
        // A missing message view raises NullPointerException whose text carries the resource name
        // returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.id.tv_toast_message)));
    }
}
