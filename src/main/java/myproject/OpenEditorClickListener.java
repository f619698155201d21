/*
 * Opens the editor activity for one project, passing the project's id under "ProjectId". It
 * launches through the adapter's activity with request code 30001, so the result returns to that
 * activity.
 */
package myproject;

import android.content.Intent;

import com.solsaza.vplate.app.activity.VplateEditorActivity;

import app.action.ActionDispatcher;

public class OpenEditorClickListener implements ActionDispatcher.ActionListener {
    public final ProjectAdapter adapter;
    public final ProjectItem project;

    public OpenEditorClickListener(ProjectAdapter adapter, ProjectItem project) {
        this.adapter = adapter;
        this.project = project;
    }

    @Override
    public void onAction() {
        Intent vplateEditor = new Intent(adapter.context, VplateEditorActivity.class);
        vplateEditor.putExtra("ProjectId", project.project._id);
        adapter.context.startActivityForResult(vplateEditor, 30001);
    }
}
