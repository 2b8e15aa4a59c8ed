// Stand-in for cafe.adriel.voyager:voyager-hilt, which no registry here serves: only the members this
// app uses, taking its screen models from the activity's Hilt component.
package cafe.adriel.voyager.hilt

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.rememberScreenModel
import cafe.adriel.voyager.core.screen.Screen
import dagger.MapKey
import dagger.Module
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.multibindings.Multibinds
import javax.inject.Provider
import kotlin.reflect.KClass

@MapKey
annotation class ScreenModelKey(val value: KClass<out ScreenModel>)

@EntryPoint
@InstallIn(ActivityComponent::class)
interface ScreenModelEntryPoint {
    fun screenModels(): Map<Class<out ScreenModel>, @JvmSuppressWildcards Provider<ScreenModel>>
}

/**
 * Declares the map, so that it can be asked for while no module binds into it.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class OptionalMultibindingsModule {
    @Multibinds
    abstract fun screenModels(): Map<Class<out ScreenModel>, ScreenModel>
}

/**
 * The model of type T from the activity's component, kept for this screen's life by Voyager.
 */
@Composable
inline fun <reified T : ScreenModel> Screen.getScreenModel(tag: String? = null): T {
    val activity = LocalContext.current as Activity
    return rememberScreenModel(tag) {
        val screenModels = EntryPointAccessors.fromActivity(activity, ScreenModelEntryPoint::class.java).screenModels()
        // A model type with no binding makes getValue throw NoSuchElementException here;
        // voyager-hilt's getScreenModel throws an IllegalStateException naming the class instead.
        screenModels.getValue(T::class.java).get() as T
    }
}
