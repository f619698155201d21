/*
 * Builds a titled group of tappable filter items and wraps them into rows that fit 72% of the
 * screen width. After each tap it keeps the item at position 0 consistent with the other items,
 * under single-select or multi-select rules. When a listener is set it reports the checked items
 * inside a FilterSelection. setFilterData has to run first, because it creates selection and fills
 * itemData and itemViews, which the other methods index.
 */
package com.solsaza.vplate.app.component;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.ItemListBindingBase;

import com.solsaza.vplate.R;

import java.util.ArrayList;
import java.util.List;

public class VplateFilterFilterLayoutView extends LinearLayout {

    /**
     * items stays null until onItemClicked fills it just before notifying the listener.
     */
    public static class FilterSelection{
        public int groupId;
        public String title;
        public boolean singleSelect;
        public List<FilterView.FilterItem> items;
        public FilterSelection(int groupId, String title, boolean singleSelect){
            this.groupId = groupId;
            this.title = title;
            this.singleSelect = singleSelect;
        }
    }
    public interface SelectionListener{
        void onSelectionChanged(FilterSelection selection);
    }

    public ItemListBindingBase binding;


    /**
     * itemData and itemViews run in parallel, so index i in each list is the item at position i.
     */
    public List<FilterView.FilterItem> itemData;
    public List<FilterView> itemViews;

    public boolean singleSelect;

    public FilterSelection selection;

    public SelectionListener listener;

    /** An item's tap reaches this layout through it. */
    public static class FilterClickListener implements FilterView.FilterListener {
        public final VplateFilterFilterLayoutView layout;

        public FilterClickListener(VplateFilterFilterLayoutView layout) {
            this.layout = layout;
        }
    }



    public VplateFilterFilterLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemData = new ArrayList<>();
        itemViews = new ArrayList<>();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.vplate_layout_filter_filter_layout_view, this, true);
    }

    // the item at position 0 stands for "all"; it is selected whenever no other item is
    public final void onItemClicked(FilterView.FilterItem item) {
        // Single-select reads the views' current checked state. If nothing past position 0 is
        // checked, "all" is reselected. Otherwise only the tapped position stays selected, for
        // example tapping 2 leaves 2 alone.
        if(singleSelect){
            boolean bAllUnselected = true;
            for(int i=1; i<itemViews.size(); i++){
                if(itemViews.get(i).isChecked()){
                    bAllUnselected = false;
                    break;
                }
            }
            if(bAllUnselected){
                itemViews.get(0).setItemSelected(true);
            } else {
                for (int i = 0; i < itemViews.size(); i++) {
                    itemViews.get(i).setItemSelected(item.position == i);
                }
            }
        } else {
            // Tapping "all" clears every other item.
            if(item.position == 0){
                for(int i=1; i<itemViews.size(); i++){
                    itemViews.get(i).setItemSelected(false);
                }
                itemViews.get(0).setItemSelected(true);
            } else {
                // If every item after 0 is checked, they are cleared and "all" is selected
                // instead. For example, with 4 items and 1, 2 and 3 checked, all three are
                // cleared. Otherwise "all" is selected exactly when none of them is checked.
                boolean isAllSelected = true;
                boolean isAllUnSelected = true;
                for(int i=1; i<itemViews.size(); i ++){
                    if(itemViews.get(i).isChecked()){
                        isAllUnSelected = false;
                    }
                    else{
                        isAllSelected = false;
                    }
                }
                if(isAllSelected){
                    for(int i=1; i<itemViews.size(); i ++) {
                        itemViews.get(i).setItemSelected(false);
                    }
                    itemViews.get(0).setItemSelected(true);
                } else {
                    itemViews.get(0).setItemSelected(isAllUnSelected);
                }
            }
        }
        // selection is refreshed only when a listener exists, and a listener exists only after
        // setFilterData, which also creates selection.
        if(this.listener != null){
            this.selection.items = getItemSelected();
            listener.onSelectionChanged(this.selection);
        }
    }


    /**
     * Nothing is cleared first; each call appends rows, item data and views after those already
     * present.
     */
    public void setFilterData(boolean bSingleSelect, int groupId, String title, String[] items, SelectionListener listener){
        this.singleSelect = bSingleSelect;
        selection = new FilterSelection(groupId, title, bSingleSelect);
        this.listener = listener;

        binding.titleText.setText(title);

        // For example, a 1080-pixel-wide screen gives 777.6, truncated to 777.
        int maxWidth = (int)(getContext().getResources().getDisplayMetrics().widthPixels * 0.72f);
        int currLineWidth = 0;
        Paint paint = new Paint();
        Typeface typeface = Typeface.DEFAULT;
        paint.setTypeface(typeface);
        paint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.vplate_filter_text_size));

        LinearLayout currLineLayout = null;
        for(int i = 0; i < items.length; i++){
            // This is an estimate: the text width in the default typeface, plus the item padding
            // on each side.
            int itemWidth = (int)(paint.measureText(items[i]) + getContext().getResources().getDimensionPixelSize(R.dimen.vplate_filter_item_padding)*2);

            // A new row starts for the first item or when the item would overflow. With maxWidth
            // 777, a current width of 700 and itemWidth 100, the total of 800 overflows. An item
            // wider than maxWidth still fits on a row of its own.
            if(i == 0 || maxWidth < currLineWidth + itemWidth){
                currLineLayout = new LinearLayout(getContext());
                currLineLayout.setOrientation(HORIZONTAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                layoutParams.setMargins(0, 0, 0, getContext().getResources().getDimensionPixelOffset(R.dimen.vplate_filter_row_gap));
                binding.itemsLayout.addView(currLineLayout, layoutParams);

                currLineWidth = 0;
            }


            itemData.add(new FilterView.FilterItem(i, items[i]));


            FilterView view = new FilterView(getContext());
            FilterView.FilterItem item = itemData.get(i);
            FilterView.FilterListener l = new FilterClickListener(this);
            view.data = item;
            view.listener = l;
            view.binding.titleText.setText(item.title);
            // Only position 0 starts selected.
            view.setItemSelected(item.position == 0);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(0, 0, getContext().getResources().getDimensionPixelOffset(R.dimen.vplate_filter_item_gap), 0);
            currLineLayout.addView(view, layoutParams);
            itemViews.add(view);

            // The gap is added after every item, matching the right margin each item is given.
            currLineWidth += itemWidth + getContext().getResources().getDimensionPixelSize(R.dimen.vplate_filter_item_gap);

        }
    }


    /**
     * The state is set directly and then reconciled as if tapped, so the rules above can override
     * it.
     */
    public void setItemSelected2(int position, boolean selected){
        itemViews.get(position).setItemSelected(selected);
        onItemClicked(itemData.get(position));
    }
    public void selectDefault(){
        // Behaves like a tap on "all", which in multi-select mode clears every other item.
        onItemClicked(itemData.get(0));
    }
    /**
     * Results follow position order and come from the views' checked state, not from itemData.
     */
    public List<FilterView.FilterItem> getItemSelected(){
        List<FilterView.FilterItem> data = new ArrayList<>();
        for(int i=0; i<itemViews.size(); i++){
            if(itemViews.get(i).isChecked())
                data.add(itemViews.get(i).getData());
        }
        return data;
    }

}
