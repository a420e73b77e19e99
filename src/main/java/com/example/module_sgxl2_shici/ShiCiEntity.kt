/*
 * One poem row in "datas", holding its text, author, dynasty and the optional annotation,
 * translation and commentary fields. It is Serializable.
 */
package com.example.module_sgxl2_shici

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "datas")
data class ShiCiEntity(
    @PrimaryKey val id: Int,
    val title: String,
    val content: String,
    val author: String,
    var tag: String?,
    var fanyi: String,
    var zhushi: String,
    var pingxi: String?,
    var chaodai: String,
) : Serializable
