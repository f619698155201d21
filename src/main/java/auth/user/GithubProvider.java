/*
 * Parcelable credential for the github.com provider that wraps one non-empty token and writes it
 * as safe-parcel field 1, the only field GithubProviderCreator reads back.
 */
package auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class GithubProvider extends AuthCredential {
    public static final Parcelable.Creator<GithubProvider> CREATOR = new GithubProviderCreator();

    public String token;

    public GithubProvider(String token) {
        // Null or empty tokens throw here, including when the creator rebuilds an instance from a
        // parcel that lacks field 1.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(token);
        this.token = token;
    }

    @Override
    public String getProviderId() {
        return "github.com";
    }

    @Override
    public final AuthCredential getCredential() {
        return new GithubProvider(this.token);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
