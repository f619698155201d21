/*
 * Edits one source slot of a design scene: an image, a video or a text, identified by scene and
 * source index, shown as one pager page. onCreateView sets up the shared source view for the
 * slot's type and attaches its listeners. Picking media runs through onActivityResult, which
 * passes a picker or camera result on to the image editor or the video trimmer. When that editor
 * returns, the fragment stores editorUrl, draws a preview with loadImage or loadVideo and reports
 * the value to the listener. Text changes are reported through notifyTextChanged, which the pager
 * adapter drives.
 */
package app.editor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.dialog.DialogHelper;
import app.databinding.EditorSourceBindingBase;
import app.switchfns.SwitchAction;
import app.listener2.BaseActivity;
import app.listener2.TypedCallbackAdapter;
import app.loader.ImageLoadRequest;
import app.loader.ImageLoader;
import app.loader.ThumbnailLoader;
import app.media.storage.MediaFileStorage;

import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;
import com.solsaza.vplate.app.activity.VplateEditorEditImageActivity;
import com.solsaza.vplate.app.activity.VplateEditorEditVideoTrimActivity;

import java.io.File;

/**
 * Lint is silenced because the class keeps an argument constructor; an instance the framework
 * recreates through the no-argument constructor keeps restored true and so builds no view.
 */
@SuppressLint("ValidFragment")
public class SourceEditorFragment extends Fragment {
    public boolean previewOnly;
    public OnEditedListener listener;
    /**
     * Static, so one flag is shared by every instance; SourcePagerAdapter.onPageUnselected reads
     * it to choose between posting a delayed runnable and clearing focus on a hidden text page.
     */
    public static boolean delayKeyboardHide = false;
    public int sceneIndex, sourceIndex;
    public VplateDesignDataObject.Source source;
    /**
     * For image and video slots this is the address of the chosen media; for text slots it is the
     * text itself, which onCreateView puts into the edit field and notifyTextChanged reports.
     */
    public String editorUrl;
    /**
     * Path handed to the image editor for a request 7 result; that file is deleted and the field
     * cleared when the image editor answers with request code 1.
     */
    public String tempPath;
    /**
     * Last text reported for this slot, or null when none is recorded; notifyTextChanged compares
     * against it so an unchanged value is not sent twice, and the pager adapter overwrites it with
     * the field's contents when a text page is hidden.
     */
    public String lastSentText;
    /**
     * Set only in onAttach when the host is an Activity; the error toasts and dialogs cast it to
     * BaseActivity, so they need such a host.
     */
    public Activity activity;
    public EditorSourceBindingBase binding;
    /**
     * Stays true for instances made by the no-argument constructor, which makes onCreateView
     * return null.
     */
    public boolean restored = true;

    /**
     * Clears restored so that onCreateView builds the view. The listener must be a
     * TypedCallbackAdapter, because every notify path casts to it.
     */
    public SourceEditorFragment(boolean previewOnly, int sceneIndex, int sourceIndex, VplateDesignDataObject.Source source,
                                String editorUrl, OnEditedListener listener) {
        this.restored = false;
        this.previewOnly = previewOnly;
        this.sceneIndex = sceneIndex;
        this.sourceIndex = sourceIndex;
        this.source = source;
        this.editorUrl = editorUrl;
        this.listener = listener;
    }

    /**
     * Reads activity, so call it only after onAttach has run with an Activity host; the result is
     * true when the device reports any camera.
     */
    public final boolean hasCamera() {
        boolean hasCamera = false;

        PackageManager pm = activity.getPackageManager();
        hasCamera = pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);

        return hasCamera;
    }

    public interface OnEditedListener {
    };

    public SourceEditorFragment() {
    }

    /**
     * Only text slots report. The listener gets editorUrl when nothing was sent before and
     * editorUrl is non-null, or when it differs from lastSentText, and lastSentText is updated in
     * the same call. Example: lastSentText "Hi" with editorUrl "Hi" sends nothing, while editorUrl
     * "Hello" sends "Hello" and records it.
     */
    public final void notifyTextChanged() {
        switch (source.sourceType) {
            case "T":
                if (listener != null) {
                    if (lastSentText == null) {
                        if (editorUrl != null) {
                            ((TypedCallbackAdapter) listener).updateSourceItem(sceneIndex, sourceIndex, lastSentText = editorUrl);
                        }
                    } else {
                        if (!lastSentText.equals(editorUrl)) {
                            ((TypedCallbackAdapter) listener).updateSourceItem(sceneIndex, sourceIndex, lastSentText = editorUrl);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A recreated instance has no source or indices, so it contributes no view.
        if (restored) {
            return null;
        }

        View view;

        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(SourceEditorFragment.this.getContext());
        // With a null parent the attach flag has no effect, so the root comes back unattached for
        // the fragment manager to place.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.vplate_item_editor_source, null, true);
        view = binding.getRoot();

        // source view type: 0 text, 1 image, 2 video
        SourceSelectClickListener clickListener = null;
        if (source != null) {
            switch (source.sourceType) {
                case "I":
                    binding.sourceView.mediaType = 1;
                    binding.sourceView.mediaWidth = source.sourceWidth;
                    binding.sourceView.mediaHeight = source.sourceHeight;
                    binding.sourceView.refresh();
                    // Preview pages stop after sizing the view. They get no filled state, no
                    // content and no click handler, and they also skip the visibility and
                    // first-slot layout steps below.
                    if (previewOnly) {
                        return view;
                    }
                    // The slot counts as filled only when media was already chosen; the initial
                    // preview passes false as the cache flag.
                    binding.sourceView.setFilled(editorUrl != null);
                    if (editorUrl != null) {
                        loadImage(editorUrl, false);
                    }
                    clickListener = new SourceSelectClickListener(this, 0);
                    break;

                case "V":
                    binding.sourceView.mediaType = 2;
                    binding.sourceView.duration = source.sourceVideoTime;
                    binding.sourceView.mediaWidth = source.sourceWidth;
                    binding.sourceView.mediaHeight = source.sourceHeight;
                    binding.sourceView.duration = source.sourceVideoTime;
                    binding.sourceView.refresh();
                    if (previewOnly) {
                        return view;
                    }
                    binding.sourceView.setFilled(editorUrl != null);
                    if (editorUrl != null) {
                        loadVideo(editorUrl, false);
                    }
                    clickListener = new SourceSelectClickListener(this, 1);
                    break;

                case "T":
                    // sourceTextLength must hold at least two entries: the recommended length
                    // first, the hard maximum second. Example: [20, 30] gives maxTextLength 20,
                    // pendingValue 21, and a length filter that stops input at 30 characters.
                    int recommendLength = source.sourceTextLength.get(0);
                    int maxLength = source.sourceTextLength.get(1);
                    binding.sourceView.mediaType = 0;
                    binding.sourceView.maxTextLength = recommendLength;
                    binding.sourceView.pendingValue = recommendLength + 1;
                    binding.sourceView.selectionIndex = maxLength;
                    // The filter reads selectionIndex, which has just received the maximum, so
                    // typed and pasted text is cut at that length.
                    binding.sourceView.binding.sourceEditText.setFilters(
                            new InputFilter[] {new InputFilter.LengthFilter(binding.sourceView.selectionIndex)});
                    binding.sourceView.refresh();
                    if (previewOnly) {
                        return view;
                    }
                    binding.sourceView.setFilled(editorUrl != null);
                    binding.sourceView.getEditText().setText(editorUrl);
                    // Text slots get no click handler; editing is driven instead by the field's
                    // editor-action, focus, back-press and text-change listeners.
                    binding.sourceView.getEditText().setOnEditorActionListener(new SearchActionListener(this));
                    binding.sourceView.setOnEditTextListener(new SourceViewFocusLostListener(this));
                    binding.sourceView.setOnEditTextBackPressedListener(new SourceViewBackPressedListener(this));
                    binding.sourceView.getEditText().addTextChangedListener(new EditorTextWatcher(this));
                    binding.sourceView.getEditText().setOnFocusChangeListener(new EditorFocusListener(this));
                    break;
            }
        }

        // clickListener is still null for text slots and for a null source, which clears any click
        // handler.
        binding.sourceView.setOnClickListener(clickListener);
        binding.sourceView.setVisibility(View.VISIBLE);

        // Only the first slot of the first scene watches its edit layout for global layout passes.
        if (sceneIndex == 0 && sourceIndex == 0) {
            ViewTreeObserver vto = binding.sourceView.getEditLayout().getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new EditLayoutListener(this));
        }

        return view;
    }

    /**
     * The clip's duration in milliseconds, or -1 when its metadata holds none. The retriever is
     * released either way.
     */
    private static int readDuration(MediaMetadataRetriever retriever) {
        try {
            return Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (NumberFormatException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException ignored) {
                // declared since API 29; the retriever is done with either way
            }
        }
    }

    /**
     * Any result other than RESULT_OK, including a cancel, is ignored. Codes 3 to 8 come from the
     * pickers, and each forwards the picked item to an editor under request code 1 (image) or 2
     * (video). Codes 1 and 2 are the editors' answers and store the final URL.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // resource type: 0 url, 1 picked content, 2 camera capture
        switch (requestCode) {
            // The result carries a URL string under EditorUrl, which goes to the image editor as
            // resource type 0.
            case 3:
                if (data == null) {
                    ((BaseActivity) activity).showToastResource(R.string.vplate_editor_err);
                } else {
                    Intent intentEditImageActivity = new Intent(SourceEditorFragment.this.getContext(), VplateEditorEditImageActivity.class);
                    intentEditImageActivity.putExtra("EditorResourceType", 0);
                    intentEditImageActivity.putExtra("EditorWidth", source.sourceWidth);
                    intentEditImageActivity.putExtra("EditorHeight", source.sourceHeight);
                    intentEditImageActivity.putExtra("EditorSceneIndex", sceneIndex);
                    intentEditImageActivity.putExtra("EditorSourceIndex", sourceIndex);
                    intentEditImageActivity.putExtra("EditorUrl", data.getStringExtra("EditorUrl"));
                    startActivityForResult(intentEditImageActivity, 1, null);
                }
                break;

            // Same as 3 but for a video URL, with the slot's required duration added for the
            // trimmer.
            case 4:
                if (data == null) {
                    ((BaseActivity) activity).showToastResource(R.string.vplate_editor_err);
                } else {
                    Intent intentEditVideoTrimActivity = new Intent(SourceEditorFragment.this.getContext(), VplateEditorEditVideoTrimActivity.class);
                    intentEditVideoTrimActivity.putExtra("EditorResourceType", 0);
                    intentEditVideoTrimActivity.putExtra("EditorWidth", source.sourceWidth);
                    intentEditVideoTrimActivity.putExtra("EditorHeight", source.sourceHeight);
                    intentEditVideoTrimActivity.putExtra("EditorVideoDuration", source.sourceVideoTime);
                    intentEditVideoTrimActivity.putExtra("EditorSceneIndex", sceneIndex);
                    intentEditVideoTrimActivity.putExtra("EditorSourceIndex", sourceIndex);
                    intentEditVideoTrimActivity.putExtra("EditorUrl", data.getStringExtra("EditorUrl"));
                    startActivityForResult(intentEditVideoTrimActivity, 2, null);
                }
                break;

            // Picked image content arrives as the intent's data URI and is forwarded as
            // EditorData.
            case 5:
                if (data == null) {
                    ((BaseActivity) activity).showToastResource(R.string.vplate_editor_err);
                } else {
                    Intent intentEditImageActivity = new Intent(SourceEditorFragment.this.getContext(), VplateEditorEditImageActivity.class);
                    intentEditImageActivity.putExtra("EditorResourceType", 1);
                    intentEditImageActivity.putExtra("EditorWidth", source.sourceWidth);
                    intentEditImageActivity.putExtra("EditorHeight", source.sourceHeight);
                    intentEditImageActivity.putExtra("EditorSceneIndex", sceneIndex);
                    intentEditImageActivity.putExtra("EditorSourceIndex", sourceIndex);
                    intentEditImageActivity.putExtra("EditorData", data.getData());
                    startActivityForResult(intentEditImageActivity, 1, null);
                }
                break;

            // Picked video: its length is read first. A clip with no readable duration gets the
            // error toast, and the break leaves the switch.
            case 6:
                if (data == null) {
                    ((BaseActivity) activity).showToastResource(R.string.vplate_editor_err);
                } else {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(activity, data.getData());
                    int duration = readDuration(retriever);
                    if (duration < 0) {
                        ((BaseActivity) activity).showToastResource(R.string.vplate_editor_err);
                        break;
                    }
                    // The duration in milliseconds is compared against sourceVideoTime times 1000.
                    // Example: sourceVideoTime 5 needs at least 5000, so a 4200 ms clip opens the
                    // dialog, whose message gets the seconds cast to an int, and no trimmer
                    // starts.
                    if (duration < source.sourceVideoTime * 1000) {
                        DialogHelper.showSimpleMessage(activity, String.format(((BaseActivity) activity).getLocalizedString(R.string.vplate_editor_video_trim_time_dialog_required_time), (int) (source.sourceVideoTime)), ((BaseActivity) activity).getLocalizedString(R.string.vplate_ok), SwitchAction.INSTANCE);
                    } else {
                        Intent intentEditVideoTrimActivity = new Intent(SourceEditorFragment.this.getContext(), VplateEditorEditVideoTrimActivity.class);
                        intentEditVideoTrimActivity.putExtra("EditorResourceType", 1);
                        intentEditVideoTrimActivity.putExtra("EditorWidth", source.sourceWidth);
                        intentEditVideoTrimActivity.putExtra("EditorHeight", source.sourceHeight);
                        intentEditVideoTrimActivity.putExtra("EditorVideoDuration", source.sourceVideoTime);
                        intentEditVideoTrimActivity.putExtra("EditorSceneIndex", sceneIndex);
                        intentEditVideoTrimActivity.putExtra("EditorSourceIndex", sourceIndex);
                        intentEditVideoTrimActivity.putExtra("EditorData", data.getData());
                        startActivityForResult(intentEditVideoTrimActivity, 2, null);
                    }
                }
                break;

            // Camera image: the data intent is not read here. The file at tempPath is forwarded
            // instead and is deleted once the image editor answers with code 1.
            case 7:
                Intent intentSelectImageActivity = new Intent(SourceEditorFragment.this.getContext(), VplateEditorEditImageActivity.class);
                intentSelectImageActivity.putExtra("EditorResourceType", 2);
                intentSelectImageActivity.putExtra("EditorWidth", source.sourceWidth);
                intentSelectImageActivity.putExtra("EditorHeight", source.sourceHeight);
                intentSelectImageActivity.putExtra("EditorSceneIndex", sceneIndex);
                intentSelectImageActivity.putExtra("EditorSourceIndex", sourceIndex);
                intentSelectImageActivity.putExtra("EditorData", tempPath);
                startActivityForResult(intentSelectImageActivity, 1, null);
                break;

            // Camera video: the same duration check as 6, but forwarded as resource type 2.
            case 8:
                if (data == null) {
                    ((BaseActivity) activity).showToastResource(R.string.vplate_editor_err);
                } else {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(activity, data.getData());
                    int duration = readDuration(retriever);
                    if (duration < 0) {
                        ((BaseActivity) activity).showToastResource(R.string.vplate_editor_err);
                        break;
                    }
                    if (duration < source.sourceVideoTime * 1000) {
                        DialogHelper.showSimpleMessage(activity, String.format(((BaseActivity) activity).getLocalizedString(R.string.vplate_editor_video_trim_time_dialog_required_time), (int) (source.sourceVideoTime)), ((BaseActivity) activity).getLocalizedString(R.string.vplate_ok), SwitchAction.INSTANCE);
                    } else {
                        Intent intentEditVideoTrimActivity = new Intent(SourceEditorFragment.this.getContext(), VplateEditorEditVideoTrimActivity.class);
                        intentEditVideoTrimActivity.putExtra("EditorResourceType", 2);
                        intentEditVideoTrimActivity.putExtra("EditorWidth", source.sourceWidth);
                        intentEditVideoTrimActivity.putExtra("EditorHeight", source.sourceHeight);
                        intentEditVideoTrimActivity.putExtra("EditorVideoDuration", source.sourceVideoTime);
                        intentEditVideoTrimActivity.putExtra("EditorSceneIndex", sceneIndex);
                        intentEditVideoTrimActivity.putExtra("EditorSourceIndex", sourceIndex);
                        intentEditVideoTrimActivity.putExtra("EditorData", data.getData());
                        startActivityForResult(intentEditVideoTrimActivity, 2, null);
                    }
                }
                break;

            // Image editor answer. The capture file is removed first and tempPath cleared, so a
            // later answer cannot delete it again. The new URL is then drawn with the cache flag
            // set and reported to the listener.
            case 1:
                if (data == null) {
                    ((BaseActivity) activity).showToastResource(R.string.vplate_editor_err);
                } else {
                    if (tempPath != null) {
                        new File(tempPath).delete();
                        tempPath = null;
                    }
                    editorUrl = data.getStringExtra("EditorUrl");
                    // If EditorUrl is absent, the slot is marked unfilled, loadImage shows the
                    // error toast, and the listener is still told, with null.
                    binding.sourceView.setFilled(editorUrl != null);
                    loadImage(editorUrl, true);
                    if (listener != null) {
                        ((TypedCallbackAdapter) listener).updateSourceItem(sceneIndex, sourceIndex, editorUrl);
                    }
                }
                break;

            // Video trimmer answer: the same steps as code 1 without the temporary file, drawing a
            // thumbnail through loadVideo.
            case 2:
                if (data == null) {
                    ((BaseActivity) activity).showToastResource(R.string.vplate_editor_err);
                } else {
                    editorUrl = data.getStringExtra("EditorUrl");
                    binding.sourceView.setFilled(editorUrl != null);
                    loadVideo(editorUrl, true);
                    if (listener != null) {
                        ((TypedCallbackAdapter) listener).updateSourceItem(sceneIndex, sourceIndex, editorUrl);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Draws the image at url into the slot's image view, showing the progress bar while it loads
     * and hiding it on error or success. Needs binding, so the view must already exist. The target
     * path comes from MediaFileStorage for this scene and source index. The cache flag is passed
     * through: false from onCreateView, true after an edit.
     */
    public final void loadImage(String url, final boolean cache) {
        if (url == null) {
            ((BaseActivity) activity).showToastResource(R.string.vplate_editor_err);
            return;
        }

        ImageLoader loader = new ImageLoader();
        loader.url = url;
        loader.load(new ImageLoadRequest.ImageLoadCallback() {
            @Override
            public void onStart() {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String message) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoaded(Bitmap bitmap) {
                binding.sourceView.getImgEdit().setImageBitmap(bitmap);
                binding.progressBar.setVisibility(View.GONE);
            }
        }, MediaFileStorage.getInstance().sourceImagePath(this.getContext(), sceneIndex, sourceIndex), 4, cache);
    }

    /**
     * Same flow as loadImage, but a ThumbnailLoader produces a still bitmap from the video, which
     * is shown in the same image view and stored under the same per-slot path.
     */
    public final void loadVideo(String url, final boolean cache) {
        if (url == null) {
            ((BaseActivity) activity).showToastResource(R.string.vplate_editor_err);
            return;
        }

        ThumbnailLoader loader = new ThumbnailLoader();
        loader.url = url;
        loader.mode = 0;
        loader.load(new ImageLoadRequest.ImageLoadCallback() {
            @Override
            public void onStart() {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String message) {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onLoaded(Bitmap bitmap) {
                binding.sourceView.getImgEdit().setImageBitmap(bitmap);
                binding.progressBar.setVisibility(View.GONE);
            }
        }, MediaFileStorage.getInstance().sourceImagePath(this.getContext(), sceneIndex, sourceIndex), 4, cache);
    }
}
