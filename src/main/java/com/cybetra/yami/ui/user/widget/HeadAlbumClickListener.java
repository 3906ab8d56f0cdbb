/*
 * Click listener that SelectHeadView_ViewBinding installs on the album-choose view; once
 * ButterKnife's debouncing base accepts a click, doClick hands the view to
 * SelectHeadView.onViewClicked.
 */
package com.cybetra.yami.ui.user.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeadAlbumClickListener extends DebouncingOnClickListener {
    final SelectHeadView_ViewBinding binding;
    final SelectHeadView view;


    HeadAlbumClickListener(SelectHeadView_ViewBinding view, SelectHeadView selectHeadView) {
        binding = view;
        this.view = selectHeadView;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View p0) {
        view.onViewClicked(p0);

    }
}
