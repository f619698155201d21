// Stand-in for the sign-in SDK's credential that the provider records in auth/user extend: a parcelable naming its provider.
package auth.user;

import safeparcel.ParcelableBase;

public abstract class AuthCredential extends ParcelableBase {
    public abstract String getProviderId();

    public abstract AuthCredential getCredential();
}
