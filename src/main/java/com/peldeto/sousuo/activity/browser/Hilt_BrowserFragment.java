/*
 * Base class that connects BrowserFragment to its Hilt component. When the fragment attaches, it
 * wraps the host context in a component-aware ContextWrapper, caches it, and then injects the
 * fragment once through BrowserFragment_GeneratedInjector. getContext and the layout inflater both
 * hand out that wrapper, so code and views built from them resolve dependencies through this
 * fragment's component. The component manager is created lazily the first time it is needed and
 * shared after that.
 */
package com.peldeto.sousuo.activity.browser;

import dagger.hilt.EntryPoints;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import qncx.external.common.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BrowserFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Set on first wrapper creation from the bound flag; false until then, so getContext returns
   * null before attach.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so a thread that sees a non-null manager also sees it fully built, which the unlocked
   * first check in lazyComponentManager depends on.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that a second onAttach, or both overloads running during one attach, injects
   * only once.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // When the host context is gone and the fix is on, getContext returns null just as a plain
    // fragment would; otherwise it returns the cached wrapper, built if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Builds the wrapper only once; later calls keep the first wrapper and the flag value read with
   * it.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      FragmentGetContextFixEntryPoint entryPoint = (FragmentGetContextFixEntryPoint) EntryPoints.get(super.getContext().getApplicationContext(), FragmentGetContextFixEntryPoint.class);
      @SuppressWarnings("deprecation")
      Set<Boolean> disable = entryPoint.getDisableFragmentGetContextFix();
      // A set with two entries means the flag was bound twice, which leaves no single value to
      // use, so it fails fast.
      if (disable.size() > 1) {
        throw new IllegalStateException("Cannot bind the flag @DisableFragmentGetContextFix more than once.");
      }
      // Without a bound flag the fix stays disabled.
      disableGetContextFix = disable.isEmpty() || disable.iterator().next();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    boolean isValid = true;
    // The check only runs when an earlier attach already built a wrapper, for example when the
    // same instance is attached again.
    if (wrappedContext != null) {
      // Unwrap down to the hosting activity
      Context baseContext = wrappedContext;
      while (baseContext instanceof ContextWrapper && !(baseContext instanceof Activity)) {
        baseContext = ((ContextWrapper) baseContext).getBaseContext();
      }
      // Comparing by identity: a different activity instance fails, even one of the same class.
      isValid = baseContext == activity;
    }
    if (!isValid) {
      throw new IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }
    // Both overloads must build the wrapper before inject, because injection reads the generated
    // component.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto the wrapper lets views inflated by this fragment reach the
    // fragment's component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * The manager takes this fragment and is built at most once even under concurrent first calls;
   * createComponentManager stays overridable but runs only inside the lock.
   */
  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {  // Double-checked locking
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    // Wraps the default factory so view models can be created through Hilt, with the default
    // factory as the fallback it receives.
    return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // Both casts require the concrete instance to be a BrowserFragment and the component to
      // implement its injector; otherwise a ClassCastException is thrown.
      BrowserFragment_GeneratedInjector injector = ((BrowserFragment_GeneratedInjector) generatedComponent());
      injector.injectBrowserFragment((BrowserFragment) this);
    }
  }
}
