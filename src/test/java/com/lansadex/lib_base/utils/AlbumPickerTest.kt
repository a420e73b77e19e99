/*
 * Tests the two parts of AlbumPicker. start launches an ACTION_PICK request for a result, and the
 * later onActivityResult hands the chosen URIs to the callback given to that start; copyToFile
 * copies a URI's bytes into a file. The pick test feeds results back by hand, using the request
 * code read from the shadow activity. It checks that the callback fires once per request, and only
 * for RESULT_OK with the matching code. The copy test covers a file URI, a content URI served by a
 * test provider, and a missing file.
 */
package com.lansadex.lib_base.utils

import android.app.Activity
import android.content.ClipData
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AlbumPickerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun pickedUrisReachTheCallbackOnce() {
        val picked = mutableListOf<List<Uri>>()
        AlbumPicker.start(activity, AlbumType.Video) { picked += it }
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, asked.intent.action)
        assertEquals("video/*", asked.intent.type)
        assertTrue(asked.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        val a = Uri.parse("content://media/external/video/media/1")
        val b = Uri.parse("content://media/external/video/media/2")
        // A multiple selection arrives as ClipData: newRawUri supplies a and the added item
        // supplies b, giving [a, b].
        val clip = ClipData.newRawUri("", a).apply { addItem(ClipData.Item(b)) }
        AlbumPicker.onActivityResult(asked.requestCode, Activity.RESULT_OK, Intent().apply { clipData = clip })
        // A second result for a request already answered must not reach the callback, so picked
        // still holds one list.
        AlbumPicker.onActivityResult(asked.requestCode, Activity.RESULT_OK, Intent().setData(a))
        assertEquals(listOf(listOf(a, b)), picked)

        // isMutable = false asks for a single item, and the multiple-selection extra is then left
        // out entirely rather than set to false.
        AlbumPicker.start(activity, isMutable = false) { picked += it }
        val single = shadowOf(activity).nextStartedActivityForResult
        assertFalse(single.intent.hasExtra(Intent.EXTRA_ALLOW_MULTIPLE))
        // A cancelled result and a result with a different request code are both dropped; only the
        // third call, RESULT_OK with the right code, appends [a].
        AlbumPicker.onActivityResult(single.requestCode, Activity.RESULT_CANCELED, Intent().setData(b))
        AlbumPicker.onActivityResult(single.requestCode + 1, Activity.RESULT_OK, Intent().setData(b))
        AlbumPicker.onActivityResult(single.requestCode, Activity.RESULT_OK, Intent().setData(a))
        assertEquals(listOf(listOf(a, b), listOf(a)), picked)

        // Both is answered by a video picker too
        val videos = ComponentName("videos", "videos.Picker")
        // Registers a video picker activity, so queryIntentActivities can show that the Both
        // intent resolves to it.
        shadowOf(activity.packageManager).addActivityIfNotPresent(videos)
        shadowOf(activity.packageManager).addIntentFilterForActivity(videos, IntentFilter(Intent.ACTION_PICK, "video/*").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        AlbumPicker.start(activity, AlbumType.Both) {}
        val both = shadowOf(activity).nextStartedActivityForResult.intent
        assertTrue(activity.packageManager.queryIntentActivities(both, 0).any { it.activityInfo.name == videos.className })
    }

    /** The host's media provider: serves cache files through openFile, as a media provider does. */
    class MediaProvider : ContentProvider() {
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * The other operations are stubs that return null or 0.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun copyToFileCopiesTheContent() {
        val source = File(activity.cacheDir, "picked.txt").apply { writeText("静夜思") }
        val target = File(activity.filesDir, "copy.txt")
        assertTrue(AlbumPicker.copyToFile(Uri.fromFile(source), target, activity))
        assertEquals("静夜思", target.readText())
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        val picked = File(activity.filesDir, "picked.jpg")
        // The source is picked.txt and the target ends in .jpg; the bytes are compared, not the
        // names.
        assertTrue(AlbumPicker.copyToFile(Uri.parse("content://media/external/images/media/picked.txt"), picked, activity))
        assertArrayEquals(source.readBytes(), picked.readBytes())
        // A missing source gives false instead of throwing.
        assertFalse(AlbumPicker.copyToFile(Uri.fromFile(File(activity.cacheDir, "missing")), File(activity.filesDir, "none"), activity))
    }
}
