/*
 * Gives Room the SQL for every table, grouped by table: REPLACE inserts that take one or many
 * rows, SELECTs returning either LiveData that re-emits when its table changes or one-shot suspend
 * results, and DELETEs by id or of a whole table. Suspend methods run under Room's coroutine
 * support. The two non-suspend, non-LiveData token methods run synchronously on the caller's
 * thread.
 */
package com.teltevik.classboard.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.teltevik.classboard.data.local.entity.DBUser
import com.teltevik.classboard.data.local.entity.DbBoard
import com.teltevik.classboard.data.local.entity.DbBoardMembers
import com.teltevik.classboard.data.local.entity.DbExamTimeTable
import com.teltevik.classboard.data.local.entity.DbPosts
import com.teltevik.classboard.data.local.entity.DbResource
import com.teltevik.classboard.data.local.entity.DbTimeTable
import com.teltevik.classboard.data.local.entity.DbToken

@Dao
interface ClassboardDao {

    // User details ********************************************************************************

    @Insert(entity = DBUser::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLoggedUserInfo(vararg user: DBUser)

    /**
     * LIMIT 1 picks whichever user row SQLite returns first, so only one stored user is expected.
     * The LiveData emits null while the table is empty.
     */
    @Query("SELECT * FROM user limit 1")
    fun getLoggedUserInfo(): LiveData<DBUser>


    // Token details ********************************************************************************

    @Insert(entity = DbToken::class, onConflict = OnConflictStrategy.REPLACE)
    fun saveToken(vararg token: DbToken)

    /**
     * Reads only the row whose tokenId is 1, so a token saved under any other tokenId is never
     * returned here. The call is synchronous.
     */
    @Query("SELECT * FROM token where tokenId = 1")
    fun getAuthToken(): DbToken

    /**
     * Removes every token row, not just the one with tokenId 1.
     */
    @Query("DELETE FROM token")
    suspend fun deleteToken()


    // Board details ********************************************************************************

    @Insert(entity = DbBoard::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBoardDetails(vararg boardDetails: DbBoard)

    /**
     * Same query as getJoinedBoardDetails, but observable, so it keeps pushing board changes. The
     * suspend variant below is a one-off read that yields null when there is no board.
     */
    @Query("SELECT * FROM board limit 1")
    fun getSavedBoardDetails(): LiveData<DbBoard>

    @Query("SELECT * FROM board limit 1")
    suspend fun getJoinedBoardDetails(): DbBoard?

    @Query("DELETE FROM board")
    suspend fun deleteBoards()

    /**
     * Clears every member row whatever its boardId.
     */
    @Query("DELETE FROM board_members")
    suspend fun deleteBoardMembers()

    @Query("DELETE FROM user")
    suspend fun deleteUser()

    // Classes details *****************************************************************************

    @Insert(entity = DbTimeTable::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveClasses(vararg timetable: DbTimeTable)

    /**
     * Room re-runs this query and emits the full list again after each saveClasses or delete on
     * timetable.
     */
    @Query("SELECT * FROM timetable")
    fun getTimeTable(): LiveData<List<DbTimeTable>>

    @Query("DELETE FROM timetable")
    suspend fun deleteAllClasses()

    /**
     * An id with no matching row deletes nothing and raises no error.
     */
    @Query("DELETE FROM timetable WHERE id = :id")
    suspend fun deleteClass(id: String)

    @Query("SELECT * FROM timetable WHERE id = :id")
    suspend fun getSpecifiedClassDetails(id: String): DbTimeTable


    // Exams details *******************************************************************************

    @Insert(entity = DbExamTimeTable::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveExam(vararg examTimeTable: DbExamTimeTable)

    @Query("SELECT * FROM exam_timetable")
    fun getExamTimeTable(): LiveData<List<DbExamTimeTable>>

    @Query("SELECT * FROM exam_timetable where id = :id limit 1")
    suspend fun getSpecifiedExamDetails(id: String): DbExamTimeTable

    @Query("DELETE FROM exam_timetable")
    suspend fun deleteAllExams()

    @Query("DELETE FROM exam_timetable WHERE id = :id")
    suspend fun deleteExam(id: String)



    // Board members details ***********************************************************************

    @Insert(entity = DbBoardMembers::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBoardMembers(vararg members: DbBoardMembers)

    @Query("SELECT * FROM board_members")
    fun getMembers(): LiveData<List<DbBoardMembers>>

    /**
     * Matches userId, not the id primary key, so every member row for that user is removed, across
     * all boardIds.
     */
    @Query("DELETE FROM board_members where userId = :id")
    suspend fun deleteBoardMember(id: String)

    /**
     * Also looks members up by userId. LIMIT 1 returns a single row even when the user appears
     * under more than one board.
     */
    @Query("SELECT * FROM board_members WHERE userId = :id limit 1")
    suspend fun getBoardMemberWithId(id: String): DbBoardMembers



    // Posts details ********************************************************************************

    @Insert(entity = DbPosts::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPosts(vararg post: DbPosts)

    @Query("SELECT * FROM post")
    fun getSavedPosts(): LiveData<List<DbPosts>>

    @Query("DELETE FROM post")
    suspend fun deleteAllPosts()

    /**
     * Posts are keyed by the _id column, whereas timetable, exam_timetable and resource use id.
     */
    @Query("DELETE FROM post WHERE _id = :id")
    suspend fun deletePost(id: String)

    @Query("SELECT * FROM post WHERE _id = :id")
    suspend fun getPost(id: String): DbPosts


    // Resources details ********************************************************************************

    @Insert(entity = DbResource::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveResource(vararg resource: DbResource)

    @Query("DELETE FROM resource WHERE id = :id")
    suspend fun deleteResource(id: String)

    @Query("DELETE FROM resource")
    suspend fun deleteAllResources()

    @Query("SELECT * FROM resource")
    fun getSavedResources(): LiveData<List<DbResource>>

    @Query("SELECT * FROM resource where id = :id")
    suspend fun getResource(id: String): DbResource
}
