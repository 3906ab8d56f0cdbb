/*
 * Screen where the user either sends a short message or takes one left by someone else. initView
 * reads the cached config to show the send price, loops the standby Lottie animation and types a
 * greeting that reveals the send and receive buttons once it finishes. Clicks go through onClick:
 * receive asks the presenter for a note, send swaps in the input layout, and send2 posts the
 * trimmed text through SmallNoteApi. Presenter callbacks switch animations and open result or
 * recharge dialogs, recording the pending dialog in dialogState so onResume can show it again.
 * playLottie is the shared helper every state change uses to swap the animation asset.
 */
package com.cybetra.yami.ui.user.activity;

import android.animation.Animator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.android.framework.component.util.KeyboardUtil;
import com.garrolia.pick.core.util.MessageToast;
import com.orhanobut.hawk.Hawk;
import com.cybetra.yami.R;
import com.cybetra.yami.core.im.CallInviteSender;
import com.cybetra.yami.core.mvp.contract.AcousticContract;
import com.cybetra.yami.core.mvp.ExchangeGiftUtils.AcousticPresenter;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.data.remote.api.SmallNoteApi;
import com.cybetra.yami.ui.home.activity.AcousticListActivity;
import com.cybetra.yami.ui.home.dialog.AcousticAgainDialogFragment;
import com.cybetra.yami.ui.home.dialog.AcousticNothingDialogFragment;
import com.cybetra.yami.ui.home.dialog.AcousticReceiveDialogFragment;
import com.cybetra.yami.ui.home.dialog.AcousticSuccessDialogFragment;
import com.cybetra.yami.ui.home.dialog.AcousticUserPolicyDialogFragment;
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment;
import com.cybetra.yami.ui.payorder.bean.SmallNoteConfigBean;
import com.cybetra.yami.ui.user.bean.NoteTakeBean;
import com.cybetra.yami.ui.user.bean.SmallNoteSendBean;
import com.cybetra.yami.ui.user.widget.FadeInTextView;

/**
 * @describe 收听心声界面
 */
public class AcousticActivity extends BaseActivity<AcousticPresenter> implements AcousticContract.IView {

    @BindView(R.id.edit)
    EditText mEditText;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.lottie_anim)
    LottieAnimationView mlottieAnim;
    @BindView(R.id.layout1)
    ConstraintLayout mLayout1;
    @BindView(R.id.layout2)
    ConstraintLayout mLayout2;
    @BindView(com.huancai.shuangyu.R.id.close)
    ImageView mClose;
    @BindView(R.id.send2)
    TextView mSend2;
    @BindView(R.id.paopao)
    ImageView mPaopao;
    @BindView(R.id.lay_fish)
    LinearLayout lay_fish;
    @BindView(R.id.tvSendnote)
    TextView tvSendnote;

    @BindView(R.id.tips)
    FadeInTextView fadeInTextView;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.receive)
    TextView receive;
    @BindView(R.id.my_message)
    TextView my_message;
    @BindView(R.id.user_policy)
    TextView user_policy;

    private RechargeDialogFragment rechargeDialog;
    private AcousticSuccessDialogFragment successDialog;
    AcousticAgainDialogFragment againDialog;
    AcousticNothingDialogFragment nothingDialog;
    AcousticReceiveDialogFragment receiveDialog;
    private String selectedSound;
    private SmallNoteConfigBean smallNoteConfig;
    /**
     * onResume reads this value to re-show the matching dialog and sets it back to 0 just before
     * showing, so one resume shows a dialog at most once.
     */
    int dialogState;// 0 new state 1 againDialog 2 rechargeDialog 3 successDialog 4 nothingDialog 5 receiveDialog
    /**
     * Set by onNoteTaken; the success dialog's reply and onVoiceReplyClick read its id and
     * customer id, so they need it set first.
     */
    NoteTakeBean noteTake;
    boolean isWaiting = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_acoustic;
    }

    @Override
    public void initView() {
        // 8 is the value of View.GONE.
        setTitleBarVisibility(8);
        mPresenter.attachView(this);

        // Hawk.get returns null when nothing is stored under the key, which the else branch below
        // handles.
        smallNoteConfig = Hawk.get("SmallNoteConfigBean");
        if (smallNoteConfig != null) {
            // The fee row is shown only for a non-empty value other than "0"; for example "5"
            // gives "5鱼翅/次". Otherwise INVISIBLE hides it but keeps its space in the layout.
            if (!TextUtils.isEmpty(smallNoteConfig.send_note) && !TextUtils.equals(smallNoteConfig.send_note, "0")) {
                lay_fish.setVisibility(View.VISIBLE);
                tvSendnote.setText(String.format("%s鱼翅/次", smallNoteConfig.send_note));
            } else {
                lay_fish.setVisibility(View.INVISIBLE);
            }
        }else {
            lay_fish.setVisibility(View.INVISIBLE);
        }
        mEditText.addTextChangedListener(new InputTextWatcher(this));
        mlottieAnim.loop(true);
        playLottie("standby", true, null);
        // The finish callback can fire after the screen is closing, so it checks isDestroyed and
        // isFinishing before touching the buttons.
        fadeInTextView.setText("嗨，是帮你传递心声？还是\n帮你接收别人的心声？")
                .start().setListener(() -> {
            if (!isDestroyed() && !isFinishing()) {
                send.setVisibility(View.VISIBLE);
                receive.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void initListener() {
    }

    @OnClick({io.rong.imlib.R.id.back, R.id.my_message, com.huancai.shuangyu.R.id.close, R.id.receive,
            R.id.send, R.id.send2, R.id.user_policy})
    public void onClick(View view) {
        // Drops clicks that come too soon after the previous one.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case io.rong.imlib.R.id.back:
                finish();
                break;
            case R.id.my_message:
                openActivity(AcousticListActivity.class);
                break;
            case com.huancai.shuangyu.R.id.close:
                backToStandby();
                break;
            case R.id.receive:
                my_message.setVisibility(View.GONE);
                user_policy.setVisibility(View.GONE);
                EventTracker.track("receive_click", "接收点击", pageName, sourcePage);
                mPresenter.takeNote();
                break;
            case R.id.send:
                my_message.setVisibility(View.GONE);
                user_policy.setVisibility(View.GONE);
                EventTracker.track("transmit_click", "传递点击", pageName, sourcePage);
                startSend();
                break;
            case R.id.send2:
                // Whitespace-only input counts as empty; the text sent is the same trimmed string.
                if (TextUtils.isEmpty(mEditText.getText().toString().trim())) {
                    MessageToast.show("内容不能为空");
                }else {
                    if (mSend2.isEnabled()) {
                        SmallNoteApi.getInstance().sendNote(UserUtils.getUid(), mEditText.getText().toString().trim(), "", new VoicePlayClickListener(this));
                    }
                }
                break;
            case R.id.user_policy:
                AcousticUserPolicyDialogFragment.newInstance().show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * Shows the two links again, animates mLayout1 out and back in, clears any earlier text and
     * loops the input_before animation.
     */
    final void startSend() {
        my_message.setVisibility(View.VISIBLE);
        user_policy.setVisibility(View.VISIBLE);
        startScaleInAnim(mLayout1);
        mEditText.setText("");
        playLottie("input_before", true, null);
    }

    /**
     * mLayout2 is animated out and the keyboard hidden only when mLayout2 exists, but the standby
     * animation is restarted in either case.
     */
    final void backToStandby() {
        mClose.setVisibility(View.GONE);
        my_message.setVisibility(View.VISIBLE);
        user_policy.setVisibility(View.VISIBLE);
        Animation animOut = AnimationUtils.loadAnimation(this, R.anim.anim_acoustic_out);
        Animation animIn = AnimationUtils.loadAnimation(this, R.anim.anim_acoustic_in);
        if (mLayout2 != null) {
            mLayout2.startAnimation(animOut);
            KeyboardUtil.hideKeyboard(AcousticActivity.this);
            animOut.setAnimationListener(new StandbyAnimationListener(this, animIn));
        }
        playLottie("standby", true, null);
    }

    /**
     * Plays the out animation on v and hands the in animation to the listener for the next step; a
     * null view does nothing.
     */
    public void startScaleInAnim(View v) {
        Animation animOut = AnimationUtils.loadAnimation(this, R.anim.anim_acoustic_out);
        Animation animIn = AnimationUtils.loadAnimation(this, R.anim.anim_acoustic_in);
        if (v != null) {
            v.startAnimation(animOut);
            animOut.setAnimationListener(new ScaleInAnimationListener(this, animIn));
        }
    }

    /**
     * Restarts mlottieAnim with its new repeat mode at once, then loads the named composition from
     * assets in the background and resumes with it. For fileName "standby" the paths are
     * lottie/acoustic/standby/data.json and lottie/acoustic/standby/images. A non-null listener is
     * added to the view's listeners.
     */
    private void playLottie(String fileName, boolean loop, Animator.AnimatorListener l) {
        mlottieAnim.clearAnimation();
        if (loop) {
            mlottieAnim.setRepeatCount(LottieDrawable.INFINITE);
        } else {
            mlottieAnim.setRepeatCount(0);
        }
        mlottieAnim.playAnimation();
        if (l != null) {
            mlottieAnim.addAnimatorListener(l);
        }
        LottieCompositionFactory.fromAsset(this, "lottie/acoustic/" + fileName + "/data.json").addListener(composition -> {
            // onDestroy sets mlottieAnim to null, and the asset load can finish after that.
            if (mlottieAnim == null) return;
            mlottieAnim.setComposition(composition);
            mlottieAnim.setImageAssetsFolder("lottie/acoustic/" + fileName + "/images");
            mlottieAnim.resumeAnimation();
        });
    }

    /**
     * true shows both layouts and the close button, focuses the input and opens the keyboard;
     * false hides all three and the keyboard. The bubble image is made invisible either way.
     */
    private void setInputMode(boolean enable) {
        mLayout2.setVisibility(enable ? View.VISIBLE : View.GONE);
        mClose.setVisibility(enable ? View.VISIBLE : View.GONE);
        mLayout1.setVisibility(enable ? View.VISIBLE : View.GONE);
        mPaopao.setVisibility(View.INVISIBLE);
        if (enable) {
            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            mEditText.requestFocus();
            KeyboardUtil.showKeyboard(this);
        } else {
            KeyboardUtil.hideKeyboard(this);
        }
    }

    @Override
    public void onSmallNoteSend(SmallNoteSendBean data) {
        // getFrom 1 with state 1 plays send_before; getFrom 1 or 2 with state 2 opens the recharge
        // dialog, tagged "transmit" or "receive". getFrom 2 with state 1 shows the success dialog.
        // Any other combination does nothing.
        if (data.getFrom() == 1) {
            if (data.getStates() == 1) {
                isWaiting = false;
                setInputMode(false);
                playLottie("send_before", false, new CloseClickListener(this));
            } else if (data.getStates() == 2) {
                my_message.setVisibility(View.VISIBLE);
                user_policy.setVisibility(View.VISIBLE);
                dialogState = 2;
                rechargeDialog = RechargeDialogFragment.newInstance("AcousticActivity", "transmit");
                rechargeDialog.show(getSupportFragmentManager(), "");
            }
        } else if (data.getFrom() == 2) {
            if (data.getStates() == 1) {
                backToStandby();
                if (receiveDialog != null) {
                    receiveDialog.dismiss();
                }
                // Stored before showing so onResume can bring the dialog back; the listener resets
                // it to 0 and, for a non-empty sound, keeps that sound and calls replyNote with
                // the taken note's id.
                dialogState = 3;
                successDialog = AcousticSuccessDialogFragment.newInstance(noteTake);
                successDialog.setListener(sound -> {
                    dialogState = 0;
                    if (!TextUtils.isEmpty(sound)) {
                        selectedSound = sound;
                        if (mPresenter != null) mPresenter.replyNote(noteTake.getId());
                    }
                });
                successDialog.show(getSupportFragmentManager(), "");
            } else if (data.getStates() == 2) {
                my_message.setVisibility(View.VISIBLE);
                user_policy.setVisibility(View.VISIBLE);
                dialogState = 2;
                rechargeDialog = RechargeDialogFragment.newInstance("AcousticActivity", "receive");
                rechargeDialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public void onNoteTaken(NoteTakeBean note) {
        // Kept for the success dialog and for onVoiceReplyClick, which use its id and customer id.
        noteTake = note;
        EventTracker.track("transmit_success_click", "传递成功", pageName, sourcePage);
        setInputMode(false);
        playLottie("receive_before", false, new ReceiveAnimatorListener(this, note));
    }

    @Override
    public void onVoiceReplyClick() {
        EventTracker.track("received_voice_click", "收到一份心声回复点击", pageName, sourcePage);
        // Builds the invite from the taken note's customer id and the sound chosen in the success
        // dialog, so both must be set by then.
        CallInviteSender.send(CallInviteSender.buildMessage(noteTake.getCustomerId(), selectedSound), new CancelClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each branch re-shows its dialog only when the fragment exists and its dialog is not
        // already on screen, and sets dialogState to 0 first. Listeners are attached again at this
        // point.
        if (dialogState == 1) {
            if (!isDialogShowing(againDialog)) {
                if (againDialog != null) {
                    dialogState = 0;
                    againDialog.show(getSupportFragmentManager(), "");
                    againDialog.setListener(new NumberClickListener(this));
                }
            }
        } else if (dialogState == 2) {
            if (!isDialogShowing(rechargeDialog)) {
                if (rechargeDialog != null) {
                    dialogState = 0;
                    rechargeDialog.show(getSupportFragmentManager(), "");
                }
            }
        } else if (dialogState == 3) {
            if (!isDialogShowing(successDialog)) {
                if (successDialog != null) {
                    successDialog.setListener(sound -> {
                        if (!TextUtils.isEmpty(sound)) {
                            selectedSound = sound;
                            if (mPresenter != null) mPresenter.replyNote(noteTake.getId());
                        }
                    });
                    dialogState = 0;
                    successDialog.show(getSupportFragmentManager(), "");
                }
            }
        } else if (dialogState == 4) {
            if (!isDialogShowing(nothingDialog)) {
                if (nothingDialog != null) {
                    nothingDialog.setListener(new NothingDialogListener(this));
                    nothingDialog.setDismissListener(new NothingDismissListener(this));
                    dialogState = 0;
                    nothingDialog.show(getSupportFragmentManager(), "");
                }
            }
        } else if (dialogState == 5) {
            if (!isDialogShowing(receiveDialog)) {
                if (receiveDialog != null) {
                    receiveDialog.setListener(new ReceiveDialogListener(this));
                    dialogState = 0;
                    receiveDialog.show(getSupportFragmentManager(), "");
                }
            }
        }
    }

    /**
     * Returns false when the fragment is null or has no dialog yet, otherwise whether that dialog
     * is showing.
     */
    public boolean isDialogShowing(DialogFragment dialog) {
        if (dialog == null || dialog.getDialog() == null) {
            return false;
        }
        return dialog.getDialog().isShowing();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are not passed to the superclass, so the default back handling in
        // onKeyDown does not run; the back view's click still calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        // After the paused animation, the field is set to null so a composition that loads later
        // returns early, and the typing text view is stopped.
        super.onDestroy();
        if (mlottieAnim != null) {
            if (mlottieAnim.isAnimating()) {
                mlottieAnim.pauseAnimation();
            }
        }
        mlottieAnim = null;
        if (fadeInTextView != null) fadeInTextView.finish();
    }
}
