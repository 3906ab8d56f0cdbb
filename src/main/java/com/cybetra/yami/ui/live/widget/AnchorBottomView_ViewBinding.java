/*
 * Connects AnchorBottomView's layout to its fields and click handler, and unbind undoes this. The
 * two-argument constructor finds each view in source and casts it to the field's type. Each of the
 * six clickable views gets its own click listener object, and a reference to that view is kept
 * here. unbind reverses all of this: it clears every bound field on the target and removes each
 * stored click listener, so the target no longer reacts to taps.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class AnchorBottomView_ViewBinding implements Unbinder {
    private AnchorBottomView target;
    private View musicView;
    private View yinxiaoView;
    private View chatView;
    private View moreView;
    private View pkView;
    private View emojiView;

    @UiThread
    public AnchorBottomView_ViewBinding(AnchorBottomView mainView) {
        // Uses the bar itself as the lookup root. This works because its layout is inflated into
        // the view.
        this(mainView, mainView);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnchorBottomView mainView = this.target;
        // Setting target to null before the cleanup makes any second unbind throw instead of
        // clearing the views twice.
        if (mainView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            mainView.llMusic = null;
            mainView.llYinxiao = null;
            mainView.llChat = null;
            mainView.llMore = null;
            mainView.llBottomBar = null;
            mainView.mRedDot = null;
            mainView.mTvPkTimes = null;
            mainView.mPkRedDot = null;
            mainView.mLlPk = null;
            mainView.mIvPk = null;
            this.musicView.setOnClickListener(null);
            this.musicView = null;
            this.yinxiaoView.setOnClickListener(null);
            this.yinxiaoView = null;
            this.chatView.setOnClickListener(null);
            this.chatView = null;
            this.moreView.setOnClickListener(null);
            this.moreView = null;
            this.pkView.setOnClickListener(null);
            this.pkView = null;
            this.emojiView.setOnClickListener(null);
            this.emojiView = null;
        }
    }

    @UiThread
    public AnchorBottomView_ViewBinding(AnchorBottomView mainView, View source) {
        this.target = mainView;
        // findRequiredView throws when the id is not in source, and the quoted text names the
        // field and method in that error. castView then checks the view's type before it is
        // assigned.
        View view = Utils.findRequiredView(source, R.id.ll_music, "field 'llMusic' and method 'onViewClicked'");
        mainView.llMusic = Utils.castView(view, R.id.ll_music, "field 'llMusic'", LinearLayout.class);
        this.musicView = view;
        view.setOnClickListener(new AnchorBottomViewClickListener(this, mainView));
        view = Utils.findRequiredView(source, R.id.ll_yinxiao, "field 'llYinxiao' and method 'onViewClicked'");
        mainView.llYinxiao = Utils.castView(view, R.id.ll_yinxiao, "field 'llYinxiao'", LinearLayout.class);
        this.yinxiaoView = view;
        view.setOnClickListener(new AnchorBottomViewSecondClickListener(this, mainView));
        view = Utils.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'onViewClicked'");
        mainView.llChat = Utils.castView(view, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
        this.chatView = view;
        view.setOnClickListener(new AnchorBottomViewThirdClickListener(this, mainView));
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
        mainView.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", RelativeLayout.class);
        this.moreView = view;
        view.setOnClickListener(new AnchorBottomViewFourthClickListener(this, mainView));
        // Views without a click binding are assigned directly from findRequiredView or
        // findRequiredViewAsType, and no reference to them is kept here.
        mainView.llBottomBar = Utils.findRequiredViewAsType(source, R.id.llBottomBar, "field 'llBottomBar'", LinearLayout.class);
        mainView.mRedDot = Utils.findRequiredView(source, R.id.live_news_msg_view, "field 'mRedDot'");
        mainView.mTvPkTimes = Utils.findRequiredViewAsType(source, R.id.tv_pk_times, "field 'mTvPkTimes'", TextView.class);
        mainView.mPkRedDot = Utils.findRequiredView(source, R.id.live_news_pk_view, "field 'mPkRedDot'");
        view = Utils.findRequiredView(source, R.id.ll_pk, "field 'mLlPk' and method 'onViewClicked'");
        mainView.mLlPk = Utils.castView(view, R.id.ll_pk, "field 'mLlPk'", RelativeLayout.class);
        this.pkView = view;
        view.setOnClickListener(new AnchorBottomViewFirstClick(this, mainView));
        mainView.mIvPk = Utils.findRequiredViewAsType(source, R.id.iv_pk, "field 'mIvPk'", ImageView.class);
        // The emoji button has no field on the target. It is looked up only to attach a listener,
        // and it is kept in emojiView so that unbind can detach it.
        view = Utils.findRequiredView(source, R.id.img_yami_emoji, "method 'onViewClicked'");
        this.emojiView = view;
        view.setOnClickListener(new AnchorBottomViewSecondClick(this, mainView));
    }
}
