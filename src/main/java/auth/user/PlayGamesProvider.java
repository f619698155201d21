/*
 * Parcelable credential for playgames.google.com that holds one non-empty token, written as
 * safe-parcel field 1.
 */
package auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * 适用于 Play 游戏提供程序的认证凭据。
 */
public class PlayGamesProvider extends AuthCredential {
    public static final Parcelable.Creator<PlayGamesProvider> CREATOR = new PlayGamesProviderCreator();
    /**
     * Final, so an instance's token never changes; getCredential returns a fresh object with the
     * same value.
     */
    public final String token;

    public PlayGamesProvider(String token) {
        // Null or empty tokens throw here.
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(token);
        this.token = token;
    }

    @Override
    public String getProviderId() {
        return "playgames.google.com";
    }

    @Override
    public final AuthCredential getCredential() {
        return new PlayGamesProvider(this.token);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
