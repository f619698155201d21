/*
 * Abstract non-null library name and version, with LibraryVersion as its concrete form.
 */
package app.versioning;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class LibraryVersionBase {
  @Nonnull
  public abstract String libraryName();

  @Nonnull
  public abstract String version();
}
