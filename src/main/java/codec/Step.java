package codec;

import bits.BitBuffer;

// Steps form a linked list that ends at ROOT.
public abstract class Step {
  /**
   * A zero-width mode-1 run that writes no bits and ends every chain.
   */
  public static final Step ROOT = new BitRun(null, 0, 0, 1);
  public final Step prev;

  public Step(Step orig) {
    this.prev = orig;
  }

  public abstract void write(BitBuffer encoded, byte[] raw);

  /**
   * cost is the bit width the value is written with.
   */
  public final Step extend(int offset, int cost) {
    return new BitRun(this, offset, cost, 1);
  }
}
