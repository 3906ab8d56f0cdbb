/*
 * Plays a full-screen SVGA animation that previews a car, then closes on a tap. initListeners
 * reads the "carId" intent extra and asks the presenter for that car's detail. showCarDetail, the
 * CarDetailView method this activity implements, either plays the animation from the bean's
 * getVcarUrl or, when there is nothing to play, stops and hides the animation view. Tapping the
 * root layout is handled by PreviewDressUpBackListener.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.plus.statistic.contract3.CarDetailContract;
import com.quatatec.plus.statistic.presenter4.CarDetailPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.cybetra.yami.ui.user.bean.CarDetailBean;

/**
 * 座驾预览页
 */
public class PreviewDressUpActivity extends BaseActivity<CarDetailPresenter> implements CarDetailContract.CarDetailView {

    @BindView(R.id.cl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.svga_live_background)
    SVGAImageView mSvgaLiveBackground;

    @Override
    public void showCarDetail(CarDetailBean carDetailBean) {
        // A null bean or empty URL leaves nothing to load, so any running animation is stopped and
        // the view hidden instead of showing a stale one.
        if (carDetailBean == null || TextUtils.isEmpty(carDetailBean.getVcarUrl())) {
            try {
                if (mSvgaLiveBackground.isAnimating()) {
                    mSvgaLiveBackground.stopAnimation();
                }
                mSvgaLiveBackground.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // A new VoiceGiftUtil is built on each call, bound to this activity and the same SVGA
        // view.
        new VoiceGiftUtil(this, mSvgaLiveBackground).loadPath(carDetailBean.getVcarUrl());
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Whatever animation ids a caller passes are replaced by 0, so every transition this
        // activity requests runs with no animation.
        super.overridePendingTransition(0, 0);
    }

    @Override
    public void initViews2() {
        // Registers this activity with the presenter as its CarDetailView.
        presenter.attachView(this);
        setStatusBarVisibility(View.GONE);
        resetBackground();
    }

    @Override
    public void initListeners() {
        Intent intent = getIntent();
        // If the extra is absent, carId is null and is passed to the presenter unchanged.
        String carId = intent.getStringExtra("carId");
        presenter.requestCarDetail(carId);
        mRlRoot.setOnClickListener(new PreviewDressUpBackListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_dress_up_bg_layout;
    }
}
