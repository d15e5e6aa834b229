/*
 * Implements the local data store by forwarding every call to one ClassboardDao and converting
 * between network, database and domain models with mapper extension functions. Write and delete
 * methods are suspend functions that pass their arguments straight through. Bulk saves spread a
 * mapped array into the DAO call. Each LiveData property wraps a DAO query in Transformations.map,
 * so observers get domain models each time the underlying LiveData emits. The token property and
 * saveToken are the only members that touch the DAO without suspending.
 */
package com.teltevik.classboard.data.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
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
import com.teltevik.classboard.data.local.dao.ClassboardDao
import com.teltevik.classboard.data.local.entity.DBUser
import com.teltevik.classboard.data.local.entity.DbBoard
import com.teltevik.classboard.data.local.entity.DbBoardMembers
import com.teltevik.classboard.data.local.entity.DbToken
import com.teltevik.classboard.mapper.*
import javax.inject.Inject

class LocalDataSourceImpl @Inject constructor(
     private val classboardDao: ClassboardDao,
 ) : LocalDataSource {
    /**
     * Runs eight DAO deletions in sequence: posts, classes, exams, resources, token, boards, user,
     * then board members; if one throws, the deletions after it do not run.
     */
    override suspend fun logUserOut() {
        classboardDao.deleteAllPosts()
        classboardDao.deleteAllClasses()
        classboardDao.deleteAllExams()
        classboardDao.deleteAllResources()
        classboardDao.deleteToken()
        classboardDao.deleteBoards()
        classboardDao.deleteUser()
        classboardDao.deleteBoardMembers()
    }
    override suspend fun deleteBoards() {
        classboardDao.deleteBoards()
    }
    override suspend fun saveUserDetails(user: DBUser) {
        classboardDao.saveLoggedUserInfo(user)
    }
    /**
     * Not a suspend function, so the DAO write happens on whatever thread calls it.
     */
    override fun saveToken(token: DbToken) {
        classboardDao.saveToken(token)
    }
    override suspend fun saveBoardDetails(boardDetails: DbBoard) {
        classboardDao.saveBoardDetails(boardDetails)
    }
    /**
     * The safe call forwards null instead of mapping when the DAO emits no user row, so observers
     * can receive null.
     */
    override val savedUser: LiveData<DomainUser> get() {
        return (Transformations.map(classboardDao.getLoggedUserInfo()) {
           it?.toDomainModel()
           })
    }
    /**
     * Each access runs a fresh DAO query, and nothing is cached here.
     */
    override val token: DbToken? get() {
        return classboardDao.getAuthToken()
    }
     /**
      * Hands back the raw DbBoard entity, while savedBoardDetails maps the same kind of data to
      * the domain BoardDetails.
      */
     override suspend fun getBoardDetails(): DbBoard? {
        return classboardDao.getJoinedBoardDetails()
    }
    /**
     * Unlike savedUser, the lambda calls fromDbBoard with no null check on the emitted value.
     */
    override val savedBoardDetails: LiveData<BoardDetails> get() {
        return Transformations.map(classboardDao.getSavedBoardDetails()){
            it.fromDbBoard()
        }
    }
    /**
     * toDbModel produces an array that the spread operator passes as the DAO's varargs, so every
     * resource goes in one call; the timetable, post, member and exam saves follow the same
     * pattern.
     */
    override suspend fun saveResources(resources: Resources) {
        classboardDao.saveResource(*resources.toDbModel())
    }
    override val savedResources: LiveData<List<ClassLinks>> get() {
        return Transformations.map(classboardDao.getSavedResources()){
            it.toLinksDomainModel()
        }
    }
    override suspend fun deleteResource(id: String) {
        classboardDao.deleteResource(id)
    }
    /**
     * The DAO entity is mapped with fromDbModel before returning.
     */
    override suspend fun getResource(id: String): ClassLinks {
        return classboardDao.getResource(id).fromDbModel()
    }

    /**
     * Single-item form of saveResource, reusing the same DAO method with one argument instead of a
     * spread array.
     */
    override suspend fun saveResource(resource: ClassLinks) {
        classboardDao.saveResource(resource.toDbModel())
    }
    override suspend fun saveTimetable(classes: Classes) {
        classboardDao.saveClasses(*classes.toDbModel())
    }
    override val timetable: LiveData<List<ClassDetails>> get() {
        return Transformations.map(classboardDao.getTimeTable()){
            it.toTimetableDomainModel()
        }
    }
    override suspend fun deleteClass(id: String) {
        classboardDao.deleteClass(id)
    }

    /**
     * The looked-up row is mapped to ClassDetails with no null check.
     */
    override suspend fun getSelectedClassDetails(id: String): ClassDetails {
        return classboardDao.getSpecifiedClassDetails(id).toDomainModel()
    }

    /**
     * Reuses the varargs saveClasses with a single converted entity.
     */
    override suspend fun saveClass(classDetails: ClassDetails) {
        classboardDao.saveClasses(classDetails.toDbModel())
    }

    override suspend fun deleteAllResources() {
        classboardDao.deleteAllResources()
    }
    override suspend fun deleteAllClasses() {
        classboardDao.deleteAllClasses()
    }
    override suspend fun insertPosts(posts: PostsList) {
        classboardDao.insertPosts(*posts.toDbModel())
    }
    /**
     * Re-maps the whole post list on every emission, so a change to one post produces a new list.
     */
    override val savedPosts: LiveData<List<Post>> get() {
        return Transformations.map(classboardDao.getSavedPosts()){
            it.toPostDomainModel()
        }
    }
    override suspend fun deletePost(id: String) {
        classboardDao.deletePost(id)
    }
    override suspend fun deleteAllPosts() {
        classboardDao.deleteAllPosts()
    }

    /**
     * The fetched post is converted directly to the domain model with no null check.
     */
    override suspend fun getPost(id: String): Post {
        return classboardDao.getPost(id).toDomainModel()
    }

    override suspend fun saveBoardMembers(members: NetworkBoardMembers) {
        classboardDao.insertBoardMembers(*members.toDbModel())
    }
    override val boardMembers: LiveData<List<BoardMembers>> get() {
        return Transformations.map(classboardDao.getMembers()){
            it.toDomainModel()
        }
    }

    override suspend fun deleteBoardMembers() {
        classboardDao.deleteBoardMembers()
    }

    override suspend fun deleteSelectedMember(id: String) {
        classboardDao.deleteBoardMember(id)
    }
    /**
     * Returns the database entity itself rather than a BoardMembers domain model.
     */
    override suspend fun getMemberWithId(id: String): DbBoardMembers {
        return classboardDao.getBoardMemberWithId(id)
    }

     override suspend fun saveExamTimetable(exams: Exams) {
        classboardDao.saveExam(*exams.toDbModel())
    }
    override val examTimetable: LiveData<List<ExamDetails>> get() {
        return Transformations.map(classboardDao.getExamTimeTable()){
            it.toExamTimetableDomainModel()
        }
    }
    override suspend fun deleteExam(id: String) {
        classboardDao.deleteExam(id)
    }

    /**
     * Shares saveExam with saveExamTimetable, passing one converted entity instead of a spread
     * array.
     */
    override suspend fun saveExam(examDetails: ExamDetails) {
        classboardDao.saveExam(examDetails.toDbModel())
    }

    override suspend fun deleteAllExams() {
        classboardDao.deleteAllExams()
    }

    /**
     * Maps the fetched exam row to ExamDetails with no null check.
     */
    override suspend fun getSelectedExamDetails(id: String): ExamDetails {
        return classboardDao.getSpecifiedExamDetails(id).toDomainModel()
    }

}
