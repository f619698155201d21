package codec;

public final class PathNode {
    /**
     * Starting point in mode 0, with no pending bytes and no bits spent.
     */
    public static final PathNode EMPTY = new PathNode(Step.ROOT, 0, 0, 0);

    public final Step prev;
    public final int type;
    public final int count;
    public final int cost;

    public PathNode(Step prev, int type, int count, int cost) {
      this.prev = prev;
      this.type = type;
      this.count = count;
      this.cost = cost;
    }

    // Symbol
    public PathNode addSymbol(int offset) {
      Step node = prev;

      int len = count;
      int newType = type;
      int newCost = cost;

      if (newType == 4 ||
          newType == 2) {
        // Switch to mode 0 first; the high 16 bits hold the bit count.
        int costAndLen = Compressor.transitions[newType][0];
        int stepCost = costAndLen >> 16;
        // The low 16 bits are the switch code, written stepCost bits wide.
        node = node.extend(costAndLen & 0xFFFF, stepCost);
        newCost += stepCost;
        newType = 0;
      }

      // Bits this byte adds, including the length fields where a run starts.
      int costIncr;
      // The header bits charged are 10 at run start, 10 at byte 32 and 1 at byte 63. These total
      // 21, matching BitRun's 5-bit marker plus 16-bit length for runs over 62 bytes.
      if (len == 0 || len == 31) {
        costIncr = 18;
      } else if (len == 62) {
        costIncr = 9;
      } else {
        costIncr = 8;
      }

      PathNode newNode = new PathNode(node, newType, len + 1, newCost + costIncr);

      // Flush once the run reaches its longest length.
      if (len + 1 == 2078) {
        // offset is this byte's index, so offset + 1 is the run's exclusive end, and the next byte
        // starts a new run.
        newNode = newNode.flushRun(offset + 1);
      }

      return newNode;
    }

    // Turns the pending run of bytes into a step.
    public PathNode flushRun(int offset) {
      if (count == 0) {
        return this;
      }

      // The run ends before offset. Example: end 10 with count 3 covers bytes 7 to 9.
      Step node = new BitRun(prev, offset - count, count, 0);
      return new PathNode(node, type, 0, cost);
    }

    public boolean isCheaperThan(PathNode otherNode) {
      int cost = this.cost;
      // Extra length bits when this run is empty or longer than the other one.
      if (otherNode.count > 0 && (count == 0 || count > otherNode.count)) {
        cost += 10;
      }

      cost += Compressor.transitions[type][otherNode.type] >> 16;
      // Ties count as cheaper, so an equal-cost node still dominates.
      return cost <= otherNode.cost;
    }

    // Match
    public PathNode addMatch(int mode, int offset) {
      int newCost = cost;

      Step node = prev;
      int newType = type;
      if (mode != newType) {
        int costAndLen = Compressor.transitions[newType][mode];
        int costIncr = costAndLen >> 16;
        node = node.extend(costAndLen & 0xFFFF, costIncr);
        newCost += costIncr;
      }

      // Then the value itself.
      int len = mode == 2 ? 4 : 5;
      node = node.extend(offset, len);

      // count resets to 0 without writing pending bytes, so a pending run must be flushed first.
      PathNode newNode = new PathNode(node, mode, 0, newCost + len);

      return newNode;
    }

    // Distance code
    public PathNode addDistanceCode(int code, int docModIndex) {
      Step node = prev;
      // Write the code for the current mode, then a 5-bit value.
      int len = this.type == 2 ?
          4 : 5;
      int newCost = cost + len;

      node = node.extend(Compressor.codeTable[type][code], len);

      node = node.extend(docModIndex, 5);

      // The added cost is the code width plus the 5-bit value, and the mode is kept.
      return new PathNode(node, type, 0, newCost + 5);
    }

    @Override
    public String toString() {
      return String.format("%s bits=%d bytes=%d",
          Compressor.modeNames[type],
          cost,
          count);
    }
  }
