/*
 * Declares two int constants: _all equal to 0 and insets equal to 1.
 */
package com.liulishuo.okdownload.kotlin;

public class BR {
    public static final int _all = 0;
    public static final int insets = 1;
}
