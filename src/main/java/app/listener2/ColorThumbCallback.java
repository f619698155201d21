package app.listener2;

import android.content.Intent;

import com.solsaza.vplate.app.activity.VplateEditorActivity;
import com.solsaza.vplate.app.activity.VplateEditorColorChangeActivity;
import com.solsaza.vplate.app.component.VplateColorChangeDialogLayoutView;

/**
 * A colour row of the editor's colour dialog: opens the colour screen on that colour's tab.
 * The colours are bare hex strings ("FFAA00") or null for a colour the template lacks.
 */
public class ColorThumbCallback implements VplateColorChangeDialogLayoutView.ColorChangeListener {
    /** Request code of the colour screen; the editor reloads the project on its OK. */
    public static final int REQUEST_CODE = 20001;

    public final VplateEditorActivity activity;
    public final String mainColor;
    public final String subColor;
    public final String textColor;

    public ColorThumbCallback(VplateEditorActivity activity, String mainColor, String subColor, String textColor) {
        this.activity = activity;
        this.mainColor = mainColor;
        this.subColor = subColor;
        this.textColor = textColor;
    }

    public static void open(VplateEditorActivity activity, String main, String sub, String text, String tab) {
        Intent intent = new Intent(activity, VplateEditorColorChangeActivity.class);
        intent.putExtra("ProjectId", activity.projectId);
        intent.putExtra("EditorPreviewFrame", activity.binding.sourceNavigatorView.getSelectedSceneIndex());
        intent.putExtra("EditorColorMain", main);
        intent.putExtra("EditorColorSub", sub);
        intent.putExtra("EditorColorText", text);
        intent.putExtra("EditorColorSelectTab", tab);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onMainColorClick() {
        open(activity, mainColor, subColor, textColor, "EditorColorMain");
    }

    @Override
    public void onSubColorClick() {
        open(activity, mainColor, subColor, textColor, "EditorColorSub");
    }

    @Override
    public void onTextColorClick() {
        open(activity, mainColor, subColor, textColor, "EditorColorText");
    }
}
