/*
 * Routes confirm-dialog and editing callbacks to one of several owners. onConfirmed starts phone
 * authentication for either login redirect, closes the home filter screen, starts login from the
 * payment plan, or dismisses a tutorial dialog. updateSourceItem writes an edited source value
 * into the editor's shared update request and reloads the project.
 */
package app.listener2;

import android.app.Dialog;
import android.content.Intent;

import com.solsaza.vplate.app.activity.VplateEditorActivity;
import com.solsaza.vplate.app.activity.VplateEditorSourceNavigatorListener;
import com.solsaza.vplate.app.activity.VplateLoginPhoneAuthActivity;
import com.solsaza.vplate.app.activity.VplateMainHomeFilterActivity;
import com.solsaza.vplate.app.component.SourceNavigatorListener;
import com.solsaza.vplate.app.component.VplateEditorSceneNavigatorView;
import com.solsaza.vplate.app.component.VplateEditorSourceNavigatorView;

import app.dialog.DialogHelper;
import app.editor.SourceEditorFragment;
import app.editor.SourcePagerAdapter;
import app.payment.PaymentPlanFragment;
import app.scene.SceneThumbnailAdapter;
import app.tutorial.EditTutorial;
import app.tutorial.HomeTutorial;


/**
 * Single adapter for many callback interfaces; {@code kind}, set by the constructor
 * from the target's type, selects what each callback does with the target.
 */
public final class TypedCallbackAdapter
        implements
            DialogHelper.ConfirmCallback,
            SourceEditorFragment.OnEditedListener,
            SceneThumbnailAdapter.ItemListener {

    /**
     * The constructor overload sets kind, and each callback casts target by kind. If the target's class does not match the branch a kind reaches,
     * the cast throws ClassCastException.
     */
    public final int kind;
    /**
     * Typed as Object so one field can hold any constructor argument; kind records which type it
     * is.
     */
    public final Object target;

    public TypedCallbackAdapter(LoginListener.PhoneAuthRedirectCallback f) { kind = 0; target = f; }
    public TypedCallbackAdapter(SecondPhoneAuthRedirectCallback f) { kind = 1; target = f; }
    public TypedCallbackAdapter(VplateMainHomeFilterActivity f) { kind = 2; target = f; }
    public TypedCallbackAdapter(PaymentPlanFragment f) { kind = 4; target = f; }
    public TypedCallbackAdapter(VplateEditorSceneNavigatorView f) { kind = 5; target = f; }
    /**
     * Kind 3 is assigned here even though it is declared after kind 5; kinds follow the target
     * type, not declaration order.
     */
    public TypedCallbackAdapter(SourcePagerAdapter f) { kind = 3; target = f; }
    public TypedCallbackAdapter(EditTutorial f) { kind = 6; target = f; }
    public TypedCallbackAdapter(HomeTutorial f) { kind = 7; target = f; }

    @Override
    public void onConfirmed(Dialog d) {
        switch (kind) {
            case 0: {
                LoginListener.PhoneAuthRedirectCallback cb = (LoginListener.PhoneAuthRedirectCallback) target;
                Intent it = new Intent(cb.outer.activity, VplateLoginPhoneAuthActivity.class);
                // Both redirect kinds start the phone-auth screen with the same extra value 0 for
                // LoginPhoneAuthNextActivity.
                it.putExtra("LoginPhoneAuthNextActivity", 0);
                cb.outer.activity.startActivity(it);
                break;
            }
            case 1: {
                SecondPhoneAuthRedirectCallback cb = (SecondPhoneAuthRedirectCallback) target;
                Intent it = new Intent(cb.outer.activity, VplateLoginPhoneAuthActivity.class);
                it.putExtra("LoginPhoneAuthNextActivity", 0);
                cb.outer.activity.startActivity(it);
                break;
            }
            // The dialog is handed to the static exitActivity together with the filter activity.
            case 2: VplateMainHomeFilterActivity.exitActivity((VplateMainHomeFilterActivity) target, d); break;
            case 4: ((PaymentPlanFragment) target).activity.startLoginActivity(); break;
            case 6: ((EditTutorial) target).dialog.dismiss(); break;
            // Kind 7 reaches this default branch and dismisses the HomeTutorial dialog.
            default: ((HomeTutorial) target).dialog.dismiss(); break;
        }
    }

    public void updateSourceItem(int sceneIdx, int itemIdx, String value) {
        // Valid only for kind 3. Follows the listener chain from the pager adapter to the
        // navigator view to the editor activity, and returns with no change if either listener
        // link is null.
        SourcePagerAdapter spa = (SourcePagerAdapter) target;
        if (spa.listener == null) return;
        VplateEditorSourceNavigatorView nav = ((SourceNavigatorListener) spa.listener).navigatorView;
        if (nav.listener == null) return;
        VplateEditorSourceNavigatorListener vnl = (VplateEditorSourceNavigatorListener) nav.listener;
        // Stores the value at userSource[sceneIdx][itemIdx] in the static update request, then
        // loadProject(null) reloads the project. For example, (1, 2, "Hi") replaces the third item
        // of the second scene; an index outside either list throws IndexOutOfBoundsException.
        VplateEditorActivity.updateRequest.userSource.get(sceneIdx).set(itemIdx, value);
        vnl.activity.loadProject(null);
    }
}
