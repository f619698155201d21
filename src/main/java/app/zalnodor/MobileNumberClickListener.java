/*
 * Routes a click to one of two static methods on ZalnoDorInputMobileNumberView by kind: 0 calls a,
 * and any other value calls d. Both receive the stored view and the view that was clicked.
 */
package app.zalnodor;

import android.view.View;

import com.dordavel.channel.plugin.android.activity.chat.view.zalnodor.ZalnoDorInputMobileNumberView;

public final class MobileNumberClickListener implements View.OnClickListener {

    public final int kind;
    public final ZalnoDorInputMobileNumberView view;

    public MobileNumberClickListener(ZalnoDorInputMobileNumberView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {

            case 0:
                ZalnoDorInputMobileNumberView.a(this.view, v);
                break;
            default:
                ZalnoDorInputMobileNumberView.d(this.view, v);
        }
    }
}
