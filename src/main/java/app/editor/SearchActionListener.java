/*
 * Editor action listener shared by two targets, chosen by the constructor used and recorded in
 * kind. For the source editor fragment, Done hides the keyboard, resets delayKeyboardHide, clears
 * the edit text's focus, then tells the fragment its text changed. For the search bar, Done
 * submits the current keyword to the bar's listener when one is set.
 */
package app.editor;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.solsaza.vplate.app.component.VplateEditorSearchbarView;

import java.util.Objects;

public final class SearchActionListener implements TextView.OnEditorActionListener {
  public final int kind;
  public final Object target;

  public SearchActionListener(SourceEditorFragment fragment) {
    this.kind = 0;
    this.target = fragment;
  }

  public SearchActionListener(VplateEditorSearchbarView searchView) {
    this.kind = 1;
    this.target = searchView;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    // kind 0 means the fragment; any other value means the search bar.
    switch (this.kind) {
      case 0: {
        SourceEditorFragment fragment = (SourceEditorFragment) this.target;
        boolean delayHide = SourceEditorFragment.delayKeyboardHide;
        Objects.requireNonNull(fragment);
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          ((InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                  .hideSoftInputFromWindow(fragment.binding.sourceView.getEditText().getWindowToken(),
                          InputMethodManager.RESULT_UNCHANGED_SHOWN);
          // Reset to match the hidden keyboard; EditorFocusListener sets it again on the next
          // focus gain.
          SourceEditorFragment.delayKeyboardHide = false;
          fragment.binding.sourceView.getEditText().clearFocus();
          fragment.notifyTextChanged();
        }
        // Returns true for every action, even ones other than Done, so the default handling never
        // runs for this field.
        return true;
      }
      default: {
        VplateEditorSearchbarView searchView = (VplateEditorSearchbarView) this.target;
        Objects.requireNonNull(searchView);
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          VplateEditorSearchbarView.KeywordListener keywordListener = searchView.listener;
          // With no listener set, Done submits nothing.
          if (keywordListener != null) {
            keywordListener.onKeywordSubmit(searchView.getKeywoard());
          }
        }
        // Returns false so the default editor action handling still runs after a submit.
        return false;
      }
    }
  }
}
