/*
 * Room DAO for history rows: listing by type with the newest id first, lookup by id, and insert,
 * update and delete matched by primary key.
 */
package com.video.etit2.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.video.etit2.entitys.VideoHistoryEntity;

import java.util.List;

@Dao
public interface RecordDao {
    @Query("SELECT * FROM VideoHistoryEntity WHERE type = :type ORDER BY id DESC")
    List<VideoHistoryEntity> queryAll(int type);

    @Query("SELECT * FROM VideoHistoryEntity WHERE id = :id")
    VideoHistoryEntity queryById(int id);

    @Insert
    long insert(VideoHistoryEntity entity);

    @Update
    void update(VideoHistoryEntity entity);

    @Delete
    void delete(VideoHistoryEntity entity);
}
