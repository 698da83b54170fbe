/*
 * Koin module that builds one shared OkHttp client, one Retrofit instance on top of it, and one
 * ApiServices proxy from that Retrofit, which is also stored in an ApiServiceHolder. Each
 * definition is a singleton created on its first lookup, and get() resolves dependencies by type,
 * so the order of declarations does not matter. The ApiServices instance and the holder's instance
 * are the same object.
 */
package com.app.storyteller.di

import com.app.storyteller.BuildConfig
import com.app.storyteller.data.api.ApiServiceHolder
import com.app.storyteller.data.api.ApiServices
import com.app.storyteller.utils.LiveDataCallAdapterFactory
import com.app.storyteller.utils.custom.CustomCoroutineCallAdapterFactory
import com.google.gson.GsonBuilder
import com.itkacher.okhttpprofiler.OkHttpProfilerInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

val apiModule = module {
    single<OkHttpClient> { createOkHttpClient() }
    single<ApiServiceHolder> { provideApiServiceHolder() }
    single<Retrofit> { createWebService(okHttpClient = get()) }
    single<ApiServices> { provideApiService(retrofit = get(), apiServiceHolder = get()) }
}

fun createOkHttpClient(): OkHttpClient {

    val logging = HttpLoggingInterceptor().apply {
        // BODY logs headers and full request and response bodies.
        level = HttpLoggingInterceptor.Level.BODY
    }

    return OkHttpClient.Builder().apply {
        // Only connect and read timeouts are raised; the write timeout keeps OkHttp's default.
        connectTimeout(60, TimeUnit.SECONDS)
        readTimeout(60, TimeUnit.SECONDS)
        addInterceptor(logging)
        // Interceptors run in the order added, so logging sees each request before the profiler.
        addInterceptor(OkHttpProfilerInterceptor())
    }.build()
}

fun createWebService(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder().apply {
    // A system property, when set, overrides the build-time base URL.
    baseUrl(System.getProperty("storyteller.baseUrl") ?: BuildConfig.BASE_URL)
    client(okHttpClient)
    // Plain strings and primitives go through the scalars converter; Gson, which would claim
    // them too, takes every other type.
    addConverterFactory(ScalarsConverterFactory.create())
    // serializeNulls writes null fields as JSON null instead of omitting them.
    addConverterFactory(GsonConverterFactory.create(GsonBuilder().serializeNulls().create()))
    // Call adapter factories are consulted in order, so LiveData return types are matched before
    // the coroutine adapter is tried.
    addCallAdapterFactory(LiveDataCallAdapterFactory())
    addCallAdapterFactory(CustomCoroutineCallAdapterFactory.create())
}.build()

fun provideApiService(retrofit: Retrofit, apiServiceHolder: ApiServiceHolder) =
    retrofit.create(ApiServices::class.java).apply {
        // Registers the created proxy so code going through the holder uses this same singleton.
        apiServiceHolder.setApiService(this)
    }!!

fun provideApiServiceHolder() = ApiServiceHolder()
