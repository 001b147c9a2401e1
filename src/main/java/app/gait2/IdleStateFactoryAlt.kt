/*
 * Same reset as IdleStateFactory: discards its input and returns GaitPostState(false).
 */
package app.gait2

internal object IdleStateFactoryAlt : (GaitPostState) -> GaitPostState {
    override fun invoke(state: GaitPostState): GaitPostState {
        return GaitPostState(false)
    }
}
