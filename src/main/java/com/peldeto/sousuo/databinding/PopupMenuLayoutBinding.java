/*
 * View binding for popup_menu_layout, giving typed access to its root ConstraintLayout, an engine
 * RecyclerView and a text view. inflate inflates unattached, adds the view to the parent when
 * asked and calls bind. bind looks up each required child in order and builds the binding only
 * when all are found. The root is held twice, as the private rootView and as mainBy.
 */
package com.peldeto.sousuo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.ResourceIds;

public final class PopupMenuLayoutBinding {
    public final RecyclerView engineRv;
    /**
     * Same object as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout mainBy;
    private final ConstraintLayout rootView;
    public final TextView text;

    public static PopupMenuLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static PopupMenuLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(ResourceIds.layout.popup_menu_layout, viewGroup, false);
        // Attaching is done by hand here, so viewGroup must be non-null when z is true.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    private PopupMenuLayoutBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, ConstraintLayout constraintLayout2, TextView textView) {
        this.rootView = constraintLayout;
        this.engineRv = recyclerView;
        this.mainBy = constraintLayout2;
        this.text = textView;
    }

    public static PopupMenuLayoutBinding bind(View view) {
        // i tracks the id currently being looked up, so the error after the nested checks names
        // the first view that was missing.
        int i = ResourceIds.id.engineRv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            // The root is cast only after engineRv is found. A root of another type fails with
            // ClassCastException rather than with the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = ResourceIds.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new PopupMenuLayoutBinding(constraintLayout, recyclerView, constraintLayout, textView);
            }
        }
        // If engineRv is found but text is not, i holds the text id, so the message names text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
