/*
 * Three public int fields, first, second and third, marked DataRecord.
 */
package app.model;

import records.DataRecord;

public class IntTriple implements DataRecord {
    public int first;
    public int second;
    public int third;
}
