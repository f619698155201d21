/*
 * Shows a two-message walkthrough on the home screen, guarded by a stored flag so it appears only
 * once. showTutorialIfNeeded needs both anchors set and KeyHomeTutorial unset. It stores the flag,
 * inflates the overlay into a dialog, and lets the two layout listeners draw the first message on
 * firstAnchor. The first tap moves the highlight to secondAnchor, and the second tap calls the
 * finish callback.
 */
package app.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;

import app.databinding.TutorialBase;

import app.dialog.DialogHelper;

import app.listener2.TypedCallbackAdapter;

public class HomeTutorial extends HighlightHelper {
    public static HomeTutorial instance;

    /**
     * Process-wide singleton, made again when a different activity is passed here (attachActivity
     * keeps only the first one it is given).
     */
    public static HomeTutorial getInstance(final Activity activity) {
        // A new instance starts with step 0 and both layout flags false, so a different activity
        // gets a fresh sequence.
        if (instance == null || instance.activity != activity) {
            instance = new HomeTutorial();
        }

        instance.attachActivity(activity);
        return instance;
    }

    public boolean firstLayoutDone;
    public boolean secondLayoutDone;

    public View firstAnchor;
    public View secondAnchor;

    public int step = 0;
    public DialogHelper.DialogHolder dialog = new DialogHelper.DialogHolder();

    public final void showTutorialIfNeeded() {
        // Skips when either anchor is missing or the tutorial was already shown.
        if (firstAnchor == null || secondAnchor == null ||
                activity.getSharedPreferences("Vplate", Context.MODE_PRIVATE).getBoolean("KeyHomeTutorial", false)) return;

        // Stores the flag before the dialog appears, so leaving midway still counts as shown.
        final SharedPreferences.Editor editor = activity.getSharedPreferences("Vplate", Context.MODE_PRIVATE).edit();
        editor.putBoolean("KeyHomeTutorial", true);
        editor.apply();

        final Activity act = this.activity;
        final View firstAnchor = this.firstAnchor;
        final View secondAnchor = this.secondAnchor;
        final TypedCallbackAdapter callback = new TypedCallbackAdapter(this);
        final TutorialBase binding = (TutorialBase) DataBindingUtil.inflate(LayoutInflater.from(act), R.layout.vplate_dialog_tutorial, null, false);
        // The click listener receives secondAnchor as its anchor.
        binding.rectangleLayout.setOnClickListener(new HomeStepClickListener(this, secondAnchor, binding, callback));

        // the first highlight is drawn once both views have been laid out
        binding.rectangleImage.getViewTreeObserver().addOnGlobalLayoutListener(new HomePrimaryLayoutListener(this, firstAnchor, binding));
        binding.messageText.getViewTreeObserver().addOnGlobalLayoutListener(new HomeSecondaryLayoutListener(this, firstAnchor, binding));
        dialog.show(act, -1, false, false, false, binding.getRoot(), null, null, null, null);
    }

    static void handleStepClick(
            final HomeTutorial tutorial,
            final View firstAnchor,
            final TutorialBase binding,
            final DialogHelper.ConfirmCallback callback
    ) {
        // Step 0 shows the second message left-aligned and above the anchor, then advances. Step 1
        // calls the finish callback and leaves step at 1.
        switch (tutorial.step) {
            case 0: {
                tutorial.showHighlight(
                        firstAnchor,
                        binding.rectangleImage,
                        binding.messageText,
                        R.string.vplate_main_home_tutorial_01,
                        0,
                        0
                );

                tutorial.step += 1;

                break;
            }
            case 1:
                if (callback != null) {
                    callback.onConfirmed(
                            null
                    );
                }
                break;
        }
    }

}
