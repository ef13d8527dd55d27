/*
 * Holds the root ConstraintLayout and the details, icon and title views of the item_permission
 * layout. Both inflate overloads inflate the layout, add it to parent if asked, and pass the root
 * to bind. bind finds every view by id and builds the instance only when all of them are present.
 */
package qncx.external.common.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import qncx.external.common.R;

public final class ItemPermissionBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView details;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private ItemPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView details,
            @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = rootView;
        this.details = details;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, because parent only supplies layout
        // params and the addView below attaches the root. attachToParent therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPermissionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order details, icon, title, and id always holds the id being
        // searched, so a break carries the first missing one. If icon is absent, id is R.id.icon
        // and the exception names that entry even when title is also missing.
        missingId: {
            id = R.id.details;
            TextView details = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemPermissionBinding((ConstraintLayout) rootView, details, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
