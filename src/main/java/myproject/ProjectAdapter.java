/*
 * Backs a RecyclerView of ProjectItem rows with two layouts: type 1 rows use the "more" layout,
 * and all other rows use a project card. The adapter keeps a selection-mode flag and reports both
 * the mode and the selected and selectable counts to a SelectionCallback. Each card is filled from
 * the project's template (or design), its thumbnail loads through Glide, its status picks the
 * visible layout, and a click dispatcher is attached. Rows in status 1 or 2 get no click listener
 * and show an overlay in selection mode.
 */
package myproject;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solsaza.vplate.R;
import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;

import app.databinding.ProjectItemBinding;
import app.dispatch.ClickDispatcher;
import app.listener2.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BaseActivity context;
    public List<ProjectItem> items;

    public boolean selectionMode;
    public SelectionCallback listener;

    /**
     * The selected count comes from this list, not from the items' selected flags. Code that
     * toggles selection must keep both in step; clearSelection and removeSelectedItems reset both.
     */
    public List<String> selectedIds = new ArrayList<>();

    public ProjectAdapter(BaseActivity context, List<ProjectItem> items, SelectionCallback listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;

        // Reports the initial mode, false, to the callback.
        refreshEditMode();
    }

    public void setSelectionMode(boolean selectionMode) {
        if (this.selectionMode != selectionMode) {
            this.selectionMode = selectionMode;
            // Rebinds every row so that the checkboxes and the select-none overlay follow the new
            // mode.
            notifyDataSetChanged();

            refreshEditMode();
            updateSelectionUi();
        }
    }

    public void updateSelectionUi() {
        if (listener != null) {
            // Example: one type-1 row plus project rows with statuses 0, 1, 3 and 2 gives a
            // selectable count of 2.
            int selectableCount = 0;
            for (ProjectItem item:items) {
                if (item.type == 0) {
                    int status = item.project.status;

                    // items that are waiting for or in rendering cannot be selected
                    if (status != 1 && status != 2) {
                        selectableCount++;
                    }
                }
            }

            listener.updateSelectionUi(getSelectedCount(), selectableCount);
        }
    }

    public void refreshEditMode() {
        if (listener != null) {
            listener.setEditMode(selectionMode);
        }
    }

    public void clearSelection() {
        for (int i=0; i<items.size(); i++) {
            items.get(i).selected = false;
        }
        selectedIds.clear();
        notifyDataSetChanged();

        updateSelectionUi();
    }

    // Drops the rows still selected (their deletes have been sent) and empties the selection.
    public void removeSelectedItems() {
        // Walks backwards so that removing an item does not shift the indices still to be visited.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).selected) {
                items.remove(i);
            }
        }
        selectedIds.clear();
        notifyDataSetChanged();

        updateSelectionUi();
    }

    public int getSelectedCount() {
        return selectedIds.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 1 gets a project card, but onBindViewHolder fills only type 0 rows,
        // so other types stay unfilled.
        return (items.get(position).type ==1)? 1: 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items.get(position).type!=0) {
            return;
        }

        // Falls back to the design when the project has no template.
        VplateDesignDataObject.Design template = items.get(position).project.template!=null?items.get(position).project.template:items.get(position).project.design;

        ProjectViewHolder projectViewHolder = (ProjectViewHolder) holder;
        ProjectItemBinding projectItemBinding = projectViewHolder.binding;

        if (selectionMode) {
            projectItemBinding.checkbox.setVisibility(View.VISIBLE);
            projectItemBinding.checkboxOn.setVisibility(items.get(position).selected? View.VISIBLE: View.GONE);
            projectItemBinding.checkboxOff.setVisibility(!items.get(position).selected? View.VISIBLE: View.GONE);
        } else {
            projectItemBinding.checkbox.setVisibility(View.GONE);
        }

        // Shown on each bind and hidden when the load succeeds or fails.
        projectItemBinding.progressBar.setVisibility(View.VISIBLE);

        // Waits up to 30000 ms. Both callbacks return false, so Glide still sets the image or
        // error drawable on the target itself.
        Glide.with(context).load(template.temThumbnail)
                .timeout(30000)
                .transform(new CenterCrop())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException exception, Object o, Target<Drawable> target, boolean isFirstResource) {
                        projectItemBinding.progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        projectItemBinding.progressBar.setVisibility(View.GONE);

                        return false;
                    }
                })
                .into(projectItemBinding.thumbnail);
        projectItemBinding.titleText.setText(template.temTitle);

        switch (items.get(position).project.status){
            case 0 :
                projectItemBinding.normalLayout.setVisibility(View.VISIBLE);
                projectItemBinding.renderLayout.setVisibility(View.GONE);

                projectItemBinding.statusText.setText(String.format(context.getString(R.string.vplate_main_myproject_progress_on_job), items.get(position).project.workProgress));
                projectItemBinding.statusText.setTextColor(Color.parseColor("#e54948"));
                projectItemBinding.progressView.setProgress(items.get(position).project.workProgress);
                projectItemBinding.progressView.setProgressDrawable(context.getResources().getDrawable(R.drawable.vplate_main_myproject_progress_bar_red, null));
                projectItemBinding.selectNoneView.setVisibility(View.GONE);
                break;

            case 1 :
            case 2 :
                projectItemBinding.normalLayout.setVisibility(View.GONE);
                projectItemBinding.renderLayout.setVisibility(View.VISIBLE);

                // A render progress of 0 shows the standby text with no bar; above 0, the
                // percentage and the bar are shown.
                if (items.get(position).project.renderProgress>0) {
                    projectItemBinding.renderProgressBar.setVisibility(View.VISIBLE);
                    projectItemBinding.renderStatusText.setText(String.format(context.getString(R.string.vplate_main_myproject_progress_renderring), items.get(position).project.renderProgress));
                } else {
                    projectItemBinding.renderProgressBar.setVisibility(View.GONE);
                    projectItemBinding.renderStatusText.setText(context.getString(R.string.vplate_main_myproject_progress_standby));
                }
                // Only these statuses show the overlay, and only in selection mode, marking rows
                // that cannot be selected.
                projectItemBinding.selectNoneView.setVisibility(selectionMode?View.VISIBLE: View.GONE);
                break;

            case 3 :
                projectItemBinding.normalLayout.setVisibility(View.VISIBLE);
                projectItemBinding.renderLayout.setVisibility(View.GONE);

                projectItemBinding.statusText.setText(context.getString(R.string.vplate_main_myproject_progress_rendered));
                projectItemBinding.statusText.setTextColor(Color.parseColor("#b2c742"));
                projectItemBinding.progressView.setProgress(100);
                projectItemBinding.progressView.setProgressDrawable(context.getResources().getDrawable(R.drawable.vplate_main_myproject_progress_bar_green, null));

                projectItemBinding.selectNoneView.setVisibility(View.GONE);
                break;

            case 4 :
                projectItemBinding.normalLayout.setVisibility(View.VISIBLE);
                projectItemBinding.renderLayout.setVisibility(View.GONE);

                projectItemBinding.statusText.setText(context.getString(R.string.vplate_main_myproject_progress_completed));
                projectItemBinding.statusText.setTextColor(Color.parseColor("#69b4ff"));
                projectItemBinding.progressView.setProgress(100);
                projectItemBinding.progressView.setProgressDrawable(context.getResources().getDrawable(R.drawable.vplate_main_myproject_progress_bar_blue, null));

                projectItemBinding.selectNoneView.setVisibility(View.GONE);
                break;

            // Other status values change nothing, so a recycled view keeps the layouts and texts
            // of the row it showed before.
            default:
                break;
        }

        if (items.get(position).project.status==1
                || items.get(position).project.status==2) {
            // Clearing the listener matters because views are recycled: otherwise a rendering row
            // would keep a previous row's dispatcher.
            projectItemBinding.rootLayout.setOnClickListener(null);
        } else {
            projectItemBinding.rootLayout.setOnClickListener(new ClickDispatcher(this, items.get(position)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView adds the view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vplate_item_main_myproject_more, parent, false);

            return new MoreViewHolder(itemView);

        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vplate_item_main_myproject, parent, false);

            return  new ProjectViewHolder(itemView);
        }
    }

    public interface SelectionCallback {
        void setEditMode(boolean editMode);
        /**
         * The second argument receives the selectable count computed by updateSelectionUi, not the
         * item count.
         */
        void updateSelectionUi(int selectedCount, int totalCount);
    }



}
