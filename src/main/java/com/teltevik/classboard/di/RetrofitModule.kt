/*
 * Builds the main network stack, each step as a singleton. First comes an OkHttpClient.Builder
 * with 60-second read and connect timeouts, a logging interceptor and TokenAuthenticator. That
 * feeds a Retrofit.Builder using Moshi JSON conversion and a coroutine call adapter, and the
 * builder in turn creates ClassboardService. Each builder is provided unbuilt, and the next
 * provider calls build on it.
 */
package com.teltevik.classboard.di

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.teltevik.classboard.data.remote.ClassboardService
import com.teltevik.classboard.data.remote.TokenAuthenticator
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object RetrofitModule {


    @Provides
    @Singleton
    fun provideRetrofit(
        client: OkHttpClient.Builder
    ): Retrofit.Builder = Retrofit.Builder()
        .addConverterFactory(
            MoshiConverterFactory.create(
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
            )
        )
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .client(client.build())
        .baseUrl(baseUrl)

    @Provides
    @Singleton
    fun provideClient(
        tokenAuthenticator: TokenAuthenticator
    ): OkHttpClient.Builder {
        val interceptor = HttpLoggingInterceptor().apply {
            // At Level NONE the interceptor stays in the chain but logs nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }
        return OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .authenticator(tokenAuthenticator)

    }

    @Provides
    @Singleton
    fun provideService(retrofit: Retrofit.Builder): ClassboardService =
        retrofit.build().create(ClassboardService::class.java)

}
