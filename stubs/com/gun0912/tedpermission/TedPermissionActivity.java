// Stand-in for the permission library's request activity (the library's core is not served): the callbacks waiting in turn, the package it asks for, and the two steps its dialogs' buttons take.
package com.gun0912.tedpermission;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import permission.PermissionCallback;
import permission.PermissionChecker;

public class TedPermissionActivity extends AppCompatActivity {
    /** Callbacks of the requests made, the oldest first. */
    public static Deque<PermissionCallback> C = new ArrayDeque<>();
    /** The package whose settings pages are opened. */
    public String v;
    public final List<String> permissions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v = getPackageName();
    }

    /** Checks the permissions again: those still denied are asked for, or, back from the settings page, reported. */
    public void g(boolean fromSettings) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (PermissionChecker.isPermissionDenied(this, permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty() || fromSettings) {
            i(denied);
        } else {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), 10);
        }
    }

    /** Hands the outcome to the oldest waiting callback and closes. */
    public void i(List<String> denied) {
        finish();
        PermissionCallback callback = C.poll();
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted();
        } else {
            callback.onDenied(denied);
        }
    }
}
