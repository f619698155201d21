// Stand-in for the safe-parcel base the sign-in SDK's records (auth/user) extend: play-services-basement's (served).
package safeparcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelableBase extends AbstractSafeParcelable {
}
