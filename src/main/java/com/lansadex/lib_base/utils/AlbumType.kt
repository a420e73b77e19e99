package com.lansadex.lib_base.utils

/**
 * Both opens the image collection without a type filter.
 */
enum class AlbumType {
    Image, Video, Both
}
