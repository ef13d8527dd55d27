/*
 * Memberless marker; CLASS retention means runtime reflection cannot see it.
 */
package com.peldeto.sousuo.provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface MainScheduler {
}
