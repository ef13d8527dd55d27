package com.peldeto.sousuo.provides;

import B4.c;

import D4.a_2;

import W2.g_2;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Wraps the context provider; each get() pulls a value from it and asks AppModule.INSTANCE again.
 */
public final class AppModule_ProvidesNotificationManagerFactory implements c {

    private final a_2 contextProvider;

    public AppModule_ProvidesNotificationManagerFactory(a_2 provider) {
        this.contextProvider = provider;
    }

    public static AppModule_ProvidesNotificationManagerFactory create(a_2 provider) {
        return new AppModule_ProvidesNotificationManagerFactory(provider);
    }

  @Override
  public NotificationManager get() {
    // Fails with ClassCastException if the provider returns a non-Context.
    return providesNotificationManager((Context) contextProvider.get());
  }

  public static NotificationManager providesNotificationManager(Context context) {
      NotificationManager manager = AppModule.INSTANCE.providesNotificationManager(context);
      g_2.b(manager);
      return manager;
  }
}
