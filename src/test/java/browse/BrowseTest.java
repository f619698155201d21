/*
 * Runs user flows over the home list, the filter screen, a design's detail and likes through
 * AppDriver, then checks both the views and the server's own answers. Rows are read by binding a
 * fresh view holder through the list's adapter, so a test must read a row again after a click to
 * see its new state. server() queries the server directly with a token issued for the test user.
 * Tests use it to seed likes before launch and to confirm each like or unlike afterwards. rows,
 * row, rowOf and server are package-visible static helpers that PurchaseTest also uses.
 */
package browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateDetailActivity;
import com.solsaza.vplate.app.activity.VplateMainActivity;
import com.solsaza.vplate.app.activity.VplateMainHomeFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogHelper;
import design.list.DesignAdapter;
import design.list.DesignViewHolder;
import start.AppDriver;

/** Browsing designs from the app's start: the home list and grid, the filter screen, a design's detail, likes. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * A new driver for each test, since JUnit builds a new test instance for each test method.
     */
    private final AppDriver app = new AppDriver(null);

    /** The logged-in user's main screen, reached from the app's start. */
    private VplateMainActivity main() throws Exception {
        // Storing the login before launch makes the app start with the test user signed in; the
        // guest test launches without it.
        app.storeLogin("test@example.com");
        app.launch();
        VplateMainActivity main = (VplateMainActivity) app.next();
        // Waits for the home fragment's first load so the list already holds the server's designs.
        app.waitFor(() -> !main.homeFragment.isLoading);
        return main;
    }

    /** The text of every row of a list, each row bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    static List<String> rows(RecyclerView list) {
        // Unchecked cast so the adapter can be driven with any ViewHolder type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            rows.add(AppDriver.texts(row(list, i)));
        }
        return rows;
    }

    /** Row i of a list as its adapter draws it, with its listeners. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Creates a holder for the row's own view type and binds it, apart from the rows
        // RecyclerView lays out. Clicks on it run the adapter's listeners, but a state change
        // shows only after the row is bound again.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** Index of the first row that shows this text. */
    static int rowOf(RecyclerView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            // Matches by substring and returns the first hit, so the text must be unique among the
            // rows.
            if (rows.get(i).contains(text)) return i;
        }
        // Fails with the text of every row, to show what the list held.
        throw new AssertionError(text + " not in " + rows);
    }

    /** Hands the result the current activity finished with to the activity that started it. */
    private Activity back(Activity to) {
        Activity from = app.current;
        // Only a finishing activity hands back a result, so the current one must already be
        // finishing.
        assertTrue(from.isFinishing());
        // Robolectric matches the starting intent to the request code that `to` used, then calls
        // its onActivityResult with the result code and data that `from` set.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        // The driver then treats the earlier activity as current and runs pending work, so a
        // reload that the result triggers can start.
        app.current = to;
        app.settle();
        return to;
    }

    /** The server's answer to a call by the test user, as JSON text. */
    static String server(AppDriver app, String method, String path) {
        try {
            // Each call gets its own access token from the server, independent of the token the
            // app holds.
            HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Authorization", "Bearer " + app.server.issueTokens("test@example.com")[0]);
            // Reads the whole body as UTF-8; an HTTP error status makes getInputStream throw.
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Rethrown as unchecked so callers, including waitFor conditions, need not handle
            // IOException.
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void homeListsTheServersDesignsNewestFirstAndTheGridKeepsThem() throws Exception {
        VplateMainActivity main = main();
        RecyclerView list = main.findViewById(R.id.design_list);

        List<String> rows = rows(list);
        // The server's four designs, newest first: Product Spin on top and Morning Cafe last, its
        // row showing the text 15s.
        assertEquals(4, rows.size());
        assertTrue(rows.get(0).contains("Product Spin"));
        assertTrue(rows.get(3).contains("Morning Cafe"));
        assertTrue(rows.get(3).contains("15s"));

        // The third header image switches the list to a grid, which must keep the same four
        // designs.
        main.homeFragment.binding.thirdImage.performClick();
        app.settle();

        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(4, list.getAdapter().getItemCount());

        // A grid card likes its design and opens its detail.
        row(list, 1).findViewById(R.id.like_off).performClick();
        app.settle();
        // The server's like list holding Story Sale shows that grid row 1 is Story Sale.
        assertTrue(server(app, "GET", "like").contains("Story Sale"));
        // Row 1 is bound again to read the liked state that the click produced.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.like_on).getVisibility());
        row(list, 1).performClick();
        VplateDetailActivity detail = (VplateDetailActivity) app.next();
        // Clicking the card opens the detail for that design's id.
        assertEquals("d00000000000000000000003", detail.designId);
    }

    @Test
    public void filterScreenNarrowsTheHomeListFromTheServer() throws Exception {
        // Liking Morning Cafe's design on the server before launch gives it the most likes for the
        // sort chosen below.
        server(app, "PUT", "like/d00000000000000000000001");
        VplateMainActivity main = main();
        // The first header image opens the filter screen.
        main.homeFragment.binding.firstImage.performClick();
        VplateMainHomeFilterActivity filter = (VplateMainHomeFilterActivity) app.next();

        // Picks the second ratio option and the second sort option; the chosen filters then show
        // as text in selectedFilter.
        filter.binding.filterRatio.itemViews.get(1).binding.titleText.performClick();
        filter.binding.filterSort.itemViews.get(1).binding.titleText.performClick();
        assertTrue(AppDriver.texts(filter.binding.selectedFilter).length() > 0);
        // The title label applies the filters and finishes the screen; back() delivers its result
        // to the main screen.
        filter.titleBinding.label.performClick();
        back(main);

        // Ratio 1 only, most liked first.
        RecyclerView list = main.findViewById(R.id.design_list);
        // The reload from the server leaves two designs, with the liked Morning Cafe ahead of
        // Product Spin.
        assertTrue(app.waitFor(() -> list.getAdapter().getItemCount() == 2));
        List<String> rows = rows(list);
        assertTrue(rows.get(0).contains("Morning Cafe"));
        assertTrue(rows.get(1).contains("Product Spin"));

        // The filter screen opens with the chosen ratio, and its reset brings every design back.
        main.homeFragment.binding.firstImage.performClick();
        filter = (VplateMainHomeFilterActivity) app.next();
        // Reopening the filter screen keeps the second ratio option checked.
        assertTrue(filter.binding.filterRatio.itemViews.get(1).isChecked());
        // The trailing icon resets the filters before they are applied, so the list returns to all
        // four designs.
        filter.titleBinding.trailingIcon.performClick();
        filter.titleBinding.label.performClick();
        back(main);
        assertTrue(app.waitFor(() -> list.getAdapter().getItemCount() == 4));
    }

    @Test
    public void designDetailShowsTheDesignAndItsLikeFromTheServer() throws Exception {
        // Grand Opening's design is liked on the server before launch, so its detail must open in
        // the liked state.
        server(app, "PUT", "like/d00000000000000000000002");
        VplateMainActivity main = main();
        RecyclerView list = main.findViewById(R.id.design_list);

        row(list, rowOf(list, "Grand Opening")).performClick();
        VplateDetailActivity detail = (VplateDetailActivity) app.next();
        // The detail loads its design asynchronously after the screen opens.
        app.waitFor(() -> detail.isDesignLoaded);

        String screen = AppDriver.texts(detail.getWindow().getDecorView());
        assertTrue(screen, screen.contains("Grand Opening"));
        assertTrue(screen.contains("Studio Two"));
        // sceneIcon2 is the liked icon and sceneIcon1 the unliked one, as the like and unlike test
        // below shows.
        assertEquals(View.VISIBLE, detail.binding.sceneIcon2.getVisibility());
        assertEquals(View.GONE, detail.binding.sceneIcon1.getVisibility());
        // The first hint fills in after the design, so the test waits for it.
        assertTrue(app.waitFor(() -> detail.binding.sceneHint1.getText().length() > 0));

        // The per-design plan's description opens under the membership block.
        detail.binding.sceneFooterLayout.performClick();
        // Clicking the footer layout shows the second hint with the plan's description.
        assertEquals(View.VISIBLE, detail.binding.sceneHint2.getVisibility());
        assertEquals("Price shown on each design", detail.binding.sceneHint2.getText().toString());
    }

    @Test
    public void guestLikeAsksForLoginAndTheLikesTabShowsTheLoginPrompt() throws Exception {
        // Launching without a stored login makes the user a guest, who still gets all four
        // designs.
        app.launch();
        VplateMainActivity main = (VplateMainActivity) app.next();
        RecyclerView list = main.findViewById(R.id.design_list);
        assertTrue(app.waitFor(() -> list.getAdapter().getItemCount() == 4));

        row(list, 0).findViewById(R.id.like_off).performClick();
        app.settle();
        // A guest's like opens a dialog instead of calling the server; its text holds the
        // localized guest message.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(AppDriver.texts(prompt.getWindow().getDecorView()).contains(main.getLocalizedString(R.string.vplate_guest_dialog_main)));

        // The dialog is closed through DialogHelper's static noticeDialog before switching to the
        // likes tab.
        DialogHelper.noticeDialog.binding.cancelButton.performClick();
        main.findViewById(R.id.navigation_like).performClick();
        app.settle();
        // For a guest the likes tab shows the login prompt and hides the list.
        assertEquals(View.VISIBLE, main.likeList.binding.likeNeedLogin.getVisibility());
        assertEquals(View.GONE, main.likeList.binding.likeList.getVisibility());
    }

    @Test
    public void likeFromTheHomeCardIsListedInTheLikesTabAndUnlikedThere() throws Exception {
        VplateMainActivity main = main();
        RecyclerView list = main.findViewById(R.id.design_list);

        // Liking from a home card saves the like on the server and shows a toast; the test does
        // not check its wording.
        row(list, rowOf(list, "Story Sale")).findViewById(R.id.like_off).performClick();
        app.settle();
        assertTrue(server(app, "GET", "like").contains("Story Sale"));
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);

        main.findViewById(R.id.navigation_like).performClick();
        app.settle();
        RecyclerView likes = main.likeList.binding.likeList;
        // The likes tab loads from the server asynchronously and lists the one liked design.
        assertTrue(app.waitFor(() -> likes.getAdapter().getItemCount() == 1));
        assertTrue(rows(likes).get(0).contains("Story Sale"));

        // Unliking in the likes tab removes the row and the server's like, and leaves the empty
        // view showing.
        row(likes, 0).findViewById(R.id.like_on).performClick();
        assertTrue(app.waitFor(() -> likes.getAdapter().getItemCount() == 0));
        assertFalse(server(app, "GET", "like").contains("Story Sale"));
        assertEquals(View.VISIBLE, main.likeList.binding.likeNoList.getVisibility());
    }

    @Test
    public void likeAndUnlikeOnTheDetailScreenChangeTheServersLike() throws Exception {
        VplateMainActivity main = main();
        RecyclerView list = main.findViewById(R.id.design_list);
        row(list, rowOf(list, "Morning Cafe")).performClick();
        VplateDetailActivity detail = (VplateDetailActivity) app.next();

        // sceneIcon1, the unliked icon, likes the design; the server then answers SUCCESS for it
        // and the liked icon shows.
        detail.binding.sceneIcon1.performClick();
        app.settle();
        assertTrue(server(app, "GET", "like/d00000000000000000000001").contains("SUCCESS"));
        assertEquals(View.VISIBLE, detail.binding.sceneIcon2.getVisibility());

        // Back on the home list, its card shows the like made on the detail screen.
        detail.onBackPressed();
        back(main);
        // The home card, bound again, shows the like made on the detail screen.
        assertEquals(View.VISIBLE, row(list, rowOf(list, "Morning Cafe")).findViewById(R.id.like_on).getVisibility());
        row(list, rowOf(list, "Morning Cafe")).performClick();
        detail = (VplateDetailActivity) app.next();
        app.settle();

        // Unliking through sceneIcon2 makes the server answer LIKE_NOT_FOUND and brings back the
        // unliked icon.
        detail.binding.sceneIcon2.performClick();
        app.settle();
        assertTrue(server(app, "GET", "like/d00000000000000000000001").contains("LIKE_NOT_FOUND"));
        assertEquals(View.VISIBLE, detail.binding.sceneIcon1.getVisibility());
    }

    @Test
    public void aHomeCardWhoseCoverFailsToLoadStopsItsSpinner() throws Exception {
        VplateMainActivity main = main();
        RecyclerView list = main.findViewById(R.id.design_list);
        DesignAdapter adapter = (DesignAdapter) list.getAdapter();
        // Points the first card's cover at a file that fails to load, then rebinds that card.
        adapter.items.get(0).design.temThumbnail = app.server.baseUrl() + "files/missing.png";
        adapter.notifyItemChanged(0);
        app.settle();

        // Unlike row(), this reads the holder that RecyclerView actually shows, since the image
        // load updates the spinner on that card.
        DesignViewHolder card = (DesignViewHolder) list.findViewHolderForAdapterPosition(0);
        // The failed load must hide the card's progress bar.
        assertTrue(app.waitFor(() -> card.binding.progressBar.getVisibility() == View.GONE));
    }
}
