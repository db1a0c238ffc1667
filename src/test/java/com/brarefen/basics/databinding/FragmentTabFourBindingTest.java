/*
 * Inflates the fourth tab's layout through its binding and sets a cache-size string and a click
 * listener. It checks that the text appears, that the five rows report their ids to the listener
 * in order, and that each row's left icon is 35 dp square.
 */
package com.brarefen.basics.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarefen.basics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentTabFourBindingTest {

    @Test
    public void showsCacheSizeAndEveryRowReachesTheListenerWithA35dpIcon() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FragmentTabFourBinding binding = FragmentTabFourBinding.inflate(LayoutInflater.from(context));
        List<Integer> clicked = new ArrayList<>();
        binding.setTotalCacheSize("12.5M");
        binding.setOnClickListener(view -> clicked.add(view.getId()));
        // Set values reach the views only once pending bindings run.
        binding.executePendingBindings();

        assertEquals("12.5M", ((TextView) binding.layout1.getChildAt(1)).getText().toString());
        // 35 dp in pixels, rounded; at density 1.5 that is 52.5, giving 53.
        int iconPx = Math.round(35 * context.getResources().getDisplayMetrics().density);
        ConstraintLayout[] rows = {binding.layout1, binding.layout2, binding.layout3, binding.layout4,
                binding.layout5};
        for (ConstraintLayout row : rows) {
            row.performClick();
            // Index 0 of getCompoundDrawables is the left drawable.
            Rect bounds = ((TextView) row.getChildAt(0)).getCompoundDrawables()[0].getBounds();
            assertEquals(iconPx, bounds.width());
            assertEquals(iconPx, bounds.height());
        }
        assertEquals(Arrays.asList(R.id.layout_1, R.id.layout_2, R.id.layout_3, R.id.layout_4,
                R.id.layout_5), clicked);
    }
}
