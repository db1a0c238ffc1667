/*
 * Checks the generated data-binding mapper. Each layout it knows must inflate to the binding class
 * derived from its name. Unknown layouts and wrong or missing tags are handled as expected. Every
 * BR id must convert back to its field name. Layouts are found by reflection over R.layout, so the
 * expected count of 32 changes whenever a bound layout is added or removed.
 */
package com.brarefen.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    /**
     * Themed with AppTheme so layouts that use theme attributes can inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyMappedLayoutInflatesToTheBindingItNames() throws Exception {
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            // Tags have the form layout/<name>_0; 0 means the mapper does not bind that layout.
            int layoutId = mapper.getLayoutId("layout/" + name + "_0");
            if (layoutId == 0) {
                continue;
            }
            // The id from the mapper must equal the value of the R.layout field.
            assertEquals(name, field.getInt(null), layoutId);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
            StringBuilder className = new StringBuilder();
            // activity_main gives ActivityMain, and "BindingImpl" is added below.
            for (String part : name.split("_")) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(className + "BindingImpl", binding.getClass().getSimpleName());
            // Evaluates the binding expressions once with no variables set.
            binding.executePendingBindings();
            mapped++;
        }
        assertEquals(32, mapped);
    }

    @Test
    public void unknownLayoutGivesNullAndWrongTagsThrow() {
        // Inflated directly, so the view carries whatever tag the layout itself sets.
        View view = inflater.inflate(R.layout.activity_main, null);
        // activity_about is not a bound layout: null, and id 0 below.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_about));
        assertEquals(0, mapper.getLayoutId("layout/activity_about_0"));
        assertEquals(0, mapper.getLayoutId(null));

        // A tag naming another layout makes getDataBinder throw, with both names in the message.
        view.setTag("layout/activity_convert_0");
        try {
            mapper.getDataBinder(null, view, R.layout.activity_main);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for activity_main is invalid. Received: layout/activity_convert_0",
                    e.getMessage());
        }
        // Without a tag the call throws as well.
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.activity_main);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }

    @Test
    public void brIdsConvertToTheirNames() throws Exception {
        Field[] ids = BR.class.getFields();
        for (Field field : ids) {
            assertEquals(field.getName(), mapper.convertBrIdToString(field.getInt(null)));
        }
        assertEquals(25, ids.length);
        // The value equal to the field count is expected to have no name.
        assertNull(mapper.convertBrIdToString(ids.length));
    }
}
