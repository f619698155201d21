// Stand-in for the sign-in SDK's parcel creator of the Play Games credential: reads back the token PlayGamesProvider writes as field 1.
package auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PlayGamesProviderCreator implements Parcelable.Creator<PlayGamesProvider> {
    @Override
    public PlayGamesProvider createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if (SafeParcelReader.getFieldId(header) == 1) {
                token = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PlayGamesProvider(token);
    }

    @Override
    public PlayGamesProvider[] newArray(int size) {
        return new PlayGamesProvider[size];
    }
}
