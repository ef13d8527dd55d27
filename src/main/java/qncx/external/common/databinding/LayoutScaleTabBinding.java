/*
 * Holds the root RelativeLayout and the rtvMsgTip button, tvTabTitle text and tvTabTitleDmg image
 * of the layout_scale_tab layout. Inflating goes through bind, which looks up each view by id in a
 * fixed order. It either returns the full binding or throws, naming the first view it could not
 * find.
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

public final class LayoutScaleTabBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeButton rtvMsgTip;

    /**
     * Here tvTabTitle is the TextView itself, while the button tab layout uses a container at the
     * same id.
     */
    @NonNull
    public final TextView tvTabTitle;

    @NonNull
    public final ImageView tvTabTitleDmg;

    private LayoutScaleTabBinding(@NonNull RelativeLayout rootView, @NonNull ShapeButton rtvMsgTip,
            @NonNull TextView tvTabTitle, @NonNull ImageView tvTabTitleDmg) {
        this.rootView = rootView;
        this.rtvMsgTip = rtvMsgTip;
        this.tvTabTitle = tvTabTitle;
        this.tvTabTitleDmg = tvTabTitleDmg;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutScaleTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutScaleTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for its layout params but attached only by the
        // addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_scale_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutScaleTabBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rtv_msg_tip;
            ShapeButton rtvMsgTip = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
            if (rtvMsgTip == null) {
                break missingId;
            }

            id = R.id.tv_tab_title;
            TextView tvTabTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitle == null) {
                break missingId;
            }

            id = R.id.tv_tab_title_dmg;
            ImageView tvTabTitleDmg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvTabTitleDmg == null) {
                break missingId;
            }

            return new LayoutScaleTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle,
                    tvTabTitleDmg);
        }
        // Only reached by a break, so id is the first missing view, for example
        // R.id.tv_tab_title_dmg when the first two were found. getResourceName turns it into
        // package:id/tv_tab_title_dmg for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
