/*
 * Chat input bar with a text field and microphone, voice, emoji and send buttons, inflated from
 * one layout and wired up in the constructor. The emoji button switches between the soft keyboard
 * and an emoji fragment placed in the activity's layout_container. The listener classes in this
 * package share state with it through package-private fields: keyboardVisible, keyboardRequested,
 * keyboardOpen and keyboardBottom. Layout shifts and microphone toggles go to an optional
 * InputListener, and send clicks go to the caller's handler. The constructor needs an
 * AppCompatActivity somewhere in the context chain.
 */
package com.cybetra.yami.ui.msg.plugins;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.garrolia.pick.im.emoji.EmojiIconEditText;
import com.garrolia.pick.im.plugin.PluginItem;
import com.quatatec.plus.statistic.emoji.EmojiFragment;
import com.quatatec.plus.statistic.util5.CollectionUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.app.App;

import java.util.ArrayList;
import java.util.List;

public class MatchInputComponent extends ConstraintLayout {
    /**
     * Plugins that receive forwarded activity results and permission results.
     */
    private List<PluginItem> pluginList;
    /**
     * Time in ms of the last check accepted by isTooFrequent; 0 means none yet.
     */
    private long lastCheckTime;
    private EmojiIconEditText editText;
    private ImageView micButton;
    private ImageView voiceButton;
    /**
     * Package-private so the keyboard listeners can reset its icon.
     */
    ImageView emojiButton;
    /**
     * Package-private so InputTextWatcher can enable it and recolour it.
     */
    TextView sendButton;
    private final InputMethodManager inputMethodManager;
    private EmojiFragment emojiFragment;
    private KeyboardUtils.OnSoftInputChangedListener keyboardListener;
    /**
     * Receives microphone toggle and layout shift events; it may be null, so each call site checks
     * it first.
     */
    InputListener inputListener;
    /**
     * Set by setUser; selects the page name sent with every tracking event.
     */
    boolean isMatchPage;
    private boolean enabled;
    /**
     * Set by KeyboardVisibilityListener from the visible frame; read through isKeyboardOpen.
     */
    boolean keyboardOpen;
    /**
     * Set by KeyboardStateListener from soft-input events; true while the keyboard is reported
     * shown.
     */
    boolean keyboardVisible;
    /**
     * True from showEmojiPanel until hideEmojiPanel; dismissEmojiAndKeyboard reports the value it
     * had before the call.
     */
    private boolean emojiPanelVisible;
    /**
     * True when the emoji button itself brought the keyboard up, which suppresses the input-field
     * tracking event.
     */
    boolean keyboardRequested;
    /**
     * Bottom of the visible frame taken on the first global layout; 0 until then.
     */
    int keyboardBottom;
    private View placeholderView;

    public MatchInputComponent(Context context) {
        this(context, (AttributeSet) null);
    }

    public MatchInputComponent(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MatchInputComponent(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.pluginList = new ArrayList();
        this.lastCheckTime = 0;
        this.enabled = true;
        this.keyboardBottom = 0;
        this.keyboardOpen = false;
        this.emojiPanelVisible = false;
        this.keyboardRequested = false;
        // -1 is the ARGB int for opaque white.
        setBackgroundColor(-1);
        inflate(getContext(), R.layout.msg_include_input_bar_match, this);
        this.editText = (EmojiIconEditText) findViewById(R.id.msg_edt_input);
        this.micButton = (ImageView) findViewById(R.id.image_control_mike);
        this.voiceButton = (ImageView) findViewById(R.id.image_control_voice);
        this.emojiButton = (ImageView) findViewById(R.id.icon_msg_emoji);
        this.sendButton = (TextView) findViewById(R.id.tv_send);
        // The microphone starts selected, so its first click deselects it.
        this.micButton.setSelected(true);
        // getActivity returns null when no AppCompatActivity wraps the context, and this line then
        // throws a NullPointerException.
        this.inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.emojiFragment = new EmojiFragment();
        this.keyboardListener = new KeyboardStateListener(this);
        // Registration is tied to the activity window and is undone by applyWindowFlags.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), this.keyboardListener);
        bindEditListeners();
        addOnLayoutChangeListener(new LayoutChangeListener(this));
        bindClickListeners();
    }

    /**
     * Walks the ContextWrapper chain through base contexts until it finds an AppCompatActivity;
     * returns null if there is none, e.g. for an application context.
     */
    final AppCompatActivity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Clears the emoji button's selection and hides the fragment only if it was added; the visible
     * flag is cleared either way. Does nothing without an activity.
     */
    private void hideEmojiPanel() {
        if (getActivity() == null) {
            return;
        }
        this.emojiButton.setSelected(false);
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        if (this.emojiFragment.isAdded()) {
            supportFragmentManager.beginTransaction().hide(this.emojiFragment).commit();
        }
        this.emojiPanelVisible = false;
    }

    private boolean hideAllFragments() {
        boolean z = false;
        try {
            FragmentActivity activity = getActivity();
            if (activity instanceof AppCompatActivity) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                List<Fragment> fragments = supportFragmentManager.getFragments();
                if (!CollectionUtils.isEmpty(fragments)) {
                    z = true;
                }
                for (Fragment hide : fragments) {
                    supportFragmentManager.beginTransaction().hide(hide).commit();
                }
            }
        } catch (Exception unused) {
        }
        return z;
    }

    private void bindClickListeners() {
        // Toggles the microphone's selection and reports the new state through
        // onEmojiStateChanged.
        this.micButton.setOnClickListener(view -> {
            setImageState(this.micButton);
            InputListener inputListener2 = this.inputListener;
            if (inputListener2 != null) {
                inputListener2.onEmojiStateChanged(this.micButton.isSelected());
            }
            TrackingHelper.trackClickEvent("microphone_detail_match_click", "\u70b9\u51fb\u901f\u914d\u9ea6\u514b\u98ce", this.isMatchPage ? "match_page" : "message_order_lobby", "detail_match_page");
        });
        this.voiceButton.setOnClickListener(view -> setImageState(this.voiceButton));
        // The emoji button's selected state picks the mode: selected means emoji panel, unselected
        // means keyboard.
        this.emojiButton.setOnClickListener(view -> {
            setImageState(this.emojiButton);
            if (this.emojiButton.isSelected()) {
                this.keyboardRequested = false;
                hideSoftInput(this.emojiButton.getWindowToken());
                // The panel is posted 40 ms after the keyboard hide request rather than shown in
                // the same call.
                postDelayed(() -> showEmojiPanel(), 40);
                this.emojiButton.setImageResource(R.mipmap.icon_match_input);
            } else {
                // Marks this keyboard opening as coming from the emoji button, so
                // KeyboardStateListener skips its tracking event.
                this.keyboardRequested = true;
                this.editText.requestFocus();
                this.inputMethodManager.showSoftInput(this.editText, 0);
                hideEmojiPanel();
                this.emojiButton.setImageResource(R.mipmap.msg_emoji_normal);
            }
            TrackingHelper.trackClickEvent("emoji_detail_match_click", "\u70b9\u51fb\u901f\u914d\u8868\u60c5\u6309\u94ae", this.isMatchPage ? "match_page" : "message_order_lobby", "detail_match_page");
        });
    }

    private void bindEditListeners() {
        this.editText.addTextChangedListener(new InputTextWatcher(this));
        this.editText.setOnClickListener(new EditClickListener(this));
        setOnClickListener(new BlankClickListener(this));
        // The layout listener sits on the edit text's view tree, so it fires on every layout pass
        // of the window.
        this.editText.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
    }

    private void showEmojiPanel() {
        if (getActivity() == null) {
            return;
        }
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        supportFragmentManager.getFragments();
        // An added fragment is only shown. Otherwise a remove is committed first and then an add
        // into layout_container, each in its own try, so a failure of one does not stop the other.
        if (this.emojiFragment.isAdded()) {
            supportFragmentManager.beginTransaction().show(this.emojiFragment).commit();
        } else {
            try {
                supportFragmentManager.beginTransaction().remove(this.emojiFragment).commit();
            } catch (Exception unused) {
            }
            try {
                supportFragmentManager.beginTransaction().add(R.id.layout_container, this.emojiFragment).commit();
            } catch (Exception unused2) {
            }
        }
        this.emojiPanelVisible = true;
    }

    private void setImageState(ImageView imageView) {
        imageView.setSelected(!imageView.isSelected());
    }

    public boolean isKeyboardOpen() {
        return this.keyboardOpen;
    }

    public String getContent() {
        return this.editText.getText().toString().trim();
    }

    public EmojiIconEditText getEditText() {
        return this.editText;
    }

    public void setInputListener(InputListener inputListener2) {
        this.inputListener = inputListener2;
    }

    public void setOnSendClickListener(View.OnClickListener onClickListener) {
        this.sendButton.setOnClickListener(new SendClickListener(this, onClickListener));
    }

    public void setUser(boolean z) {
        this.isMatchPage = z;
    }

    /**
     * Returns true when the emoji panel was not visible before the call. The icon is reset to the
     * plain emoji image only while no keyboard is showing. The panel is hidden whenever an
     * activity is found.
     */
    public boolean dismissEmojiAndKeyboard() {
        boolean z = !this.emojiPanelVisible;
        ImageView imageView = this.emojiButton;
        if (!(imageView == null || this.keyboardVisible)) {
            imageView.setImageResource(R.mipmap.msg_emoji_normal);
        }
        hideEmojiPanel();
        return z;
    }

    public void clearEditFocus() {
        EditText editText2 = this.editText;
        if (editText2 != null) {
            editText2.clearFocus();
        }
    }

    /**
     * Uses the application's InputMethodManager; a null token, as for a detached button, is
     * ignored.
     */
    private void hideSoftInput(IBinder iBinder) {
        if (iBinder != null) {
            ((InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void clearInput() {
        this.editText.setText("");
    }

    /**
     * Uses the same rounding as the dialog's dpToPx, e.g. 10 dp at density 2.5 is 25.5 before
     * truncation, giving 25; returns 0 without an activity.
     */
    public int dpToPx(float f) {
        if (getActivity() == null) {
            return 0;
        }
        return (int) ((f * getActivity().getResources().getDisplayMetrics().density) + 0.5f);
    }

    public void onActivityResult(int i, int i2, Intent intent) {
        // Forwards the result to each plugin in list order.
        for (PluginItem onActivityResult : this.pluginList) {
            onActivityResult.onActivityResult(i, i2, intent);
        }
    }

    /**
     * Returns true if less than 800 ms passed since the last accepted call, without moving that
     * time. With the initial 0, calls at 1000, 1500 and 1900 ms give false, true, false.
     */
    public boolean isTooFrequent() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastCheckTime < 800) {
            return true;
        }
        this.lastCheckTime = currentTimeMillis;
        return false;
    }

    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        for (PluginItem onRequestPermissionsResult : this.pluginList) {
            onRequestPermissionsResult.onRequestPermissionsResult(i, strArr, iArr);
        }
    }

    public void applyWindowFlags() {
        if (getActivity() != null) {
            // Removes the soft-input listener that the constructor registered on this activity's
            // window.
            KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        }
    }

    /**
     * Host callback receiving the microphone's selected state, and large shifts of the bar's top
     * edge with a moved-up flag and the new top.
     */
    public interface InputListener {
        void onEmojiStateChanged(boolean z);

        void onKeyboardHeightChanged(boolean z, int i);
    }
}
