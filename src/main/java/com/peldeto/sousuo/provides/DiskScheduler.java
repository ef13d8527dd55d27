/*
 * Memberless marker annotation; CLASS retention keeps it from runtime reflection.
 */
package com.peldeto.sousuo.provides;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface DiskScheduler {
}
