/*
 * Rebuilds a GithubProvider from a safe-parcel, keeping field 1 as the token and skipping every
 * other field up to the object's end.
 */
package auth.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GithubProviderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String token = null;
        while (parcel.dataPosition() < end) {
            // The header read here packs the field id into its low 16 bits, which the char cast
            // below extracts.
            int header = parcel.readInt();
            // 只读取字段 1，其余字段跳过
            if ((char) header != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                token = SafeParcelReader.createString(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GithubProvider(token);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GithubProvider[i];
    }
}
