/*
 * A DialogFragment base whose subclasses supply a layout id and two setup steps; onCreateView
 * inflates the layout, then runs initView and initData on the new root, in that order.
 */
package com.quatatec.plus.statistic.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog without a presenter: it shows its layout, sets up its views, then loads its data.
 */
public abstract class BaseSimpleDialogFragment extends DialogFragment {
    /**
     * Set in onAttach, so it already holds the attached context when onCreateView calls initView
     * and initData.
     */
    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView);

    protected abstract void initData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment system adds the returned view
        // itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        initView(rootView);
        initData();
        return rootView;
    }

    protected int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public void showLoading() {
        // do nothing yet
    }

    public void requestCustomerService(String customerServiceId) {
    }

    public void shareRoom(String roomId, String thirdShortUrl) {
    }
}
