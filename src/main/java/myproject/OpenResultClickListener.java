/*
 * Opens the result activity for one project, passing the project's id under "ProjectId". It
 * launches through the adapter's activity with request code 30001, so the result returns to that
 * activity.
 */
package myproject;

import android.content.Intent;

import com.solsaza.vplate.app.activity.VplateResultActivity;

import app.action.ActionDispatcher;

public class OpenResultClickListener implements ActionDispatcher.ActionListener {
    public final ProjectAdapter adapter;
    public final ProjectItem project;

    public OpenResultClickListener(ProjectAdapter adapter, ProjectItem project) {
        this.adapter = adapter;
        this.project = project;
    }

    @Override
    public void onAction() {
        Intent vplateResult = new Intent(adapter.context, VplateResultActivity.class);
        vplateResult.putExtra("ProjectId", project.project._id);
        adapter.context.startActivityForResult(vplateResult, 30001);
    }
}
