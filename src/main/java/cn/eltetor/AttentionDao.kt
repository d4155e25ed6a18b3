/*
 * Room data access for attention_table, where both insert methods replace any row that conflicts,
 * and the lookup finds one row by type and id.
 */
package cn.eltetor

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * @Dec: This is DAO class
 */
@Dao
interface AttentionDao {

    @Query("SELECT COUNT(*) FROM attention_table")
    fun count(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<AttentionData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: AttentionData)

    /**
     * Returns null when no row matches both type and id.
     */
    @Query("SELECT * from attention_table where type = :type and id = :id")
    fun findByTypeAndId(type: Int, id: String): AttentionData?

    @Query("DELETE FROM attention_table")
    fun deleteAll()

    @Delete
    fun delete(userData: AttentionData)
}
