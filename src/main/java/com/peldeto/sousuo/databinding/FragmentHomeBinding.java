/*
 * Exposes the nineteen id-tagged views of the fragment_home layout as public final fields. They
 * cover a search input with a ClearEditText and a search button, buttons for voice, scan, back and
 * handoff, an engine icon with two engine RecyclerViews, a shortcut RecyclerView, a logo, a
 * VoiceWaveView and the MotionLayout that holds them. The static inflate methods inflate
 * fragment_home through ViewDataBinding.inflateInternal, and the bind methods attach to a view
 * that already has that layout. In both cases the public overloads fetch the default component,
 * discard it, and forward a null component to the deprecated overloads. The concrete subclass
 * supplies every view reference through the constructor, so callers must obtain instances through
 * these factories rather than build them directly.
 */
package com.peldeto.sousuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.peldeto.sousuo.ResourceIds;
import com.peldeto.sousuo.widget.voice.VoiceWaveView;

import qncx.external.common.widget.shapeview.shape.ShapeLinearLayout;
import qncx.external.common.widget.view.ClearEditText;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  public final AppCompatImageButton backOption;

  public final AppCompatImageView engine;

  public final ShapeLinearLayout engineBody;

  public final RecyclerView engineRv;

  public final RecyclerView engineRvLine;

  public final AppCompatImageButton handoff;

  public final LinearLayoutCompat inputBody;

  public final ClearEditText inputKey;

  public final ShapeLinearLayout keyBody;

  public final ShapeableImageView logo;

  public final MotionLayout motionLayout;

  public final AppCompatImageButton scanBtn;

  public final ShapeLinearLayout searchBody;

  public final TextView searchBtn;

  public final LinearLayoutCompat searchInput;

  public final RecyclerView shortcutRv;

  public final View starSearch;

  public final VoiceWaveView voiceBody;

  public final AppCompatImageButton voiceBtn;

  /**
   * The nineteen view parameters come in alphabetical order of field name, and the subclass must
   * pass each view from its bindings array in this exact sequence. Several share a type, such as
   * backOption, handoff, scanBtn and voiceBtn as AppCompatImageButton, or engineRv, engineRvLine
   * and shortcutRv as RecyclerView. A mix-up among these would compile without error yet wire the
   * wrong view to each field.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backOption, AppCompatImageView engine, ShapeLinearLayout engineBody,
      RecyclerView engineRv, RecyclerView engineRvLine, AppCompatImageButton handoff,
      LinearLayoutCompat inputBody, ClearEditText inputKey, ShapeLinearLayout keyBody,
      ShapeableImageView logo, MotionLayout motionLayout, AppCompatImageButton scanBtn,
      ShapeLinearLayout searchBody, TextView searchBtn, LinearLayoutCompat searchInput,
      RecyclerView shortcutRv, View starSearch, VoiceWaveView voiceBody,
      AppCompatImageButton voiceBtn) {
    // _localFieldCount goes to ViewDataBinding unchanged; the fields below are assigned only after
    // the parent constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.backOption = backOption;
    this.engine = engine;
    this.engineBody = engineBody;
    this.engineRv = engineRv;
    this.engineRvLine = engineRvLine;
    this.handoff = handoff;
    this.inputBody = inputBody;
    this.inputKey = inputKey;
    this.keyBody = keyBody;
    this.logo = logo;
    this.motionLayout = motionLayout;
    this.scanBtn = scanBtn;
    this.searchBody = searchBody;
    this.searchBtn = searchBtn;
    this.searchInput = searchInput;
    this.shortcutRv = shortcutRv;
    this.starSearch = starSearch;
    this.voiceBody = voiceBody;
    this.voiceBtn = voiceBtn;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    // reading the mapper initializes the shared binding utilities
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated (LayoutInflater, Object) overload with a null component,
    // inflating without a parent and without attaching to one.
    return inflate(inflater, null);
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched but unused; a null component is forwarded.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_home and returns its binding; when attachToRoot is true
    // the tree is added to root, and otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, ResourceIds.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, ResourceIds.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // The view must come from fragment_home; the overload below casts ViewDataBinding's result for
    // that layout id to this type.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentHomeBinding bind(View view, Object component) {
    // The cast holds because the binding returned is the one registered for fragment_home's layout
    // id.
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, ResourceIds.layout.fragment_home);
  }
}
