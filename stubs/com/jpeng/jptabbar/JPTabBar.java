/*
 * Stand-in for the JPTabBar library (com.jpeng.jptabbar), which is not served here: a bottom tab
 * bar with one tab per title of the activity field marked @Titles, showing the icon of @SeleIcons
 * when selected and of @NorIcons otherwise. setContainer keeps the selected tab and the pager's
 * page in step both ways.
 */
package com.jpeng.jptabbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;
import com.jpeng.jptabbar.anno.Titles;

import java.lang.reflect.Field;

/**
 * Builds one tab per title read from the activity's annotated fields, but the AttributeSet only
 * reaches the LinearLayout constructor. The selected and normal text colors, the 24dp icon and the
 * 12sp title are fixed here, while the library's JPTabBar takes such settings from its XML
 * attributes.
 */
public class JPTabBar extends LinearLayout {
    private static final int SELECTED_COLOR = Color.parseColor("#3B82F6");
    private static final int NORMAL_COLOR = Color.parseColor("#6B7280");
    private String[] titles = new String[0];
    private int[] selectedIcons;
    private int[] normalIcons;
    private ViewPager container;
    private int selectPosition;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        readTabs(context);
        for (int i = 0; i < titles.length; i++) {
            addView(createTab(i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setSelectTab(0);
    }

    private void readTabs(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context == null) {
            return;
        }
        try {
            for (Field field : context.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (field.isAnnotationPresent(Titles.class)) {
                    titles = (String[]) field.get(context);
                } else if (field.isAnnotationPresent(SeleIcons.class)) {
                    selectedIcons = (int[]) field.get(context);
                } else if (field.isAnnotationPresent(NorIcons.class)) {
                    normalIcons = (int[]) field.get(context);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private LinearLayout createTab(final int index) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        tab.addView(icon, new LayoutParams(size, size));
        TextView title = new TextView(getContext());
        title.setText(titles[index]);
        title.setTextSize(12);
        title.setGravity(Gravity.CENTER);
        tab.addView(title);
        tab.setOnClickListener(v -> {
            setSelectTab(index);
            if (container != null) {
                container.setCurrentItem(index, false);
            }
        });
        return tab;
    }

    /** Shows the tab at index as selected and every other one as normal. */
    public void setSelectTab(int index) {
        selectPosition = index;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == index;
            tab.setSelected(selected);
            int[] icons = selected ? selectedIcons : normalIcons;
            if (icons != null && i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setContainer(ViewPager pager) {
        container = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectTab(position);
            }
        });
    }
}
