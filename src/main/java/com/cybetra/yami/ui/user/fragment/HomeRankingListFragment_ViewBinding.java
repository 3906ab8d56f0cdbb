/*
 * Binder for the ranking fragment: the constructor looks up seven views by id in the inflated root
 * and writes them into the fragment's fields, and unbind nulls the same seven fields so the
 * fragment no longer holds those views. The refresh layout id comes from com.huancai.shuangyu.R,
 * while the other six come from com.cybetra.yami.R.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cybetra.yami.R;

public class HomeRankingListFragment_ViewBinding implements Unbinder {
    private HomeRankingListFragment target;

    @UiThread
    public HomeRankingListFragment_ViewBinding(HomeRankingListFragment target, View source) {
        this.target = target;

        target.mContentMyRank = Utils.findRequiredViewAsType(source, R.id.content_my_rank, "field 'mContentMyRank'", ConstraintLayout.class);
        target.mTxtRankPrevious = Utils.findRequiredViewAsType(source, R.id.txt_rank_previous_number, "field 'mTxtRankPrevious'", TextView.class);
        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar_user, "field 'mImgAvatar'", CircleImageView.class);
        target.mImgRankKemp = Utils.findRequiredViewAsType(source, R.id.img_rank_kemp, "field 'mImgRankKemp'", ImageView.class);
        target.mTxtCurrentRank = Utils.findRequiredViewAsType(source, R.id.txt_current_rank, "field 'mTxtCurrentRank'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRankingListFragment target = this.target;
        // Unbinding twice throws, because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // After this the fragment's view fields are null, which is why showUserRanking and
        // onRankingEnd check mRefreshLayout before use.
        target.mContentMyRank = null;
        target.mTxtRankPrevious = null;
        target.mImgAvatar = null;
        target.mImgRankKemp = null;
        target.mTxtCurrentRank = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
