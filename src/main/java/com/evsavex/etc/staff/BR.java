/*
 * Integer ids for bindable names, _all at 0 and then 1 to 17 in alphabetical order of the names.
 * InnerBrLookup in DataBinderMapperImpl maps the same numbers back to the same names, for example
 * 17 to "viewModel".
 */
package com.evsavex.etc.staff;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int addressDetails = 2;

  public static final int carType = 3;

  public static final int condition = 4;

  public static final int data = 5;

  public static final int detail = 6;

  public static final int fragment = 7;

  public static final int isBottom = 8;

  public static final int isSuperior = 9;

  public static final int isTop = 10;

  public static final int item = 11;

  public static final int listAddress = 12;

  public static final int listDates = 13;

  public static final int message = 14;

  public static final int provinceCity = 15;

  public static final int timeSlot = 16;

  public static final int viewModel = 17;
}
