package com.valdaren.app.ui.components

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

internal object SettingsDialogFrenchClosure : () -> Unit {
    override fun invoke() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("fr"))
    }
}
