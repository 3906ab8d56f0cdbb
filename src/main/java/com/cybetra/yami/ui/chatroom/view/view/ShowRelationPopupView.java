/*
 * Popup card for a relationship between two users, showing each user's avatar, icon and nickname
 * and the date the relationship was formed. The constructor looks up the card's views and then at
 * once requests the card for a customer id and a relation id. The response goes to
 * RelationCardResultListener, which calls dispatchBindData to fill the views. Avatar taps go to
 * listener objects built with that side's customer id, attached only when the id is non-empty.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.util.StringUtils;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.ui.home.bean.RelationShipCardBean;

import java.util.HashMap;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

public class ShowRelationPopupView extends BasePopupWindow {

    private DynamicImageView leftAvatar;
    private DynamicImageView rightAvatar;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private TextView leftName;
    private TextView rightName;
    private TextView createDate;

    private HttpRequester http;

    /**
     * The views are looked up before the request is sent, so they are ready whenever the response
     * arrives.
     */
    public ShowRelationPopupView(Context context,String currentCustomerId,String relationId) {
        super(context);
        leftAvatar = (DynamicImageView) findViewById(R.id.relation_left_img_avatar);
        rightAvatar = (DynamicImageView) findViewById(R.id.relation_right_img_avatar);
        leftIcon = (ImageView) findViewById(R.id.relation_left_icon);
        rightIcon = (ImageView) findViewById(R.id.relation_right_icon);
        leftName = (TextView) findViewById(R.id.relation_left_user_name);
        rightName = (TextView) findViewById(R.id.relation_right_user_name);
        createDate = (TextView) findViewById(R.id.create_relation_date);
        requestRelation(context,currentCustomerId,relationId);
    }

    // 供请求结果回调绑定数据
    static void dispatchBindData(ShowRelationPopupView popupView, Context context, RelationShipCardBean data) {
        popupView.bindData(context, data);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_relation_layout);
    }


    /**
     * The HttpRequester is created on first use only. The body sends customerId and id, and the
     * listener keeps both this popup and context for binding.
     */
    private void requestRelation(Context context ,String currentCustomerId,String relationId){
        if (http == null) {
            http = new HttpRequester();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", currentCustomerId);
        map.put("id", relationId);
        RequestBody body = ApiClient.createRequestBody(map);

        http.request(ApiClient.getRelationApi().getRelationCard(body), new RelationCardResultListener(this, context));
    }

    /**
     * Each side is filled only when present, so a missing side keeps whatever the layout shows. A
     * nickname is used only when non-empty, and it is normalized and then cut by
     * StringUtils.truncate with a limit of 6.
     */
    private void bindData(Context context,RelationShipCardBean data){
        long dealTime = data.getDealTime();
        RelationShipCardBean.CardLeftBean left = data.getLeft();
        RelationShipCardBean.CardRightBean right = data.getRight();
        if (left != null){
            leftAvatar.loadImage(left.getHeadPortraitUrl());
            ImageLoader.loadImage(leftIcon,left.getResIcon());
            if (!TextUtils.isEmpty(left.getNickName())){
                leftName.setText(StringUtils.truncate(StringUtils.normalize(left.getNickName()), 6));
            }
            String leftCustomerId = left.getCustomerId();
            if (!TextUtils.isEmpty(leftCustomerId)){
                leftAvatar.setOnClickListener(new CancelClickListener(this, context, leftCustomerId));
            }
        }
        if (right !=null){
            rightAvatar.loadImage(right.getHeadPortraitUrl());
            ImageLoader.loadImage(rightIcon,right.getResIcon());
            if (!TextUtils.isEmpty(right.getNickName())){
                rightName.setText(StringUtils.truncate(StringUtils.normalize(right.getNickName()), 6));
            }
            String rightCustomerId = right.getCustomerId();
            if (!TextUtils.isEmpty(rightCustomerId)){
                rightAvatar.setOnClickListener(new NumberClickListener(this, context, rightCustomerId));
            }
        }
        // dealTime is treated as epoch milliseconds and written as year-month-day, even when
        // either side is missing.
        String dateFormat = TimeUtils.millis2String(dealTime,"yyyy-MM-dd");
        createDate.setText("关系建立于"+dateFormat);
    }

}
