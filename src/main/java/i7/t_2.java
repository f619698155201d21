/*
 * Migration step that makes extras part of the unique key on transport_contexts.
 */
package i7;

import android.database.sqlite.SQLiteDatabase;

public final class t_2 implements x_2.a_2 {

	public static final t_2 a = new t_2();

	@Override
	public final void a(SQLiteDatabase db) {
		// The column comes first, since the unique index below lists extras.
		db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
		db.execSQL(
			"CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
		db.execSQL("DROP INDEX contexts_backend_priority");
	}
}
