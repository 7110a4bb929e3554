package com.valdaren.app.ui.components

import androidx.compose.runtime.MutableState

import com.valdaren.app.audio.SoundManager

// Toggles sound effects and keeps the dialog state in sync.
internal class SettingsDialogSfxToggleClosure(
    private val sfxOn: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        sfxOn.value = SoundManager.toggleSfx()
    }
}
