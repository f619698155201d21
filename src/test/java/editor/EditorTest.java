/*
 * Drives the app from its launcher start into the editor and checks each edit twice: on the screen
 * and in the project the test server holds, read back over HTTP through project() and slot(). The
 * shared `editor` field is set by openEditor or openVideoProjectFromMyProjects, so one of them
 * runs before any helper that reads it. Each new screen is taken with app.next(), and returnResult
 * hands a finished screen's result back to the screen below it, in stack order. Media checks run
 * the external ffmpeg and ffprobe tools through run() on files downloaded from the server.
 * Retriever metadata and frames are registered by hand under the exact paths the app reads.
 */
package editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solsaza.vplate.R;
import com.solsaza.vplate.app.activity.VplateDetailActivity;
import com.solsaza.vplate.app.activity.VplateEditorActivity;
import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeActivity;
import com.solsaza.vplate.app.activity.VplateEditorColorChangeActivity;
import com.solsaza.vplate.app.activity.VplateEditorEditVideoCropActivity;
import com.solsaza.vplate.app.activity.VplateEditorEditVideoTrimActivity;
import com.solsaza.vplate.app.activity.VplateEditorBackgroundMusicChangeFilterActivity;
import com.solsaza.vplate.app.activity.VplateEditorFreeImageActivity;
import com.solsaza.vplate.app.activity.VplateEditorFreeImageFilterActivity;
import com.solsaza.vplate.app.activity.VplateEditorFreeVideoActivity;
import com.solsaza.vplate.app.activity.VplateEditorPreviewActivity;
import com.solsaza.vplate.app.activity.VplateEditorRenderStartActivity;
import com.solsaza.vplate.app.activity.VplateMainActivity;
import com.solsaza.vplate.app.activity.VplateResultActivity;
import com.solsaza.vplate.app.activity.VplateEditorEditImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.dialog.DialogHelper;
import app.editor.SourceEditorFragment;
import app.editor.freevideo.TrimItem;
import app.editor.freevideo.TrimItemViewHolder;
import app.editor.items.EditorItem;
import app.editor.items.EditorViewHolder;
import app.media.storage.MediaFileStorage;
import app.music.MusicPickerAdapter;
import myproject.ProjectViewHolder;
import start.AppDriver;

/** The editor, reached from the app's start: a logged-in user makes a project of the free design "Story Sale". */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * The path comes from the "ffmpeg.path" system property, else "ffmpeg" is looked up on the
     * PATH by ProcessBuilder; FFPROBE swaps only a trailing "ffmpeg", so "/opt/bin/ffmpeg" becomes
     * "/opt/bin/ffprobe", while a path that ends otherwise stays as it is.
     */
    private static final String FFMPEG = System.getProperty("ffmpeg.path", "ffmpeg");
    private static final String FFPROBE = FFMPEG.replaceFirst("ffmpeg$", "ffprobe");

    private final AppDriver app = new AppDriver(null);
    /**
     * Set by openEditor or openVideoProjectFromMyProjects; page, project, slot and typeText all
     * read it.
     */
    private VplateEditorActivity editor;

    /** Start logged in, open "Story Sale" (free: one scene, an image slot then a text slot) and make a project of it. */
    private void openEditor() throws Exception {
        openEditor("Story Sale");
    }

    private void openEditor(String design) throws Exception {
        // The login is stored before launch, so the app starts as the logged-in test user.
        app.storeLogin("test@example.com");
        app.launch();
        RecyclerView designs = app.next().findViewById(R.id.design_list);
        // Each poll either finds the row among the rows already laid out or scrolls 100 px
        // further, because row() only sees attached children.
        assertTrue(app.waitFor(() -> {
            if (row(designs, design) != null) return true;
            designs.scrollBy(0, 100); // down the list until its row shows
            return false;
        }));
        row(designs, design).performClick();
        VplateDetailActivity detail = (VplateDetailActivity) app.next();
        // The subtitle is tapped only once the detail screen reports its design loaded.
        assertTrue(app.waitFor(() -> detail.isDesignLoaded));
        detail.binding.sceneSubtitle.performClick();
        editor = (VplateEditorActivity) app.next();
        // The editor counts as ready once its progress overlay is gone.
        assertTrue(app.waitFor(() -> editor.binding.progressBarLayout.getVisibility() == View.GONE));
    }

    /** Taps entry `position` of the select-list dialog now showing. */
    private void choose(int position) {
        // The dialog's ListView is found by searching its decor view; the item view is built from
        // the adapter so performItemClick has a view to pass, and the position also serves as the
        // id.
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        app.settle();
    }

    /**
     * Depth-first and pre-order: the root itself is returned if it matches, else the first match
     * among its descendants, else null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Hands the result the finished screen set back to the screen that started it, as the system does. */
    private void returnResult(Activity from, Activity to) {
        // Waits for `from` to finish, then delivers its result code and data with its own start
        // intent as the request, and points app.current at `to` so that later driver calls act on
        // it.
        assertTrue(app.waitFor(from::isFinishing));
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        app.current = to;
        app.settle();
    }

    /**
     * Only attached children are searched, so a row that is not laid out yet gives null.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The project as the server holds it. */
    private JsonObject project() {
        // The IOException is rethrown unchecked so that project() can be called inside waitFor
        // lambdas, which cannot throw checked exceptions.
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(app.server.baseUrl() + "subtemplate/" + editor.projectId).openConnection();
            // The first token that the server issues for the test user is sent as the bearer
            // token.
            http.setRequestProperty("Authorization", "Bearer " + app.server.issueTokens("test@example.com")[0]);
            try (InputStream in = http.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("result");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private String slot(int scene, int source) {
        // "sources" holds one array per scene with one entry per slot; in "Story Sale", slot(0, 1)
        // is the text slot. A JSON null becomes Java null, so an empty slot compares equal to
        // null.
        JsonElement value = project().getAsJsonArray("sources").get(scene).getAsJsonArray().get(source);
        return value.isJsonNull() ? null : value.getAsString();
    }

    private SourceEditorFragment page(int flatIndex) {
        // Pages are indexed across all scenes in one flat run; for one-scene "Story Sale", 0 is
        // the image page and 1 the text page.
        return editor.binding.sourceNavigatorView.pagerAdapter.fragments.get(flatIndex);
    }

    /** Goes to the text slot (the second page), types and presses the keyboard's done. */
    private void typeText(String text) {
        // The next arrow first moves to the text page, so the field that is edited belongs to the
        // current page.
        editor.binding.sourceNavigatorView.binding.sourceNext.performClick();
        app.settle();
        EditText field = page(1).binding.sourceView.getEditText();
        field.setText(text);
        // The done action is what asks for the save; callers then poll the server for the text.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /** Taps the image slot, picks "gallery" and answers the pick with a small PNG; the crop screen opens. */
    private VplateEditorEditImageActivity pickImage() throws Exception {
        File png = new File(app.context().getCacheDir(), "picked.png");
        // A 90×160 black PNG, already 9:16, written to the cache directory.
        ImageIO.write(new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB), "png", png);
        page(0).binding.sourceView.performClick();
        choose(1);
        Intent pick = shadowOf(editor).getNextStartedActivity();
        // Checks that the gallery choice asked for a content pick, then answers it with the file's
        // Uri, as a picker would.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        return (VplateEditorEditImageActivity) app.next();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sceneThumbnailsLoadUnderNativeGraphicsAsInTheStartCommand() throws Exception {
        openEditor();
        // Under native graphics, the thumbnail of the one scene loads.
        assertEquals(1, editor.binding.sceneNavigatorView.loadedCount);
        assertEquals(1, editor.binding.sceneNavigatorView.adapter.getItemCount());
    }

    @Test
    public void typedTextIsSavedOnTheServerOnDone() throws Exception {
        openEditor();
        // The text slot starts empty on the server.
        assertEquals(null, slot(0, 1));

        typeText("Half price");

        assertTrue(app.waitFor(() -> "Half price".equals(slot(0, 1))));
        // With one of "Story Sale"'s two slots filled the server reports 50; textIsCut… expects 0
        // once both are empty.
        assertEquals(50, project().get("workProgress").getAsInt());
    }

    @Test
    public void galleryImageIsCroppedUploadedAndItsAddressSaved() throws Exception {
        openEditor();

        VplateEditorEditImageActivity crop = pickImage();
        // Next on the crop screen finishes it; its result then reaches the editor through
        // returnResult.
        crop.titleBinding.nextButton.performClick();
        returnResult(crop, editor);

        assertTrue(app.waitFor(() -> slot(0, 0) != null));
        String url = slot(0, 0);
        // The address is passed as the message, so a failure shows the saved value.
        assertTrue(url, url.startsWith(app.server.baseUrl() + "files/"));
        BufferedImage uploaded = ImageIO.read(new URL(url));
        // |16w − 9h| ≤ 16 keeps the upload at 9:16 within about a pixel: 90×160 gives 1440 − 1440
        // = 0, 91×160 gives 16 and passes, and 92×160 gives 32 and fails.
        assertTrue(Math.abs(16 * uploaded.getWidth() - 9 * uploaded.getHeight()) <= 16);
    }

    @Test
    public void pickedColourIsSavedAndPreviewedThenTheEditorReloads() throws Exception {
        openEditor();
        // The play icon opens a confirmation dialog; its OK leads to the colour screen.
        editor.titleBinding.playImage.performClick();
        DialogHelper.customViewDialog.binding.okButton.performClick();
        VplateEditorColorChangeActivity colours = (VplateEditorColorChangeActivity) app.next();
        assertEquals("E91E63", colours.mainColor);

        colours.colorViews.get(0).binding.presetColor00.performClick();
        // The colour to expect is read from the screen after the preset tap rather than written
        // out.
        String picked = colours.initialMainColor;
        assertTrue(colours.titleBinding.textView.isEnabled());
        colours.titleBinding.textView.performClick();
        DialogHelper.customViewDialog.binding.okButton.performClick();

        // The server gets the colour before the info dialog shows; its OK, then the message
        // dialog's OK, lead to the colour screen finishing.
        assertTrue(app.waitFor(() -> picked.equals(project().getAsJsonArray("changedColor").get(0).getAsString())));
        assertTrue(app.waitFor(() -> DialogHelper.infoDialog.dialog != null && DialogHelper.infoDialog.dialog.isShowing()));
        DialogHelper.infoDialog.binding.okButton.performClick();
        DialogHelper.messageDialog.binding.okButton.performClick();
        returnResult(colours, editor);
        // The editor's own project picks up the new colour after the result returns.
        assertTrue(app.waitFor(() -> picked.equals(editor.project.changedColor.get(0))));
    }

    @Test
    public void musicChosenFromTheServersListIsCutFadedAndSavedAsTheProjectsMusic() throws Exception {
        // Every media source reports 30 000 ms, so each track has a length to trim within.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
        // A user who has seen the editor's walkthrough (see openVideoProjectFromMyProjects).
        app.context().getSharedPreferences("Vplate", 0).edit().putBoolean("KeyEditTutorial", true).commit();
        openEditor("Morning Cafe");
        editor.titleBinding.thumbImage.performClick();
        VplateEditorBackgroundMusicChangeActivity music = (VplateEditorBackgroundMusicChangeActivity) app.next();
        // The server lists four tracks, and the one at index 1 is "City Pulse".
        assertTrue(app.waitFor(() -> music.tracks.size() == 4));
        assertEquals("City Pulse", music.tracks.get(1).title);

        ((MusicPickerAdapter.Holder) music.binding.list.findViewHolderForAdapterPosition(1)).binding.contentLayout.performClick();
        app.settle();
        // Drags until the cut starts at 9400 ms or later.
        dragLeft(music.binding.editView.trimListView, () -> music.binding.editView.startMs >= 9400);
        music.titleBinding.changeText.performClick();
        assertTrue(app.waitFor(() -> DialogHelper.customViewDialog.dialog != null && DialogHelper.customViewDialog.dialog.isShowing()));
        DialogHelper.customViewDialog.binding.okButton.performClick();
        DialogHelper.messageDialog.binding.okButton.performClick();
        returnResult(music, editor);

        assertTrue(app.waitFor(() -> project().get("bgm").isJsonObject()));
        JsonObject saved = project();
        assertEquals("m00000000000000000000002", saved.getAsJsonObject("bgm").get("_id").getAsString());
        assertTrue(saved.get("bgmUrl").getAsString().startsWith(app.server.baseUrl() + "files/"));
        File cut = download(saved.get("bgmUrl").getAsString(), new File(app.context().getCacheDir(), "music.mp3"));
        // ffprobe prints the duration alone, and it must be 15 s within 0.1 s.
        assertEquals(15, Double.parseDouble(run(FFPROBE, "-v", "error",
                "-show_entries", "format=duration", "-of", "csv=p=0", cut.getPath())), 0.1);
        // faded in and out (the screen's fade is on unless turned off)
        double middle = loudness(cut, 5, 1);
        assertTrue(loudness(cut, 0, 0.3) < middle - 6);
        assertTrue(loudness(cut, 14.7, 0.3) < middle - 6);
    }

    /** The mean volume (dB) of the track's part from start for length seconds. */
    private static double loudness(File track, double start, double length) throws Exception {
        // volumedetect writes its report to ffmpeg's log, which run() merges into the output; the
        // decoded audio itself goes to the null muxer.
        String out = run(FFMPEG, "-v", "info", "-ss", String.valueOf(start), "-t", String.valueOf(length),
                "-i", track.getPath(), "-af", "volumedetect", "-f", "null", "-");
        // The DOTALL regex keeps only the number after "mean_volume:", so "mean_volume: -21.3 dB"
        // gives -21.3; without that line the whole text remains and parseDouble fails.
        return Double.parseDouble(out.replaceAll("(?s).*mean_volume: (-?[0-9.]+) dB.*", "$1"));
    }

    @Test
    public void freeImageSearchListsTheServersMatchingImages() throws Exception {
        openEditor();
        page(0).binding.sourceView.performClick();
        choose(0);
        VplateEditorFreeImageActivity free = (VplateEditorFreeImageActivity) app.next();
        // Twelve free images are listed before any search.
        assertTrue(app.waitFor(() -> free.items.size() == 12));

        free.binding.searchbarView.binding.editText.setText("coffee");
        free.binding.searchbarView.binding.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // The wait needs loading to end as well as the count of three; each result's address must
        // contain "free-1003".
        assertTrue(app.waitFor(() -> !free.loading && free.items.size() == 3));
        for (EditorItem item : free.items) assertTrue(item.editorUrl, item.editorUrl.contains("free-1003"));

        ((EditorViewHolder) free.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.cardView.performClick();
        returnResult(free, editor);
        VplateEditorEditImageActivity crop = (VplateEditorEditImageActivity) app.next();
        // The crop screen's progress dialog must close before Next is tapped.
        assertTrue(app.waitFor(() -> !crop.progressDialog.isShowing()));
        crop.titleBinding.nextButton.performClick();
        returnResult(crop, editor);
        assertTrue(app.waitFor(() -> slot(0, 0) != null));
        assertTrue(slot(0, 0).startsWith(app.server.baseUrl() + "files/"));
    }

    @Test
    public void freeImagesAreSortedByNameFromTheSortScreen() throws Exception {
        openEditor();
        page(0).binding.sourceView.performClick();
        choose(0);
        VplateEditorFreeImageActivity free = (VplateEditorFreeImageActivity) app.next();
        assertTrue(app.waitFor(() -> free.items.size() == 12));

        free.titleBinding.filter.performClick();
        VplateEditorFreeImageFilterActivity sort = (VplateEditorFreeImageFilterActivity) app.next();
        // Chooses the second sort entry, which the list screen then holds as sortOption "1".
        sort.binding.filterLayout.itemViews.get(1).binding.titleText.performClick();
        sort.titleBinding.changeText.performClick();
        returnResult(sort, free);

        assertEquals("1", free.sortOption);
        for (int i = 1; i < free.items.size(); i++) {
            // Each adjacent pair of captions must be ascending when case is ignored; twelve items
            // give eleven comparisons.
            assertTrue(free.items.get(i - 1).caption.compareToIgnoreCase(free.items.get(i).caption) <= 0);
        }

        // The chosen sort stays applied to a later search's results.
        free.binding.searchbarView.binding.editText.setText("sea city");
        free.binding.searchbarView.binding.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The search "sea city" returns six images, which must still be in caption order.
        assertTrue(app.waitFor(() -> !free.loading && free.items.size() == 6));
        for (int i = 1; i < free.items.size(); i++) {
            assertTrue(free.items.get(i - 1).caption.compareToIgnoreCase(free.items.get(i).caption) <= 0);
        }
    }

    @Test
    public void textIsCutAtTheSlotsMaximumAndClearingItEmptiesTheSlot() throws Exception {
        openEditor();
        typeText("A very long sale title for a story");
        // Only the first 18 characters are kept: "A very long sale t".
        assertTrue(app.waitFor(() -> "A very long sale t".equals(slot(0, 1))));

        // No done action follows; clearing the field alone leads the server to empty the slot.
        page(1).binding.sourceView.getEditText().setText("");

        assertTrue(app.waitFor(() -> slot(0, 1) == null));
        // With no slot filled, the progress drops back to 0.
        assertEquals(0, project().get("workProgress").getAsInt());
    }

    @Test
    public void cancelledColourPreviewPutsTheOriginalColourBack() throws Exception {
        openEditor();
        editor.titleBinding.playImage.performClick();
        DialogHelper.customViewDialog.binding.okButton.performClick();
        VplateEditorColorChangeActivity colours = (VplateEditorColorChangeActivity) app.next();
        colours.colorViews.get(0).binding.presetColor00.performClick();
        colours.titleBinding.textView.performClick();
        DialogHelper.customViewDialog.binding.okButton.performClick();
        assertTrue(app.waitFor(() -> DialogHelper.infoDialog.dialog != null && DialogHelper.infoDialog.dialog.isShowing()));
        // The preview has already stored the picked colour on the server when the info dialog
        // shows.
        assertEquals(colours.initialMainColor, project().getAsJsonArray("changedColor").get(0).getAsString());

        // Cancelling puts "E91E63" back on the server, and the colour screen stays open.
        DialogHelper.infoDialog.binding.cancelButton.performClick();

        assertTrue(app.waitFor(() -> "E91E63".equals(project().getAsJsonArray("changedColor").get(0).getAsString())));
        assertFalse(colours.isFinishing());
    }

    @Test
    public void musicGenreFilterListsOnlyTheServersTracksOfThatGenre() throws Exception {
        openEditor();
        editor.titleBinding.thumbImage.performClick();
        VplateEditorBackgroundMusicChangeActivity music = (VplateEditorBackgroundMusicChangeActivity) app.next();
        assertTrue(app.waitFor(() -> music.tracks.size() == 4));

        music.titleBinding.filterButton.performClick();
        VplateEditorBackgroundMusicChangeFilterActivity filter = (VplateEditorBackgroundMusicChangeFilterActivity) app.next();
        // Picks the second genre entry; the list then reloads with only that genre's two tracks,
        // in the order checked.
        filter.binding.filterGenre.itemViews.get(1).binding.titleText.performClick();
        filter.titleBinding.changeText.performClick();
        returnResult(filter, music);

        assertTrue(app.waitFor(() -> !music.isLoading && music.tracks.size() == 2));
        assertEquals("Bright Day", music.tracks.get(0).title);
        assertEquals("Slow Evening", music.tracks.get(1).title);
    }

    @Test
    public void backInTheEditorAsksFirstThenSavesAndCloses() throws Exception {
        openEditor();
        // Back alone does not close the editor; it shows the notice dialog, and that dialog's OK
        // closes it.
        editor.onBackPressed();
        assertFalse(editor.isFinishing());

        DialogHelper.noticeDialog.binding.okButton.performClick();

        assertTrue(app.waitFor(editor::isFinishing));
    }

    @Test
    public void filledProjectIsRenderedAndItsResultOpensFromMyProjects() throws Exception {
        openEditor();
        typeText("Half price");
        VplateEditorEditImageActivity crop = pickImage();
        crop.titleBinding.nextButton.performClick();
        returnResult(crop, editor);
        // The render button shows only once both slots are filled.
        assertTrue(app.waitFor(() -> editor.binding.startRenderLayout.getVisibility() == View.VISIBLE));

        editor.binding.startRenderLayout.performClick();
        DialogHelper.noticeDialog.binding.okButton.performClick();
        // After the notice's OK, the server marks the project with status 2 before the render
        // start screen is taken.
        assertTrue(app.waitFor(() -> project().get("status").getAsInt() == 2));
        VplateEditorRenderStartActivity started = (VplateEditorRenderStartActivity) app.next();
        started.binding.startButton.performClick();
        VplateMainActivity main = (VplateMainActivity) app.next();
        // Start leads back to the main screen with the project tab selected.
        assertEquals(R.id.navigation_project, main.binding.navigation.getSelectedItemId());

        app.server.finishRenders();
        // After the server finishes its renders, switching to home and back reselects the project
        // tab, whose completed list is then waited on.
        main.binding.navigation.setSelectedItemId(R.id.navigation_home);
        main.binding.navigation.setSelectedItemId(R.id.navigation_project);
        RecyclerView completed = main.projectFragment.mainBinding.tab2ProjectList;
        assertTrue(app.waitFor(() -> completed.findViewHolderForAdapterPosition(0) != null));
        ((ProjectViewHolder) completed.findViewHolderForAdapterPosition(0)).binding.rootLayout.performClick();
        VplateResultActivity result = (VplateResultActivity) app.next();
        assertTrue(app.waitFor(() -> result.project != null));
        assertEquals(editor.projectId, result.project._id);
        // The result screen shows the same project and the same rendered video address as the
        // server, with its rendered layout visible.
        assertEquals(project().get("resultVideo").getAsString(), result.project.resultVideo);
        assertEquals(View.VISIBLE, result.binding.renderedLayout.getVisibility());
    }

    /** A project of the paid design "Grand Opening" (a video slot first) on the server, opened from My projects. */
    private void openVideoProjectFromMyProjects() throws Exception {
        // Creates the project on the server with a POST before the app starts, so it appears under
        // My projects.
        HttpURLConnection http = (HttpURLConnection) new URL(app.server.baseUrl() + "subtemplate").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("Authorization", "Bearer " + app.server.issueTokens("test@example.com")[0]);
        http.getOutputStream().write("{\"designId\":\"d00000000000000000000002\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals(200, http.getResponseCode());
        // A user who has seen the editor's walkthrough: its highlight of this design's slot reaches past the small
        // test screen, and the host's canvas does not clip as a device's does.
        app.context().getSharedPreferences("Vplate", 0).edit().putBoolean("KeyEditTutorial", true).commit();
        app.storeLogin("test@example.com");
        app.launch();
        VplateMainActivity main = (VplateMainActivity) app.next();
        main.binding.navigation.setSelectedItemId(R.id.navigation_project);
        // The "all" list's first row opens the project in the editor.
        RecyclerView all = main.projectFragment.mainBinding.tab0ProjectList;
        assertTrue(app.waitFor(() -> all.findViewHolderForAdapterPosition(0) != null));
        ((ProjectViewHolder) all.findViewHolderForAdapterPosition(0)).binding.rootLayout.performClick();
        editor = (VplateEditorActivity) app.next();
        assertTrue(app.waitFor(() -> editor.binding.progressBarLayout.getVisibility() == View.GONE));
    }

    private static String run(String... command) throws Exception {
        // stderr is merged so ffmpeg's log lines (such as the volumedetect report) are captured;
        // the output is read in full before waitFor, so a full pipe cannot stall the process. A
        // non-zero exit fails with that output as the message.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, process.waitFor());
        return out.trim();
    }

    @Test
    public void galleryVideoIsTrimmedCroppedByFfmpegUploadedAndSaved() throws Exception {
        File clip = new File(app.context().getCacheDir(), "clip.mp4");
        // ffmpeg's built-in test pattern makes a 6 s clip at 320×240 and 10 fps.
        run(FFMPEG, "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=size=320x240:rate=10", "-t", "6", "-pix_fmt", "yuv420p", clip.getPath());
        Uri picked = Uri.fromFile(clip);
        // No decoders here: what a device reads from the clip is handed to the retriever stand-in.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app.context(), picked), MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        openVideoProjectFromMyProjects();

        page(0).binding.sourceView.performClick();
        choose(1);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        VplateEditorEditVideoTrimActivity trim = (VplateEditorEditVideoTrimActivity) app.next(false);
        // The trim screen copies the picked clip to localFile, and the metadata and first frame
        // are registered under that copy's path.
        String copy = trim.localFile.getPath();
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(copy, MediaMetadataRetriever.METADATA_KEY_DURATION, "6000");
        ShadowMediaMetadataRetriever.addFrame(copy, 0, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        // Waits until the copy is as long as the source and the progress dialog has closed.
        assertTrue(app.waitFor(() -> clip.length() == new File(copy).length() && !trim.progressDialog.isShowing()));

        trim.titleBinding.nextButton.performClick();
        VplateEditorEditVideoCropActivity crop = (VplateEditorEditVideoCropActivity) app.next();
        // The crop screen reads its width of 320 from the registered metadata.
        assertTrue(app.waitFor(() -> crop.videoWidth == 320));
        crop.titleBinding.text.performClick();
        // Results go crop to trim first, then trim to editor, as the screens are stacked.
        returnResult(crop, trim);
        returnResult(trim, editor);

        assertTrue(app.waitFor(() -> slot(0, 0) != null));
        File uploaded = download(slot(0, 0), new File(app.context().getCacheDir(), "uploaded.mp4"));
        String probe = run(FFPROBE, "-v", "error",
                "-select_streams", "v:0", "-show_entries", "stream=width,height:format=duration", "-of", "csv=p=0", uploaded.getPath());
        String[] size = probe.split("\\s+");
        // ffprobe prints "width,height" on one line and the duration on the next, so a split on
        // whitespace gives "240,240" and about 4.5.
        assertEquals("240,240", size[0]);
        assertEquals(4.5, Double.parseDouble(size[1]), 0.2);
    }

    @Test
    public void clipShorterThanTheVideoSlotIsRefused() throws Exception {
        Uri picked = Uri.fromFile(new File(app.context().getCacheDir(), "short.mp4"));
        // A 3000 ms clip is shorter than the slot; the refusal message must mention "4", and no
        // further screen may start.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app.context(), picked), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        openVideoProjectFromMyProjects();

        page(0).binding.sourceView.performClick();
        choose(1);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        app.settle();

        assertTrue(DialogHelper.messageDialog.dialog.isShowing());
        assertTrue(AppDriver.texts(DialogHelper.messageDialog.dialog.getWindow().getDecorView()).contains("4"));
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void clipWithoutADurationIsRefusedWithAnError() throws Exception {
        // Nothing is registered for this Uri, so no duration is read, and an error toast is shown
        // instead.
        Uri picked = Uri.fromFile(new File(app.context().getCacheDir(), "noduration.mp4"));
        openVideoProjectFromMyProjects();

        page(0).binding.sourceView.performClick();
        choose(1);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        app.settle();

        assertEquals(editor.getString(R.string.vplate_editor_err), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    /** A finger drags the list leftwards until reached() holds, stays still and lifts (no fling). */
    private void dragLeft(View list, BooleanSupplier reached) {
        // Down is pressed 1 px inside the right edge, 10 px from the top.
        long down = SystemClock.uptimeMillis();
        float x = list.getWidth() - 1;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, 10, 0));
        // At most 1999 moves, each 1 px further left and 20 ms later (50 px/s); the loop stops as
        // soon as reached() holds.
        for (int i = 1; i < 2000 && !reached.getAsBoolean(); i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 20L * i, MotionEvent.ACTION_MOVE, x - i, 10, 0));
        }
        // Up is dated a minute after now, so the measured speed is near zero and no fling follows.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis() + 60_000, MotionEvent.ACTION_UP, x - 2000, 10, 0));
        app.settle();
    }

    /** The hue (degrees) of the video's picture at the given second, averaged over the picture. */
    private static float hue(File video, double second) throws Exception {
        File frame = new File(video.getPath() + ".png");
        // Seeks to the second and scales one frame to 1×1, so the single pixel averages the
        // picture.
        run(FFMPEG, "-y", "-v", "error", "-ss", String.valueOf(second), "-i", video.getPath(),
                "-frames:v", "1", "-vf", "scale=1:1", frame.getPath());
        int rgb = ImageIO.read(frame).getRGB(0, 0);
        // Hue comes back as a fraction and is scaled to degrees: pure red gives 0 and pure green
        // 120.
        return java.awt.Color.RGBtoHSB(rgb >> 16 & 255, rgb >> 8 & 255, rgb & 255, null)[0] * 360;
    }

    private static File download(String url, File to) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return to;
    }

    @Test
    public void freeClipFoundIsTrimmedFromPastItsFirstSecondAndThatPartUploaded() throws Exception {
        openVideoProjectFromMyProjects();
        page(0).binding.sourceView.performClick();
        choose(0);
        VplateEditorFreeVideoActivity free = (VplateEditorFreeVideoActivity) app.next();
        // Four free videos are listed at first; the search "city" leaves two, each with an address
        // containing "free-2002".
        assertTrue(app.waitFor(() -> free.items.size() == 4));

        free.binding.searchBar.binding.editText.setText("city");
        free.binding.searchBar.binding.editText.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(app.waitFor(() -> !free.loading && free.items.size() == 2));
        for (TrimItem item : free.items) assertTrue(item.editorUrl, item.editorUrl.contains("free-2002"));

        ((TrimItemViewHolder) free.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.freeVideoCard.performClick();
        returnResult(free, editor);
        VplateEditorEditVideoTrimActivity trim = (VplateEditorEditVideoTrimActivity) app.next(false);
        // The trim screen loads the chosen item's address.
        assertEquals(free.items.get(0).editorUrl, trim.url);
        // No decoders here: what a device reads from the downloaded clip is handed to the retriever stand-in.
        File clip = download(trim.url, new File(app.context().getCacheDir(), "listed.mp4"));
        // The split on commas and whitespace gives width, height and duration; the listed clip is
        // 1280 wide and 12 s long within 0.3 s.
        String[] probe = run(FFPROBE, "-v", "error",
                "-select_streams", "v:0", "-show_entries", "stream=width,height:format=duration", "-of", "csv=p=0", clip.getPath()).split("[,\\s]+");
        assertEquals("1280", probe[0]);
        assertEquals(12, Double.parseDouble(probe[2]), 0.3);
        File[] copy = new File[1];
        // Polls for up to 500 × 20 ms = 10 s for the trim screen's copy, a "vplate_temp_video_"
        // file of the downloaded clip's size, so metadata can be registered under its path.
        for (int i = 0; i < 500 && copy[0] == null; i++) {
            Thread.sleep(20);
            for (File f : new File(MediaFileStorage.getInstance().getStorageDirectory(trim)).listFiles()) {
                if (f.getName().startsWith("vplate_temp_video_") && f.length() == clip.length()) copy[0] = f;
            }
        }
        String path = copy[0].getPath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, probe[0]);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, probe[1]);
        // The probed 12 s becomes 12000 ms for the duration key.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(Math.round(Double.parseDouble(probe[2]) * 1000)));
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(1280, Integer.parseInt(probe[1]), Bitmap.Config.ARGB_8888));
        assertTrue(app.waitFor(() -> trim.localFile != null && !trim.progressDialog.isShowing()));
        // The player must report more than 11 000 ms before the drag starts.
        assertTrue(app.waitFor(() -> trim.binding.videoPlayerView.player.getDuration() > 11_000));

        // Drags until the trim starts at 2500 ms or later; the start the screen keeps is then
        // checked too.
        dragLeft(trim.binding.videoTrimView.binding.trimList, () -> trim.binding.videoTrimView.startTime >= 2500);
        int start = trim.selectedStart;
        assertTrue(String.valueOf(start), start >= 2500);
        // The slot's 4.5 s stay whole (not cut to whole seconds) once the clip is moved.
        assertEquals(4500, trim.durationMs);

        trim.titleBinding.nextButton.performClick();
        VplateEditorEditVideoCropActivity crop = (VplateEditorEditVideoCropActivity) app.next();
        assertTrue(app.waitFor(() -> crop.videoWidth == 1280));
        crop.titleBinding.text.performClick();
        returnResult(crop, trim);
        returnResult(trim, editor);

        assertTrue(app.waitFor(() -> slot(0, 0) != null));
        File uploaded = download(slot(0, 0), new File(app.context().getCacheDir(), "uploaded.mp4"));
        String duration = run(FFPROBE, "-v", "error",
                "-show_entries", "format=duration", "-of", "csv=p=0", uploaded.getPath());
        // The upload lasts the slot's 4.5 s within 0.3 s.
        assertEquals(trim.durationMs / 1000.0, Double.parseDouble(duration), 0.3);
        // The upload's first frame must match the source's frame at the chosen start within 10
        // degrees of hue, so the upload begins where the trim starts.
        assertEquals(hue(clip, start / 1000.0), hue(uploaded, 0), 10);
    }

    @Test
    public void previewShowsTheServersFrameOfTheSelectedScene() throws Exception {
        openEditor();
        // The close icon opens the preview screen.
        editor.titleBinding.closeImage.performClick();
        VplateEditorPreviewActivity preview = (VplateEditorPreviewActivity) app.next();

        // The preview starts at frame 0 and shows it once the server's image has loaded.
        assertEquals(0, preview.previewFrame);
        assertTrue(app.waitFor(() -> preview.binding.image.getDrawable() != null));
    }
}
