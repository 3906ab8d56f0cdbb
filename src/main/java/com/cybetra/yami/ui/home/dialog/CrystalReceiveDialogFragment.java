/*
 * Shows a full-screen dialog announcing one received crystal gift. newInstance stores the gift
 * bean and a url in the arguments, handleArguments reads them back, and initView fills in the icon
 * and the "name x1" label and wires the OK button. When the Hawk flag
 * "show_crystal_lottery_animation" is missing or true, an SVGA guide plays once before the receive
 * layout appears. When the flag is false, the layout shows at once. Tapping OK calls the
 * registered listener's open() and then dismisses, so the listener must be set before the tap for
 * open() to fire.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.ui.community.bean.CrystalGiftListBean;

public class CrystalReceiveDialogFragment extends BaseDialogFragment  {

    @BindView(R.id.ok)
    TextView mOk;
    @BindView(com.huancai.shuangyu.R.id.svga)
    SVGAImageView mSvga;
    @BindView(R.id.lay_receive)
    LinearLayout mLayReceive;
    @BindView(R.id.giftImg)
    ImageView giftImg;
    @BindView(com.huancai.shuangyu.R.id.giftName)
    TextView giftName;
    /**
     * 礼物列表
     */
    private  CrystalGiftListBean bean;
    String url;
    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_crystal_receive;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        if (arguments != null) {
            // The keys here must match the ones written in newInstance; a missing key leaves bean
            // null and the whole of initView is skipped.
            bean = (CrystalGiftListBean) arguments.getSerializable("crystalGiftListBean");
            url = arguments.getString("url");
        }
    }

    @Override
    protected void initData() {
        context = getContext();
    }

    @Override
    protected void initListener2() {

    }



    @Override
    protected void initView(View view) {
       // With no bean, no text is set and OK gets no click handler, so the SVGA view and receive
       // layout keep the visibility given in the layout file.
       if (bean != null){
           ImageLoader.loadImage(giftImg,bean.staticIcon);
           // The count is appended with no space, so a gift named "Rose" shows as "Rosex1".
           giftName.setText(bean.giftName + "x1");
           mOk.setOnClickListener(v -> {
               // The null check lets the dialog run without a listener; OK then only dismisses.
               if (positionListener != null){
                   positionListener.open();
               }
               dismiss();
           });

           // The guide animation plays first; the receive layout shows once it is done or disabled
           if (Hawk.get("show_crystal_lottery_animation", true)) {
               mSvga.setVisibility(View.VISIBLE);

               SVGAParser parser = new SVGAParser(getContext());
               // The guide is loaded by asset name. Either onComplete starts playback or onError
               // reveals the receive layout, so the user is never left with neither view.
               parser.parse("svga/crystall_lottery_guide.svga", new SVGAParser.ParseCompletion() {
                   @Override
                   public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                       SVGADrawable drawable = new SVGADrawable(videoItem);
                       mSvga.setImageDrawable(drawable);
                       // A single loop lets onFinished fire once after playback, and that call
                       // swaps in the receive layout.
                       mSvga.setLoops(1);
                       mSvga.startAnimation();
                   }

                   @Override
                   public void onError() {
                       // If parsing fails there is nothing to play, so the receive layout is shown
                       // straight away instead of waiting for onFinished.
                       mSvga.setVisibility(View.GONE);
                       mLayReceive.setVisibility(View.VISIBLE);
                   }
               });
               // This callback is attached to the same view that onComplete starts, and its
               // onFinished is the only path that reveals the layout after a successful parse.
               mSvga.setCallback(new SVGACallback() {
                   @Override
                   public void onPause() {

                   }

                   @Override
                   public void onFinished() {
                       mSvga.setVisibility(View.GONE);
                       mLayReceive.setVisibility(View.VISIBLE);
                   }

                   @Override
                   public void onRepeat() {

                   }

                   @Override
                   public void onStep(int frame, double percentage) {

                   }
               });
           }else {
               mSvga.setVisibility(View.GONE);
               mLayReceive.setVisibility(View.VISIBLE);

           }
       }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Gravity FILL with MATCH_PARENT on both axes makes the dialog window cover the whole
        // screen, and a touch outside the content cancels it.
        getDialog().getWindow().setGravity(Gravity.FILL);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().setCanceledOnTouchOutside(true);
    }



    /**
     * Stores the listener in positionListener, which the OK handler reads when it is tapped.
     */
    public void setOnChangePositionListener(OnChangePositionListener positionListener) {
        this.positionListener = positionListener;
    }

    OnChangePositionListener positionListener;

    /**
     * The bean is stored with putSerializable, and both keys must stay in step with
     * handleArguments.
     */
    public static CrystalReceiveDialogFragment newInstance(CrystalGiftListBean bean,String url) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("crystalGiftListBean",bean);
        bundle.putString("url",url);
        CrystalReceiveDialogFragment fragment = new  CrystalReceiveDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * open() is called once for each OK tap, just before the dialog dismisses itself.
     */
    public interface OnChangePositionListener {
        void open();
    }

}
