/*
 * Produces random salts: each call creates a new SecureRandom and fills a fresh 128-byte array
 * from it.
 */
package app.launcher;

import java.security.SecureRandom;

abstract class RandomBytes {
    public static byte[] generateSalt() {
        return randomBytes(128);
    }

    private static byte[] randomBytes(int size) {
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);
        return bytes;
    }

}
