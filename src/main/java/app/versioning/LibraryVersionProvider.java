/*
 * Builds the version string from two sources. A fixed set is formatted once at construction. Each
 * call then appends the registry's current entries, if it has any. Entries are written as
 * "name/version" and separated by single spaces, so {a/1, b/2} gives "a/1 b/2". Reads of the
 * registry set are made while holding that set's lock, as the registry's own methods do.
 */
package app.versioning;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class LibraryVersionProvider implements app.versioning.VersionProvider {

  public final VersionRegistry versionRegistry;
  public final String versionsText;

  public LibraryVersionProvider(Set<LibraryVersionBase> library_versions, VersionRegistry registry) {
    this.versionsText = formatVersions(library_versions);
    this.versionRegistry = registry;
  }

  /**
   * Entries follow the set's iteration order. An empty set gives "".
   */
  public static String formatVersions(Set<LibraryVersionBase> library_versions) {
    StringBuilder version_string = new StringBuilder();
    for (Iterator<LibraryVersionBase> iterator = library_versions.iterator(); iterator.hasNext();) {
      LibraryVersionBase library_version = iterator.next();
      version_string.append(library_version.libraryName())
          .append('/')
          .append(library_version.version());
      if (iterator.hasNext()) {
        version_string.append(' ');
      }
    }

    return version_string.toString();
  }

  @Override
  public String getVersionString() {
    Set<LibraryVersionBase> dynamicVersions;
    // This first lock only wraps the set in an unmodifiable view to test emptiness. The entries
    // are copied under a second lock before formatting, so the output reflects the set at the time
    // of the copy.
    synchronized (versionRegistry.libraryVersions) {
      dynamicVersions = Collections.unmodifiableSet(versionRegistry.libraryVersions);
    }
    if (dynamicVersions.isEmpty()) {
      return versionsText;
    }

    Set<LibraryVersionBase> currentVersions;
    synchronized (versionRegistry.libraryVersions) {
      currentVersions = new LinkedHashSet<>(versionRegistry.libraryVersions);
    }
    // With fixed text "a/1" and registry {c/3} the result is "a/1 c/3". If the fixed set was
    // empty, the result begins with a space.
    return versionsText + " " + formatVersions(currentVersions);
  }
}
