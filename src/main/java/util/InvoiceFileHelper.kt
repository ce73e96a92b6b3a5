/*
 * Decodes the base64 text to bytes and writes them to the shared Downloads folder, through
 * MediaStore from API 29 on and as a plain file before that, returning the file's Uri.
 */
package util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import java.io.File

/** Saves a downloaded invoice (a base64 PDF) to Downloads as [fileName]; null when it can't be saved. */
object InvoiceFileHelper {
    @JvmStatic
    fun saveInvoice(invoice: String, context: Context, fileName: String): Uri? = try {
        val bytes = Base64.decode(invoice, Base64.DEFAULT)
        // MediaStore.Downloads exists only from API 29, so older versions write to the public
        // directory directly.
        if (Build.VERSION.SDK_INT >= 29) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
            }
            context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                ?.also { uri -> context.contentResolver.openOutputStream(uri)?.use { it.write(bytes) } }
        } else {
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)
            file.writeBytes(bytes)
            Uri.fromFile(file)
        }
    } catch (e: Exception) {
        // A decode or write failure throws and ends here; a null insert gives null without
        // throwing.
        null
    }
}
