/*
 * Shows an emoji picker as a paged UltraViewPager, fed by EmojiFragmentAdapter with the emoji list
 * from EmojiInputHelper. The inflated view is cached in mView and reused by onCreateView until
 * onDestroyView clears it. onDestroyView also releases the adapter's listener and posts a hide
 * event over EventBusHelper. initViews builds the pager once per inflation and gives the adapter
 * an EmojiSelectCallback built from this fragment as its selection listener.
 */
package com.cybetra.yami.ui.live.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.garrolia.pick.im.emoji.Emoji;
import com.garrolia.pick.im.emoji.EmojiInputHelper;
import com.tmall.ultraviewpager.UltraViewPager;
import com.quatatec.lib_component_common.util.EventBusHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.msg.plugins.emoji.EmojiFragmentAdapter;

import java.util.List;

public class PrivateEmojiFragment extends Fragment {

    private View mView;
    private UltraViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and wires the pager only when no view is cached; after onDestroyView nulls
        // mView, the next call inflates afresh.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_msg_plugin_emoji, container, false);
            initViews(mView);
        }
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewPager != null) {
            // The cast assumes the adapter set in initViews; viewPager keeps the old pager after
            // the view is destroyed until initViews reassigns it.
            EmojiFragmentAdapter adapter = (EmojiFragmentAdapter) viewPager.getAdapter();
            if (adapter != null) {
                adapter.releaseListener();
            }
        }
        mView = null;
        EventBusHelper.post("HIDE_EMOJ_DIALIG","hide_tag");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void initViews(View mView) {
        viewPager = (UltraViewPager) mView.findViewById(R.id.viewPager_emoji);
        List<Emoji> list = EmojiInputHelper.getEmojiList();
        // An empty list is taken to mean the emoji list has not been loaded yet. The helper is
        // initialised with the application context and the list is read once more; if it is still
        // empty, the pager gets an empty list.
        if (list.isEmpty()) {
            EmojiInputHelper.init(mView.getContext().getApplicationContext());
            list = EmojiInputHelper.getEmojiList();
        }
        viewPager.setAutoMeasureHeight(true);      // ViewPager自适应高度
        EmojiFragmentAdapter emojiFragmentAdapter = new EmojiFragmentAdapter(getActivity(), list);
        viewPager.setAdapter(emojiFragmentAdapter);
        viewPager.e().f(SizeUtils.dp2px(10.0F)).
                a(0, 0, 0, SizeUtils.dp2px(16.0F)).
                a(UltraViewPager.Orientation.HORIZONTAL).
                b(ContextCompat.getColor(mView.getContext(), R.color.colorPrimary)).//设置选中的page的颜色
                c(ContextCompat.getColor(mView.getContext(), R.color.colorTextSecondary)).//设置其他page的颜色
                setRadius(SizeUtils.dp2px(3.0F)).
                e(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM).
                build();
        emojiFragmentAdapter.setEmoJiSelectListener(new EmojiSelectCallback(this));
    }

    /**
     * Set from outside; no method in this class reads it.
     */
    EmojiActionListener listener;

    public void setEmojiActionListener(EmojiActionListener listener) {
        this.listener = listener;
    }

    public interface EmojiActionListener {
        void onEmojiSelected(Emoji emoji);

        void onPanelDismiss();
    }
}
