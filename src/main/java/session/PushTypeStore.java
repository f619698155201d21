/*
 * Records the last push payload's type in a lazily created shared instance.
 */
package session;

import java.util.HashMap;
import java.util.Map;

public class PushTypeStore {
  public static PushTypeStore instance;

  public static PushTypeStore getInstance() {
    if (instance == null) {
      instance = new PushTypeStore();
    }
    return instance;
  }

  public int lastType = -1;
  public HashMap<String, String> values = new HashMap<>();

  public void update(Map<String, String> payload) {
    // Reset first, so a payload lacking "type" leaves -1; a non-numeric value throws
    // NumberFormatException.
    lastType = -1;
    if (payload != null && payload.containsKey("type")) {
      lastType = Integer.parseInt(payload.get("type"));
      if (lastType == 0) {
        values.clear();
      }
    }
  }
}
