/*
 * Passes PackedVector.Zero and the timeout to the owner timer's dispatchPair, with Zero first
 * unless reversed is set.
 */
package app.layout

class TimedSwitchCoroutine(
    private val reversed: Boolean,
    private val owner: DurationCallback,
    private val timeout: Long
) {
    suspend fun execute() {
        if (!reversed) {
            owner.timer.dispatchPair(PackedVector.Zero, timeout)
        } else {
            owner.timer.dispatchPair(timeout, PackedVector.Zero)
        }
    }
}
