/*
 * Hands the stored delay to the owner's timer through dispatch.
 */
package app.layout

class DelayCoroutine(
    private val owner: DurationCallback,
    private val delay: Long
) {
    suspend fun execute() {
        owner.timer.dispatch(delay)
    }
}
