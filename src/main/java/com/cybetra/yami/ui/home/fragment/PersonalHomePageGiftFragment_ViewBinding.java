/*
 * Binds the gift fragment's three view fields from an inflated layout and clears them again. The
 * constructor looks each id up in the source view and casts it to the field's type. unbind nulls
 * the same fields and can run only once per binding.
 */
package com.cybetra.yami.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class PersonalHomePageGiftFragment_ViewBinding implements Unbinder {
    private PersonalHomePageGiftFragment target;

    @UiThread
    public PersonalHomePageGiftFragment_ViewBinding(PersonalHomePageGiftFragment target, View source) {
        this.target = target;

        target.mLLViewEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLLViewEmpty'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_gift, "field 'mRecyclerView'", RecyclerView.class);
        target.mTxtEmptyTitle = Utils.findRequiredViewAsType(source, R.id.txt_empty_title, "field 'mTxtEmptyTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalHomePageGiftFragment target = this.target;
        // A second unbind call fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLLViewEmpty = null;
        target.mRecyclerView = null;
        target.mTxtEmptyTitle = null;
    }
}
