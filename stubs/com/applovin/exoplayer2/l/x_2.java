// Stand-in for the media player's bit reader inside the AppLovin SDK (not served here): reads a
// byte array as bits, most significant bit first.
package com.applovin.exoplayer2.l;

public final class x_2 {

    private final byte[] data;
    private int bitPosition;

    public x_2(byte[] data) {
        this.data = data;
    }

    /** Reads numBits bits as an unsigned number. */
    public int c(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = (value << 1) | bit;
            bitPosition++;
        }
        return value;
    }

    /** Reads one bit. */
    public boolean e() {
        return c(1) == 1;
    }

    /** Skips numBits bits. */
    public void b(int numBits) {
        bitPosition += numBits;
    }
}
