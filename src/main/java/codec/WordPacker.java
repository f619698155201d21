package codec;

import bits.BitBuffer;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import com.google.zxing.common.reedsolomon.GenericGF;

// Helpers for packing bits into words.
public final class WordPacker {
  // Marks square rings around the center point, then a few marks at the outer corners.
  public static void encodeEdges(BitMatrix buffer, int offset, int radius) {
    // Rings lie at distances 0, 2, 4 and so on below radius, and ring i is a square of side 2i+1.
    // offset plus or minus radius must stay inside the grid.
    for (int i = 0; i < radius; i += 2) {
      for (int x = offset - i; x <= offset + i; x++) {
        buffer.set(x, offset - i);
        buffer.set(x, offset + i);
        buffer.set(offset - i, x);
        buffer.set(offset + i, x);
      }
    }

    // Corner marks.
    int leftEdge = offset - radius;
    // Three cells at the (leftEdge, leftEdge) corner, two at (rightEdge, leftEdge) and one at
    // (rightEdge, rightEdge - 1).
    buffer.set(leftEdge, leftEdge);
    buffer.set(leftEdge + 1, leftEdge);
    buffer.set(leftEdge, leftEdge + 1);
    int rightEdge = offset + radius;
    buffer.set(rightEdge, leftEdge);
    buffer.set(rightEdge, leftEdge + 1);
    buffer.set(rightEdge, rightEdge - 1);
  }

  /**
   * Every entry is one of the word sizes recodeWords accepts.
   */
  public static final int[] BIT_LENGTHS = {
    4, 6, 6,
    8, 8, 8, 8, 8, 8,
    10, 10, 10, 10, 10, 10, 10,
    10, 10, 10, 10, 10, 10, 10,
    12, 12, 12, 12, 12,
    12, 12, 12, 12, 12
  };

  /**
   * Treats encoded as data words and has the encoder fill words until there are bitsUsed /
   * wordSize of them. encoded must not hold more whole words than that, or the array index
   * overflows.
   */
  public static BitBuffer recodeWords(
      BitBuffer encoded, int bitsUsed, int wordSize) {
    int wordsAvailable = encoded.size / wordSize;
    GenericGF field;
    switch (wordSize) {
      case 4:
        field = GenericGF.AZTEC_PARAM;
        break;
      case 6:
        field = GenericGF.AZTEC_DATA_6;
        break;
      case 8:
        field = GenericGF.AZTEC_DATA_8;
        break;
      case 10:
        field = GenericGF.AZTEC_DATA_10;
        break;
      case 12:
        field = GenericGF.AZTEC_DATA_12;
        break;
      default:
        throw new IllegalArgumentException("Unsupported word size " +
            wordSize);
    }

    ReedSolomonEncoder encoder = new ReedSolomonEncoder(field);
    int wordsNeeded = bitsUsed / wordSize;
    int[] words = new int[wordsNeeded];

    // Convert to numbers.
    for (int i = 0; i < (encoded.size / wordSize); i++) {
      int curr = 0;
      for (int j = 0; j < wordSize; j++) {
        // The first bit of each word becomes its most significant bit.
        curr |= (encoded.get(i * wordSize + j) ? 1 : 0) << (wordSize - j - 1);
      }
      words[i] = curr;
    }

    // Fill in the remaining words.
    encoder.encode(words, wordsNeeded - wordsAvailable);

    // Now convert back.
    int prefixPad = bitsUsed % wordSize;
    BitBuffer output = new BitBuffer();
    // Leading zeros make the output exactly bitsUsed long. Example: 100 bits in 6-bit words is 16
    // words plus 4 padding bits.
    output.append(0, prefixPad);

    for (int i = 0; i < wordsNeeded; i++) {
      output.append(words[i], wordSize);
    }

    return output;
  }

  // Splits the bits into words, padding the end with ones. A word whose upper
  // bits are all equal gets its lowest bit forced and takes one input bit less.
  public static BitBuffer stuffBits(
      BitBuffer encoded, int wordSize) {
    BitBuffer result = new BitBuffer();

    int offset = 0;
    // This masks every bit but the lowest, so for wordSize 6 it is 111110. wordSize must be at
    // least 2, or the mask is zero and offset never advances.
    int sizeFlagger = (1 << wordSize) - 2;
    while (offset < encoded.size) {
      int curr = 0;
      for (int i = 0; i < wordSize; i++) {
        // Bits past the end read as ones.
        if (offset + i >= encoded.size || encoded.get(offset + i)) {
          curr |= 1 << (wordSize - 1 - i);
        }
      }

      if ((curr & sizeFlagger) == sizeFlagger) {
        // Write with the lowest bit cleared.
        result.append(curr & sizeFlagger, wordSize);

        // The word carries only wordSize - 1 input bits, so the last bit read starts the next
        // word. Example: 1111 is written as 1110 and offset advances by 3.
        offset--;
      } else if ((curr & sizeFlagger) == 0) {
        // Write with the lowest bit set.
        result.append(curr | 1, wordSize);

        offset--;
      } else {
        result.append(curr, wordSize);
      }

      offset += wordSize;
    }

    return result;
  }

}
