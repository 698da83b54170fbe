/*
 * Integer ids for the variables a layout binding can receive. Each binding's setVariable compares
 * the id it gets against these, so each name needs its own distinct value.
 */
package com.app.storyteller;

/**
 * Constants that identify the build variables that may be used in layout files.
 */
public class BR {
  /**
   * Zero means that every property of an observable changed; the change callbacks in the bindings
   * react only to this id.
   */
  public static final int _all = 0;

  public static final int Image = 1;

  public static final int avatar = 2;

  public static final int dashBoardViewModel = 3;

  public static final int dashboardViewModel = 4;

  public static final int date = 5;

  public static final int devotionDetailViewModel = 6;

  public static final int endTrialStatus = 7;

  public static final int isBought = 8;

  public static final int isFbLoggedIn = 9;

  public static final int isPurchased = 10;

  public static final int itemModel = 11;

  public static final int leftIcon = 12;

  public static final int listener = 13;

  public static final int model = 14;

  public static final int title = 15;

  public static final int viewModel = 16;

  public static final int year = 17;
}
