package com.quatatec.plus.statistic.gift2

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build

class SoundManager {

    var soundPool:SoundPool? = null
    var lastPlayTime:Long = 0
    var context:Context? = null
    var enabled:Boolean = true

    /**
     * 在不使用时完全释放 sound pool 和 other 实例。
     */
    fun release() {
        // Only runs if a pool exists; clearing it makes obtainSoundPool build a new one.
        soundPool?.run {
            release()
            soundPool = null
        }
        // reset current settings
        enabled = true
        lastPlayTime = 0
        context = null
    }

    /**
     * 停止播放给定流。
     *
     * @param streamId the stream ID
     */
    fun stopSound(streamId: Int) {
        try {
            // Failures from stop are printed, not propagated.
            soundPool?.stop(streamId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 获取管理 SoundPool 实例，之前给定上下文 null 时创建。
     *
     * @param context the app content
     * @return the SoundPool instance
     */
    fun obtainSoundPool(context: Context?): SoundPool? {
        this.context = context
        // The pool is built once and reused; later calls only replace the stored context.
        if (soundPool == null) {
            // SoundPool.Builder needs API 21; older versions use the constructor. Both allow 16
            // streams at once.
            soundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val audioAttrs = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
                SoundPool.Builder()
                    .setMaxStreams(16)
                    .setAudioAttributes(audioAttrs)
                    .build()
            } else {
                SoundPool(16, AudioManager.STREAM_MUSIC, 0)
            }
        }
        return soundPool
    }

    /**
     * Play the given soundId once and return the stream ID
     * of the newly created stream.
     *
     * @param soundId the sound ID to play
     * @return the stream ID of the newly created stream
     */
    fun playSound(soundId: Int): Int {
        // Repeat count 0 plays the sound once.
        return playSoundLooped(soundId, 0)
    }

    /**
     * 播放给定的soundId，设置循环和返回流的ID新创建的流。
     *
     * 注意：在指定时间内的2个连续触发包将播放第一
     * 注意：如果在指定时间内仅触发1个包，则会播放
     *
     * @param soundId    the sound ID to play
     * @param repeatLoop how often to repeat:
     * 0 -不重复，只播放一次
     * -1重复，直到流被销毁
     * 3次，刚好播放4次。
     * @return the stream ID, it is 0 if failed to play sound, -1 if the sound was not played
     */
    fun playSoundLooped(soundId: Int, repeatLoop: Int): Int {
        // Returns -1 if disabled or if no context was supplied through obtainSoundPool.
        if (enabled && context != null) {
            // sounds 3 and 4 are skipped when lastPlayTime is too recent
            if (soundId == 3 || soundId == 4) {
                val currentTime = System.currentTimeMillis()
                // Skips only when lastPlayTime is non-zero and under 2 ms ago; release() resets it
                // to 0.
                if (lastPlayTime != 0L && currentTime - lastPlayTime < 2) {
                    // ignore
                    return -1
                }
                lastPlayTime = currentTime
            }
            val audioManager = context!!.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            // Ratio of current to max volume, e.g. 3 of 15 gives 0.2, raised to the 0.3 floor
            // below.
            val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()

            // Is the sound loud enough?
            var volume_overall = volume / maxVolume

            // Nope!  But let's try to make it louder
            if (volume_overall < 0.3f) {
                volume_overall = 0.3f
            }

            // Plays at priority 0; if there is no pool the result is -1, the same as a skipped
            // sound.
            val rate = 1.0f // 正常播放速度
            // 返回流ID在成功时，在0失败时播放
            return soundPool?.play(soundId, volume_overall, volume_overall, 0, repeatLoop, rate) ?: -1
        }
        return -1
    }


}
