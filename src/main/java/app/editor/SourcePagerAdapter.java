/*
 * Pages through every source of every scene as one flat list of SourceEditorFragment pages.
 * sourceTexts holds one list per scene, and its sizes define the page count and the mapping
 * between a flat index and a (group, item) pair; sources must have the same shape. Live fragments
 * are kept by flat index so onPageUnselected can reach a page.
 */
package app.editor;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.listener2.TypedCallbackAdapter;

import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;

import java.util.HashMap;
import java.util.List;

public class SourcePagerAdapter extends FragmentStatePagerAdapter {
    public interface PagerListener {
    }

    public PagerListener listener;
    /**
     * Maps a flat index to its fragment; getItem fills it and destroyItem empties it, so it holds
     * only pages that currently exist.
     */
    public HashMap<Integer, SourceEditorFragment> fragments = new HashMap<>();
    public boolean readOnly;
    public List<VplateDesignDataObject.Sources> sources;
    public List<List<String>> sourceTexts;
    /**
     * Total number of texts across all groups; only setTexts recomputes it.
     */
    public int count = 0;

    public SourcePagerAdapter(FragmentManager fm, boolean readOnly, List<VplateDesignDataObject.Sources> sources, List<List<String>> sourceTexts, PagerListener listener) {
        super(fm);
        this.readOnly = readOnly;
        this.sources = sources;
        this.listener = listener;
        setTexts(sourceTexts);
    }

    @Override
    public Fragment getItem(int i) {
        PagePosition position = findPosition(i);

        SourceEditorFragment fragment;
        // Each fragment gets a TypedCallbackAdapter wrapping this adapter, the type its notify
        // paths cast to.
        fragment = new SourceEditorFragment(readOnly, position.group, position.item,
                sources.get(position.group).source.get(position.item), sourceTexts.get(position.group).get(position.item),
                new TypedCallbackAdapter(this));
        if (fragments.containsKey(i))
            fragments.remove(i);

        fragments.put(i, fragment);
        return fragment;
    }

    /**
     * A hidden text page records its field's text as lastSentText (empty becomes null), then
     * either clears focus or, when delayKeyboardHide is set, posts a runnable after 200 ms. A text
     * page shown again reports editorUrl if it differs from that record. Other pages only hide the
     * keyboard.
     */
    public void onPageUnselected(boolean hide, int group, int item) {
        int position = toFlatIndex(group, item);
        if (fragments.containsKey(position)) {
            SourceEditorFragment fragment = fragments.get(position);
            InputMethodManager inputManager = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            switch (fragment.source.sourceType) {
                case "T":
                    if (hide) {
                        String text = fragment.binding.sourceView.getEditText().getText().toString();
                        fragment.lastSentText = text;
                        if (text != null && text.length() == 0) {
                            fragment.lastSentText = null;
                        }
                        if (SourceEditorFragment.delayKeyboardHide) {
                            new Handler().postDelayed(new ShowKeyboardRunnable(fragment, inputManager), 200);
                        } else {
                            fragment.binding.sourceView.getEditText().clearFocus();
                        }
                    } else
                        fragment.notifyTextChanged();
                    break;

                default:
                    if (hide) {
                        inputManager.hideSoftInputFromWindow(fragment.binding.sourceView.getEditText().getWindowToken(), 0);
                    }
                    break;
            }
        }
    }

    /**
     * Walks the group sizes until position falls inside one; the last group is never tested, so
     * any later position lands there. Example: with sizes [2, 3, 1], position 4 gives (1, 2) and
     * position 5 gives (2, 0).
     */
    public PagePosition findPosition(int position) {
        int p = 0, i = 0;
        while (i < sourceTexts.size() - 1) {
            int s = p + sourceTexts.get(i).size();
            if (p <= position && position < s) {
                break;
            }
            p = s;
            i++;
        }
        return new PagePosition(i, position - p);
    }

    /**
     * Inverse of findPosition: (1, 2) with sizes [2, 3, 1] gives 2 + 2 = 4.
     */
    public int toFlatIndex(int group, int item) {
        int position = 0;
        for (int i = 0; i < group; i++) {
            position += sourceTexts.get(i).size();
        }
        return position + item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        if (fragments.containsKey(position))
            fragments.remove(position);
    }

    @Override
    public int getCount() {
        return count;
    }

    /**
     * Use this rather than a plain field write when the texts change, so count and the pager stay
     * in step.
     */
    public void setTexts(List<List<String>> sourceTexts) {
        this.sourceTexts = sourceTexts;
        this.count = 0;
        for (int i = 0; i < sourceTexts.size(); i++) {
            this.count += sourceTexts.get(i).size();
        }
        notifyDataSetChanged();
    }

    public static class PagePosition {
        public int group;
        public int item;

        public PagePosition(int group, int item) {
            this.group = group;
            this.item = item;
        }
    }
}
