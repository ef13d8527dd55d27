/*
 * Declares the download-task row binding, holding the icon, title, progress bar, size and status
 * texts, and action and delete buttons as final references set once in the constructor. The
 * inflate and bind overloads narrow down to ViewDataBinding calls fixed to the
 * item_center_download layout, with absent arguments filled as null or false.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.peldeto.sousuo.ResourceIds;
import com.peldeto.sousuo.widget.progress.NumberProgressBar;

import qncx.external.common.widget.view.MediumBoldTextView;

public abstract class ItemCenterDownloadBinding extends ViewDataBinding {
  /**
   * Fields are public and final, so callers reach views directly and the references stay fixed for
   * the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageButton actionBtn;

  @NonNull
  public final AppCompatImageButton deleteBtn;

  @NonNull
  public final NumberProgressBar downProgress;

  @NonNull
  public final TextView downSize;

  @NonNull
  public final MediumBoldTextView fileTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView status;

  /**
   * The concrete binding calls this with views already cast to these types, so a type mismatch
   * fails at that cast, not here.
   */
  public ItemCenterDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton actionBtn, AppCompatImageButton deleteBtn,
      NumberProgressBar downProgress, TextView downSize, MediumBoldTextView fileTitle,
      ImageView icon, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.deleteBtn = deleteBtn;
    this.downProgress = downProgress;
    this.downSize = downSize;
    this.fileTitle = fileTitle;
    this.icon = icon;
    this.status = status;
  }

  @NonNull
  public static ItemCenterDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object overload, giving no parent, no attachment and a null binding
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemCenterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemCenterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCenterDownloadBinding>inflateInternal(inflater, ResourceIds.layout.item_center_download, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemCenterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCenterDownloadBinding>inflateInternal(inflater, ResourceIds.layout.item_center_download, null, false, bindingComponent);
  }

  public static ItemCenterDownloadBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemCenterDownloadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id is fixed, so the view given must be the root of an item_center_download
    // layout.
    return (ItemCenterDownloadBinding)bind(bindingComponent, view, ResourceIds.layout.item_center_download);
  }
}
