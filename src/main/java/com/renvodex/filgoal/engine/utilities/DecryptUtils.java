/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. The key comes from PBKDF2
 * with HMAC-SHA1, run over a passphrase and a salt that are each built by joining app string
 * resources in a fixed order. enc encrypts the text's bytes and Base64-encodes the result, and
 * decrypt reverses this: it Base64-decodes, decrypts and reads UTF-8. Both methods build an
 * identical passphrase and salt and use the same IV, and any change to one of them in only one
 * method stops values made by enc from decrypting.
 */
package com.renvodex.filgoal.engine.utilities;

import android.util.Base64;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class DecryptUtils {
    // Cypher Constants
    private static final int pswdIterations = 10;

    /**
     * Key length in bits passed to PBEKeySpec, so the derived key is 16 bytes and AES runs as
     * AES-128.
     */
    private static final int keySize = 128;
    /**
     * PKCS5 padding rounds output up to the next 16-byte block: 5 bytes of text give 16 bytes, and
     * exactly 16 bytes give 32.
     */
    private static final String cypherInstance = "AES/CBC/PKCS5Padding";
    /**
     * Its 16 characters give the 16 bytes that CBC needs as the IV; enc and decrypt must use the
     * same bytes for values to round-trip.
     */
    private static final String initializationVector = "8119745113154120";
    /**
     * Factory name for PBKDF2 key derivation, used in getRaw.
     */
    private static final String secretKeyInstance = "PBKDF2WithHmacSHA1";

    /**
     * Throws on bad Base64, a wrong key or corrupt data, usually as a padding error from doFinal,
     * so callers must handle Exception.
     */
    public static String decrypt(String encrypted) throws Exception {
        // The resource order matters: the same sequence is repeated in enc, and the derived key
        // depends on every piece in exactly this order.
        String passphrase = GApplication.getAppContext().getString(R.string.k21)
                + GApplication.getAppContext().getString(R.string.k17)
                + GApplication.getAppContext().getString(R.string.k22)
                + GApplication.getAppContext().getString(R.string.k2)
                + GApplication.getAppContext().getString(R.string.k02)
                + GApplication.getAppContext().getString(R.string.k2)
                + GApplication.getAppContext().getString(R.string.k02)
                + GApplication.getAppContext().getString(R.string.k33)
                + GApplication.getAppContext().getString(R.string.k02)
                + GApplication.getAppContext().getString(R.string.k12)
                + GApplication.getAppContext().getString(R.string.k22)
                + GApplication.getAppContext().getString(R.string.k32)
                + GApplication.getAppContext().getString(R.string.k5)
                + GApplication.getAppContext().getString(R.string.k5);
        // Salt pieces are joined in a fixed order that enc repeats; the leading "" does not change
        // the result.
        String salt ="" + GApplication.getAppContext().getString(R.string.k11)
                + GApplication.getAppContext().getString(R.string.k32)
                + GApplication.getAppContext().getString(R.string.k60)
                + GApplication.getAppContext().getString(R.string.k99)
                + GApplication.getAppContext().getString(R.string.k12)
                + GApplication.getAppContext().getString(R.string.k41)
                + GApplication.getAppContext().getString(R.string.k66)
                + GApplication.getAppContext().getString(R.string.k2)
                + GApplication.getAppContext().getString(R.string.k02)
                + GApplication.getAppContext().getString(R.string.k32)
                + GApplication.getAppContext().getString(R.string.k5)
                + GApplication.getAppContext().getString(R.string.k5)
                + GApplication.getAppContext().getString(R.string.k76);

        // DEFAULT decoding accepts the line breaks that enc's Base64.DEFAULT output contains.
        byte[] encryptedByte = Base64.decode(encrypted, Base64.DEFAULT);
        // If getRaw failed and returned an empty array, SecretKeySpec rejects the empty key with
        // IllegalArgumentException.
        SecretKey key = new SecretKeySpec(getRaw(passphrase, salt), "AES");

        Cipher cipher = Cipher.getInstance(cypherInstance);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(initializationVector.getBytes()));
        // doFinal strips the PKCS5 padding, so the plaintext comes back at its original length.
        byte[] decryptedByte = cipher.doFinal(encryptedByte);
        String decoded = new String(decryptedByte,"UTF-8");
        return decoded;
    }
    /**
     * Mirror of decrypt: same passphrase, salt, key derivation and IV, but in encrypt mode.
     */
    public static String enc(String txt) throws Exception {
        String passphrase = GApplication.getAppContext().getString(R.string.k21)
                + GApplication.getAppContext().getString(R.string.k17)
                + GApplication.getAppContext().getString(R.string.k22)
                + GApplication.getAppContext().getString(R.string.k2)
                + GApplication.getAppContext().getString(R.string.k02)
                + GApplication.getAppContext().getString(R.string.k2)
                + GApplication.getAppContext().getString(R.string.k02)
                + GApplication.getAppContext().getString(R.string.k33)
                + GApplication.getAppContext().getString(R.string.k02)
                + GApplication.getAppContext().getString(R.string.k12)
                + GApplication.getAppContext().getString(R.string.k22)
                + GApplication.getAppContext().getString(R.string.k32)
                + GApplication.getAppContext().getString(R.string.k5)
                + GApplication.getAppContext().getString(R.string.k5);
        String salt ="" + GApplication.getAppContext().getString(R.string.k11)
                + GApplication.getAppContext().getString(R.string.k32)
                + GApplication.getAppContext().getString(R.string.k60)
                + GApplication.getAppContext().getString(R.string.k99)
                + GApplication.getAppContext().getString(R.string.k12)
                + GApplication.getAppContext().getString(R.string.k41)
                + GApplication.getAppContext().getString(R.string.k66)
                + GApplication.getAppContext().getString(R.string.k2)
                + GApplication.getAppContext().getString(R.string.k02)
                + GApplication.getAppContext().getString(R.string.k32)
                + GApplication.getAppContext().getString(R.string.k5)
                + GApplication.getAppContext().getString(R.string.k5)
                + GApplication.getAppContext().getString(R.string.k76);

        SecretKey key = new SecretKeySpec(getRaw(passphrase, salt), "AES");

        Cipher cipher = Cipher.getInstance(cypherInstance);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(initializationVector.getBytes()));
        // Encrypts the text's default-charset bytes, which is UTF-8 on Android and so matches
        // decrypt's UTF-8 decoding.
        byte[] encrypted = cipher.doFinal(txt.getBytes());
        // Base64.DEFAULT inserts line breaks into longer output and adds one at the end; decrypt's
        // DEFAULT decoding accepts them.
        String encoded = Base64.encodeToString(encrypted, Base64.DEFAULT);
        return encoded;
    }

    
    /**
     * Runs PBKDF2 for pswdIterations rounds to get keySize bits; on failure it logs the error and
     * returns an empty array, which makes the callers' SecretKeySpec throw.
     */
    private static byte[] getRaw(String plainText, String salt) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(secretKeyInstance);
            KeySpec spec = new PBEKeySpec(plainText.toCharArray(), salt.getBytes(), pswdIterations, keySize);
            return factory.generateSecret(spec).getEncoded();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return new byte[0];
    }
    
}
