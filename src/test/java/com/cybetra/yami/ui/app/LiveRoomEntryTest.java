package com.cybetra.yami.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.BiSaiWinMQBean;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A viewer enters a live room, which loads the room from the backend stand-in, and leaves it with the back key, or
 * with the room's close button.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomEntryTest {

    @Before
    public void backend() throws Exception {
        BackendStandIn.ensureStarted();
    }

    /** As in a new start of the app, no room is kept open (see SeatTakeTest). */
    @Before
    @After
    public void noRoomKept() {
        ImUserState.roomId = "";
    }

    @Test
    public void aViewerEntersTheLiveRoom() throws Exception {
        ActivityController<AudienceActivity> audience = enter();

        // the viewer leaves the room with the back key, as Android then finishes and destroys the screen
        audience.get().onBackPressed();
        assertTrue(audience.get().isFinishing());
        audience.pause().stop().destroy();
        StartDriver.settle(1);
    }

    @Test
    public void theCloseButtonLeavesTheRoom() throws Exception {
        ActivityController<AudienceActivity> audience = enter();
        // no game runs in the room: the close button tells the server the viewer left and closes the screen
        StartDriver.tap(audience.get().findViewById(com.huancai.shuangyu.R.id.iv_close));
        StartDriver.settle(2);
        assertTrue(audience.get().isFinishing());
        assertTrue(JobDriver.requests().toString(), JobDriver.requests().stream().anyMatch(r -> r.contains("/live/room/leave")));
        audience.pause().stop().destroy();
        StartDriver.settle(1);
    }

    @Test
    public void aContestMessageBeforeTheContestConfigKeepsTheRoomOpen() throws Exception {
        ActivityController<AudienceActivity> audience = enter();
        // the stand-in serves no contest config; a contest result message arrives (as PkMessageHandler posts it)
        BiSaiWinMQBean.ContentBean win = new BiSaiWinMQBean.ContentBean();
        win.setBizCode("competition");
        win.setNickName("Mei");
        win.setNotice("Congratulations @% on the win");
        EventBusUtils.post("RECEIVE_PAIWEI_CONTENT_MESSAGE", win);
        StartDriver.settle(1);
        assertFalse(audience.get().isFinishing());
        audience.get().onBackPressed();
        audience.pause().stop().destroy();
        StartDriver.settle(1);
    }

    @Test
    public void aTapOnTheRedPacketCountsDownToItsStart() throws Exception {
        ActivityController<AudienceActivity> audience = enter();
        // The stand-in's red packet (gateway/getWaitRedPacketInfo.json) opens 600 s after the room's time, which starts
        // at 0 (its live info carries no timestamp): the dialog counts down the ten minutes left and stays shut.
        View packet = audience.get().findViewById(com.cybetra.yami.R.id.rp_red_pack_view);
        StartDriver.tap(packet.findViewById(com.cybetra.yami.R.id.iv_red));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        String left = ((TextView) dialog.findViewById(com.cybetra.yami.R.id.tv_time)).getText().toString();
        assertTrue(left, left.startsWith("09:"));
        assertFalse(dialog.findViewById(com.cybetra.yami.R.id.iv_open).isEnabled());
        dialog.dismiss();
        audience.get().onBackPressed();
        audience.pause().stop().destroy();
        StartDriver.settle(1);
    }

    /** A tablet's screen, so that the room's box for the message list holds the list's 340dp. */
    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    public void aTapOnThePanelToggleResizesTheMessageList() throws Exception {
        ActivityController<AudienceActivity> audience = enter();
        // the first tap on the toggle sets the message list to 340dp, which the next frame lays out
        audience.get().findViewById(com.cybetra.yami.R.id.iv_tap).performClick();
        StartDriver.layOut(audience.get());
        View list = audience.get().findViewById(com.cybetra.yami.R.id.rv_message_list);
        assertEquals(DensityUtils.dp2px(340), list.getHeight());
        audience.get().onBackPressed();
        audience.pause().stop().destroy();
        StartDriver.settle(1);
    }

    private static ActivityController<AudienceActivity> enter() throws Exception {
        AudienceActivity.start(RuntimeEnvironment.getApplication(), null, "2001", "9");
        Intent room = StartDriver.nextStarted(10);
        assertNotNull(room);
        assertEquals(AudienceActivity.class.getName(), room.getComponent().getClassName());
        ActivityController<AudienceActivity> audience = StartDriver.open(AudienceActivity.class, room);
        StartDriver.settle(3);
        // The anchor's name comes from the stand-in's live info (stubs/server/data/gateway/getCurrentLiveInfo.json).
        String shown = StartDriver.contents(audience.get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Mei"));
        assertFalse(audience.get().isFinishing());
        return audience;
    }
}
