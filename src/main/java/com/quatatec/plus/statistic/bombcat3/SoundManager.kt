/*
 * Plays the game's numbered sound cues through a sound-pool delegate and schedules some of them on
 * a main-thread handler. It also tracks one stoppable cue and loops background music through a
 * MediaPlayer. init must run first: until then handler and delegate are null, so every play,
 * schedule and stop call silently does nothing. Delayed methods post one of the package's
 * singleton Runnable objects, which read delegate themselves when they fire. release cancels all
 * scheduled cues and drops handler and context, so delayed calls and startBgm do nothing until
 * init runs again.
 */
package com.quatatec.plus.statistic.bombcat3

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.quatatec.lib_component_bombcat.manager.BombCatManager
import com.quatatec.plus.statistic.gift2.GameResPaths
import com.quatatec.plus.statistic.gift2.SoundManager as SoundPoolPlayer
import java.io.File
import java.util.Random

/**
 * Game audio manager.
 *
 * Plays the game's sound effects through a sound pool and loops the background music.
 */
object SoundManager {

    private var appContext: Context? = null
    private var bgmPlayer: MediaPlayer? = null
    /**
     * Holds the stream id returned by the last cue 22; clearPending reads and clears it.
     */
    private var pendingSeatId: Int? = null
    private var handler: Handler? = null

    fun init(context: Context?) {
        appContext = context
        handler = Handler(Looper.getMainLooper())
        delegate = SoundPoolPlayer()

        // Pre-load all sound effects
        delegate?.let { mgr ->
            val pool = mgr.obtainSoundPool(context) ?: return

            // If obtainSoundPool yields null, the return above leaves init with delegate set but
            // nothing loaded. The play methods name sounds only by the numbers 1 to 27, and this
            // list loads 27 files, so keep the list and the numbers in step when adding or
            // removing a sound. The second argument is the SoundPool load priority.
            pool.load(GameResPaths.getMp3Path("zdm_zhudong_nan1"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_zhudong_nan2"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_zhudong_nan3"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_zhudong_nv1"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_zhudong_nv2"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_zhudong_nv3"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_beidong_nan1"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_beidong_nan2"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_beidong_nan3"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_beidong_nv1"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_beidong_nv2"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_beidong_nv3"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_baoza"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_mopai_geibai"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_kp1_xipai"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_kp2_tongshi"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_kp3_yuyan"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_kp4_shuaiguo"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_kp5_tiaoguo"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_kp6_caicu"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_kp7_zhuanxiang"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_mopai_zhadan"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_jieshu_first"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_jieshu_notfirst"), 1)
            pool.load(GameResPaths.getMp3Path("seat_full_boy"), 1)
            pool.load(GameResPaths.getMp3Path("seat_full_girl"), 1)
            pool.load(GameResPaths.getMp3Path("zdm_kp8_fapai5"), 1)
        }
    }

    /** Plays a random cue from 1-3 or from 4-6, chosen by [BombCatManager.bankerSeat] */
    fun playRandomCue() {
        val r = BombCatManager.bankerSeat
        if (r == 1) {
            // nextInt(3) yields 0, 1 or 2. Banker seat 1 therefore plays cue 1, 2 or 3, and any
            // other value plays cue 4, 5 or 6.
            delegate?.playSound(Random().nextInt(3) + 1)
        } else {
            delegate?.playSound(Random().nextInt(3) + 4)
        }
    }

    /** Plays a random cue from 7-9 or from 10-12 after 500 ms */
    fun playRandomCueDelayed() {
        handler?.postDelayed(RandomActionTask, 500)
    }

    fun playCue13() {
        // Stops a cue 22 that is still sounding before playing 13; playCue20 and playCue23Or24 do
        // the same.
        clearPending()
        delegate?.playSound(13)
    }

    /** Plays cue 22 and keeps its id so that [clearPending] can stop it */
    fun fetchPendingSeat() {
        // A second call replaces the stored id, so clearPending can stop only the latest cue 22.
        // If delegate is null, the stored id becomes null.
        pendingSeatId = delegate?.playSound(22)
    }

    fun playCue14() {
        delegate?.playSound(14)
    }

    fun playCue15() {
        delegate?.playSound(15)
    }

    fun playCue16() {
        delegate?.playSound(16)
    }

    fun playCue17() {
        delegate?.playSound(17)
    }

    fun playCue18x2Delayed(delay: Long) {
        // A delay of 0 or less plays at once. A positive delay posts ActionTask18x2, which makes
        // the same call later, and posting twice schedules two plays.
        if (delay > 0) {
            handler?.postDelayed(ActionTask18x2, delay)
        } else {
            delegate?.playSoundLooped(18, 2)
        }
    }

    fun playCue18Delayed(delay: Long) {
        if (delay > 0) {
            handler?.postDelayed(ActionTask18, delay)
        } else {
            delegate?.playSound(18)
        }
    }

    fun playCue19() {
        delegate?.playSound(19)
    }

    fun playCue20() {
        clearPending()
        delegate?.playSound(20)
    }

    fun playCue21() {
        delegate?.playSound(21)
    }

    fun  playCue23Or24(bomb:Boolean){
        clearPending()
        if(bomb){
            delegate?.playSound(23)
        }
        else {
            delegate?.playSound(24)
        }
    }

    fun playCue27Delayed(delay: Long = 0) {
        if(delay>0){
            handler?.postDelayed(ActionTask27, delay)
        }
        else{
            delegate?.playSound(27)
        }
    }

    /** Plays cue 25 or 26, chosen by [BombCatManager.bankerSeat], optionally after [delay] ms */
    fun playCueDelayedConditional(delay: Long = 0) {
        // Both paths choose the cue by bankerSeat at play time. On the delayed path,
        // ConditionalActionTask reads bankerSeat when it fires, not when this method is called.
        if (delay > 0) {
            handler?.postDelayed(ConditionalActionTask, delay)
        } else {
            if (BombCatManager.bankerSeat == 1) {
                delegate?.playSound(25)
            } else {
                delegate?.playSound(26)
            }
        }
    }

    fun clearPending() {
        // The id is nulled after the stop, so calling again with nothing stored does nothing.
        pendingSeatId?.let { delegate?.stopSound(it) }
        pendingSeatId = null
    }

    /** Start background music */
    fun startBgm() {
        // Stopping first means a repeated call never leaves an earlier looping player running.
        stopBgm()
        val context = appContext ?: return
        try {
            // MediaPlayer.create returns null when it cannot prepare the file, hence the null-safe
            // calls that follow. Any exception is printed, and the music simply does not start.
            bgmPlayer = MediaPlayer.create(
                context,
                Uri.fromFile(File(GameResPaths.getMp3Path("zdm_beijing")))
            )
            bgmPlayer?.isLooping = true
            bgmPlayer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Stop background music */
    fun stopBgm() {
        try {
            bgmPlayer?.let {
                if (it.isPlaying) {
                    it.stop()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The finally block releases and nulls the player even when stop throws, so the next
            // startBgm begins with a new player.
            bgmPlayer?.release()
            bgmPlayer = null
        }
    }

    /** Release all resources */
    fun release() {
        delegate?.release()
        stopBgm()
        bgmPlayer?.release()
        // Cancels every delayed cue still queued, since all of them are posted on this handler.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        appContext = null
    }

    /**
     * Internal so that the Runnable objects in this package play through the same delegate; it
     * stays null until init.
     */
    internal var delegate: SoundPoolPlayer? = null

}
