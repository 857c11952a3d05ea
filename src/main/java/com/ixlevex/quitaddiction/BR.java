/*
 * Holds fixed int constants, one per property name, numbered from 0 for _all up to 9 in
 * declaration order, with no behaviour.
 */
package com.ixlevex.quitaddiction;

public class BR {
  public static final int _all = 0;

  public static final int addiction = 1;

  public static final int address = 2;

  public static final int arrayList = 3;

  public static final int model = 4;

  public static final int name = 5;

  public static final int phone = 6;

  public static final int photourl = 7;

  public static final int startOfMonth = 8;

  public static final int yourself = 9;
}
