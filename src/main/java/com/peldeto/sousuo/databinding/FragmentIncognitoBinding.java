/*
 * Declares the typed view fields for the incognito fragment layout and the static ways to get an
 * instance of it. Each field is final and set once by the constructor, which a concrete subclass
 * calls with views it has found in the inflated tree. The inflate overloads create the views from
 * the fragment_incognito layout resource, optionally under a parent, while bind wraps a view tree
 * that already exists. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeto.sousuo.ResourceIds;
import com.peldeto.sousuo.widget.voice.VoiceWaveView;

import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.ClearEditText;

public abstract class FragmentIncognitoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backOption;

  @NonNull
  public final AppCompatImageView engine;

  @NonNull
  public final ShapeLinearLayout engineBody;

  @NonNull
  public final ShapeLinearLayout engineBtn;

  @NonNull
  public final RecyclerView engineRv;

  @NonNull
  public final RecyclerView engineRvLine;

  @NonNull
  public final AppCompatImageButton handoff;

  @NonNull
  public final LinearLayoutCompat inputBody;

  @NonNull
  public final ClearEditText inputKey;

  @NonNull
  public final ShapeLinearLayout keyBody;

  @NonNull
  public final ImageView logo;

  /**
   * Root of the layout; the concrete subclass fills it from bindings slot 0.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView msg;

  @NonNull
  public final AppCompatImageButton scanBtn;

  @NonNull
  public final ShapeLinearLayout searchBody;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final LinearLayoutCompat searchInput;

  @NonNull
  public final RecyclerView shortcutRv;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View starSearch;

  @NonNull
  public final TextView title;

  @NonNull
  public final VoiceWaveView voiceBody;

  @NonNull
  public final AppCompatImageButton voiceBtn;

  /**
   * The parameter order is the contract with subclasses, which must pass views in exactly this
   * sequence. A swapped pair of same-typed views, such as two of the four ShapeLinearLayouts,
   * would compile but bind the wrong view. _localFieldCount goes to ViewDataBinding as the number
   * of observed fields.
   */
  public FragmentIncognitoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backOption, AppCompatImageView engine, ShapeLinearLayout engineBody,
      ShapeLinearLayout engineBtn, RecyclerView engineRv, RecyclerView engineRvLine,
      AppCompatImageButton handoff, LinearLayoutCompat inputBody, ClearEditText inputKey,
      ShapeLinearLayout keyBody, ImageView logo, MotionLayout motionLayout, TextView msg,
      AppCompatImageButton scanBtn, ShapeLinearLayout searchBody, TextView searchBtn,
      LinearLayoutCompat searchInput, RecyclerView shortcutRv, View starSearch, TextView title,
      VoiceWaveView voiceBody, AppCompatImageButton voiceBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backOption = backOption;
    this.engine = engine;
    this.engineBody = engineBody;
    this.engineBtn = engineBtn;
    this.engineRv = engineRv;
    this.engineRvLine = engineRvLine;
    this.handoff = handoff;
    this.inputBody = inputBody;
    this.inputKey = inputKey;
    this.keyBody = keyBody;
    this.logo = logo;
    this.motionLayout = motionLayout;
    this.msg = msg;
    this.scanBtn = scanBtn;
    this.searchBody = searchBody;
    this.searchBtn = searchBtn;
    this.searchInput = searchInput;
    this.shortcutRv = shortcutRv;
    this.starSearch = starSearch;
    this.title = title;
    this.voiceBody = voiceBody;
    this.voiceBtn = voiceBtn;
  }

  @NonNull
  public static FragmentIncognitoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout params from the root element are not
    // applied to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncognitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIncognitoBinding>inflateInternal(inflater, ResourceIds.layout.fragment_incognito, null, false, component);
  }

  @NonNull
  public static FragmentIncognitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; with a non-null root and false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncognitoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncognitoBinding>inflateInternal(inflater, ResourceIds.layout.fragment_incognito, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncognitoBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_incognito tree instead of creating views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncognitoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view; the cast
    // assumes the view belongs to this layout.
    return (FragmentIncognitoBinding)bind(component, view, ResourceIds.layout.fragment_incognito);
  }
}
