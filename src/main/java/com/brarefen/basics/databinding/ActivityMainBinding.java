/*
 * Gives callers typed access to the JPTabBar and the ViewPager of R.layout.activity_main. The
 * implementing subclass supplies both from its mapped view array at construction, and the final
 * fields keep them for the binding's life.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.jpeng.jptabbar.JPTabBar;

/**
 * Holds the id-bearing views of R.layout.activity_main; the layout binds no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final JPTabBar jpTabBar;

  @NonNull
  public final ViewPager viewPage;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, JPTabBar jpTabBar, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jpTabBar = jpTabBar;
    this.viewPage = viewPage;
  }
}
