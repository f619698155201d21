// Stand-in for an entry of the version registry (app/versioning): what VersionRegistry removes.
package app.registry;

public interface RegistryEntry {
}
