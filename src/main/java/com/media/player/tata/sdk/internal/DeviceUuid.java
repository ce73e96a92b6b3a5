/*
 * Gives each app install a persistent identifier, kept in a file named uuid in the app's files
 * directory and cached in memory after the first call. getUuid reads the file, regenerates and
 * rewrites the value when the file can't be read, is empty or holds bad characters, and uses
 * generateUuid and writeUuidFile for that.
 */
package com.media.player.tata.sdk.internal;

import android.content.Context;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.UUID;

public class DeviceUuid {

  /**
   * Cached for the life of the process; only getUuid writes it, under the class lock.
   */
  private static String uuidStr;

  public static synchronized String getUuid(Context context) {

    if (uuidStr != null) {
      return uuidStr;
    }

    // Only the first line is read, so any later lines are ignored.
    File file = new File(context.getFilesDir(), "uuid");

    BufferedReader bufferedReader = null;

    try {
      bufferedReader =
          new BufferedReader(new FileReader(file));

      uuidStr = bufferedReader.readLine();
    } catch (Exception e) {
      uuidStr = generateUuid();
      writeUuidFile(file, uuidStr);
      return uuidStr;
    } finally {
      if (bufferedReader != null) {
        try {
          bufferedReader.close();
        } catch (Exception ignored) {
        }
      }
    }

    if (uuidStr != null) {
      for (int i = 0, length = uuidStr.length(); i < length; i++) {
        char current = uuidStr.charAt(i);
        // Only tab and printable ASCII from 0x20 to 0x7E pass; a first line that is empty but
        // present passes and is returned as the empty string.
        if ((current <= 0x1F && current != '\t') || current >= 0x7F) {
          // The stored value contains control or non-ASCII characters; replace it.
          uuidStr = generateUuid();
          writeUuidFile(file, uuidStr);
          return uuidStr;
        }
      }

      return uuidStr;
    }

    // The file was empty; create a new value.
    uuidStr = generateUuid();
    writeUuidFile(file, uuidStr);
    return uuidStr;
  }

  /**
   * Appends three numbers from 0 to 999, without zero padding, to a 36-character random UUID, so
   * the result has 39 to 45 characters; for example 7 is appended as "7".
   */
  public static String generateUuid() {
    return UUID.randomUUID()
        + String.valueOf(System.currentTimeMillis() % 1000)
        + String.valueOf(SystemClock.currentThreadTimeMillis() % 1000)
        + String.valueOf(SystemClock.elapsedRealtime() % 1000);
  }

  /**
   * Write failures are swallowed, so the caller still returns and caches the new value even when
   * the file was not saved.
   */
  private static void writeUuidFile(File file, String uuidStr) {
    FileWriter fileWriter = null;

    try {
      file.getParentFile().mkdirs();
      fileWriter = new FileWriter(file);

      fileWriter.write(uuidStr);
      fileWriter.close();
    } catch (Exception ignored) {
    } finally {
      if (fileWriter != null) {
        try {
          fileWriter.close();
        } catch (Exception ignored) {
        }
      }
    }
  }
}
