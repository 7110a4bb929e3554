package app.billing

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class FlowLauncher(
    private val onTap: () -> Unit
) {
    /**
     * Every tap detected in scope calls onTap; no tap position is passed on.
     */
    suspend fun run(scope: PointerInputScope) {
        scope.detectTapGestures(onTap = { onTap() })
    }
}
