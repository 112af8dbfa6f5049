/* Stand-in for the InnerTube API (not reachable here): the media it serves in place of video
 * streams and images: a tiny valid MP4 (one second of silent 16-bit PCM audio, "sowt" sample
 * entry) and small PNG images in a colour taken from the image's path. */
package innertube;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class Media {
    static final int MP4_RATE = 8000;
    static final long MP4_DURATION_MS = 1000;
    private static byte[] mp4;

    private Media() {
    }

    /**
     * Every video gets this same one-second silent clip, built once and then returned as the same
     * array to all callers, whereas the real service streams each video's own audio and picture.
     */
    static synchronized byte[] mp4() {
        if (mp4 == null) {
            mp4 = buildMp4();
        }
        return mp4;
    }

    private static byte[] box(String type, byte[]... parts) {
        int size = 8;
        for (final byte[] p : parts) {
            size += p.length;
        }
        final ByteBuffer b = ByteBuffer.allocate(size).putInt(size).put(type.getBytes(StandardCharsets.US_ASCII));
        for (final byte[] p : parts) {
            b.put(p);
        }
        return b.array();
    }

    private static byte[] ints(int... values) {
        final ByteBuffer b = ByteBuffer.allocate(values.length * 4);
        for (final int v : values) {
            b.putInt(v);
        }
        return b.array();
    }

    private static byte[] shorts(int... values) {
        final ByteBuffer b = ByteBuffer.allocate(values.length * 2);
        for (final int v : values) {
            b.putShort((short) v);
        }
        return b.array();
    }

    private static final int[] MATRIX = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};

    private static byte[] buildMp4() {
        final int samples = (int) (MP4_RATE * MP4_DURATION_MS / 1000);
        final byte[] pcm = new byte[samples * 2];
        final byte[] ftyp = box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), ints(0x200),
                "isomiso2mp41".getBytes(StandardCharsets.US_ASCII));
        byte[] moov = null;
        int chunkOffset = 0;
        for (int pass = 0; pass < 2; pass++) {
            final byte[] mvhd = box("mvhd", ints(0, 0, 0, 1000, (int) MP4_DURATION_MS, 0x10000),
                    shorts(0x100, 0), ints(0, 0), ints(MATRIX), ints(0, 0, 0, 0, 0, 0), ints(2));
            final byte[] tkhd = box("tkhd", ints(3, 0, 0, 1, 0, (int) MP4_DURATION_MS, 0, 0),
                    shorts(0, 0, 0x100, 0), ints(MATRIX), ints(0, 0));
            final byte[] mdhd = box("mdhd", ints(0, 0, 0, MP4_RATE, samples), shorts(0x55c4, 0));
            final byte[] hdlr = box("hdlr", ints(0, 0), "soun".getBytes(StandardCharsets.US_ASCII), ints(0, 0, 0),
                    "SoundHandler\0".getBytes(StandardCharsets.US_ASCII));
            final byte[] smhd = box("smhd", ints(0, 0));
            final byte[] dinf = box("dinf", box("dref", ints(0, 1), box("url ", ints(1))));
            // sample entry: reserved(6) + data_reference_index, version/revision/vendor, channels,
            // sample size, compression id, packet size, sample rate 16.16
            final byte[] sowt = box("sowt", shorts(0, 0, 0, 1), shorts(0, 0), ints(0), shorts(1, 16, 0, 0),
                    ints(MP4_RATE << 16));
            final byte[] stbl = box("stbl",
                    box("stsd", ints(0, 1), sowt),
                    box("stts", ints(0, 1, samples, 1)),
                    box("stsc", ints(0, 1, 1, samples, 1)),
                    box("stsz", ints(0, 2, samples)),
                    box("stco", ints(0, 1, chunkOffset)));
            final byte[] trak = box("trak", tkhd, box("mdia", mdhd, hdlr, box("minf", smhd, dinf, stbl)));
            moov = box("moov", mvhd, trak);
            chunkOffset = ftyp.length + moov.length + 8;
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(ftyp);
        out.writeBytes(moov);
        out.writeBytes(box("mdat", pcm));
        return out.toByteArray();
    }

    /** A small PNG of one colour derived from the given key (e.g. the image path). */
    static byte[] png(String key, int width, int height) {
        final BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        final int rgb = Color.HSBtoRGB((key.hashCode() & 0xffff) / 65536f, 0.5f, 0.8f);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
