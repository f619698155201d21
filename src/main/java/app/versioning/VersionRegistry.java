/*
 * Holds library versions added at runtime and shared through the static instance. Every access
 * here and in LibraryVersionProvider locks on the set itself, so new code touching the set must
 * lock it too.
 */
package app.versioning;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import app.registry.RegistryEntry;

public class VersionRegistry {

    public final Set<LibraryVersionBase> libraryVersions;

    public static volatile VersionRegistry instance;

    /**
     * Removes the set's element equal to the given entry, if there is one.
     */
    public void removeComponent(RegistryEntry component) {
        synchronized (this.libraryVersions) {
            this.libraryVersions.remove(component);
        }
    }

    /**
     * Mode 1 keeps insertion order, so LibraryVersionProvider lists entries in the order they were
     * added. Any other mode uses a HashSet, whose order is unspecified.
     */
    public VersionRegistry(int mode) {
        if (mode != 1) {
            this.libraryVersions = new HashSet<>();
            return;
        }
        this.libraryVersions = new LinkedHashSet<>();
    }
}
