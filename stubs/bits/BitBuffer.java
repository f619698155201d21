// Stand-in for the bit buffer the Aztec encoder pieces (codec/) write: ZXing's BitArray (served), with the size field and append they call.
package bits;

import com.google.zxing.common.BitArray;

public final class BitBuffer {
    public final BitArray bits = new BitArray();
    public int size;

    public boolean get(int i) {
        return bits.get(i);
    }

    /** Appends the low numBits bits of value, most significant first. */
    public void append(int value, int numBits) {
        bits.appendBits(value, numBits);
        size = bits.getSize();
    }
}
