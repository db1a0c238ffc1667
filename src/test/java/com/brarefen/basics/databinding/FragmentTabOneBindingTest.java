/*
 * Inflates the first tab's data-binding layout under the app theme, binds an app name and a single
 * click listener, and checks the title and every included function tile. Each of the nineteen
 * tiles must show the label at its index in the function_names array, carry a top drawable, and on
 * click hand the listener a view whose tag reads its index plus one. The shared tags list records
 * clicks in order, so the tile at index i must add entry i.
 */
package com.brarefen.basics.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.brarefen.basics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentTabOneBindingTest {

    @Test
    public void showsAppNameAndEachFunctionReportsItsClickId() {
        // Wrapping the application in AppTheme lets theme attributes referenced by the layout
        // resolve during inflation.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FragmentTabOneBinding binding = FragmentTabOneBinding.inflate(LayoutInflater.from(context));
        List<Object> tags = new ArrayList<>();
        binding.setAppName("PDF转换");
        binding.setOnClickItemListener(view -> tags.add(view.getTag()));
        // Bound values reach the views only when pending bindings run, so this call comes before
        // any text or click is checked.
        binding.executePendingBindings();

        assertEquals("PDF转换", binding.tvAppName.getText().toString());
        // in the order of their click ids 1 to 19
        IncludeConvertTextBinding[] functions = {binding.includePdf2word, binding.includePdf2excel,
                binding.includePdf2ppt, binding.includePdf2jpg, binding.includePdf2html,
                binding.includePdf2text, binding.includeWord2pdf, binding.includeExcel2pdf,
                binding.includePpt2pdf, binding.includeJpg2pdf, binding.includeWordRead,
                binding.includeWordmerge, binding.includeWordSplit, binding.includeWordExtract,
                binding.includeWordOcrScan, binding.includeWordRranslate, binding.includeWordSigle,
                binding.includeWordEncrypt, binding.includeWordDecode};
        String[] names = context.getResources().getStringArray(R.array.function_names);
        assertEquals("PDF转Word", names[0]);
        for (int i = 0; i < functions.length; i++) {
            TextView function = (TextView) functions[i].getRoot();
            assertEquals(names[i], function.getText().toString());
            // Index 1 of the compound drawables array is the top drawable, in the order left, top,
            // right, bottom.
            assertNotNull(function.getCompoundDrawables()[1]);
            assertTrue(function.performClick());
            // For example, at i = 0 the PDF-to-Word tile must report "1", and at i = 18 the last
            // tile must report "19".
            assertEquals(String.valueOf(i + 1), tags.get(i).toString());
        }
        // One entry per tile proves that no click fired the listener twice.
        assertEquals(19, tags.size());
    }
}
