/*
 * Checks that layouts inflated or bound through DataBindingUtil come back as the app's generated
 * bindings. It tests for the concrete Impl class, view fields identical to the views found by id,
 * and the binding stored on its root. It also covers bindings of included layouts and the error
 * for a view bound under another layout's id.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.solsaza.vplate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's binding path: layout -> DataBindingUtil -> the app's DataBinderMapperImpl -> its binding class. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayerTest {

    /**
     * Inflating through the app theme lets themed attributes in the layouts resolve under
     * Robolectric.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void inflatedLayoutIsBoundToItsViewsById() {
        WaitDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.vplate_dialog_wait, null, false);

        assertTrue(binding instanceof WaitDialogBindingImpl);
        assertSame(binding.getRoot().findViewById(R.id.wait_dialog_message), binding.messageText);
        // getBinding on the root gives back the same binding object, not a new one.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        binding.messageText.setText("saving");
        assertEquals("saving", binding.messageText.getText().toString());
    }

    @Test
    public void plainInflatedViewIsBoundByItsLayoutTag() {
        View view = inflater.inflate(R.layout.vplate_dialog_wait, null, false);

        // The view was inflated without DataBindingUtil, so bind has to work out the layout from
        // the tag on the root view.
        WaitDialogBinding binding = DataBindingUtil.bind(view);

        assertSame(view.findViewById(R.id.wait_dialog_cancel), binding.cancelButton);
    }

    @Test
    public void includedLayoutsGetTheirOwnBindingsRunByTheOuterOne() {
        LoginFormBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.vplate_activity_login_signup, null, false);

        assertNotNull(binding.couponBinding);
        assertSame(binding.couponBinding, DataBindingUtil.getBinding(binding.couponBinding.getRoot()));
        // Running the outer binding's pending work also clears the included binding's work, so
        // neither reports pending bindings.
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        assertFalse(binding.couponBinding.hasPendingBindings());
    }

    @Test
    public void viewOfAnotherLayoutIsRefused() {
        View view = inflater.inflate(R.layout.vplate_dialog_wait, null, false);
        try {
            // Binding the wait dialog's view under the message dialog's layout id must throw
            // IllegalArgumentException, and its message names the expected layout.
            DataBindingUtil.bind(null, view, R.layout.vplate_dialog_message);
            fail("a wait dialog view was bound as a message dialog");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("vplate_dialog_message"));
        }
    }
}
