/*
 * ButterKnife binder for HomeRankingVideoListFragment. The constructor looks up nine views under
 * source and writes them into the fragment's fields, and unbind sets those same fields back to
 * null so the fragment stops holding the views.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.ui.user.widget.GenderLevelView;

/**
 * Binds the fragment's views by id. The ids come from both com.huancai.shuangyu.R and
 * com.cybetra.yami.R, and each must exist in the inflated layout.
 */
public class HomeRankingVideoListFragment_ViewBinding implements Unbinder {

    /**
     * Kept only so unbind can reach the fragment again. It is the only state this class holds.
     */
    private HomeRankingVideoListFragment target;

    @UiThread
    public HomeRankingVideoListFragment_ViewBinding(HomeRankingVideoListFragment target, View source) {
        this.target = target;

        // Utils uses each description string in its error message when an id is missing or the
        // found view has a different type.
        target.mContentMyRank = Utils.findRequiredViewAsType(source, R.id.content_my_rank, "field 'mContentMyRank'", CardView.class);
        target.mTxtRankPrevious = Utils.findRequiredViewAsType(source, R.id.txt_rank_previous_number, "field 'mTxtRankPrevious'", TextView.class);
        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar_user, "field 'mImgAvatar'", CircleImageView.class);
        target.mTxtCurrentRank = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.txt_current_rank, "field 'mTxtCurrentRank'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.myCapacity = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.myCapacity, "field 'myCapacity'", TextView.class);

        target.levelView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.gender_level_view_4, "field 'levelView'", GenderLevelView.class);
        target.txt_nickName = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.txt_nickName, "field 'txt_nickName'", TextView.class);

    }

    /**
     * Marked CallSuper, so a subclass that overrides unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind() {
        HomeRankingVideoListFragment target = this.target;
        // Nulling target first makes a second unbind throw rather than repeat. The fields cleared
        // here must stay in step with the constructor's lookups.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentMyRank = null;
        target.mTxtRankPrevious = null;
        target.mImgAvatar = null;
        target.mTxtCurrentRank = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.myCapacity = null;
        target.levelView = null;
        target.txt_nickName = null;
    }
}
