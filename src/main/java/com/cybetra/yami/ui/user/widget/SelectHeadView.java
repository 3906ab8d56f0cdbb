/*
 * Panel that inflates activity_select_head_picture into itself and exposes photograph,
 * album-choose and cancel text views, whose clicks reach onViewClicked through
 * SelectHeadView_ViewBinding.
 */
package com.cybetra.yami.ui.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.presenter4.MediaPresenter;

public class SelectHeadView extends RelativeLayout {
    /**
     * Filled in only when a SelectHeadView_ViewBinding is built for this view; the constructor
     * does not bind, so these stay null until then.
     */
    @BindView(R.id.tv_photograph)
    TextView tvPhotograph;
    @BindView(R.id.tv_album_choose)
    TextView tvAlbumChoose;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    View rootView;

    MediaPresenter photoHelper;


    public SelectHeadView(Context context, AttributeSet attr) {
        super(context, attr);

        // With a non-null root, inflate attaches to it and returns it, so rootView is this view
        // itself.
        rootView = LayoutInflater.from(context).inflate(com.cybetra.yami.R.layout.activity_select_head_picture, this);
        photoHelper = new MediaPresenter();
    }

    @OnClick({R.id.tv_photograph, R.id.tv_album_choose, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_photograph:
                break;
            case R.id.tv_album_choose:
                break;
            case R.id.tv_cancel:
                break;
        }
    }
}
