/*
 * Logs in, opens CategaryActivity, checks two served category names, then taps the head view of
 * the first grid cell. The tap must start CategaryListActivity with category_id "260". That intent
 * is then built into the list activity, whose two rows are checked by name, and the first row also
 * by its price text.
 */
package com.cybetra.yami.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.home.activity.CategaryActivity;
import com.cybetra.yami.ui.home.activity.CategaryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The skill categories of the backend stand-in; a tapped category opens its providers with their prices. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Test
    public void aTappedCategoryListsItsProviders() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        ActivityController<CategaryActivity> categories = Robolectric.buildActivity(CategaryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CategaryActivity.class)).setup();
        JobDriver.settle(2);
        String shown = JobDriver.contents(categories.get());
        assertTrue(shown, shown.contains("Voice chat") && shown.contains("Sing along"));
        // A pause comes before this tap, as before every click in these tests, so the tap is not
        // dropped as a repeat.
        JobDriver.pause();
        RecyclerView grid = categories.get().findViewById(R.id.base_recycler_view);
        // The tap goes to the cell's line_head view, not to the cell itself.
        JobDriver.tap(grid.getChildAt(0).findViewById(R.id.line_head));
        Intent intent = JobDriver.nextStarted();
        assertEquals(CategaryListActivity.class.getName(), intent.getComponent().getClassName());
        // "260" is the category id the first grid cell carries in the served data.
        assertEquals("260", intent.getStringExtra("category_id"));

        ActivityController<CategaryListActivity> providers = Robolectric.buildActivity(CategaryListActivity.class, intent).setup();
        JobDriver.settle(2);
        RecyclerView list = providers.get().findViewById(R.id.base_recycler_view);
        JobDriver.contents(providers.get());
        // Exactly two providers come back for this category.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Lan Lan", ((TextView) list.getChildAt(0).findViewById(R.id.da_v_name_tv)).getText().toString());
        // The price text is compared whole, unit included: 30 coins per half hour.
        assertEquals("30币/半小时", ((TextView) list.getChildAt(0).findViewById(R.id.price_tv)).getText().toString());
        assertEquals("Kai", ((TextView) list.getChildAt(1).findViewById(R.id.da_v_name_tv)).getText().toString());
    }
}
