package com.example.module_sgxl2_tiaozhan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One quiz poem of the bundled shici_table; the column names are the ones ShiCiDao queries.
 */
@Entity(tableName = "shici_table")
data class ShiCiEntity1(
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "title")
    val title: String, // 题目
    @ColumnInfo(name = "content")
    val content: String, // 正文
    @ColumnInfo(name = "author")
    val author: String, // 作者
    @ColumnInfo(name = "tag")
    var tag: String?,
    var fanyi: String, // 翻译
    @ColumnInfo(name = "zhushi")
    var zhushi: String, // 注释/赏析
    var pingxi: String?,
    @ColumnInfo(name = "chaodai")
    var chaodai: String
):Serializable
