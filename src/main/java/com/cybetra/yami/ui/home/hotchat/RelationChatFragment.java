/*
 * Bottom-sheet dialog that pairs a private-message tab with a relationship tab in a ViewPager. A
 * single conversation, or its settings page, can be laid over the tabs in the fl_content frame.
 * Arguments read in handleArguments feed initView, which builds both child fragments, and the
 * relationship tab's jump listener closes the whole dialog. EventBus-tagged subscribers and the
 * keyboard listener resize the root layout to 500 dp when the tabs show, 550 dp when a
 * conversation is open, or the space left above the keyboard. conversationFragment is shared
 * state: opening a conversation sets it, the hide event clears it, and keyboard changes use it to
 * scroll to the bottom.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.live.fragment.PrivateConversationFragment;
import com.cybetra.yami.ui.msg.activity.ConversationSettingFragment;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class RelationChatFragment extends BaseDialogFragment implements ConversationOpener {
    public static final String KEY_TARGET_USER_ID = "params_target_user_id";
    public static final String KEY_TARGET_USER_NICK_NAME = "params_target_user_nick_name";
    public static final String KEY_TARGET_USER_PORTRAIT = "params_target_user_portrait";
    public static final String KEY_FROM_WOLF_GAME = "PARAMS_FROM_WOLF_GAME";
    /**
     * Null when the dialog is created through newWolfGameInstance, so initView does not post the
     * delayed runnable in that case.
     */
    String targetUserId;
    /** 來自狼人杀 */
    private boolean fromWolfGame;

    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R.id.slid_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(com.huancai.shuangyu.R.id.view_pager)
    ViewPager viewPager;
    private FrameLayout contentFrame;

    private String targetUserNickName;
    private String targetUserPortrait;
    private PrivateChatFragment2 chatFragment;
    private ShipFragment shipFragment;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    /**
     * Posted in initView only when the target is non-empty, and removed in onDestroyView so it
     * never runs after the view is torn down.
     */
    private Runnable showKeyboardRunnable = new DelayedChatRunnable(this);
    /**
     * Holds the last state the layout listener saw; each new reading is compared with it, so
     * onKeyboardChanged fires only on a change and not on every layout pass.
     */
    private boolean keyboardShown;
    private boolean keyboardVisible;
    int keyboardHeight;

    public static RelationChatFragment newInstance(String targetUserId, String
            targetUserNickName, String targetUserPortrait) {
        Bundle args = new Bundle();
        args.putString(KEY_TARGET_USER_ID, targetUserId);
        args.putString(KEY_TARGET_USER_NICK_NAME, targetUserNickName);
        args.putString(KEY_TARGET_USER_PORTRAIT, targetUserPortrait);
        RelationChatFragment fragment = new RelationChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the flag is stored, so the target id, nick name and portrait stay null.
     */
    public static RelationChatFragment newWolfGameInstance(boolean fromWolfGame) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_FROM_WOLF_GAME, fromWolfGame);
        RelationChatFragment fragment = new RelationChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dialog_relation_ship;
    }

    @Override
    public void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        if (arguments != null) {
            targetUserId = arguments.getString(KEY_TARGET_USER_ID);
            targetUserNickName = arguments.getString(KEY_TARGET_USER_NICK_NAME);
            targetUserPortrait = arguments.getString(KEY_TARGET_USER_PORTRAIT);
            // getBoolean returns false when the key is absent, which is the case for instances
            // built by newInstance.
            fromWolfGame = arguments.getBoolean(KEY_FROM_WOLF_GAME);
        }
    }

    @Override
    protected void initView(View view) {
        contentFrame = view.findViewById(R.id.fl_content);
        final List<Fragment> fragments = new ArrayList<>();
        // The chat tab gets the target user, which is null in the wolf-game path.
        fragments.add(chatFragment = PrivateChatFragment2.newInstance(targetUserId, targetUserNickName, targetUserPortrait));
        fragments.add(shipFragment = ShipFragment.newInstance());
        // Both pages belong to this dialog's child fragment manager, so they live and die with the
        // dialog.
        slidingTabLayout.setViewPager(viewPager, new String[]{"私信", "我的关系"}, getChildFragmentManager(), fragments);

        if (!TextUtils.isEmpty(targetUserId)) {
            // The 150 ms delay gives the dialog window time to lay out before the runnable runs.
            mRlRoot.postDelayed(showKeyboardRunnable, 150);
        }
        // Once the relationship tab reports a room jump (see openRoomByState), the dialog
        // dismisses itself.
        shipFragment.setRoomJumpListener(() -> dismiss());
    }

    /**
     * Set by openPrivateConversation and cleared on HIDE_PRIVATE_CONVERSATION; refreshConversation
     * checks it for null.
     */
    PrivateConversationFragment conversationFragment;

    @Override
    protected void initData() {

    }

    // Detects the soft keyboard from the height of the visible display frame
    public void clearImageViews(View contentView) {
        // Runs on every global layout pass of contentView.
        keyboardListener = () -> {
            Rect r = new Rect();
            contentView.getWindowVisibleDisplayFrame(r);
            // heightDiff is the visible height, not a difference. For example, a visible frame of
            // 1400 px on a 2000 px screen gives a ratio of 0.7 and a keyboardHeight of 600.
            int heightDiff = r.bottom - r.top;
            int screenHeight = DensityUtils.getScreenHeight(context);
            double diff = (double) heightDiff / screenHeight;
            keyboardHeight = screenHeight - heightDiff;
            // Anything under 80% visible counts as an open keyboard, so a ratio of 0.7 is open
            // while 0.85, such as a screen with only system bars, stays closed.
            boolean isOpen = diff < 0.8;
            if (isOpen != keyboardShown) {
                if (isOpen) {
                    onKeyboardChanged(keyboardHeight, true, true);
                } else {
                    onKeyboardChanged(keyboardHeight, false, false);
                }
            }
            keyboardShown = isOpen;
        };

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    /**
     * @param keyboardHeight the keyboard height
     * @param isShow         true : keyboard shown , false : hidden.
     * @param immediately    unused.
     */
    public void onKeyboardChanged(int keyboardHeight, boolean isShow, boolean immediately) {
        this.keyboardVisible = isShow;
        if (isShow) {
            if (mRlRoot != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
                // Subtracting 50 dp and then adding it back cancels out, so the root height
                // becomes screen height minus keyboard height, for example 2000 − 600 = 1400 px.
                int mHeight = DensityUtils.getScreenHeight(context) - keyboardHeight - DensityUtils.dp2px(50);
                layoutParams.height = mHeight + DensityUtils.dp2px(50);
                mRlRoot.setLayoutParams(layoutParams);
                // Scrolls the open conversation so the latest message stays visible after the root
                // shrinks.
                refreshConversation();
            }
        } else {
            if (mRlRoot != null) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
                // When the keyboard hides, the root returns to the 550 dp (500 + 50) height used
                // while a conversation is open.
                int mHeight = DensityUtils.dp2px(500);
                layoutParams.height = mHeight + DensityUtils.dp2px(50);
                refreshConversation();
                mRlRoot.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    protected void initListener2() {

    }

    public void replaceFragment(Context context, int containerId, Fragment fragment) {
        // getChildFragmentManager throws when the fragment is not attached, so calls made while
        // detached are dropped.
        if (isAdded()) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(containerId, fragment);
            // Each replacement goes on the back stack under the context's class name, so
            // popBackStack in closePrivateConversationInfo returns to the previous content.
            ft.addToBackStack(context.getClass().getName());
            // Allowing state loss avoids the exception a plain commit throws after
            // onSaveInstanceState; the transaction may then be lost on restore.
            ft.commitAllowingStateLoss();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; it anchors the sheet to the
        // bottom at full width and content height.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.ActionSheetStyle);
    }


    public void showPrivateConversation(String targetUserId) {
        if (slidingTabLayout != null) {
            // The tabs stay hidden while a conversation covers the content, and
            // closePrivateConversation shows them again.
            slidingTabLayout.setVisibility(View.GONE);
        }
        if (mRlRoot != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(500) + DensityUtils.dp2px(50);
            mRlRoot.setLayoutParams(layoutParams);
        }
        openPrivateConversation(targetUserId);
    }

    /** A row tapped in the chat tab (PrivateChatFragment2) opens its conversation here. */
    @Override
    public void openConversation(String targetId) {
        // A tapped row opens its conversation through the same path as a direct call to
        // showPrivateConversation.
        showPrivateConversation(targetId);
    }

    public void openPrivateConversation(String targetUserId) {
        conversationFragment = PrivateConversationFragment.newInstance(targetUserId);
        // getContext() is used only to name the back-stack entry in replaceFragment.
        replaceFragment(getContext(), R.id.fl_content, conversationFragment);
        if (contentFrame != null) {
            contentFrame.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the tab view: the tabs become visible, the root goes back to 500 dp, the overlay is
     * hidden and the chat tab's unread count is cleared. It uses the bound views without null
     * checks, so the event must arrive while the view exists.
     */
    @Subscriber(tag = "CLOSE_PRIVATE_CONVERSATION_FRAGMENT")
    public void closePrivateConversation(String isClose) {
        slidingTabLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(500);
        mRlRoot.setLayoutParams(layoutParams);
        contentFrame.setVisibility(View.GONE);
        chatFragment.clearTargetUnread();
    }

    @Subscriber(tag = "SHOW_PRIVATE_CONVERSATION_EMOJI")
    public void showPrivateConversationEmoji(boolean isClose) {
        // Only a true payload resizes the root; false leaves the height unchanged.
        if (isClose) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(500) + DensityUtils.dp2px(50);
            mRlRoot.setLayoutParams(layoutParams);
        }
    }

    @Subscriber(tag = "OPEN_PRIVATE_CONVERSATION_USER_INFO")
    public void privateConversationInfo(String uid) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(500) + DensityUtils.dp2px(50);
        mRlRoot.setLayoutParams(layoutParams);
        // The settings page replaces the conversation in the same frame and is pushed on the back
        // stack.
        replaceFragment(getContext(), R.id.fl_content, ConversationSettingFragment.newInstance(uid));
    }

    @Subscriber(tag = "CLOSE_PRIVATE_CONVERSATION_USER_INFO")
    public void closePrivateConversationInfo(String onCloseInfo) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRlRoot.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(500) + DensityUtils.dp2px(50);
        mRlRoot.setLayoutParams(layoutParams);
        // Pops the settings entry, which returns the frame to the conversation pushed before it.
        getChildFragmentManager().popBackStack();
    }

    @Subscriber(tag = "HIDE_PRIVATE_CONVERSATION")
    public void onHideMsgDialog(String isClose) {
        // Only drops the reference so refreshConversation stops scrolling it; the fragment itself
        // is not removed here.
        conversationFragment = null;
    }

    public void refreshConversation() {
        if (conversationFragment != null) {
            conversationFragment.scrollToBottomDelayed();
        }
    }

    @Override
    public void onDestroyView() {
        if (mRlRoot != null) {
            // Cancels the delayed runnable if it has not run yet.
            mRlRoot.removeCallbacks(showKeyboardRunnable);
        }
        // keyboardListener is assigned only in clearImageViews, so there is nothing to remove if
        // that method never ran.
        if (keyboardListener != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        }
        super.onDestroyView();
    }
}
