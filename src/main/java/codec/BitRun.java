package codec;

import bits.BitBuffer;

// A step that writes either a run of raw bytes (mode 0) or a fixed bit value (other modes).
public final class BitRun extends Step {
  public final int mode;
  public final short offset;
  public final short length;

  /**
   * offset and length are stored as shorts, so values above 32767 wrap.
   */
  public BitRun(Step orig, int offset, int length, int mode) {
    super(orig);
    this.mode = mode;
    this.offset = (short) offset;
    this.length = (short) length;
  }

  @Override
  public void write(BitBuffer encoded, byte[] raw) {
    switch (mode) {
      case 0:
        for (int i = 0; i < length; i++) {
          // Headers go before byte 0 and, for runs of 32 to 62 bytes, again before byte 31.
          // Example: length 40 writes 31 and 31, then 31 bytes, then 31 and 9, then 9 bytes.
          if (i == 0 || i == 31 && length <= 62) {
            // Write a large block indicator.
            encoded.append(31, 5);
            if (length > 62) {
              encoded.append(length - 31, 16);
            } else if (i == 0) {
              // The first length field holds at most 31.
              encoded.append(Math.min(length, 31), 5);
            } else {
              // Second length field, after the first 31 bytes.
              encoded.append(length - 31, 5);
            }
          }
          encoded.append(raw[offset + i], 8);
        }
        break;

      default:
        // Other modes write offset as a value that is length bits wide.
        encoded.append(offset, length);
        break;
    }
  }

  @Override
  public String toString() {
    switch (mode) {
      case 0:
        return "<" + offset + "::" + (offset + length - 1) + ">";

      default: {
        // The sentinel bit keeps the leading zeros and substring drops it. Example: offset 5 with
        // length 4 gives 10101, shown as <0101>.
        int sentinel = 1 << length;
        return '<' + Integer.toBinaryString((offset & sentinel - 1) | sentinel | 1 << length).substring(1) + '>';
      }
    }
  }
}
