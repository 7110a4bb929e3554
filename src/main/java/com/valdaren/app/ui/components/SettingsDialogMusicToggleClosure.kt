package com.valdaren.app.ui.components

import android.content.Context

import androidx.compose.runtime.MutableState

import com.valdaren.app.audio.SoundManager

// Toggles background music and keeps the dialog state in sync.
internal class SettingsDialogMusicToggleClosure(
    private val context: Context,
    private val bgmOn: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        bgmOn.value = SoundManager.toggleBgm(context)
    }
}
