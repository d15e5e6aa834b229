/*
 * Keeps the current access token in memory and renews it from the locally stored refresh token,
 * saving the new pair and publishing a logout flag through LiveData. TokenAuthenticator calls
 * refreshAndSaveToken and then reads authToken, so the refresh has to finish before the method
 * returns, which runBlocking ensures. Observers of logUserOut see true after a failed refresh, and
 * resetLogOut sets it back to false.
 */
package com.teltevik.classboard.data.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teltevik.classboard.data.Token
import com.teltevik.classboard.data.local.LocalDataSource
import com.teltevik.classboard.mapper.toDbToken
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class UserSessionManager @Inject constructor(
    private val localSource: LocalDataSource,
    private val remoteSource: RemoteDataSource
) {
    /**
     * Starts empty and is emptied again on every failed refresh, which TokenAuthenticator treats
     * as having no token.
     */
    var authToken = ""
    private val _logUserOut = MutableLiveData<Boolean>()
    val logUserOut: LiveData<Boolean> get() = _logUserOut

    // Blocks the calling thread until the refresh request finishes; a failed refresh signals a logout
    fun refreshAndSaveToken() {
        // The !! throws if no token is stored locally; the refresh token read here is saved again
        // unchanged next to the new access token.
        val x_refresh = localSource.token!!.x_refresh
         runBlocking {
             launch {
                 val response = remoteSource.refreshToken(x_refresh)
                 if (response.isSuccessful) {
                     // A 2xx reply whose body status is error still counts as a failure, while a
                     // null body passes this check.
                     if (response.body()?.status != "error") {
                         // OkHttp looks up headers without regard to case, so this also matches
                         // x-auth; the !! throws if the header is absent, and that exception
                         // propagates out of runBlocking to the caller.
                         authToken = response.headers()["X-Auth"]!!
                         Token(authToken, x_refresh).also {
                             localSource.saveToken(it.toDbToken())
                         }
                         // postValue rather than setValue, since this runs on whichever thread
                         // called refreshAndSaveToken, such as an OkHttp worker.
                         _logUserOut.postValue(false)
                     }else{
                         authToken = ""
                         _logUserOut.postValue(true)
                     }
                 } else {
                     authToken = ""
                     _logUserOut.postValue(true)
                 }

             }
         }
    }

    fun resetLogOut() {
        _logUserOut.postValue(false)
    }


}
