/*
 * Shows a bottom-anchored rules dialog whose text comes from a configuration request. initData
 * attaches the view to the presenter and asks for the config, and onConfigLoaded renders
 * description2 as HTML into the description view. The close icon dismisses the dialog, and no
 * arguments are passed or read.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.cybetra.yami.contract.live.wish.GiftWishContract;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.ui.live.model.GiftWishConfig;
import com.cybetra.yami.ui.live.presenter.GiftWishPresenter;

public class WishGiftDialogFragment extends BaseDialogFragment<GiftWishPresenter> implements GiftWishContract.View2 {

    @BindView(R.id.close)
    ImageView mClose;
    @BindView(com.cybetra.yami.R.id.description)
    TextView mDescription;



    /**
     * The Bundle stays empty, matching handleArguments, which reads nothing.
     */
    public static WishGiftDialogFragment newInstance() {

        Bundle bundle = new Bundle();

        WishGiftDialogFragment fragment = new WishGiftDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initView(View view) {
       mClose.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               dismiss();
           }
       });
    }

    @Override
    protected void initData() {
        context = getContext();
        presenter.attachView(this);
        // Attaching first ensures the config callback can reach this fragment when the response
        // comes back.
        presenter.getConfig();
    }

    @Override
    protected void initListener2() {

    }

    @Override
    public void handleArguments(Bundle arguments) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    protected int getLayoutResId() {
        return com.cybetra.yami.R.layout.dialog_wish_gift_rule;
    }

    /**
     * A null config or empty description2 leaves the layout's own text; HTML is parsed without an
     * image getter or tag handler.
     */
    @Override
    public void onConfigLoaded(GiftWishConfig data) {
        if(data!=null&&!TextUtils.isEmpty(data.description2)){
            mDescription.setText(Html.fromHtml(data.description2, null, null));
        }


    }
}
