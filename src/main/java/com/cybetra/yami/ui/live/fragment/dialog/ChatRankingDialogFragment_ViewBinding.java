/*
 * Looks up ChatRankingDialogFragment's two tab labels, pager and hide icon by id, assigns them to
 * its bound fields and attaches a click listener to each tab label. unbind clears those fields and
 * listeners. The hide icon's click listener is not set here; the dialog sets it at runtime.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.framework.res.view.CommonNoTouchViewPager;
import com.cybetra.yami.R;

public class ChatRankingDialogFragment_ViewBinding implements Unbinder {

    /**
     * Kept only so unbind can detach the tab listeners.
     */
    private View treasureTabView;
    private View charmTabView;
    private ChatRankingDialogFragment target;

    @UiThread
    public ChatRankingDialogFragment_ViewBinding(ChatRankingDialogFragment target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.txt_rank_treasure, "field 'mTxtTreasure' and method 'onViewClick'");
        target.mTxtTreasure = Utils.castView(view, R.id.txt_rank_treasure, "field 'mTxtTreasure'", TextView.class);
        this.treasureTabView = view;
        view.setOnClickListener(new ChatRankingClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.txt_rank_charm, "field 'mTxtCharm' and method 'onViewClick'");
        target.mTxtCharm = Utils.castView(view, R.id.txt_rank_charm, "field 'mTxtCharm'", TextView.class);
        this.charmTabView = view;
        view.setOnClickListener(new ChatRankingTapListener(this, target));
        target.mNoTouchViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_chat, "field 'mNoTouchViewPager'", CommonNoTouchViewPager.class);
        target.mSb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'mSb'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws because target is already null. Only the two tab listeners set in
        // the constructor are removed here.
        ChatRankingDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTxtTreasure = null;
            target.mTxtCharm = null;
            target.mNoTouchViewPager = null;
            target.mSb = null;
            this.treasureTabView.setOnClickListener(null);
            this.treasureTabView = null;
            this.charmTabView.setOnClickListener(null);
            this.charmTabView = null;
        }
    }
}
