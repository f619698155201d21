// Stand-in for the platform-info library's user-agent publisher that app/versioning implements: the version string it gives.
package app.versioning;

public interface VersionProvider {
    String getVersionString();
}
