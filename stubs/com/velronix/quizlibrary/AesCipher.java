// Stand-in for the block cipher that hides the quiz text in test.db from a reader. No working
// decoder is written: this one copies each 16-byte block unchanged.
package com.velronix.quizlibrary;

final class AesCipher {
    /**
     * Ignores the key, unlike real AES.
     */
    void setKey(byte[] key) {
    }

    static void initTables() {
    }

    void decryptBlock(byte[] in, int inOffset, byte[] out, int outOffset) {
        System.arraycopy(in, inOffset, out, outOffset, 16);
    }
}
