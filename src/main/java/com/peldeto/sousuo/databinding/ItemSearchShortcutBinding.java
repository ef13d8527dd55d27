/*
 * Abstract data-binding class for the item_search_shortcut layout, exposing its shortcut text
 * view. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with that layout id, and casts the result to this type. The
 * shorter overloads fill in null for the binding component, or for the parent and attach flag.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;

public abstract class ItemSearchShortcutBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the text view that the concrete subclass locates.
     */
    public final TextView shortcut;

    public static ItemSearchShortcutBinding bind(View view) {
        return bind(view, null);
    }

    public static ItemSearchShortcutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ItemSearchShortcutBinding bind(View view, Object obj) {
        // The second argument is passed through as the binding component, and the cast assumes the
        // binding made for this layout is this type or a subclass of it.
        return (ItemSearchShortcutBinding) ViewDataBinding.bind(obj, view, ResourceIds.layout.item_search_shortcut);
    }

    public static ItemSearchShortcutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is passed through as the attach-to-parent flag.
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ItemSearchShortcutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemSearchShortcutBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.item_search_shortcut, viewGroup, z, obj);
    }

    @Deprecated
    public static ItemSearchShortcutBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ItemSearchShortcutBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.layout.item_search_shortcut, null, false, obj);
    }

    public ItemSearchShortcutBinding(Object obj, View view, int i, TextView textView) {
        // i is handed to ViewDataBinding as its count of local field observers, and the concrete
        // subclass passes 0.
        super(obj, view, i);
        this.shortcut = textView;
    }
}
