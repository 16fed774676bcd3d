/*
 * Answers subtitle queries from a fixed list of timed cues. The constructor stores each entry's
 * start and end as a pair, plus a sorted copy of all those times that the event-time methods read.
 * getCues scans every entry for the requested time. Cues with a set line pass through unchanged,
 * while the rest get line numbers -1, -2 and onward in comparator order.
 */
package app.subtitle;

import app.subtitle.model.Cue;
import app.subtitle.model.Subtitle;
import app.util.AppVersionInfo;
import app.util.Assertions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Immutable collection of {@link Cue} instances indexed by time. Each cue is associated with a time
 * range during which that cue should be displayed.
 */
public final class CueTimeline implements Subtitle {

  public final List<CueEntry> entries;
  /**
   * Holds entry i's start at index 2i and its end at index 2i + 1.
   */
  public final long[] startEndTimes;
  /**
   * Every start and end time, sorted ascending, with duplicates kept.
   */
  public final long[] sortedEventTimes;

  /** Constructs a timeline from the given cue entries. */
  public CueTimeline(ArrayList<CueEntry> entries) {
    this.entries = Collections.unmodifiableList(new ArrayList<>(entries));
    long[] startEndTimes = new long[entries.size() * 2];
    long[] eventTimes = new long[startEndTimes.length];
    for (int i = 0; i < entries.size(); i++) {
      CueEntry cueEntry = entries.get(i);
      int arrayIndex = i * 2;
      startEndTimes[arrayIndex] = cueEntry.startTimeUs;
      startEndTimes[arrayIndex + 1] = cueEntry.endTimeUs;
    }
    // Copied before sorting so that startEndTimes keeps entry order.
    System.arraycopy(startEndTimes, 0, eventTimes, 0, startEndTimes.length);
    Arrays.sort(eventTimes);
    this.startEndTimes = startEndTimes;
    this.sortedEventTimes = eventTimes;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    int index =
        AppVersionInfo.binarySearchCeil(sortedEventTimes, timeUs, false);
    // A search result equal to the array length means there is no later event, and it is returned
    // as -1.
    return index < sortedEventTimes.length ? index : -1;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    ArrayList<Cue> cuesAtTimeUs = new ArrayList<>();
    ArrayList<CueEntry> unsetLineEntries = new ArrayList<>();
    for (int i = 0; i < entries.size(); i++) {
      // Timestamp is between the start and end timestamps.
      if (startEndTimes[2 * i] <= timeUs && timeUs < startEndTimes[2 * i + 1]) {
        CueEntry entry = entries.get(i);
        // Cues without a set line are numbered below.
        if (entry.mCue.line == -3.4028235E38f) {
          unsetLineEntries.add(entry);
        } else {
          cuesAtTimeUs.add(entry.mCue);
        }
      }
    }
    // Entries without a set line are ordered by SharedComparator(2) before numbering, so the order
    // of the input list does not decide their lines.
    Collections.sort(unsetLineEntries, new androidx.compose.ui.node.SharedComparator(2));
    for (int i = 0; i < unsetLineEntries.size(); i++) {
      // The first sorted entry gets line -1, the next -2 and so on. These come after all cues with
      // a set line.
      cuesAtTimeUs.add(buildCueWithLineNumber(unsetLineEntries.get(i).mCue, -1 - i));
    }
    return cuesAtTimeUs;
  }

  @Override
  public long getEventTime(int index) {
    // The index must lie between 0 and the count minus one, and Assertions.checkArgument checks
    // both bounds.
    Assertions.checkArgument(index >= 0);
    Assertions.checkArgument(index < sortedEventTimes.length);
    return sortedEventTimes[index];
  }

  @Override
  public int getEventTimeCount() {
    return sortedEventTimes.length;
  }

  /**
   * Copies every field of the cue except two: the line becomes lineNumber and the value after it
   * becomes 1.
   */
  private static Cue buildCueWithLineNumber(Cue cue, int lineNumber) {
    return new Cue(
        cue.text,
        cue.textAlignment,
        cue.multiRowAlignment,
        cue.bitmap,
        lineNumber,
        1,
        cue.lineAnchor,
        cue.position,
        cue.positionAnchor,
        cue.textSizeType,
        cue.textSize,
        cue.size,
        cue.bitmapHeight,
        cue.windowColorSet,
        cue.windowColor,
        cue.verticalType,
        cue.shearDegrees);
  }
}
