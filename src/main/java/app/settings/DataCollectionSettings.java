/*
 * Decides once, during construction, whether data collection is enabled. A value stored in a
 * per-key preferences file takes priority, then app manifest meta-data, then a default of true.
 * The result is cached in dataCollectionEnabled.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import com.google.firebase.events.Publisher;

public class DataCollectionSettings {
    public final Context context;
    public final SharedPreferences prefs;
    public final Publisher collector;
    public boolean dataCollectionEnabled;

    public DataCollectionSettings(Context context, String persistenceKey, Publisher collector) {
        Context app;
        // On API 24+ the context is swapped for the one returned by the compat helper
        if (Build.VERSION.SDK_INT >= 24) {
            app = ContextCompat.createDeviceProtectedStorageContext(context);
        } else {
            app = context;
        }

        this.context = app;
        // Each persistenceKey gets its own file, and mode 0 keeps it private to the app.
        this.prefs = app.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
        this.collector = collector;
        // This must come after the context and prefs assignments, because readEnabled and
        // readManifest read both.
        this.dataCollectionEnabled = this.readEnabled();
    }

    private boolean readEnabled() {
        // Checking contains first lets an absent entry fall through to the manifest. A stored
        // false is honoured.
        return this.prefs.contains("firebase_data_collection_default_enabled") ? this.prefs.getBoolean("firebase_data_collection_default_enabled", true) : this.readManifest();
    }

    private boolean readManifest() {
        PackageManager packageManager;
        try {
            packageManager = this.context.getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA; without it metaData is not filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 128);
                if (applicationInfo != null) {
                    Bundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                    }
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
        }

        // Reached on a null package manager or app info, when the key is missing, or when the
        // package lookup fails.
        return true;
    }

}
