// Stand-in for the older image-loading API's animated GIF that app/image reads: its decoder's header (the frame count) and its first frame.
package app.gif;

import android.graphics.Bitmap;

public class GifDrawable {
    public final Decoder decoder;
    public final State state;

    public GifDrawable(int frameCount, Bitmap firstFrame) {
        decoder = new Decoder(new Header(frameCount));
        state = new State(firstFrame);
    }

    public static class Decoder {
        public final Header header;

        public Decoder(Header header) {
            this.header = header;
        }
    }

    public static class Header {
        public final int frameCount;

        public Header(int frameCount) {
            this.frameCount = frameCount;
        }
    }

    public static class State {
        public final Bitmap firstFrame;

        public State(Bitmap firstFrame) {
            this.firstFrame = firstFrame;
        }
    }
}
