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

public final class a_2 {

  public static int b(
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
    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(toUse, byteArrayPool);
            } finally {
              toUse.reset();
            }
          }
        });
  }


  public static int c(
          @NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer, @NonNull final ArrayPool byteArrayPool)
          throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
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


  public static int a(@NonNull List<ImageHeaderParser> parsers,
                                            @NonNull final ParcelFileDescriptorRewinder rewinder,
                                            @NonNull final ArrayPool byteArrayPool) throws IOException {
    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            // Each parser gets its own buffered stream on the descriptor. It is released in
            // finally, and rewinder.rewindAndGet() is called again after every attempt.
            RecyclableBufferedInputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
              return parser.getOrientation(is, byteArrayPool);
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
   * The list order is the priority: the first result other than UNKNOWN_ORIENTATION wins. An empty
   * list gives UNKNOWN_ORIENTATION. An IOException from any parser ends the search and propagates.
   */
  private static int d(@NonNull List<ImageHeaderParser> parsers,
                                                     g_2 callback) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation = callback.a(parser);
      if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
        return orientation;
      }
    }
    return ImageHeaderParser.UNKNOWN_ORIENTATION;
  }


  @NonNull
  public static ImageHeaderParser.ImageType f(@NonNull List<ImageHeaderParser> parsers,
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

    return h(
        parsers,
        new h_2() {
          @NonNull
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(toUse);
            } finally {
              toUse.reset();
            }
          }
        });
  }


  @NonNull
  public static ImageHeaderParser.ImageType g(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    return h(
        parsers,
        new h_2() {
          @NonNull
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

  @NonNull
  public static ImageHeaderParser.ImageType e(@NonNull List<ImageHeaderParser> parsers,
                                                    @NonNull final ParcelFileDescriptorRewinder rewinder,
                                                    @NonNull final ArrayPool byteArrayPool) throws IOException {
    return h(
        parsers,
        new h_2() {
          @NonNull
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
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
  private static ImageHeaderParser.ImageType h(@NonNull List<ImageHeaderParser> parsers,
                                                             h_2 callback) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = callback.a(parser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * These callbacks let one search loop serve streams, buffers and file descriptors.
   */
  private interface g_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  private interface h_2 {
    @NonNull
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
