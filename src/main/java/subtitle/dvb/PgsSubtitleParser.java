/*
 * Turns one subtitle sample into bitmap cues. parse points the reused buffer at the sample,
 * inflates it when it is compressed, and then reads segments made of one type byte and a two-byte
 * length until fewer than three bytes remain. Palette, object and page segments fill
 * SubtitleImageState, and each end segment builds a cue from that state and resets it. All cues of
 * the sample are emitted together in one CuesWithTiming.
 */
package subtitle.dvb;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;

/**
 * Parses one sample of subtitle segments into cues; no image state carries over between samples.
 */
public final class PgsSubtitleParser implements SubtitleParser {

  /**
   * Reused for every sample; parse resets it over the new data before reading.
   */
  private final ParsableByteArray buffer;
  /**
   * Holds the inflated bytes, which buffer then reads in place until the next inflation.
   */
  private final ParsableByteArray inflatedBuffer;
  private final SubtitleImageState imageState;

  /**
   * Created on the first compressed sample and reused after that.
   */
  private @Nullable Inflater inflater;

  public PgsSubtitleParser() {
    buffer = new ParsableByteArray();
    inflatedBuffer = new ParsableByteArray();
    imageState = new SubtitleImageState();
  }

  /**
   * Input starting with 0x78 is inflated; if Util.inflate reports failure the raw bytes are parsed as they
   * are.
   */
  private void inflateIfNeeded(ParsableByteArray buffer) {
    // peek does not move the position, so when inflation fails the first byte is still read as a
    // segment type.
    if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 0x78) {
      if (inflater == null) {
        inflater = new Inflater();
      }
      if (Util.inflate(buffer, inflatedBuffer, inflater)) {
        // From here buffer reads the inflated bytes from position 0, and the sample's offset no
        // longer applies.
        buffer.reset(inflatedBuffer.getData(), inflatedBuffer.limit());
      }
    }
  }

  private static @Nullable Cue parseSegment(
          ParsableByteArray buffer, SubtitleImageState imageState) {
    // Taken before the header is read; it is the bound for the length check below.
    int limit = buffer.limit();
    int segmentType = buffer.readUnsignedByte();
    // For example, header bytes 0x16 0x00 0x13 give a page segment of 19 bytes.
    int segmentLength = buffer.readUnsignedShort();

    // Fixed before dispatch, so a handler that returns early or reads less still leaves the next
    // segment's start unchanged.
    int segmentEnd = buffer.getPosition() + segmentLength;
    // A segment running past the limit is not parsed and gives no cue.
    if (segmentEnd > limit) {
      // Moving to the limit leaves no bytes, which also ends the loop in parse.
      buffer.setPosition(limit);
      return null;
    }
    Cue cue = null;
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
    // Skips whatever the handler left unread, including the whole body of an unknown type.
    buffer.setPosition(segmentEnd);
    return cue;
  }

  @Override
  public Subtitle parseToLegacySubtitle(byte[] data, int offset, int length) {
    return SubtitleParser.super.parseToLegacySubtitle(data, offset, length);
  }

  @Override
  public int getCueReplacementBehavior() {
    // Each emitted cue list replaces the one before it instead of being merged with it.
    return Format.CUE_REPLACEMENT_BEHAVIOR_REPLACE;
  }

  @Override
  public void parse(byte[] data, int offset, int length,
      OutputOptions outputOptions, Consumer<CuesWithTiming> output) {
    // reset sets the limit to offset + length with the position at 0, so the next line starts at
    // offset: offset 10 and length 50 read bytes 10 to 59.
    buffer.reset(data, offset + length);
    buffer.setPosition(offset);
    inflateIfNeeded(buffer);
    imageState.reset();
    ArrayList<Cue> cues = new ArrayList<>();
    // A tail of one or two bytes cannot hold a header and is ignored.
    while (buffer.bytesLeft() >= 3) {
      @Nullable Cue cue = parseSegment(buffer, imageState);
      if (cue != null) {
        cues.add(cue);
      }
    }
    // Emitted even when there are no cues, with both times left unset.
    output.accept(new CuesWithTiming(cues, C.TIME_UNSET, C.TIME_UNSET));
  }

  @Override
  public void reset() {
    SubtitleParser.super.reset();
  }

  private static final class SubtitleImageState {

    /**
     * The object's pixel bytes, sized by the first segment of an object sequence and filled by
     * that segment and later ones.
     */
    private final ParsableByteArray data;
    /**
     * 256 entries, so any index read as one unsigned byte is in range.
     */
    private final int[] palette;
    private boolean hasPalette;

    private int displayX;
    private int displayY;

    private int videoWidth;
    private int videoHeight;
    private int objectWidth;
    private int objectHeight;

    public SubtitleImageState() {
      data = new ParsableByteArray();
      palette = new int[256];
    }

    private void readObjectData(ParsableByteArray buffer, int segmentLength) {
      // Shorter segments are ignored, and parseSegment still moves past them.
      if (segmentLength >= 4) {
        // The three bytes before the flags byte are not used.
        buffer.skipBytes(3); 
        boolean sequenceFirst = (buffer.readUnsignedByte() & 0x80) != 0;

        segmentLength -= 4;
        if (sequenceFirst) {
          // A first segment needs 7 more bytes: 3 for the sequence length and 2 each for width and
          // height.
          if (segmentLength < 7) {
            return; 
          }
          int sequenceLength = buffer.readUnsignedInt24();
          // A length below 4 would leave a negative data size once the 4 size bytes are
          // subtracted.
          if (sequenceLength < 4) {
            return; // Bad sequence length.
          }
          objectWidth = buffer.readUnsignedShort();
          objectHeight = buffer.readUnsignedShort();
          // sequenceLength counts the 4 size bytes, so 104 sizes data for 100 pixel bytes.
          data.reset(sequenceLength - 4);
          segmentLength -= 7;
        }

        // A later segment with no first segment since reset finds limit 0 and copies nothing.
        int position = data.getPosition();
        int limit = data.limit();
        if (position < limit && segmentLength > 0) {
          // Later segments append; each copy is capped at the room left, e.g. position 90, limit
          // 100 and 30 bytes copy 10.
          int bytesToRead = Math.min(segmentLength, limit - position);
          buffer.readBytes(data.getData(), position, bytesToRead);
          data.setPosition(position + bytesToRead);
        }
      }
    }

    private void readPageInfo(ParsableByteArray buffer, int segmentLength) {
      // The 19 bytes are 2 + 2 for the video size, 11 skipped bytes and 2 + 2 for the display
      // position.
      if (segmentLength < 19) {
        return;
      }
      videoWidth = buffer.readUnsignedShort();
      videoHeight = buffer.readUnsignedShort();
      buffer.skipBytes(11); 

      displayX = buffer.readUnsignedShort();
      displayY = buffer.readUnsignedShort();
    }

    private void readClut(ParsableByteArray buffer, int segmentLength) {
      // Length must be 2 header bytes plus 5 per entry, e.g. 12 gives 2 entries.
      if (segmentLength % 5 != 2) {
        return;
      }
      buffer.skipBytes(2); 

      // Indexes that this segment does not list read as 0, which is a fully transparent color.
      Arrays.fill(palette, 0);
      int entryCount = segmentLength / 5;
      for (int i = 0; i < entryCount; i++) {
        int index = buffer.readUnsignedByte();
        int y = buffer.readUnsignedByte();
        int cr = buffer.readUnsignedByte();
        int cb = buffer.readUnsignedByte();
        int a = buffer.readUnsignedByte();
        // Convert the YCrCb entry to ARGB.
        double yf = y;
        double crf = cr - 128;
        double cbf = cb - 128;
        // Values can leave 0..255 before Util.constrainValue, e.g. y=235, cr=240 gives r=392.
        int r = (int) (yf + (1.402 * crf));
        // g can fall below 0, and the clamp raises it to 0.
        int g = (int) (yf - (0.34414 * cbf) - (0.71414 * crf));
        int b = (int) (yf + (1.772 * cbf));
        // Alpha takes the top byte, and red, green and blue take the lower three.
        palette[index] =
            (a << 24)
                | (Util.constrainValue(r, 0, 255) << 16)
                | (Util.constrainValue(g, 0, 255) << 8)
                | Util.constrainValue(b, 0, 255);
      }
      hasPalette = true;
    }

    @Nullable
    public Cue buildCue() {
      // Keeps every divisor below nonzero and requires data's position to sit at its limit,
      // meaning the whole object arrived.
      if (videoWidth == 0
          || videoHeight == 0
          || objectWidth == 0
          || objectHeight == 0
          || data.limit() == 0
          || data.getPosition() != data.limit()
          || !hasPalette) {
        return null;
      }
      // The copies left data at its limit, so it is rewound before decoding.
      data.setPosition(0);
      // One int per pixel, so a 10 by 4 object gives 40.
      int[] argbPixels = new int[objectWidth * objectHeight];
      int argbPixelIndex = 0;
      // Decode the run-length encoded palette indices.
      while (argbPixelIndex < argbPixels.length && data.bytesLeft() > 0) {
        // Nonzero bytes are single pixels; zero starts a run code, and a zero code adds nothing.
        // Pixels the codes do not reach stay transparent.
        int colorIndex = data.readUnsignedByte();
        if (colorIndex != 0) {
          argbPixels[argbPixelIndex++] = palette[colorIndex];
        } else {
          // The byte after a zero holds the run flags and length: 0x05 alone gives 5 pixels of
          // palette[0].
          int switchBits = data.readUnsignedByte();
          if (switchBits != 0) {
            // Bit 0x40 means a 14-bit length: 0x41 then 0x02 gives 258.
            int runLength =
                (switchBits & 0x40) == 0
                    ? (switchBits & 0x3F)
                    : (((switchBits & 0x3F) << 8) | data.readUnsignedByte());
            // Without bit 0x80 the run uses palette[0].
            int color = ((switchBits & 0x80) == 0) ? palette[0] : palette[data.readUnsignedByte()];
            // A run is cut at the end of the array: with 3 pixels left, a run of 10 fills 3.
            runLength = Math.min(runLength, argbPixels.length - argbPixelIndex);
            Arrays.fill(argbPixels, argbPixelIndex, argbPixelIndex + runLength, color);
            argbPixelIndex += runLength;
          }
        }
      }
      // createBitmap copies the pixels into an immutable bitmap of the object's size.
      Bitmap bitmap = Bitmap.createBitmap(argbPixels, objectWidth, objectHeight, Bitmap.Config.ARGB_8888);
      // Position, line and size are fractions of the video size: displayX 480 on a video 1920 wide
      // gives 0.25, with the cue's start edge at that point.
      return new Cue.Builder()
          .setBitmap(bitmap)
          .setPosition((float) displayX / videoWidth)
          .setPositionAnchor(Cue.ANCHOR_TYPE_START)
          .setLine(
              (float) displayY / videoHeight,
              Cue.LINE_TYPE_FRACTION)
          .setLineAnchor(Cue.ANCHOR_TYPE_START)
          .setSize((float) objectWidth / videoWidth)
          .setBitmapHeight((float) objectHeight / videoHeight)
          .build();
    }

    /**
     * data.reset(0) empties the object, so buildCue returns null until a new first object segment
     * arrives.
     */
    public void reset() {
      videoWidth = 0;
      videoHeight = 0;
      displayX = 0;
      displayY = 0;
      objectWidth = 0;
      objectHeight = 0;
      data.reset(0);
      hasPalette = false;
    }
  }
}
