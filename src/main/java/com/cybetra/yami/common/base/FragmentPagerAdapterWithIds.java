/*
 * Pager that keeps a fragment list and a matching id list, with the same index in both, and gives
 * each added fragment a new id from nextId. Ids are never reused, so FragmentPagerAdapter, which
 * finds fragments by getItemId, doesn't hand an old fragment to a shifted page. getItemPosition
 * reports a fragment's current index, or POSITION_NONE once it is removed.
 */
package com.cybetra.yami.common.base;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPagerAdapterWithIds extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private List<Integer> fragmentIds = new ArrayList<Integer>();
    private int nextId = 0;

    public FragmentPagerAdapterWithIds(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);

        for (Fragment fragment : fragmentList) {
            fragments.add(fragment);
            fragmentIds.add(nextId++);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void removeFragment(Fragment fragment) {
        // The index is read before the fragment is removed, and remove(int) drops the id at that
        // index. A fragment not in the list gives -1, so ArrayList throws
        // IndexOutOfBoundsException.
        fragmentIds.remove(fragments.indexOf(fragment));
        fragments.remove(fragment);
        notifyDataSetChanged();
    }

    public void removeFragmentAt(int position) {
        fragments.remove(position);
        fragmentIds.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        if (object instanceof Fragment) {
            if (fragments.contains(object)) {
                return fragments.indexOf(object);
            } else {
                return POSITION_NONE;
            }
        } else {
            return super.getItemPosition(object);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    /**
     * Example: A, B, C have ids 0, 1, 2 and nextId is 3. insertFragment(1, D) gives ids 0, 3, 1,
     * 2, so getItemId(1) is 3.
     */
    public void insertFragment(int position, Fragment fragment) {
        fragments.add(position, fragment);
        fragmentIds.add(position, nextId++);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // A position past the id list uses the position itself as its id.
        if (position >= fragmentIds.size()) {
            return position;
        }

        return fragmentIds.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        fragmentIds.add(nextId++);
        notifyDataSetChanged();
    }
}
