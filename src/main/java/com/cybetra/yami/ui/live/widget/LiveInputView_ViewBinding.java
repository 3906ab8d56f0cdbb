/*
 * Connects a LiveInputView to the child views of its layout and wires their click handlers, in the
 * Butter Knife binding style. The constructor looks up each id under the source view, casts it
 * into a field of the target, and for nine clickable views installs a numbered listener and keeps
 * the view in a private field. unbind later walks those same fields to null the target's
 * references and detach every listener. Construction must come first, and unbind may run only
 * once, because the target field doubles as the bound/unbound flag.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.R;

public class LiveInputView_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to reject a second call.
     */
    private LiveInputView target;

    /**
     * These nine fields hold the clickable views only so unbind can remove their listeners. The
     * target has no field for iv_more or rl_news.
     */
    private View imgGiftView;
    private View ivSendRedPView;
    private View ivLiveGameView;
    private View ivFirstRechargeView;
    private View tvShutUpTimeView;
    private View tvContentView;
    private View imgYamiEmojiView;
    private View moreView;
    private View newsView;

    /**
     * Uses the target itself as the root to search, so this form applies when the ids live inside
     * LiveInputView's own hierarchy.
     */
    @UiThread
    public LiveInputView_ViewBinding(LiveInputView target) {
        this(target, target);
    }

    @UiThread
    public LiveInputView_ViewBinding(LiveInputView target, View source) {
        this.target = target;

        // Each findRequired call throws IllegalStateException carrying the quoted description when
        // the id is absent from source. A layout missing any of these views therefore fails at
        // bind time rather than later with a null field.
        target.img_news = Utils.findRequiredViewAsType(source, R.id.img_news, "field 'img_news'", SVGAImageView.class);
        // Two-step lookup: the raw View is kept for the listener and for unbind, and the cast copy
        // goes into the target's field. castView fails if the view is not an ImageView.
        View view = Utils.findRequiredView(source, R.id.img_gift, "field 'imgGift' and method 'onViewClicked'");
        target.imgGift = Utils.castView(view, R.id.img_gift, "field 'imgGift'", ImageView.class);
        imgGiftView = view;
        view.setOnClickListener(new LiveInputClickListener1(this,target));
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.rlDownInput = Utils.findRequiredViewAsType(source, R.id.rl_down_input, "field 'rlDownInput'", RelativeLayout.class);
        target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'viewRoot'", RelativeLayout.class);
        View view1 = Utils.findRequiredView(source, R.id.iv_send_red_p, "field 'ivSendRedP' and method 'onViewClicked'");
        target.ivSendRedP = Utils.castView(view1, R.id.iv_send_red_p, "field 'ivSendRedP'", ImageView.class);
        ivSendRedPView = view1;
        view1.setOnClickListener(new LiveInputClickListener2(this,target));
        View ivGame = Utils.findRequiredView(source, R.id.iv_live_game, "field 'mIvLiveGame' and method 'onViewClicked'");
        target.mIvLiveGame = Utils.castView(ivGame, R.id.iv_live_game, "field 'mIvLiveGame'", ImageView.class);
        ivLiveGameView = ivGame;
        ivGame.setOnClickListener(new LiveInputClickListener3(this,target));
        View ivFirst = Utils.findRequiredView(source, R.id.iv_first_recharge, "field 'mIvFirstRecharge' and method 'onViewClicked'");
        target.mIvFirstRecharge = Utils.castView(ivFirst, R.id.iv_first_recharge, "field 'mIvFirstRecharge'", ImageView.class);
        ivFirstRechargeView = ivFirst;
        ivFirst.setOnClickListener(new LiveInputClickListener4(this,target));
        View vShutup = Utils.findRequiredView(source, R.id.tv_shut_up_time, "field 'tvShutUpTime' and method 'onViewClicked'");
        target.tvShutUpTime = Utils.castView(vShutup, R.id.tv_shut_up_time, "field 'tvShutUpTime'", TextView.class);
        tvShutUpTimeView = vShutup;
        vShutup.setOnClickListener(new LiveInputClickListener5(this,target));
        // This id, like tv_content below, is resolved from com.huancai.shuangyu.R rather than
        // com.cybetra.yami.R.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.imgCloseReminder = Utils.findRequiredViewAsType(source, R.id.img_close_reminder, "field 'imgCloseReminder'", ImageView.class);
        target.rlCloseReminder = Utils.findRequiredViewAsType(source, R.id.rl_close_reminder, "field 'rlCloseReminder'", RelativeLayout.class);
        View tvContent = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_content, "field 'tvContent' and method 'onViewClicked'");
        target.tvContent = Utils.castView(tvContent, com.huancai.shuangyu.R.id.tv_content, "field 'tvContent'", TextView.class);
        tvContentView = tvContent;
        tvContent.setOnClickListener(new LiveInputClickListener6(this,target));
        View imgYami = Utils.findRequiredView(source, R.id.img_yami_emoji, "field 'imgYamiEmoji' and method 'onViewClicked'");
        target.imgYamiEmoji = Utils.castView(imgYami, R.id.img_yami_emoji, "field 'imgYamiEmoji'", ImageView.class);
        imgYamiEmojiView = imgYami;
        imgYami.setOnClickListener(new LiveInputClickListener7(this,target));

        // Bound as a plain View with no cast, so any view type is accepted for this id and the
        // next.
        target.mLiveNewsMsgView = Utils.findRequiredView(source, R.id.live_news_msg_view, "field 'mLiveNewsMsgView'");

        target.mMoreMsgView = Utils.findRequiredView(source, R.id.iv_more_chat_msg_view, "field 'mMoreMsgView'");

        // Click-only binding: the description names just the method, and the view is stored here
        // for unbind rather than on the target.
        View iv_more = Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'");
        moreView=iv_more;
        iv_more.setOnClickListener(new LiveInputClickListener8(this, target));
        View newsVi = Utils.findRequiredView(source, R.id.rl_news, "method 'onViewClicked'");
        newsView=newsVi;
        newsVi.setOnClickListener(new LiveInputClickListener9(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before nulling the field, so the target's fields below can
        // still be cleared through it.
        LiveInputView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields below, so the binding already counts as released even if a
        // later statement throws.
        this.target = null;

        target.img_news = null;
        target.imgGift = null;
        target.llRight = null;
        target.rlDownInput = null;
        target.viewRoot = null;
        target.ivSendRedP = null;
        target.mIvLiveGame = null;
        target.mIvFirstRecharge = null;
        target.tvShutUpTime = null;
        target.mRecyclerView = null;
        target.imgCloseReminder = null;
        target.rlCloseReminder = null;
        target.tvContent = null;
        target.imgYamiEmoji = null;

        target.mLiveNewsMsgView = null;
        target.mMoreMsgView = null;

        // Detaching each listener drops its references to this binding and the target, which the
        // view would otherwise keep reachable.
        imgGiftView.setOnClickListener(null);
        imgGiftView = null;
        ivSendRedPView.setOnClickListener(null);
        ivSendRedPView = null;
        ivLiveGameView.setOnClickListener(null);
        ivLiveGameView = null;
        ivFirstRechargeView.setOnClickListener(null);
        ivFirstRechargeView = null;
        tvShutUpTimeView.setOnClickListener(null);
        tvShutUpTimeView = null;
        tvContentView.setOnClickListener(null);
        tvContentView = null;
        imgYamiEmojiView.setOnClickListener(null);
        imgYamiEmojiView = null;

        moreView.setOnClickListener(null);
        moreView = null;
        newsView.setOnClickListener(null);
        newsView = null;
    }
}
