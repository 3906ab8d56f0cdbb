/*
 * Wires a LiveAnchorInformation's child views to its fields and click handlers, and later undoes
 * that wiring. The constructor looks up each view by id under a root view, casts it to the field's
 * type and stores it on the target. For clickable views it also keeps the view here and attaches a
 * listener built with both this binding and the target. unbind nulls the target's fields and
 * detaches the stored listeners, and it works only once per binding.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;

public class LiveAnchorInformation_ViewBinding implements Unbinder {
    /**
     * Holds the bound target until unbind and is null afterwards, which is how a second unbind is
     * detected.
     */
    private LiveAnchorInformation target;
    /**
     * Clickable views kept here only so unbind can remove their listeners; tvPlayAction has no
     * matching field on the target.
     */
    private View ivHead;
    private View llRank;
    private View tvTopic;
    private View follows;
    private View ivClose;
    private View vWaves;
    private View tvPlayAction;

    @UiThread
    public LiveAnchorInformation_ViewBinding(LiveAnchorInformation liveAnchorInformation) {
        // Uses the target itself as the root to search, so its layout must already be inflated
        // when this runs.
        this(liveAnchorInformation, liveAnchorInformation);
    }

    @UiThread
    public LiveAnchorInformation_ViewBinding(LiveAnchorInformation liveAnchorInformation, View view) {
        this.target = liveAnchorInformation;
        // Utils.findRequiredView throws when the id is not found under the root, and castView
        // throws when the view is of another type; the quoted text names the field and method in
        // that error.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_headImage, "field 'ivHeadImage' and method 'onViewClicked'");
        liveAnchorInformation.ivHeadImage = Utils.castView(findRequiredView, R.id.iv_headImage, "field 'ivHeadImage'", DynamicImageView.class);
        this.ivHead = findRequiredView;
        // The head image and the rank row each get their own instance of the same listener class.
        findRequiredView.setOnClickListener(new LiveAnchorInfoClickListener(this, liveAnchorInformation));
        // Views without a click handler are looked up and cast in one step with
        // findRequiredViewAsType.
        liveAnchorInformation.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_userName, "field 'tvUserName'", TextView.class);
        liveAnchorInformation.tvHotNumber = Utils.findRequiredViewAsType(view, R.id.tv_hot_number, "field 'tvHotNumber'", TextView.class);
        liveAnchorInformation.tvLhNumber = Utils.findRequiredViewAsType(view, R.id.tv_lh_number, "field 'tvLhNumber'", NumberRunningTextView.class);
        liveAnchorInformation.ivRank1 = Utils.findRequiredViewAsType(view, R.id.iv_rank1, "field 'ivRank1'", DynamicImageView.class);
        liveAnchorInformation.ivRank2 = Utils.findRequiredViewAsType(view, R.id.iv_rank2, "field 'ivRank2'", DynamicImageView.class);
        liveAnchorInformation.ivRank3 = Utils.findRequiredViewAsType(view, R.id.iv_rank3, "field 'ivRank3'", DynamicImageView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ll_rank, "field 'llRank' and method 'onViewClicked'");
        liveAnchorInformation.llRank = Utils.castView(findRequiredView2, R.id.ll_rank, "field 'llRank'", LinearLayout.class);
        this.llRank = findRequiredView2;
        findRequiredView2.setOnClickListener(new LiveAnchorInfoClickListener(this, liveAnchorInformation));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_topic, "field 'tvTopic' and method 'onViewClicked'");
        liveAnchorInformation.tvTopic = Utils.castView(findRequiredView3, R.id.tv_topic, "field 'tvTopic'", TextView.class);
        this.tvTopic = findRequiredView3;
        // The topic, follow, close, waves and play-action views each get a different listener
        // class, and every one is built with this binding and the target.
        findRequiredView3.setOnClickListener(new LiveAnchorInfoSecondClickListener(this, liveAnchorInformation));
        View findRequiredView4 = Utils.findRequiredView(view, R.id.follows, "field 'follows' and method 'onViewClicked'");
        liveAnchorInformation.follows = Utils.castView(findRequiredView4, R.id.follows, "field 'follows'", ImageView.class);
        this.follows = findRequiredView4;
        findRequiredView4.setOnClickListener(new LiveAnchorInfoThirdClickListener(this, liveAnchorInformation));
        liveAnchorInformation.mShimmerWavesView = Utils.findRequiredViewAsType(view, R.id.shimmer_waves_view, "field 'mShimmerWavesView'", ViewGroup.class);
        liveAnchorInformation.tvDyLhHint = Utils.findRequiredViewAsType(view, R.id.tv_dy_lh_hint, "field 'tvDyLhHint'", ChangeTextView.class);
        liveAnchorInformation.liveBg = Utils.findRequiredView(view, R.id.live_bg, "field 'liveBg'");
        // The close button's id comes from a different package's R class than the other views.
        View findRequiredView5 = Utils.findRequiredView(view, com.huancai.shuangyu.R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        liveAnchorInformation.ivClose = Utils.castView(findRequiredView5, com.huancai.shuangyu.R.id.iv_close, "field 'ivClose'", ImageView.class);
        this.ivClose = findRequiredView5;
        findRequiredView5.setOnClickListener(new LiveAnchorInfoFourthClickListener(this, liveAnchorInformation));
        liveAnchorInformation.flRank1 = Utils.findRequiredViewAsType(view, R.id.fl_rank1, "field 'flRank1'", FrameLayout.class);
        liveAnchorInformation.flRank2 = Utils.findRequiredViewAsType(view, R.id.fl_rank2, "field 'flRank2'", FrameLayout.class);
        liveAnchorInformation.flRank3 = Utils.findRequiredViewAsType(view, R.id.fl_rank3, "field 'flRank3'", FrameLayout.class);
        liveAnchorInformation.tvRank1 = Utils.findRequiredViewAsType(view, R.id.tv_rank1_value, "field 'tvRank1'", TextView.class);
        liveAnchorInformation.tvRank2 = Utils.findRequiredViewAsType(view, R.id.tv_rank2_value, "field 'tvRank2'", TextView.class);
        liveAnchorInformation.tvRank3 = Utils.findRequiredViewAsType(view, R.id.tv_rank3_value, "field 'tvRank3'", TextView.class);
        liveAnchorInformation.rightArrow = Utils.findRequiredViewAsType(view, R.id.right_arrow, "field 'rightArrow'", ImageView.class);
        liveAnchorInformation.mLiveNewsMsgView = Utils.findRequiredView(view, R.id.live_news_msg_view, "field 'mLiveNewsMsgView'");
        liveAnchorInformation.vStatue = Utils.findRequiredViewAsType(view, R.id.v_statue, "field 'vStatue'", ImageView.class);
        View findRequiredView6 = Utils.findRequiredView(view, R.id.v_waves, "field 'vWaves' and method 'onViewClicked'");
        // vWaves is not cast, because the target field takes a plain View.
        liveAnchorInformation.vWaves = findRequiredView6;
        this.vWaves = findRequiredView6;
        findRequiredView6.setOnClickListener(new LiveAnchorInfoFirstClick(this, liveAnchorInformation));
        liveAnchorInformation.headFrameUrl = Utils.findRequiredViewAsType(view, R.id.iv_user_headFrameUrl, "field 'headFrameUrl'", ImageView.class);
        liveAnchorInformation.followAnimation = Utils.findRequiredViewAsType(view, R.id.followAnimation, "field 'followAnimation'", SVGAImageView.class);
        // tv_play_action is bound for its click only; no field on the target receives it.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.tv_play_action, "method 'onViewClicked'");
        this.tvPlayAction = findRequiredView7;
        findRequiredView7.setOnClickListener(new LiveAnchorInfoSecondClick(this, liveAnchorInformation));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling it before anything else makes a repeated unbind
        // reach the exception below instead of clearing twice.
        LiveAnchorInformation liveAnchorInformation = this.target;
        if (liveAnchorInformation != null) {
            this.target = null;
            liveAnchorInformation.ivHeadImage = null;
            liveAnchorInformation.tvUserName = null;
            liveAnchorInformation.tvHotNumber = null;
            liveAnchorInformation.tvLhNumber = null;
            liveAnchorInformation.ivRank1 = null;
            liveAnchorInformation.ivRank2 = null;
            liveAnchorInformation.ivRank3 = null;
            liveAnchorInformation.llRank = null;
            liveAnchorInformation.tvTopic = null;
            liveAnchorInformation.follows = null;
            liveAnchorInformation.mShimmerWavesView = null;
            liveAnchorInformation.tvDyLhHint = null;
            liveAnchorInformation.liveBg = null;
            liveAnchorInformation.ivClose = null;
            liveAnchorInformation.flRank1 = null;
            liveAnchorInformation.flRank2 = null;
            liveAnchorInformation.flRank3 = null;
            liveAnchorInformation.tvRank1 = null;
            liveAnchorInformation.tvRank2 = null;
            liveAnchorInformation.tvRank3 = null;
            liveAnchorInformation.rightArrow = null;
            liveAnchorInformation.mLiveNewsMsgView = null;
            liveAnchorInformation.vStatue = null;
            liveAnchorInformation.vWaves = null;
            liveAnchorInformation.headFrameUrl = null;
            liveAnchorInformation.followAnimation = null;
            // Listeners are removed through the views held by this binding, since the target's
            // fields were nulled above; this covers tvPlayAction, which only this binding holds.
            this.ivHead.setOnClickListener(null);
            this.ivHead = null;
            this.llRank.setOnClickListener(null);
            this.llRank = null;
            this.tvTopic.setOnClickListener(null);
            this.tvTopic = null;
            this.follows.setOnClickListener(null);
            this.follows = null;
            this.ivClose.setOnClickListener(null);
            this.ivClose = null;
            this.vWaves.setOnClickListener(null);
            this.vWaves = null;
            this.tvPlayAction.setOnClickListener(null);
            this.tvPlayAction = null;
            return;
        }
        // Reached only when target is already null, which happens after an earlier unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
