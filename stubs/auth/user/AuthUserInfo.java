// Stand-in for the sign-in SDK's user info, what AuthUser and its provider entries are.
package auth.user;

public interface AuthUserInfo {
}
