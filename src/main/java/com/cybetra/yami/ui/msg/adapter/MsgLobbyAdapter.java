/*
 * Shows order-lobby entries in a RecyclerView. The adapter owns a list of MsgOrderLobbyBean.Lobby,
 * filled with addLobbies and emptied with clearLobbies. Each row shows age, level, avatar, gender
 * label, publish time and a grab button whose look follows publishStatus. Rows inflate
 * item_msg_lobby through LobbyViewHolder, which looks up its views once, and each bind attaches a
 * fresh LobbyClickListener that receives the adapter, the position and the lobby. The
 * OnButtonClickListener set by setOnBtnClickListener is held in a package-visible field.
 */
package com.cybetra.yami.ui.msg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.msg.bean.MsgOrderLobbyBean;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.util.ArrayList;
import java.util.List;

public class MsgLobbyAdapter extends RecyclerView.Adapter {
    /**
     * Used to inflate rows and to resolve button text colors.
     */
    private Context context;
    OnButtonClickListener onBtnClickListener;
    /**
     * Starts empty; getLobbies returns this same list object, so a caller's changes to it change
     * what the adapter binds.
     */
    List<MsgOrderLobbyBean.Lobby> lobbies = new ArrayList<>();

    public MsgLobbyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only clears; no notify is sent here, so the screen updates on the next notify, such as the
     * one addLobbies sends.
     */
    public void clearLobbies() {
        lobbies.clear();
    }
    public List<MsgOrderLobbyBean.Lobby> getLobbies(){
        return lobbies;
    }

    @Override
    public int getItemCount() {
        return lobbies.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LobbyViewHolder viewHolder = (LobbyViewHolder) holder;

        // RecyclerView passes a position below getItemCount, which is the list size, so the lookup
        // stays in range.
        MsgOrderLobbyBean.Lobby lobby = lobbies.get(position);


        viewHolder.ageTv.setText(String.valueOf(lobby.age));
        viewHolder.levelTv.setText(String.valueOf(lobby.level));
        // The level is parsed only to pick the background; for "12" the background for 12 is set,
        // while a non-numeric level keeps its text but leaves the background unchanged.
        try {
            int level = Integer.valueOf(lobby.level);
            viewHolder.levelLayout.setBackground(UserViewUtils.getUserLevelBackground(level));
        }catch (Exception e){
        }

        // gender 1 means male; any other value, including 0, uses the female placeholder, label
        // and icon.
        int imgDefaultId = lobby.gender==1?R.mipmap.icon_man: R.mipmap.icon_woman;
        //加载头像
        viewHolder.avatarImg.loadImage(lobby.avatarUrl, imgDefaultId);

        //设置性别背景
        viewHolder.sexLayout.setBackgroundResource( lobby.gender==1? R.drawable.man_label_bg: R.drawable.weman_label_bg);
        //设置性别图标
        viewHolder.sexIv.setImageResource(lobby.gender==1? R.drawable.man_icon:R.drawable.iv_woman_icon);

        viewHolder.timeTv.setText(lobby.publishTime);

        // Status 0 enables and selects the button with dark text; statuses 1 and 2 disable and
        // deselect it with grey text and the normal alert icon, and differ only in the label.
        int status = lobby.publishStatus;
        //订单状态 0等待抢单,1取消,2已抢
        if (status == 0){
            viewHolder.orderBtn.setEnabled(true);
            viewHolder.orderBtn.setSelected(true);
            viewHolder.orderBtn.setTextColor(context.getResources().getColor(R.color.color_262626));
            viewHolder.orderBtn.setText("抢单");
            viewHolder.alertIv.setImageResource(R.mipmap.icon_msg_lobby_alert);
        }else if (status == 1){//已取消
            viewHolder.orderBtn.setEnabled(false);
            viewHolder.orderBtn.setSelected(false);
            viewHolder.orderBtn.setTextColor(context.getResources().getColor(R.color.color_AEB0B3));
            viewHolder.orderBtn.setText("已取消");
            viewHolder.alertIv.setImageResource(R.mipmap.icon_msg_lobby_alert_noraml);
        }else if (status == 2){//已抢
            viewHolder.orderBtn.setEnabled(false);
            viewHolder.orderBtn.setSelected(false);
            viewHolder.orderBtn.setTextColor(context.getResources().getColor(R.color.color_AEB0B3));
            viewHolder.orderBtn.setText("已被抢");
            viewHolder.alertIv.setImageResource(R.mipmap.icon_msg_lobby_alert_noraml);
        }

        // A new listener on each bind carries this row's position and lobby.
        viewHolder.orderBtn.setOnClickListener(new LobbyClickListener(this,position,lobby));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        View view= LayoutInflater.from(context).inflate(R.layout.item_msg_lobby, parent, false);
        return new LobbyViewHolder(view);
    }

    public void setOnBtnClickListener(OnButtonClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public interface OnButtonClickListener{
        void onButtonClick(int position, String orderId, String orderType);
    }

    /**
     * null is ignored; otherwise items are appended after the existing ones and every row is
     * redrawn, so 10 shown plus 10 added gives 20 rows.
     */
    public void addLobbies(List<MsgOrderLobbyBean.Lobby> lobbies) {
        if (lobbies!=null){
            this.lobbies.addAll(lobbies);
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up the row's views once per inflated layout so binds don't search the view tree again.
     */
    class LobbyViewHolder extends RecyclerView.ViewHolder{
        private DynamicImageView avatarImg;
        private TextView nickNameTv;
        private LinearLayout levelLayout;
        private TextView  levelTv;
        private LinearLayout sexLayout;
        private ImageView sexIv;
        private TextView ageTv;
        private Button orderBtn;
        private TextView timeTv;
        private ImageView alertIv;
        public LobbyViewHolder(View view) {
            super(view);
            avatarImg = (DynamicImageView)view.findViewById(R.id.img_avatar);
            nickNameTv = (TextView)view.findViewById(R.id.txt_nickName);
            levelLayout = (LinearLayout)view.findViewById(R.id.ll_level);
            levelTv = (TextView)view.findViewById(com.huancai.shuangyu.R.id.txt_level);
            sexLayout = (LinearLayout)view.findViewById(R.id.ll_sex);
            sexIv = (ImageView)view.findViewById(R.id.img_sex);
            ageTv = (TextView)view.findViewById(com.huancai.shuangyu.R.id.tv_age);
            orderBtn = (Button)view.findViewById(R.id.btn_to_order);
            timeTv = (TextView)view.findViewById(R.id.tv_time);
            alertIv = (ImageView)view.findViewById(R.id.img_alert);
        }
    }

}
