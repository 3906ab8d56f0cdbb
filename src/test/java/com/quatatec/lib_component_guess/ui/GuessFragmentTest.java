/*
 * Runs GuessFragment inside a plain FragmentActivity against the singletons GuessGameState and
 * GuessManager. Because those singletons outlive a single test, openRoom resets and refills them
 * before each one. Messages are fed straight to handleGameStatus and handleGuessEvent as JSON. The
 * tests then read the seat owners, the player's own seat number, the fragment's seat index and the
 * ready button's visibility. They cover sitting down (state 2) and standing up (state 3), a player
 * leaving mid-game, and the ready phase ending once event 2 has arrived more times than
 * getMaxReadyCount.
 */
package com.quatatec.lib_component_guess.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;
import com.quatatec.lib_component_common.vo.GuessRoomVo;
import com.quatatec.lib_component_guess.R;
import com.quatatec.plus.statistic.game.GuessManager;
import com.quatatec.plus.statistic.guess2.GuessGameState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guess room's seats follow the room's seat messages. */
@RunWith(RobolectricTestRunner.class)
public class GuessFragmentTest {
    /**
     * Created fresh in openRoom for each test.
     */
    private GuessFragment fragment;

    @Before
    public void openRoom() {
        // The room and the seats are prepared before commitNow adds the fragment, so the fragment
        // is created with six empty seats and self id me.
        GuessGameState.INSTANCE.reset();
        GuessGameState.INSTANCE.setSelfCustomerId("me");
        GuessRoomVo room = new GuessRoomVo();
        room.memberNum = 6;
        GuessGameState.INSTANCE.setRoomInfo(room);
        GuessManager.INSTANCE.getSeats().clear();
        // Seats 1 to 6 match memberNum 6; findSeat(3) and findSeat(5) below need those seats to
        // exist.
        for (int i = 1; i <= 6; i++) {
            CanvasSeatInfoVo seat = new CanvasSeatInfoVo();
            seat.setSeatNum(i);
            GuessManager.INSTANCE.getSeats().add(seat);
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new GuessFragment();
        // commitNow attaches the fragment synchronously, so requireView works as soon as setup
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @Test
    public void sittingDownAndLeavingMoveThePlayerAndTheReadyButton() {
        fragment.handleGameStatus("{\"state\":2,\"seatNum\":3,\"customerId\":\"me\",\"nickName\":\"Ann\"}");
        assertEquals("me", GuessManager.INSTANCE.findSeat(3).getCustomerId());
        assertTrue(GuessManager.INSTANCE.isSeated("me"));
        assertEquals(3, GuessGameState.INSTANCE.getMySeatNum());
        // getSeatIndex gives the seat number here, 3, and -1 once the player has left.
        assertEquals(3, fragment.getSeatIndex("me"));
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.ivActionReady).getVisibility());

        fragment.handleGameStatus("{\"state\":3,\"seatNum\":3,\"customerId\":\"me\"}");
        // A freed seat holds an empty customer id, not null.
        assertEquals("", GuessManager.INSTANCE.findSeat(3).getCustomerId());
        assertEquals(0, GuessGameState.INSTANCE.getMySeatNum());
        assertEquals(-1, fragment.getSeatIndex("me"));
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.ivActionReady).getVisibility());
    }

    @Test
    public void aPlayerWhoLeavesTheRoomDuringAGameFreesTheirSeat() {
        fragment.handleGameStatus("{\"state\":2,\"seatNum\":2,\"customerId\":\"a\"}");
        fragment.handleGameStatus("{\"state\":2,\"seatNum\":5,\"customerId\":\"b\"}");
        // The member list comes in a different order from the seats (5 before 2), so the seats are
        // matched by seatNum, not by position.
        fragment.handleGuessEvent("{\"event\":2,\"members\":[{\"seatNum\":5,\"customerId\":\"b\"},"
                + "{\"seatNum\":2,\"customerId\":\"a\"}]}");

        // Only b's seat, 5, is cleared; a stays in seat 2.
        fragment.onCustomerLeave("b");
        assertEquals("", GuessManager.INSTANCE.findSeat(5).getCustomerId());
        assertEquals("a", GuessManager.INSTANCE.findSeat(2).getCustomerId());
    }

    @Test
    public void theReadyPhaseEndsAfterMoreGamesThanTheLimit() {
        fragment.handleGameStatus("{\"state\":2,\"seatNum\":1,\"customerId\":\"me\"}");
        // Removes the stored ready count for me so the loop starts from zero; a count left by
        // another test would end the phase early.
        SPUtils.getInstance().remove(GuessManager.INSTANCE.getSpKeyPrefix() + "me");
        // After exactly getMaxReadyCount events the phase still holds; only the next one ends it,
        // so the limit must be exceeded, not just reached.
        for (int i = 0; i < GuessManager.INSTANCE.getMaxReadyCount(); i++) {
            fragment.handleGuessEvent("{\"event\":2}");
        }
        assertTrue(GuessManager.INSTANCE.isReadyPhase());
        fragment.handleGuessEvent("{\"event\":2}");
        assertFalse(GuessManager.INSTANCE.isReadyPhase());
    }
}
