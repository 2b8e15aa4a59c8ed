/*
 * Binds each model into the map under its own class, so getScreenModel<SummaryViewModel>() finds
 * the entry keyed by SummaryViewModel::class.java. Installing in ActivityComponent makes the
 * entries visible to the activity entry point that reads the map. Each provider call builds a new
 * model unless the model class carries a scope.
 */
package com.telvebex.textai.feature.di

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.hilt.ScreenModelKey
import com.telvebex.textai.feature.intro.presentation.IntroductionViewModel
import com.telvebex.textai.feature.summary.presentation.SummaryViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoMap

/**
 * Puts the screens' models into the ScreenModel map that getScreenModel takes them from.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class FeatureModule {

    @Binds
    @IntoMap
    @ScreenModelKey(IntroductionViewModel::class)
    abstract fun bindIntroductionViewModel(viewModel: IntroductionViewModel): ScreenModel

    @Binds
    @IntoMap
    @ScreenModelKey(SummaryViewModel::class)
    abstract fun bindSummaryViewModel(viewModel: SummaryViewModel): ScreenModel
}
