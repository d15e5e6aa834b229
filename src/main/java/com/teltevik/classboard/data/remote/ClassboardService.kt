/*
 * Declares the backend's REST endpoints as a Retrofit interface, one suspend function per HTTP
 * call, with Retrofit generating the implementation. Calls that act on boards or the signed-in
 * user take the access token as an explicit x-auth header argument, and refreshToken sends the
 * refresh token in x-refresh-auth instead. Every method returns Response<T>, so a non-2xx reply
 * comes back as a value with isSuccessful false rather than as an exception, and callers must
 * check the status themselves. Board-scoped calls put the board id in the path, while the pin and
 * delete calls take a whole URL built by the caller.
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
import com.teltevik.classboard.data.PinBody
import com.teltevik.classboard.data.PostBody
import com.teltevik.classboard.data.PostLinkBody
import com.teltevik.classboard.data.PostResponseBody
import com.teltevik.classboard.data.ResetCodeBody
import com.teltevik.classboard.data.ResponseBody
import com.teltevik.classboard.data.UpdateInfoBody
import com.teltevik.classboard.data.VerifyOtp
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ClassboardService {

    /**
     * None of the sign-up, login, OTP or password-reset calls in this interface send an x-auth
     * header.
     */
    @POST("/api/users")
    suspend fun signUpEmailStep(@Body email: Email): Response<ResponseBody>
    @POST("/api/users/verification")
    suspend fun signUpOtpStep(@Body verify: VerifyOtp): Response<ResponseBody>
    @PATCH("/api/users/complete-info")
    suspend fun signUpFinalStep(@Body completeRegBody: CompleteReg): Response<ResponseBody>
    @POST("/api/users/auth")
    suspend fun loginUser(@Body login: LoginBody): Response<LoginResponse>

    /**
     * encoded = true makes Retrofit insert boardId without percent-encoding, so ids must already
     * be URL-safe; a '/' or '?' inside one would change the request path. The same rule holds for
     * every encoded path parameter below.
     */
    @GET("/api/boards/{boardId}/posts")
    suspend fun getPosts(
        @Path("boardId", encoded = true) boardId: String,
        @Header("x-auth") authHeader: String,
    ): Response<PostResponseBody>

    /**
     * The email travels as a query parameter, which Retrofit percent-encodes because encoded
     * defaults to false.
     */
    @GET("/api/users/otp")
    suspend fun resendOtp(
        @Query("email") email: String
    ): Response<ResponseBody>

    /**
     * Unlike most paths here this one has no leading slash, so Retrofit resolves it against the
     * base URL's own path rather than the host root; the two agree only when the base URL has no
     * path segment.
     */
    @GET("api/users/forgot-password-code")
    suspend fun forgotPassword(
        @Query("email") email: String
    ): Response<ResponseBody>

    @POST("api/users/reset-password")
    suspend fun resetPassword(
        @Body resetCode: ResetCodeBody
    ): Response<ResponseBody>

    @GET("/api/boards/own")
    suspend fun getAllBoards( @Header("x-auth") authHeader: String): Response<BoardResponseBody>
    @POST("/api/boards")
    suspend fun createBoard(
        @Body boardBody: BoardBody,
        @Header("x-auth") authHeader: String
    ): Response<ResponseBody>

    @GET("/api/boards/{boardId}/members")
    suspend fun getBoardMembers(
        @Path("boardId", encoded = true) boardId: String,
        @Header("x-auth") authHeader: String
    )  : Response<MembersResponseBody>

    /**
     * UserSessionManager reads the new access token from this reply's X-Auth header, not from the
     * body.
     */
    @GET("/api/tokens/refresh-token")
    suspend fun refreshToken(
        @Header("x-refresh-auth") x_refresh_auth: String
    ): Response<ResponseBody>

    /**
     * Joining works by invite code in the query string rather than by board id in the path.
     */
    @PUT("/api/boards/member")
    suspend fun joinBoard(
        @Query("code") code: String,
        @Header("x-auth") authHeader: String
    ): Response<ResponseBody>

    @POST("/api/boards/{boardId}/posts")
    suspend fun postInfo(
        @Path("boardId", encoded = true) boardId: String,
        @Body postBody: PostBody,
        @Header("x-auth") authHeader: String
    ): Response<ResponseBody>

    /**
     * leaveBoard uses the same DELETE path shape but with the literal segment self where memberId
     * goes here.
     */
    @DELETE("/api/boards/{boardId}/members/{memberId}")
    suspend fun removeFromBoard(
        @Path("boardId", encoded = true) boardId: String,
        @Path("memberId", encoded = true) memberId: String,
        @Header("x-auth") authHeader: String
    ) : Response<ResponseBody>

    /**
     * Same path as removeFromBoard; PATCH with a ChangeRoleBody updates the member instead of
     * removing it.
     */
    @PATCH("/api/boards/{boardId}/members/{memberId}")
    suspend fun changeUserRole(
        @Path("boardId", encoded = true) boardId: String,
        @Path("memberId", encoded = true) memberId: String,
        @Body changeRoleBody: ChangeRoleBody,
        @Header("x-auth") authHeader: String
    ) : Response<ResponseBody>

    @DELETE("/api/boards/{boardId}/members/self")
    suspend fun leaveBoard(
        @Path("boardId", encoded = true) boardId: String,
        @Header("x-auth") authHeader: String
    ) : Response<ResponseBody>



    @PATCH("/api/users/change-password")
    suspend fun changePassword(
        @Body changePasswordBody: ChangePasswordBody,
        @Header("x-auth") authHeader: String
    ) : Response<ResponseBody>

    @PATCH("/api/users")
    suspend fun updateUserInfo(
        @Body updateInfoBody: UpdateInfoBody,
        @Header("x-auth") authHeader: String
    ) : Response<ResponseBody>


    /**
     * Reuses BoardBody, the type createBoard posts, as the body of the rename.
     */
    @PATCH("/api/boards/{boardId}")
    suspend fun changeBoardName(
        @Path("boardId", encoded = true) boardId: String,
        @Body boardBody: BoardBody,
        @Header("x-auth") authHeader: String
    ) : Response<ResponseBody>

    @PATCH
    suspend fun pinPosts(
        @Url queryUrl: String,
        @Body pinBody: PinBody,
        @Header("x-auth") authHeader: String
    ) : Response<ResponseBody>

    /**
     * The four DELETE methods from here share one signature and differ only in name, so the URL
     * passed in alone decides what is deleted.
     */
    @DELETE
    suspend fun deletePosts(
        @Url queryUrl: String,
        @Header("x-auth") authHeader: String,
    ) : Response<ResponseBody>


    @DELETE
    suspend fun deleteResources(
        @Url queryUrl: String,
        @Header("x-auth") authHeader: String,
    ) : Response<ResponseBody>

    @DELETE
    suspend fun deleteClass(
        @Url queryUrl: String,
        @Header("x-auth") authHeader: String,
    ) : Response<ResponseBody>

    @DELETE
    suspend fun deleteExam(
        @Url queryUrl: String,
        @Header("x-auth") authHeader: String,
    ) : Response<ResponseBody>

    /**
     * Follows the same shape as getPosts; only the path segment and response type change for
     * resources, classes and exams.
     */
    @GET("/api/boards/{boardId}/resources")
    suspend fun getBoardResources(
        @Path("boardId", encoded = true) boardId: String,
        @Header("x-auth") authHeader: String
    ): Response<LinksResponseBody>

    @GET("/api/boards/{boardId}/classes")
    suspend fun getClasses(
        @Path("boardId", encoded = true) boardId: String,
        @Header("x-auth") authHeader: String
    ): Response<ClassesResponseBody>

    @GET("/api/boards/{boardId}/exams")
    suspend fun getExamTimetable(
        @Path("boardId", encoded = true) boardId: String,
        @Header("x-auth") authHeader: String
    ): Response<ExamsResponseBody>

    @POST("/api/boards/{boardId}/resources")
    suspend fun addResource(
        @Path("boardId", encoded = true) boardId: String,
        @Body postLinkBody: PostLinkBody,
        @Header("x-auth") authHeader: String
    ): Response<ResponseBody>

    /**
     * Edits use PUT on the item path with the same body type the matching add call posts; classes
     * and exams below follow this add/edit pairing.
     */
    @PUT("/api/boards/{boardId}/resources/{resourceId}")
    suspend fun editResource(
        @Path("boardId", encoded = true) boardId: String,
        @Path("resourceId", encoded = true) resourceId: String,
        @Body postLinkBody: PostLinkBody,
        @Header("x-auth") authHeader: String
    ): Response<ResponseBody>

    @POST("/api/boards/{boardId}/classes")
    suspend fun createClass(
        @Path("boardId", encoded = true) boardId: String,
        @Body addClassBody: AddClassBody,
        @Header("x-auth") authHeader: String
    ): Response<ResponseBody>

    @PUT("/api/boards/{boardId}/classes/{classId}")
    suspend fun editClass(
        @Path("boardId", encoded = true) boardId: String,
        @Path("classId", encoded = true) classId: String,
        @Body addClassBody: AddClassBody,
        @Header("x-auth") authHeader: String
    ): Response<ResponseBody>

    @POST("/api/boards/{boardId}/exams")
    suspend fun addExam(
        @Path("boardId", encoded = true) boardId: String,
        @Body addExamBody: AddExamBody,
        @Header("x-auth") authHeader: String
    ): Response<ResponseBody>

    @PUT("/api/boards/{boardId}/exams/{examId}")
    suspend fun editExam(
        @Path("boardId", encoded = true) boardId: String,
        @Path("examId", encoded = true) examId: String,
        @Body addExamBody: AddExamBody,
        @Header("x-auth") authHeader: String
    ): Response<ResponseBody>

}
