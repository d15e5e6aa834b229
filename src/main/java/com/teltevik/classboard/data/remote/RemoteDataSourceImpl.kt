/*
 * Wraps each server call of the board app in a uniform result type. Every method except
 * refreshToken switches to the injected dispatcher, calls the matching ClassboardService endpoint,
 * and turns the Retrofit Response into NetworkResult.Success or NetworkResult.Error with a text
 * meant for the user. Most calls count as successful when the HTTP code is 2xx and the body's
 * status is not "error". The delete and pin calls instead require exactly 204 and build their own
 * success body. Failures are mapped per endpoint from the status code to fixed texts, sometimes
 * falling back to the server's message through the body or errorMessage. The class keeps no state
 * of its own between calls beyond its two constructor values.
 */
package com.teltevik.classboard.data.remote

import com.teltevik.classboard.data.AddClassBody
import com.teltevik.classboard.data.AddExamBody
import com.teltevik.classboard.data.BoardBody
import com.teltevik.classboard.data.BoardResponseBody
import com.teltevik.classboard.data.ChangePasswordBody
import com.teltevik.classboard.data.ChangeRoleBody
import com.teltevik.classboard.data.ClassesResponseBody
import com.teltevik.classboard.data.CompleteReg
import com.teltevik.classboard.data.Email
import com.teltevik.classboard.data.ExamsResponseBody
import com.teltevik.classboard.data.LinksResponseBody
import com.teltevik.classboard.data.LoginBody
import com.teltevik.classboard.data.LoginResponse
import com.teltevik.classboard.data.MembersResponseBody
import com.teltevik.classboard.data.NetworkResult
import com.teltevik.classboard.data.PinBody
import com.teltevik.classboard.data.PostBody
import com.teltevik.classboard.data.PostLinkBody
import com.teltevik.classboard.data.PostResponseBody
import com.teltevik.classboard.data.ResetCodeBody
import com.teltevik.classboard.data.ResponseBody
import com.teltevik.classboard.data.UpdateInfoBody
import com.teltevik.classboard.data.VerifyOtp

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.Response

/**
 * Implements RemoteDataSource on top of ClassboardService. ioDispatcher decides which thread pool
 * the wrapped calls run on, so whoever builds this object chooses it.
 */
class RemoteDataSourceImpl @Inject constructor(private val ioDispatcher: CoroutineDispatcher,
    private val service: ClassboardService
) : RemoteDataSource {

    /**
     * Unlike every other method here, this one neither changes dispatcher nor catches anything.
     * The raw Response comes back unchanged and the call runs on the caller's context. A network
     * exception propagates to the caller, who must check isSuccessful and handle failures itself.
     */
    override suspend fun refreshToken(x_refresh_auth: String): Response<ResponseBody> {
        return service.refreshToken(x_refresh_auth)
    }

    /**
     * Sends the email for the first sign-up step. Codes 409 and anything other than 400 get fixed
     * texts. Example: a 200 whose body has status "error" skips the success branch and reaches the
     * else arm of the when with code 200, so the result is "Something went wrong, please try
     * again.".
     */
    override suspend fun signUpEmailStep(email: Email): NetworkResult<ResponseBody> {
        // withContext runs the network call and the reading of any error body on ioDispatcher, and
        // returns the block's value as the method's result.
        return withContext(ioDispatcher) {
            try {
                val response = service.signUpEmailStep(email)
                // body()?.status is null when the body is missing, and null != "error" is true, so
                // a 2xx with an empty body passes this check. The !! on the next line then throws,
                // and the catch below reports "Connection Error".
                return@withContext if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    when (response.code()) {
                        400 -> {
                            // Retrofit fills body() only for 2xx answers, so for a 400 the left
                            // side is normally null and errorMessage reads the error body.
                            // Example: an error body {"message":"Invalid email"} gives "Invalid
                            // email". One without a message field gives the generic retry text.
                            // One that is not JSON makes the JSONObject constructor throw, which
                            // lands in the catch below.
                            NetworkResult.Error(response.body()?.message ?: errorMessage(response))
                        }
                        409 -> {
                            NetworkResult.Error("User with this email address exists.")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }

        }
    }

    /**
     * Verifies the one-time code of the sign-up flow, with no per-code mapping. The message is the
     * body's own message for a 2xx marked "error", otherwise the error body's "message" field,
     * otherwise errorMessage's generic text.
     */
    override suspend fun signUpOtpStep(verifyBody: VerifyOtp): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            // The try expression is the block's value, so the NetworkResult from whichever branch
            // runs, including the catch, becomes the method's result.
            return@withContext try {
                val response = service.signUpOtpStep(verifyBody)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    NetworkResult.Error(response.body()?.message ?: errorMessage(response))
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Asks the server to send a new one-time code to email. Outcomes are mapped exactly as in
     * signUpOtpStep, so the server's own reason reaches the caller.
     */
    override suspend fun resendOtp(email: String): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher){
            return@withContext try {
                val response = service.resendOtp(email)
                if (response.isSuccessful && response.body()?.status != "error"){
                    NetworkResult.Success(response.body()!!)
                }else{
                    NetworkResult.Error(response.body()?.message ?: errorMessage(response))
                }
            }catch (e: Exception){
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Completes registration with completeRegBody. Outcomes are mapped as in signUpOtpStep,
     * passing server-written reasons through unchanged.
     */
    override suspend fun signUpFinalStep(completeRegBody: CompleteReg): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.signUpFinalStep(completeRegBody)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    NetworkResult.Error(response.body()?.message ?: errorMessage(response))
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Logs the user in. The success value is the whole Response rather than its body, so the
     * caller can read the status code and headers as well as the LoginResponse. Codes 400 and 404
     * get fixed texts about the password and an unknown email, whatever the server wrote.
     */
    override suspend fun loginUser(loginBody: LoginBody): NetworkResult<Response<LoginResponse>> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.loginUser(loginBody)
                // A 2xx whose body status is "error" falls into the when below with its 2xx code.
                // It reaches the else arm, where the body's own message is used.
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response)
                } else {
                    when (response.code()) {
                        400 -> {
                            NetworkResult.Error("Incorrect Password")
                        }
                        404 -> {
                            NetworkResult.Error("User with the Email does not exist")
                        }
                        else -> {
                            NetworkResult.Error(response.body()?.message ?: errorMessage(response))
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Joins the board identified by code, sending x_auth as the auth value. Codes 404 and 409 get
     * fixed texts, and other failures keep the server's message. The catch here yields "Network
     * Error" rather than the "Connection Error" used elsewhere, so code comparing messages must
     * allow for both.
     */
    override suspend fun joinABoard(code: String, x_auth: String): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.joinBoard(code, x_auth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    when (response.code()) {
                        404 -> {
                            NetworkResult.Error("Board with code not found")
                        }
                        409 -> {
                            NetworkResult.Error("Already a member of this board")
                        }
                        else -> {
                            NetworkResult.Error(response.body()?.message ?: errorMessage(response))
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Network Error")
            }
        }
    }

    /**
     * Creates a board from boardBody. Failures pass on the server's own message through the body
     * or errorMessage, ending in the generic text if neither has one.
     */
    override suspend fun createABoard(boardBody: BoardBody, x_auth: String): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.createBoard(boardBody, x_auth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    NetworkResult.Error(response.body()?.message ?: errorMessage(response))
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Loads every board of the user. Every failure, whatever its code or server message, collapses
     * into the generic text, so the caller cannot tell an auth failure from a server fault.
     */
    override suspend fun getAllBoards(x_auth: String): NetworkResult<BoardResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.getAllBoards(x_auth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    // Also reached for a 2xx body marked "error"; its message is dropped in that
                    // case too.
                    NetworkResult.Error("Something went wrong, please try again.")
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Starts password recovery for email. Only 404 is singled out, as an unknown address, and
     * every other failure gets the generic text.
     */
    override suspend fun forgotPassword(email: String): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.forgotPassword(email)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    // A 2xx body marked "error" also arrives here with a 2xx code, so it ends in
                    // the generic text.
                    if (response.code() == 404) {
                        NetworkResult.Error("User with email address not found")
                    } else {
                        NetworkResult.Error("Something went wrong, please try again.")
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Submits the reset code and new credentials in resetCodeBody. A 404 is reported as a wrong
     * code, and other failures keep the server's message.
     */
    override suspend fun resetPassword(resetCodeBody: ResetCodeBody): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.resetPassword(resetCodeBody)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    if (response.code() == 404) {
                        NetworkResult.Error("Invalid code")
                    } else {
                        NetworkResult.Error(response.body()?.message ?: errorMessage(response))
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Adds a link resource to board boardId. This method and the other board-content calls below
     * share one mapping: 400 gives the bare text "Error", 403 gives "Not Authorised", and
     * everything else gets the generic retry text. None of these arms uses the server's own
     * message.
     */
    override suspend fun addResource(boardId: String, postLinkBody: PostLinkBody, xAuth: String): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.addResource(boardId, postLinkBody, xAuth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Loads the link resources of board boardId, with the shared 400/403 mapping described at
     * addResource.
     */
    override suspend fun getBoardResources(boardId: String, xAuth: String): NetworkResult<LinksResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.getBoardResources(boardId, xAuth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Replaces resource resourceId on board boardId with postLinkBody, using the shared 400/403
     * mapping.
     */
    override suspend fun editResource(
        boardId: String,
        resourceId: String,
        postLinkBody: PostLinkBody,
        xAuth: String
    ): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.editResource(boardId, resourceId, postLinkBody, xAuth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Deletes resources at queryUrl, a path or query string built by the caller. Success needs
     * exactly 204, and the response body is never read.
     */
    override suspend fun deleteResources(queryUrl: String, xAuth: String): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.deleteResources(queryUrl, xAuth)
                // isSuccessful already covers 200 to 299, so the 204 test is what narrows success.
                // A 200 or 201 therefore reaches the when below, falls to its else arm, and is
                // reported as a failure.
                if (response.isSuccessful && response.code() == 204) {
                    // A 204 carries no content, so a success value is built here with "Success" in
                    // all three constructor arguments. This keeps the return type the same as the
                    // calls that parse a body.
                    NetworkResult.Success(ResponseBody("Success", "Success", "Success"))
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Creates a class on board boardId through service.createClass, using the shared 400/403
     * mapping.
     */
    override suspend fun addClass(boardId: String, addClassBody: AddClassBody, xAuth: String) : NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.createClass(boardId, addClassBody, xAuth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Loads the classes of board boardId, using the shared 400/403 mapping.
     */
    override suspend fun getClasses(boardId: String, xAuth: String): NetworkResult<ClassesResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.getClasses(boardId, xAuth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Replaces class classId on board boardId with addClassBody, using the shared 400/403 mapping.
     */
    override suspend fun editClass(
        boardId: String,
        classId: String,
        addClassBody: AddClassBody,
        xAuth: String
    ): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.editClass(boardId, classId, addClassBody, xAuth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Deletes classes at queryUrl. As in deleteResources, only a 204 counts as success, the
     * success body is built locally, and any other 2xx is reported as the generic failure.
     */
    override suspend fun deleteClasses(queryUrl: String, xAuth: String): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.deleteClass(queryUrl, xAuth)
                if (response.isSuccessful && response.code() == 204) {
                    NetworkResult.Success(ResponseBody("Success", "Success", "Success"))
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Posts information from postBody to board boardId, using the shared 400/403 mapping.
     */
    override suspend fun postInfo(boardId: String, postBody: PostBody, xAuth: String): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.postInfo(boardId, postBody, xAuth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Deletes posts at queryUrl. Only 204 counts as success and the body is built locally, as in
     * deleteResources.
     */
    override suspend fun deletePosts(queryUrl: String, xAuth: String): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.deletePosts(queryUrl, xAuth)
                if (response.isSuccessful && response.code() == 204) {
                    NetworkResult.Success(ResponseBody("Success", "Success", "Success"))
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Loads the posts of board boardId, using the shared 400/403 mapping.
     */
    override suspend fun getPosts(boardId: String, xAuth: String): NetworkResult<PostResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.getPosts(boardId, xAuth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Sends pinBody to queryUrl to pin posts. It is handled like the delete calls, so success
     * means exactly 204, and any body the server sends is ignored.
     */
    override suspend fun pinPosts(queryUrl: String, pinBody: PinBody, xAuth: String): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.pinPosts(queryUrl, pinBody, xAuth)
                if (response.isSuccessful && response.code() == 204) {
                    NetworkResult.Success(ResponseBody("Success", "Success", "Success"))
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Updates the user's profile with updateInfoBody. A 404 is reported as an unknown email
     * address, and every other failure gets the generic text.
     */
    override suspend fun updateUserInfo(updateInfoBody: UpdateInfoBody, xAuth: String): NetworkResult<ResponseBody>{
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.updateUserInfo(updateInfoBody, xAuth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    if (response.code() == 404) {
                        NetworkResult.Error("User with email address not found")
                    } else {
                        NetworkResult.Error("Something went wrong, please try again.")
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Renames board boardId using boardBody. Both failure branches give the generic text, the 400
     * one without the final period, so every failure looks nearly the same to the caller.
     */
    override suspend fun changeBoardName(boardId: String, boardBody: BoardBody, xAuth: String): NetworkResult<ResponseBody>{
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.changeBoardName(boardId, boardBody, xAuth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    if (response.code() == 400) {
                        NetworkResult.Error("Something went wrong, please try again")
                    } else {
                        NetworkResult.Error("Something went wrong, please try again.")
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Loads the members of board boardId. Failures use the same two-branch mapping as
     * changeBoardName, and the server's message is never used.
     */
    override suspend fun getBoardMembers(boardId: String, xAuth: String): NetworkResult<MembersResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.getBoardMembers(boardId, xAuth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    if (response.code() == 400) {
                        NetworkResult.Error("Something went wrong, please try again")
                    } else {
                        NetworkResult.Error("Something went wrong, please try again.")
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Changes the password with changePasswordBody, authorised by authHeader. A 400 is reported as
     * a wrong old password, and any other failure gets the generic text.
     */
    override suspend fun changePassword(changePasswordBody: ChangePasswordBody, authHeader: String): NetworkResult<ResponseBody>{
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.changePassword(changePasswordBody, authHeader)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    if (response.code() == 400) {
                        NetworkResult.Error("Incorrect old password")
                    } else {
                        NetworkResult.Error("Something went wrong, please try again.")
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Sets the role of member memberId on board boardId. A 400 gives the generic text without the
     * final period, while any other failure, such as 403 or 404, gives the bare "Error".
     */
    override suspend fun changeUserRole(
        boardId: String,
        memberId: String,
        changeRoleBody: ChangeRoleBody,
        authHeader: String
    ): NetworkResult<ResponseBody>{
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.changeUserRole(boardId, memberId, changeRoleBody, authHeader)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    if (response.code() == 400) {
                        NetworkResult.Error("Something went wrong, please try again")
                    } else {
                        NetworkResult.Error("Error")
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Removes member memberId from board boardId. A 404 is reported as an unknown member and a 409
     * as "No admin". Other failures get the generic text without the final period.
     */
    override suspend fun removeFromBoard(boardId: String, memberId: String, authHeader: String): NetworkResult<ResponseBody>{
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.removeFromBoard(boardId, memberId, authHeader)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    when (response.code()){
                        404 -> {
                            NetworkResult.Error("No such user on this board")
                        }
                        409 -> {
                            NetworkResult.Error("No admin")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Makes the calling user leave board boardId. Failures are mapped exactly as in
     * removeFromBoard, including the 409 "No admin" text.
     */
    override suspend fun leaveBoard(boardId: String, authHeader: String): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.leaveBoard(boardId, authHeader)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    when (response.code()){
                        404 -> {
                            NetworkResult.Error("No such user on this board")
                        }
                        409 -> {
                            NetworkResult.Error("No admin")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Adds an exam from addExamBody to board boardId, using the shared 400/403 mapping.
     */
    override suspend fun addExam(boardId: String, addExamBody: AddExamBody, xAuth: String) : NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.addExam(boardId, addExamBody, xAuth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Loads the exam timetable of board boardId, using the shared 400/403 mapping.
     */
    override suspend fun getExamTimetable(boardId: String, xAuth: String): NetworkResult<ExamsResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.getExamTimetable(boardId, xAuth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Replaces exam examId on board boardId with addExamBody, using the shared 400/403 mapping.
     */
    override suspend fun editExam(
        boardId: String,
        examId: String,
        addExamBody: AddExamBody,
        xAuth: String
    ): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.editExam(boardId, examId, addExamBody, xAuth)
                if (response.isSuccessful && response.body()?.status != "error") {
                    NetworkResult.Success(response.body()!!)
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    /**
     * Deletes exams at queryUrl. Only 204 counts as success, the body is built locally as in
     * deleteResources, and any other 2xx is reported as the generic failure.
     */
    override suspend fun deleteExams(queryUrl: String, xAuth: String): NetworkResult<ResponseBody> {
        return withContext(ioDispatcher) {
            return@withContext try {
                val response = service.deleteExam(queryUrl, xAuth)
                if (response.isSuccessful && response.code() == 204) {
                    NetworkResult.Success(ResponseBody("Success", "Success", "Success"))
                } else {
                    when (response.code()){
                        400 -> {
                            NetworkResult.Error("Error")
                        }
                        403 -> {
                            NetworkResult.Error("Not Authorised")
                        }
                        else -> {
                            NetworkResult.Error("Something went wrong, please try again.")
                        }
                    }
                }
            } catch (e: Exception) {
                NetworkResult.Error("Connection Error")
            }
        }
    }

    // A refused call has no body: the server's reason is in its error body
    private fun errorMessage(response: Response<*>): String =
        JSONObject(response.errorBody()?.string() ?: "{}").optString("message", "Something went wrong, please try again.")
}
