/*
 * Declares the Room database over eight entity tables, all reached through the single DAO from
 * getClassboardDao. Room generates the concrete subclass.
 */
package com.teltevik.classboard.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.teltevik.classboard.data.local.dao.ClassboardDao
import com.teltevik.classboard.data.local.entity.DBUser
import com.teltevik.classboard.data.local.entity.DbBoard
import com.teltevik.classboard.data.local.entity.DbBoardMembers
import com.teltevik.classboard.data.local.entity.DbExamTimeTable
import com.teltevik.classboard.data.local.entity.DbPosts
import com.teltevik.classboard.data.local.entity.DbResource
import com.teltevik.classboard.data.local.entity.DbTimeTable
import com.teltevik.classboard.data.local.entity.DbToken

/**
 * Room compares this version with the one stored on the device, so it has to rise whenever an
 * entity's columns change. With exportSchema false, no schema file is written.
 */
@Database(
    entities = [DbBoard::class, DbBoardMembers::class, DBUser::class, DbExamTimeTable::class, DbPosts::class, DbResource::class, DbToken::class, DbTimeTable::class],
    version = 2,
    exportSchema = false
)
abstract class ClassboardDatabase: RoomDatabase() {
    abstract fun getClassboardDao(): ClassboardDao
}
