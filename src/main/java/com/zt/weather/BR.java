package com.zt.weather;

/**
 * Ids of the observable properties the bindings listen to. No layout declares a variable, so the
 * only id is _all, which stands for every property of an object at once.
 */
public class BR {
  public static final int _all = 0;
}
