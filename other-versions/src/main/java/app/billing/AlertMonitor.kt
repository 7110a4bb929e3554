/*
 * Follows one pointer from its first press and tells a drag apart from a plain press, using the
 * platform touch slop as the threshold. Once total movement passes the slop, the press position
 * goes to onTrigger and the movement goes to onTick, with each later nonzero step following it.
 * Once dragging starts, every change is consumed. Release ends the gesture with onDone after a
 * drag, or with onSkip otherwise. run is an extension on AwaitPointerEventScope, so it must be
 * called from a pointer input block.
 */
package app.billing

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class AlertMonitor(
    private val onAlert: () -> Unit,
    private val onTrigger: (Offset) -> Unit,
    private val onTick: DurationCallback,
    private val onDone: () -> Unit,
    private val onSkip: () -> Unit
) {
    suspend fun AwaitPointerEventScope.run() {
        val down = awaitFirstDown(requireUnconsumed = false)
        var totalDrag = Offset.Zero
        val touchSlop = viewConfiguration.touchSlop
        var dragging = false
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // If the tracked pointer is missing from an event, the loop ends with no callback.
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            // Another handler consumed the change. This calls onAlert only after dragging has
            // begun, and ends silently before that.
            if (change.isConsumed) {
                if (dragging) {
                    onAlert()
                }
                break
            }
            if (!dragging) {
                // Dragging starts only once the pointer has moved past the touch slop
                totalDrag += change.position - change.previousPosition
                if (totalDrag.getDistance() > touchSlop) {
                    change.consume()
                    onTrigger(down.position)
                    // The first tick carries the whole accumulated offset, so no movement made
                    // before the slop was passed is lost. For example, with a slop of 8, steps of
                    // (5,0) and (6,0) deliver (11,0).
                    onTick.invoke(totalDrag)
                    dragging = true
                }
            } else {
                change.consume()
                val delta = change.position - change.previousPosition
                if (delta != Offset.Zero) {
                    onTick.invoke(delta)
                }
            }
            // This check runs after the movement is handled, so the final step's delta reaches
            // onTick before onDone.
            if (!change.pressed) {
                if (dragging) {
                    onDone()
                } else {
                    onSkip()
                }
                break
            }
        }
    }
}
