package com.lorvofen.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A page or interaction timer of the performance analytics: started with start(), marked with mark(),
 * ended with end() and handed to the tracker with submit(). It travels between screens as a Parcelable
 * under the BTT_TIMER extra.
 */
public final class Timer implements Parcelable {

    /** Logger for misuse such as marking a timer that never started; null (no logging) until set. */
    public TrackerLogger b;
    /** Start time in milliseconds, 0 until start() runs. */
    public long d;
    /** Time the page became interactive, in milliseconds, 0 until it is marked. */
    public long e_3;
    /** End time in milliseconds, 0 until end() runs. */
    public long f;

    public final String pageName;
    public final String trafficSegment;
    /** Named marks (e.g. "domInteractive") with their times, in the order they were recorded. */
    public final Map<String, Long> marks = new LinkedHashMap<>();

    public Timer(String pageName, String trafficSegment) {
        this.pageName = pageName;
        this.trafficSegment = trafficSegment;
    }

    /** Starts the timer; a second start is logged and ignored. */
    public synchronized void start() {
        if (d != 0) {
            if (b != null) {
                b.logError("Timer already started");
            }
            return;
        }
        d = System.currentTimeMillis();
    }

    /** Records a named mark at the given time. */
    public synchronized void mark(long timeMillis, String name) {
        marks.put(name, timeMillis);
    }

    /** Ends the timer; ending a timer that never started, or a second end, is logged and ignored. */
    public synchronized void end() {
        if (d == 0) {
            if (b != null) {
                b.logError("Timer never started");
            }
        } else if (f != 0) {
            if (b != null) {
                b.logError("Timer already ended");
            }
        } else {
            f = System.currentTimeMillis();
        }
    }

    /** Hands an ended timer to the tracker for sending; an unended timer is logged and kept. */
    public void submit() {
        if (f == 0) {
            if (b != null) {
                b.logError("Timer not ended");
            }
            return;
        }
        Tracker tracker = com.nornenix.flagship.android.app.utils.LorvoFenTimerUtils.tracker;
        if (tracker != null) {
            tracker.submitTimer(this);
        }
    }

    /** Milliseconds from start to end, or 0 while the timer is not both started and ended. */
    public synchronized long getDuration() {
        return d != 0 && f != 0 ? f - d : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageName);
        dest.writeString(trafficSegment);
        dest.writeLong(d);
        dest.writeLong(e_3);
        dest.writeLong(f);
        dest.writeInt(marks.size());
        for (Map.Entry<String, Long> mark : marks.entrySet()) {
            dest.writeString(mark.getKey());
            dest.writeLong(mark.getValue());
        }
    }

    public static final Creator<Timer> CREATOR = new Creator<Timer>() {
        @Override
        public Timer createFromParcel(Parcel in) {
            Timer timer = new Timer(in.readString(), in.readString());
            timer.d = in.readLong();
            timer.e_3 = in.readLong();
            timer.f = in.readLong();
            int count = in.readInt();
            for (int i = 0; i < count; i++) {
                timer.marks.put(in.readString(), in.readLong());
            }
            return timer;
        }

        @Override
        public Timer[] newArray(int size) {
            return new Timer[size];
        }
    };
}
