/*
 * Two public int fields, first and second, both zero until set, marked DataRecord.
 */
package app.model;

import records.DataRecord;

public class IntPair implements DataRecord {
    public int first;
    public int second;
}
