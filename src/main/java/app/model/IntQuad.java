/*
 * Six ints: first and second from IntPair, plus its own third through sixth.
 */
package app.model;

public class IntQuad extends IntPair {
    public int third, fourth, fifth, sixth;
}
