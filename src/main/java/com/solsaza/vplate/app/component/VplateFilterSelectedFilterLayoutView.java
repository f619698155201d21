/*
 * Keeps the latest FilterSelection for each group id and rebuilds a row of chips each time a group
 * is put, one chip per reported item, in ascending group order. Chip taps are routed through
 * ItemClickListener, which holds this layout. getItems exposes the same map the chips are built
 * from.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.LinearBaseBinding;

import com.solsaza.vplate.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class VplateFilterSelectedFilterLayoutView extends LinearLayout {


    public LinearBaseBinding binding;

    public interface ItemChangeListener{
        void onItemChanged(int groupId, FilterView.FilterItem data);
    }

    public ItemChangeListener listener;

    /** A chip's tap reaches this layout's listener through it. */
    public static class ItemClickListener implements SelectedFilterItemView.SelectedFilterItemListener {
        public final VplateFilterSelectedFilterLayoutView layout;

        public ItemClickListener(VplateFilterSelectedFilterLayoutView layout) {
            this.layout = layout;
        }
    }



    /**
     * Keyed by group id; a new selection for a group replaces the old one.
     */
    public HashMap<Integer, VplateFilterFilterLayoutView.FilterSelection> selectedFilters;




    public VplateFilterSelectedFilterLayoutView(Context context, AttributeSet attrs){
        super(context, attrs);
        selectedFilters = new HashMap<>();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_filter_selected_filter_layout_view, this, true);
    }

    public void setData(ItemChangeListener listener){
        this.listener = listener;
    }


    public void putFilter(int groupId, VplateFilterFilterLayoutView.FilterSelection selection){
        if(selectedFilters.containsKey(groupId)){
            selectedFilters.remove(groupId);
        }
        selectedFilters.put(groupId, selection);

        // sorted by group id so the chips keep a stable order
        Map<Integer, VplateFilterFilterLayoutView.FilterSelection> map = new TreeMap<>(selectedFilters);

        Iterator<Integer> keys = map.keySet().iterator();

        // The chips are rebuilt from scratch on every call.
        binding.container.removeAllViews();
        while(keys.hasNext()){
            Integer id = keys.next();
            for(int j=0; j<map.get(id).items.size(); j++) {

                // A multi-select group gets no chip for "all" at position 0, so a group with only
                // "all" checked shows nothing. A single-select group shows every item, including
                // "all".
                if(selectedFilters.get(id).singleSelect || selectedFilters.get(id).items.get(j).position != 0) {

                    SelectedFilterItemView view = new SelectedFilterItemView(getContext());
                    final int finalGroupId = selectedFilters.get(id).groupId;
                    final String title = selectedFilters.get(id).title;
                    final FilterView.FilterItem data = selectedFilters.get(id).items.get(j);
                    final SelectedFilterItemView.SelectedFilterItemListener l = new ItemClickListener(this);
                    view.groupId = finalGroupId;
                    view.item = data;
                    view.listener = l;
                    view.binding.textView.setText(data.title);


                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    // Each chip has a right margin of vplate_space.
                    layoutParams.setMargins(0, 0, getContext().getResources().getDimensionPixelOffset(R.dimen.vplate_space), 0);
                    binding.container.addView(view, layoutParams);
                }
            }
        }
    }
    /**
     * Returns the live map, not a copy, so the caller's changes show in the next putFilter.
     */
    public HashMap<Integer, VplateFilterFilterLayoutView.FilterSelection> getItems(){
        return selectedFilters;
    }

}
