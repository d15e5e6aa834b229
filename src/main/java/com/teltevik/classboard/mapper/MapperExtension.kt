/*
 * Converts records between three shapes: network response objects, stored database entities and
 * domain models used elsewhere. Network lists become arrays of database rows. Stored rows become
 * domain objects, either one at a time or as whole lists. Some domain objects convert back into
 * rows. Every function is a stateless extension that copies fields by position, so each conversion
 * can be called on its own.
 */
package com.teltevik.classboard.mapper

import com.teltevik.classboard.data.AllBoards
import com.teltevik.classboard.data.Classes
import com.teltevik.classboard.data.Exams
import com.teltevik.classboard.data.NetworkBoardMembers
import com.teltevik.classboard.data.PostsList
import com.teltevik.classboard.data.Resources
import com.teltevik.classboard.data.Token
import com.teltevik.classboard.data.UserDetails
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
import com.teltevik.classboard.data.local.entity.DbExamTimeTable
import com.teltevik.classboard.data.local.entity.DbPosts
import com.teltevik.classboard.data.local.entity.DbResource
import com.teltevik.classboard.data.local.entity.DbTimeTable
import com.teltevik.classboard.data.local.entity.DbToken

/**
 * A null input gives a null output, so a missing stored user reaches callers as null rather than
 * throwing.
 */
fun DBUser?.toDomainModel(): DomainUser? {
    return if(this != null) {
        DomainUser(id, email, firstName, lastName)
    } else {
        null
    }
}

fun UserDetails.toDatabaseModel(): DBUser = DBUser(_id, email, firstName, lastName)

fun AllBoards.toDbBoard() = DbBoard(board._id, board.code, board.name, role)

/**
 * Unlike the user mapper, a null board still yields a BoardDetails object, just with every field
 * null.
 */
fun DbBoard?.fromDbBoard() = BoardDetails(this?.boardId, this?.className, this?.boardCode, this?.role)

/**
 * The refresh token is named x_refresh_auth on the network object and x_refresh on the stored
 * entity; this function and the one below translate between those names.
 */
fun Token.toDbToken() = DbToken(x_auth, x_refresh_auth)

fun DbToken.fromDbToken() = Token(x_auth, x_refresh)

/**
 * Only the nested resources list is stored; each entry becomes one DbResource row, returned as an
 * array rather than a list.
 */
fun Resources.toDbModel() = resources.map { DbResource(it._id, it.title, it.link) }.toTypedArray()

fun List<DbResource>.toLinksDomainModel() = map { ClassLinks(it.id, it.title, it.link) }

fun DbResource.fromDbModel() = ClassLinks(id, title, link)

fun ClassLinks.toDbModel() = DbResource(id, linkTitle, linkUrl)

/**
 * Arguments are positional, and the orders differ: the row takes day before the times, while
 * ClassDetails takes the times before day, so a field reorder on either side must be matched here.
 */
fun Classes.toDbModel() = classes.map { DbTimeTable(
    it._id,
    it.day,
    it.startTime,
    it.endTime,
    it.classCode,
    it.venue
) }.toTypedArray()

fun List<DbTimeTable>.toTimetableDomainModel() =
        map { ClassDetails(
                it.id,
                it.startTime,
                it.endTime,
                it.day,
                it.classCode,
                it.venue
                )
        }

fun DbTimeTable.toDomainModel() =
        ClassDetails(id, startTime, endTime, day, classCode, venue)

/**
 * The domain venue is read from classVenue and written into the row's venue slot.
 */
fun ClassDetails.toDbModel() =  DbTimeTable(
        id,
        day,
        startTime,
        endTime,
        classCode,
        classVenue)

fun PostsList.toDbModel() = posts.map { DbPosts(it.pinned, it._id, it.board, it.body, it.tag, it.createdAt, it.updatedAt)}.toTypedArray()

fun List<DbPosts>.toPostDomainModel() = map { Post(it.pinned, it._id, it.board, it.body, it.tag, it.createdAt, it.updatedAt) }

fun DbPosts.toDomainModel() = Post(pinned, _id, board, body, tag, createdAt, updatedAt)

/**
 * Name, email and user id come from each member's nested user object, while role and boardId come
 * from the member itself.
 */
fun NetworkBoardMembers.toDbModel() = board_members.map { DbBoardMembers(
    it._id,
    it.user.firstName,
    it.user.lastName,
    it.user.email,
    it.role,
    it.boardId,
    it.user._id
) }.toTypedArray()

/**
 * The stored first and last names are joined with one space, so Ada and Lee become "Ada Lee".
 */
fun List<DbBoardMembers>.toDomainModel() = map { BoardMembers(it.id, it.userId, "${it.firstName} ${it.lastName}", it.email, it.role)}

fun DbBoardMembers.toDomainModel() = BoardMembers(id, userId , "$firstName $lastName", email, role)

fun Exams.toDbModel() = exams.map { DbExamTimeTable(
    it._id,
    it.date,
    it.startTime,
    it.endTime,
    it.courseCode,
    it.venue
) }.toTypedArray()

/**
 * As with class rows, date comes fourth in ExamDetails but second in the entity.
 */
fun List<DbExamTimeTable>.toExamTimetableDomainModel() =
    map {
        ExamDetails(
            it.id,
            it.startTime,
            it.endTime,
            it.date,
            it.courseCode,
            it.venue
        )
    }

fun ExamDetails.toDbModel() =  DbExamTimeTable(
    id,
    date,
    startTime,
    endTime,
    courseCode,
    classVenue)

fun DbExamTimeTable.toDomainModel() =
    ExamDetails(id, startTime, endTime, date, courseCode, venue)
