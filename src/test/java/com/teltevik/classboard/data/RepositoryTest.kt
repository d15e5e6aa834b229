/*
 * Builds the repository by hand from the DI modules' provider functions, without an injector, on
 * Robolectric's application. It then checks that a token saved through the local source makes the
 * repository report a saved user and return the same token pair. The remote source is built on the
 * token client's Retrofit service, but the checks here only read what is stored locally.
 */
package com.teltevik.classboard.data

import com.teltevik.classboard.data.local.entity.DbToken
import com.teltevik.classboard.di.AppModule
import com.teltevik.classboard.di.DatabaseModule
import com.teltevik.classboard.di.RepositoryModule
import com.teltevik.classboard.di.TokenModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {

    @Test
    fun savedTokenMeansTheUserIsSaved() = runBlocking {
        val dispatcher = AppModule.provideRepoCoroutineDispatchers()
        val dao = DatabaseModule.provideClassboardDao(DatabaseModule.provideDatabase(RuntimeEnvironment.getApplication()))
        val localSource = RepositoryModule.provideLocalSource(dao)
        val service = TokenModule.provideTokenService(TokenModule.provideTokenRetrofit(TokenModule.provideTokenClient()))
        val repository = RepositoryModule.provideMainRepository(
            localSource, RepositoryModule.provideRemoteSource(dispatcher, service), dispatcher
        )

        // The store starts empty in each test, so no user is saved before the token below is
        // written.
        assertFalse(repository.isUserSaved())
        // withContext suspends until the save has finished, so the next assertion sees the stored
        // row.
        withContext(Dispatchers.IO) { localSource.saveToken(DbToken("access", "refresh")) }
        assertTrue(repository.isUserSaved())
        assertTrue(repository.getToken() == Token("access", "refresh"))
    }
}
