/*
 * Plain data holder for one record: start and end times, a count, a duration, a delay, a size, and
 * label, summary and title strings. All are public fields, and the getters and setters read and
 * write them directly. No method derives one field from another. In particular, durationMillis is
 * stored on its own and is not computed from startTime and endTime, so callers must keep these
 * consistent. Unset numbers stay 0 and unset strings stay null.
 */
package app.util;

public class MediaRecord {

    public long startTime;

    public long endTime;

    public int count;

    public long durationMillis;

    public String label;

    public String summary;

    public long sizeBytes;

    public String title;

    public long delayMillis;


    public long getDurationMillis() {
        return durationMillis;
    }

    public String getLabel() {
        return label;
    }

    public String getSummary() {
        return summary;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getCount() {
        return count;
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
