/*
 * Gives each bindable variable name a fixed int id, numbered from 0 upward in alphabetical order.
 * Code and layouts refer to binding variables through these constants rather than by name.
 */
package com.evsavex.etc.common;

/**
 * 存放关联变量名的自动生成辅助类。
 */
public class BR {

   /**
    * _all, id 0, stands for every bindable variable at once rather than for one name.
    */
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
