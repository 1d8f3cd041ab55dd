/*
 * Registers two Koin singletons for networking: an OkHttpClient with timeouts from PreferencesUtil
 * and three interceptors, and an ApiSource that Retrofit generates around it. The ApiSource
 * definition gets the client through get(), so both are built once per Koin container and share
 * one client.
 */
package com.av.ol.inventorymanagement.di

import com.av.ol.inventorymanagement.api.ApiSource
import com.av.ol.inventorymanagement.api.AppInterceptor
import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.instabug.library.okhttplogger.InstabugOkhttpInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val remoteDataSourceModule = module {
    single { createOkHttpClient() }

    single<ApiSource> { createWebService(get())}
}

/**
 * Function to return an OkHttpClient instance to use with retrofit.
 */
fun createOkHttpClient(): OkHttpClient {
    val interceptor = HttpLoggingInterceptor()
    // With level NONE this logging interceptor passes traffic through without logging anything.
    interceptor.level = HttpLoggingInterceptor.Level.NONE

    // One networkTimeout value, in seconds, covers connect, read and write, and it is read only
    // once, when the singleton is first built.
    val builder = OkHttpClient.Builder()
        .connectTimeout(PreferencesUtil.networkTimeout.toLong(), TimeUnit.SECONDS)
        .readTimeout(PreferencesUtil.networkTimeout.toLong(), TimeUnit.SECONDS)
        .writeTimeout(PreferencesUtil.networkTimeout.toLong(), TimeUnit.SECONDS)
        .addInterceptor(AppInterceptor())
        .addInterceptor(interceptor)
        .addInterceptor(InstabugOkhttpInterceptor())

    return builder.build()
}

/**
 * Function to create a generic web service wrapping OkHttpClient that is passed as
 * param into Retrofit.
 */
inline fun <reified T> createWebService(okHttpClient: OkHttpClient): T {
    val retrofit = Retrofit.Builder()
        .baseUrl(PreferencesUtil.apiUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    // Reified T gives Retrofit the interface class to proxy, and the base URL is read from
    // PreferencesUtil at creation time.
    return retrofit.create(T::class.java)
}
