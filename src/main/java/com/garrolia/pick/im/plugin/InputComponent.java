/*
 * Builds a chat input bar from an inflated layout: a text field, a send button and a row of plugin
 * buttons, one per class from PluginRegistry and padded to at least five slots. Tapping a plugin
 * shows its fragment in a container, and tapping the field or the keyboard opening hides it again.
 * selectedView, selectedPlugin, clickAllowed and lastClickTime hold the state that the package's
 * listener classes share. The host must forward activity and permission results through the
 * dispatch methods for plugins to receive them.
 */
package com.garrolia.pick.im.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;
import com.garrolia.pick.im.PreferenceHelper;
import com.garrolia.pick.im.emoji.EmojiIconEditText;
import com.quatatec.plus.statistic.util5.CollectionUtils;

import io.rong.imlib.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含输入框、插件的聊天页面输入栏组件。
 * <p>
 * 布局文件参考：msg_include_input_bar.xml。
 */
public class InputComponent extends ConstraintLayout {

    private EmojiIconEditText editText;
    private LinearLayout pluginLayout;

    /**
     * Instances from initPlugins in registry order, minus any class that failed to instantiate;
     * used only for result dispatch.
     */
    private List<PluginItem> plugins = new ArrayList<>();

    TextView sendButton;

    /**
     * Time of the last accepted click; plugin clicks and the keyboard listener share this one
     * throttle.
     */
    private long lastClickTime = 0;
    /**
     * While true, a tap on slot 0 posts the VoicePlugin event instead of opening that plugin;
     * clickFirstPlugin clears it for one programmatic click.
     */
    boolean clickAllowed = true;
    /**
     * Baseline bottom of the window's visible frame, set by KeyboardVisibilityListener from its
     * first non-zero reading.
     */
    int keyboardBottom = 0;
    View selectedView;
    PluginItem selectedPlugin;

    InputListener inputListener;

    public InputComponent(Context context) {
        super(context);
        setBackgroundColor(0xffffffff);

        // Inflating comes first because the lookups and both init methods below rely on views from
        // this layout.
        View.inflate(getContext(), R.layout.msg_include_input_bar, this);

        editText = findViewById(R.id.msg_edt_input);
        sendButton = findViewById(R.id.tv_send);
        pluginLayout = findViewById(R.id.plugin_layout);

        initListeners();
        initPlugins();

        addOnLayoutChangeListener(new LayoutChangeListener(this));
    }

    /**
     * Walks the ContextWrapper chain until it reaches an Activity, returning null if the chain
     * ends first.
     */
    final Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Hides every fragment of the support FragmentManager, one commit each, and returns true if
     * there was at least one. Returns false unless the host is an AppCompatActivity; an exception
     * is swallowed and the value set so far is returned.
     */
    private boolean clearFragments() {
        boolean state = false;
        try {
            Activity activity = getActivity();
            if (activity instanceof AppCompatActivity) {
                FragmentManager supportFragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
                List<Fragment> fragments = supportFragmentManager.getFragments();
                if (!CollectionUtils.isEmpty(fragments)) {
                    state = true;
                }
                for (Fragment fragment : fragments) {
                    supportFragmentManager.beginTransaction().hide(fragment).commit();
                }
            }
        } catch (Exception ignore) {
        }
        return state;
    }

    private void initPlugins() {
        List<Class<? extends PluginItem>> pluginClasses = PluginRegistry.getPluginClasses();

        //默认显示5个按钮
        int pluginButtonCount = Math.max(5, pluginClasses.size());
        for (int i = 0; i < pluginButtonCount; i++) {
            if (i >= pluginClasses.size()) {
                View view = new View(getContext());
                view.setVisibility(View.INVISIBLE);
                addPluginView(i, view);
                view.setLayoutParams(new LinearLayout.LayoutParams(SizeUtils.dp2px(45), 0));
                continue;
            }
            Class<? extends PluginItem> clazz = pluginClasses.get(i);
            PluginItem pluginItem;
            try {
                // Needs an accessible no-argument constructor; on failure the slot is skipped and
                // no view is added. activity is assigned after construction, so it is null inside
                // the plugin's constructor.
                pluginItem = clazz.newInstance();
                pluginItem.activity = getActivity();
                plugins.add(pluginItem);

                View view = pluginItem.getCustomView();
                if (view == null) {
                    // Without a custom view, the inflated layout's root is cast to ImageView and
                    // shows the unselected icon.
                    view = View.inflate(getContext(), R.layout.msg_inflate_plugin_item, null);
                    ((ImageView) view).setImageResource(pluginItem.getIconRes());
                }
                addPluginView(i, view);
                view.setOnClickListener(new PluginItemClickListener(this, i, pluginItem));
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    private void initListeners() {
        editText.addTextChangedListener(new InputTextWatcher(this));

        editText.setOnClickListener(new PluginClickListener(this));
        // Taps on the input field close any open plugin panel.
        setOnClickListener(new EmptyClickListener(this));

        editText.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
    }

    /**
     * Needs at least five attached children. Child 0 is slot 1 when SP_PRIVATE_AUDIO is not 1, and
     * clearing clickAllowed makes slot 0's listener skip its VoicePlugin shortcut.
     */
    public void clickFirstPlugin() {
        if (pluginLayout.getChildCount() < 5){
            return;
        }
        clickAllowed = false;
        pluginLayout.getChildAt(0).performClick();
    }

    public String getContent() {
        return editText.getText().toString().trim();
    }

    public EmojiIconEditText getEditText() {
        return editText;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setOnSendClickListener(View.OnClickListener listener) {
        sendButton.setOnClickListener(new SendClickListener(this,listener));
    }

    /**
     * lastClickTime moves only on accepted clicks: after one at 1000 ms, a call at 1500 returns
     * true, and a call at 1900 returns false and becomes the new reference.
     */
    public boolean isRapidClick() {
        long newTime = System.currentTimeMillis();
        if (newTime - lastClickTime < 800) {
            return true;
        } else {
            lastClickTime = newTime;
            return false;
        }
    }

    public void clearContent() {
        editText.setText("");
    }

    /**
     * 返回 true 表示有选中项且清除了已添加的 Fragment
     */
    public boolean resetSelection() {
        if (selectedView == null) {
            return false;
        }
        if (selectedPlugin != null && selectedPlugin.selectable) {
            selectedView.setSelected(false);
        }
        updatePluginIcon(selectedPlugin, selectedView);
        // Only selectedView is cleared; selectedPlugin keeps pointing at the last plugin.
        selectedView = null;
        return clearFragments(); //清除之前的 Fragment
    }

    public void clearInputFocus() {
        if (editText != null) {
            editText.clearFocus();
        }
    }

    public void clickLastPlugin() {
        // Child 4 is the fifth attached view, which is slot 5 when slot 0 is left out; with fewer
        // than five attached views nothing happens.
        if (pluginLayout.getChildCount() < 5){
            return;
        }
        pluginLayout.getChildAt(4).performClick();
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5, so 28. Returns 0 when no Activity is reachable.
     */
    public int dpToPx(float dp) {
        if (getActivity() == null) {
            return 0;
        } else {
            float density = getActivity().getResources().getDisplayMetrics().density;
            return (int) (dp * density + 0.5f);
        }
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Every instantiated plugin gets every result, so each plugin must filter by request code
        // itself.
        for (PluginItem plugin : plugins) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        for (PluginItem plugin : plugins) {
            plugin.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * keyboardHeight as passed by LayoutChangeListener is the bar's new top coordinate, not a
     * measured height.
     */
    public interface InputListener {
        void onKeyboardChanged(boolean open, int keyboardHeight);
    }

    //SP_PRIVATE_AUDIO 为 1 时显示第一个插件，否则不添加它
    private void addPluginView(int i, View v) {
        int isPrivateAudio = PreferenceHelper.getInt(getActivity(), "SP_PRIVATE_AUDIO", 0);
        boolean isShow = isPrivateAudio == 1;
        if (isShow) {
            // Each view gets equal weight and every view after the first attached one gets a 17dp
            // start margin. With the setting off, slot 0 is dropped, slot 1 has no margin and
            // slots 2 to 4 get 17dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            if (i != 0) {
                params.setMarginStart(SizeUtils.dp2px(17));
            }
            pluginLayout.addView(v, params);
        } else {
            if (i != 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
                if (i != 1) {
                    params.setMarginStart(SizeUtils.dp2px(17));
                }
                pluginLayout.addView(v, params);
            }
        }
    }

    public InputComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xffffffff);

        View.inflate(getContext(), R.layout.msg_include_input_bar, this);

        editText = findViewById(R.id.msg_edt_input);
        sendButton = findViewById(R.id.tv_send);
        pluginLayout = findViewById(R.id.plugin_layout);

        initListeners();
        initPlugins();

        addOnLayoutChangeListener(new LayoutChangeListener(this));
    }

    public InputComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xffffffff);

        View.inflate(getContext(), R.layout.msg_include_input_bar, this);

        editText = findViewById(R.id.msg_edt_input);
        sendButton = findViewById(R.id.tv_send);
        pluginLayout = findViewById(R.id.plugin_layout);

        initListeners();
        initPlugins();

        addOnLayoutChangeListener(new LayoutChangeListener(this));
    }

    /**
     * Only ImageView plugin views are changed, and the icon follows the view's current selected
     * state, so call this after that state changes.
     */
    void updatePluginIcon(PluginItem plugin, View view) {
        if (plugin == null) {
            return;
        }
        if (view instanceof ImageView) {
            ImageView iv = (ImageView) view;
            iv.setImageResource(view.isSelected() ? plugin.getSelectedIconRes() : plugin.getIconRes());
        }
    }

    /**
     * Run by ShowFragmentTask: marks the clicked view selected, hides every fragment, then shows
     * the target if it is already added or adds it to layout_container. Exceptions are swallowed
     * throughout.
     */
    void showFragment(Fragment fragment) {
        try {
            if (selectedPlugin != null && selectedPlugin.selectable) {
                selectedView.setSelected(true);
            }
            updatePluginIcon(selectedPlugin, selectedView);

            Activity activity = getActivity();
            if (!(activity instanceof AppCompatActivity)) {
                return;
            }

            FragmentManager supportFragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
            clearFragments();
            if (fragment.isAdded()){
                supportFragmentManager.beginTransaction().show(fragment).commit();
            }else{

            // A failed remove is ignored so that the add below still runs.
            try {
                supportFragmentManager.beginTransaction().remove(fragment).commit();
            } catch (Exception ignore) {
            }
            try {
                supportFragmentManager.beginTransaction()
                        .add(R.id.layout_container, fragment)
                        .commit();
            } catch (Exception e) {
                try {
                    Log.e("777", ""+e.getMessage());
                } catch (Exception e2) {
                }
            }
            }
        } catch (Exception ignore) {
        }
    }


}
