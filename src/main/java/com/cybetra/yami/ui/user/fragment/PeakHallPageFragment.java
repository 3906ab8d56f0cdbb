package com.cybetra.yami.ui.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.base.BasePresenter;

/**
 * One page of the peak hall (PersonHallListActivity, PrePersonHallListActivity): it holds the
 * ranking page of its kind, which loads its own list. type 0 is the hall's page (the ranking
 * shows the way to the previous list), 1 the previous list's own page; the ranking page asks for
 * the list of that position (0 the running period, 1 the one before). subType is the ranking
 * type the page lists, title the page's name.
 */
abstract class PeakHallPageFragment extends BaseFragment<BasePresenter> {

    static final String ARG_TYPE = "type";
    static final String ARG_SUB_TYPE = "subType";
    static final String ARG_TITLE = "title";

    int type;
    int subType;
    String title = "";

    PeakHallPageFragment() {
        useCustomView = true;
    }

    static <F extends PeakHallPageFragment> F withArguments(F fragment, int type, int subType, String title) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_SUB_TYPE, subType);
        args.putString(ARG_TITLE, title == null ? "" : title);
        fragment.setArguments(args);
        return fragment;
    }

    /** The ranking page of this kind, made once. */
    abstract Fragment createPage();

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        type = arguments.getInt(ARG_TYPE);
        subType = arguments.getInt(ARG_SUB_TYPE);
        title = arguments.getString(ARG_TITLE, "");
    }

    @Override
    public View createCustomView() {
        FrameLayout container = new FrameLayout(requireContext());
        container.setId(R.id.fl_container);
        return container;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_container, createPage()).commitNow();
        }
    }

    /** The page's tab was chosen: its ranking loads again. */
    public void fragmentVisible() {
        if (!isAdded()) return;
        Fragment page = getChildFragmentManager().findFragmentById(R.id.fl_container);
        if (page instanceof BaseFragment && page.getView() != null) {
            ((BaseFragment) page).loadData();
        }
    }
}
