/*
 * Four integer states, 0 to 3, the same range ClientConfig accepts for type.
 */
package com.google.ads.cache;

public interface StateConstants {
  int STATE_0 = 0;
  int STATE_1 = 1;
  int STATE_2 = 2;
  int STATE_3 = 3;
}
