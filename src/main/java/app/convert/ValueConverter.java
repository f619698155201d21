/*
 * Adapts values for several callback interfaces, and the int kind picks the behaviour. As a state
 * callback it compares two Booleans through BooleanState, and as a consumer it disposes the given
 * Disposable. As a map function, kind 1 parses through ParseUtils, kind 2 turns a String into a
 * CodePointStream, kind 3 reads a TextNode's text, and every other kind lowercases a String. As a
 * resource callback it supplies a FlagWorker for kind 6 and a PlanActions worker otherwise. The
 * static constants are shared instances for kinds 0 to 5.
 */
package app.convert;

import codepoint.CodePointBuffer;
import codepoint.CodePointStream;

import com.dordavel.channel.plugin.android.store.callback.StateCallback;
import com.dordavel.channel.plugin.android.store.state.BooleanState;
import com.dordavel.channel.plugin.android.util.ParseUtils;

import enums.Ordinals;

import flags.FlagWorker;

import functions.Consumer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.IntBuffer;

import lifecycle.Disposable;

import mapping.Mapping;

import plan.PlanActions;

import syntax.TextNode;

import work.ResourceCallback;
import work.Worker;

public final class ValueConverter implements StateCallback, Consumer, Mapping.MapFunction,
        ResourceCallback {

    /**
     * Fixed at construction. It steers apply and getInitializers but not updated or accept.
     */
    public final int kind;

    public ValueConverter(int i) {
        kind = i;
    }

    // StateCallback
    @Override public boolean updated(Object a, Object b) { return BooleanState.a((Boolean) a, (Boolean) b); }

    // Consumer
    @Override public void accept(Object a) { ((Disposable) a).dispose(); }

    // MapFunction
    @Override
    public Object apply(Object a) {
        switch (kind) {
            case 1: return ParseUtils.b(a);
            // The String is copied into a builder that stores one byte per char. It widens to
            // 16-bit chars or 32-bit code points only when a char needs it, so Latin-1 text such
            // as "héllo" stays at one byte per char.
            case 2:
                {
                    // Builds a code point stream from the string, widening the storage as needed
                    String text = (String) a;
                    int length = text.length();
                    CodePointBuffer.Builder builder = new CodePointBuffer.Builder(length);
                    // A heap CharBuffer is filled and flipped so that position is 0 and limit
                    // equals the string length; the copy steps below read it in that state.
                    CharBuffer input = CharBuffer.allocate(text.length());
                    input.put(text);
                    ((Buffer) input).flip();
                    int remaining = input.remaining();
                    // Make room in the builder's current buffer for the whole input
                    int growType = Ordinals.ordinal(builder.type);
                    // Ordinal branches 0, 1 and 2 handle byte, char and int storage. In each
                    // branch, a buffer with less free space than the input is replaced by a larger
                    // one (capacity from newCapacity of old capacity plus input length) that holds
                    // the flipped old contents, so the append steps can write the whole input.
                    if (growType != 0) {
                        if (growType != 1) {
                            if (growType == 2 && builder.intBuffer.remaining() < remaining) {
                                IntBuffer grown = IntBuffer.allocate(
                                        CodePointBuffer.Builder.newCapacity(builder.intBuffer.capacity() + remaining));
                                ((Buffer) builder.intBuffer).flip();
                                grown.put(builder.intBuffer);
                                builder.intBuffer = grown;
                            }
                        } else if (builder.charBuffer.remaining() < remaining) {
                            CharBuffer grown = CharBuffer.allocate(
                                    CodePointBuffer.Builder.newCapacity(builder.charBuffer.capacity() + remaining));
                            ((Buffer) builder.charBuffer).flip();
                            grown.put(builder.charBuffer);
                            builder.charBuffer = grown;
                        }
                    } else if (builder.byteBuffer.remaining() < remaining) {
                        ByteBuffer grown = ByteBuffer.allocate(
                                CodePointBuffer.Builder.newCapacity(builder.byteBuffer.capacity() + remaining));
                        ((Buffer) builder.byteBuffer).flip();
                        grown.put(builder.byteBuffer);
                        builder.byteBuffer = grown;
                    }
                    // The direct array access below needs a backing array, which a heap buffer
                    // from CharBuffer.allocate has.
                    if (!input.hasArray()) {
                        throw new UnsupportedOperationException("TODO");
                    }
                    int appendType = Ordinals.ordinal(builder.type);
                    append: {
                        if (appendType == 0) {
                            char[] inputChars = input.array();
                            int inputOffset = input.arrayOffset();
                            int in = input.position() + inputOffset;
                            int limitOffset = input.arrayOffset();
                            int inLimit = input.limit() + limitOffset;
                            byte[] outBytes = builder.byteBuffer.array();
                            int outOffset = builder.byteBuffer.arrayOffset();
                            int out = builder.byteBuffer.position() + outOffset;
                            // Copies chars straight into the byte array by index with no bounds
                            // check of its own; the grow step above ensures there is room.
                            while (in < inLimit) {
                                char ch = inputChars[in];
                                if (ch <= '\u00ff') {
                                    outBytes[out] = (byte) (ch & 0xff);
                                    in++;
                                    out++;
                                    continue;
                                }
                                ((Buffer) input).position(in - input.arrayOffset());
                                ByteBuffer current = builder.byteBuffer;
                                ((Buffer) current).position(out - current.arrayOffset());
                                // On the first char above 0xff, both buffer positions are synced
                                // to the indexes reached, and then the storage widens. A char that
                                // is not a high surrogate fits in 16 bits, so char storage is
                                // enough; a high surrogate starts a supplementary code point that
                                // needs 32-bit ints. For "a€b", 'a' is stored as a byte, then '€'
                                // (U+20AC) widens the storage to chars with room for at least 1 +
                                // 2 = 3.
                                if (!Character.isHighSurrogate(ch)) {
                                    // Widen the stored bytes to 16-bit chars
                                    int inputRemaining = input.remaining();
                                    ((Buffer) builder.byteBuffer).flip();
                                    // Each stored byte is masked with 0xff, so values 0x80 to 0xff
                                    // become the same unsigned char instead of sign-extending.
                                    CharBuffer widened = CharBuffer.allocate(Math.max(
                                            builder.byteBuffer.remaining() + inputRemaining,
                                            builder.byteBuffer.capacity() / 2));
                                    while (builder.byteBuffer.hasRemaining()) {
                                        widened.put((char) (builder.byteBuffer.get() & 0xff));
                                    }
                                    // Type 2 marks char storage. The byte buffer is dropped, and
                                    // the rest of the input, starting at the char that forced
                                    // widening, is appended in the new form.
                                    builder.type = 2;
                                    builder.byteBuffer = null;
                                    builder.charBuffer = widened;
                                    builder.appendToCharBuffer(input);
                                    break append;
                                }
                                // Widen the stored bytes to 32-bit code points
                                int inputRemaining = input.remaining();
                                ((Buffer) builder.byteBuffer).flip();
                                IntBuffer widened = IntBuffer.allocate(Math.max(
                                        builder.byteBuffer.remaining() + inputRemaining,
                                        builder.byteBuffer.capacity() / 4));
                                while (builder.byteBuffer.hasRemaining()) {
                                    widened.put(builder.byteBuffer.get() & 0xff);
                                }
                                // Type 3 marks int storage after the same masked byte copy as in
                                // the char case.
                                builder.type = 3;
                                builder.byteBuffer = null;
                                builder.intBuffer = widened;
                                builder.appendToIntBuffer(input);
                                break append;
                            }
                            ((Buffer) input).position(in - input.arrayOffset());
                            ByteBuffer current = builder.byteBuffer;
                            ((Buffer) current).position(out - current.arrayOffset());
                        } else if (appendType != 1) {
                            if (appendType == 2) {
                                builder.appendToIntBuffer(input);
                            }
                        } else {
                            builder.appendToCharBuffer(input);
                        }
                    }
                    // Flips whichever buffer is active, so it reads from 0 up to the last written
                    // element before it is wrapped.
                    int flipType = Ordinals.ordinal(builder.type);
                    if (flipType != 0) {
                        if (flipType != 1) {
                            if (flipType == 2) {
                                ((Buffer) builder.intBuffer).flip();
                            }
                        } else {
                            ((Buffer) builder.charBuffer).flip();
                        }
                    } else {
                        ((Buffer) builder.byteBuffer).flip();
                    }
                    int bufferType;
                    ByteBuffer byteData;
                    CharBuffer charData;
                    IntBuffer intData;
                    CodePointBuffer codePoints = new CodePointBuffer(bufferType = builder.type,
                            byteData = builder.byteBuffer, charData = builder.charBuffer, intData = builder.intBuffer);
                    // The stream class matches the storage width. Each one gets the backing array,
                    // the readable range and the fixed source name "<unknown>".
                    int streamType = Ordinals.ordinal(bufferType);
                    CodePointStream stream;
                    if (streamType != 0) {
                        if (streamType != 1) {
                            if (streamType != 2) {
                                throw new UnsupportedOperationException("Not reached");
                            }
                            stream = new CodePointStream.IntBacked(codePoints.position(), codePoints.remaining(),
                                    "<unknown>", intData.array(), codePoints.arrayOffset());
                        } else {
                            stream = new CodePointStream.CharBacked(codePoints.position(), codePoints.remaining(),
                                    "<unknown>", charData.array(), codePoints.arrayOffset());
                        }
                    } else {
                        stream = new CodePointStream.ByteBacked(codePoints.position(), codePoints.remaining(),
                                "<unknown>", byteData.array(), codePoints.arrayOffset());
                    }
                    return stream;
                }
            case 3: return ((TextNode) a).getText();
            default: return ((String) a).toLowerCase();
        }
    }

    @Override
    public Worker[] getInitializers() {
        // Kind 6 supplies a FlagWorker. Every other kind, including all the shared constants,
        // supplies PlanActions.
        switch (kind) {
            case 6: return new Worker[] { new FlagWorker(0) };
            default: return new Worker[] { new PlanActions() };
        }
    }

    public static final ValueConverter LOWERCASE = new ValueConverter(0);

    public static final ValueConverter PARSE = new ValueConverter(1);

    public static final ValueConverter DECODE = new ValueConverter(2);

    public static final ValueConverter TEXT = new ValueConverter(3);

    public static final ValueConverter PASSTHROUGH = new ValueConverter(4);

    public static final ValueConverter IDENTITY = new ValueConverter(5);
}
