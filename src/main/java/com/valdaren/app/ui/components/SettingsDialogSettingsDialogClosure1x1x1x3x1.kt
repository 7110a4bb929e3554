package com.valdaren.app.ui.components

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

internal object SettingsDialogSettingsDialogClosure1x1x1x3x1 : () -> Unit {
    override fun invoke() {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("en"))
    }
}
