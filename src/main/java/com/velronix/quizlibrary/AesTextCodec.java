/*
 * Turns stored text fields back into strings in three steps. hexToBytes parses uppercase hex into
 * bytes, and decrypt runs those bytes through AesCipher one block at a time with a key taken from
 * the package name. bytesToString then reads the result as UTF-8 up to the first NUL.
 * QuizRepository chains the three in that order for every field it reads.
 */
package com.velronix.quizlibrary;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class AesTextCodec {
    /**
     * Throws when called, so the class is used only through its static methods.
     */
    private AesTextCodec()
            throws IllegalAccessException {
        throw new IllegalAccessException();
    }

    public static byte[] hexToBytes(final String hex) {
        final int len = hex.length();
        if (len % 2 != 0) {
            throw new IllegalArgumentException();
        }

        final byte[] cipherBytes = new byte[len / 2];
        Arrays.fill(cipherBytes, (byte) 0);
        for (int i = 0; i < len; i += 2) {
            final char hexByte1 = hex.charAt(i);
            final char hexByte2 = hex.charAt(i + 1);
            // Only digits and the uppercase letters A to F pass; lowercase hex such as "1f" throws
            // IllegalArgumentException.
            if (((('0' > hexByte1) || (hexByte1 > '9')) && (('A' > hexByte1) || (hexByte1 > 'F')))
                    || ((('0' > hexByte2) || (hexByte2 > '9')) && (('A' > hexByte2) || (hexByte2 > 'F')))) {
                throw new IllegalArgumentException();
            }
            // Each pair gives one byte, high digit first: "1F" gives 0x10 from '1' and 0x0F from
            // 'F', which are ORed into 0x1F.
            final byte b1 = (byte) (Character.digit(hexByte1, 16) << 4);
            final byte b2 = (byte) (Character.digit(hexByte2, 16));
            cipherBytes[i / 2] |= b1;
            cipherBytes[i / 2] |= b2;
        }
        return cipherBytes;
    }

    public static byte[] decrypt(final byte[] ciphertext) {
        byte[] plaintext = null;
        try {
            // The key material is the first 15 characters of this class's package name as UTF-8,
            // copied into a 16-byte key whose remaining byte stays zero.
            final byte[] secret = AesTextCodec.class.getPackage().getName().substring(0, 15).getBytes("UTF8");
            final byte[] key = new byte[16];
            Arrays.fill(key, (byte) 0);
            for (int i = 0; i < secret.length; i++) {
                key[i] = secret[i];
            }

            final AesCipher aesCipher = new AesCipher();
            aesCipher.setKey(key);

            AesCipher.initTables();

            final int numBlocks = ciphertext.length / 16;
            // Input must be a whole number of 16-byte blocks; otherwise this exception is caught
            // below and null is returned.
            if (ciphertext.length % 16 != 0) throw new IllegalArgumentException();

            plaintext = new byte[numBlocks * 16];
            Arrays.fill(plaintext, (byte) 0);

            // Each block is decrypted on its own into the same offset of the output, with nothing
            // carried from one block to the next.
            for (int i = 0; i < numBlocks; i++) {
                aesCipher.decryptBlock(ciphertext, i * 16, plaintext, i * 16);
            }
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
            plaintext = null;
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
            plaintext = null;
        }

        return plaintext;
    }

    public static String bytesToString(final byte[] bytes) {
        String text = "";
        try {
            text = new String(bytes, "UTF8");
            // Cuts at the first NUL character, which drops the zero bytes that pad the last block:
            // the bytes of "Hi" followed by zeros give "Hi".
            final int nulIndex = text.indexOf(0);
            if (nulIndex != -1) {
                text = text.substring(0, nulIndex);
            }
        } catch (final UnsupportedEncodingException e) {
            text = "";
        } catch (final IndexOutOfBoundsException e) {
            e.printStackTrace();
            text = "";
        }

        return text;
    }
}
