/*
 * Bottom-anchored voice-effect dialog with six horizontal score sliders, ten vertical sliders and
 * a switch that turns custom mode on or off. initView restores saved scores and band values from
 * Hawk, styles every slider for the stored mode, then attaches the listeners. The switch listener
 * and saveValues send values to whichever host is present: a LiveActivity, or a ChatRoomFragment
 * parent inside a ChatRoomActivity. The score, band and customMode fields are shared with the
 * separate listener and task classes that initView and applySeekBarValues hand this fragment to.
 */
package com.cybetra.yami.ui.live.view;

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

public class JunHengDialogFragment extends BaseDialogFragment {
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
    /**
     * True while the switch is on; at startup it is set from SP_MEISHENG_SELECT_TYPE == 2, and
     * each switch change updates it.
     */
    boolean customMode;
    /**
     * Starts at 10 while the other scores start at 0; score1 is shown and sent divided by 10, so
     * 10 displays as 1.0, matching the 1d sent when the switch is turned off.
     */
    int score1 = 10;
    int score4;
    int score5;
    int score6;
    int score7;
    int score8;
    /**
     * One entry per vertical slider, ten in all; replaced by the stored array when a saved bean
     * exists, and passed as is to setVoiceEffect.
     */
    int[] junHengValues = new int[] {15, 15, 15, 15, 15, 15, 15, 15, 15, 15};
    /**
     * Neutral band values sent to the host when the switch is turned off; they are never written
     * to storage.
     */
    private int[] defaultJunHengValues = new int[] {15, 15, 15, 15, 15, 15, 15, 15, 15, 15};
    /**
     * Reused for every save; saveValues overwrites all its fields before storing it under
     * SP_MEISHENG_VALUE_BEAN.
     */
    private MeishengValueBean valueBean = new MeishengValueBean();
    /**
     * Filled in initView in the order 1, 4, 5, 6, 7, 8 so the drawable swaps can loop over all
     * six.
     */
    private List<SeekBar> seekBars = new ArrayList<>();
    List<VerticalSeekBar> verticalSeekBars = new ArrayList<>();

    public static JunHengDialogFragment newInstance() {
        return new JunHengDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL; only the theme is customised.
        setStyle(0, R.style.pk_input_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog's window exists by then; it is pinned to the bottom
        // at full width with its own enter and exit animation.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_voice_junheng_layout;
    }

    @Override
    protected void initView(View view) {
        //界面赋值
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

        // Restores only when a bean was saved before; otherwise the field defaults stay (score1
        // 10, the other scores 0, all bands 15).
        if (Hawk.get("SP_MEISHENG_VALUE_BEAN", null) != null) {
            // This local bean is separate from the valueBean field that saveValues writes.
            MeishengValueBean valueBean = Hawk.get("SP_MEISHENG_VALUE_BEAN", null);
            score1 = valueBean.getnScore1();
            score4 = valueBean.getnScore4();
            score5 = valueBean.getnScore5();
            score6 = valueBean.getnScore6();
            score7 = valueBean.getnScore7();
            score8 = valueBean.getnScore8();
            junHengValues = valueBean.getnJunHengValue();
            // score1 is stored times ten, so a saved 15 shows as 1.5.
            mTvProgress1.setText(score1 / 10d + "");
            mTvProgress4.setText(score4 + "");
            mTvProgress5.setText(score5 + "");
            mTvProgress6.setText(score6 + "");
            mTvProgress7.setText(score7 + "");
            mTvProgress8.setText(score8 + "");
            // Posted rather than run inline, so it executes after initView returns, on a later
            // pass of the looper.
            new Handler().post(new JunHengRestoreRunnable(this));
        }

        // Type 2 means custom mode and is written by the switch listener; 0 or any other stored
        // value takes the default branch.
        int meishengType = Hawk.get("SP_MEISHENG_SELECT_TYPE", 0);

        if (meishengType == 2) {
            customMode = true;
            mSbButton.setChecked(true);
            // Custom mode gives all sixteen sliders the custom progress drawable.
            for (int i = 0; i < verticalSeekBars.size(); i++) {
                Drawable drawable =
                        context.getResources().getDrawable(R.drawable.shape_seekbar_custom_bg);
                verticalSeekBars.get(i).setProgressDrawable(drawable);
            }
            for (int i = 0; i < seekBars.size(); i++) {
                Drawable drawable =
                        context.getResources().getDrawable(R.drawable.shape_seekbar_custom_bg);
                seekBars.get(i).setProgressDrawable(drawable);
            }

        } else {
            customMode = false;
            mSbButton.setChecked(false);
            for (int i = 0; i < verticalSeekBars.size(); i++) {
                Drawable drawable =
                        context.getResources().getDrawable(R.drawable.shape_seekbar_custom_default_bg);
                verticalSeekBars.get(i).setProgressDrawable(drawable);
            }
            for (int i = 0; i < seekBars.size(); i++) {
                Drawable drawable =
                        context.getResources().getDrawable(R.drawable.shape_seekbar_custom_default_bg);
                seekBars.get(i).setProgressDrawable(drawable);
            }

        }
        // Registered after the setChecked calls above, so restoring the initial state cannot
        // trigger it.
        mSbButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            customMode = isChecked;
            if (isChecked) {
                // Turning custom mode on resets both engine presets to 0, stores type 2, restyles
                // the sliders, then saves and applies the current scores.
                MediaEngine.getInstance().setVoicePreset(0);
                MediaEngine.getInstance().setEffectPreset(0);

                Hawk.put("SP_MEISHENG_SELECT_TYPE", 2);
                for (int i = 0; i < verticalSeekBars.size(); i++) {
                    Drawable drawable =
                            context.getResources().getDrawable(R.drawable.shape_seekbar_custom_bg);
                    verticalSeekBars.get(i).setProgressDrawable(drawable);
                }
                for (int i = 0; i < seekBars.size(); i++) {
                    Drawable drawable =
                            context.getResources().getDrawable(R.drawable.shape_seekbar_custom_bg);
                    seekBars.get(i).setProgressDrawable(drawable);
                }
                applySeekBarValues();
                saveValues();

            } else {
                // Turning it off stores type 0 and sends neutral values (1.0, zeros, default
                // bands) to the host without touching the saved bean, so the custom values are
                // still in the fields and in storage when the switch goes back on.
                Hawk.put("SP_MEISHENG_SELECT_TYPE", 0);
                for (int i = 0; i < verticalSeekBars.size(); i++) {
                    Drawable drawable =
                            context.getResources().getDrawable(R.drawable.shape_seekbar_custom_default_bg);
                    verticalSeekBars.get(i).setProgressDrawable(drawable);
                }
                for (int i = 0; i < seekBars.size(); i++) {
                    Drawable drawable =
                            context.getResources().getDrawable(R.drawable.shape_seekbar_custom_default_bg);
                    seekBars.get(i).setProgressDrawable(drawable);
                }
                applySeekBarValues();
                // If the activity is neither host type, or the chat room's parent is not a
                // ChatRoomFragment, nothing is sent.
                if (getActivity() instanceof LiveActivity) {
                    ((LiveActivity) getActivity()).setVoiceEffect(1d, 0, 0, 0, 0, 0,
                            defaultJunHengValues);
                } else if (getActivity() instanceof ChatRoomActivity && getParentFragment() instanceof
                        ChatRoomFragment) {
                    ((ChatRoomFragment) getParentFragment()).setVoiceEffect(1d, 0, 0, 0, 0, 0,
                            defaultJunHengValues);
                }
            }
        });

        // Each vertical listener receives its index, 0 to 9, in verticalSeekBars.
        for (int i = 0; i < verticalSeekBars.size(); i++) {
            verticalSeekBars.get(i).setOnSeekBarChangeListener(new JunHengVerticalSeekListener(this, i));
        }


        mSeekBar1.setOnSeekBarChangeListener(new JunHengSeekBarListener(this));
        mSeekBar4.setOnSeekBarChangeListener(new Seek4Listener(this));
        mSeekBar5.setOnSeekBarChangeListener(new Seek5Listener(this));
        mSeekBar6.setOnSeekBarChangeListener(new JunHengSeekBarListener6(this));
        mSeekBar7.setOnSeekBarChangeListener(new JunHengSeekBarListener7(this));
        mSeekBar8.setOnSeekBarChangeListener(new JunHengSeekBarListener8(this));

    }

    /**
     * Stores all scores and band values under SP_MEISHENG_VALUE_BEAN, then sends them to the host;
     * the store happens even when no host matches. The first call on this instance also resets
     * both engine presets to 0.
     */
    final void saveValues() {
        if (!initialized) {
            initialized = true;
            MediaEngine.getInstance().setEffectPreset(0);
            MediaEngine.getInstance().setVoicePreset(0);
        }

        valueBean.setnScore1(score1);
        valueBean.setnScore4(score4);
        valueBean.setnScore5(score5);
        valueBean.setnScore6(score6);
        valueBean.setnScore7(score7);
        valueBean.setnScore8(score8);
        valueBean.setnJunHengValue(junHengValues);
        Hawk.put("SP_MEISHENG_VALUE_BEAN", valueBean);
        // score1 is divided by 10 here as well, so 25 is sent as 2.5.
        if (getActivity() instanceof LiveActivity) {
            ((LiveActivity) getActivity()).setVoiceEffect(score1 / 10d, score4, score5, score6,
                    score7, score8, junHengValues);
        } else if (getActivity() instanceof ChatRoomActivity && getParentFragment() instanceof ChatRoomFragment) {
            ((ChatRoomFragment) getParentFragment()).setVoiceEffect(score1 / 10d, score4, score5, score6,
                    score7, score8, junHengValues);
        }

    }

    /**
     * Set by the first saveValues call, so the preset reset runs once per fragment instance.
     */
    private boolean initialized;

    /**
     * Posts a JunHengRestoreProgressTask so it runs after the current switch callback has
     * finished.
     */
    private void applySeekBarValues() {
        Handler handler = new Handler();
        handler.post(new JunHengRestoreProgressTask(this));

    }

    /**
     * Turns the switch on through mSbButton, so any resulting state change goes through the
     * listener registered in initView.
     */
    final void checkSwitchButton() {
        mSbButton.setChecked(true);
    }


    /**
     * Left empty because all loading and listener setup happen in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }
}
