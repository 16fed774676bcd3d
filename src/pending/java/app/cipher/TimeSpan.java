/*
 * Stores a span as start time, end time and duration under type code 4, and copies these three
 * longs to and from a DataStream in a fixed order.
 */
package app.cipher;

import android.support.v4.media.session.TextFinisher;

public class TimeSpan extends BaseRecord {
   public long startTime;
   public long endTime;
   public long duration;

   public TimeSpan() {
      // Type code 4 matches the tag byte that writeTo emits.
      this.type = 4;
   }

   public TimeSpan(long startTime, long endTime, long duration) {
      this.type = 4;
      this.startTime = startTime;
      this.endTime = endTime;
      this.duration = duration;
   }

   @Override
   public String toString() {
      return TextFinisher.finish(new StringBuilder().append(StringDecoder.decode("", 59, 25, 66)).append(this.startTime).append(StringDecoder.decode("", 84, 16, 66)).append(this.endTime).append(StringDecoder.decode("", 100, 13, 87)), this.duration, "");
   }

   @Override
   public void writeTo(DataStream output) {
      // readFrom reads no tag byte back, only the three longs after it.
      output.writeByte((byte)4);
      output.writeLong(this.startTime);
      output.writeLong(this.endTime);
      output.writeLong(this.duration);
   }

   @Override
   public void readFrom(DataStream input) {
      // The read order matches writeTo's write order, so reordering either side breaks a round
      // trip.
      this.startTime = input.readLong((int[])null);
      this.endTime = input.readLong((int[])null);
      this.duration = input.readLong((int[])null);
   }
}
