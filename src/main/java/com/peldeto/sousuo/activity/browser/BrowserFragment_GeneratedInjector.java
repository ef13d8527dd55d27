/*
 * Lets the generated component inject a BrowserFragment's members.
 */
package com.peldeto.sousuo.activity.browser;

public interface BrowserFragment_GeneratedInjector {
  void injectBrowserFragment(BrowserFragment browserFragment);
}
