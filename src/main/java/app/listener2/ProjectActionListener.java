/*
 * Starts a FilterLoadTask for the section's fragment on a new thread when the dialog is confirmed.
 * Type 0 and every other type take this same path.
 */
package app.listener2;

import android.app.Dialog;

import app.dialog.DialogHelper;

public final class ProjectActionListener implements DialogHelper.ConfirmCallback {
    public final int type;

    public final MyProjectFragment.ProjectSection section;

    public ProjectActionListener(MyProjectFragment.ProjectSection projectSection, int i) {
        this.type = i;
        this.section = projectSection;
    }

    @Override
    public final void onConfirmed(Dialog dialogInterface) {
        switch (this.type) {
            case 0:
                new Thread(new FilterLoadTask(this.section.getFragment())).start();
                return;
            default:
                new Thread(new FilterLoadTask(this.section.getFragment())).start();
                return;
        }
    }
}
