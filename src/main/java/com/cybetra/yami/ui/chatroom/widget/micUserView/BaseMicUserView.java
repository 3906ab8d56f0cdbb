/*
 * Base seat view that animates a speaking indicator around a mic user. Subclasses supply the SVGA
 * image view and the HeadWaveView through bindViews. updateMicWave then plays the seat's SVGA wave
 * when micWaveUrl is set, falls back to the drawn head wave otherwise, and hides the SVGA 1.8 s
 * after the last loud update. hideWave stops both indicators once the mic is off, banned or quiet.
 */
package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.contract.ICRMicUser;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.widget.HeadWaveView;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import org.jetbrains.annotations.NotNull;

/**
 * 麦位view基类，继承ConstraintLayout
 */
public abstract class BaseMicUserView extends ConstraintLayout implements ICRMicUser {
    /**
     * Defaults to 26 dp and is applied to the head wave each time it starts.
     */
    private int initialRadius;
    private final Context context;
    private HeadWaveView headWaveView;
    /**
     * Created on the first loud update with a URL; once it is non-null, later updates replay the
     * animation instead of parsing again.
     */
    private ParserSvga svgaParser;
    /**
     * Time of the last loud SVGA update. It starts at 0, so the first quiet update hides the SVGA
     * right away.
     */
    private long lastWaveTime;

    SVGAImageView waveImageView;
    /**
     * Gates the replay path; this class only reads it.
     */
    boolean waveShown;

    public BaseMicUserView(@NonNull @NotNull Context context) {
        this(context, null);
    }

    /**移除水波纹*/
    public void hideWave(CRMicListBean mic){
        // Exceptions, including the one from a null mic, are caught and printed, so a failed stop
        // never reaches the caller.
        try{
            if(mic.micSwitch==0 || mic.banMicState==1 || mic.volume<=10){
                if(headWaveView!=null){
                    headWaveView.stop();
                }
                if(waveImageView!=null){
                    waveImageView.stopAnimation(true);
                    waveImageView.setVisibility(View.GONE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    protected void setInitialRadius(int initialRadius) {
        this.initialRadius = initialRadius;
    }

    public BaseMicUserView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseMicUserView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.initialRadius = DensityUtils.dp2px(26.0F);
    }

    @Override
    public void updateMicWave(CRMicListBean bean) {
        // Volume must exceed 10, which matches the <=10 cutoff in hideWave.
        if (bean.banMicState == 0 && bean.micState == 1 && bean.volume > 10) {
            if (waveImageView != null && !TextUtils.isEmpty(bean.micWaveUrl)) {
                lastWaveTime = System.currentTimeMillis();
                if (headWaveView != null) {
                    headWaveView.stop();
                }
                // Without the light flag, the first call parses with WaveSvgaCallback; later calls
                // replay the loaded animation.
                if (svgaParser == null && !bean.updateWaveLight) {
                    svgaParser = new ParserSvga(context, new WaveSvgaCallback(this));
                    svgaParser.parse(bean.micWaveUrl, waveImageView, false);
                }else {
                    if(waveShown&&!bean.updateWaveLight){
                        waveImageView.setVisibility(View.VISIBLE);
                        waveImageView.startAnimation();
                    }

                }
                // The light flag forces a fresh parse with the light callback and is then cleared
                // on the bean, so the next update takes the normal path with a non-null parser.
                if(bean.updateWaveLight){
                    svgaParser = new ParserSvga(context, new WaveLightSvgaCallback(this));
                    svgaParser.parse(bean.micWaveUrl, waveImageView, false);
                    bean.updateWaveLight = false;
                }

            } else {
                // The head wave is used when there is no SVGA view or no wave URL; this path does
                // not update lastWaveTime.
                if (waveImageView != null) {
                    waveImageView.setVisibility(View.GONE);
                    waveImageView.stopAnimation();
                }
                if (headWaveView != null) {
                    headWaveView.setColor(R.color.color_47D68F);
                    headWaveView.setInitialRadius(initialRadius);
                    headWaveView.start();
                }

            }
        } else {
            // waveImageView is used here without a null check, so bindViews must run first.
            // Example: with the last loud update at 1000 ms, a quiet update at 2500 ms keeps the
            // animation (1500 < 1800), and one at 2900 ms hides it.
            if (System.currentTimeMillis() - lastWaveTime >= 1800L) {
                waveImageView.setVisibility(View.GONE);
                waveImageView.stopAnimation();
            }
        }
    }

    protected void bindViews(SVGAImageView waveImageView, HeadWaveView headWaveView) {
        this.waveImageView = waveImageView;
        this.headWaveView = headWaveView;
        // The loop count is set once here, before any parse can start the animation.
        this.waveImageView.setLoops(-1);
    }
}
