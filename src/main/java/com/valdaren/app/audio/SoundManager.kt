/*
 * Plays the game's sound effects through one SoundPool and its background music through one
 * looping MediaPlayer, all held in process-wide state. init must run first: it builds the pool,
 * loads each effect clip into an integer ID, and starts the menu track; before that the IDs are 0
 * and play calls do nothing. Music requests record the wanted track even while music is off, so
 * toggleBgm can later start the right track or resume a paused player. release frees both players,
 * and because init checks only whether the pool is null, init can build them again.
 */
package com.valdaren.app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.SoundPool
import android.util.Log
import com.valdaren.app.R
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Singleton SoundManager — ValdaRen
 */
object SoundManager {
    private const val TAG = "SoundManager"

    // ── State ─────────────────────────────────────────────────────────────
    var isSfxEnabled: Boolean = true
    var isBgmEnabled: Boolean = true
    /**
     * Multiplied by each effect's own factor in play and then clamped; for example, 0.9 × 0.6 for
     * a UI click gives 0.54.
     */
    var sfxVolume: Float = 0.9f
    /**
     * Applied only when startBgm creates a player, so changing it does not affect a track that is
     * already playing.
     */
    var bgmVolume: Float = 0.35f

    // ── SFX (SoundPool pool of 8 streams) ─────────────────────────────────
    private var soundPool: SoundPool? = null
    /**
     * Each ID stays 0 until init loads its clip, and play skips an ID of 0.
     */
    private var sfxTilePlace = 0
    private var sfxTilePlaceAlt = 0
    private var sfxTilePlaceHeavy = 0
    private var sfxTileDraw = 0
    private var sfxTileShuffle = 0
    private var sfxPass = 0
    private var sfxAllFives = 0
    private var sfxRoundWin = 0
    private var sfxMatchWin = 0
    private var sfxRoundLose = 0
    private var sfxRoundLocked = 0
    private var sfxUiClick = 0
    private var sfxYourTurn = 0
    /**
     * SoundPool loads are asynchronous, so this flag only marks that the loads were requested, not
     * that the clips are ready.
     */
    private val isLoaded = AtomicBoolean(false)

    // ── BGM (MediaPlayer) ─────────────────────────────────────────────────
    private var mediaPlayer: MediaPlayer? = null
    /**
     * A value of -1 means there is no player. stopBgm resets it to -1, so the next startBgm
     * rebuilds the player whichever track is asked for.
     */
    private var currentBgmResId: Int = -1
    /**
     * Holds the last track passed to startBgm, even while music is disabled, so toggleBgm can
     * start that track.
     */
    private var wantedBgmResId: Int = R.raw.bgm_menu_not_playing
    /**
     * playRoundWin and playMatchWin share this field, so either sound silences the other for 3000
     * ms.
     */
    private var lastWinSoundTime: Long = 0L

    // ══════════════════════════════════════════════════════════════════════
    //  INITIALIZATION
    // ══════════════════════════════════════════════════════════════════════

    fun init(context: Context) {
        // A non-null pool means init already ran; release nulls the pool, which lets init run
        // again.
        if (soundPool != null) return
        try {
            val audioAttrs = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            // At most 8 effects can sound at the same time.
            soundPool = SoundPool.Builder()
                .setMaxStreams(8)
                .setAudioAttributes(audioAttrs)
                .build()

            val sp = soundPool ?: return

            // Load resources from res/raw/
            sfxTilePlace          = sp.load(context, R.raw.sfx_tile_place, 1)
            sfxTilePlaceAlt       = sp.load(context, R.raw.sfx_tile_place_alt, 1)
            sfxTilePlaceHeavy     = sp.load(context, R.raw.sfx_tile_place_heavy, 1)
            sfxTileDraw           = sp.load(context, R.raw.sfx_tile_draw, 1)
            sfxTileShuffle        = sp.load(context, R.raw.sfx_tile_shuffle, 1)
            sfxPass               = sp.load(context, R.raw.sfx_pass, 1)
            sfxAllFives           = sp.load(context, R.raw.sfx_all_fives, 1)
            sfxRoundWin           = sp.load(context, R.raw.sfx_round_win, 1)
            sfxMatchWin           = sp.load(context, R.raw.sfx_match_win, 1)
            sfxRoundLose          = sp.load(context, R.raw.sfx_round_lose, 1)
            sfxRoundLocked        = sp.load(context, R.raw.sfx_round_locked, 1)
            sfxUiClick            = sp.load(context, R.raw.sfx_ui_click, 1)
            sfxYourTurn           = sp.load(context, R.raw.sfx_your_turn, 1)
            
            isLoaded.set(true)
            Log.d(TAG, "SoundPool initialized successfully with 12 ValdaRen SFX")

            // Menu music starts as part of init, and startBgm still honours isBgmEnabled.
            startDefaultBgm(context)
        } catch (e: Exception) {
            Log.e(TAG, "Error initializing SoundManager: ${e.message}", e)
        }
    }

    // ── SFX Playback Logic ────────────────────────────────────────────────

    private fun play(soundId: Int, volumeMult: Float = 1.0f, pitch: Float = 1.0f) {
        if (!isSfxEnabled || soundId == 0) return
        try {
            // The value is clamped to SoundPool's 0..1 range because sfxVolume is a public field;
            // for example, 0.9 × 0.95 gives 0.855.
            val vol = (sfxVolume * volumeMult).coerceIn(0f, 1f)
            // The same volume goes to both channels, with priority 1, no looping (0), and the
            // given playback rate.
            soundPool?.play(soundId, vol, vol, 1, 0, pitch)
        } catch (e: Exception) {
            Log.w(TAG, "Failed to play sound $soundId: ${e.message}")
        }
    }

    fun playTilePlace(isHeavy: Boolean = false) {
        if (isHeavy) {
            play(sfxTilePlaceHeavy)
        } else {
            // Randomly pick between standard place sounds with slight pitch variation
            val id = if (Math.random() > 0.5) sfxTilePlace else sfxTilePlaceAlt
            // Math.random is in [0, 1), so the pitch runs from 0.95 to just under 1.05; for
            // example, 0.4 gives 0.99.
            val pitch = 0.95f + (Math.random().toFloat() * 0.1f) // 0.95x to 1.05x
            play(id, 0.95f, pitch)
        }
    }

    fun playTileDraw() = play(sfxTileDraw, 0.9f)
    fun playTileShuffle() = play(sfxTileShuffle, 0.85f)
    fun playPass() = play(sfxPass)
    fun playAllFives() = play(sfxAllFives)
    
    fun playRoundWin() {
        val now = System.currentTimeMillis()
        if (now - lastWinSoundTime < 3000) return // Skip if a win sound played within the last 3 seconds
        // The timestamp is updated before play checks isSfxEnabled, so a call made while effects
        // are off still opens the 3-second window.
        lastWinSoundTime = now
        play(sfxRoundWin)
    }
    
    fun playMatchWin() {
        val now = System.currentTimeMillis()
        // This uses the same window as playRoundWin, so a match win within 3000 ms of a round win
        // stays silent.
        if (now - lastWinSoundTime < 3000) return
        lastWinSoundTime = now
        play(sfxMatchWin)
    }
    
    fun playRoundLose() = play(sfxRoundLose, 0.9f)
    fun playRoundLocked() = play(sfxRoundLocked, 0.95f)
    fun playUiClick() = play(sfxUiClick, 0.6f)
    fun playYourTurn() = play(sfxYourTurn, 0.8f)

    // ══════════════════════════════════════════════════════════════════════
    //  BGM PLAYBACK LOGIC
    // ══════════════════════════════════════════════════════════════════════

    fun startMenuBgm(context: Context) {
        startBgm(context, R.raw.bgm_menu_not_playing)
    }

    fun startIngameBgm(context: Context) {
        startBgm(context, R.raw.bgm_ingame_soft_strings)
    }

    fun startBgm(context: Context, resId: Int) {
        // The track is recorded before the enabled check, so a request made while music is off is
        // remembered for toggleBgm.
        wantedBgmResId = resId
        if (!isBgmEnabled) return
        // The method returns only if the same track is still playing. If the same track is paused,
        // the code falls through and rebuilds the player from the start instead of resuming it.
        if (resId == currentBgmResId) {
            // Already playing this track
            if (mediaPlayer?.isPlaying == true) return
        }

        try {
            // The old player is released before the new one is created, so only one track plays at
            // a time.
            stopBgm()
            // MediaPlayer.create returns null when the resource cannot be prepared, and
            // mediaPlayer is then left null.
            mediaPlayer = MediaPlayer.create(context, resId)?.apply {
                isLooping = true
                setVolume(bgmVolume, bgmVolume)
                start()
            }
            currentBgmResId = resId
            Log.d(TAG, "BGM started: resId=$resId")
        } catch (e: Exception) {
            Log.e(TAG, "Error starting BGM resId=$resId: ${e.message}", e)
        }
    }

    fun startDefaultBgm(context: Context) {
        startMenuBgm(context)
    }

    fun pauseBgm() {
        try {
            // Only a playing player is paused; with no player, or one that is already paused, the
            // call does nothing.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
        } catch (e: Exception) {
            Log.w(TAG, "Error pausing BGM: ${e.message}")
        }
    }

    fun resumeBgm() {
        if (!isBgmEnabled) return
        try {
            // The existing player continues from where it paused; this method never creates a
            // player.
            if (mediaPlayer != null && mediaPlayer?.isPlaying == false) {
                mediaPlayer?.start()
            }
        } catch (e: Exception) {
            Log.w(TAG, "Error resuming BGM: ${e.message}")
        }
    }

    fun stopBgm() {
        try {
            // A released player cannot be reused, so the field is cleared and the track ID is
            // reset to -1.
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
            currentBgmResId = -1
        } catch (e: Exception) {
            Log.w(TAG, "Error stopping BGM: ${e.message}")
        }
    }

    // ── Toggle Methods for Settings ───────────────────────────────────────

    fun toggleSfx(): Boolean {
        isSfxEnabled = !isSfxEnabled
        // A click plays only after effects are turned on; turning them off plays nothing.
        if (isSfxEnabled) {
            playUiClick()
        }
        return isSfxEnabled
    }

    fun toggleBgm(context: Context): Boolean {
        isBgmEnabled = !isBgmEnabled
        if (!isBgmEnabled) {
            pauseBgm()
        } else {
            // The player is rebuilt when none exists or when a different track was requested while
            // music was off; otherwise the paused player resumes.
            if (mediaPlayer == null || currentBgmResId != wantedBgmResId) {
                startBgm(context, wantedBgmResId)
            } else {
                resumeBgm()
            }
        }
        return isBgmEnabled
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────

    fun release() {
        try {
            // Nulling the pool makes later play calls do nothing, while the effect IDs keep their
            // old values.
            soundPool?.release()
            soundPool = null
            stopBgm()
            isLoaded.set(false)
        } catch (e: Exception) {
            Log.w(TAG, "Error releasing audio resources: ${e.message}")
        }
    }
}
