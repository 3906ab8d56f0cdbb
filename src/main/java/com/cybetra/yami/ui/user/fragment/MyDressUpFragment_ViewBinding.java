/*
 * Binds and releases the fragment's grid view: the constructor finds rv_my_dress in the given root
 * view and stores it in mRvProduct, and unbind clears that field and the target reference.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class MyDressUpFragment_ViewBinding implements Unbinder {
    private MyDressUpFragment target;

    @UiThread
    public MyDressUpFragment_ViewBinding(MyDressUpFragment myDressUpFragment, View view) {
        this.target = myDressUpFragment;
        // Fails if the id is absent or the view is not a RecyclerView; the quoted field name goes
        // into the error message.
        myDressUpFragment.mRvProduct = Utils.findRequiredViewAsType(view, R.id.rv_my_dress, "field 'mRvProduct'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        MyDressUpFragment myDressUpFragment = this.target;
        if (myDressUpFragment != null) {
            this.target = null;
            myDressUpFragment.mRvProduct = null;
            return;
        }
        // A second unbind lands here because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
