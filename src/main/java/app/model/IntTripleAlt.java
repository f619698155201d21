/*
 * Three ints: first and second from IntPairBase, plus its own third.
 */
package app.model;

public class IntTripleAlt extends IntPairBase {
    public int third;
}
