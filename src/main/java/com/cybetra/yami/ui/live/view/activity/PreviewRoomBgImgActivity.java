/*
 * Previews a room background. initListeners reads an image URL and an optional SVGA animation path
 * from the launching intent. It loads the image into the bound ImageView, then either hands the
 * animation path to VoiceGiftUtil with the SVGA view or hides that view. The bound views must
 * already be set when it runs.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;

public class PreviewRoomBgImgActivity extends BaseActivity {
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tv_close)
    TextView mTvClode;
    @BindView(R.id.svga_live_background)
    SVGAImageView mSvgaLiveBackground;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_room_bg_img_layout;
    }

    @Override
    public void initViews2() {
        setStatusBarVisibility(View.GONE);
    }

    @Override
    public void initListeners() {
        // Either extra may be absent, in which case getStringExtra gives null; TextUtils.isEmpty
        // treats that like an empty path.
        String preview_img = getIntent().getStringExtra("previewImg");
        String previewSvgaImg = getIntent().getStringExtra("previewSvgaImg");

        ImageLoader.loadWithPlaceholders(mIvBg,preview_img,0,0);
        if (!TextUtils.isEmpty(previewSvgaImg)){
           new VoiceGiftUtil(this,mSvgaLiveBackground).loadPath(previewSvgaImg);
        }else {
            // With no animation path, a running animation is stopped and the SVGA view is set
            // GONE, so only the static image shows. Any exception is printed and the screen still
            // opens.
            try {
                if (mSvgaLiveBackground.isAnimating()) {
                    mSvgaLiveBackground.stopAnimation();
                }
                mSvgaLiveBackground.setVisibility(View.GONE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        mTvClode.setOnClickListener(new PreviewFinishListener(this));
    }
}
