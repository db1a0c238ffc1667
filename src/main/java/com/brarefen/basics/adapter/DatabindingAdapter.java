package com.brarefen.basics.adapter;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * Static adapters that the bindings call from executeBindings.
 */
public class DatabindingAdapter {

    public static class DrawableBindingAdapter {
        /**
         * Sizes the left compound drawable that the layout gave the view to width x height dp; a view
         * without one is left as it is.
         */
        public static void drawableLeft(TextView view, int width, int height) {
            Drawable[] drawables = view.getCompoundDrawables();
            if (drawables[0] == null) {
                return;
            }
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            drawables[0].setBounds(0, 0,
                    Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, metrics)),
                    Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, metrics)));
            view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }
}
