package com.lansadex.lib_base.utils

/**
 * Both offers images and videos.
 */
enum class AlbumType {
    Image, Video, Both
}
