/*
 * Declares the typed view fields of the share dialog layout and the static ways to get an instance
 * of it. The inflate and bind overloads that take no component pass null on to the deprecated
 * overloads. Those hand R.layout.dialog_share to the data binding base class and cast what it
 * returns.
 */
package qncx.external.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import qncx.external.common.R;
import qncx.external.common.widget.shapeview.shape.ShapeButton;

public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final ShapeButton cancelBtn;
    @NonNull
    public final TextView friendBtn;
    @NonNull
    public final TextView otherBtn;
    @NonNull
    public final TextView qqBtn;
    @NonNull
    public final TextView spaceBtn;
    @NonNull
    public final TextView wechatBtn;

    /**
     * Subclasses supply the views already cast, and _localFieldCount is the number of observed
     * fields, which DialogShareBindingImpl passes as 0.
     */
    public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeButton cancelBtn, TextView friendBtn, TextView otherBtn, TextView qqBtn,
            TextView spaceBtn, TextView wechatBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelBtn = cancelBtn;
        this.friendBtn = friendBtn;
        this.otherBtn = otherBtn;
        this.qqBtn = qqBtn;
        this.spaceBtn = spaceBtn;
        this.wechatBtn = wechatBtn;
    }

    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // The null lands on the two-argument overload that takes a component, so the result is
        // inflated without a parent and is not attached.
        return inflate(inflater, null);
    }

    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root.
        return (DialogShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
    }

    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false, component);
    }

    @Deprecated
    public static DialogShareBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Builds a binding for a view that is already inflated by naming this layout to the base
        // class.
        return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
    }
}
