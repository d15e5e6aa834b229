/*
 * Supplies Dispatchers.IO as a singleton CoroutineDispatcher twice: once unqualified for the main
 * data layer, and once under TokenScopedService for the token stack.
 */
package com.teltevik.classboard.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object AppModule {


    @Provides
    @Singleton
    fun provideRepoCoroutineDispatchers(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    @Singleton
    @TokenScopedService
    fun provideTokenCoroutineDispatchers(): CoroutineDispatcher {
        return Dispatchers.IO
    }


}
