/*
 * Bar that shows the length of the input text and a keyboard icon. setInputLength updates the
 * count, and a tap on the icon calls showMaxCount(2) on the PublishContract.View2 host.
 * setCallback must be called before any tap, because the click handler uses the callback with no
 * null check.
 */
package com.cybetra.yami.ui.community.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatatec.plus.statistic.community.PublishContract;
import com.cybetra.yami.R;

/**
 * Description 切换键盘按钮，显示当前输入文字长度
 *
 */
public class SwitchKeyboardView extends RelativeLayout {

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.img_keyboard)
    ImageView imgKeyboard;
    @BindView(R.id.ll_content_number)
    LinearLayout llContentNumber;

    private Context context;

    private PublishContract.View2 callback;

    public SwitchKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_switch_keyboard, this));
    }

    @OnClick(R.id.img_keyboard)
    public void onViewClicked() {
        callback.showMaxCount(2);
    }

    /**
     * Shows the length of the text, not the text itself; for example, "hello" shows 5. A null
     * argument throws.
     */
    public void setInputLength(CharSequence inputLength){
        tvNum.setText(inputLength.length() + "");
    }

    public void setCallback(PublishContract.View2 callback) {
        this.callback = callback;
    }
}
