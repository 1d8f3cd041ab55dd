/*
 * Keeps one shared Retrofit instance and its ApiSource service in companion state, built lazily
 * from the base URL saved in PreferencesUtil. getInstance and getApiSourceService call
 * reinitInstance when something is missing. reinitInstance replaces the instance and the service
 * together, so calling it after the saved URL changes sends later requests to the new server.
 * Every instance shares the one OkHttpClient.
 */
package com.av.ol.inventorymanagement.api

import com.av.ol.inventorymanagement.utils.PreferencesUtil
import com.instabug.library.okhttplogger.InstabugOkhttpInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import timber.log.Timber

open class RetrofitApiService {

    companion object {
        private var apiSourceSource: ApiSource? = null
        private var ourInstance: Retrofit? = null

        fun getInstance(): Retrofit? {
            // Rebuilds from the saved API URL when either the instance or the service is missing,
            // so the two never get out of step.
            if (ourInstance == null || apiSourceSource == null) {
                reinitInstance(PreferencesUtil.apiUrl)
            }
            return ourInstance
        }

        val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().also {
            it.level = HttpLoggingInterceptor.Level.NONE
        }

        /**
         * Built once when the companion loads, so the timeouts read from PreferencesUtil at that
         * moment stay fixed for later reinitInstance calls, which reuse this client. Requests pass
         * through the logging interceptor, then AppInterceptor, then the Instabug interceptor, in
         * that order.
         */
        val okHttpClient: OkHttpClient = run {
            val okBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
            okBuilder.addInterceptor(interceptor)
            okBuilder.addInterceptor(AppInterceptor())

            // to log API using instabug client
            okBuilder.addInterceptor(InstabugOkhttpInterceptor());

            // set network options
            okBuilder.connectTimeout(PreferencesUtil.networkTimeout.toLong(), TimeUnit.SECONDS)
            okBuilder.readTimeout(PreferencesUtil.networkTimeout.toLong(), TimeUnit.SECONDS)
            okBuilder.writeTimeout(PreferencesUtil.networkTimeout.toLong(), TimeUnit.SECONDS)

            okBuilder.build()
        }


        fun getApiSourceService(): ApiSource? {
            if (apiSourceSource == null) {
                // getting the instance creates the service as a side effect
                getInstance()
            }
            return apiSourceSource
        }

        fun reinitInstance(): Retrofit {
            val url = PreferencesUtil.apiUrl
            return reinitInstance(url)
        }

        fun reinitInstance(url: String): Retrofit {
            // Scalars is added before Gson because Retrofit tries converter factories in order,
            // which lets plain string bodies skip JSON conversion.
            ourInstance = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
            // The service is recreated with each new instance, so it always targets the latest
            // base URL.
            apiSourceSource = ourInstance!!.create(ApiSource::class.java)
            return ourInstance!!
        }
    }

    protected fun log(msg: String) {
        Timber.d(msg)
    }



}
