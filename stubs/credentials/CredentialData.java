// Stand-in for the sign-in SDK's stored credential that AuthUser gives.
package credentials;

public interface CredentialData {
}
