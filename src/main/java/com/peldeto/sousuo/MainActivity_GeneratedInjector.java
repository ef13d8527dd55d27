/*
 * Contract that Hilt_MainActivity.inject() casts the activity component to in order to inject
 * MainActivity.
 */
package com.peldeto.sousuo;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
