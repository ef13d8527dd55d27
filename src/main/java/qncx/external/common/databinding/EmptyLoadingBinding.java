/*
 * Holds the root ConstraintLayout and the one RainbowTextView of the empty loading layout.
 * Instances are built through bind, which the inflate overloads call after inflating
 * R.layout.empty_loading.
 */
package qncx.external.common.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import qncx.external.common.R;
import qncx.external.common.widget.rainbow.RainbowTextView;

public final class EmptyLoadingBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RainbowTextView appName;

    private EmptyLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull RainbowTextView appName) {
        this.rootView = rootView;
        this.appName = appName;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take its layout params from
        // parent. The root is added by hand below, so parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.empty_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.appName;
            RainbowTextView appName = (RainbowTextView) ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
            return new EmptyLoadingBinding((ConstraintLayout) rootView, appName);
        }
        // getResourceName gives the full name in the package:type/entry form, so the message names
        // the missing view, for example its appName entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
