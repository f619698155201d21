/*
 * Abstract parcelable provider entry; every subclass must render itself as a JSON object.
 */
package auth.user;

import org.json.JSONObject;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ProviderData extends AbstractSafeParcelable {
    public abstract JSONObject toJson();
}
