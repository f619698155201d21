/*
 * Two public ints, first and second, marked DataRecord; same fields as IntPair.
 */
package app.model;

import records.DataRecord;

public class IntPairBase implements DataRecord {
    public int first;
    public int second;
}
