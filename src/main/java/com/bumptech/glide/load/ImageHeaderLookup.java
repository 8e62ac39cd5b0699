/*
 * Asks a list of ImageHeaderParser in turn for an image's orientation or type, reading from an
 * InputStream, a ByteBuffer or a file descriptor. Each public method wraps its source in a small
 * callback that runs one parser and then puts the source back at its start. firstOrientation or
 * firstType drives that callback over the list until a parser gives a known answer. Because one
 * source is shared by all parsers, that rewind is what lets each parser see the header from the
 * beginning.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderLookup {

  /**
   * A stream that supports mark is used as it is, so any mark the caller set is replaced. If the
   * stream was not wrapped, it is back on return where this call found it.
   */
  public static int getOrientationFromStream(
      @NonNull List<ImageHeaderParser> parsers, @Nullable final InputStream is, @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    // A null stream gives UNKNOWN_ORIENTATION without asking any parser.
    if (is == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    // Every parser must read from the same start, so streams that cannot mark are wrapped in a
    // pooled buffered stream that can.
    final InputStream toUse = !is.markSupported() ? new RecyclableBufferedInputStream(is, byteArrayPool) : is;
    // 5 MB read limit
    toUse.mark(5242880);

    // The reset in finally rewinds to the mark after every parser, even one that throws. A parser
    // that reads beyond the mark limit can make that reset fail with IOException.
    return firstOrientation(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(toUse, byteArrayPool);
            } finally {
              toUse.reset();
            }
          }
        });
  }


  /**
   * No mark or wrapping is needed here: the same buffer goes to every parser and is rewound after
   * each.
   */
  public static int getOrientationFromBuffer(
          @NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer, @NonNull final ArrayPool byteArrayPool)
          throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    return firstOrientation(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(byteBuffer, byteArrayPool);
            } finally {
              // Runs after every parser, including one that throws, before the next parser sees
              // the buffer.
              ByteBufferUtil.rewind(byteBuffer);
            }
          }
        });
  }


  public static int getOrientationFromFileDescriptor(@NonNull List<ImageHeaderParser> parsers,
                                            @NonNull final ParcelFileDescriptorRewinder rewinder,
                                            @NonNull final ArrayPool byteArrayPool) throws IOException {
    return firstOrientation(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            // Each parser gets its own buffered stream on the descriptor. It is released in
            // finally, and rewinder.rewindAndGet() is called again after every attempt.
            RecyclableBufferedInputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
            } finally {
              // is stays null when rewindAndGet() or the FileInputStream constructor throws. Only
              // a wrapper that was built gets released, while the rewind below still runs.
              if (is != null) {
                is.release();
              }
              rewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * The list order is the priority: the first result other than UNKNOWN_ORIENTATION wins. An empty
   * list gives UNKNOWN_ORIENTATION. An IOException from any parser ends the search and propagates.
   */
  private static int firstOrientation(@NonNull List<ImageHeaderParser> parsers,
                                                     OrientationReader callback) throws IOException {
    // Example: with parsers A, B and C, if A answers UNKNOWN_ORIENTATION and B answers 3, the loop
    // returns 3 and C is never asked.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation = callback.getOrientationAndRewind(parser);
      if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
        return orientation;
      }
    }
    return ImageHeaderParser.UNKNOWN_ORIENTATION;
  }


  /**
   * Same search as getOrientationFromStream, but getType is called without the ArrayPool, which
   * here serves only the buffering wrapper.
   */
  @NonNull
  public static ImageHeaderParser.ImageType getTypeFromStream(@NonNull List<ImageHeaderParser> parsers,
                                                    @Nullable final InputStream is, @NonNull final ArrayPool byteArrayPool)
      throws IOException {
    // A null stream gives ImageType.UNKNOWN without asking any parser.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // This wraps and marks the stream the same way as the orientation lookup, so each parser reads
    // from the same start.
    final InputStream toUse = !is.markSupported() ? new RecyclableBufferedInputStream(is, byteArrayPool) : is;
    // 5 MB read limit
    toUse.mark(5242880);

    return firstType(
        parsers,
        new TypeReader() {
          @NonNull
          @Override
          public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(toUse);
            } finally {
              toUse.reset();
            }
          }
        });
  }


  /**
   * Takes no ArrayPool because neither the buffer nor getType(ByteBuffer) needs one; a null buffer
   * gives UNKNOWN.
   */
  @NonNull
  public static ImageHeaderParser.ImageType getTypeFromBuffer(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    return firstType(
        parsers,
        new TypeReader() {
          @NonNull
          @Override
          public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(byteBuffer);
            } finally {
              ByteBufferUtil.rewind(byteBuffer);
            }
          }
        });
  }

  /**
   * Mirrors getOrientationFromFileDescriptor: a fresh pooled stream per parser, released when
   * built, and rewindAndGet() called whatever the parser does.
   */
  @NonNull
  public static ImageHeaderParser.ImageType getTypeFromFileDescriptor(@NonNull List<ImageHeaderParser> parsers,
                                                    @NonNull final ParcelFileDescriptorRewinder rewinder,
                                                    @NonNull final ArrayPool byteArrayPool) throws IOException {
    return firstType(
        parsers,
        new TypeReader() {
          @NonNull
          @Override
          public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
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
   * The first parser returning something other than UNKNOWN decides the type. An empty list or
   * all-UNKNOWN results give UNKNOWN.
   */
  @NonNull
  private static ImageHeaderParser.ImageType firstType(@NonNull List<ImageHeaderParser> parsers,
                                                             TypeReader callback) throws IOException {
    // A parser's IOException leaves this loop at once, after that parser's finally block has
    // rewound the source, so no later parser is asked.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = callback.getTypeAndRewind(parser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * These callbacks let one search loop serve streams, buffers and file descriptors.
   */
  private interface OrientationReader {
    /**
     * Implementations return the parser's answer and always leave the source rewound for the next
     * parser, whether the parser returns or throws.
     */
    int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
  }

  /**
   * The type counterpart of OrientationReader, with the same rewind rule and a result declared
   * non-null.
   */
  private interface TypeReader {
    @NonNull
    ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
  }
}
