/*
 * An EditText that handles the Back key before the input method does. When a listener is set, it
 * clears focus on the source editor's text field and makes the editor fragment process the text
 * change, then lets normal Back handling go on.
 */
package com.solsaza.vplate.app.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import app.editor.SourceEditorFragment;
import app.editor.SourceViewBackPressedListener;

@SuppressLint("AppCompatCustomView")
public class VplateEditorSourceEditTextView extends EditText {
    public EditorBackListener listener;
    public interface EditorBackListener {
    }

    public VplateEditorSourceEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(EditorBackListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Acting on key-down only, not on key-up, keeps one press of Back from running the block
        // twice.
        if(keyCode == KeyEvent.KEYCODE_BACK ) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                EditorBackListener backListener = this.listener;
                if (backListener != null) {
                    // Assumes the listener is a SourceSelectionListener whose target is a
                    // SourceViewBackPressedListener. Any other type throws ClassCastException here.
                    VplateEditorSourceView.BackPressedListener sourceListener = ((VplateEditorSourceView.SourceSelectionListener) backListener).target;
                    if (sourceListener != null) {
                        SourceViewBackPressedListener editorListener = (SourceViewBackPressedListener) sourceListener;
                        // Set before focus is cleared, so any code that reacts to the focus loss
                        // already sees it as false.
                        SourceEditorFragment.delayKeyboardHide = false;
                        editorListener.fragment.binding.sourceView.getEditText().clearFocus();
                        editorListener.fragment.notifyTextChanged();
                    }
                }
            }
        }

        // The event is not consumed; the default pre-IME handling still runs after the editor has
        // been updated.
        return super.onKeyPreIme(keyCode, event);
    }
}
