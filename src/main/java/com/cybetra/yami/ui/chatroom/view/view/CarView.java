/*
 * A FrameLayout that starts hidden, inflates its own layout, binds its child views with
 * ButterKnife, and gives the SVGA view to a VoiceGiftUtil. show() makes it visible, fills the
 * user, name and type labels, and plays the given URL once through that util. clear() and
 * clearSvga() stop the animation and drop its drawable, and isAnimating() reports the SVGA view's
 * state. setBigGiftListener forwards a listener to the same util, which the constructors always
 * create.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;

public class CarView extends FrameLayout {

    @BindView(R.id.svga_vcar)
    SVGAImageView svgaVcar;
    @BindView(R.id.tvVCarUser)
    TextView tvCarUser;
    @BindView(R.id.tvVCarName)
    TextView tvCarName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rel_vcar)
    ConstraintLayout relVcar;
    private VoiceGiftUtil giftUtil;

    public CarView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The order matters: ButterKnife must bind after the layout is inflated so that svgaVcar is
     * set before it is passed to VoiceGiftUtil.
     */
    private void initView() {
        // No method in this class sets the view back to GONE; clear() only stops and drops the
        // animation.
        setVisibility(View.GONE);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_svg_vcar_chatroom, this);
        ButterKnife.bind(this, inflate);
        this.giftUtil = new VoiceGiftUtil(getContext(), svgaVcar);
    }

    public void show(String url, String userNmae, String carName, String type) {
        setVisibility(View.VISIBLE);
        tvCarUser.setText(userNmae);
        tvCarName.setText(carName);
        tvType.setText("光临本" + type);
        // setLoops(1) makes the animation play once; the first two loadLayers arguments are passed
        // as null.
        giftUtil.setLoops(1).loadLayers(null, null, url);
    }

    /**
     * Returns false once svgaVcar has been nulled, for example after CarView_ViewBinding.unbind.
     */
    public boolean isAnimating(){
       if (svgaVcar != null) {
           return svgaVcar.isAnimating();
       }
       return false;
    }
    public void clear() {
        clearSvga();
    }

    /**
     * The drawable's callback is detached before the view lets go of it, so the old drawable no
     * longer points back at this view for redraws.
     */
    public void clearSvga() {
        if (svgaVcar != null) {
            svgaVcar.stopAnimation(true);
            Drawable drawable = svgaVcar.getDrawable();
            if (drawable != null) {
                drawable.setCallback(null);
            }
            svgaVcar.setImageDrawable(null);
            svgaVcar.setBackground(null);
        }
    }

    public void setBigGiftListener(VoiceGiftUtil.VoiceGiftListener listener) {
        if (this.giftUtil != null) {
            this.giftUtil.setListener(listener);
        }
    }

    /**
     * The vehicle stops and its frames are dropped when owner is destroyed.
     */
    public void bindLifecycle(LifecycleOwner owner) {
        // Each call adds a new observer, so calling it twice registers two observers.
        owner.getLifecycle().addObserver(new CarLifecycleObserver(this));
    }

}
