// Stand-in for the sign-in SDK's user metadata that AuthUser holds.
package authdata;

public interface UserMetadata {
}
