/*
 * Declares Room read queries on shici_table, each returning ShiCiEntity1 rows or distinct author
 * or tag strings. The methods are not suspend functions, so they block, and Room rejects them on
 * the main thread unless main-thread queries are allowed.
 */
package com.example.module_sgxl2_tiaozhan

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ShiCiDao{
    /**
     * The same :like value is tested against four columns, so callers must add the % wildcards
     * themselves.
     */
    @Query("SELECT * FROM shici_table WHERE title LIKE :like OR author LIKE :like OR content LIKE :like OR fanyi LIKE :like")
    fun getData(like: String): List<ShiCiEntity1>

    @Query("SELECT * FROM shici_table WHERE chaodai = :chaoDai AND author = :author")
    fun getChaoDaiZuoZheData(chaoDai: String,author: String): List<ShiCiEntity1>

    /**
     * 'null' is a text literal, so this matches stored text null, not SQL NULL.
     */
    @Query("SELECT DISTINCT author FROM shici_table WHERE chaodai = 'null'")
    fun getZuoZheListData(): List<String>

    @Query("SELECT DISTINCT author FROM shici_table WHERE chaodai = :chaodai")
    fun getZuoZheListData(chaodai: String): List<String>

    @Query("SELECT * FROM shici_table WHERE tag LIKE :category")
    fun getByCategory(category: String): List<ShiCiEntity1>

    /**
     * Matches the same text null rows as the author query above.
     */
    @Query("SELECT DISTINCT tag FROM shici_table WHERE chaodai = 'null'")
    fun getCaoDaiData(): List<String>

    @Query("SELECT * FROM shici_table WHERE author = :author")
    fun getZuoZheData(author: String): List<ShiCiEntity1>

    @Query("SELECT * FROM shici_table WHERE title like '%宋词三百首%'")
    fun getGuShiCiData(): List<ShiCiEntity1>
}
