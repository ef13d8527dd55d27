/*
 * Marker annotation with no members, kept in class files only.
 */
package com.peldeto.sousuo.provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface IoScheduler {
}
