/*
 * Binds AcousticListItemBean rows into one of two item layouts chosen by layoutType: 1 gives the
 * sent layout and any other value gives the received one. Sent rows show the note text and how
 * many people picked it up, and their chat entry is visible only once the note state is 1.
 * Received rows show the sender's nickname, avatar and note text. A click on the chat entry passes
 * the bean and its position to the listener. setLayoutType must be called before binding, because
 * both the layout id and the bind branch read it.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.core.user.acoustic.AcousticItemListener;
import com.cybetra.yami.ui.user.bean.AcousticListItemBean;

public class AcousticListAdapter extends BaseRecycleAdapter<AcousticListItemBean> {

    private int layoutType;

    private AcousticItemListener listener;

    private Context context;


    @Override
    protected int getItemLayoutId() {
        if (layoutType==1){
            return R.layout.item_acoustic_send;
        }else {
            return R.layout.item_acoustic_receive;
        }

    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setListener(AcousticItemListener listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindItem(int position, View itemView, AcousticListItemBean bean) {
       // The content id comes from the cn.udesk R class, while the other ids come from the app's
       // R.
       TextView content =  itemView.findViewById(cn.udesk.R.id.content);
       TextView takeNoteTime =  itemView.findViewById(R.id.takeNoteTime);
       TextView pickUpTime  =  itemView.findViewById(R.id.pickUpTime);
       LinearLayout chatLinear  =  itemView.findViewById(R.id.chatLinear);

       takeNoteTime.setText(bean.getTakeNoteTime());
       if (layoutType==1){
           content.setText(bean.getContent());
           // Note state 1 shows the reply wording and the chat entry. Any other state makes the
           // entry INVISIBLE, so it still keeps its space in the row.
           if (bean.getNoteState()==1){
               pickUpTime.setText(String.format("已被%s人接收，已被回复",bean.getPickUpTime()));
               chatLinear.setVisibility(View.VISIBLE);
           }else {
               chatLinear.setVisibility(View.INVISIBLE);
               pickUpTime.setText(String.format("已被%s人接收",bean.getPickUpTime()));
           }

            chatLinear.setOnClickListener(v -> {
                if (listener != null) {
                    // Only in the sent layout, and only when a listener is set, the bean's reply
                    // state is set to -1 before the listener is called.
                    bean.setReplyState(-1);
                    listener.onChatClick(bean, position);
                }
            });

       }else {

           // In the received layout the content view holds the nickname and the pickUpTime view
           // holds the note text.
           content.setText(bean.getNickName());
           pickUpTime.setText(bean.getContent());
           DynamicImageView ivHead = itemView.findViewById(R.id.iv_head);
           ivHead.loadImage(bean.getHeadPortraitUrl(), R.drawable.iv_default_user);

                chatLinear.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onChatClick(bean, position);
                    }
                });

       }

    }

}
