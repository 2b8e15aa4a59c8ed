/*
 * Supplies the app's singletons: one OkHttpClient, a Retrofit OpenAIApi on that client with Gson
 * for bodies, a SummaryRepository over the API and a PreferenceRepository over the application
 * context. Since the API shares the client, the redirect in provideOkHttpClient covers every
 * OpenAIApi call. SummaryTest also calls these functions directly to build a repository outside
 * any component.
 */
package com.telvebex.textai.core.di

import android.content.Context
import com.telvebex.textai.core.preference.PreferenceRepository
import com.telvebex.textai.core.preference.PreferenceRepositoryImpl
import com.telvebex.textai.feature.summary.data.remote.api.OpenAIApi
import com.telvebex.textai.feature.summary.data.remote.repository.SummaryRepositoryImpl
import com.telvebex.textai.feature.summary.domain.repository.SummaryRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The system property openai.url, or else the environment variable OPENAI_URL, sends every
     * request to that scheme, host and port instead of OpenAIApi.OPEN_AI_URL's; unset, nothing changes.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // toHttpUrl throws IllegalArgumentException on text that is not an http or https URL, so a
        // bad setting stops the client from being built.
        val server = (System.getProperty("openai.url") ?: System.getenv("OPENAI_URL"))?.toHttpUrl()
        if (server != null) {
            builder.addInterceptor { chain ->
                val request = chain.request()
                val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideOpenAIApi(httpClient: OkHttpClient): OpenAIApi = Retrofit.Builder()
        .baseUrl(OpenAIApi.OPEN_AI_URL)
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(OpenAIApi::class.java)

    @Provides
    @Singleton
    fun provideSummaryRepository(api: OpenAIApi): SummaryRepository = SummaryRepositoryImpl(api)

    @Provides
    @Singleton
    fun providePreferenceRepository(@ApplicationContext context: Context): PreferenceRepository =
        PreferenceRepositoryImpl(context)
}
