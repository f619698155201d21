/*
 * Routes a click to one of two static methods on ZalnoDorInputBooleanView, chosen by kind: 0 calls
 * a, any other value calls b, each given the stored view and the clicked view.
 */
package app.zalnodor;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.chat.view.zalnodor.ZalnoDorInputBooleanView;

public final class BooleanInputClickListener implements View.OnClickListener {

    public final int kind;
    public final ZalnoDorInputBooleanView view;

    public BooleanInputClickListener(ZalnoDorInputBooleanView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {

            case 0:
                ZalnoDorInputBooleanView.a(this.view, v);
                break;
            default:
                ZalnoDorInputBooleanView.b(this.view, v);
        }
    }
}
