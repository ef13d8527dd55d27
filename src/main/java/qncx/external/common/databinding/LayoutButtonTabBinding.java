/*
 * Holds the root RelativeLayout and four child views of the layout_button_tab layout: the
 * rtvMsgTip button, the tvTabTitle container, its image and its text. The inflate overloads
 * inflate the layout, attach it to parent if asked, then pass the root to bind. bind checks every
 * view and throws for the first missing one.
 */
package qncx.external.common.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qncx.external.common.R;
import qncx.external.common.widget.shapeview.shape.ShapeButton;
import qncx.external.common.widget.shapeview.shape.ShapeRelativeLayout;

public final class LayoutButtonTabBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeButton rtvMsgTip;

    /**
     * Unlike the scale tab binding, tvTabTitle here is a ShapeRelativeLayout, and the text sits in
     * tvTabTitleTv.
     */
    @NonNull
    public final ShapeRelativeLayout tvTabTitle;

    @NonNull
    public final ImageView tvTabTitleDmg;

    @NonNull
    public final TextView tvTabTitleTv;

    private LayoutButtonTabBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton rtvMsgTip,
            @NonNull ShapeRelativeLayout tvTabTitle, @NonNull ImageView tvTabTitleDmg,
            @NonNull TextView tvTabTitleTv) {
        this.rootView = rootView;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
        this.tvTabTitleDmg = tvTabTitleDmg;
        this.tvTabTitleTv = tvTabTitleTv;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutButtonTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutButtonTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with parent but not attached, so it gets its layout params from
        // parent. The manual addView needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_button_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutButtonTabBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup stores its id first, so when a view is null the break leaves id naming it.
        // Checks stop at the first gap in the order rtv_msg_tip, tv_tab_title, tv_tab_title_dmg,
        // tv_tab_title_tv.
        missingId: {
            id = R.id.rtv_msg_tip;
            ShapeButton rtvMsgTip = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
            if (rtvMsgTip == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            // The cast throws ClassCastException if a view with this id exists but is not a
            // ShapeRelativeLayout.
            ShapeRelativeLayout tvTabTitle = (ShapeRelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            id = R.id.tv_tab_title_dmg;
            ImageView tvTabTitleDmg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitleDmg == null) {
                break missingId;
            }

            id = R.id.tv_tab_title_tv;
            TextView tvTabTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitleTv == null) {
                break missingId;
            }

            return new LayoutButtonTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle,
                    tvTabTitleDmg, tvTabTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
