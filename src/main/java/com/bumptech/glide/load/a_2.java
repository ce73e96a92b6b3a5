package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/** A class for parsing orientation and image type information from image headers. */
public abstract class a_2 {
  /**
   * 5 * 1024 * 1024 = 5,242,880 bytes. Under the InputStream contract, reset() may fail once a
   * parser has read past this many bytes since the mark.
   */
  private static final int MARK_READ_LIMIT = 5 * 1024 * 1024; // 5MB

  /**
   * Each parser gets a new stream over the descriptor instead of one shared marked stream. The
   * first parser to report an orientation other than -1 wins.
   */
  public static int a(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder,
      final ArrayPool pool)
      throws IOException {

    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            // Starts as null so the finally block can skip release() when opening or wrapping the
            // stream throws.
            RecyclableBufferedInputStream is = null;
            try {
              is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
              return parser.getOrientation(is, pool);
            } finally {
              if (is != null) {
                is.release();
              }
              // This sits in finally, after the wrapper is released, so it runs even when the
              // parser throws.
              rewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Returns the orientation for the image in the InputStream, or -1 if no parser recognizes the
   * orientation of the image format. Will throw an exception if the InputStream fails to read the
   * orientation.
   *
   * @param parsers The ordered list of image header parsers.
   * @param is An {@link InputStream} to read data from. If it doesn't support marking it is wrapped
   *     in a markable stream; the stream is reset to its mark after each parser.
   * @param byteArrayPool A byte array pool to pass byte array to.
   */
  public static int b(
      List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    // A null stream gives the same result as no parser recognizing the image.
    if (is == null) {
      return -1;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // A final copy is needed because the anonymous callback captures it, and is may have been
    // replaced by the wrapper.
    final InputStream markedStream = is;
    // Mark the stream so we can reset it later.
    markedStream.mark(MARK_READ_LIMIT);

    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(markedStream, byteArrayPool);
            } finally {
              // Resetting after every parser makes each one start at the same marked position. It
              // also leaves the stream at the mark after the loop.
              markedStream.reset();
            }
          }
        });
  }

  public static int c(
      List<ImageHeaderParser> parsers,
      final ByteBuffer byteBuffer,
      final ArrayPool byteArrayPool)
      throws IOException {
    // A null buffer gives the same -1 as no parser recognizing the image.
    if (byteBuffer == null) {
      return -1;
    }
    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(byteBuffer, byteArrayPool);
            } finally {
              // This runs in finally, so it happens after every parser, including one that throws.
              ByteBufferUtil.rewind(byteBuffer);
            }
          }
        });
  }

  /**
   * Parsers are tried in list order and the first non -1 result is returned. An empty list gives
   * -1. An IOException from any parser stops the loop and propagates.
   */
  private static int d(List<ImageHeaderParser> parsers, g_2 cb)
      throws IOException {
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      final int orientation = cb.a(parser);

      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  public static ImageHeaderParser.ImageType e(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    return h(
        parsers,
        new h_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream is = null;
            try {
              is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
              return parser.getType(is);
            } finally {
              if (is != null) {
                is.release();
              }
              rewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Uses the same mark/reset scheme as the orientation lookup, but parsers only detect the type.
   */
  public static ImageHeaderParser.ImageType f(
      List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    final InputStream markedStream = is;
    // Mark the stream so we can reset it later.
    markedStream.mark(MARK_READ_LIMIT);

    return h(
        parsers,
        new h_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(markedStream);
            } finally {
              markedStream.reset();
            }
          }
        });
  }

  public static ImageHeaderParser.ImageType g(
      List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return h(
        parsers,
        new h_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(byteBuffer);
            } finally {
              ByteBufferUtil.rewind(byteBuffer);
            }
          }
        });
  }

  /**
   * The first result other than UNKNOWN wins. An empty list, or every parser returning UNKNOWN,
   * gives UNKNOWN.
   */
  private static ImageHeaderParser.ImageType h(
      List<ImageHeaderParser> parsers, h_2 cb) throws IOException {
    //noinspection ForLoopReplaceableByForEach
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      final ImageHeaderParser.ImageType type = cb.a(parser);

      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Per-parser step for the type lookups. h() calls it once for each parser.
   */
  private interface h_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Per-parser step for the orientation lookups. It returns -1 when the parser does not recognize
   * the orientation.
   */
  private interface g_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }
}
