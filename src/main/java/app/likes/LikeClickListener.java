/*
 * Handles both clicks that DesignListAdapter sets up per row, and picks the action by kind. Kind 0
 * hands the design to ActionDispatcher as an OpenDesignListener, provided the adapter has a
 * callback. Every other kind starts the like-removal API task for the design's _id and passes the
 * result to RemoveLikeHandler.
 */
package app.likes;

import android.view.View;

import app.api.ApiManager;
import app.listener2.BaseActivity;
import app.listener2.PaymentPlanHost;
import app.listener2.OpenDesignListener;

import com.solsaza.vplate.api.vplate.dataobject.VplateDesignDataObject;

import java.util.Objects;

import app.action.ActionDispatcher;

public final class LikeClickListener implements View.OnClickListener {
    /**
     * 0 for a row click and any other value for the like button; the adapter passes 0 and 1.
     */
    public final int kind;

    public final DesignListAdapter ctx;
    public final VplateDesignDataObject.Design design;

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final DesignListAdapter ctx = this.ctx;
                final VplateDesignDataObject.Design design = this.design;
                final DesignListAdapter.DesignActionCallback callback = ctx.callback;
                // With no callback the row click does nothing.
                if (callback != null) {
                    // Assumes the adapter's callback is a PaymentPlanHost. Any other
                    // implementation throws ClassCastException here.
                    final PaymentPlanHost likeCallback = (PaymentPlanHost) callback;
                    ActionDispatcher.getInstance().dispatch(
                            (BaseActivity) likeCallback.host.activity,
                            new OpenDesignListener(
                                    likeCallback,
                                    design
                            )
                    );
                    return;
                }
                break;
            }
            default: {
                final DesignListAdapter ctx = this.ctx;
                final VplateDesignDataObject.Design design = this.design;
                // Throws NullPointerException before the task starts if the listener was built
                // without an adapter.
                Objects.requireNonNull(ctx);
                ApiManager.getLikeRemoveTask().execute(
                        ctx.host,
                        design._id,
                        new RemoveLikeHandler(ctx, design));
                break;
            }
        }
    }

    public LikeClickListener(final DesignListAdapter ctx, final VplateDesignDataObject.Design design, final int kind) {
        this.kind = kind;

        this.ctx = ctx;
        this.design = design;
    }
}
