/*
 * Looks up the invite list by id, stores it in the fragment's mRvInviteType field, and throws if
 * the view is missing or has the wrong type. unbind clears that field and the stored target, so
 * calling it twice throws.
 */
package com.cybetra.yami.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class PartyPkInviteCollectFragment_ViewBinding implements Unbinder {


    private PartyPkInviteCollectFragment target;


    @UiThread
    public PartyPkInviteCollectFragment_ViewBinding(PartyPkInviteCollectFragment partyPkInviteCollectFragment, View view) {
        this.target = partyPkInviteCollectFragment;
        partyPkInviteCollectFragment.mRvInviteType = Utils.findRequiredViewAsType(view, R.id.rv_invite_type, "field 'mRvInviteType'", RecyclerView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        PartyPkInviteCollectFragment partyPkInviteCollectFragment = this.target;
        // A null target means unbind has already run once.
        if (partyPkInviteCollectFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        partyPkInviteCollectFragment.mRvInviteType = null;
    }
}
