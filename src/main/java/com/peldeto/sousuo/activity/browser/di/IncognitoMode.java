package com.peldeto.sousuo.activity.browser.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier used to indicate if we are running in incognito mode.
 */
@Retention(RetentionPolicy.CLASS)
public @interface IncognitoMode {
}
