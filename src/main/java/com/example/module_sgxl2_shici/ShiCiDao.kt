/*
 * Room queries over the "datas" table of poems. They fetch rows by keyword, author, or dynasty and
 * author, and they list distinct author and dynasty names. Every method queries synchronously, so
 * callers must run them off the main thread unless the database allows main-thread queries.
 */
package com.example.module_sgxl2_shici

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ShiCiDao {
    /**
     * A row matches if its title or its fanyi contains the argument anywhere, because the argument
     * sits between wildcards on both sides.
     */
    @Query("SELECT * FROM datas WHERE title like '%' || :like ||'%' OR fanyi like '%' || :like ||'%' order by title ASC")
    fun getData(like: String): List<ShiCiEntity>?

    @Query("select distinct(author) from datas order by author limit 0,20")
    fun getZuoZheListData(): MutableList<String>

    /**
     * Author matching is exact, unlike the wildcard search above.
     */
    @Query("SELECT * FROM datas where author = :author order by title")
    fun getZuoZheData(author: String): List<ShiCiEntity>?

    @Query("select distinct(author) from datas where chaodai = :chaodai order by author")
    fun getZuoZheListData(chaodai: String): MutableList<String>

    /**
     * Both conditions must hold, so this narrows the author list from getZuoZheListData(chaodai)
     * to one dynasty.
     */
    @Query("SELECT * FROM datas where chaodai = :chaoDai and author = :author order by title")
    fun getChaoDaiZuoZheData(chaoDai: String, author: String): List<ShiCiEntity>?

    @Query("select distinct(chaodai) from datas")
    fun getCaoDaiData(): MutableList<String>

    /**
     * Every column, including the primary key, is in the DISTINCT comparison.
     */
    @Query("SELECT distinct * FROM datas order by title")
    fun getGuShiCiData(): List<ShiCiEntity>?

}
