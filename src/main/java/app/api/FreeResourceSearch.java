/*
 * Holds a lazily created shared instance and a set of empty marker interfaces. Callbacks store a
 * target of one of these types and cast it to a concrete class.
 */
package app.api;

public class FreeResourceSearch {

  public static FreeResourceSearch instance;

  public static FreeResourceSearch getInstance() {
    if (instance == null) {
      return instance = new FreeResourceSearch();
    } else {
      return instance;
    }
  }

  public interface PixabayPhotoTarget {

  }

  public interface PexelsPhotoTarget {

  }

  public interface PexelsVideoTarget {

  }

  public interface PixabayVideoTarget {

  }

  public interface UnsplashPhotoTarget {

  }

  public interface UnsplashPhotoSearchTarget {

  }

  public interface PexelsPhotoSearchTarget {

  }

  public interface PexelsVideoSearchTarget {

  }
}
