/*
 * Holds typed references to the fragment_tab_one layout: a banner image, a title row and text
 * views, plus one IncludeConvertTextBinding per convert row. It also holds two bound values: an
 * app name string and a listener for item clicks. The static inflate and bind methods create an
 * instance for that layout through the ViewDataBinding base, and a subclass must implement the
 * abstract setters. The getters return the protected fields directly, so they reflect only what
 * has been stored there.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.basics.R;

public abstract class FragmentTabOneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  /**
   * The nineteen fields from here down to includeWordmerge all share the type
   * IncludeConvertTextBinding, so code written for one row works for any of them.
   */
  @NonNull
  public final IncludeConvertTextBinding includeExcel2pdf;

  @NonNull
  public final IncludeConvertTextBinding includeJpg2pdf;

  @NonNull
  public final IncludeConvertTextBinding includePdf2excel;

  @NonNull
  public final IncludeConvertTextBinding includePdf2html;

  @NonNull
  public final IncludeConvertTextBinding includePdf2jpg;

  @NonNull
  public final IncludeConvertTextBinding includePdf2ppt;

  @NonNull
  public final IncludeConvertTextBinding includePdf2text;

  @NonNull
  public final IncludeConvertTextBinding includePdf2word;

  @NonNull
  public final IncludeConvertTextBinding includePpt2pdf;

  @NonNull
  public final IncludeConvertTextBinding includeWord2pdf;

  @NonNull
  public final IncludeConvertTextBinding includeWordDecode;

  @NonNull
  public final IncludeConvertTextBinding includeWordEncrypt;

  @NonNull
  public final IncludeConvertTextBinding includeWordExtract;

  @NonNull
  public final IncludeConvertTextBinding includeWordOcrScan;

  @NonNull
  public final IncludeConvertTextBinding includeWordRead;

  @NonNull
  public final IncludeConvertTextBinding includeWordRranslate;

  @NonNull
  public final IncludeConvertTextBinding includeWordSigle;

  @NonNull
  public final IncludeConvertTextBinding includeWordSplit;

  @NonNull
  public final IncludeConvertTextBinding includeWordmerge;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvOther2pdf;

  @NonNull
  public final AppCompatTextView tvPdf2other;

  @NonNull
  public final AppCompatTextView tvWordEdit;

  /**
   * Null until something stores an app name; getAppName returns it as is.
   */
  @Bindable
  protected String mAppName;

  /**
   * A single listener for item clicks. Where it gets attached depends on the subclass that
   * implements setOnClickItemListener.
   */
  @Bindable
  protected OnClickListener mOnClickItemListener;

  /**
   * Stores all 26 view and binding arguments in declaration order and passes _localFieldCount to
   * the base class unchanged.
   */
  protected FragmentTabOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container5, IncludeConvertTextBinding includeExcel2pdf,
      IncludeConvertTextBinding includeJpg2pdf, IncludeConvertTextBinding includePdf2excel,
      IncludeConvertTextBinding includePdf2html, IncludeConvertTextBinding includePdf2jpg,
      IncludeConvertTextBinding includePdf2ppt, IncludeConvertTextBinding includePdf2text,
      IncludeConvertTextBinding includePdf2word, IncludeConvertTextBinding includePpt2pdf,
      IncludeConvertTextBinding includeWord2pdf, IncludeConvertTextBinding includeWordDecode,
      IncludeConvertTextBinding includeWordEncrypt, IncludeConvertTextBinding includeWordExtract,
      IncludeConvertTextBinding includeWordOcrScan, IncludeConvertTextBinding includeWordRead,
      IncludeConvertTextBinding includeWordRranslate, IncludeConvertTextBinding includeWordSigle,
      IncludeConvertTextBinding includeWordSplit, IncludeConvertTextBinding includeWordmerge,
      AppCompatImageView ivBanner, LinearLayout layoutTitle, AppCompatTextView tvAppName,
      AppCompatTextView tvOther2pdf, AppCompatTextView tvPdf2other, AppCompatTextView tvWordEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.includeExcel2pdf = includeExcel2pdf;
    this.includeJpg2pdf = includeJpg2pdf;
    this.includePdf2excel = includePdf2excel;
    this.includePdf2html = includePdf2html;
    this.includePdf2jpg = includePdf2jpg;
    this.includePdf2ppt = includePdf2ppt;
    this.includePdf2text = includePdf2text;
    this.includePdf2word = includePdf2word;
    this.includePpt2pdf = includePpt2pdf;
    this.includeWord2pdf = includeWord2pdf;
    this.includeWordDecode = includeWordDecode;
    this.includeWordEncrypt = includeWordEncrypt;
    this.includeWordExtract = includeWordExtract;
    this.includeWordOcrScan = includeWordOcrScan;
    this.includeWordRead = includeWordRead;
    this.includeWordRranslate = includeWordRranslate;
    this.includeWordSigle = includeWordSigle;
    this.includeWordSplit = includeWordSplit;
    this.includeWordmerge = includeWordmerge;
    this.ivBanner = ivBanner;
    this.layoutTitle = layoutTitle;
    this.tvAppName = tvAppName;
    this.tvOther2pdf = tvOther2pdf;
    this.tvPdf2other = tvPdf2other;
    this.tvWordEdit = tvWordEdit;
  }

  /**
   * Declared only, so a subclass must write mAppName for getAppName to see the new value.
   */
  public abstract void setAppName(@Nullable String appName);

  /**
   * Same contract as setAppName, but for mOnClickItemListener and getOnClickItemListener.
   */
  public abstract void setOnClickItemListener(@Nullable OnClickListener onClickItemListener);

  @Nullable
  public String getAppName() {
    return mAppName;
  }

  @Nullable
  public OnClickListener getOnClickItemListener() {
    return mOnClickItemListener;
  }

  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. Otherwise
    // root, when given, only provides layout parameters.
    return ViewDataBinding.<FragmentTabOneBinding>inflateInternal(inflater, R.layout.fragment_tab_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes no parent, so the caller must add the returned root view wherever it
    // belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result stays detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentTabOneBinding>inflateInternal(inflater, R.layout.fragment_tab_one, null, false, component);
  }

  @NonNull
  public static FragmentTabOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_tab_one layout. The generic base
    // result is cast to this type.
    return (FragmentTabOneBinding)bind(component, view, R.layout.fragment_tab_one);
  }
}
