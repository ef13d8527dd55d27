/*
 * Declares an empty final class that no other code can instantiate or subclass.
 */
package com.liulishuo.okdownload.kotlin;

public final class R_2 {
    private R_2() {}
}
