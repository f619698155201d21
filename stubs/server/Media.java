// Stand-in for the app's API server: stored uploads, generated media (PNG via ImageIO, mp4/mp3 of a given size and length via ffmpeg or plain bytes), music cuts and a multipart parser.
package server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

final class Media {
    record Blob(String type, byte[] bytes) {
    }

    record Part(String name, String filename, String type, byte[] data) {
    }

    private final Map<String, Blob> files = new ConcurrentHashMap<>();
    private final Map<String, byte[]> cache = new ConcurrentHashMap<>();
    private final AtomicLong seq = new AtomicLong(System.currentTimeMillis() % 100000 * 1000);

    static {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
    }

    /** Keeps the bytes and answers the path (relative to the base URL) that serves them back. */
    String store(String name, String type, byte[] bytes) {
        String id = Long.toHexString(seq.incrementAndGet());
        String safe = J.blank(name) ? "file.bin" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/" + id + "/" + safe;
        files.put(path, new Blob(type == null || type.startsWith("multipart/") ? guessType(safe) : type, bytes));
        return path;
    }

    Blob file(String path) {
        return files.get(path);
    }

    /**
     * Generated media under media/: img/NAME.png?w=&h=, video/NAME.mp4?w=&h=&d=, audio/NAME.mp3?d=, page/NAME; d is the
     * length in seconds. Each video size and length and each audio length is made once.
     */
    Blob generated(String kind, String name, int w, int h, int d) {
        int seconds = Math.max(1, Math.min(d, 600));
        switch (kind) {
            case "img":
                return new Blob("image/png", cache.computeIfAbsent("img:" + name + ":" + w + "x" + h, k -> png(name, w, h, null)));
            case "video": {
                int vw = Math.max(16, Math.min(w, 1920)) & ~1, vh = Math.max(16, Math.min(h, 1920)) & ~1;
                return new Blob("video/mp4", cache.computeIfAbsent("video:" + vw + "x" + vh + ":" + seconds, k -> video(vw, vh, seconds)));
            }
            case "audio":
                return new Blob("audio/mpeg", cache.computeIfAbsent("audio:" + seconds, k -> audio(seconds)));
            case "page":
                return new Blob("text/html; charset=utf-8", ("<!DOCTYPE html><html><body><h1>" + name.replace("<", "&lt;")
                        + "</h1><img src=\"../img/" + name + ".png\"></body></html>").getBytes(StandardCharsets.UTF_8));
            default:
                return null;
        }
    }

    /** A w x h PNG filled with a colour taken from the label (or the given colour) and the label written on it. */
    static byte[] png(String label, int w, int h, Color fill) {
        BufferedImage img = new BufferedImage(Math.max(1, Math.min(w, 4096)), Math.max(1, Math.min(h, 4096)), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(fill != null ? fill : Color.getHSBColor((label.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0, 0, 0, 70));
        g.fillRect(0, img.getHeight() * 2 / 3, img.getWidth(), img.getHeight() / 3);
        try {
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(10, img.getHeight() / 10)));
            g.drawString(label, 8, img.getHeight() - img.getHeight() / 8);
        } catch (Throwable fontsMissing) {
            // headless machines without fonts: the picture stays plain
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** One colour whose hue turns 30 degrees a second (so any part shows where it was cut from), 5 frames a second. */
    private static byte[] video(int w, int h, int seconds) {
        byte[] b = ffmpeg("mp4", "-f", "lavfi", "-i", "color=c=0xcc3333:s=" + w + "x" + h + ":d=" + seconds + ":r=5,hue=h=30*t",
                "-pix_fmt", "yuv420p", "-preset", "ultrafast", "-movflags", "+faststart");
        // fallback: an ISO-BMFF 'ftyp' box and an empty 'mdat' box
        return b != null ? b : new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0, 8, 'm', 'd', 'a', 't'};
    }

    private static byte[] audio(int seconds) {
        byte[] b = ffmpeg("mp3", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-q:a", "9");
        if (b != null) return b;
        byte[] frame = new byte[417]; // one silent MPEG-1 Layer III frame (128 kbit/s, 44.1 kHz) behind its header
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0x64;
        return frame;
    }

    /**
     * The track cut from start for duration seconds (to its end when duration is 0), faded in and out over a second
     * when fade is set; the track as it is when ffmpeg fails.
     */
    static byte[] cut(byte[] track, double start, double duration, boolean fade) {
        Path in = null;
        try {
            in = Files.createTempFile("api-server-track", ".mp3");
            Files.write(in, track);
            List<String> args = new ArrayList<>(List.of("-ss", String.valueOf(Math.max(0, start))));
            if (duration > 0) args.addAll(List.of("-t", String.valueOf(duration)));
            args.addAll(List.of("-i", in.toString()));
            double f = duration > 0 ? Math.min(1, duration / 2) : 1;
            if (fade) args.addAll(List.of("-af", "afade=t=in:d=" + f + (duration > 0 ? ",afade=t=out:st=" + (duration - f) + ":d=" + f : "")));
            args.addAll(List.of("-q:a", "9"));
            byte[] b = ffmpeg("mp3", args.toArray(new String[0]));
            return b != null ? b : track;
        } catch (IOException e) {
            return track;
        } finally {
            try {
                if (in != null) Files.deleteIfExists(in);
            } catch (IOException ignored) {
                // temp file left behind
            }
        }
    }

    /** Runs ffmpeg if it is on PATH (and not turned off with -Dserver.ffmpeg=false); null when that fails. */
    private static byte[] ffmpeg(String ext, String... input) {
        if ("false".equals(System.getProperty("server.ffmpeg"))) return null;
        Path out = null;
        try {
            out = Files.createTempFile("api-server-media", "." + ext);
            List<String> cmd = new ArrayList<>(List.of("ffmpeg", "-hide_banner", "-loglevel", "error", "-y"));
            cmd.addAll(Arrays.asList(input));
            cmd.add(out.toString());
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            if (!p.waitFor(30, TimeUnit.SECONDS)) {
                p.destroyForcibly();
                return null;
            }
            byte[] b = p.exitValue() == 0 ? Files.readAllBytes(out) : null;
            return b != null && b.length > 0 ? b : null;
        } catch (IOException | InterruptedException e) {
            return null;
        } finally {
            try {
                if (out != null) Files.deleteIfExists(out);
            } catch (IOException ignored) {
                // temp file left behind
            }
        }
    }

    static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        return "application/octet-stream";
    }

    /** Parts of a multipart/form-data body by name. */
    static Map<String, Part> multipart(String contentType, byte[] body) {
        Map<String, Part> parts = new LinkedHashMap<>();
        int bi = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (bi < 0) return parts;
        String boundary = contentType.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int hdrEnd = indexOf(body, blank, start);
            if (hdrEnd >= 0 && hdrEnd < next) {
                String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
                String name = find(headers, "(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
                if (name != null) parts.put(name, new Part(name, find(headers, "(?i)filename=\"([^\"]*)\""),
                        find(headers, "(?im)^content-type:\\s*(\\S+)"), data));
            }
            pos = next;
        }
        return parts;
    }

    private static String find(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
