// Stands in for the calls SDK's sound player: plays the sounds set through SendBirdCall.Options with MediaPlayer.
package com.sendbird.calls.internal

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import com.sendbird.calls.SendBirdCall

class SoundManager(private val context: Context) {
    private val players = mutableMapOf<SendBirdCall.SoundType, MediaPlayer>()

    fun init() {}

    /** In silent or vibrate mode only the dialing sound plays, and only when the option allows it. */
    @Synchronized
    fun playSound(soundType: SendBirdCall.SoundType) {
        val resId = SendBirdCall.Options.directCallSounds[soundType] ?: return
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL &&
            !(soundType == SendBirdCall.SoundType.DIALING && SendBirdCall.Options.dialingSoundOnWhenSilentOrVibrateMode)
        ) return
        stopSound(soundType)
        MediaPlayer.create(context, resId)?.let { player ->
            player.isLooping = soundType == SendBirdCall.SoundType.DIALING || soundType == SendBirdCall.SoundType.RINGING
            player.start()
            players[soundType] = player
        }
    }

    @Synchronized
    fun stopSound(soundType: SendBirdCall.SoundType) {
        players.remove(soundType)?.release()
    }

    @Synchronized
    fun release() {
        players.values.forEach { it.release() }
        players.clear()
    }
}
