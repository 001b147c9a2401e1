/*
 * Ignores the incoming state and always returns GaitPostState(false), resetting the post state.
 */
package app.gait2

internal object IdleStateFactory : (GaitPostState) -> GaitPostState {
    override fun invoke(state: GaitPostState): GaitPostState {
        return GaitPostState(false)
    }
}
