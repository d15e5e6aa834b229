/*
 * Builds a second, parallel stack under the TokenAuthScopedDao and TokenScopedService qualifiers.
 * The stack has its own Room handle on the same Classboard.db file, a DAO, an OkHttpClient with no
 * authenticator, a Retrofit service and matching data sources. UserSessionManager receives the
 * qualified local and remote sources, and TokenAuthenticator wraps that manager. RetrofitModule
 * then installs TokenAuthenticator on the main client, so this stack serves the authenticator
 * rather than the rest of the app.
 */
package com.teltevik.classboard.di

import android.app.Application
import androidx.room.Room
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.teltevik.classboard.data.local.ClassboardDatabase
import com.teltevik.classboard.data.local.LocalDataSource
import com.teltevik.classboard.data.local.LocalDataSourceImpl
import com.teltevik.classboard.data.local.dao.ClassboardDao
import com.teltevik.classboard.data.remote.ClassboardService
import com.teltevik.classboard.data.remote.RemoteDataSource
import com.teltevik.classboard.data.remote.RemoteDataSourceImpl
import com.teltevik.classboard.data.remote.TokenAuthenticator
import com.teltevik.classboard.data.remote.UserSessionManager
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object TokenModule {


    /**
     * This is a separate Room instance opened on the same file name as DatabaseModule uses, so two
     * singleton handles to Classboard.db exist at once.
     */
    @Provides
    @Singleton
    @TokenAuthScopedDao
    fun provideTokenDatabase(application: Application): ClassboardDatabase {
        return Room.databaseBuilder(
            application, ClassboardDatabase::class.java, "Classboard.db"
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    @TokenAuthScopedDao
    fun provideTokenClassboardDao(
        @TokenAuthScopedDao database: ClassboardDatabase
    ): ClassboardDao = database.getClassboardDao()

    /**
     * Same converter and call adapter setup as RetrofitModule, but built on the token client.
     */
    @Provides
    @Singleton
    @TokenScopedService
    fun provideTokenRetrofit(
        @TokenScopedService client: OkHttpClient.Builder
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
    @TokenScopedService
    fun provideTokenClient(): OkHttpClient.Builder {
        val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
        // Unlike RetrofitModule's client, no authenticator is attached here. A 401 on this client
        // goes straight back to the caller instead of reaching TokenAuthenticator.
        return OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(interceptor)

    }

    @Provides
    @Singleton
    @TokenScopedService
    fun provideTokenService(@TokenScopedService retrofit: Retrofit.Builder): ClassboardService =
        retrofit.build().create(ClassboardService::class.java)

    @Provides
    @Singleton
    @TokenAuthScopedDao
    fun provideTokenLocalSource(
        @TokenAuthScopedDao classboardDao: ClassboardDao
    ): LocalDataSourceImpl = LocalDataSourceImpl(classboardDao)

    /**
     * The qualified dispatcher comes from AppModule's provideTokenCoroutineDispatchers, which is
     * also Dispatchers.IO.
     */
    @Provides
    @Singleton
    @TokenScopedService
    fun provideTokenRemoteSource(
        @TokenScopedService ioDispatcher: CoroutineDispatcher,
        @TokenScopedService service: ClassboardService
    ): RemoteDataSourceImpl = RemoteDataSourceImpl(ioDispatcher, service)

    /**
     * The manager is unqualified and a singleton, so the single instance that TokenAuthenticator
     * holds always works through the token-scoped database and service.
     */
    @Provides
    @Singleton
    fun provideUserSessionManager(
        @TokenAuthScopedDao localDataSource: LocalDataSource, @TokenScopedService remoteDataSource: RemoteDataSource
    ): UserSessionManager {

        return UserSessionManager(localDataSource, remoteDataSource)
    }


    /**
     * The main client depends on TokenAuthenticator, which depends on UserSessionManager. Building
     * the manager on the token client instead of the main one keeps that chain from looping back
     * into itself in the Dagger graph.
     */
    @Provides
    @Singleton
    fun providesTokenAuthenticator(
        userSessionManager: UserSessionManager
    ): TokenAuthenticator = TokenAuthenticator(userSessionManager)




}
