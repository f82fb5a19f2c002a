/*
 * Thirty-one integer codes numbered 1 to 31, the same range that ClientConfig.mergeFrom accepts
 * for count; values outside it, including 0, have no constant here.
 */
package com.google.ads.cache;

public interface TypeConstants {
  int TYPE_1 = 1;
  int TYPE_2 = 2;
  int TYPE_3 = 3;
  int TYPE_4 = 4;
  int TYPE_5 = 5;
  int TYPE_6 = 6;
  int TYPE_7 = 7;
  int TYPE_8 = 8;
  int TYPE_9 = 9;
  int TYPE_10 = 10;
  int TYPE_11 = 11;
  int TYPE_12 = 12;
  int TYPE_13 = 13;
  int TYPE_14 = 14;
  int TYPE_15 = 15;
  int TYPE_16 = 16;
  int TYPE_17 = 17;
  int TYPE_18 = 18;
  int TYPE_19 = 19;
  int TYPE_20 = 20;
  int TYPE_21 = 21;
  int TYPE_22 = 22;
  int TYPE_23 = 23;
  int TYPE_24 = 24;
  int TYPE_25 = 25;
  int TYPE_26 = 26;
  int TYPE_27 = 27;
  int TYPE_28 = 28;
  int TYPE_29 = 29;
  int TYPE_30 = 30;
  int TYPE_31 = 31;
}
