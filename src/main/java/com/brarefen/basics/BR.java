/*
 * Code that sets a binding variable by id, through setVariable, passes one of these constants.
 * After _all, the ids run from 1 in case-sensitive alphabetical order, which is why clickId comes
 * before clickable; adding a variable renumbers every one after it, and since javac copies these
 * constants into the code that uses them, that code has to be rebuilt too.
 */
package com.brarefen.basics;

/**
 * Ids of the bindable variables of this module's layouts, numbered as DataBinderMapperImpl lists
 * them.
 */
public class BR {
  public static final int _all = 0;

  public static final int addMergeEntity = 1;

  public static final int alphaStr = 2;

  public static final int appName = 3;

  public static final int clickId = 4;

  public static final int clickable = 5;

  public static final int convertSucceedViewModel = 6;

  public static final int convertViewModel = 7;

  public static final int degress = 8;

  public static final int file = 9;

  public static final int fileIconRes = 10;

  public static final int fileName = 11;

  public static final int fontSize = 12;

  public static final int imgMergeFileEntity = 13;

  public static final int onCLickListener = 14;

  public static final int onClickColorListener = 15;

  public static final int onClickItemListener = 16;

  public static final int onClickListener = 17;

  public static final int onItemSelectedListener = 18;

  public static final int onSeekBarChangeListener = 19;

  public static final int pdfMergeFileEntity = 20;

  public static final int pdfPageInfoEntity = 21;

  public static final int titleStr = 22;

  public static final int titleStrRight = 23;

  public static final int totalCacheSize = 24;
}
