// Stand-in for the bundled chat plugin: builds and starts intents of the messenger.
package com.dordavel.channel.plugin.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dordavel.channel.plugin.android.enumerate.Transition;

public class IntentUtils {
    public static IntentBuilder setNextActivity(Context context, Class<?> target) {
        return new IntentBuilder(context, new Intent(context, target));
    }

    public static IntentBuilder setUrl(Context context, String url) {
        return new IntentBuilder(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static class IntentBuilder {
        private final Context context;
        private final Intent intent;
        private Transition transition;

        IntentBuilder(Context context, Intent intent) {
            this.context = context;
            this.intent = intent;
        }

        public IntentBuilder putExtra(String key, String value) {
            intent.putExtra(key, value);
            return this;
        }

        public IntentBuilder setTransition(Transition transition) {
            this.transition = transition;
            return this;
        }

        public Intent getIntent() {
            return intent;
        }

        public void startActivity() {
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            after();
        }

        public void startActivityForResult(int requestCode) {
            ((Activity) context).startActivityForResult(intent, requestCode);
            after();
        }

        private void after() {
            if (transition == Transition.NONE && context instanceof Activity) ((Activity) context).overridePendingTransition(0, 0);
        }
    }
}
