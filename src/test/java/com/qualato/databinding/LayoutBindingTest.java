/*
 * Checks that every layout the generated mapper knows inflates through DataBindingUtil into a
 * non-null binding, using the inflater of a real activity.
 */
package com.qualato.databinding;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualato.LayoutDataBinderMapper;
import com.qualato.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {
    @Test
    public void eachMappedLayoutInflatesIntoItsBinding() throws Exception {
        LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        LayoutDataBinderMapper mapper = new LayoutDataBinderMapper();
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            // The mapper keys layouts as "layout/<name>_0"; an id of 0 means the layout has no
            // binding, so it is skipped.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") == 0)
                continue;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
            assertNotNull(field.getName(), binding);
            mapped++;
        }
        // The count pins how many layouts have bindings, so adding or removing a bound layout
        // means changing 73.
        assertEquals(73, mapped);
    }
}
