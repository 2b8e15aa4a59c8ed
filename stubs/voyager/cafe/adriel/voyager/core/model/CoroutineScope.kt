// Stand-in for ScreenModel.coroutineScope, which the served voyager-screenmodel no longer has: the
// screen model's own scope, cancelled when the model is disposed.
package cafe.adriel.voyager.core.model

import kotlinx.coroutines.CoroutineScope

val ScreenModel.coroutineScope: CoroutineScope
    get() = screenModelScope
