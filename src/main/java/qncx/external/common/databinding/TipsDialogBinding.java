/*
 * Holds the root ShapeLinearLayout, the icon and the message view of the tips_dialog layout. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up both children by
 * id and builds the instance only when both exist, throwing otherwise.
 */
package qncx.external.common.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import qncx.external.common.R;
import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;

public final class TipsDialogBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivTipsIcon;

    @NonNull
    public final AppCompatTextView tvTipsMessage;

    private TipsDialogBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull AppCompatImageView ivTipsIcon, @NonNull AppCompatTextView tvTipsMessage) {
        this.rootView = rootView;
        this.ivTipsIcon = ivTipsIcon;
        this.tvTipsMessage = tvTipsMessage;
    }

    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while not attaching lets the root take its layout params, and addView
        // attaches it instead. Parent must therefore not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.tips_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipsDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The icon is looked up first, so if both views are missing the exception names
        // iv_tips_icon.
        missingId: {
            id = R.id.iv_tips_icon;
            AppCompatImageView ivTipsIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTipsIcon == null) {
                break missingId;
            }

            id = R.id.tv_tips_message;
            AppCompatTextView tvTipsMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTipsMessage == null) {
                break missingId;
            }

            // rootView must be a ShapeLinearLayout, or the cast throws ClassCastException.
            return new TipsDialogBinding((ShapeLinearLayout) rootView, ivTipsIcon, tvTipsMessage);
        }
        // getResourceName gives the full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
