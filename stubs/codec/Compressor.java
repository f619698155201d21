// Stand-in for the Aztec high-level encoder's mode tables that codec/ reads: taken from the served ZXing, which keeps them package-private.
package codec;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

import java.lang.reflect.Field;

public final class Compressor {
    public static final String[] modeNames = (String[]) table("MODE_NAMES");
    /** From mode to mode: the latch's bit count in the high 16 bits, its code in the low 16. */
    public static final int[][] transitions = (int[][]) table("LATCH_TABLE");
    /** From mode to mode: the shift code, -1 where there is none. */
    public static final int[][] codeTable = (int[][]) table("SHIFT_TABLE");

    private static Object table(String name) {
        try {
            Field field = HighLevelEncoder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
