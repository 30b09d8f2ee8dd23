/*
 * A zero-argument callback that does nothing, passed to RewardCoinsSignPop as its callback.
 */
package app.inprogress

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
