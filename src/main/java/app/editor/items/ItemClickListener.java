/*
 * Handles taps on one editor card or on its source logo. Code 0 returns the item's URL as the
 * activity result and closes the activity held by the callback; codes 1, 2 and 3 pass the item's
 * caption to the callback's onItemSelected. The callback is read from the adapter at click time,
 * not at construction, so replacing the adapter's callback affects listeners already attached.
 */
package app.editor.items;

import android.content.Intent;
import android.view.View;

import app.listener2.FreeImageItemListener;

public final class ItemClickListener implements View.OnClickListener {
    // 0: the image itself was picked, 1..3: one of the source logos was tapped
    public final int type;
    public final EditorAdapter adapter;
    public final EditorItem item;

    public ItemClickListener(EditorAdapter editorAdapter, EditorItem editorItem, int i) {
        this.type = i;
        this.adapter = editorAdapter;
        this.item = editorItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EditorAdapter editorAdapter = this.adapter;
                EditorItem item = this.item;
                EditorAdapter.EditorCallback callback = editorAdapter.callback;
                // With no callback the click does nothing. The callback must be a
                // FreeImageItemListener, or the cast throws ClassCastException.
                if (callback != null) {
                    FreeImageItemListener cb = (FreeImageItemListener) callback;
                    Intent resultIntent = new Intent();
                    // The result carries the chosen URL under the "EditorUrl" key, and -1 is the
                    // value of Activity.RESULT_OK.
                    resultIntent.putExtra("EditorUrl", item.editorUrl);
                    cb.activity.setResult(-1, resultIntent);
                    // setResult comes before finish so the result is in place when the activity
                    // closes.
                    cb.activity.finish();
                    return;
                }
                return;
            case 1:
                EditorAdapter editorAdapter2 = this.adapter;
                EditorItem item2 = this.item;
                EditorAdapter.EditorCallback callback2 = editorAdapter2.callback;
                if (callback2 != null) {
                    ((FreeImageItemListener) callback2).onItemSelected(item2.caption);
                    return;
                }
                return;
            case 2:
                EditorAdapter editorAdapter3 = this.adapter;
                EditorItem item3 = this.item;
                EditorAdapter.EditorCallback callback3 = editorAdapter3.callback;
                if (callback3 != null) {
                    ((FreeImageItemListener) callback3).onItemSelected(item3.caption);
                    return;
                }
                return;
            // Code 3 and any other code land here and act exactly like codes 1 and 2; the three
            // logo cases differ only in which logo was tapped, not in what they do.
            default:
                EditorAdapter editorAdapter4 = this.adapter;
                EditorItem item4 = this.item;
                EditorAdapter.EditorCallback callback4 = editorAdapter4.callback;
                if (callback4 != null) {
                    ((FreeImageItemListener) callback4).onItemSelected(item4.caption);
                    return;
                }
                return;
        }
    }
}
