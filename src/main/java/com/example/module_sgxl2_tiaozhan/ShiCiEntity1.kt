package com.example.module_sgxl2_tiaozhan

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Property names differ from column names. Query text in ShiCiDao refers to columns, not to these
 * properties.
 */
@Entity(tableName = "shici_table")
data class ShiCiEntity1(
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "chaodai")
    val title: String, // 题目
    @ColumnInfo(name = "zhong")
    val content: String, // 正文
    @ColumnInfo(name = "zou")
    val author: String, // 作者
    @ColumnInfo(name = "tag")
    var tag: String?,
    var fanyi: String, // 翻译
    @ColumnInfo(name = "shangxi")
    var zhushi: String, // 注释/赏析
    var pingxi: String?,
    @ColumnInfo(name = "shici")
    var chaodai: String
):Serializable
