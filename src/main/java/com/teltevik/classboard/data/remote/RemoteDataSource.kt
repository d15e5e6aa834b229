/*
 * Abstracts the remote calls behind suspend methods that mostly mirror ClassboardService, wrapping
 * results in NetworkResult instead of exposing Retrofit's Response. Two methods break that
 * pattern: loginUser keeps the Response inside the NetworkResult, and refreshToken returns the
 * Response with no wrapping at all. Some names differ from the service: createABoard, joinABoard,
 * addClass, deleteClasses and deleteExams stand against createBoard, joinBoard, createClass,
 * deleteClass and deleteExam, with matching parameters.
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
import retrofit2.Response

interface RemoteDataSource {

    suspend fun signUpEmailStep(email: Email): NetworkResult<ResponseBody>

    suspend fun signUpOtpStep(verifyBody: VerifyOtp): NetworkResult<ResponseBody>

    suspend fun signUpFinalStep(completeRegBody: CompleteReg): NetworkResult<ResponseBody>

    /**
     * Nesting the Retrofit Response leaves the HTTP status and headers of the login reply
     * reachable, which the plain ResponseBody results here do not.
     */
    suspend fun loginUser(loginBody: LoginBody): NetworkResult<Response<LoginResponse>>

    suspend fun resendOtp(email: String): NetworkResult<ResponseBody>

    suspend fun resetPassword(
        resetCodeBody: ResetCodeBody
    ): NetworkResult<ResponseBody>

    suspend fun forgotPassword(
        email: String
    ): NetworkResult<ResponseBody>

    suspend fun getAllBoards(
        x_auth : String
    ): NetworkResult<BoardResponseBody>

    suspend fun createABoard(
        boardBody: BoardBody,
        x_auth : String
    ): NetworkResult<ResponseBody>

    /**
     * UserSessionManager.refreshAndSaveToken reads isSuccessful, the body status and the X-Auth
     * header straight from this Response, so changing the return type means changing that method
     * too.
     */
    suspend fun refreshToken(x_refresh_auth: String) : Response<ResponseBody>

    suspend fun getPosts(
        boardId: String,
        xAuth : String
    ): NetworkResult<PostResponseBody>

    suspend fun getBoardMembers(
        boardId: String,
        xAuth : String
    ): NetworkResult<MembersResponseBody>

    suspend fun joinABoard(
        code: String,
        x_auth : String
    ): NetworkResult<ResponseBody>

    suspend fun postInfo(
        boardId: String,
        postBody: PostBody,
        xAuth: String
    ): NetworkResult<ResponseBody>

    suspend fun removeFromBoard(
        boardId: String,
        memberId: String,
        authHeader: String
    ) : NetworkResult<ResponseBody>

    suspend fun changeUserRole(
        boardId: String,
        memberId: String,
        changeRoleBody: ChangeRoleBody,
        authHeader: String
    ) : NetworkResult<ResponseBody>

    suspend fun changePassword(
        changePasswordBody: ChangePasswordBody,
        authHeader: String
    ) : NetworkResult<ResponseBody>

    suspend fun updateUserInfo(
        updateInfoBody: UpdateInfoBody,
        xAuth: String
    ) : NetworkResult<ResponseBody>

    suspend fun changeBoardName(
        boardId: String,
        boardBody: BoardBody,
        xAuth: String
    ) : NetworkResult<ResponseBody>

    suspend fun pinPosts(
        queryUrl: String,
        pinBody: PinBody,
        xAuth: String
    ) : NetworkResult<ResponseBody>

    suspend fun deletePosts(
        queryUrl: String,
        xAuth: String,
    ) : NetworkResult<ResponseBody>

    suspend fun deleteResources(
        queryUrl: String,
        xAuth: String,
    ) : NetworkResult<ResponseBody>

    suspend fun deleteClasses(
        queryUrl: String,
        xAuth: String,
    ) : NetworkResult<ResponseBody>

    suspend fun deleteExams(
        queryUrl: String,
        xAuth: String,
    ) : NetworkResult<ResponseBody>

    suspend fun getBoardResources(
        boardId: String,
        xAuth : String
    ): NetworkResult<LinksResponseBody>

    suspend fun getClasses(
        boardId: String,
        xAuth : String
    ): NetworkResult<ClassesResponseBody>

    suspend fun getExamTimetable(
        boardId: String,
        xAuth : String
    ): NetworkResult<ExamsResponseBody>

    suspend fun addResource(
        boardId: String,
        postLinkBody: PostLinkBody,
        xAuth : String
    ): NetworkResult<ResponseBody>

    suspend fun editResource(
        boardId: String,
        resourceId: String,
        postLinkBody: PostLinkBody,
        xAuth : String
    ): NetworkResult<ResponseBody>

    suspend fun addClass(
        boardId: String,
        addClassBody: AddClassBody,
        xAuth : String
    ): NetworkResult<ResponseBody>

    suspend fun editClass(
        boardId: String,
        classId: String,
        addClassBody: AddClassBody,
        xAuth : String
    ): NetworkResult<ResponseBody>

    suspend fun addExam(
        boardId: String,
        addExamBody: AddExamBody,
        xAuth : String
    ): NetworkResult<ResponseBody>

    suspend fun editExam(
        boardId: String,
        examId: String,
        addExamBody: AddExamBody,
        xAuth : String
    ): NetworkResult<ResponseBody>

    /**
     * Takes no member id, unlike removeFromBoard, because the matching service call puts the
     * literal segment self in the path.
     */
    suspend fun leaveBoard(
        boardId: String,
        authHeader: String
    ) : NetworkResult<ResponseBody>


}
