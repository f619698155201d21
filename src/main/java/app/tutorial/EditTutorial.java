/*
 * Runs a one-time walkthrough of five messages over the editor screen, shown in a dialog.
 * showTutorialIfNeeded needs all five anchors set and the stored flag unset. It then stores the
 * flag, inflates the overlay, and registers two layout listeners that draw the opening message on
 * firstAnchor once both overlay views are measured. Each tap on the overlay goes to
 * handleStepClick, which uses step to pick the next anchor and message, and after the last one
 * calls the finish callback.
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

public class EditTutorial extends HighlightHelper {
    /**
     * Shared by getInstance, and replaced whenever a different activity asks for it.
     */
    public static EditTutorial instance;

    /**
     * Process-wide singleton. attachActivity keeps only the first activity, so a fresh instance is
     * created whenever a different activity is passed here.
     */
    public static EditTutorial getInstance(final Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new EditTutorial();
        }

        instance.attachActivity(activity);
        return instance;
    }

    /**
     * Set by the two layout listeners; the listener that finds the other flag already set draws
     * the first highlight.
     */
    public boolean firstLayoutDone;
    public boolean secondLayoutDone;

    public View firstAnchor;
    public View secondAnchor;
    public View thirdAnchor;
    public View fourthAnchor;
    public View fifthAnchor;

    /**
     * Selects what the next tap does, from 0 to 4; only handleStepClick advances it.
     */
    public int step = 0;
    public DialogHelper.DialogHolder dialog = new DialogHelper.DialogHolder();

    public final void showTutorialIfNeeded() {
        // Returns early while any anchor is still unset, or once KeyEditTutorial is already true
        // in the Vplate preferences.
        if (firstAnchor == null || secondAnchor == null || thirdAnchor == null || fourthAnchor == null || fifthAnchor == null ||
                activity.getSharedPreferences("Vplate", Context.MODE_PRIVATE).getBoolean("KeyEditTutorial", false)) return;

        // The flag is written before the dialog opens, so leaving midway still counts as shown;
        // apply writes it to disk in the background.
        final SharedPreferences.Editor editor = activity.getSharedPreferences("Vplate", Context.MODE_PRIVATE).edit();
        editor.putBoolean("KeyEditTutorial", true);
        editor.apply();

        final Activity act = this.activity;
        final View firstAnchor = this.firstAnchor;
        final View secondAnchor = this.secondAnchor;
        final View thirdAnchor = this.thirdAnchor;
        final View fourthAnchor = this.fourthAnchor;
        final View fifthAnchor = this.fifthAnchor;
        final TypedCallbackAdapter finishCallback = new TypedCallbackAdapter(this);
        final TutorialBase binding = (TutorialBase) DataBindingUtil.inflate(LayoutInflater.from(act), R.layout.vplate_dialog_tutorial, null, false);
        // The listener gets the second to fifth anchors. Tap one highlights secondAnchor, tap two
        // thirdAnchor, tap three fourthAnchor and tap four fifthAnchor; firstAnchor is used only
        // by the layout listeners.
        binding.rectangleLayout.setOnClickListener(new TutorialStepClickListener(
                this,
                secondAnchor,
                binding,
                thirdAnchor,
                fourthAnchor,
                fifthAnchor,
                finishCallback
        ));

        // the first highlight is drawn once both views have been laid out
        binding.rectangleImage.getViewTreeObserver().addOnGlobalLayoutListener(new EditPrimaryLayoutListener(this, firstAnchor, binding));
        binding.messageText.getViewTreeObserver().addOnGlobalLayoutListener(new EditSecondaryLayoutListener(this, firstAnchor, binding));
        dialog.show(act, -1, false, false, false, binding.getRoot(), null, null, null, null);
    }

    static void handleStepClick(
            final EditTutorial tutorial,
            final View firstAnchor,
            final TutorialBase binding,
            final View secondAnchor,
            final View thirdAnchor,
            final View fourthAnchor,
            final DialogHelper.ConfirmCallback finishCallback
    ) {
        // Each case draws one highlight and advances step. At step 4 the step is left as is and
        // only the finish callback runs, so each later tap calls it again.
        switch (tutorial.step) {
            case 0: {
                // Horizontal 1 centres the text on the anchor, clamped at the left edge, and
                // vertical 0 puts it above the anchor.
                tutorial.showHighlight(
                        firstAnchor,
                        binding.rectangleImage,
                        binding.messageText,
                        R.string.vplate_editor_tutorial_01,
                        1,
                        0
                );

                tutorial.step += 1;
                break;
            }
            case 1: {
                // Horizontal 2 lines up the text's right edge with the anchor's right edge.
                tutorial.showHighlight(
                        secondAnchor,
                        binding.rectangleImage,
                        binding.messageText,
                        R.string.vplate_editor_tutorial_02,
                        2,
                        0
                );

                tutorial.step += 1;
                break;
            }
            case 2: {
                // From here on, vertical 1 puts the text below the anchor.
                tutorial.showHighlight(
                        thirdAnchor,
                        binding.rectangleImage,
                        binding.messageText,
                        R.string.vplate_editor_tutorial_03,
                        1,
                        1
                );

                tutorial.step += 1;
                break;
            }
            case 3: {
                tutorial.showHighlight(
                        fourthAnchor,
                        binding.rectangleImage,
                        binding.messageText,
                        R.string.vplate_editor_tutorial_04,
                        2,
                        1
                );

                tutorial.step += 1;
                break;
            }
            case 4: {
                // A null callback makes the final tap do nothing.
                if (finishCallback != null) {
                    finishCallback.onConfirmed(
                            null
                    );
                }
                break;
            }
        }
    }

}
