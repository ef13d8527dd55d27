/*
 * Declares the typed toolbar and title fields of the include_toolbar layout together with its
 * static factories. The inflate and bind overloads that take no component pass null on to
 * deprecated overloads. Those give R.layout.include_toolbar to the data binding base class and
 * cast the result to this type.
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

public abstract class IncludeToolbarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar publicToolbar;
    @NonNull
    public final TextView title;

    /**
     * IncludeToolbarBindingImpl passes the toolbar as the root view itself and 0 as
     * _localFieldCount, since it observes no fields.
     */
    public IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.Toolbar publicToolbar, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.publicToolbar = publicToolbar;
        this.title = title;
    }

    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // The null selects the overload that takes a component, so the layout is inflated with no
        // parent and is not attached.
        return inflate(inflater, null);
    }

    public static IncludeToolbarBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (IncludeToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_toolbar, root, attachToRoot, component);
    }

    @Deprecated
    public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (IncludeToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_toolbar, null, false, component);
    }

    @Deprecated
    public static IncludeToolbarBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated from this layout.
        return (IncludeToolbarBinding)bind(component, view, R.layout.include_toolbar);
    }
}
