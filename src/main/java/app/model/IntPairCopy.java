/*
 * Another two-int DataRecord with first and second, the same fields as IntPair.
 */
package app.model;

import records.DataRecord;

public class IntPairCopy implements DataRecord {
    public int first;
    public int second;
}
