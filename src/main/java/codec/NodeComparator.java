/*
 * Orders PathNode objects by cost, lowest first, by subtracting one cost from the other.
 */
package codec;

import java.util.Comparator;

public class NodeComparator implements Comparator {
    public NodeComparator(Compressor compressor) {}

    @Override
    public int compare(Object o1, Object o2) {
      PathNode first = (PathNode) o1;
      PathNode second = (PathNode) o2;
      return first.cost - second.cost;
    }
  }
