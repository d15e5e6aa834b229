/*
 * Handles OkHttp authentication challenges by refreshing the token through UserSessionManager and
 * retrying the failed request with the new x-auth header.
 */
package com.teltevik.classboard.data.remote

import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator @Inject constructor(
    private val userSessionManager: UserSessionManager,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        userSessionManager.refreshAndSaveToken()

        // A blank token means the refresh failed; returning null makes OkHttp stop retrying and
        // pass the original response on.
        return if (userSessionManager.authToken.trim().isNotEmpty()) {
            response.request.newBuilder()
                .header("x-auth", userSessionManager.authToken)
                .build()
        } else null
    }
}
