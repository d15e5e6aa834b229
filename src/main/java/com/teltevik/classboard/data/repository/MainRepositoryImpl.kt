/*
 * Repository that joins a local cache with remote calls and is the single entry point for auth,
 * board, resource, class, post, member and exam data. Most network methods switch to the injected
 * dispatcher, read the saved auth token and usually the saved board id from local storage, and
 * call the remote source. On success they either refetch the whole list into the cache or edit
 * only the changed rows; the observable fields below read from that cache. Errors are rewrapped
 * with the same exception, and any other result becomes Loading. Login must run first, because it
 * saves the token and the first board that later calls read with `!!`.
 */
package com.teltevik.classboard.data.repository

import androidx.lifecycle.LiveData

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
import com.teltevik.classboard.data.local.LocalDataSource
import com.teltevik.classboard.data.local.entity.DBUser
import com.teltevik.classboard.data.remote.RemoteDataSource
import com.teltevik.classboard.mapper.fromDbBoard
import com.teltevik.classboard.mapper.fromDbToken
import com.teltevik.classboard.mapper.toDatabaseModel
import com.teltevik.classboard.mapper.toDbBoard
import com.teltevik.classboard.mapper.toDbToken
import com.teltevik.classboard.utils.deleteItemsUrlHelper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import javax.inject.Inject

/**
 * All withContext blocks use the injected dispatcher. Board-scoped methods take the board id from
 * getSavedBoardDetails on every call, so whichever board getAllBoards saved last decides which
 * board they act on.
 */
class MainRepositoryImpl @Inject constructor(
    private val localSource: LocalDataSource,
    private val remoteSource: RemoteDataSource,
    private val dispatcher: CoroutineDispatcher
): MainRepository {

    /**
     * These come straight from localSource. getPosts and deletePosts change the rows behind posts,
     * and getBoardMembers and removeFromBoard change the rows behind boardMembers.
     */
    val posts = localSource.savedPosts
    val boardMembers = localSource.boardMembers

    /**
     * Runs on the caller's context, not the dispatcher. getAllBoards, leaveBoard, and
     * getBoardResources on a "Not Authorised" error all call it.
     */
    suspend fun deleteBoards() = localSource.deleteBoards()

    /**
     * Maps the stored board to the domain type. Callers then take `.id!!`, so every board-scoped
     * method throws if the stored board has no id.
     */
    override suspend fun getSavedBoardDetails(): BoardDetails = localSource.getBoardDetails().fromDbBoard()

    override suspend fun logUserOut() = localSource.logUserOut()

    /**
     * The `!!` throws when no token has been saved, so every authenticated method needs loginUser
     * to have succeeded first. isUserSaved checks the same field without throwing.
     */
    override suspend fun getToken(): Token = withContext(dispatcher) {
        localSource.token!!.fromDbToken()
    }

    /**
     * Signup and password-reset steps need no token and write nothing locally. They only rewrap
     * the remote result, and any state other than Success or Error comes back as Loading.
     */
    override suspend fun signUpEmailStep(email: Email): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            when (val info = remoteSource.signUpEmailStep(email)) {
                is NetworkResult.Success -> NetworkResult.Success(info.data)
                is NetworkResult.Error -> NetworkResult.Error(info.exception)
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Second signup step, with the same pass-through mapping as the email step.
     */
    override suspend fun signUpOtpStep(verifyBody: VerifyOtp): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            when (val info = remoteSource.signUpOtpStep(verifyBody)) {
                is NetworkResult.Success -> {
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> NetworkResult.Error(info.exception)
                else -> NetworkResult.Loading
            }
        }
    }

    /**
     * Uses the same pass-through mapping. The email is sent as given.
     */
    override suspend fun resendOtp(email: String): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            when (val info = remoteSource.resendOtp(email)) {
                is NetworkResult.Success -> {
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> NetworkResult.Error(info.exception)
                else -> NetworkResult.Loading
            }
        }
    }

    /**
     * Final signup step. It saves no token, so the user still has to log in afterwards.
     */
    override suspend fun signUpFinalStep(completeRegBody: CompleteReg): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            when (val info = remoteSource.signUpFinalStep(completeRegBody)) {
                is NetworkResult.Success -> {
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> NetworkResult.Error(info.exception)
                else -> NetworkResult.Loading
            }
        }
    }

    /**
     * On success the order matters. The token is saved before getAllBoards runs, because
     * getAllBoards reads it back through getToken. The user details and first board are then
     * cached, and the parsed body is returned.
     */
    override suspend fun loginUser(loginBody: LoginBody): NetworkResult<LoginResponse>  {
        return withContext(dispatcher) {
            when(val info = remoteSource.loginUser(loginBody)) {
                is  NetworkResult.Success -> {
                    //save token and return data
                    val tokenWrapper = info.data
                    // Both headers must be present on a successful login, otherwise the `!!`
                    // throws inside the coroutine instead of returning an Error.
                    val x_auth = tokenWrapper.headers()["X-Auth"]!!
                    val x_refresh_auth = tokenWrapper.headers()["X-Refresh-Auth"]!!
                    val token = Token(x_auth, x_refresh_auth)
                    //save token
                    localSource.saveToken(token.toDbToken())
                    // The body is read with `!!` here and again for the return value, so an empty
                    // body throws.
                    saveUserDetails(tokenWrapper.body()!!.data.user)
                    // The result is ignored, so login still reports Success if the board fetch
                    // fails. In that case no board is saved.
                    getAllBoards()
                    NetworkResult.Success(tokenWrapper.body()!!)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Converts the user to its database model before storing it. updateUserInfo stores a DBUser
     * directly instead.
     */
    override suspend fun saveUserDetails(user: UserDetails) {
        withContext(dispatcher) {
            localSource.saveUserDetails(user.toDatabaseModel())
        }
    }

    /**
     * Cached user and current board, read straight from localSource.
     */
    val userDetails = localSource.savedUser
    val board = localSource.savedBoardDetails
    //check if token: user is logged in
    override suspend fun isUserSaved(): Boolean = withContext(dispatcher) {
        localSource.token != null
    }

    /**
     * After joining, all boards are refetched. The saved board then becomes whichever board is
     * first in the server's list, which is not always the one just joined.
     */
    override suspend fun joinABoard(code: String): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            //get the auth token
            val token = getToken()
            when (val info = remoteSource.joinABoard(code, token.x_auth)) {
                is NetworkResult.Success -> {
                    //save boards and return data
                    getAllBoards()
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Same pattern as joinABoard. A new board is only current if the server lists it first.
     */
    override suspend fun createABoard(boardBody: BoardBody): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val x_auth = getToken().x_auth
            when (val info = remoteSource.createABoard(boardBody, x_auth)) {
                is NetworkResult.Success -> {
                    getAllBoards()
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> NetworkResult.Error(info.exception)
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Replaces the cached board with the first board returned. For example, with boards [A, B]
     * only A is saved. The full response is still returned so callers can see every board.
     */
    override suspend fun getAllBoards(): NetworkResult<BoardResponseBody> {
        return withContext(dispatcher) {
            val x_auth = getToken().x_auth
            when (val info = remoteSource.getAllBoards(x_auth)) {
                is NetworkResult.Success -> {
                    val responseBody = info.data
                    // The delete runs before the empty check. An empty or null list therefore
                    // leaves no saved board, and later board-scoped calls fail on `id!!`.
                    deleteBoards()
                    //save the first board
                    val boards = responseBody.data.boards
                    if (!boards.isNullOrEmpty()) {
                        val firstBoard = boards[0]
                        localSource.saveBoardDetails(firstBoard.toDbBoard())
                    }
                    NetworkResult.Success(responseBody)
                }
                is NetworkResult.Error -> NetworkResult.Error(info.exception)
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Needs no token because the user may not be logged in. Nothing is cached.
     */
    override suspend fun forgotPassword(email: String): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            when(val info = remoteSource.forgotPassword(email)) {
                is NetworkResult.Success -> {
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Needs no token and writes nothing locally. The user must log in again afterwards to get one.
     */
    override suspend fun resetPassword(resetCodeBody: ResetCodeBody): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            when(val info = remoteSource.resetPassword(resetCodeBody)) {
                is NetworkResult.Success -> {
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * After a successful add, the whole resource list is refetched rather than the new link being
     * inserted locally. The refetch result is ignored, so a failed refetch still returns Success.
     */
    override suspend fun addResource(postLinkBody: PostLinkBody): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val x_auth = getToken().x_auth
            when(val info = remoteSource.addResource(boardId, postLinkBody, x_auth)) {
                is NetworkResult.Success -> {
                    getBoardResources()
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Clears and then reinserts all cached resources, so resources deleted on the server disappear
     * locally. An error leaves the old cache untouched.
     */
    override suspend fun getBoardResources(): NetworkResult<LinksResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val x_auth = getToken().x_auth
            when(val info = remoteSource.getBoardResources(boardId, x_auth)) {
                is NetworkResult.Success -> {
                    val resources = info.data.data
                    localSource.deleteAllResources()
                    localSource.saveResources(resources)
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    val exception = info.exception
                    // Matches the exact error text. Any other wording or casing skips the cleanup,
                    // and the saved board stays.
                    if (exception == "Not Authorised") {
                        deleteBoards()
                    }
                    NetworkResult.Error(exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Deletes cached resources one id at a time. Ids not in the cache are passed to the delete
     * call like any other id.
     */
    private suspend fun deleteSavedResources(resources: ArrayList<String>) {
        resources.forEach { localSource.deleteResource(it) }
    }

    override suspend fun deleteResources(selectedItems: ArrayList<String>): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val x_auth = getToken().x_auth
            // The suffix from deleteItemsUrlHelper is appended directly after "resources". The
            // same pattern addresses selected classes, posts and exams, and pinPosts uses it too.
            val url = "/api/boards/$boardId/resources${deleteItemsUrlHelper(selectedItems)}"
            when(val info = remoteSource.deleteResources(url, x_auth)) {
                is NetworkResult.Success -> {
                    // Cached rows are removed only after the server confirms, so a failed request
                    // keeps the local list in step with the server.
                    deleteSavedResources(selectedItems)
                    NetworkResult.Success(info.data)
                }
                is  NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Reads only the cache and does not switch to the dispatcher.
     */
    override suspend fun getResource(id: String): ClassLinks? {
        return localSource.getResource(id)
    }

    /**
     * Rows here are changed by getBoardResources, deleteResources and editResource.
     */
    val resources: LiveData<List<ClassLinks>> = localSource.savedResources


    /**
     * The edited link is built from the request body before the call but written only on success.
     * It reuses resourceId, so it writes the row with that id instead of refetching the list.
     */
    override suspend fun editResource(resourceId: String, postLinkBody: PostLinkBody): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val x_auth = getToken().x_auth
            val linkResource = ClassLinks(resourceId, postLinkBody.title, postLinkBody.link)
            when(val info = remoteSource.editResource(boardId, resourceId, postLinkBody, x_auth)) {
                is NetworkResult.Success -> {
                    localSource.saveResource(linkResource)
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Cached classes, replaced by getBoardTimetable and edited by deleteClasses and editClass.
     */
    val timetable: LiveData<List<ClassDetails>> = localSource.timetable

    /**
     * Deletes each cached class id in turn.
     */
    private suspend fun deleteSavedClasses(classes: ArrayList<String>) {
        classes.forEach { localSource.deleteClass(it) }
    }

    /**
     * After a successful add, the full timetable is refetched. Its result is ignored.
     */
    override suspend fun addClass(addClassBody: AddClassBody): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val token = getToken().x_auth
            when(val info = remoteSource.addClass(boardId, addClassBody, token)) {
                is NetworkResult.Success -> {
                    getBoardTimetable()
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Replace-all refresh: the cache is cleared and then filled with exactly the classes the
     * server returned.
     */
    override suspend fun getBoardTimetable(): NetworkResult<ClassesResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val token = getToken().x_auth
            when (val info = remoteSource.getClasses(boardId, token)) {
                is NetworkResult.Success -> {
                    //save and return classes
                    val classes = info.data.data
                    localSource.deleteAllClasses()
                    localSource.saveTimetable(classes)
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Builds the classes delete URL from the selected ids and removes the same ids locally only
     * after the server succeeds.
     */
    override suspend fun deleteClasses(selectedItems: ArrayList<String>): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val token = getToken().x_auth
            val url = "/api/boards/$boardId/classes${deleteItemsUrlHelper(selectedItems)}"
            when(val info = remoteSource.deleteClasses(url, token)) {
                is NetworkResult.Success -> {
                    deleteSavedClasses(selectedItems)
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Reads only the cache and returns null-capable details.
     */
    override suspend fun getSelectedClassDetails(id: String): ClassDetails? = localSource.getSelectedClassDetails(id)

    /**
     * The cached class is built in the constructor's field order: id, start, end, day, class code
     * and venue from the body. It is saved only after the server accepts the edit.
     */
    override suspend fun editClass(classId: String, addClassBody: AddClassBody): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val token = getToken().x_auth
            val classDetails = ClassDetails(classId, addClassBody.startTime, addClassBody.endTime, addClassBody.day, addClassBody.classCode, addClassBody.venue)
            when (val info = remoteSource.editClass(boardId, classId, addClassBody, token)) {
                is NetworkResult.Success -> {
                    localSource.saveClass(classDetails)
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * After a successful post, all posts are refetched rather than the new one being inserted
     * locally.
     */
    override suspend fun postInfo(postBody: PostBody): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val token = getToken().x_auth
            when (val info = remoteSource.postInfo(boardId, postBody, token)) {
                is NetworkResult.Success -> {
                    getPosts()
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Removes each cached post by id.
     */
    private suspend fun deleteSavedPosts(postIds: ArrayList<String>) {
        postIds.forEach { localSource.deletePost(it) }
    }

    /**
     * Deletes selected posts on the server, then drops the same ids from the cache.
     */
    override suspend fun deletePosts(selectedItems: ArrayList<String>): NetworkResult<ResponseBody>  {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val token = getToken().x_auth
            val url = "/api/boards/$boardId/posts${deleteItemsUrlHelper(selectedItems)}"
            when (val info = remoteSource.deletePosts(url, token)) {
                is NetworkResult.Success -> {
                    //delete posts
                    deleteSavedPosts(selectedItems)
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Clears the cached posts and then inserts the fetched list, so the cache matches the server's
     * current posts.
     */
    override suspend fun getPosts(): NetworkResult<PostResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val token = getToken().x_auth
            when (val info = remoteSource.getPosts(boardId, token)) {
                is NetworkResult.Success -> {
                    val posts = info.data.data
                    localSource.deleteAllPosts()
                    localSource.insertPosts(posts)
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Addresses the selected posts with the same URL suffix that deletePosts uses and sends the
     * pin body. On success it refetches all posts so the pinned state comes from the server.
     */
    override suspend fun pinPosts(selectedItems: ArrayList<String>, pinBody: PinBody): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val token = getToken().x_auth
            val url = "/api/boards/$boardId/posts${deleteItemsUrlHelper(selectedItems)}"
            when (val info = remoteSource.pinPosts(url, pinBody, token)) {
                is NetworkResult.Success -> {
                    getPosts()
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Reads a single post from the cache only.
     */
    override suspend fun getPost(id: String): Post? = localSource.getPost(id)

    /**
     * Reads a cached member and runs on the caller's context.
     */
    suspend fun getMemberWithId(id: String) = localSource.getMemberWithId(id)


    /**
     * On success the caller's DBUser is saved as given. It is not built from the response, so the
     * caller must pass a user that already reflects the update.
     */
    override suspend fun updateUserInfo(updateInfoBody: UpdateInfoBody, user: DBUser): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val token = getToken().x_auth
            when (val info = remoteSource.updateUserInfo(updateInfoBody, token)) {
                is NetworkResult.Success -> {
                    localSource.saveUserDetails(user)
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Refetches boards after a rename. This also resets the saved board to the first one the
     * server lists.
     */
    override suspend fun changeBoardName(boardBody: BoardBody): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val token = getToken().x_auth
            when (val info = remoteSource.changeBoardName(boardId, boardBody, token)) {
                is NetworkResult.Success -> {
                    getAllBoards()
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Clears and then refills the cached members with the server's list.
     */
    override suspend fun getBoardMembers(): NetworkResult<MembersResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val token = getToken().x_auth
            when (val info = remoteSource.getBoardMembers(boardId, token)) {
                is NetworkResult.Success -> {
                    val members = info.data.data
                    localSource.deleteBoardMembers()
                    localSource.saveBoardMembers(members)
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Sends the token with the password change and writes nothing locally.
     */
    override suspend fun changePassword(changePasswordBody: ChangePasswordBody): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val token = getToken().x_auth
            when (val info = remoteSource.changePassword(changePasswordBody, token)) {
                is NetworkResult.Success -> {
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * The cached members are not updated here. Call getBoardMembers afterwards to see the new
     * role.
     */
    override suspend fun changeUserRole(changeRoleBody: ChangeRoleBody, memberId: String): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val token = getToken().x_auth
            val boardId = getSavedBoardDetails().id!!
            when (val info = remoteSource.changeUserRole(boardId, memberId, changeRoleBody, token)) {
                is NetworkResult.Success -> {
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * On success only this member's row is removed from the cache, with no refetch.
     */
    override suspend fun removeFromBoard(memberId: String): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val token = getToken().x_auth
            val boardId = getSavedBoardDetails().id!!
            when (val info = remoteSource.removeFromBoard(boardId, memberId, token)) {
                is NetworkResult.Success -> {
                    //delete user from saved users
                    localSource.deleteSelectedMember(memberId)
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * On success only deleteBoards is called, so the next board-scoped call needs a new saved
     * board, for example through joinABoard or getAllBoards.
     */
    override suspend fun leaveBoard(): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val token = getToken().x_auth
            val boardId = getSavedBoardDetails().id!!
            when (val info = remoteSource.leaveBoard(boardId, token)) {
                is NetworkResult.Success -> {
                    deleteBoards()
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * After a successful add, the exam timetable is refetched. Its result is ignored.
     */
    override suspend fun addExam(addExamBody: AddExamBody): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val token = getToken().x_auth
            when (val info = remoteSource.addExam(boardId, addExamBody, token)) {
                is NetworkResult.Success -> {
                    getExamTimetable()
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Replace-all refresh of the cached exams with the server's list.
     */
    override suspend fun getExamTimetable(): NetworkResult<ExamsResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val token = getToken().x_auth
            when (val info = remoteSource.getExamTimetable(boardId, token)) {
                is NetworkResult.Success -> {
                    val exams = info.data.data
                    localSource.deleteAllExams()
                    localSource.saveExamTimetable(exams)
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Same delete pattern as classes and posts. Cached exams are removed only after the server
     * succeeds.
     */
    override suspend fun deleteExams(selectedItems: ArrayList<String>): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val token = getToken().x_auth
            val url = "/api/boards/$boardId/exams${deleteItemsUrlHelper(selectedItems)}"
            when (val info = remoteSource.deleteExams(url, token)) {
                is NetworkResult.Success -> {
                    deleteSavedExams(selectedItems)
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Deletes each cached exam id in turn.
     */
    private suspend fun deleteSavedExams(exams: ArrayList<String>) {
        exams.forEach { localSource.deleteExam(it) }
    }

    /**
     * Reads exam details from the cache only.
     */
    override suspend fun getSelectedExamDetails(id: String) = localSource.getSelectedExamDetails(id)

    /**
     * The cached exam is built from the body in the constructor's order: id, start, end, date,
     * course code and venue. It is saved only when the server accepts the edit.
     */
    override suspend fun editExamDetails(examId: String, addExamBody: AddExamBody): NetworkResult<ResponseBody> {
        return withContext(dispatcher) {
            val boardId = getSavedBoardDetails().id!!
            val token = getToken().x_auth
            val examDetails = ExamDetails(examId, addExamBody.startTime, addExamBody.endTime, addExamBody.date, addExamBody.courseCode, addExamBody.venue)
            when (val info = remoteSource.editExam(boardId, examId, addExamBody, token)) {
                is NetworkResult.Success -> {
                    localSource.saveExam(examDetails)
                    NetworkResult.Success(info.data)
                }
                is NetworkResult.Error -> {
                    NetworkResult.Error(info.exception)
                }
                else -> {
                    NetworkResult.Loading
                }
            }
        }
    }

    /**
     * Cached exams, kept current by getExamTimetable, deleteExams and editExamDetails.
     */
    val examTimetable = localSource.examTimetable
}
