/*
 * Binds the LocalDataSource and RemoteDataSource interfaces to their implementations as
 * singletons. Each interface is bound once unqualified and once under its token qualifier.
 */
package com.teltevik.classboard.di

import com.teltevik.classboard.data.local.LocalDataSource
import com.teltevik.classboard.data.local.LocalDataSourceImpl
import com.teltevik.classboard.data.remote.RemoteDataSource
import com.teltevik.classboard.data.remote.RemoteDataSourceImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class DataSourceModule {

    @Binds
    @Singleton
    abstract fun bindLocalSource(localDataSourceImpl: LocalDataSourceImpl): LocalDataSource

    @Binds
    @Singleton
    abstract fun bindRemoteSource(remoteDataSource: RemoteDataSourceImpl): RemoteDataSource

    /**
     * The qualified parameter makes Dagger use TokenModule's LocalDataSourceImpl, built on the
     * separate token database handle, and not the unqualified one.
     */
    @Binds
    @Singleton
    @TokenAuthScopedDao
    abstract fun bindTokenLocalSource(@TokenAuthScopedDao localDataSourceImpl: LocalDataSourceImpl): LocalDataSource

    @Binds
    @Singleton
    @TokenScopedService
    abstract fun bindTokenRemoteSource(@TokenScopedService remoteDataSource: RemoteDataSourceImpl): RemoteDataSource
}
