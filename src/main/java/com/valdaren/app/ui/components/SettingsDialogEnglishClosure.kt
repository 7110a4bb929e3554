package com.valdaren.app.ui.components

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

internal object SettingsDialogEnglishClosure : () -> Unit {
    override fun invoke() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))
    }
}
