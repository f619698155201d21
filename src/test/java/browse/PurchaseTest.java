/*
 * Covers buying designs, the payment plan and history screens, and the My projects tab for a
 * logged-in user, reusing BrowseTest's row and server helpers. A test may first seed the server
 * over HTTP with invoices, projects or a render status, then launch the app and drive its screens.
 * It checks the outcome both in the views and in the server's answers. Seeding happens before
 * main() launches, so the first load already sees it.
 */
package browse;

import static browse.BrowseTest.row;
import static browse.BrowseTest.rowOf;
import static browse.BrowseTest.rows;
import static browse.BrowseTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateDetailActivity;
import com.solsaza.vplate.app.activity.VplateDetailPurchaseDoneActivity;
import com.solsaza.vplate.app.activity.VplateMainActivity;
import com.solsaza.vplate.app.activity.VplatePaymentPlanActivity;
import com.solsaza.vplate.app.activity.VplateSettingPaymentHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog.DialogHelper;
import app.listener2.MyProjectFragment;
import myproject.ProjectItem;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import start.AppDriver;

/** Buying designs, payment plans and history, and My projects, from the app's start with a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * A new driver for each test instance.
     */
    private final AppDriver app = new AppDriver(null);

    /**
     * Stores the test user's login, launches, and waits for the home list's first load, as
     * BrowseTest does.
     */
    private VplateMainActivity main() throws Exception {
        app.storeLogin("test@example.com");
        app.launch();
        VplateMainActivity main = (VplateMainActivity) app.next();
        app.waitFor(() -> !main.homeFragment.isLoading);
        return main;
    }

    /**
     * Opens the detail of the first row containing the title and waits until both its design and
     * its isReady flag are set, so that a purchase click is handled.
     */
    private VplateDetailActivity detail(VplateMainActivity main, String title) throws Exception {
        RecyclerView list = main.findViewById(R.id.design_list);
        row(list, rowOf(list, title)).performClick();
        VplateDetailActivity detail = (VplateDetailActivity) app.next();
        assertTrue(app.waitFor(() -> detail.isDesignLoaded && detail.isReady));
        return detail;
    }

    /** A call by the test user with a JSON body; returns the "_id" of the result. */
    private String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer " + app.server.issueTokens("test@example.com")[0]);
        c.setRequestProperty("Content-Type", "application/json");
        // setDoOutput must be set before a request body can be written.
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Takes the first "_id" whose value is made of word characters, and returns null when the
        // answer has none.
        Matcher id = Pattern.compile("\"_id\"\\s*:\\s*\"(\\w+)\"").matcher(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        return id.find() ? id.group(1) : null;
    }

    /**
     * Switches to a bottom tab and lets its loading run.
     */
    private void tab(VplateMainActivity main, int id) {
        main.findViewById(id).performClick();
        app.settle();
    }

    @Test
    public void freeDesignBoughtGivesANewProjectListedInMyProjects() throws Exception {
        VplateMainActivity main = main();
        VplateDetailActivity detail = detail(main, "Morning Cafe");

        // For the free design, sceneDuration starts the purchase, which finishes the detail and
        // opens the done screen.
        detail.binding.sceneDuration.performClick();
        VplateDetailPurchaseDoneActivity done = (VplateDetailPurchaseDoneActivity) app.next();

        assertTrue(detail.isFinishing());
        assertEquals("Morning Cafe", done.binding.firstText.getText().toString());
        // The done screen shows the title and the price text free.
        assertEquals("free", done.binding.secondText.getText().toString());
        // The purchase created a project on the server.
        assertTrue(server(app, "GET", "subtemplate").contains("Morning Cafe"));
        // firstButton closes the done screen.
        done.binding.firstButton.performClick();
        assertTrue(done.isFinishing());

        tab(main, R.id.navigation_project);
        RecyclerView projects = main.projectFragment.mainBinding.tab0ProjectList;
        // After its load, the projects list becomes visible with one project.
        assertTrue(app.waitFor(() -> projects.getVisibility() == View.VISIBLE && projects.getAdapter().getItemCount() == 1));
        assertTrue(rows(projects).get(0).contains("Morning Cafe"));
    }

    @Test
    public void paidDesignGoesToTheStoreWhichAnswersUnpaidAndNothingIsBought() throws Exception {
        VplateMainActivity main = main();
        VplateDetailActivity detail = detail(main, "Grand Opening");

        // For a paid design the click goes to the store. The store answers unpaid, so the detail
        // shows the in-app cancel toast, stays open and starts nothing.
        detail.binding.sceneDuration.performClick();
        app.settle();

        assertEquals(detail.getLocalizedString(R.string.vplate_inapp_cancel), ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
        assertNull(shadowOf(detail).peekNextStartedActivity());
        // Neither a project nor an invoice was created on the server.
        assertTrue(server(app, "GET", "subtemplate").contains("SUBTEMPLATE_NOT_FOUND"));
        assertFalse(server(app, "GET", "invoice").contains("_id"));
    }

    @Test
    public void paymentPlansAreListedFromTheServer() throws Exception {
        VplateMainActivity main = main();
        tab(main, R.id.navigation_setting);
        // paymentOffText on the settings tab opens the plan screen.
        main.settings.binding.paymentOffText.performClick();
        VplatePaymentPlanActivity plans = (VplatePaymentPlanActivity) app.next();

        // The server's plans and the store's SKUs load separately, so the test waits for both
        // flags before reading the pager.
        assertTrue(app.waitFor(() -> plans.isPlanLoaded && plans.isSkuLoaded));
        app.settle();
        // One page for each of the server's two plans, Basic and Standard.
        assertEquals(2, plans.binding.tab0ViewPager.getAdapter().getCount());
        String pages = AppDriver.texts(plans.binding.tab0ViewPager);
        assertTrue(pages, pages.contains("Basic"));
        assertTrue(pages.contains("Standard"));
        assertTrue(pages.contains("For small teams"));
    }

    @Test
    public void paymentHistoryListsDesignAndPlanInvoices() throws Exception {
        // The inner post creates a design invoice (type 0) for Morning Cafe's design and returns
        // its id, which the outer post approves.
        post("invoice/" + post("invoice", "{\"type\":0,\"designId\":\"d00000000000000000000001\"}") + "/approve", "{}");
        // An approved plan invoice (type 1), for the plans tab.
        post("invoice/" + post("invoice", "{\"type\":1}") + "/approve", "{}");
        VplateMainActivity main = main();
        tab(main, R.id.navigation_setting);
        main.settings.binding.loginPaymentHistoryLayout.performClick();
        VplateSettingPaymentHistoryActivity history = (VplateSettingPaymentHistoryActivity) app.next();

        RecyclerView designs = history.binding.tab0RecyclerView;
        // The adapter is set once the history has loaded.
        assertTrue(app.waitFor(() -> designs.getAdapter() != null));
        // Tab 0 lists only the design invoice.
        assertEquals(1, designs.getAdapter().getItemCount());
        assertTrue(rows(designs).get(0).contains("Morning Cafe"));
        assertTrue(rows(designs).get(0).contains("free"));
        // Selecting tab 1 shows its layout, which lists only the plan invoice.
        history.binding.tabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, history.binding.tab1Layout.getVisibility());
        RecyclerView plans = history.binding.tab1RecyclerView;
        assertEquals(1, plans.getAdapter().getItemCount());
        assertTrue(rows(plans).get(0).contains("Basic monthly"));
    }

    @Test
    public void paymentHistoryWithoutInvoicesShowsBothEmptyViews() throws Exception {
        VplateMainActivity main = main();
        tab(main, R.id.navigation_setting);
        main.settings.binding.loginPaymentHistoryLayout.performClick();
        VplateSettingPaymentHistoryActivity history = (VplateSettingPaymentHistoryActivity) app.next();

        // A set adapter marks the end of loading; with no invoices, both tabs show their empty
        // views and the design list is hidden.
        assertTrue(app.waitFor(() -> history.binding.tab0RecyclerView.getAdapter() != null));
        assertEquals(View.VISIBLE, history.binding.tab0NoList.getVisibility());
        assertEquals(View.VISIBLE, history.binding.tab1NoList.getVisibility());
        assertEquals(View.GONE, history.binding.tab0RecyclerView.getVisibility());
    }

    @Test
    public void projectSelectedAndDeletedInMyProjectsIsGoneFromTheServer() throws Exception {
        // Starts a project for Story Sale's design on the server before launch.
        post("subtemplate", "{\"designId\":\"d00000000000000000000003\"}");
        VplateMainActivity main = main();
        tab(main, R.id.navigation_project);
        MyProjectFragment page = main.projectFragment;
        assertTrue(app.waitFor(() -> page.mainBinding.tab0ProjectList.getAdapter().getItemCount() == 1));

        // A project being worked on is under "working", not under "completed".
        page.mainBinding.tabs.getTabAt(2).select();
        // Tab 2 has no project to list.
        assertEquals(View.VISIBLE, page.mainBinding.tab2ProjectNoList.getVisibility());
        page.mainBinding.tabs.getTabAt(1).select();
        // Tab 1 lists the Story Sale project.
        assertEquals(View.VISIBLE, page.mainBinding.tab1Layout.getVisibility());
        RecyclerView projects = page.mainBinding.tab1ProjectList;
        assertTrue(rows(projects).get(0).contains("Story Sale"));

        // After valueText is clicked, a row click selects that row, as countText showing 1
        // confirms.
        page.myProjectBinding.valueText.performClick();
        row(projects, 0).performClick();
        assertEquals("1", page.myProjectBinding.countText.getText().toString());
        // nameText asks for the delete, and the message dialog's OK confirms it.
        page.myProjectBinding.nameText.performClick();
        DialogHelper.messageDialog.binding.okButton.performClick();

        // Polls server() until the project is gone; then the lists of tabs 0 and 1 give way to
        // their empty views.
        assertTrue(app.waitFor(() -> server(app, "GET", "subtemplate").contains("SUBTEMPLATE_NOT_FOUND")));
        assertTrue(app.waitFor(() -> page.mainBinding.tab1ProjectNoList.getVisibility() == View.VISIBLE
                && page.mainBinding.tab0ProjectNoList.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, projects.getVisibility());
    }

    @Test
    public void twoProjectsDeletedAfterTheAccessTokenExpiredAreBothGoneFromTheServer() throws Exception {
        // Two projects, Story Sale and Morning Cafe, created before launch.
        post("subtemplate", "{\"designId\":\"d00000000000000000000003\"}");
        post("subtemplate", "{\"designId\":\"d00000000000000000000001\"}");
        VplateMainActivity main = main();
        tab(main, R.id.navigation_project);
        MyProjectFragment page = main.projectFragment;
        assertTrue(app.waitFor(() -> page.mainBinding.tab0ProjectList.getAdapter().getItemCount() == 2));
        // Expiring the tokens after the list has loaded makes both deletes start with an expired
        // access token.
        app.server.expireAccessTokens();

        page.myProjectBinding.valueText.performClick();
        row(page.mainBinding.tab0ProjectList, 0).performClick();
        row(page.mainBinding.tab0ProjectList, 1).performClick();
        // Both rows are selected before the delete.
        assertEquals("2", page.myProjectBinding.countText.getText().toString());
        page.myProjectBinding.nameText.performClick();
        DialogHelper.messageDialog.binding.okButton.performClick();

        // Each delete is repeated with its own project once the token is refreshed.
        assertTrue(app.waitFor(() -> server(app, "GET", "subtemplate").contains("SUBTEMPLATE_NOT_FOUND")));
    }

    @Test
    public void aRenderFinishedBetweenTwoPollsReachesFullProgressInMyProjects() throws Exception {
        // The new project's id, used in the status path.
        String id = post("subtemplate", "{\"designId\":\"d00000000000000000000003\"}");
        // Sets the project's status to 1 with a PATCH through OkHttp; the response is closed
        // unread.
        new OkHttpClient().newCall(new Request.Builder().url(app.server.baseUrl() + "subtemplate/" + id + "/status")
                .header("Authorization", "Bearer " + app.server.issueTokens("test@example.com")[0])
                .patch(RequestBody.create(MediaType.get("application/json"), "{\"status\":1}")).build()).execute().close();
        // The server then reports the render as finished.
        app.server.finishRenders();
        VplateMainActivity main = main();
        tab(main, R.id.navigation_project);
        MyProjectFragment.ProjectSection section = main.projectFragment.sections.get(0);
        // Waits until the first section holds the one project.
        assertTrue(app.waitFor(() -> section.items.size() == 1));

        // The row last read 0 and the server now reports the render done: the next poll takes 100.
        ProjectItem item = section.items.get(0);
        // The progress the row last read is still 0.
        assertEquals(0, item.project.renderProgress);
        // Gives the item a new observer for this section, then posts its poll task to the item's
        // handler to run one poll by hand.
        item.observer = new MyProjectFragment.ProgressObserverImpl(section);
        item.handler.post(item.pollTask);
        // That single poll must take the progress straight to 100.
        assertTrue(app.waitFor(() -> item.project.renderProgress == 100));
    }
}
