package app.billing

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class FlowLauncher(
    private val scope: () -> Unit
) {
    suspend fun run(value: PointerInputScope) {
        value.detectTapGestures(onTap = { scope() })
    }
}
