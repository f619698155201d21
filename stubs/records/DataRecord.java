// Stand-in for the page indicator library's animation value type (not served): the empty interface its value records share.
package records;

public interface DataRecord {
}
