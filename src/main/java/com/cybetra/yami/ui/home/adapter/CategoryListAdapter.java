/*
 * Shows host entries in a two-column grid, each with a square cover, tag icons, name, age, price
 * and a voice clip with a play button and a seconds readout. An entry whose customerId is "-1" is
 * drawn as a footer instead, and FooterSpanSizeLookup is installed when the RecyclerView uses a
 * GridLayoutManager. Two lists, playingFlags and voiceTexts, hold per-row playback state in step
 * with dataList, so every change to dataList must be followed by refreshVoiceStates before any
 * bind. playVoice starts playback through MediaPlayerManager and passes a VoicePlayerCallback for
 * the row, and startCountdown runs a one-second timer that rewrites the playing row's state and
 * rebinds the list on each tick.
 */
package com.cybetra.yami.ui.home.adapter;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.quatatec.plus.statistic.voice.MediaPlayerManager;
import com.quatatec.plus.statistic.voice.SchedulerTransformer;
import com.quatatec.plus.statistic.voice.VoiceAnimationPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DeviceUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;
import com.cybetra.yami.ui.user.widget.HomeSkillView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The ordinals are used as view-type ints, so content is 0 and footer is 1; reordering the
     * constants changes both.
     */
    public enum ITEM_TYPE{
        ITEM_TYPE_CONTENT, //主播内容
        ITEM_TYPE_FOOTER, //底部没有更多位置
    }
    /**
     * Kept as an Activity because binding reads its resources and its screen width.
     */
    Activity context;
    List<DavListInfoBean> dataList;
    OnItemClickListener onItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(int pos, DavListInfoBean userInfo);
    }

    /**
     * The caller's list object is stored, not copied, so replaceData and appendData change that
     * same list. refreshVoiceStates runs here so the two state lists have one entry per item
     * before the first bind.
     */
    public CategoryListAdapter(Activity context,List<DavListInfoBean> dataList) {
        this.context = context;
        this.dataList = dataList;
        voicePlayer = new VoiceAnimationPresenter(context, "", 2);
        voicePlayer.setShowTime(true);
        refreshVoiceStates();
    }

    /**
     * The held list is cleared and refilled rather than replaced, which keeps the reference given
     * to the constructor.
     */
    public void replaceData(List<DavListInfoBean> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        // The state lists are rebuilt before notifying so that no bind indexes them at a size that
        // no longer matches dataList.
        refreshVoiceStates();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The whole list is scanned on every call, and the last entry with customerId "-1" is the
     * footer. Earlier "-1" entries render as content. For example, in five items where index 4 is
     * "-1", position 4 returns type 1 and positions 0 to 3 return 0.
     */
    @Override
    public int getItemViewType(int position) {
        int footerPosition = -1;
        for (int i = 0; i < dataList.size(); i++) {
            if (!TextUtils.isEmpty(dataList.get(i).customerId) && TextUtils.equals(dataList.get(i).customerId,"-1")){
                footerPosition = i;
            }
        }
        if (position == footerPosition) {
            return ITEM_TYPE.ITEM_TYPE_FOOTER.ordinal();
        }
        return ITEM_TYPE.ITEM_TYPE_CONTENT.ordinal();
    }

    @Override
    public void onAttachedToRecyclerView(@androidx.annotation.NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The span lookup is set only for a GridLayoutManager. Other layout managers get no
        // lookup.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new FooterSpanSizeLookup(this, gridLayoutManager));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Footer holders fail this check and are left unbound, because their layout needs no data.
        if (holder instanceof UserViewHolder) {
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            ImageLoader.loadResized(userViewHolder.userIconView,dataList.get(position).coverUrl,R.drawable.iv_yujiazai_home,R.drawable.iv_yujiazai_home,346);
            ImageLoader2.load(userViewHolder.tagView,dataList.get(position).bussTagUrl,R.drawable.iv_yujiazai_home);
            // Positions 0 and 1 form the first row of the two-column grid, so only they get an 8dp
            // top margin. The else branch resets recycled holders to 0.
            if (position == 0 || position == 1){
                ((LinearLayout.LayoutParams) userViewHolder.cardView.getLayoutParams()).topMargin = DensityUtils.dip2px(App.getContext(), 8);
            } else {
                ((LinearLayout.LayoutParams) userViewHolder.cardView.getLayoutParams()).topMargin = DensityUtils.dip2px(App.getContext(), 0);
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) userViewHolder.userIconView.getLayoutParams();
            // The cover is made square, each side half the screen width minus 24dp. For example, a
            // 1080px screen at density 3 gives (1080 - 72) / 2 = 504px.
            layoutParams.width = (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context,24)) / 2;
            layoutParams.height = layoutParams.width;
            userViewHolder.userIconView.setLayoutParams(layoutParams);

            userViewHolder.skillView.setData(dataList.get(position).skillItemName,dataList.get(position).skillBackColor);
            userViewHolder.nameView.setText(dataList.get(position).nickName);
            // Concatenating with "" turns the int into a String, so the CharSequence overload of
            // setText runs and not the resource-id overload.
            userViewHolder.ageView.setText(""+dataList.get(position).age);
            // The price is truncated before the unit is appended, so a price of 30.9 with unit
            // "/h" shows "30/h".
            userViewHolder.priceView.setText(""+(int)dataList.get(position).price+(dataList.get(position).unitName));

            // This throws if playingFlags is shorter than dataList, which is why every data change
            // calls refreshVoiceStates.
            if (playingFlags.get(position)){
                // A fresh AnimationDrawable is taken from resources on each bind and set as the
                // duration text's left drawable.
                AnimationDrawable animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_voice_play);
                userViewHolder.durationView.setCompoundDrawablesWithIntrinsicBounds(animationDrawable, null, null, null);
                // With autoPlay off, a row flagged as playing is shown stopped. The shared player
                // is paused, voicePlayingPosition is set to -1 and the full voiceTime is shown.
                if (!autoPlay){
                    voicePlayingPosition = -1;
                    MediaPlayerManager.getInstance().pause();
                    userViewHolder.playIconView.setImageResource(R.drawable.icon_voice_play);
                    if (!animationDrawable.isRunning()) {
                        animationDrawable.stop();
                    }
                    userViewHolder.durationView.setText((int)dataList.get(position).voiceTime+"''");
                } else {
                    userViewHolder.playIconView.setImageResource(R.drawable.icon_voice_playing);
                    if (!animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                    userViewHolder.durationView.setText(voiceTexts.get(position)+"''");
                }
            } else {
                userViewHolder.playIconView.setImageResource(R.drawable.icon_voice_play);
                AnimationDrawable animationDrawable = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_voice_play);
                userViewHolder.durationView.setCompoundDrawablesWithIntrinsicBounds(animationDrawable, null, null, null);
                if (!animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
                // For rows that are not playing, voiceTexts holds the truncated voiceTime written
                // by refreshVoiceStates.
                userViewHolder.durationView.setText(voiceTexts.get(position)+"''");
            }
            // New listeners are made on every bind, so they carry the position of the latest bind
            // of this holder.
            userViewHolder.playLayout.setOnClickListener(new VoicePlayClickListener2(this, position));

            // TextUtils.equals accepts null, so a missing sex value, like any value other than
            // "1", shows the woman icon.
            boolean isMan = TextUtils.equals("1", dataList.get(position).sex);
            userViewHolder.saleLabelView.setImageResource(isMan ? R.drawable.man_icon : R.drawable.iv_woman_icon);
            userViewHolder.itemLayout.setOnClickListener(new ItemClickListener2(this, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer and content rows inflate different layouts, chosen by the type that
        // getItemViewType returned.
        if (viewType == ITEM_TYPE.ITEM_TYPE_FOOTER.ordinal()){
            View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homefoot, parent, false);
            return new FooterViewHolder(itemview);
        } else {
            View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homelist_user, parent, false);
            return new UserViewHolder(itemview);
        }
    }

    /**
     * Looks up the row's child views once per holder so that binding does not search for them
     * again.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        public ImageView userIconView;
        public ImageView playIconView;
        public LinearLayout playLayout;
        public CardView cardView;
        public ImageView tagView;
        public HomeSkillView skillView;
        public TextView nameView;
        public TextView durationView;
        public TextView priceView;
        public TextView ageView;
        public FrameLayout itemLayout;
        public ImageView saleLabelView;

        public UserViewHolder(View itemView) {
            super(itemView);

            userIconView = itemView.findViewById(R.id.user_icon_iv);
            playIconView = itemView.findViewById(R.id.img_play);
            playLayout = itemView.findViewById(R.id.line_playview);
            cardView = itemView.findViewById(R.id.card_view);
            tagView = itemView.findViewById(R.id.iv_tag1);
            skillView = itemView.findViewById(R.id.iv_tag2);
            nameView = itemView.findViewById(R.id.da_v_name_tv);
            durationView = itemView.findViewById(R.id.tv_seconds);
            priceView = itemView.findViewById(R.id.price_tv);
            ageView = itemView.findViewById(R.id.age_tv);
            itemLayout = itemView.findViewById(R.id.item_view);
            saleLabelView = itemView.findViewById(R.id.sale_label_iv);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Read in onBindViewHolder. setAutoPlay rebinds every row so the new mode takes effect at
     * once, which pauses the player for a flagged row when it is turned off.
     */
    boolean autoPlay = true;
    public void setAutoPlay(boolean flag){
        autoPlay = flag;
        notifyDataSetChanged();
    }

    /**
     * refreshVoiceStates resets every playing flag, so a row shown as playing goes back to its
     * full duration until the next countdown tick marks it again.
     */
    public void appendData(List<DavListInfoBean> data) {
        dataList.addAll(data);
        refreshVoiceStates();
        notifyDataSetChanged();
    }

    VoiceAnimationPresenter voicePlayer;//录音支持
    /**
     * Index-aligned with dataList. Entry i says whether row i shows the playing state.
     */
    List<Boolean> playingFlags = new ArrayList<>();//声音是否正在播放
    /**
     * Index-aligned with dataList. Entry i holds the seconds text for row i.
     */
    List<String> voiceTexts = new ArrayList<>();//每个声音的倒计时显示

    /**
     * Rebuilds both lists to match dataList. Each flag becomes false and each text becomes the
     * entry's voiceTime truncated to an int, for example 12.7 becomes "12".
     */
    public void refreshVoiceStates(){
        playingFlags.clear();
        voiceTexts.clear();
        for (int i = 0; i < dataList.size(); i++) {
            playingFlags.add(false);
            voiceTexts.add(""+(int)dataList.get(i).voiceTime);
        }
    }

    Disposable countdownDisposable;//倒计时订阅器
    /**
     * An int field, so it starts at 0 until something assigns it. onBindViewHolder sets it to -1
     * when autoPlay is off.
     */
    int voicePlayingPosition;//话题语音正在播放的位置

    /**
     * Any earlier timer is disposed first, so only one countdown runs. take(duration + 1) lets
     * ticks 0 to duration through, and map turns them into duration down to 0. For duration 3, the
     * values are 3, 2, 1 and then 0. The first value arrives with no delay.
     */
    void startCountdown(int duration) {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        countdownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条数据
                .take(duration+1)//设置循环次数
                .map(new io.reactivex.functions.Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        //0,1,2,3...
                        //5,4,3,2,1
                        return duration - aLong;
                    }
                })
                .compose(new SchedulerTransformer<>())
                .subscribe(new io.reactivex.functions.Consumer<Long>(){
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The last value, 0, stops the timer and clears every row back to its idle
                        // state.
                        if (aLong <= 0){
                            countdownDisposable.dispose();
                            refreshVoiceStates();
                            notifyDataSetChanged();
                        } else {
                            Log.e("", String.valueOf(aLong));
                            // Every tick rebuilds all state first, so only voicePlayingPosition is
                            // left marked as playing. That position must be a valid index into the
                            // rebuilt lists.
                            refreshVoiceStates();
                            playingFlags.set(voicePlayingPosition, true);
                            voiceTexts.set(voicePlayingPosition, ""+String.valueOf(aLong));
                            notifyDataSetChanged();
                        }

                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    // Errors from the timer are dropped, so the rows keep whatever state the last
                    // tick set.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }, new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        Log.e("", "");
                    }
                });
    }

    //播放声音
    public void playVoice(String url, int position) {
        // Nothing happens during a phone call, and any running countdown is left as it is.
        if (DeviceUtils.isInCall()) {
            return;
        }
        // The countdown is stopped before new playback starts. An empty url still stops the timer
        // but plays nothing.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        if (!TextUtils.isEmpty(url)) {
            // The row position is passed to VoicePlayerCallback so the callback can tell which row
            // the playback belongs to.
            MediaPlayerManager.getInstance().playAudioWithCallback(url, new PLOnCompletionListener() {
                @Override
                public void onCompletion() {
                    Log.e("", "");
                }
            }, new VoicePlayerCallback(this,position));
        }
    }


}
