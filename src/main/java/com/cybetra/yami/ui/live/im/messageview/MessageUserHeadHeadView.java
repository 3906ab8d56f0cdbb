/*
 * Custom ConstraintLayout that shows a chat message sender's avatar with its frame, and routes
 * taps and long-presses on the avatar to a message callback listener. Each constructor stores the
 * Context, inflates the layout into this view and caches its three child views. setUserHead then
 * fills those views from a MessageUserBean. When mysteryStatus is 1, a mystery avatar is shown,
 * both frame views are hidden and the tap listener is cleared. Otherwise the portrait and frame
 * load, and a tap passes uid, customer id, room id and an identity value to onHeadClick.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.UserInfoUtils;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.ui.live.im.utils.ImUserState;

public class MessageUserHeadHeadView extends ConstraintLayout {
    private View contentView;
    private DynamicImageView headImage;
    private ImageView frameImage;
    private SVGAImageView svgaImage;
    /**
     * Kept from the constructor because setUserHead does nothing unless this is a live Activity.
     */
    private Context context;


    public MessageUserHeadHeadView(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }
    private void initViews() {
        // With this view as the root, the layout is attached here and the inflater returns this
        // view itself.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.msg_chat_room_user_head_head, this);
        headImage = contentView.findViewById(R.id.img_head);
        frameImage = contentView.findViewById(R.id.iv_user_headFrameUrl);
        svgaImage = contentView.findViewById(com.huancai.shuangyu.R.id.svga);
    }

    public void setUserHead(MessageUserBean bean, ChatMessageCallbacks.OnMessageReadListener listener){
        // Both early returns leave any earlier image and listeners in place.
        if(bean ==  null){
            return;
        }
        if(bean.getPortrait() == null){
            return;
        }
        // For any non-Activity Context, or a destroyed Activity, nothing is loaded and no
        // listeners are set.
        if(context != null && context instanceof Activity){
            if(((Activity)context).isDestroyed()){
                return;
            }
            // Read once here so the click lambda uses the identity the bean had at bind time.
            int identity =bean.getIdentity();
            // mysteryStatus is boxed, so it is checked for null before the comparison unboxes it.
            if(bean.mysteryStatus!=null&&bean.mysteryStatus == 1){
                //神秘人头像
                headImage.loadImage(UserInfoUtils.getMysteryHeadUrl(getContext()), R.mipmap.icon_man_nopadding, R.mipmap.icon_man_nopadding);
                headImage.setOnClickListener(null);
                // Hiding both frame views stops a reused view from keeping another user's frame.
                frameImage.setVisibility(GONE);
                svgaImage.setVisibility(GONE);
            }else{
                // An empty portrait skips the load, so the previous image stays.
                if(!TextUtils.isEmpty(bean.getPortrait())){
                    headImage.loadImage(bean.getPortrait(), R.mipmap.icon_man_nopadding,R.mipmap.icon_man_nopadding);
                }
                headImage.setOnClickListener(v -> {
                    // Repeated fast taps are dropped before any callback runs.
                    if (ClickUtils.isFastClick()){
                        return;
                    }
                    boolean isMysteryEnabled = UserUtils.isMysteryEnabled();
                    // For identity 9, a tap is forwarded only while mystery mode is enabled;
                    // otherwise it is ignored.
                    if(identity == 9){
                        if(isMysteryEnabled){
                            // Room managers send the current user's identity and send nothing if
                            // no current user is set; everyone else sends 0.
                            if(UserUtils.isRoomManager()){
                                if(ImUserState.getCurrentUser()!=null){
                                    listener.onHeadClick(bean.getUid(),bean.getCustomerId(),ImUserState.roomId,ImUserState.getCurrentUser().getIdentity());
                                }
                            }else{
                                listener.onHeadClick(bean.getUid(),bean.getCustomerId(), ImUserState.roomId,0);
                            }
                        }
                    }else{
                        if(UserUtils.isRoomManager()){
                            if(ImUserState.getCurrentUser()!=null){
                                listener.onHeadClick(bean.getUid(),bean.getCustomerId(),ImUserState.roomId,ImUserState.getCurrentUser().getIdentity());
                            }
                        }else{
                            listener.onHeadClick(bean.getUid(),bean.getCustomerId(), ImUserState.roomId,0);
                        }
                    }

                });
                // Both frame URLs and both target views go to the loader, which decides which one
                // to show.
                HeadFrameLoader.loadHeadFrame(context,bean.getHeadFrameUrl(),bean.getHeadFrameNewUrl(),frameImage,svgaImage);

            }
            // Set in both branches, so the long-press reports the mystery name or the real name;
            // returning true consumes the event.
            headImage.setOnLongClickListener(v -> {
                if(bean.mysteryStatus!=null&&bean.mysteryStatus == 1){
                    //神秘人
                    listener.onHeadLongPress(UserInfoUtils.getMysteryName(getContext()));
                }else{
                    listener.onHeadLongPress(bean.getName());
                }
                return true;
            });
        }
    }

    /**
     * Each constructor repeats the same Context capture and inflation, so views made from XML
     * behave the same.
     */
    public MessageUserHeadHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public MessageUserHeadHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public MessageUserHeadHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initViews();
    }
}
