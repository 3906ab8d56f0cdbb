/*
 * Three Robolectric tests drive BlindBoxActivity after logging in. The first confirms an unlock
 * and checks the buy request and the pay button's new label. The other two skip the served reply
 * and hand the activity a hand-built BlindQryBean through sucess, with lock state 1 and one or two
 * BlindBoxItem cards. They cover a card whose age is an empty string, and playback after the
 * second card's play button is tapped right after the first's.
 */
package com.cybetra.yami.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.player.PlayerManager;
import com.cybetra.yami.ui.app.JobDriver;
import com.cybetra.yami.ui.home.activity.BlindBoxActivity;
import com.cybetra.yami.ui.home.bean.BlindBoxItem;
import com.cybetra.yami.ui.home.bean.BlindQryBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The blind-box page shows the locked cards of user/queryBlindBox.json; the unlock, once confirmed,
 * is bought (user/buyLock) and the unlocked batch offers a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class BlindBoxTest {

    @Test
    public void theConfirmedUnlockBuysTheBatch() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        ActivityController<BlindBoxActivity> box = Robolectric.buildActivity(BlindBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlindBoxActivity.class)).setup();
        JobDriver.settle(2);
        // The returned text is not used; the pager and the pay button are read directly
        // afterwards.
        JobDriver.contents(box.get());
        ViewPager2 pager = box.get().findViewById(R.id.vp_loop);
        // The served batch must give exactly two pager items.
        assertEquals(2, pager.getAdapter().getItemCount());
        TextView pay = box.get().findViewById(R.id.payText);
        assertEquals("立即解锁", pay.getText().toString());

        JobDriver.tap(pay);
        JobDriver.settle(1);
        DialogFragment confirm = null;
        // The loop keeps the last DialogFragment in the manager's list. If none is attached,
        // confirm stays null and the assert below fails with its message.
        for (Fragment f : box.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                confirm = (DialogFragment) f;
            }
        }
        assertTrue("the unlock asks first", confirm != null);
        // txt_ok is looked up in the dialog fragment's own view, since the dialog's layout is not
        // part of the activity's view tree.
        JobDriver.tap(confirm.getView().findViewById(R.id.txt_ok));
        JobDriver.settle(2);
        assertTrue(JobDriver.requests().toString(), JobDriver.requests().toString().contains("/user/buyLock"));
        // The same pay view is read again, so this checks that its label changed in place after
        // the buy reply.
        assertEquals("换一批", pay.getText().toString());
    }

    @Test
    public void aCardWithoutAnAgeStillShows() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        ActivityController<BlindBoxActivity> box = Robolectric.buildActivity(BlindBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlindBoxActivity.class)).setup();
        JobDriver.settle(2);
        BlindBoxItem card = new BlindBoxItem();
        card.nickName = "Xiao Yu";
        card.sex = "2";
        // The empty age is the edge case. Only the nickname is required to show, not any age text.
        card.age = "";
        BlindQryBean batch = new BlindQryBean();
        batch.setLockState(1);
        batch.setList(new ArrayList<>(Collections.singletonList(card)));
        // sucess is called directly on the activity, so this batch reaches it without a request.
        box.get().sucess(batch);
        assertTrue(JobDriver.contents(box.get()).contains("Xiao Yu"));
    }

    @Test
    public void aSecondCardsVoicePlaysItsRecording() throws Exception {
        JobDriver.logIn("13800000000", "1234");
        ActivityController<BlindBoxActivity> box = Robolectric.buildActivity(BlindBoxActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlindBoxActivity.class)).setup();
        JobDriver.settle(2);
        BlindBoxItem first = new BlindBoxItem();
        first.nickName = "Xiao Yu";
        first.voiceUrl = "http://127.0.0.1/voice/1.mp3";
        first.voiceTime = "6";
        BlindBoxItem second = new BlindBoxItem();
        second.nickName = "Lan Lan";
        second.voiceUrl = "http://127.0.0.1/voice/2.mp3";
        second.voiceTime = "8";
        // Only the second URL is registered with ShadowMediaPlayer, with a duration of 60000 ms
        // and a preparation delay of 0 ms. The first card's recording has no media info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second.voiceUrl), new ShadowMediaPlayer.MediaInfo(60000, 0));
        BlindQryBean batch = new BlindQryBean();
        batch.setLockState(1);
        batch.setList(new ArrayList<>(Arrays.asList(first, second)));
        box.get().sucess(batch);
        JobDriver.contents(box.get());
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, which is how the card
        // view holders are reached by adapter position.
        RecyclerView cards = (RecyclerView) ((ViewPager2) box.get().findViewById(R.id.vp_loop)).getChildAt(0);
        JobDriver.tap(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.topVoiceblid).findViewById(R.id.cb_play));
        // The two taps come back to back, so the second card's play must take over from whatever
        // the first tap started.
        JobDriver.tap(cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.topVoiceblid).findViewById(R.id.cb_play));
        JobDriver.settle(1);
        // PlayerManager is reached through its shared instance, so isPlaying reflects the last
        // play request across both cards.
        assertTrue("the second card's recording plays", PlayerManager.getInstance().isPlaying());
    }
}
