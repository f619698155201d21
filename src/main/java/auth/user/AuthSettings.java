package auth.user;

import safeparcel.ParcelableBase;

/**
 * Empty parcelable base; adds no members beyond ParcelableBase itself.
 */
public abstract class AuthSettings extends ParcelableBase {
}
