/*
 * Listens to PromisePackageListAdapter's running totals and turns the chosen gift count into the
 * state of the fragment's wish button.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.promise;

import android.view.View;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.adapter.PromisePackageListAdapter;

/**
 * The wish button takes taps once at least one backpack gift is chosen.
 */
class PackageItemListener implements PromisePackageListAdapter.OnTotalChangedListener {
    final PromisePackageDialogFragment fragment;

    PackageItemListener(PromisePackageDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTotalChanged(int gift, int diamond) {
        // Once the fragment's view is gone, or if the layout has no iv_wish, the change is
        // ignored.
        View root = fragment.getView();
        View wish = root == null ? null : root.findViewById(R.id.iv_wish);
        if (wish == null) {
            return;
        }
        // For example, a gift count of 0 gives alpha 0.5 and no clicks, and 3 gives alpha 1.0 with
        // clicks on.
        wish.setAlpha(gift > 0 ? 1.0f : 0.5f);
        wish.setClickable(gift > 0);
    }
}
