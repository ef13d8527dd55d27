package com.peldeto.sousuo.activity.browser.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier used to get a default name for the new tabs.
 */
@Retention(RetentionPolicy.CLASS)
public @interface DefaultTabTitle {
}
