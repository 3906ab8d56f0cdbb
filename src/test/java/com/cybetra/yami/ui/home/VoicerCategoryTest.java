/*
 * Opens the voice-actor screen for category 261 and checks that the pager lands on that category's
 * page. It also checks that the page's list holds the banner head and the providers. It then picks
 * a gender in the filter popup and looks for a provider request carrying both the category and
 * that gender. The request count taken before the filter tap cuts JobDriver's log, so only
 * requests made after it are searched.
 */
package com.cybetra.yami.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.home.activity.VoicerCategoryActivity;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The voice actors by category open on the category asked for, which loads its providers; the gender filter loads them again for the gender chosen. */
@RunWith(RobolectricTestRunner.class)
public class VoicerCategoryTest {

    @Test
    public void theAskedCategoryListsItsProvidersByGender() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        VoicerCategoryActivity.launch(main, "261");
        ActivityController<VoicerCategoryActivity> voicers = Robolectric.buildActivity(VoicerCategoryActivity.class, JobDriver.nextStarted()).setup();
        JobDriver.settle(3);
        ViewPager pages = voicers.get().findViewById(R.id.follows_and_fans_vp);
        // Asking for category 261 must land the pager on page 1.
        assertEquals(1, pages.getCurrentItem());
        // the page's list: its banner head, then the providers
        RecyclerView list = ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(1).requireView().findViewById(R.id.mRecyclerView);
        // The adapter count includes the banner head, while getData() holds the providers alone,
        // so index 0 there is the first provider.
        assertEquals(3, list.getAdapter().getItemCount());
        List<?> providers = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals("Lan Lan", ((DavListInfoBean) providers.get(0)).nickName);
        String shown = JobDriver.contents(voicers.get());
        assertTrue(shown, shown.contains("Sing along"));

        int from = JobDriver.requests().size();
        JobDriver.tap(voicers.get().findViewById(R.id.ivFilterView));
        // The filter opens as a PopupWindow, fetched from Robolectric's shadow application as the
        // latest one shown.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = filter.getContentView();
        // The popup content is measured within 320 by 470 and laid out by hand so that the gender
        // RecyclerView creates its child views; without layout, getChildAt(2) would have no child
        // to return.
        content.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        RecyclerView genders = content.findViewById(R.id.tags);
        // The third gender entry is tapped; the request after it must carry str3=261 for the
        // category and str4=2 for that entry.
        genders.getChildAt(2).performClick();
        JobDriver.settle(2);
        List<String> requests = JobDriver.requests();
        assertTrue(requests.toString(), requests.subList(from, requests.size()).stream()
                .anyMatch(r -> r.startsWith("POST /user/getDavList?") && r.contains("str3=261") && r.contains("str4=2")));
    }
}
