/*
 * Turns a Context from the injected provider into a NotificationManager via AppModule.INSTANCE and
 * refuses a null result; each create() wraps its own provider, while the static method skips the
 * provider entirely.
 */
package com.peldeto.sousuo.provides;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import android.app.NotificationManager;
import android.content.Context;

public final class AppModule_ProvidesNotificationManagerFactory implements Factory {

    private final Provider contextProvider;

    public AppModule_ProvidesNotificationManagerFactory(Provider provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesNotificationManagerFactory create(Provider provider) {
        return new AppModule_ProvidesNotificationManagerFactory(provider);
    }

  @Override
  public NotificationManager get() {
    // Casts the untyped provider value; a value that is not a Context throws ClassCastException.
    return providesNotificationManager((Context) contextProvider.get());
  }

  public static NotificationManager providesNotificationManager(Context context) {
      NotificationManager manager = AppModule.INSTANCE.providesNotificationManager(context);
      Preconditions.checkNotNullFromProvides(manager);
      return manager;
  }
}
