/*
 * Custom layout that inflates its own content, starts a TimeCounter as soon as it is built from
 * XML, and hides itself when the commit text is tapped.
 */
package com.cybetra.yami.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.listener.TimeCounter;

public class AuthenticationView extends RelativeLayout {
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private Context context;
    public TimeCounter helper;
    private String phoneNumber;

    public AuthenticationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Inflating with this as root attaches the layout directly to the view, so binding against it
     * finds tv_commit; the counter starts here, not when the view is shown.
     */
    public void init() {
        View view = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.view_authentication, this);
        ButterKnife.bind(this, view);
        helper = new TimeCounter();
        helper.start();
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        this.setVisibility(GONE);
    }

    public void setPhoneNumber(String phoneNumber){
        this.phoneNumber = phoneNumber;
    }

}
