/*
 * Numeric ids for the two bindable variables, which the mapper turns back into names.
 */
package com.video.etit2;

public class BR {
  public static final int OnClickListener = 1;

  public static final int _all = 0;
}
