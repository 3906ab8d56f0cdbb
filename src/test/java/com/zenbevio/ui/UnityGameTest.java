/*
 * Drives the app under Robolectric from login to a running UnityGameActivity. It then feeds JSON
 * into UnityMessage.PlatformReceiveUnityMsg as if the game had sent it, and checks what follows:
 * the request lines listed by JobDriver.requests() and the logs under the sendMessageToUnity tag.
 * JobDriver.settle runs the queued work before and after each message.
 */
package com.zenbevio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.app.MainActivity;
import com.zenbevio.unitymessage.UnityMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** The Unity game asks whether the user follows a player: the question goes to the backend stand-in, and its answer goes back to the game. */
@RunWith(RobolectricTestRunner.class)
public class UnityGameTest {

    @Test
    public void theGamesFollowQuestionIsAnswered() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        UnityGameActivity.startGame(main, false, 1, "2001", 1, 0, 1);
        // The intent that startGame launched is read back from JobDriver and must name
        // UnityGameActivity.
        Intent intent = JobDriver.nextStarted();
        assertEquals(UnityGameActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<UnityGameActivity> game = Robolectric.buildActivity(UnityGameActivity.class, intent).setup();
        JobDriver.settle(2);
        // The list's size is remembered here, so only the requests made after the message are
        // searched.
        int from = JobDriver.requests().size();
        UnityMessage.PlatformReceiveUnityMsg("{\"msgId\":\"15003\",\"uId\":\"10002\"}");
        JobDriver.settle(2);
        List<String> requests = JobDriver.requests();
        // The question must cause a POST to /user/getAttentionStatus whose query carries the asked
        // uId as arg2. On failure, the message prints every request.
        assertTrue(requests.toString(), requests.subList(from, requests.size()).stream()
                .anyMatch(r -> r.startsWith("POST /user/getAttentionStatus?") && r.contains("arg2=10002")));
        // The answer goes back as msgId 15002 with the same uId, msgType 2 and result true.
        assertTrue(ShadowLog.getLogsForTag("sendMessageToUnity").stream().anyMatch(log -> log.msg.contains("\"msgId\":\"15002\"")
                && log.msg.contains("\"uId\":\"10002\"") && log.msg.contains("\"msgType\":2") && log.msg.contains("\"result\":true")));
    }

    /** The game is ready: the start message goes to it, and the log of it holds no access token. */
    @Test
    public void theStartMessageLogHoldsNoAccessToken() throws Exception {
        MainActivity main = JobDriver.logIn("13800000000", "1234");
        UnityGameActivity.startGame(main, false, 1, "2001", 1, 0, 1);
        Robolectric.buildActivity(UnityGameActivity.class, JobDriver.nextStarted()).setup();
        JobDriver.settle(2);
        UnityMessage.PlatformReceiveUnityMsg("{\"msgId\":\"8001\",\"gStart\":true}");
        JobDriver.settle(2);
        String token = UserUtils.getAccessToken();
        assertTrue(token, token != null && !token.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("sendMessageToUnity").stream().anyMatch(log -> log.msg.contains("\"msgId\":\"1001\"")));
        // The check above that the token is non-empty matters here: every string contains "", so
        // an empty token would make this assertion fail on any logged message.
        assertTrue(ShadowLog.getLogsForTag("sendMessageToUnity").stream().noneMatch(log -> log.msg.contains(token)));
    }
}
