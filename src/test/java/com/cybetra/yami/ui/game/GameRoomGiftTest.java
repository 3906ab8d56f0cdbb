/*
 * Checks where the gift panel appears. Each room test launches a game room, triggers a gift action
 * and looks for a ChatRoomGiftPluginFragment in the activity's layout_container. The hider room
 * gets a tap on ivgift inside its gameFragment; the drawing room gets the
 * ON_CANVAS_FINISH_OPEN_GIFT event through EventBusUtils, so one container check covers both
 * paths. The third test calls GiftUtils.bindGiftAssembleView directly on plain views.
 */
package com.cybetra.yami.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.game.activity.CanvasActivity;
import com.cybetra.yami.ui.game.activity.HiderActivity;
import com.cybetra.yami.ui.game.room.helper.GameRoomLauncher;
import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.utils.GiftUtils;
import com.cybetra.yami.ui.live.view.fragment.ChatRoomGiftPluginFragment;
import com.cybetra.yami.ui.live.widget.CircleNumberProgress;
import com.quatatec.lib_component_canvas.messages.vo.CanvasRoomEventVo;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A hider room opened by its game type opens the gift panel from the room's gift icon; a drawing room from its round result's gift button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class GameRoomGiftTest {

    @Test
    public void theGiftIconOpensTheGiftPanel() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        GameRoomLauncher.launch(main, 2, "30001", "home");
        Intent intent = JobDriver.nextStarted();
        assertEquals(HiderActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<HiderActivity> room = Robolectric.buildActivity(HiderActivity.class, intent).setup();
        JobDriver.settle(3);
        // The icon is looked up in gameFragment's view, after the room has settled.
        JobDriver.tap(room.get().gameFragment.requireView().findViewById(R.id.ivgift));
        JobDriver.settle(2);
        Fragment panel = room.get().getSupportFragmentManager().findFragmentById(R.id.layout_container);
        // String.valueOf prints null if the container holds no fragment, so a failed check shows
        // what was there.
        assertTrue(String.valueOf(panel), panel instanceof ChatRoomGiftPluginFragment);
    }

    @Test
    public void theRoundResultOpensTheGiftPanel() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        GameRoomLauncher.launch(main, 1, "30001", "home");
        Intent intent = JobDriver.nextStarted();
        assertEquals(CanvasActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<CanvasActivity> room = Robolectric.buildActivity(CanvasActivity.class, intent).setup();
        JobDriver.settle(3);
        // what the round result dialog's gift button posts
        EventBusUtils.post("ON_CANVAS_FINISH_OPEN_GIFT", new CanvasRoomEventVo());
        JobDriver.settle(2);
        Fragment panel = room.get().getSupportFragmentManager().findFragmentById(R.id.layout_container);
        assertTrue(String.valueOf(panel), panel instanceof ChatRoomGiftPluginFragment);
    }

    @Test
    public void aComboGiftWithoutCountsShowsTheBallAlone() {
        // a combo gift (hitFlag 1) that came without its list of counts, bound to the combo ball after a send
        Context context = RuntimeEnvironment.getApplication();
        GiftListBean gift = new GiftListBean();
        gift.hitFlag = 1;
        CircleNumberProgress ball = new CircleNumberProgress(context, null);
        // The ball starts GONE, so VISIBLE below shows that the bind turned it on.
        ball.setVisibility(View.GONE);
        RelativeLayout circle = new RelativeLayout(context);
        TextView count = new TextView(context);
        // One TextView fills all four count slots and one RelativeLayout fills the circle slots,
        // so the count's final visibility is the last one the bind set on any of them; the last
        // argument is the default assemble bean.
        GiftUtils.bindGiftAssembleView(context, new View(context), circle, circle, ball, gift, count, count, count, count,
                circle, circle, circle, circle, GiftUtils.createDefaultAssembleBean());
        assertEquals(View.VISIBLE, ball.getVisibility());
        // INVISIBLE, not GONE, is expected, so the count keeps its layout space.
        assertEquals(View.INVISIBLE, count.getVisibility());
    }
}
