/*
 * A `BaseQuickAdapter` list of nearby users. It draws each row and handles avatar and
 * action-button clicks itself, then passes them to an `OnItemActionListener`. `convert` stores
 * each row's bean, its position and, for the action button, a chat flag in view tags, which
 * `onClick` reads back. `updateUsers` keeps a map keyed by `customerId` so that appended pages
 * never add a user already listed.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.cybetra.yami.common.utils.ClickUtils;
import com.quatatec.lib_component_common.util.StringUtils;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.RealNameDialogUtils;
import com.cybetra.yami.common.utils.TimeFormatUtils;
import com.cybetra.yami.ui.home.bean.HomeNearUserBean;
import com.cybetra.yami.ui.user.widget.GenderView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 附近用户
 */
public class HomeNearUserListAdapter extends BaseQuickAdapter<HomeNearUserBean, BaseViewHolder> implements View.OnClickListener{
    private OnItemActionListener listener;
    /**
     * Mirrors the shown rows by `customerId`. It is rebuilt on refresh and added to on append, and
     * is used only for the duplicate check.
     */
    private Map<String,HomeNearUserBean> userMap = new HashMap<>();
    /**
     * Set from outside; when it is null, a row flagged to play the animation plays nothing.
     */
    public SVGAVideoEntity videoItem;


    /**
     * The context argument is not stored here; the click code uses the base class's `mContext`.
     */
    public HomeNearUserListAdapter(Context context) {
        super(R.layout.item_home_near_user_list,new ArrayList<>());
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Repeated taps that `ClickUtils` reports as too fast are dropped before any tag is read.
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_head: {
                // The tags were set in `convert`: `tag_1` holds the bean and `tag_2` the position.
                HomeNearUserBean bean = (HomeNearUserBean) v.getTag(R.id.tag_1);
                int pos = (int) v.getTag(R.id.tag_2);
                if( null == bean){
                    return;
                }
                if (null !=listener){
                    listener.onHeadClick(pos, bean);
                }
                break;
            }

            case R.id.iv_opera: {
                // When this check returns true, the action click stops here and no tags are read.
                if (RealNameDialogUtils.checkRealName(mContext)) {
                    return;
                }

                HomeNearUserBean bean = (HomeNearUserBean) v.getTag(R.id.tag_1);
                int pos = (int) v.getTag(R.id.tag_2);
                // True means the row was drawn with the chat-up background, false the chat one
                // (see the end of `convert`).
                boolean isChat = (boolean) v.getTag(R.id.tag_3);
                if (null !=listener){
                    listener.onOperaClick(pos, isChat,bean);
                }
                break;
            }

        }
    }

    /**
     * A null collection is ignored. On refresh, the map and the list are replaced. On append, each
     * user whose `customerId` is not yet in the map is added. Example: with A and B shown,
     * appending B, C, C adds only one C, because C enters the map after its first copy.
     */
    public void updateUsers(boolean isRefresh, Collection<? extends HomeNearUserBean> users){
        if( null == users){
            return;
        }
        if( isRefresh){
            userMap.clear();
            for (HomeNearUserBean bean : users) {
                userMap.put(bean.customerId,bean);
            }
            replaceData(users);
        }else{
            Iterator<? extends HomeNearUserBean> iterator = users.iterator();
            if( null != getData()){
                while (iterator.hasNext()){
                    HomeNearUserBean bean = iterator.next();
                    if( !userMap.containsKey(bean.customerId)){
                        getData().add(bean);
                        userMap.put(bean.customerId,bean);
                    }
                }
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Called for each visible row. Tags and click listeners are set again each time, because
     * holders are reused for other items.
     */
    @Override
    protected void convert(final BaseViewHolder helper, HomeNearUserBean item) {
        // A `sex` value of 1 picks the man placeholder; any other value picks the woman one.
        int defaultIcon = item.sex == 1 ? R.mipmap.icon_man : R.mipmap.icon_woman;
        DynamicImageView imageView = helper.getView(R.id.iv_head);

        imageView.loadImage(item.headPortraitUrl, defaultIcon,
                defaultIcon,120);
        imageView.setOnClickListener(this);
        imageView.setTag(R.id.tag_1, item);
        imageView.setTag(R.id.tag_2, helper.getAdapterPosition());

        helper.setVisible(R.id.iv_online,item.onlineStatus == 1);

        String name = StringUtils.nonNull(item.nickName);
        // The nickname is made non-null and then shortened to 10 by `StringUtils`.
        helper.setText(com.huancai.shuangyu.R.id.tv_name, StringUtils.truncate(name, 10));

        GenderView genderView = helper.getView(com.huancai.shuangyu.R.id.gender_view);
        genderView.setGenderView(item.sex, item.age);

        if (TextUtils.isEmpty(item.signName)) {
            ((TextView) helper.getView(R.id.tv_sign)).setText("Ta很懒，什么都没有留下。");
        } else {
            ((TextView) helper.getView(R.id.tv_sign)).setText(item.signName);
        }

        helper.setText(com.huancai.shuangyu.R.id.tv_time, TimeFormatUtils.formatActiveTime(item.activeTime));

        if (item.showSvga){
            // A one-shot flag: it is cleared before the animation starts, so a later rebind of the
            // same item does not replay it. It is also cleared when `videoItem` is null.
            item.showSvga = false;
            if (null !=videoItem){
                SVGAImageView svgaImageView = (SVGAImageView) helper.getView(R.id.svga_view);
                svgaImageView.stopAnimation();
                // One loop per trigger; the running animation is stopped first so a reused view
                // starts clean.
                svgaImageView.setLoops(1);

                svgaImageView.setVideoItem(videoItem);
                svgaImageView.startAnimation();
            }
        }

        ImageView ivOpera = helper.getView(R.id.iv_opera);
        ivOpera.setOnClickListener(this);
        // Fans always get the chat button. Other users get chat-up unless a listener exists and
        // reports them as chatting. With no listener, every non-fan gets chat-up.
        if(item.fans){
            ivOpera.setBackgroundResource(R.drawable.bg_home_near_user_opera_chat);
            ivOpera.setTag(R.id.tag_3, false);
        }else {
            if (null ==listener || !listener.isChatting(item.customerId)){
                ivOpera.setBackgroundResource(R.drawable.bg_home_near_user_opera_chatup);
                ivOpera.setTag(R.id.tag_3, true);
            }else {
                ivOpera.setBackgroundResource(R.drawable.bg_home_near_user_opera_chat);
                ivOpera.setTag(R.id.tag_3, false);
            }
        }
        ivOpera.setTag(R.id.tag_1, item);
        // `helper.getAdapterPosition()` is read at bind time, so this position reflects the list
        // as it was when the row was drawn.
        ivOpera.setTag(R.id.tag_2, helper.getAdapterPosition());
    }


    /**
     * Receives the avatar and action-button clicks, and is asked during binding which button to
     * draw for non-fans.
     */
    public interface OnItemActionListener{
        void onHeadClick(int position, HomeNearUserBean bean);
        void onOperaClick(int position, boolean chatOrChatUp, HomeNearUserBean bean);
        boolean isChatting(String userId);
    }

    /** The meet list's host (HomeNearUserListFragment) under its names: whether a user may be chatted with. */
    public interface CallBack extends OnItemActionListener {
        /**
         * Its result is what `isChatting` returns, so a true result draws the chat button rather
         * than chat-up.
         */
        boolean checkCanChat(String userId);

        @Override
        default boolean isChatting(String userId) {
            return checkCanChat(userId);
        }
    }
}
