/*
 * Contract that hiltInternalInject() casts the application component to in order to inject
 * SouSouApplication.
 */
package com.peldeto.sousuo;

public interface SouSouApplication_GeneratedInjector {
  void injectSouSouApplication(SouSouApplication souSouApplication);
}
