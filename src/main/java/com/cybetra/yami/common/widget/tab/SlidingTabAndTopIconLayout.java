package com.cybetra.yami.common.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * The sliding tab row of the home category pages: tabs given as {@link TabTitleEntity}, shown by
 * their titles, and a row that can slide in and out of view.
 */
public class SlidingTabAndTopIconLayout extends SlidingTabLayout {

    private static final long ANIM_DURATION = 200;

    public SlidingTabAndTopIconLayout(Context context) {
        super(context);
    }

    public SlidingTabAndTopIconLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabAndTopIconLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager viewPager, List<TabTitleEntity> tabs, FragmentManager fragmentManager, List<Fragment> fragments) {
        String[] titles = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            titles[i] = tabs.get(i).title;
        }
        setViewPager(viewPager, titles, fragmentManager, fragments);
    }

    /**
     * Slides the row back into view.
     */
    public void startShowAnim() {
        animate().translationY(0).alpha(1f).setDuration(ANIM_DURATION).start();
    }

    /**
     * Slides the row up out of view.
     */
    public void startHideAnim() {
        animate().translationY(-getHeight()).alpha(0f).setDuration(ANIM_DURATION).start();
    }
}
