package com.peldeto.sousuo.activity.browser.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Qualifier used to provide the default UserAgent to some model.
 */
@Retention(RetentionPolicy.CLASS)
public @interface DefaultUserAgent {
}
