// Stand-in for the page indicator library's animation value type (not served): what its value records in app/model are.
package records;

import measure.Measurable;

public interface DataRecord extends Measurable {
}
