/*
 * Renders one editable source slot of a template as a text, image or video slot, chosen by
 * mediaType. The constructor inflates the data-bound layout, attaches a text watcher and a focus
 * handler to the edit text, reads mediaType from styled attributes and then calls refresh. refresh
 * turns the public state fields into panel visibility, icons, colours and the caption text.
 * setFilled and setPreview call it, but a direct write to another public field shows only after
 * the next refresh. A touch listener on the middle layout clears the edit text's focus and hides
 * the keyboard when a tap lands outside it.
 */
package com.solsaza.vplate.app.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.SourceEditBinding;
import app.editor.SourceViewFocusLostListener;
import app.listener.EditTextFocusHandler;
import app.listener.EditTextWatcher;
import styleable.ButtonViewStyleable;

import com.solsaza.vplate.R;

public class VplateEditorSourceView extends RelativeLayout {



    /**
     * refresh handles 0 (text), 1 (image) and 2 (video); any other value leaves layoutType at -1.
     */
    public int mediaType = 0;
    public boolean filled = false;
    public boolean preview = false;
    /**
     * Used only in the allowance message and as the counter's denominator; nothing in this class
     * stops input at this length.
     */
    public int maxTextLength = 0;
    public int pendingValue = 0;
    public int selectionIndex = 0;
    public int mediaWidth = 0;
    public int mediaHeight = 0;
    /**
     * The video caption truncates this with an int cast, so 12.9 is shown as 12.
     */
    public float duration = 0;

    public static final int TYPE_TEXT = 0;



    public SourceEditBinding binding;

    public interface BackPressedListener{

    }

    /** Hands the edit text's Back press on to the slot's BackPressedListener. */
    public static class SourceSelectionListener implements VplateEditorSourceEditTextView.EditorBackListener {
        /**
         * Holds the listener passed to setOnEditTextBackPressedListener.
         */
        public final BackPressedListener target;

        public SourceSelectionListener(BackPressedListener target) {
            this.target = target;
        }
    }

    public interface FocusLostListener{

    }


    public VplateEditorSourceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // attachToParent is true, so the inflated views become children of this RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_editor_source_view, this, true);

        // The watcher and the focus handler both receive this view itself rather than the edit
        // text.
        binding.sourceEditText.addTextChangedListener(new EditTextWatcher(this));
        binding.sourceEditText.setOnFocusChangeListener(new EditTextFocusHandler(this));

        // load attributes
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, ButtonViewStyleable.EDITOR_SOURCE_VIEW);
        // setTypeArray recycles the array, so it must not be read after this call.
        setTypeArray(a);
    }

    private void setTypeArray(TypedArray a){
        // Index 0 of the EDITOR_SOURCE_VIEW attribute set; a missing attribute gives 0, a text
        // slot.
        mediaType = a.getInt(0, 0);

        refresh();
        // Recycled only after the value has been read.
        a.recycle();
    }

    public final void refresh(){
        binding.topLayout.setVisibility(preview ? GONE : VISIBLE);
        binding.firstPanel.setVisibility(preview ? VISIBLE : GONE);

        // layoutType selects which of the three bottom panels is shown; -1 hides all of them
        int layoutType = -1, resId = 0;
        String msg = "";

        switch(mediaType){
            case TYPE_TEXT:
                msg = String.format(getContext().getString(R.string.vplate_layout_editor_source_view_text_allowlength), maxTextLength);
                layoutType = 2;
                resId = (filled ? R.drawable.vplate_editor_text_g : R.drawable.vplate_editor_text_r);
                // The counter is refreshed only for text slots, so every refresh of a text slot
                // also resets "n/max".
                updateCounter();
                // Filled slots use green #b2c742 and empty ones red #e54948; the divider and the
                // typed text always share the colour.
                binding.divider.setBackgroundColor(Color.parseColor(filled ? "#b2c742" : "#e54948"));
                binding.sourceEditText.setTextColor(Color.parseColor(filled ? "#b2c742" : "#e54948"));
                break;
            case 1:
                msg = String.format(getContext().getString(R.string.vplate_layout_editor_source_view_image), mediaWidth, mediaHeight);
                // A filled image or video slot shows bottomLayout (type 0); an empty one shows
                // secondPanel (type 1).
                layoutType = filled ? 0 : 1;
                resId = (filled ? R.drawable.vplate_editor_image_g : R.drawable.vplate_editor_image_r);
                break;
            case 2:
                msg = String.format(getContext().getString(R.string.vplate_layout_editor_source_view_video), mediaWidth, mediaHeight, (int)duration);
                layoutType = filled ? 0 : 1;
                resId = (filled ? R.drawable.vplate_editor_video_g : R.drawable.vplate_editor_video_r);
                break;
        }


        // The same icon resource goes on all four images.
        for(ImageView iv : new ImageView[]{binding.secondImage, binding.thirdImage, binding.fourthImage, binding.fifthImage}){
            iv.setImageDrawable(getResources().getDrawable(resId));
        }

        binding.bottomLayout.setVisibility(layoutType == 0 ? VISIBLE : GONE);
        binding.secondPanel.setVisibility(layoutType == 1 ? VISIBLE : GONE);
        binding.actionsLayout.setVisibility(layoutType == 2 ? VISIBLE : GONE);

        // Both captions get the same message, so whichever panel is visible shows it.
        binding.firstText.setText(msg);
        binding.secondText.setText(msg);
    }

    public final void updateCounter(){
        // The numerator is the current text length, for example 7 characters with maxTextLength 20
        // shows "7/20".
        binding.thirdText.setText(binding.sourceEditText.length() + "/" + maxTextLength);
    }

    public View getEditLayout(){
        return binding.topLayout;
    }

    public VplateEditorSourceEditTextView getEditText(){
        return binding.sourceEditText;
    }

    public ImageView getImgEdit(){
        return binding.firstImage;
    }

    public void setFilled(boolean filled){
        this.filled = filled;

        refresh();
    }

    public void setOnEditTextBackPressedListener(BackPressedListener listener){
        // The listener is wrapped even when it is null.
        binding.sourceEditText.setData(new SourceSelectionListener(listener));
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setOnEditTextListener(FocusLostListener listener){
        // Replaces any touch listener set on middleLayout before.
        binding.middleLayout.setOnTouchListener(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (binding.sourceEditText.isFocused()) {
                        Rect outRect = new Rect();
                        binding.sourceEditText.getGlobalVisibleRect(outRect);

                        // The tap's raw coordinates are tested against the edit text's global
                        // visible rectangle; a tap inside it keeps focus.
                        if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                            binding.sourceEditText.clearFocus();
                            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            // Uses the window token of the touched view to close the keyboard.
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                            // A non-null listener must be a SourceViewFocusLostListener, or this
                            // cast throws ClassCastException.
                            if(listener != null){
                                ((SourceViewFocusLostListener)listener).fragment.notifyTextChanged();
                            }
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so middleLayout's children and
                // default handling still receive it.
                return false;
            }
        });
    }

    public void setPreview(boolean preview){
        this.preview = preview;

        refresh();
    }

}
