/*
 * Inflates a label layout into this RelativeLayout and fills it from a GiftListBean. Every
 * constructor chains to the three-argument one, which inflates the layout and binds the icon,
 * content and jump views through ButterKnife. setData then loads the static icon, shows the
 * activity text and wires the jump button for that bean.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.GiftListBean;

public class ActivityLabelView  extends RelativeLayout {
    @BindView(R.id.iv_gift)
    ImageView mIvGift;
    @BindView(com.huancai.shuangyu.R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_jump)
    TextView mTvJump;
    public ActivityLabelView(Context context) {
        this(context,null);
    }

    public ActivityLabelView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ActivityLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    private void initView(){
        // Passing this as the root attaches the inflated layout directly to this view, so the
        // bound children live inside it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.gift_activity_label_view_layout, this);
        ButterKnife.bind(this,view);
    }

    public void setData(GiftListBean bean) {
      ImageLoader.loadImage(mIvGift,bean.staticIcon);
      mTvContent.setText(bean.actvtContent);
      // A new listener is set on every call and replaces the one left by the previous bean.
      mTvJump.setOnClickListener(new ActivityLabelClickListener(this, bean));
    }
}
