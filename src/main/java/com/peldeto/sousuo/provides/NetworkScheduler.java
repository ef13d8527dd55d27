/*
 * Marker annotation without members, retained in class files, not at runtime.
 */
package com.peldeto.sousuo.provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NetworkScheduler {
}
