/*
 * A single public int field, first, marked DataRecord and zero until set.
 */
package app.model;

import records.DataRecord;

public class IntValue implements DataRecord {
    public int first;
}
