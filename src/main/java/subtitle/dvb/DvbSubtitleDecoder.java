package subtitle.dvb;

import J2.e_2;
import J2.k_2;
import J2.s_2;
import J2.t_2;

import R1.a_2;

import S1.B_2;
import S1.P_2;
import S1.h_2;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;

/**
 * Parses one sample of subtitle segments into cues; no image state carries over between samples.
 */
public final class DvbSubtitleDecoder implements t_2 {

  private final B_2 buffer;
  private final B_2 inflatedBuffer;
  private final SubtitleImageState imageState;

  private @Nullable Inflater inflater;

  public DvbSubtitleDecoder() {
    buffer = new B_2();
    inflatedBuffer = new B_2();
    imageState = new SubtitleImageState();
  }

  /**
   * Input starting with 0x78 is inflated; if A0 reports failure the raw bytes are parsed as they
   * are.
   */
  private void inflateIfNeeded(B_2 buffer) {
    if (buffer.a() > 0 && buffer.j() == 0x78) {
      if (inflater == null) {
        inflater = new Inflater();
      }
      if (P_2.A0(buffer, inflatedBuffer, inflater)) {
        buffer.S(inflatedBuffer.e(), inflatedBuffer.g());
      }
    }
  }

  private static @Nullable a_2 parseSegment(
          B_2 buffer, SubtitleImageState imageState) {
    int limit = buffer.g();
    int segmentType = buffer.H();
    int segmentLength = buffer.N();

    // Fixed before dispatch, so a handler that returns early or reads less still leaves the next
    // segment's start unchanged.
    int segmentEnd = buffer.f() + segmentLength;
    // A segment running past the limit is not parsed and gives no cue.
    if (segmentEnd > limit) {
      buffer.U(limit);
      return null;
    }
    a_2 cue = null;
    switch (segmentType) {
      case 0x14:
        imageState.readClut(buffer, segmentLength);
        break;
      case 0x15:
        imageState.readObjectData(buffer, segmentLength);
        break;
      case 0x16:
        imageState.readPageInfo(buffer, segmentLength);
        break;
      case 0x80:
        // A cue uses only segments since the last reset; state is then cleared for the next one.
        cue = imageState.buildCue();
        imageState.reset();
        break;
      default:
        break;
    }
    buffer.U(segmentEnd);
    return cue;
  }

  @Override
  public k_2 a(byte[] data, int offset, int length) {
    return s_2.a(this, data, offset, length);
  }

  @Override
  public int b() {
    return 2;
  }

  @Override
  public void c(byte[] data, int offset, int length,
      t_2.b_2 outputOptions, h_2<e_2> output) {
    buffer.S(data, offset + length);
    buffer.U(offset);
    inflateIfNeeded(buffer);
    imageState.reset();
    ArrayList<a_2> cues = new ArrayList<>();
    while (buffer.a() >= 3) {
      @Nullable a_2 cue = parseSegment(buffer, imageState);
      if (cue != null) {
        cues.add(cue);
      }
    }
    output.accept(new e_2(cues, -9223372036854775807L, -9223372036854775807L));
  }

  @Override
  public void reset() {
    s_2.b(this);
  }

  private static final class SubtitleImageState {

    private final B_2 data;
    private final int[] palette;
    private boolean hasPalette;

    private int displayX;
    private int displayY;

    private int videoWidth;
    private int videoHeight;
    private int objectWidth;
    private int objectHeight;

    public SubtitleImageState() {
      data = new B_2();
      palette = new int[256];
    }

    private void readObjectData(B_2 buffer, int segmentLength) {
      if (segmentLength >= 4) {
        buffer.V(3); 
        boolean sequenceFirst = (buffer.H() & 0x80) != 0;

        segmentLength -= 4;
        if (sequenceFirst) {
          if (segmentLength < 7) {
            return; 
          }
          int sequenceLength = buffer.K();
          if (sequenceLength < 4) {
            return; // Bad sequence length.
          }
          objectWidth = buffer.N();
          objectHeight = buffer.N();
          // sequenceLength counts the 4 size bytes, so 104 sizes data for 100 pixel bytes.
          data.Q(sequenceLength - 4);
          segmentLength -= 7;
        }

        int position = data.f();
        int limit = data.g();
        if (position < limit && segmentLength > 0) {
          // Later segments append; each copy is capped at the room left, e.g. position 90, limit
          // 100 and 30 bytes copy 10.
          int bytesToRead = Math.min(segmentLength, limit - position);
          buffer.l(data.e(), position, bytesToRead);
          data.U(position + bytesToRead);
        }
      }
    }

    private void readPageInfo(B_2 buffer, int segmentLength) {
      if (segmentLength < 19) {
        return;
      }
      videoWidth = buffer.N();
      videoHeight = buffer.N();
      buffer.V(11); 

      displayX = buffer.N();
      displayY = buffer.N();
    }

    private void readClut(B_2 buffer, int segmentLength) {
      // Length must be 2 header bytes plus 5 per entry, e.g. 12 gives 2 entries.
      if (segmentLength % 5 != 2) {
        return;
      }
      buffer.V(2); 

      Arrays.fill(palette, 0);
      int entryCount = segmentLength / 5;
      for (int i = 0; i < entryCount; i++) {
        int index = buffer.H();
        int y = buffer.H();
        int cr = buffer.H();
        int cb = buffer.H();
        int a = buffer.H();
        // Convert the YCrCb entry to ARGB.
        double yf = y;
        double crf = cr - 128;
        double cbf = cb - 128;
        // Values can leave 0..255 before P_2.p, e.g. y=235, cr=240 gives r=392.
        int r = (int) (yf + (1.402 * crf));
        int g = (int) (yf - (0.34414 * cbf) - (0.71414 * crf));
        int b = (int) (yf + (1.772 * cbf));
        palette[index] =
            (a << 24)
                | (P_2.p(r, 0, 255) << 16)
                | (P_2.p(g, 0, 255) << 8)
                | P_2.p(b, 0, 255);
      }
      hasPalette = true;
    }

    @Nullable
    public a_2 buildCue() {
      // Keeps every divisor below nonzero and requires data's position to sit at its limit,
      // meaning the whole object arrived.
      if (videoWidth == 0
          || videoHeight == 0
          || objectWidth == 0
          || objectHeight == 0
          || data.g() == 0
          || data.f() != data.g()
          || !hasPalette) {
        return null;
      }
      data.U(0);
      int[] argbPixels = new int[objectWidth * objectHeight];
      int argbPixelIndex = 0;
      // Decode the run-length encoded palette indices.
      while (argbPixelIndex < argbPixels.length) {
        // Nonzero bytes are single pixels; zero starts a run code, and a zero code adds nothing.
        int colorIndex = data.H();
        if (colorIndex != 0) {
          argbPixels[argbPixelIndex++] = palette[colorIndex];
        } else {
          int switchBits = data.H();
          if (switchBits != 0) {
            // Bit 0x40 means a 14-bit length: 0x41 then 0x02 gives 258.
            int runLength =
                (switchBits & 0x40) == 0
                    ? (switchBits & 0x3F)
                    : (((switchBits & 0x3F) << 8) | data.H());
            // Without bit 0x80 the run uses palette[0].
            int color = ((switchBits & 0x80) == 0) ? palette[0] : palette[data.H()];
            runLength = Math.min(runLength, argbPixels.length - argbPixelIndex);
            Arrays.fill(argbPixels, argbPixelIndex, argbPixelIndex + runLength, color);
            argbPixelIndex += runLength;
          }
        }
      }
      Bitmap bitmap = Bitmap.createBitmap(argbPixels, objectWidth, objectHeight, Bitmap.Config.ARGB_8888);
      return new a_2.b_2()
          .f(bitmap)
          .k((float) displayX / videoWidth)
          .l(0)
          .h(
              (float) displayY / videoHeight,
              0)
          .i(0)
          .n((float) objectWidth / videoWidth)
          .g((float) objectHeight / videoHeight)
          .a();
    }

    public void reset() {
      videoWidth = 0;
      videoHeight = 0;
      displayX = 0;
      displayY = 0;
      objectWidth = 0;
      objectHeight = 0;
      data.Q(0);
      hasPalette = false;
    }
  }
}
