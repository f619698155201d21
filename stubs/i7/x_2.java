// Stand-in for the data-transport library's schema manager (its runtime is not on the class path): the step its migrations implement and the first schema they build on.
package i7;

import android.database.sqlite.SQLiteDatabase;

public final class x_2 {
    /** The first schema's contexts table, which the later migrations alter. */
    public static final String s =
            "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL)";

    /** One step from a schema version to the next. */
    public interface a_2 {
        void a(SQLiteDatabase db);
    }
}
