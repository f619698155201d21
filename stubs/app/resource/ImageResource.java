// Stand-in for the older image-loading API's resource, which app/image wraps: the value held, its size in bytes, its release.
package app.resource;

public interface ImageResource<T> {
    T get();

    int getSize();

    void recycle();
}
