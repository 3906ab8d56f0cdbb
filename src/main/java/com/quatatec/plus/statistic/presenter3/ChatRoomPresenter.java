/*
 * Presenter for the chat room screen. setupPager reads the room id from the activity intent,
 * starts the mic-list request and fills a ViewPager with a loading page and the chat room
 * fragment. It keeps that fragment so later calls can reach it. The mic-list reply, handled by
 * ChatMicListCallback, and showRoomNotice both forward to the fragment and do nothing while it is
 * null.
 */
package com.quatatec.plus.statistic.presenter3;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.quatatec.plus.statistic.contract.ChatRoomContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.base.FragmentPagerAdapterWithIds;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.chatroom.view.fragment.ChatRoomFragment;
import com.cybetra.yami.ui.live.view.fragment.CrLoadingFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class ChatRoomPresenter extends BasePresenter<ChatRoomContract.View> implements ChatRoomContract.Presenter {

    /**
     * Package-private so ChatMicListCallback can read it; null until setupPager has run.
     */
    ChatRoomFragment chatRoomFragment ;

    @Override
    public void showRoomNotice(String str) {
        if (chatRoomFragment != null) {
            chatRoomFragment.showRoomNotice(str);
        }

    }

    public ChatRoomFragment getChatRoomFragment() {
        return chatRoomFragment;
    }

    @Override
    public void release() {

    }

    /**
     * Sends roomId, and adds loginUid and loginCustomerId only when a user id is present, so a
     * caller without one requests the list with the room id alone. The start time is captured
     * first and passed to the callback for its elapsed-time log.
     */
    public void loadChatMicList(String str) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        StringBuilder sb = new StringBuilder();
        sb.append("chatroom getChatMicList start");
        sb.append(SystemClock.elapsedRealtime());
        LogUtils.log(sb.toString());
        String userId = AuthSession.getUserId();
        String customerId = AuthSession.getCustomerId();
        HashMap hashMap = new HashMap();
        hashMap.put("roomId", str);
        if (!TextUtils.isEmpty(userId)) {
            hashMap.put("loginUid", userId);
            hashMap.put("loginCustomerId", customerId);
        }
        subscribe(HttpClientManager.getApiD().getChatMicList(HttpClientManager.toRequestBody(hashMap)), new ChatMicListCallback(this, elapsedRealtime));
    }


    @Override
    public void setupPager(ViewPager viewPager) {
        // Each link to the intent extras is checked because both the room id and the fragment
        // arguments come from them; if any is missing, a toast is shown and nothing is loaded or
        // attached.
        if (activity == null || activity.getIntent() == null || activity.getIntent().getExtras() == null) {
            ToastUtils.showToast("参数错误");
            return;
        }
        // The request goes out before chatRoomFragment is assigned on the next lines, which is why
        // the callback checks the field for null.
        loadChatMicList(activity.getIntent().getExtras().getString("chat_room_id"));
        ArrayList arrayList = new ArrayList();
        chatRoomFragment = new ChatRoomFragment();
        chatRoomFragment.setArguments(activity.getIntent().getExtras());
        // Page 0 is the loading fragment and page 1 the chat room; setCurrentItem(1) opens on the
        // chat room, and an offscreen limit of 2 keeps both pages alive.
        arrayList.add(new CrLoadingFragment());
        arrayList.add(chatRoomFragment);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentPagerAdapterWithIds(activity.getSupportFragmentManager(), arrayList));
        viewPager.setCurrentItem(1);
        viewPager.setOnPageChangeListener(new RoomSwitchPageListener(this));
    }
}
