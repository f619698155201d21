/*
 * Used as the factory of the components that VersionComponents.component builds. When the
 * container asks for a LibraryVersionBase, it takes the Context from the container, formats it,
 * and pairs the result with the fixed name.
 */
package app.versioning;

import android.content.Context;

import app.container.ComponentContainer;
import app.container.ComponentContainerImpl;
import app.container.ComponentFactory;

/** Creates a library version whose version string is formatted from the container's Context. */
public final class VersionComponent implements ComponentFactory<LibraryVersionBase> {

    public final String libraryName;
    public final VersionComponents.VersionNameFormatter<Context> formatter;

    public VersionComponent(String libraryName, app.versioning.VersionComponents.VersionNameFormatter<Context> formatter) {
        this.libraryName = libraryName;
        this.formatter = formatter;
    }

    @Override
    public LibraryVersionBase create(ComponentContainer container) {
        // The cast requires the container to be a ComponentContainerImpl; any other implementation
        // throws ClassCastException.
        Context context = (Context) ((ComponentContainerImpl) container).get(Context.class);
        String formattedVersion = formatter.format(context);

        // A null result from the formatter makes the LibraryVersion constructor throw
        // NullPointerException.
        return new LibraryVersion(libraryName, formattedVersion);
    }
}
