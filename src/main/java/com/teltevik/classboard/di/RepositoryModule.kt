/*
 * Wires the unqualified data layer. LocalDataSourceImpl wraps the main DAO, and
 * RemoteDataSourceImpl wraps the main service with the IO dispatcher. MainRepositoryImpl combines
 * the two through their interfaces.
 */
package com.teltevik.classboard.di

import com.teltevik.classboard.data.local.LocalDataSource
import com.teltevik.classboard.data.local.LocalDataSourceImpl
import com.teltevik.classboard.data.local.dao.ClassboardDao
import com.teltevik.classboard.data.remote.ClassboardService
import com.teltevik.classboard.data.remote.RemoteDataSource
import com.teltevik.classboard.data.remote.RemoteDataSourceImpl
import com.teltevik.classboard.data.repository.MainRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
object RepositoryModule {


    @Provides
    @Singleton
    fun provideLocalSource(
        classboardDao: ClassboardDao
    ): LocalDataSourceImpl = LocalDataSourceImpl(classboardDao)

    /**
     * The unqualified dispatcher and service resolve to AppModule and RetrofitModule, so requests
     * from this source travel on the client that has TokenAuthenticator attached.
     */
    @Provides
    @Singleton
    fun provideRemoteSource(
        ioDispatcher: CoroutineDispatcher,
        service: ClassboardService
    ): RemoteDataSourceImpl = RemoteDataSourceImpl(ioDispatcher, service)

    /**
     * The sources are requested as interfaces, which DataSourceModule binds to the unqualified
     * implementations provided above. The dispatcher is AppModule's unqualified Dispatchers.IO.
     */
    @Provides
    @Singleton
    fun provideMainRepository(
        localSource: LocalDataSource,
        remoteSource: RemoteDataSource,
        dispatcher: CoroutineDispatcher
    ): MainRepositoryImpl = MainRepositoryImpl(
        localSource,
        remoteSource,
        dispatcher
    )

}
