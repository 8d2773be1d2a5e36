/*
 * Immutable value holding three ints. Its equality, hashing and readable form are all based on
 * those three fields.
 */
package app.ui.components;

import strings.StringConcatHelper;

public final class MarkerHapticWave {
    public final int intervals;
    public final int frequency;
    public final int intensity;

    public MarkerHapticWave(int intervals, int frequency, int intensity) {
        this.intervals = intervals;
        this.frequency = frequency;
        this.intensity = intensity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This also rejects null, and because the class is final only exact instances can compare
        // equal.
        if (!(obj instanceof MarkerHapticWave)) {
            return false;
        }
        MarkerHapticWave markerHapticWave = (MarkerHapticWave) obj;
        return this.intervals == markerHapticWave.intervals && this.frequency == markerHapticWave.frequency && this.intensity == markerHapticWave.intensity;
    }

    @Override
    public final int hashCode() {
        // Field-by-field polynomial with multiplier 31. For intervals 1, frequency 2 and intensity
        // 3 it gives (1*31+2)*31+3 = 1026.
        return (((this.intervals * 31) + this.frequency) * 31) + this.intensity;
    }

    @Override
    public final String toString() {
        int intervals = this.intervals;
        int frequency = this.frequency;
        int intensity = this.intensity;
        // The output begins with the label LottieMarkerHapticWave, followed by the three fields in
        // declaration order.
        StringBuilder sb = new StringBuilder("LottieMarkerHapticWave(intervals=");
        sb.append(intervals);
        sb.append(", frequency=");
        sb.append(frequency);
        sb.append(", intensity=");
        return StringConcatHelper.concat(sb, intensity, ")");
    }
}
