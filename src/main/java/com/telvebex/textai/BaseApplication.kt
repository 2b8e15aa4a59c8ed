package com.telvebex.textai

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt builds its application component here, which the activity's injection relies on.
 */
@HiltAndroidApp
class BaseApplication : Application()
