/*
 * Connects CRMicUserFriendsView's @BindView fields to the views in its inflated layout and
 * releases them again. The constructor finds each id in source, checks its type and assigns the
 * field; unbind clears every field and its own target, so it can succeed only once.
 * ButterKnife.bind(this, rootView) in the view's constructor is what pairs the view, as target,
 * with its inflated root, as source.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;

public class CRMicUserFriendsView_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null after it, which is how a second unbind is detected.
     */
    private CRMicUserFriendsView target;

    @UiThread
    public CRMicUserFriendsView_ViewBinding(CRMicUserFriendsView target) {
        // The one-argument form uses the view itself as the source to search.
        this(target, target);
    }

    @UiThread
    public CRMicUserFriendsView_ViewBinding(CRMicUserFriendsView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when an id is missing or the
        // view has another type, so layout ids and field types must stay in step.
        target.mHeadWaveView = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice, "field 'mHeadWaveView'", HeadWaveView.class);
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.iv_mic_headImage, "field 'mHeadView'", DynamicImageView.class);
        target.view_svga_emoji = Utils.findRequiredViewAsType(source, R.id.view_svga_emoji, "field 'view_svga_emoji'", SvgaEmojiView.class);
        target.ivUserHeadFrameUrl = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl, "field 'ivUserHeadFrameUrl'", ImageView.class);
        target.mHeadCapMan = Utils.findRequiredViewAsType(source, R.id.iv_user_cap_man, "field 'mHeadCapMan'", ImageView.class);
        target.mHeadCapFemale = Utils.findRequiredViewAsType(source, R.id.iv_user_cap_female, "field 'mHeadCapFemale'", ImageView.class);
        target.tvLoveValue = Utils.findRequiredViewAsType(source, R.id.tv_LoveValue, "field 'tvLoveValue'", TextView.class);
        target.mMicOpen = Utils.findRequiredViewAsType(source, R.id.iv_mic_statue, "field 'mMicOpen'", ImageView.class);
        target.tvNickLabel = Utils.findRequiredViewAsType(source, R.id.tvNickLabel, "field 'tvNickLabel'", TextView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.iv_mic_nickname, "field 'mNickName'", TextView.class);
        target.ivSelectIng = Utils.findRequiredViewAsType(source, R.id.iv_select_ing, "field 'ivSelectIng'", ImageView.class);
        target.flSelectUser = Utils.findRequiredViewAsType(source, R.id.fl_select_user, "field 'flSelectUser'", FrameLayout.class);
        target.ivSelectBg = Utils.findRequiredViewAsType(source, R.id.iv_select_bg, "field 'ivSelectBg'", ImageView.class);
        target.ivPrivateNumber = Utils.findRequiredViewAsType(source, R.id.iv_private_number, "field 'ivPrivateNumber'", ImageView.class);
        target.tvSelectNumber = Utils.findRequiredViewAsType(source, R.id.iv_select_number, "field 'tvSelectNumber'", TextView.class);
        target.mLlTimer = Utils.findRequiredViewAsType(source, R.id.ll_timer, "field 'mLlTimer'", LinearLayout.class);
        target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CRMicUserFriendsView target = this.target;
        // A second call throws IllegalStateException rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the target's view references; a refreshMic on the target after
        // this would fail on these nulls.
        target.mHeadWaveView = null;
        target.mHeadView = null;
        target.view_svga_emoji = null;
        target.ivUserHeadFrameUrl = null;
        target.mHeadCapMan = null;
        target.mHeadCapFemale = null;
        target.tvLoveValue = null;
        target.mMicOpen = null;
        target.tvNickLabel = null;
        target.mNickName = null;
        target.ivSelectIng = null;
        target.flSelectUser = null;
        target.ivSelectBg = null;
        target.ivPrivateNumber = null;
        target.tvSelectNumber = null;
        target.mLlTimer = null;
        target.mTvTimer = null;
    }
}
