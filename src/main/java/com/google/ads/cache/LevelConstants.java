/*
 * Seven integer levels, numbered 0 through 6 in steps of one.
 */
package com.google.ads.cache;

public interface LevelConstants {
  int LEVEL_0 = 0;
  int LEVEL_1 = 1;
  int LEVEL_2 = 2;
  int LEVEL_3 = 3;
  int LEVEL_4 = 4;
  int LEVEL_5 = 5;
  int LEVEL_6 = 6;
}
