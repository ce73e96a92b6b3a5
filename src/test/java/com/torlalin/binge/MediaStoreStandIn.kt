// Stands in for the device's MediaStore provider under Robolectric, which has none: a file saved to Downloads gets a
// content Uri, and the bytes written to it are kept in memory.
package com.torlalin.binge

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import org.robolectric.Shadows.shadowOf

class MediaStoreStandIn : ContentProvider() {
    private val files = LinkedHashMap<String, ByteArrayOutputStream>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val bytes = ByteArrayOutputStream()
        files[values?.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) ?: ""] = bytes
        return ContentUris.withAppendedId(uri, files.size.toLong()).also { shadowOf(context!!.contentResolver).registerOutputStream(it, bytes) }
    }

    /** The text saved under [name], or null. */
    fun saved(name: String): String? = files[name]?.toString(Charsets.UTF_8)

    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}
