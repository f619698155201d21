/*
 * Holds four fixed integer tables, attrsA through attrsD, as public static final arrays for other
 * code to read; nothing in this class reads them. In each table the values are in strictly
 * ascending order with no duplicates, and each value's position in its array is its index.
 */
package app.dispatch;

public final class AttrIds {
    /**
     * attrsA has a single value, which also appears in attrsD but not in attrsB or attrsC.
     */
    public static final int[] attrsA = new int[] {
            2130969638
    };
    /**
     * attrsB has 14 values, and every one of them also appears in both attrsC and attrsD.
     */
    public static final int[] attrsB = new int[] {
            2130968616,
            2130968617,
            2130968662,
            2130968663,
            2130968699,
            2130969598,
            2130969599,
            2130969661,
            2130969662,
            2130969663,
            2130969664,
            2130969665,
            2130969878,
            2130969899
    };
    /**
     * attrsC has 26 values; the four from 2130969690 to 2130969693 appear in no other table here.
     */
    public static final int[] attrsC = new int[] {
            2130968616,
            2130968617,
            2130968630,
            2130968662,
            2130968663,
            2130968699,
            2130969040,
            2130969598,
            2130969599,
            2130969637,
            2130969661,
            2130969662,
            2130969663,
            2130969664,
            2130969665,
            2130969690,
            2130969691,
            2130969692,
            2130969693,
            2130969694,
            2130969695,
            2130969696,
            2130969697,
            2130969852,
            2130969878,
            2130969899
    };
    /**
     * attrsD is the largest table, with 34 values, several of them found in no other table.
     */
    public static final int[] attrsD = new int[] {
            2130968616,
            2130968617,
            2130968630,
            2130968646,
            2130968662,
            2130968663,
            2130968699,
            2130969040,
            2130969114,
            2130969252,
            2130969253,
            2130969315,
            2130969598,
            2130969599,
            2130969600,
            2130969637,
            2130969638,
            2130969661,
            2130969662,
            2130969663,
            2130969664,
            2130969665,
            2130969689,
            2130969694,
            2130969695,
            2130969696,
            2130969697,
            2130969699,
            2130969749,
            2130969852,
            2130969878,
            2130969899,
            2130969905,
            2130969906
    };
}
