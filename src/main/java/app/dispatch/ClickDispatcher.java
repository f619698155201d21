/*
 * Routes a click on a list row to its handler, using a kind set by whichever constructor was used:
 * 1 for DesignAdapter, 2 for SmallDesignAdapter, 3 for ProjectAdapter. Both design kinds reach
 * HomeFragment.handleItemClick through the adapter's listener, which must be the matching
 * FilterListenerHolder type. The project kind either toggles the row's selection or opens a screen
 * through ActionDispatcher, depending on selection mode and project status.
 */
package app.dispatch;

import android.view.View;

import app.listener2.FilterListenerHolder;
import app.listener2.FilterListenerHolderTwo;
import app.listener2.HomeFragment;

import design.list.DesignAdapter;
import design.list.DesignItem;
import design.list.SmallDesignAdapter;

import myproject.OpenEditorClickListener;
import myproject.OpenResultClickListener;
import myproject.ProjectAdapter;
import myproject.ProjectItem;

import app.action.ActionDispatcher;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Only 1, 2 and 3 are ever set by the constructors; any other value falls to the default
     * branch and does nothing.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ClickDispatcher(SmallDesignAdapter adapter, DesignItem item) {
        this.kind = 2;
        this.receiver = adapter;
        this.argument = item;
    }

    public ClickDispatcher(ProjectAdapter adapter, ProjectItem item) {
        this.kind = 3;
        this.receiver = adapter;
        this.argument = item;
    }

    public ClickDispatcher(DesignAdapter adapter, DesignItem item) {
        this.kind = 1;
        this.receiver = adapter;
        this.argument = item;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 1: {
                DesignAdapter adapter = (DesignAdapter) this.receiver;
                DesignItem item = (DesignItem) this.argument;
                // A missing listener makes the click a no-op; a listener of another class would
                // throw ClassCastException on the cast below.
                if (adapter.likeListener != null) {
                    DesignAdapter.DesignAdapterListener listener = adapter.likeListener;
                    HomeFragment homeFragment = ((FilterListenerHolder) listener).activity;
                    HomeFragment.handleItemClick(homeFragment, item);
                }
                break;
            }
            case 2: {
                SmallDesignAdapter adapter = (SmallDesignAdapter) this.receiver;
                DesignItem item = (DesignItem) this.argument;
                if (adapter.designAdapter != null) {
                    SmallDesignAdapter.SmallDesignAdapterListener listener = adapter.designAdapter;
                    HomeFragment homeFragment = ((FilterListenerHolderTwo) listener).activity;
                    HomeFragment.handleItemClick(homeFragment, item);
                }
                break;
            }
            case 3: {
                ProjectAdapter adapter = (ProjectAdapter) this.receiver;
                ProjectItem item = (ProjectItem) this.argument;

                // In selection mode only projects with status 0, 3 or 4 can be toggled; clicks on
                // other statuses are ignored.
                if (adapter.selectionMode) {
                    int status = item.project.status;
                    if (status == 0 || status == 3 || status == 4) {
                        item.selected = !item.selected;
                        if (item.selected) {
                            // The selected flag and selectedIds are kept in step, then the whole
                            // list is redrawn and the selection UI refreshed.
                            adapter.selectedIds.add(item.project._id);
                            adapter.notifyDataSetChanged();
                            adapter.updateSelectionUi();
                        } else {
                            adapter.selectedIds.remove(item.project._id);
                            adapter.notifyDataSetChanged();
                            adapter.updateSelectionUi();
                        }
                    }
                } else {
                    // Outside selection mode, status 0 opens the editor and status 3 or 4 opens
                    // the result, both through the adapter's context; any other status does
                    // nothing.
                    int status = item.project.status;
                    if (status == 0) {
                        ActionDispatcher.getInstance().dispatch(adapter.context, new OpenEditorClickListener(adapter, item));
                    } else if (status == 3 || status == 4) {
                        ActionDispatcher.getInstance().dispatch(adapter.context, new OpenResultClickListener(adapter, item));
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}
