/*
 * Keeps settings in the app-private SharedPreferences file named preferences, on the caller's
 * thread; apply() queues each write without waiting for the disk.
 */
package com.telvebex.textai.core.preference

import android.content.Context
import javax.inject.Inject

class PreferenceRepositoryImpl @Inject constructor(context: Context) : PreferenceRepository {

    private val preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    override suspend fun getString(key: String): String? = preferences.getString(key, null)

    /**
     * contains() makes a stored 0 read as 0 and a missing key as null.
     */
    override suspend fun getInt(key: String): Int? =
        if (preferences.contains(key)) preferences.getInt(key, 0) else null

    override suspend fun setString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    override suspend fun setInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()
}
