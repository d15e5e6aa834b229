/*
 * Sets out the app's local storage contract: LiveData views of the saved board, user, timetables,
 * members, posts and resources, plus suspend calls that save, look up and delete them. Writes take
 * network-shaped types (Classes, Exams, NetworkBoardMembers, PostsList, Resources), Db entities or
 * domain objects, while reads hand back domain types, so an implementer converts in both
 * directions.
 */
package com.teltevik.classboard.data.local

import androidx.lifecycle.LiveData
import com.teltevik.classboard.data.Classes
import com.teltevik.classboard.data.Exams
import com.teltevik.classboard.data.NetworkBoardMembers
import com.teltevik.classboard.data.PostsList
import com.teltevik.classboard.data.Resources
import com.teltevik.classboard.data.domain.BoardDetails
import com.teltevik.classboard.data.domain.BoardMembers
import com.teltevik.classboard.data.domain.ClassDetails
import com.teltevik.classboard.data.domain.ClassLinks
import com.teltevik.classboard.data.domain.DomainUser
import com.teltevik.classboard.data.domain.ExamDetails
import com.teltevik.classboard.data.domain.Post
import com.teltevik.classboard.data.local.entity.DBUser
import com.teltevik.classboard.data.local.entity.DbBoard
import com.teltevik.classboard.data.local.entity.DbBoardMembers
import com.teltevik.classboard.data.local.entity.DbToken

interface LocalDataSource {
    val savedBoardDetails: LiveData<BoardDetails>
    val savedUser: LiveData<DomainUser>
    val timetable: LiveData<List<ClassDetails>>
    val examTimetable: LiveData<List<ExamDetails>>
    val boardMembers: LiveData<List<BoardMembers>>
    /**
     * Unlike the other properties this is a plain nullable value rather than LiveData, so reading
     * it gives a snapshot with no later updates, and callers must handle null.
     */
    val token: DbToken?
    val savedPosts: LiveData<List<Post>>
    val savedResources: LiveData<List<ClassLinks>>

    suspend fun saveBoardDetails(boardDetails: DbBoard)
    suspend fun saveTimetable(classes: Classes)
    suspend fun saveExamTimetable(exams: Exams)
    suspend fun saveBoardMembers(members: NetworkBoardMembers)
    suspend fun deleteSelectedMember(id: String)
    suspend fun deleteBoardMembers()
    suspend fun deleteBoards()
    suspend fun saveUserDetails(user: DBUser)
    suspend fun insertPosts(posts: PostsList)
    /**
     * Not suspend, unlike every other write here, so it runs on whatever thread calls it.
     */
    fun saveToken(token: DbToken)
    suspend fun getBoardDetails(): DbBoard?
    suspend fun deleteClass(id: String)
    suspend fun deleteAllClasses()
    suspend fun deletePost(id: String)
    suspend fun deleteAllPosts()
    suspend fun deleteExam(id: String)
    suspend fun deleteAllExams()
    /**
     * The id lookups from here on return nullable types, so callers must handle an id that has no
     * stored row.
     */
    suspend fun getSelectedClassDetails(id: String): ClassDetails?
    suspend fun getSelectedExamDetails(id: String): ExamDetails?
    suspend fun getMemberWithId(id: String): DbBoardMembers?
    suspend fun saveExam(examDetails: ExamDetails)
    suspend fun saveClass(classDetails: ClassDetails)
    suspend fun saveResource(resource: ClassLinks)
    suspend fun getPost(id: String): Post?
    suspend fun getResource(id: String): ClassLinks?
    suspend fun deleteResource(id: String)
    suspend fun deleteAllResources()
    suspend fun saveResources(resources: Resources)

    suspend fun logUserOut()
}
