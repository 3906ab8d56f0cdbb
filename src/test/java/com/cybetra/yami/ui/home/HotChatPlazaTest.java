/*
 * Five tests cover the hot-chat plaza after logging in. The first goes through the fourth page of
 * the home tab to the random button, checks that the started HotChatRoomActivity carries room
 * "5001", builds it, and sends a line through the dialog tagged "input" until the line is among
 * the ChatMessageAdapter's messages. The other four start the plaza with HotChatRoomActivity.start
 * on room "5001". They check a draft kept across reopening from the emoji button, the
 * free-headline counter, the insert count for two lines added at once, and which of two posted
 * lines the headline view ends on.
 */
package com.cybetra.yami.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.R;
import com.cybetra.yami.common.emq.model.HotChatNewMsgMQBean;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.community.fragment.SyChatRoomListFragment;
import com.cybetra.yami.ui.home.hotchat.ChatMessageAdapter;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomActivity;
import com.cybetra.yami.ui.home.hotchat.HotChatRoomFragment;
import com.cybetra.yami.ui.home.widget.toutiao.HomeToutiaoSecondView;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageEntity;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab's flash-chat page: its random button opens the hot-chat plaza on the room the
 * server picks (gateway/getUserInfo.json), where a typed line stands in the plaza's chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class HotChatPlazaTest {

    @Test
    public void theRandomButtonOpensThePlazaWhereALineIsSent() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        Fragment home = JobDriver.openTab(main, MainActivity.TAB_SY_HOME);
        // the page "闪聊", fourth of the home tab
        ((ViewPager) home.requireView().findViewById(R.id.sy_home_vp)).setCurrentItem(3);
        JobDriver.settle(2);
        Fragment flash = null;
        // The loop keeps the last SyChatRoomListFragment among the child fragments. If none is
        // attached, flash stays null and the click below throws.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            flash = f instanceof SyChatRoomListFragment ? f : flash;
        }
        JobDriver.pause();
        flash.requireView().findViewById(R.id.iv_sj_sl).performClick();
        JobDriver.settle(1);
        // The intent the click started is checked, then reused to build the activity.
        Intent intent = JobDriver.nextStarted();
        assertEquals(HotChatRoomActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5001", intent.getStringExtra(HotChatRoomActivity.EXTRA_HALL_ROOM_ID));
        ActivityController<HotChatRoomActivity> plaza = Robolectric.buildActivity(HotChatRoomActivity.class, intent).setup();
        JobDriver.settle(3);
        HotChatRoomFragment page = null;
        for (Fragment f : plaza.get().getSupportFragmentManager().getFragments()) {
            page = f instanceof HotChatRoomFragment ? (HotChatRoomFragment) f : page;
        }
        JobDriver.pause();
        JobDriver.tap(page.requireView().findViewById(R.id.tv_input));
        JobDriver.settle(1);
        // The input dialog is found by its "input" tag in the page's child manager. Its widgets
        // are reached through the dialog window's decor view, since they are not in the page's
        // view tree.
        View input = ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("input")).requireDialog().getWindow().getDecorView();
        JobDriver.type(input.findViewById(R.id.et_input), "Hello plaza");
        JobDriver.pause();
        input.findViewById(R.id.rl_send).performClick();
        JobDriver.settle(2);
        RecyclerView chat = page.requireView().findViewById(R.id.recyclerView_hot_room);
        // Other message kinds may sit in the list, so the type is checked before the cast. equals
        // is called on the literal, so a null content cannot throw.
        assertTrue(((ChatMessageAdapter) chat.getAdapter()).getMessages().stream().anyMatch(b -> b instanceof ChatRoomMessageEntity
                && "Hello plaza".equals(((ChatRoomMessageEntity) b).getContent())));
    }

    @Test
    public void aDraftStaysWhenTheInputReopensOnTheEmojiPanel() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        // Starting through start with 0 and "5001" skips the home-tab path; nextStarted returns
        // the intent it built.
        HotChatRoomActivity.start(main, 0, "5001");
        ActivityController<HotChatRoomActivity> plaza = Robolectric.buildActivity(HotChatRoomActivity.class, JobDriver.nextStarted()).setup();
        JobDriver.settle(3);
        HotChatRoomFragment page = (HotChatRoomFragment) plaza.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HotChatRoomFragment).findFirst().get();
        JobDriver.pause();
        JobDriver.tap(page.requireView().findViewById(R.id.tv_input));
        JobDriver.settle(1);
        DialogFragment input = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("input");
        JobDriver.type(input.requireDialog().findViewById(R.id.et_input), "Hello plaza");
        // The dialog is dismissed without sending, so the typed text must come back when the input
        // reopens below.
        input.dismiss();
        JobDriver.settle(1);
        JobDriver.pause();
        // rl_emoji is looked up inside llBottomBar, and the dialog is then fetched again by its
        // tag instead of reusing the dismissed reference.
        page.requireView().findViewById(R.id.llBottomBar).findViewById(R.id.rl_emoji).performClick();
        JobDriver.settle(1);
        input = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("input");
        assertEquals("Hello plaza", ((TextView) input.requireDialog().findViewById(R.id.et_input)).getText().toString());
    }

    @Test
    public void theFreeHeadlineCountShowsLeftOfTotal() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        HotChatRoomActivity.start(main, 0, "5001");
        ActivityController<HotChatRoomActivity> plaza = Robolectric.buildActivity(HotChatRoomActivity.class, JobDriver.nextStarted()).setup();
        JobDriver.settle(3);
        // gateway/getHotChatFreeCount: 3 of 5 free headlines left today
        assertEquals("免费(3/5)", ((TextView) plaza.get().findViewById(R.id.tv_voice_price)).getText().toString());
    }

    @Test
    public void linesAddedTogetherAreAllAnnouncedToTheList() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        HotChatRoomActivity.start(main, 0, "5001");
        ActivityController<HotChatRoomActivity> plaza = Robolectric.buildActivity(HotChatRoomActivity.class, JobDriver.nextStarted()).setup();
        JobDriver.settle(3);
        HotChatRoomFragment page = (HotChatRoomFragment) plaza.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HotChatRoomFragment).findFirst().get();
        ChatMessageAdapter adapter = (ChatMessageAdapter) ((RecyclerView) page.requireView().findViewById(R.id.recyclerView_hot_room)).getAdapter();
        // A one-element array gives the anonymous observer a counter it can change and the test
        // can read, which a local int would not allow.
        int[] inserted = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Items are summed, not calls, so one insert of two and two inserts of one both
                // give 2. Only the total is checked.
                inserted[0] += itemCount;
            }
        });
        List<BaseBean> lines = new ArrayList<>();
        for (String text : new String[]{"one", "two"}) {
            ChatRoomMessageEntity line = new ChatRoomMessageEntity();
            // Each line gets type 1 and a sender whose customer id is "10002".
            line.setType(1);
            line.setContent(text);
            MessageUserBean sender = new MessageUserBean();
            sender.setCustomerId("10002");
            line.setSendUser(sender);
            lines.add(line);
        }
        // Both lines go in through a single addMessages call, so an announcement covering only the
        // first would leave the count at 1.
        adapter.addMessages(lines);
        assertEquals(2, inserted[0]);
    }

    @Test
    public void theHeadlineShowsTheLineThatCameDuringTheLastOne() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        // The headline view is built directly with main as its context and a null attribute set,
        // outside any layout.
        HomeToutiaoSecondView headline = new HomeToutiaoSecondView(main, null);
        JobDriver.settle(2);
        EventBusUtils.post("MessageHeadLineBean", headLine("Lan", "Hi"));
        JobDriver.settle(1);
        // The second line is posted after just one settle, while the first may still be showing.
        // After six more settles, the view must show the second line.
        EventBusUtils.post("MessageHeadLineBean", headLine("Mei", "Hello"));
        JobDriver.settle(6);
        // Nickname and content are joined by a full-width colon.
        assertEquals("Mei：Hello", ((TextView) headline.findViewById(R.id.tv_tt_content)).getText().toString());
        headline.release();
    }

    /**
     * Only nickname and content are set; the other ContentBean fields keep their defaults.
     */
    private static HotChatNewMsgMQBean.ContentBean headLine(String nickName, String content) {
        HotChatNewMsgMQBean.ContentBean bean = new HotChatNewMsgMQBean.ContentBean();
        bean.setNickName(nickName);
        bean.setContent(content);
        return bean;
    }
}
