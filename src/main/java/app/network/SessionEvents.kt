package app.network

import app.companion.FragmentCompanion
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Session event stream; replaced by a fresh one on logout. */
object SessionEvents {
    @JvmField
    val holder: FragmentCompanion = FragmentCompanion(0)

    @JvmField
    var flow: MutableSharedFlow<Any> = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
}
