/*
 * View binding for view_record_button, giving typed access to a ConstraintLayout root, an icon
 * image, a shape-styled linear layout, a WaveView and a bold text view. inflate inflates
 * unattached, adds the view to the parent when z is true and returns bind's result. bind looks up
 * four children in order and constructs the binding only when all exist; otherwise it throws
 * naming the first id not found. Each child is cast to its exact widget class, so the layout must
 * declare those types for the ids.
 */
package com.peldeto.sousuo.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldeto.sousuo.ResourceIds;
import com.peldeto.sousuo.widget.voice.WaveView;

import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.MediumBoldTextView;

public final class ViewRecordButtonBinding {
    public final AppCompatImageView icon;
    public final ShapeLinearLayout recordButton;
    /**
     * The WaveView from the app's voice widget package, found under the ripple_effect id.
     */
    public final WaveView rippleEffect;
    private final ConstraintLayout rootView;
    public final MediumBoldTextView voiceTv;

    public static ViewRecordButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Callers passing z as true must supply a non-null viewGroup, since addView is called on it
     * directly.
     */
    public static ViewRecordButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With attach set to false the inflater returns this layout's root rather than the parent,
        // and that root is what bind casts.
        View inflate = layoutInflater.inflate(ResourceIds.layout.view_record_button, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    private ViewRecordButtonBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ShapeLinearLayout shapeLinearLayout, WaveView waveView, MediumBoldTextView mediumBoldTextView) {
        this.rootView = constraintLayout;
        this.icon = appCompatImageView;
        this.recordButton = shapeLinearLayout;
        this.rippleEffect = waveView;
        this.voiceTv = mediumBoldTextView;
    }

    public static ViewRecordButtonBinding bind(View view) {
        // Lookup order is icon, record_button, ripple_effect, then voiceTv. i is reassigned before
        // each lookup so the error names the id that failed.
        int i = ResourceIds.id.icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
        if (appCompatImageView != null) {
            i = ResourceIds.id.record_button;
            ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(view, i);
            if (shapeLinearLayout != null) {
                i = ResourceIds.id.ripple_effect;
                WaveView waveView = (WaveView) ViewBindings.findChildViewById(view, i);
                if (waveView != null) {
                    i = ResourceIds.id.voiceTv;
                    MediumBoldTextView mediumBoldTextView = (MediumBoldTextView) ViewBindings.findChildViewById(view, i);
                    if (mediumBoldTextView != null) {
                        // The root cast comes last, so a root of the wrong type yields
                        // ClassCastException instead of the missing-view error.
                        return new ViewRecordButtonBinding((ConstraintLayout) view, appCompatImageView, shapeLinearLayout, waveView, mediumBoldTextView);
                    }
                }
            }
        }
        // For example, if icon and record_button are found but ripple_effect is missing, the
        // nesting stops with i at ripple_effect. The message then reports that name, and voiceTv
        // is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
