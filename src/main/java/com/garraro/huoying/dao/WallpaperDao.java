/*
 * Room DAO over the WallpaperEntity table: bulk insert, update by primary key, and lookups by id,
 * by type, by collected flag or by type plus class.
 */
package com.garraro.huoying.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.garraro.huoying.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperDao {
    @Insert
    void insert(List<WallpaperEntity> list);

    @Update
    void update(List<WallpaperEntity> list);

    @Update
    void update(WallpaperEntity entity);

    /**
     * Returns null when no row has the id.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE id = :id")
    WallpaperEntity findById(Integer id);

    @Query("SELECT * FROM WallpaperEntity WHERE type = :type")
    List<WallpaperEntity> findByType(String type);

    /**
     * Room stores the boolean collect field as 0 or 1, so collect = 1 selects the collected rows.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE type = :type AND collect = 1")
    List<WallpaperEntity> findCollectedByType(String type);

    /**
     * ORDER BY RANDOM() gives a new order on each call, even when the data is unchanged.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE type = :type AND classes = :classes ORDER BY RANDOM()")
    List<WallpaperEntity> findRandomByTypeAndClass(String type, String classes);
}
