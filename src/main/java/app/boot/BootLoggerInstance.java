/*
 * Lazily creates one shared BootLoggerInstance on the first getInstance call and returns that same
 * object on every later call.
 */
package app.boot;

public class BootLoggerInstance {
    public static BootLoggerInstance instance;

    public static BootLoggerInstance getInstance() {
        if (instance == null) {
            instance = new BootLoggerInstance();
        }

        return instance;
    }
}
