/*
 * Data-binding property keys; _all (0) stands for a change to every property.
 */
package com.peldeto.sousuo;

public class BR {
  public static final int _all = 0;

  public static final int insets = 1;
}
