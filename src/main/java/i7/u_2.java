/*
 * Migration step adding a payload_encoding text column to events; existing rows get NULL there.
 */
package i7;

import android.database.sqlite.SQLiteDatabase;

public final class u_2 implements x_2.a_2 {
	public static final u_2 a = new u_2();

	@Override
	public final void a(SQLiteDatabase db) {
		db.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
	}
}
