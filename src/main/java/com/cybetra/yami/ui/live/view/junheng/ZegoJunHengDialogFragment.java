/*
 * Bottom dialog that edits a saved voice-effect profile: six horizontal sliders feed score1 and
 * score4 to score8, and ten vertical sliders feed the ten-entry junHengValues array. initView
 * gathers the bound sliders into two lists and restores the scores and band values from the Hawk
 * key SP_ZEGO_MEISHENG_VALUE_BEAN. It then reads SP_ZEGO_MEISHENG_SELECT_TYPE, where 2 means
 * custom mode is on, to set the switch and the slider backgrounds. applyMeishengValues writes the
 * current fields back to Hawk and forwards them to a hosting LiveActivity, or to a parent
 * ChatRoomFragment inside ChatRoomActivity, while turning the switch off sends fixed defaults to
 * the same hosts. The listeners and posted tasks are handed this fragment, so they can reach its
 * package-visible fields and methods.
 */
package com.cybetra.yami.ui.live.view.junheng;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.hawk.Hawk;
import com.quatatec.mediaEngine.MediaEngine;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.chatroom.view.fragment.ChatRoomFragment;
import com.cybetra.yami.ui.live.model.MeishengValueBean;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;
import com.cybetra.yami.ui.live.view.meisheng.VerticalSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 均衡音
 */
public class ZegoJunHengDialogFragment extends BaseDialogFragment {
    @BindView(R.id.seek_bar_top1)
    VerticalSeekBar mVerticalSeekBar1;
    @BindView(R.id.seek_bar_top2)
    VerticalSeekBar mVerticalSeekBar2;
    @BindView(R.id.seek_bar_top3)
    VerticalSeekBar mVerticalSeekBar3;
    @BindView(R.id.seek_bar_top4)
    VerticalSeekBar mVerticalSeekBar4;
    @BindView(R.id.seek_bar_top5)
    VerticalSeekBar mVerticalSeekBar5;
    @BindView(R.id.seek_bar_top6)
    VerticalSeekBar mVerticalSeekBar6;
    @BindView(R.id.seek_bar_top7)
    VerticalSeekBar mVerticalSeekBar7;
    @BindView(R.id.seek_bar_top8)
    VerticalSeekBar mVerticalSeekBar8;
    @BindView(R.id.seek_bar_top9)
    VerticalSeekBar mVerticalSeekBar9;
    @BindView(R.id.seek_bar_top10)
    VerticalSeekBar mVerticalSeekBar10;
    @BindView(R.id.seek_bar1)
    SeekBar mSeekBar1;
    @BindView(R.id.tv_progress1)
    TextView mTvProgress1;
    @BindView(R.id.seek_bar4)
    SeekBar mSeekBar4;
    @BindView(R.id.tv_progress4)
    TextView mTvProgress4;
    @BindView(R.id.seek_bar5)
    SeekBar mSeekBar5;
    @BindView(R.id.tv_progress5)
    TextView mTvProgress5;
    @BindView(R.id.seek_bar6)
    SeekBar mSeekBar6;
    @BindView(R.id.tv_progress6)
    TextView mTvProgress6;
    @BindView(R.id.seek_bar7)
    SeekBar mSeekBar7;
    @BindView(R.id.tv_progress7)
    TextView mTvProgress7;
    @BindView(R.id.seek_bar8)
    SeekBar mSeekBar8;
    @BindView(R.id.tv_progress8)
    TextView mTvProgress8;
    @BindView(R.id.sb_button)
    SwitchButton mSbButton;

    /**
     * Starting scores, kept until initView replaces them from storage; 8, 20, 20 and zero for the
     * rest match the values sent to the host when the switch is turned off.
     */
    int score1 = 8;
    int score4 = 20;
    int score5 = 20;
    int score6;
    int score7;
    int score8;
    /**
     * Ten entries, the same count as verticalSeekBars; each vertical slider's listener is given
     * its index in that list. initView replaces the whole array with the stored one.
     */
    int[] junHengValues = {15,15,15,15,15,15,15,15,15,15};
    /**
     * Flat profile sent to the host when the switch is turned off; nothing here writes to it, so
     * it stays at all 15s.
     */
    private int[] defaultJunHengValues = {15,15,15,15,15,15,15,15,15,15};
    /**
     * One bean reused for every save; applyMeishengValues overwrites all seven of its fields
     * before each Hawk.put.
     */
    private MeishengValueBean valueBean = new MeishengValueBean();
    private List<SeekBar> seekBars = new ArrayList<>();
    List<VerticalSeekBar> verticalSeekBars = new ArrayList<>();
    /**
     * Mirrors the switch state: set from the stored select type in initView and again on every
     * toggle.
     */
    boolean customSelected;

    /**
     * Guards the one-time reset of the engine's audio and voice effect types in
     * applyMeishengValues; it lives per instance, so a newly created dialog resets them again on
     * its first apply.
     */
    private boolean engineInitialized;

    /**
     * A Handler built with no arguments uses the calling thread's Looper, so the
     * JunHengRefreshTask runs after the current callback, such as the switch toggle, has returned
     * rather than inside it.
     */
    private void postRefresh(){

//        刷新音效
        new Handler().post(new JunHengRefreshTask(this));
    }

    public static ZegoJunHengDialogFragment newInstance() {
        ZegoJunHengDialogFragment fragment = new ZegoJunHengDialogFragment();
        return fragment;
    }

    final void checkSwitch(){
        mSbButton.setChecked(true);
    }

    /**
     * Reads every score field and junHengValues at call time, so callers must update those fields
     * before calling it.
     */
    final void applyMeishengValues() {

//        取消美声（只执行一次）
        if (!engineInitialized) {
            engineInitialized = true;
            MediaEngine.getInstance().setAudioEffectType(0);
            MediaEngine.getInstance().setVoiceEffectType(0);
        }

        valueBean.setnScore1(score1);
        valueBean.setnScore4(score4);
        valueBean.setnScore5(score5);
        valueBean.setnScore6(score6);
        valueBean.setnScore7(score7);
        valueBean.setnScore8(score8);
        valueBean.setnJunHengValue(junHengValues);
        // The whole bean goes under one key, which initView reads back the next time the dialog is
        // opened.
        Hawk.put("SP_ZEGO_MEISHENG_VALUE_BEAN",valueBean);

//        音效配置
        if (getActivity() instanceof LiveActivity){
            ((LiveActivity)getActivity()).updateVoiceEffect(score1,score4,score5,score6,score7,score8, junHengValues);

        }else if (getActivity() instanceof ChatRoomActivity) {
            if (getParentFragment() instanceof ChatRoomFragment) {
                ((ChatRoomFragment)getParentFragment()).updateVoiceEffect(score1, score4, score5,score6,score7, score8, junHengValues);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is created, which is why it happens in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.pk_input_dialog_style);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The dialog window is only ready from onStart on; it is pinned to the bottom at full
        // width and content height, using the BottomDialogAnimation style.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_zego_voice_junheng_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

        // The list order here decides which sliders the styling loops below reach; all six
        // horizontal sliders are included.
        seekBars.add(mSeekBar1);
        seekBars.add(mSeekBar4);
        seekBars.add(mSeekBar5);
        seekBars.add(mSeekBar6);
        seekBars.add(mSeekBar7);
        seekBars.add(mSeekBar8);

        verticalSeekBars.add(mVerticalSeekBar1);
        verticalSeekBars.add(mVerticalSeekBar2);
        verticalSeekBars.add(mVerticalSeekBar3);
        verticalSeekBars.add(mVerticalSeekBar4);
        verticalSeekBars.add(mVerticalSeekBar5);
        verticalSeekBars.add(mVerticalSeekBar6);
        verticalSeekBars.add(mVerticalSeekBar7);
        verticalSeekBars.add(mVerticalSeekBar8);
        verticalSeekBars.add(mVerticalSeekBar9);
        verticalSeekBars.add(mVerticalSeekBar10);

        // Restore runs only when a bean was saved; otherwise the field defaults stay and the
        // labels keep the text from the layout.
        if (Hawk.get("SP_ZEGO_MEISHENG_VALUE_BEAN",null) != null) {
            MeishengValueBean meishengValueBean = Hawk.get("SP_ZEGO_MEISHENG_VALUE_BEAN", null);
        score1 = meishengValueBean.getnScore1();
        score4 = meishengValueBean.getnScore4();
        score5 = meishengValueBean.getnScore5();
        score6 = meishengValueBean.getnScore6();
        score7 = meishengValueBean.getnScore7();
        score8 = meishengValueBean.getnScore8();
        junHengValues = meishengValueBean.getnJunHengValue();

        mTvProgress1.setText(score1+"");
        mTvProgress4.setText(score4+"");
        mTvProgress5.setText(score5+"");
        mTvProgress6.setText(score6+"");
        mTvProgress7.setText(score7+"");
        mTvProgress8.setText(score8+"");
//            设置seekbar
        mSeekBar1.post(new RestoreProgressTask(this));
        }


        // Only 2 counts as custom mode; any other value, including the default 0 when nothing is
        // stored, counts as off. Example: on first use the key is absent, selectedType is 0, and
        // the switch and sliders get the default styling.
        int selectedType = Hawk.get("SP_ZEGO_MEISHENG_SELECT_TYPE", 0);

        if (selectedType == 2) {          //个性化选中 开启开关
            customSelected = true;
            mSbButton.setChecked(true);

            for (int i = 0; i < verticalSeekBars.size(); i++) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.shape_seekbar_custom_bg);
                verticalSeekBars.get(i).setProgressDrawable(drawable);
            }

            for (int i = 0; i < seekBars.size(); i++) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.shape_seekbar_custom_bg);
                seekBars.get(i).setProgressDrawable(drawable);
            }

        } else {
            customSelected = false;
            mSbButton.setChecked(false);

            for (int i = 0; i < verticalSeekBars.size(); i++) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.shape_seekbar_custom_default_bg);
                verticalSeekBars.get(i).setProgressDrawable(drawable);
            }

            for (int i = 0; i < seekBars.size(); i++) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.shape_seekbar_custom_default_bg);
                seekBars.get(i).setProgressDrawable(drawable);
            }
        }

        // Registered after the switch state has been set above, so restoring that state does not
        // run this listener.
        mSbButton.setOnCheckedChangeListener((button, isChecked) -> {
            customSelected = isChecked;
            if (isChecked) {
//                    取消美声
                    MediaEngine.getInstance().setVoiceEffectType(0);
                    MediaEngine.getInstance().setAudioEffectType(0);
                    Hawk.put("SP_ZEGO_MEISHENG_SELECT_TYPE", 2);
                    for (int i = 0; i < verticalSeekBars.size(); i++) {
                        Drawable drawable = context.getResources().getDrawable(R.drawable.shape_seekbar_custom_bg);
                        verticalSeekBars.get(i).setProgressDrawable(drawable);
                    }
                    for (int i = 0; i < seekBars.size(); i++) {
                        Drawable drawable = context.getResources().getDrawable(R.drawable.shape_seekbar_custom_bg);
                        seekBars.get(i).setProgressDrawable(drawable);
                    }
//                    刷新音效
                    postRefresh();
//                    开启个性化音效
                    applyMeishengValues();
            } else {

                    // Turning off leaves the saved bean untouched and only sets the select type
                    // back to 0, so the custom values return when the switch is turned on again.
                    Hawk.put("SP_ZEGO_MEISHENG_SELECT_TYPE", 0);
                    for (int i = 0; i < verticalSeekBars.size(); i++) {
                        Drawable drawable = context.getResources().getDrawable(R.drawable.shape_seekbar_custom_default_bg);
                        verticalSeekBars.get(i).setProgressDrawable(drawable);
                    }
                    for (int i = 0; i < seekBars.size(); i++) {
                        Drawable drawable = context.getResources().getDrawable(R.drawable.shape_seekbar_custom_default_bg);
                        seekBars.get(i).setProgressDrawable(drawable);
                    }

//                    刷新音效
                    postRefresh();

//                    恢复默认音效参数
                    if (getActivity() instanceof LiveActivity){
                        ((LiveActivity)getActivity()).updateVoiceEffect(8.0,20,20,0,0, 0, defaultJunHengValues);
                    }else if (getActivity() instanceof ChatRoomActivity) {
                        if (getParentFragment() instanceof ChatRoomFragment) {
                            ((ChatRoomFragment)getParentFragment()).updateVoiceEffect(8.0,20,20,0,0,0, defaultJunHengValues);
                        }
                    }
            }
        });

        // Each band listener receives its slider's index, 0 to 9, matching the positions in
        // junHengValues.
        for (int i = 0; i < verticalSeekBars.size(); i++) {
            verticalSeekBars.get(i).setOnSeekBarChangeListener(new BandSeekBarChangeListener(this, i));
        }

        // Each horizontal slider gets its own listener class, one per score field.
        mSeekBar1.setOnSeekBarChangeListener(new Score1SeekBarChangeListener(this));
        mSeekBar4.setOnSeekBarChangeListener(new Score4SeekBarChangeListener(this));
        mSeekBar5.setOnSeekBarChangeListener(new Score5SeekBarChangeListener(this));
        mSeekBar6.setOnSeekBarChangeListener(new Score6SeekBarChangeListener(this));
        mSeekBar7.setOnSeekBarChangeListener(new Score7SeekBarChangeListener(this));
        mSeekBar8.setOnSeekBarChangeListener(new Score8SeekBarChangeListener(this));
    }

    @Override
    protected void initListener2() {

    }

}
