/*
 * Binds PersonalHomeDynamicFragment's views in the ButterKnife style. The constructor finds
 * R.id.recycler_view in the source view and assigns it to mRecyclerView, failing if it is missing
 * or of the wrong type; unbind clears that field.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class PersonalHomeDynamicFragment_ViewBinding implements Unbinder {

    private PersonalHomeDynamicFragment target;

    @UiThread
    public PersonalHomeDynamicFragment_ViewBinding(PersonalHomeDynamicFragment target, View source) {
        this.target = target;


        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalHomeDynamicFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target makes a second unbind throw IllegalStateException.
        this.target = null;

        target.mRecyclerView = null;

    }

}
