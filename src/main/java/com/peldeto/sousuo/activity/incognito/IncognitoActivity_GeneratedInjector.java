/*
 * Declares the injection entry point that inject reaches by casting generatedComponent.
 */
package com.peldeto.sousuo.activity.incognito;

public interface IncognitoActivity_GeneratedInjector {
    void injectIncognitoActivity(IncognitoActivity incognitoActivity);
}
