/*
 * Abstract parcelable signed-in user whose subclasses supply identity, provider, token and
 * metadata accessors, along with copy and provider-replacement methods. getIdToken is the only
 * concrete method: it passes this user and the refresh flag to the FirebaseAuth instance of the
 * user's own app.
 */
package auth.user;

import authdata.UserMetadata;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import credentials.CredentialData;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.tasks.Task;

/** 认证用户的抽象基类 */
public abstract class AuthUser extends AbstractSafeParcelable implements AuthUserInfo {
    /** 通过 FirebaseAuth 获取此用户的 ID 令牌。 */
    public Task<TokenResult> getIdToken(boolean forceRefresh) {
        // getInstance is keyed by the user's FirebaseApp, so a user from a non-default app is
        // served by that app's auth instance.
        return FirebaseAuth.getInstance(getFirebaseApp()).g(this, forceRefresh);
    }

    public abstract CredentialData getCredential();

    public abstract List<? extends AuthUserInfo> getProviderData();

    public abstract String getUid();

    public abstract String getEmail();

    public abstract boolean isAnonymous();

    public abstract FirebaseApp getFirebaseApp();

    public abstract AuthUser copy();

    public abstract AuthUser withProviderData(List<? extends AuthUserInfo> providers);

    public abstract UserMetadata getUserMetadata();

    public abstract String getRefreshToken();

    public abstract String getProviderId();

    public abstract List<String> getProviderIds();

    public abstract void setUserMetadata(UserMetadata providers);

    public abstract void setProviderInfo(List<ProviderData> providers);
}
