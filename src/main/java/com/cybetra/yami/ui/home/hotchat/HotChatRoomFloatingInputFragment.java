/*
 * A bottom-anchored dialog for typing a hot chat room message, switching between the soft keyboard
 * and an emoji panel. newInstance puts the starting text and starting mode into the arguments.
 * onCreateView binds the views, sets up the window, reads those arguments and wires the listeners,
 * then opens either the emoji panel or a focused input field. emojiShowing records which mode is
 * active and decides whether close() may dismiss. The owner supplies sendListener, which receives
 * the trimmed text, and panelListener, which hears emojiHeight when the emoji panel opens and 0 on
 * dismiss.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.garrolia.pick.im.emoji.EmojiItem;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.avatar.LengthLimitFilter;
import com.quatatec.plus.statistic.livecallback.EmojiCallback;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.live.im.view.EmojiView;

import org.simple.eventbus.EventBus;

/**
 * 热聊房间表情输入板
 * 
 * <p>热门聊天室内的浮动输入板，支持表情输入和文本消息发送
 * 使用Fragment对话框模式，在底部显示
 * 
 * <p>主要功能：
 * <ul>
 *   <li>文本输入框</li>
 *   <li>Emoji表情输入</li>
 *   <li>键盘自动弹出</li>
 *   <li>消息发送</li>
 * </ul>
 * 
 * <p>输入流程：
 * <ol>
 *   <li>显示输入板Fragment</li>
 *   <li>自动弹出键盘</li>
 *   <li>用户输入文本或选择表情</li>
 *   <li>点击发送按钮</li>
 *   <li>回调发送内容</li>
 * </ol>
 * 
 * <p>Fragment特性：
 * <ul>
 *   <li>底部弹出对话框</li>
 *   <li>透明背景</li>
 *   <li>键盘监听</li>
 *   <li>返回键关闭</li>
 * </ul>
 * 
 * <p>生命周期管理：
 * <ul>
 *   <li>ButterKnife视图绑定</li>
 *   <li>键盘状态监听</li>
 *   <li>资源清理</li>
 * </ul>
 * 
 * @see InputPanelListener Input state callback
 * @see HotChatRoomContract.HotChatRoomView Message send callback
 */
public class HotChatRoomFloatingInputFragment extends DialogFragment implements EmojiCallback {



    /** 输入框 */
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.img_emoji)
    ImageView imgEmoji;
    @BindView(R.id.rl_emoji)
    RelativeLayout rlEmoji;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    @BindView(R.id.rl_popup_input)
    RelativeLayout rlPopupInput;
    @BindView(com.huancai.shuangyu.R.id.view_emoji)
    EmojiView viewEmoji;
    @BindView(R.id.view_root)
    RelativeLayout viewRoot;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, where every bound
     * view field goes back to null; the delayed callbacks below check for null because of this.
     */
    Unbinder unbinder;

    /** 表情输入板高度(像素) */
    private int emojiHeight;

    /** 输入的内容 */
    String inputContent ="";

    /** 输入板高度变化的监听 */
    InputPanelListener panelListener;
    /** 键盘管理器 */
    InputMethodManager inputMethodManager;
    /**  表情是否显示 */
    private boolean emojiShowing = false;


    private String mIMMessageText;
    private HotChatRoomContract.HotChatRoomView sendListener;

    public void setMIMMessageText(String mIMMessageText){
        this.mIMMessageText = mIMMessageText;

    }

    /**
     * Must run after the views are bound and inputMethodManager is assigned, because the click
     * handlers use both.
     */
    private void initListeners() {
        viewEmoji.setCallback(this);
        rlEmoji.setOnClickListener(v -> {
            // GONE means keyboard mode, so this branch enters emoji mode: it hides the keyboard
            // now and shows the panel 100 ms later, not in the same frame.
            if(viewEmoji.getVisibility()== View.GONE){
                emojiShowing = true;
                imgEmoji.setImageResource(R.mipmap.icon_hot_room_keyborad);
                inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
                new Handler().postDelayed(() -> {
                    // 判断view是否被销毁,防闪退
                    if(viewEmoji != null){
                        viewEmoji.setVisibility(View.VISIBLE);
                    }
                }, 100);
                // Same report that onCreateView makes when the dialog opens in emoji mode.
                panelListener.updateInputState(emojiHeight,true, false);
            }else{
                // Panel already visible: the field gets focus back and the keyboard is requested
                // before the panel is hidden.
                etInput.requestFocus();
                inputMethodManager.showSoftInput(etInput, 0);
                viewEmoji.setVisibility(View.GONE);
                emojiShowing = false;
                imgEmoji.setImageResource(R.mipmap.icon_biaoqing);
            }
        });
        rlSend.setOnClickListener((v) -> {
            // Without a bound phone, a bind-phone dialog is shown and nothing is sent.
            if (AuthSession.isPhoneBound()) {
                // Whitespace-only input such as "   " trims to empty and is ignored; the field is
                // not cleared here, clearInputIfMatches does that.
                if(!TextUtils.isEmpty(etInput.getText().toString().trim())){
                    if(sendListener != null){
                        sendListener.showTip(etInput.getText().toString().trim(),true,false);
                    }
                }
                
            }else{
                DialogUtils.showBindPhoneDialog(getActivity());
            }
        });
        // setFilters replaces any filters declared in the layout with this single one.
        etInput.setFilters(new InputFilter[]{new LengthLimitFilter(20)});
        etInput.addTextChangedListener(new HotChatInputTextWatcher(this));
        // Tapping the field always returns to keyboard mode.
        etInput.setOnClickListener(v -> hideEmojiPanel());
        etInput.setOnFocusChangeListener((v, hasFocus) -> {
             // Focus arriving before the fragment is resumed, such as during creation, is ignored
             // so it cannot undo the emoji mode chosen from the arguments.
             if (hasFocus && isResumed()) {
                 hideEmojiPanel();
             }
        });
        etInput.setOnEditorActionListener(new HotChatInputEditorActionListener(this));
    }

    /**
     * 隐藏表情板
     */
    private void hideEmojiPanel() {
        emojiShowing = false;
        viewEmoji.setVisibility(View.GONE);
        imgEmoji.setImageResource(R.mipmap.icon_biaoqing);
    }

    private void focusInputField() {
        etInput.setFocusable(true);
        etInput.setFocusableInTouchMode(true);
        etInput.requestFocus();
        // Each call adds one more global layout listener that holds this fragment.
        etInput.getViewTreeObserver().addOnGlobalLayoutListener(new HotChatInputLayoutListener(this));
    }

    /**
     * 关闭
     */
    public void close() {
        // A close request during emoji mode, or before the dialog is added and visible, does
        // nothing; any exception from dismissing is swallowed.
        try{

            if(!emojiShowing && isVisible() && isAdded()) {
                dismissAllowingStateLoss();
            }
        } catch (Exception ignored){}
    }
    public void clearInputIfMatches(String messageText){
        // Clears when either text contains the other: input "hi" with message "hi there" is
        // cleared, and an empty input always matches. messageText must not be null.
        if(etInput!= null && (messageText.contains(etInput.getText().toString())
                ||etInput.getText().toString().contains(messageText))){
            etInput.setText("");
        }
    }
    /**
     * 获取RelativeLayout viewRoot的高度
     */
    public int getViewRootHeight() {
        // Returns 0 when the views are unbound, and also before the first layout pass.
        return viewRoot != null ? viewRoot.getHeight() : 0;
    }

    /**
     * Leaving out super means neither fragment nor dialog state is saved, so a recreated instance
     * rebuilds only from its arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不保存状态

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hot_chat_room_key_board, container, false);
        unbinder = ButterKnife.bind(this, rootView);


        // Bottom-aligned, transparent, full-width window; onStart sets the layout again once the
        // dialog is shown.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        getDialog().setOnKeyListener((dialog, keyCode, event) -> {

            // Back dismisses even in emoji mode, unlike close(); returning false lets the dialog's
            // default key handling run as well.
            if (keyCode ==KeyEvent.KEYCODE_BACK) {
                dismissAllowingStateLoss();
            }
            return false;
        });
        // Must come before initListeners and before the emoji-mode branch below, both of which use
        // it.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        emojiHeight = DensityUtils.dp2px(getContext(),230);


        // Assumes the arguments from newInstance with a non-null inputContent, since length() is
        // called on it.
        Bundle bundle = getArguments();
        inputContent = bundle.getString("inputContent");
        etInput.setText(inputContent);
        // Puts the cursor at the end: for "hello" the selection is 5.
        etInput.setSelection(inputContent.length());
        emojiShowing = bundle.getBoolean("showViewEmoji");
        initListeners();

        // Opening in emoji mode repeats the click handler's switch, except that a null
        // panelListener is tolerated here.
        if(emojiShowing){
            imgEmoji.setImageResource(R.mipmap.icon_hot_room_keyborad);
            inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
            new Handler().postDelayed(() -> {
                if(viewEmoji != null) {
                    viewEmoji.setVisibility(View.VISIBLE);
                }
            }, 100);
            if (panelListener != null) {
                panelListener.updateInputState(emojiHeight, true, false);
            }
        }else {
            focusInputField();
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a second unbind would throw.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);

    }

    /**
     * The keyboard is hidden at once, then again after 50 ms and 100 ms, using the activity
     * captured at dismissal. The height-0 report comes after super.onDismiss, and any exception is
     * swallowed.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            Activity activity = getActivity();

            // 在Fragment关闭前，先提前隐藏软键盘
            if (activity != null) {
                hideKeyboard(activity);
            }

            //延时隐藏软键盘50毫秒
            new Handler().postDelayed(() -> {
                if (activity != null) {
                    hideKeyboard(activity);
                }
            }, 50);
            //延时隐藏软键盘100毫秒
            new Handler().postDelayed(() -> {
                if (activity != null) {
                    hideKeyboard(activity);
                }
            }, 100);
            super.onDismiss(dialog);
            if (panelListener != null) {
                panelListener.updateInputState(0, false, false);
            }
        }catch (Exception ignored){}

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置背景变暗程度，0代表不变暗
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onEmojiSelected(EmojiItem item) {
        // The selected emoji goes into etInput through EmojiInputHelper, so filters and the text
        // watcher see it like typed text.
        EmojiInputHelper.insertEmoji(etInput, item);
    }

    @Override
    public void showPanel() {
        // The emoji view's showPanel callback is handled here by calling
        // EmojiInputHelper.deleteEmoji on the input field.
        EmojiInputHelper.deleteEmoji(etInput);
    }
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Returns -1 when the transaction cannot be committed and IllegalStateException is thrown,
        // for example after the host saved its state.
        int ret = -1;
        try {
            ret = super.show(transaction, tag);
        } catch (IllegalStateException e) {
        }
        return ret;


    }

    /**
     * First hides using the field's own window token, then using whatever view currently has focus
     * in the activity, with HIDE_NOT_ALWAYS. A finishing activity is skipped.
     */
    private void hideKeyboard(Activity activity) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if(inputMethodManager!= null && etInput != null){
                inputMethodManager.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
            }
            InputMethodManager imm  = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if(imm.isActive() && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null){
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }

    }

    /**
     * The two keys written here must match the ones read in onCreateView.
     */
    public static HotChatRoomFloatingInputFragment newInstance(String inputContent, boolean showViewEmoji) {
        HotChatRoomFloatingInputFragment fragment = new HotChatRoomFloatingInputFragment();
        Bundle bundle = new Bundle();
        bundle.putString("inputContent",inputContent);
        bundle.putBoolean("showViewEmoji",showViewEmoji);
        fragment.setArguments(bundle);
        return  fragment;
    }

    public void setSendListener(HotChatRoomContract.HotChatRoomView sendListener) {
        this.sendListener = sendListener;
    }

    public void setPanelListener(InputPanelListener panelListener) {
        this.panelListener = panelListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try{
            // Any exception is swallowed, so the dialog may silently not appear.
            super.show(manager, tag);
        } catch (Exception ignored){}

    }
}
