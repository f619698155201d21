package app.versioning;

import android.content.Context;

import app.container.Component;
import app.container.ConstantFactory;
import app.container.Dependency;

/** A namespace for the methods that build library version {@link Component}s. */
public class VersionComponents {
  /** Produces the version string of a library from the given value. */
  public interface VersionNameFormatter<T> {
    String format(T context);
  }

  /**
   * Creates a {@link Component} that provides the given library name and version.
   */
  public static Component<?> constantComponent(
          String libraryName, String libraryVersion) {
    LibraryVersion version = new LibraryVersion(libraryName, libraryVersion);

    Component.Builder builder = Component.builder(LibraryVersionBase.class);
    builder.type = 1;
    builder.factory = new ConstantFactory(version, 0);
    return builder.build();
  }

  /**
   * Creates a {@link Component} that provides the library name and a version formatted from the
   * Context.
   *
   * @param libraryName The name of the library.
   * @param formatter A function that returns the library version for the provided Context.
   */
  public static Component<?> component(
          String libraryName, VersionNameFormatter<Context> formatter) {
    Component.Builder builder = Component.builder(LibraryVersionBase.class);
    builder.type = 1;
    builder.dependency(new Dependency(Context.class, 1, 0));
    // Uses the same type value as constantComponent. Only the factory and the Context dependency
    // differ.
    builder.factory = new VersionComponent(libraryName, formatter);
    return builder.build();
  }
}
