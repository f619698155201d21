/*
 * Four ints: first and second inherited from IntPair, plus its own third and fourth.
 */
package app.model;

public class IntPairTagged extends IntPair {
    public int third, fourth;
}
