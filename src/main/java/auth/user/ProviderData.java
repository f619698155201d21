package auth.user;

import org.json.JSONObject;

import safeparcel.ParcelableBase;

/**
 * Base for provider entries that must also serialize themselves to JSON.
 */
public abstract class ProviderData extends ParcelableBase {
    public abstract JSONObject toJson();
}
