package auth.user;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Empty parcelable base; adds no members beyond AbstractSafeParcelable itself.
 */
public abstract class AuthSettings extends AbstractSafeParcelable {
}
