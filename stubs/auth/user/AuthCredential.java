// Stand-in for the sign-in SDK's credential that the provider records in auth/user extend: a parcelable naming its provider.
package auth.user;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AuthCredential extends AbstractSafeParcelable {
    public abstract String getProviderId();

    public abstract AuthCredential getCredential();
}
