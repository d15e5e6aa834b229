/*
 * Declares the app's data contract as suspend functions, so every call has to run inside a
 * coroutine. Most operations return a NetworkResult wrapping a response body type. Session calls
 * (logUserOut, isUserSaved, saveUserDetails, getToken), getSavedBoardDetails and the single-item
 * lookups return plain values instead. The operations cover accounts and sign-up, board
 * membership, posts, the class timetable, the exam timetable and resources. RepositoryModule
 * builds the implementation, MainRepositoryImpl, from a local source, a remote source and a
 * dispatcher.
 */
package com.teltevik.classboard.data.repository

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
import com.teltevik.classboard.data.Token
import com.teltevik.classboard.data.UpdateInfoBody
import com.teltevik.classboard.data.UserDetails
import com.teltevik.classboard.data.VerifyOtp
import com.teltevik.classboard.data.domain.BoardDetails
import com.teltevik.classboard.data.domain.ClassDetails
import com.teltevik.classboard.data.domain.ClassLinks
import com.teltevik.classboard.data.domain.ExamDetails
import com.teltevik.classboard.data.domain.Post
import com.teltevik.classboard.data.local.entity.DBUser
import java.util.ArrayList

/**
 * Each content area follows the same pattern: a list fetch, a nullable single lookup by id string,
 * and then edit, batch delete and add calls.
 */
interface MainRepository {

     suspend fun logUserOut()

     suspend fun isUserSaved(): Boolean

     suspend fun saveUserDetails(user: UserDetails)

     suspend fun getToken(): Token

     suspend fun loginUser(loginBody: LoginBody): NetworkResult<LoginResponse>

     /**
      * Takes both the request body and the stored DBUser entity, so the caller must already have
      * the local user loaded.
      */
     suspend fun updateUserInfo(updateInfoBody: UpdateInfoBody, user: DBUser): NetworkResult<ResponseBody>

     suspend fun changeUserRole(changeRoleBody: ChangeRoleBody, memberId: String): NetworkResult<ResponseBody>

     suspend fun changePassword(changePasswordBody: ChangePasswordBody): NetworkResult<ResponseBody>

     suspend fun resetPassword(resetCodeBody: ResetCodeBody): NetworkResult<ResponseBody>

     /**
      * Unlike signUpEmailStep, which takes the Email wrapper, this call and resendOtp take the
      * email as a raw String.
      */
     suspend fun forgotPassword(email: String): NetworkResult<ResponseBody>

     suspend fun signUpEmailStep(email: Email): NetworkResult<ResponseBody>

     suspend fun resendOtp(email: String): NetworkResult<ResponseBody>

     suspend fun signUpFinalStep(completeRegBody: CompleteReg): NetworkResult<ResponseBody>

     suspend fun signUpOtpStep(verifyBody: VerifyOtp): NetworkResult<ResponseBody>

     suspend fun changeBoardName(boardBody: BoardBody): NetworkResult<ResponseBody>

     /**
      * Takes no board argument, so the board being left is not chosen by the caller.
      */
     suspend fun leaveBoard(): NetworkResult<ResponseBody>

     suspend fun removeFromBoard(memberId: String): NetworkResult<ResponseBody>

     suspend fun joinABoard(code: String): NetworkResult<ResponseBody>

     suspend fun createABoard(boardBody: BoardBody): NetworkResult<ResponseBody>

     suspend fun getBoardMembers(): NetworkResult<MembersResponseBody>

     suspend fun getSavedBoardDetails(): BoardDetails

     suspend fun getAllBoards(): NetworkResult<BoardResponseBody>

     suspend fun getPosts(): NetworkResult<PostResponseBody>

     /**
      * The return type is nullable, so callers must handle a missing post; the same applies to
      * getSelectedClassDetails, getSelectedExamDetails and getResource.
      */
     suspend fun getPost(id: String): Post?

     suspend fun postInfo(postBody: PostBody): NetworkResult<ResponseBody>

     suspend fun deletePosts(selectedItems: ArrayList<String>): NetworkResult<ResponseBody>

     /**
      * One PinBody is applied to every string in selectedItems in a single call.
      */
     suspend fun pinPosts(selectedItems: ArrayList<String>, pinBody: PinBody): NetworkResult<ResponseBody>

     suspend fun getSelectedClassDetails(id: String): ClassDetails?

     suspend fun getBoardTimetable(): NetworkResult<ClassesResponseBody>

     /**
      * Edit takes the item's id separately and reuses the same body type as addClass;
      * editExamDetails and editResource follow the same shape.
      */
     suspend fun editClass(classId: String, addClassBody: AddClassBody): NetworkResult<ResponseBody>

     suspend fun deleteClasses(selectedItems: ArrayList<String>): NetworkResult<ResponseBody>

     suspend fun addClass(addClassBody: AddClassBody): NetworkResult<ResponseBody>

     suspend fun getSelectedExamDetails(id: String): ExamDetails?

     suspend fun getExamTimetable(): NetworkResult<ExamsResponseBody>

     suspend fun editExamDetails(examId: String, addExamBody: AddExamBody): NetworkResult<ResponseBody>

     suspend fun deleteExams(selectedItems: ArrayList<String>): NetworkResult<ResponseBody>

     suspend fun addExam(addExamBody: AddExamBody): NetworkResult<ResponseBody>

     suspend fun getBoardResources(): NetworkResult<LinksResponseBody>

     suspend fun getResource(id: String): ClassLinks?

     suspend fun editResource(resourceId: String, postLinkBody: PostLinkBody): NetworkResult<ResponseBody>

     suspend fun deleteResources(selectedItems: ArrayList<String>): NetworkResult<ResponseBody>

     suspend fun addResource(postLinkBody: PostLinkBody): NetworkResult<ResponseBody>
}
