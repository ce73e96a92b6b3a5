/*
 * Abstract base for ciphers that map a string to another string and back.
 */
package app.crypto;

public abstract class StringCipher {
    protected StringCipher() {}

    public abstract String encrypt(String data);
    public abstract String decrypt(String data);
}
