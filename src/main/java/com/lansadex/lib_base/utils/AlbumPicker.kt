/*
 * Lets an activity pick images or videos from the device gallery and turns the returned content
 * URIs into file paths, bitmaps, video thumbnails, durations, resolutions or file copies. start
 * stores a single callback and launches a pick intent, and onActivityResult collects the chosen
 * URIs from that result and hands them to the callback. The singular mapping and copying methods
 * work on one URI through the content resolver or MediaMetadataRetriever. Each list overload
 * applies its singular form to every element.
 */
package com.lansadex.lib_base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.content.ContentUris
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object AlbumPicker {

    /**
     * Only results carrying this request code are handled, for every album type.
     */
    private const val PICK_IMAGE_REQUEST = 465123148
    /**
     * Holds one pending request: calling start again before a result arrives replaces the earlier
     * callback, and delivery clears it.
     */
    private var callback: ((List<Uri>) -> Unit)? = null

    fun start(activity: Activity, albumType: AlbumType = AlbumType.Image, isMutable: Boolean = true, callback: (List<Uri>) -> Unit) {
        AlbumPicker.callback = callback

        val intent = when (albumType) {
            AlbumType.Image -> Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply { type = "image/*" }
            AlbumType.Video -> Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI).apply { type = "video/*" }
            // Both asks for any type, narrowed to images and videos.
            AlbumType.Both -> Intent(Intent.ACTION_PICK).apply { type = "*/*"; putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*")) }
        }

        // With isMutable false, the picker is left in its single-selection mode.
        if (isMutable) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        // The result reaches the activity's own onActivityResult, which has to forward it to
        // AlbumPicker.onActivityResult or the callback never runs.
        activity.startActivityForResult(intent, PICK_IMAGE_REQUEST)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled result or a foreign request code leaves the stored callback in place for a
        // later matching result.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_REQUEST) {
            val uris = mutableListOf<Uri>()
            val clipData = data?.clipData
            val dataUri = data?.data

            // Multi-select results arrive in clipData, which takes precedence over data; when both
            // are null the callback still runs with an empty list.
            when {
                clipData != null -> (0 until clipData.itemCount).forEach {
                    uris.add(clipData.getItemAt(it).uri)
                }

                dataUri != null -> uris.add(dataUri)
            }

            callback?.invoke(uris)
            callback = null
        }
    }

    /**
     * The list overloads keep the input order and size, so a URI that fails to map yields null (or
     * 0 for durations) at its position.
     */
    fun mapToPath(from: List<Uri>, context: Context) = from.map { mapToPath(it, context) }

    fun mapToBitmap(from: List<Uri>, context: Context) = from.map { mapToBitmap(it, context) }

    fun mapToVideoThumbnail(from: List<Uri>, context: Context) = from.map { mapToVideoThumbnail(it, context) }

    fun mapToVideoPath(from: List<Uri>, context: Context) = from.map { mapToVideoPath(it, context) }

    fun mapToVideoDuration(from: List<Uri>, context: Context) = from.map { mapToVideoDuration(it, context) }

    fun mapToVideoResolution(from: List<Uri>, context: Context) = from.map { mapToVideoResolution(it, context) }

    /**
     * Returns null when the query gives no cursor or no row; a provider without the DATA column
     * makes getColumnIndexOrThrow throw.
     */
    fun mapToPath(from: Uri, context: Context): String? {
        val cursor = context.contentResolver.query(from, arrayOf(MediaStore.Images.Media.DATA), null, null, null)

        return cursor?.use {
            val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            if (it.moveToFirst()) it.getString(columnIndex) else null
        }
    }

    /**
     * Decoding happens only when the resolver reports an image/ MIME type; an unknown type yields
     * null.
     */
    fun mapToBitmap(from: Uri, context: Context): Bitmap? =
        context.contentResolver.run { if (isImageByMimeType(getType(from))) openInputStream(from)?.use { BitmapFactory.decodeStream(it) } else null }

    fun mapToVideoThumbnail(from: Uri, context: Context): Bitmap? =
        context.contentResolver.run {
            if (isVideoByMimeType(getType(from))) {
                try {
                    // parseId reads the last path segment as the row id, so a URI without a
                    // numeric id throws and the catch returns null.
                    MediaStore.Video.Thumbnails.getThumbnail(this, ContentUris.parseId(from), MediaStore.Images.Thumbnails.MINI_KIND, BitmapFactory.Options())
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else null
        }

    fun mapToVideoPath(from: Uri, context: Context): String? =
        context.contentResolver.run {
            if (isVideoByMimeType(getType(from))) {
                val cursor = query(from, arrayOf(MediaStore.Video.Media.DATA), null, null, null)
                cursor?.use {
                    val columnIndex = it.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
                    if (it.moveToFirst()) it.getString(columnIndex) else null
                }
            } else null
        }

    /**
     * Returns milliseconds, or 0 when the key is absent or any step fails; the retriever is
     * released on every path.
     */
    fun mapToVideoDuration(uri: Uri, context: Context): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        } finally {
            retriever.release()
        }
    }

    fun mapToVideoResolution(from: Uri, context: Context): Pair<Int, Int>? =
        MediaMetadataRetriever().run {
            try {
                setDataSource(context, from)
                val width = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt()
                val height = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt()
                // For example, "1920" and "1080" give 1920 to 1080; if either value is missing,
                // the result is null.
                if (width != null && height != null) width to height else null
            } catch (_: Exception) {
                null
            } finally {
                release()
            }
        }

    /**
     * Overwrites file with the URI's bytes. Only IOException is caught here, and any other
     * exception reaches the caller.
     */
    fun copyToFile(uri: Uri, file: File, context: Context): Boolean {
        val contentResolver = context.contentResolver
        try {
            val inputStream = contentResolver.openInputStream(uri) ?: return false
            inputStream.use { FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) } }
            return file.exists()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }


    /**
     * A null MIME type counts as not matching.
     */
    private fun isImageByMimeType(mimeType: String?) = mimeType?.startsWith("image/") ?: false

    private fun isVideoByMimeType(mimeType: String?) = mimeType?.startsWith("video/") ?: false

}
