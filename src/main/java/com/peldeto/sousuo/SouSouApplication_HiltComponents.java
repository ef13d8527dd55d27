package com.peldeto.sousuo;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.peldeto.sousuo.activity.browser.BrowserFragment_GeneratedInjector;
import com.peldeto.sousuo.activity.incognito.IncognitoActivity_GeneratedInjector;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.i_2;

import java.util.Map;
import java.util.Set;

import u4.f_2;
import u4.g_2;

import y4.b;

/**
 * Each nested abstract class is one Hilt component. Its Builder must be given the listed seed
 * object before build() is called.
 */
public final class SouSouApplication_HiltComponents {

  private SouSouApplication_HiltComponents() {}

  /**
   * This is built from FragmentC.viewWithFragmentComponentBuilder(), and the View is supplied
   * through view().
   */
  public abstract static class ViewWithFragmentC implements g_2,
      A4.a_2 {
    public interface Builder extends x4.g_2 {
      g_2 build();

      x4.g_2 view(View view);
    }
  }

  /**
   * BrowserFragment is the only fragment with an injector here. Injecting another fragment type
   * needs its injector interface added to this list.
   */
  public abstract static class FragmentC implements BrowserFragment_GeneratedInjector,
      u4.c, b, A4.a_2 {

    @Override
    public abstract y4.c getHiltInternalFactoryFactory();

    public abstract x4.g_2 viewWithFragmentComponentBuilder();

    public interface Builder extends x4.c {
      @Override
      u4.c build();

      @Override
      x4.c fragment(Fragment fragment);
    }
  }

  public abstract static class ViewC implements u4.e_2,
      A4.a_2 {
    public interface Builder extends x4.e_2 {
      u4.e_2 build();

      x4.e_2 view(View view);
    }
  }

  /**
   * The Builder needs both a SavedStateHandle and a lifecycle before build(). Both maps are
   * raw-typed, so callers must cast the values they read.
   */
  public abstract static class ViewModelC implements f_2,
      y4.e_2,
      A4.a_2 {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    public interface Builder extends x4.f_2 {
      @Override
      f_2 build();

      @Override
      x4.f_2 savedStateHandle(SavedStateHandle handle);

      @Override
      x4.f_2 viewModelLifecycle(t4.b lifecycle);
    }
  }

  /**
   * This component injects both MainActivity and IncognitoActivity. It also hands out the
   * fragment, view and view-model builders.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      IncognitoActivity_GeneratedInjector,
      u4.a_2,
      y4.a_2,
      i_2,
      A4.a_2 {
    @Override
    public abstract x4.c fragmentComponentBuilder();

    @Override
    public abstract y4.c getHiltInternalFactoryFactory();

    public abstract x4.f_2 getViewModelComponentBuilder();

    public abstract Map getViewModelKeys();

    public abstract x4.e_2 viewComponentBuilder();

    public interface Builder extends x4.a_2 {
      @Override
      x4.a_2 activity(Activity activity);

      @Override
      u4.a_2 build();
    }
  }

  /**
   * This is the Hilt activity-retained component, so it survives activity recreation. Its Builder
   * is seeded with a SavedStateHandleHolder.
   */
  public abstract static class ActivityRetainedC implements u4.b,
      dagger.hilt.android.internal.managers.a_2,
      dagger.hilt.android.internal.managers.e_2,
      A4.a_2 {
    @Override
    public abstract x4.a_2 activityComponentBuilder();

    @Override
    public abstract t4.a_2 getActivityRetainedLifecycle();

    public interface Builder extends x4.b {
      @Override
      u4.b build();

      @Override
      x4.b savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  public abstract static class ServiceC implements u4.d,
      A4.a_2 {
    public interface Builder extends x4.d {
      u4.d build();

      x4.d service(Service service);
    }
  }

  /**
   * This is the root component. It injects the application and creates the retained and service
   * components.
   */
  public abstract static class SingletonC implements SouSouApplication_GeneratedInjector,
      v4.a_2,
      dagger.hilt.android.internal.managers.c,
      A4.a_2 {
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract x4.b retainedComponentBuilder();

    public abstract x4.d serviceComponentBuilder();
  }

  /**
   * Each module binds a concrete Builder to its builder interface, so a parent can request the
   * builder by that type.
   */
  public interface ViewWithFragmentCBuilderModule {
    x4.g_2 bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    x4.c bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    x4.e_2 bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    x4.f_2 bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    x4.a_2 bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    x4.b bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    x4.d bind(ServiceC.Builder builder);
  }
}
