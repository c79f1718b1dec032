/*
 * Encrypts and decrypts UTF-8 strings with a DES key built from a text key, exchanging the
 * ciphertext as upper-case hex. The cipher transformation is read once in the static initializer.
 * Both methods derive the key through DESKeySpec and reuse the spec's key bytes as the IV, so the
 * same key text must be given to both. Either method hands its input back unchanged when anything
 * fails.
 */
package app.remote;

import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import kotlin.text.Charsets;

import strings.StringDecoder;

public final class DesCipher {
    public static String transformation = "";
    public static final DesCipher instance;

    static {
        transformation = StringDecoder.decode("");
        instance = new DesCipher();
    }

    /**
     * Each byte is masked to 0..255 and written as two digits, with a leading zero added when
     * needed; for example 0x0A becomes "0A" and -1 becomes "FF".
     */
    public static String toHex(byte[] array) {
        final StringBuilder sb = new StringBuilder(array.length);

        for (byte b : array) {
            final String s = Integer.toHexString(b & 0xFF);
            if (s.length() < 2) sb.append('0');
            sb.append(s.toUpperCase(Locale.getDefault()));
        }
        return sb.toString();
    }

    /**
     * Encrypts {@code data} with {@code keyText}, whose key bytes also serve as the IV,
     * and converts the result to an upper-case hexadecimal string.
     *
     * <p><strong>NOTE:</strong> If an exception is thrown during encryption, {@code data} will be returned.</p>
     */
    public static String encryptDes(String data, String keyText) {
        try {
            final Cipher cipher = Cipher.getInstance(transformation);

            // DESKeySpec uses only the first 8 bytes and throws if the key text encodes to fewer,
            // which lands in the catch and returns data unchanged.
            final byte[] keyRaw = keyText.getBytes(Charsets.UTF_8);
            final DESKeySpec keySpec = new DESKeySpec(keyRaw);

            final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(StringDecoder.decode(""));
            final SecretKey key = keyFactory.generateSecret(keySpec);

            final byte[] iv = keySpec.getKey();
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));

            byte[] encrypted = cipher.doFinal(data.getBytes(Charsets.UTF_8));
            return toHex(encrypted);
        } catch (Exception e) { return data; }
    }

    /** Undoes {@link #encryptDes}; returns {@code hex} when it can't be decrypted. */
    public static String decryptDes(String hex, String keyText) {
        try {
            final Cipher cipher = Cipher.getInstance(transformation);
            final DESKeySpec keySpec = new DESKeySpec(keyText.getBytes(Charsets.UTF_8));
            // The key factory algorithm is the part of the transformation before the first slash.
            final String algorithm = transformation.split("/")[0];
            final SecretKey key = SecretKeyFactory.getInstance(algorithm).generateSecret(keySpec);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(keySpec.getKey()));
            // Each pair of hex digits becomes one byte, and an odd trailing digit is dropped; a
            // pair that isn't hex throws into the catch, which returns hex unchanged.
            final byte[] encrypted = new byte[hex.length() / 2];
            for (int i = 0; i < encrypted.length; i++) {
                encrypted[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            }
            return new String(cipher.doFinal(encrypted), Charsets.UTF_8);
        } catch (Exception e) { return hex; }
    }
}
