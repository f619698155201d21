/*
 * Three constant arrays of resource attribute ids, holding two, four and seven entries, each
 * listed literally rather than computed.
 */
package app.resources.ids;

public final class ResourceIdArrays
{
    public static final int[] pairAttrIds = {2130969648, 2130969649};

    public static final int[] quadAttrIds = {2130969830, 2130969831, 2130969832, 2130969833};

    public static final int[] septAttrIds = {
            2130969650,
            2130969651,
            2130969652,
            2130969653,
            2130969654,
            2130969655,
            2130969656
    };
}
