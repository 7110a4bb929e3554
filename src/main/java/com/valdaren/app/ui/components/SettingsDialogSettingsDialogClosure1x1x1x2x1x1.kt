package com.valdaren.app.ui.components

import androidx.compose.runtime.MutableState

import com.valdaren.app.audio.SoundManager

// Toggles sound effects and keeps the dialog state in sync.
internal class SettingsDialogSettingsDialogClosure1x1x1x2x1x1(
    private val sfxOn: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        sfxOn.value = SoundManager.toggleSfx()
    }
}
