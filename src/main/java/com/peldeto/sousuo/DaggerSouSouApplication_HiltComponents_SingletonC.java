/*
 * Wires the app's dependency graph for a Hilt setup as a tree of component objects, each built by
 * its own builder from its parent. The root (SingletonCImpl) holds app-wide providers, and the
 * retained, activity, fragment, view, view-model and service components hang below it, each
 * keeping references to its ancestors. Dependencies are resolved through SwitchingProvider classes
 * that pick what to build from an integer id. DoubleCheck or SingleCheck wrappers cache those
 * results per component instance. The fragment component is the one that does real work: it fills
 * the fields of BrowserFragment from singleton, activity and fragment-level bindings.
 */
package com.peldeto.sousuo;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import acr.browser.lightning.preference.UserPreferences;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.peldeto.sousuo.activity.browser.BrowserFragment;
import com.peldeto.sousuo.activity.browser.BrowserFragment_MembersInjector;
import com.peldeto.sousuo.activity.browser.di.BrowserFragmentModule_ProvidesFaviconModelFactory;
import com.peldeto.sousuo.activity.browser.di.BrowserFragmentModule_ProvidesWebRtcPermissionsModelFactory;
import com.peldeto.sousuo.activity.browser.favicon.FaviconModel;
import com.peldeto.sousuo.activity.browser.tab.TabPager;
import com.peldeto.sousuo.activity.browser.tab.TabWebChromeClientFactory;
import com.peldeto.sousuo.activity.browser.tab.TabWebViewClient;
import com.peldeto.sousuo.activity.browser.webview.WebViewFactory;
import com.peldeto.sousuo.activity.browser.webview.WebViewLongPressHandler;
import com.peldeto.sousuo.activity.browser.webview.WebViewScrollCoordinator;
import com.peldeto.sousuo.activity.browser.webview.webrtc.WebRtcPermissionsModel;
import com.peldeto.sousuo.activity.incognito.IncognitoActivity;
import com.peldeto.sousuo.provides.AppModule_ProvideUserPreferencesFactory;
import com.peldeto.sousuo.provides.AppModule_ProvideUserSharedPreferencesFactory;
import com.peldeto.sousuo.provides.AppModule_ProvidesDiskThreadFactory;
import com.peldeto.sousuo.provides.AppModule_ProvidesInputMethodManagerFactory;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Only a container for static nested types; the private constructor blocks instances, so the only
 * way in is builder().
 */
@SuppressWarnings("ALL")
public final class DaggerSouSouApplication_HiltComponents_SingletonC {
  private DaggerSouSouApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder; nothing is shared between builders until build creates a
   * root component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builder for the root component, whose one required input is the application context module.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // A null module fails here with NullPointerException rather than later inside a provider.
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    public SouSouApplication_HiltComponents.SingletonC build() {
      // If applicationContextModule was never set, this throws IllegalStateException before any
      // component exists.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Every build makes a separate SingletonCImpl, so two builds give two independent sets of
      // cached singletons.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Obtained from SingletonCImpl.retainedComponentBuilder; it carries the root so the retained
   * component can reach app-wide bindings.
   */
  public static final class ActivityRetainedCBuilder implements SouSouApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // As in every builder here, a null argument throws NullPointerException at the setter. build
      // then checks the stored field with Preconditions before constructing the component.
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public SouSouApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build yields a new ActivityRetainedCImpl with its own cached retained lifecycle.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Created by ActivityRetainedCImpl.activityComponentBuilder and carries both ancestors, so the
   * activity component can reach retained and singleton bindings.
   */
  public static final class ActivityCBuilder implements SouSouApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public SouSouApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity passed here is stored on ActivityCImpl and later read directly by the
      // fragment component's WebViewFactory, WebViewLongPressHandler and WebViewScrollCoordinator.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder; it passes all three ancestors down so
   * fragment bindings can mix activity and singleton objects.
   */
  public static final class FragmentCBuilder implements SouSouApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public SouSouApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build creates a new FragmentCImpl with its own cached providers, so objects scoped
      // with DoubleCheck there are shared only within that one fragment component.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Created by FragmentCImpl.viewWithFragmentComponentBuilder for views hosted in a fragment; it
   * carries the full chain of four ancestors.
   */
  public static final class ViewWithFragmentCBuilder implements SouSouApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public SouSouApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The view argument is checked above but not kept by the component.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Created by ActivityCImpl.viewComponentBuilder for views attached straight to an activity, so
   * unlike ViewWithFragmentCBuilder it has no fragment ancestor.
   */
  public static final class ViewCBuilder implements SouSouApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public SouSouApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Created by ActivityCImpl, but it keeps only the root and retained components, so view models
   * cannot reach the activity or its Activity instance.
   */
  public static final class ViewModelCBuilder implements SouSouApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Stores the handle for the build step, where it is checked again.
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public SouSouApplication_HiltComponents.ViewModelC build() {
      // Both savedStateHandle and viewModelLifecycle must have been set. Each is checked with
      // Preconditions before the component is constructed.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build returns a new ViewModelCImpl for the given handle and lifecycle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Created by SingletonCImpl.serviceComponentBuilder; a service component sits straight under the
   * root, with no activity ancestors.
   */
  public static final class ServiceCBuilder implements SouSouApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public SouSouApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // A new ServiceCImpl is returned on each build; the service instance is not stored on it.
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Leaf component for fragment-hosted views; it holds its ancestors but adds no bindings or
   * providers of its own.
   */
  public static final class ViewWithFragmentCImpl extends SouSouApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept in the same form as the ancestor fields, so this component can be handed
     * on as an explicit argument like the others.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component: it owns four lazily created providers and uses them with singleton
   * and activity bindings to inject BrowserFragment.
   */
  public static final class FragmentCImpl extends SouSouApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference handed to SwitchingProvider and to ViewWithFragmentCBuilder, so fragment
     * cases can call this component's private helper methods.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Holds the TabWebViewClient.Factory provider (switch id 0), cached by SingleCheck.
     */
    private Provider factoryProvider;

    /**
     * Holds the FaviconModel provider (switch id 1); DoubleCheck gives one FaviconModel per
     * fragment component.
     */
    private Provider providesFaviconModelProvider;

    /**
     * Holds the WebRtcPermissionsModel provider (switch id 2), also one instance per fragment
     * component.
     */
    private Provider providesWebRtcPermissionsModelProvider;

    /**
     * Holds the TabPager.Factory provider (switch id 3), cached by SingleCheck.
     */
    private Provider factoryProvider2;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      // initialize must run in the constructor: injectBrowserFragment2 and
      // tabWebChromeClientFactory read the provider fields, which stay null until it has run.
      initialize(fragmentParam);

    }

    /**
     * Providers 0 and 3 are wrapped in a SingleCheck, providers 1 and 2 in a DoubleCheck. The ids
     * passed here must match the cases in SwitchingProvider.get, or get throws AssertionError.
     */
    private void initialize(final Fragment fragmentParam) {
      // Id 0 selects the TabWebViewClient.Factory case of SwitchingProvider.get.
      Provider tabWebViewClientFactory = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
      // Wrap in a single-check provider unless the provider already caches its value
      tabWebViewClientFactory = SingleCheck.provider(tabWebViewClientFactory);
      this.factoryProvider = tabWebViewClientFactory;
      // DoubleCheck locks on first creation, so even concurrent callers get the same FaviconModel
      // from this component.
      this.providesFaviconModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
      this.providesWebRtcPermissionsModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 2));
      // Id 3 selects the TabPager.Factory case; like id 0 it is wrapped only in SingleCheck.
      Provider tabPagerFactory = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 3);
      tabPagerFactory = SingleCheck.provider(tabPagerFactory);
      this.factoryProvider2 = tabPagerFactory;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, which builds a new DefaultViewModelFactories.InternalFactoryFactory with an empty map and a fresh
      // ViewModelCBuilder on each call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this component as the fragment ancestor, so any view component built from it shares
      // these cached providers.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectBrowserFragment(BrowserFragment browserFragment) {
      // Public entry point; the work, and the order in which fields are set, lives in
      // injectBrowserFragment2.
      injectBrowserFragment2(browserFragment);
    }

    /**
     * Sets seven fields in a fixed order: disk scheduler, WebView factory, TabWebViewClient
     * factory, TabWebChromeClient factory, scroll coordinator, long-press handler, TabPager
     * factory. It returns the same instance it was given.
     */
    private BrowserFragment injectBrowserFragment2(BrowserFragment instance) {
      // The Scheduler comes from the root's DoubleCheck provider, so every injected fragment
      // shares one disk scheduler; the cast is needed because Provider is used raw here.
      BrowserFragment_MembersInjector.injectDiskScheduler(instance, (Scheduler) singletonCImpl.providesDiskThreadProvider.get());
      // webViewFactory builds a new WebViewFactory on each injection rather than caching one.
      BrowserFragment_MembersInjector.injectWebViewFactory(instance, webViewFactory());
      BrowserFragment_MembersInjector.injectTabWebViewClientFactory(instance, (TabWebViewClient.Factory) factoryProvider.get());
      BrowserFragment_MembersInjector.injectTabWebChromeClientFactory(instance, tabWebChromeClientFactory());
      // The coordinator and handler injected here are separate objects from those each TabPager
      // receives via factory case 3, because every helper call constructs a new one.
      BrowserFragment_MembersInjector.injectWebViewScrollCoordinator(instance, this.webViewScrollCoordinator());
      BrowserFragment_MembersInjector.injectWebViewLongPressHandler(instance, this.webViewLongPressHandler());
      BrowserFragment_MembersInjector.injectTabPagerFactory(instance, (TabPager.Factory) factoryProvider2.get());
      return instance;
    }

    /**
     * A new TabWebChromeClientFactory is made per call, but its FaviconModel and
     * WebRtcPermissionsModel come from DoubleCheck providers, so calls within one fragment
     * component share them.
     */
    private TabWebChromeClientFactory tabWebChromeClientFactory() {
      return new TabWebChromeClientFactory((FaviconModel) providesFaviconModelProvider.get(), (WebRtcPermissionsModel) providesWebRtcPermissionsModelProvider.get(), (UserPreferences) singletonCImpl.provideUserPreferencesProvider.get(), (Scheduler) singletonCImpl.providesDiskThreadProvider.get());
    }

    private WebViewFactory webViewFactory() {
      // Uses the hosting Activity stored on the activity component rather than an application
      // Context, together with the singleton UserPreferences.
      return new WebViewFactory(activityCImpl.activity, (UserPreferences) singletonCImpl.provideUserPreferencesProvider.get());
    }

    private WebViewLongPressHandler webViewLongPressHandler() {
      // Needs only the hosting Activity; nothing is cached, so each call gives a new handler.
      return new WebViewLongPressHandler(activityCImpl.activity);
    }

    private WebViewScrollCoordinator webViewScrollCoordinator() {
      // Pairs the hosting Activity with the app-wide InputMethodManager, which the root caches
      // once from the application context.
      return new WebViewScrollCoordinator(activityCImpl.activity, (InputMethodManager) singletonCImpl.providesInputMethodManagerProvider.get());
    }

    /**
     * Builds the fragment's bindings on demand from an integer id; it keeps every ancestor so each
     * case can reach singleton, activity or fragment objects.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only ids 0 to 3 are valid; initialize is the only place in this component that creates
        // these providers.
        switch (id) {
          case 0: // com.peldeto.sousuo.activity.browser.tab.TabWebViewClient.Factory 
          // Each get returns a new anonymous factory; the SingleCheck wrapper in initialize is
          // what keeps repeat lookups to one factory.
          return (T) new TabWebViewClient.Factory() {
            @Override
            public TabWebViewClient create(Map<String, String> headers) {
              // Each create call builds a new TabWebViewClient that pairs the singleton
              // UserPreferences with whatever headers map the caller passes in.
              return new TabWebViewClient((UserPreferences) singletonCImpl.provideUserPreferencesProvider.get(), headers);
            }
          };

          case 1: // com.peldeto.sousuo.activity.browser.favicon.FaviconModel 
          // Delegates to the module's provider method; the DoubleCheck wrapper makes this run at
          // most once per fragment component.
          return (T) BrowserFragmentModule_ProvidesFaviconModelFactory.providesFaviconModel();

          case 2: // com.peldeto.sousuo.activity.browser.webview.webrtc.WebRtcPermissionsModel 
          return (T) BrowserFragmentModule_ProvidesWebRtcPermissionsModelFactory.providesWebRtcPermissionsModel();

          case 3: // com.peldeto.sousuo.activity.browser.tab.TabPager.Factory 
          // Like case 0, a new anonymous factory per get, cached by SingleCheck.
          return (T) new TabPager.Factory() {
            @Override
            public TabPager create(FrameLayout root) {
              // Each TabPager gets its own new scroll coordinator and long-press handler from the
              // fragment component's helpers, bound to the hosting Activity.
              return new TabPager(root, fragmentCImpl.webViewScrollCoordinator(), fragmentCImpl.webViewLongPressHandler());
            }
          };

          // Any id other than 0 to 3 fails fast with the id as the error message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Leaf component for views attached directly to an activity; it keeps its ancestors and declares
   * no bindings.
   */
  public static final class ViewCImpl extends SouSouApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component: it stores the Activity for fragment bindings and creates builders
   * for the fragment, view and view-model components beneath it.
   */
  public static final class ActivityCImpl extends SouSouApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Read directly by FragmentCImpl's helper methods, which is how fragment-level objects receive
     * the hosting Activity.
     */
    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // No view-model classes are registered, so this map of keys is always empty.
      return Collections.<Class<?>, Boolean>emptyMap();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory-factory from an empty set and a fresh ViewModelCBuilder, so
      // nothing is shared between calls.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptySet(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call; it links only to the root and retained components.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes itself as the activity ancestor so fragments can read its activity field.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The body is empty, so calling this sets no fields on MainActivity.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    /**
     * Likewise empty: IncognitoActivity receives nothing from this component.
     */
    @Override
    public void injectIncognitoActivity(IncognitoActivity incognitoActivity) {
    }
  }

  /**
   * View-model component with no bound view models: both maps it returns are empty, so any lookup
   * by key finds nothing.
   */
  public static final class ViewModelCImpl extends SouSouApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return Collections.<String, Object>emptyMap();
    }

    @Override
    public Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      return Collections.<String, javax.inject.Provider<androidx.lifecycle.ViewModel>>emptyMap();
    }
  }

  /**
   * Service-level component holding only the root; it declares no bindings of its own.
   */
  public static final class ServiceCImpl extends SouSouApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Retained component that lives under the root and supplies the retained lifecycle that the
   * activity components below it share.
   */
  public static final class ActivityRetainedCImpl extends SouSouApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached provider for the retained lifecycle; it stays null until initialize runs in the
     * constructor.
     */
    private Provider provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes every getActivityRetainedLifecycle call on this component return the
      // same RetainedLifecycleImpl, built on first use.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new ActivityCBuilder tied to this retained component, so activities
      // built from it share its lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The cast assumes the provider's value, a RetainedLifecycleImpl from SwitchingProvider case 0,
     * is an ActivityRetainedLifecycle.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case dispatcher for the retained component; only id 0 is valid.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // Builds a new RetainedLifecycleImpl on each get. How often that happens depends on the
          // DoubleCheck wrapper applied in initialize.
          return (T) new RetainedLifecycleImpl();

          // Any other id throws AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component: it caches four app-wide bindings with DoubleCheck and creates the retained and
   * service component builders.
   */
  public static final class SingletonCImpl extends SouSouApplication_HiltComponents.SingletonC {
    /**
     * Read by the SharedPreferences and InputMethodManager cases to obtain the application
     * Context.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Disk-thread Scheduler (switch id 0), created once per root.
     */
    private Provider providesDiskThreadProvider;

    /**
     * User SharedPreferences (switch id 2), read by the UserPreferences case as its input.
     */
    private Provider provideUserSharedPreferencesProvider;

    /**
     * UserPreferences (switch id 1), read by fragment bindings for WebViewFactory,
     * TabWebViewClient and TabWebChromeClientFactory.
     */
    private Provider provideUserPreferencesProvider;

    /**
     * InputMethodManager (switch id 3), read by WebViewScrollCoordinator.
     */
    private Provider providesInputMethodManagerProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Fields are filled here, and providers are only called later, so every provider field is
      // set before any lookup.
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids do not follow field order (0, 2, 1, 3), and each must match its case in
      // SwitchingProvider.get or the first lookup throws AssertionError.
      this.providesDiskThreadProvider = DoubleCheck.provider(new SwitchingProvider<Scheduler>(singletonCImpl, 0));
      this.provideUserSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 2));
      // Example first lookup: DoubleCheck calls case 1, which asks the SharedPreferences provider;
      // that runs case 2 once and caches it, then UserPreferences is built from it and cached, so
      // later gets return the cached object.
      this.provideUserPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<UserPreferences>(singletonCImpl, 1));
      this.providesInputMethodManagerProvider = DoubleCheck.provider(new SwitchingProvider<InputMethodManager>(singletonCImpl, 3));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set, so no entry turns this option on.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public void injectSouSouApplication(SouSouApplication souSouApplication) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; each retained component built from one gets its own lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service builders likewise link only to this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Builds app-wide bindings from an integer id; the DoubleCheck wrappers in initialize make
     * each case run at most once per root.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // io.reactivex.rxjava3.core.Scheduler 
          // Delegates to the module's provider method with no inputs; the returned Scheduler is
          // the one shared by the whole app.
          return (T) AppModule_ProvidesDiskThreadFactory.providesDiskThread();

          case 1: // acr.browser.lightning.preference.UserPreferences 
          // Depends on the cached SharedPreferences, so the preferences are created first when
          // neither exists yet.
          return (T) AppModule_ProvideUserPreferencesFactory.provideUserPreferences((SharedPreferences) singletonCImpl.provideUserSharedPreferencesProvider.get());

          case 2: { // android.content.SharedPreferences 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            // If the module returns a null Context, this throws NullPointerException before the
            // preferences are created.
            Preconditions.checkNotNullFromProvides(context);
            return (T) AppModule_ProvideUserSharedPreferencesFactory.provideUserSharedPreferences(context);
          }

          case 3: { // android.view.inputmethod.InputMethodManager 
            // Reads the application Context again rather than one from an activity, so the manager
            // is not bound to any single screen.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) AppModule_ProvidesInputMethodManagerFactory.providesInputMethodManager(context);
          }

          // Any id outside 0 to 3 fails fast, carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
