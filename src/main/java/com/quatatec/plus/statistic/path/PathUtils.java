/*
 * Static helpers for Android Path geometry: building a line or cubic path from two points,
 * measuring the scale a Matrix applies, and trimming a path to a fraction of its length with
 * wraparound. Trimming and scaling reuse static scratch objects (a PathMeasure, two Paths and a
 * float array) instead of allocating new ones. The class also caches screen density, hashes four
 * floats, compares two int triples and closes Closeables quietly.
 */
package com.quatatec.plus.statistic.path;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.L;
import com.airbnb.lottie.animation.content.TrimPathContent;

import java.io.Closeable;

public final class PathUtils {
  public static final int MAX_SCALE = 1_000_000_000;

  /**
   * Scratch objects shared by every call of getScale and applyTrimPath. Each call overwrites their
   * contents.
   */
  private static final PathMeasure pathMeasure = new PathMeasure();
  private static final Path segmentPath = new Path();
  private static final Path extraSegmentPath = new Path();

  private static final float[] matrixPoints = new float[4];
  private static final float SQRT_2 = (float) Math.sqrt(2);

  private static float cachedDensity = -1;

  private PathUtils() {
  }

  public static Path createPath(PointF startPoint, PointF endPoint, PointF controlPoint1, PointF controlPoint2) {
    Path path = new Path();
    path.moveTo(startPoint.x, startPoint.y);
    // Control points are offsets from start and end. For example, start (0,0), end (10,0), cp1
    // (2,3) and cp2 (-2,3) give absolute controls (2,3) and (8,3). A null point, or two
    // zero-length points, falls back to a straight line.
    if (controlPoint1 != null && controlPoint2 != null
        && (controlPoint1.length() != 0 || controlPoint2.length() != 0)) {
      path.cubicTo(
          startPoint.x + controlPoint1.x, startPoint.y + controlPoint1.y, endPoint.x + controlPoint2.x,
          endPoint.y + controlPoint2.y, endPoint.x, endPoint.y);
    } else {
      path.lineTo(endPoint.x, endPoint.y);
    }
    return path;
  }

  /**
   * Close a {@link Closeable}, ignoring any checked exceptions. Does nothing
   * if {@code closeable} is null.
   */
  public static void closeQuietly(Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (RuntimeException rethrown) {
      // Unchecked exceptions propagate unchanged, and this catch must come before the general one
      // below.
      throw rethrown;
    } catch (Exception ignored) {
    }
  }

  public static float getScale(Matrix matrix) {
    matrixPoints[0] = 0;
    matrixPoints[1] = 0;
    // Maps a length-2 diagonal starting at the origin, and halving the mapped distance gives the
    // scale. A uniform scale of 3 maps it to length 6, giving 3, while translation cancels out in
    // the subtraction.
    matrixPoints[2] = SQRT_2;
    matrixPoints[3] = SQRT_2;
    matrix.mapPoints(matrixPoints);
    return (float) Math.hypot(
        matrixPoints[2] - matrixPoints[0],
        matrixPoints[3] - matrixPoints[1]) / 2;
  }

  public static void applyTrimPath(Path path, @Nullable TrimPathContent trimPath) {
    if (trimPath == null) {
      return;
    }
    // Converts percent to a fraction, and degrees to a fraction of a turn. Start 25, end 75 and
    // offset 90 become 0.25, 0.75 and 0.25.
    applyTrimPath(path, trimPath.getStart().getValue() / 100f,
        trimPath.getEnd().getValue() / 100f,
        trimPath.getOffset().getValue() / 360f);
  }

  public static void applyTrimPath(Path path, float startValue, float endValue, float offsetValue) {
    L.beginSection("applyTrimPathIfNeeded");
    pathMeasure.setPath(path, false);
    float length = pathMeasure.getLength();
    if (startValue == 1f && endValue == 0f) {
      L.endSection("applyTrimPathIfNeeded");
      return;
    }
    // Paths shorter than one unit, and spans within 0.01 of the full length, are left unchanged.
    if (length < 1f || Math.abs(endValue - startValue - 1) < .01) {
      L.endSection("applyTrimPathIfNeeded");
      return;
    }

    float start = length * startValue;
    float end = length * endValue;
    float newStart = Math.min(start, end);
    float newEnd = Math.max(start, end);

    float offset = length * offsetValue;
    newStart += offset;
    newEnd += offset;

    // If the trim path has rotated around the path, we need to shift it back.
    if (newStart >= length && newEnd >= length) {
      // floorMod truncates both arguments to int first, so wrapped positions become whole numbers.
      newStart = GeometryUtils.floorMod(newStart, length);
      newEnd = GeometryUtils.floorMod(newEnd, length);
    }

    if (newStart < 0) {
      newStart = GeometryUtils.floorMod(newStart, length);
    }
    if (newEnd < 0) {
      newEnd = GeometryUtils.floorMod(newEnd, length);
    }

    // If the start and end are equal, return an empty path.
    if (newStart == newEnd) {
      path.reset();
      L.endSection("applyTrimPathIfNeeded");
      return;
    }

    // Handles a start that lies past the end after wrapping. With length 100, start 70 and end 20
    // become -30 to 20, and the branch below adds the piece from 70 to 100.
    if (newStart >= newEnd) {
      newStart -= length;
    }

    segmentPath.reset();
    pathMeasure.getSegment(newStart, newEnd, segmentPath, true);

    // For length 100 and a span of 75 to 125, the first segment stops at 100 and this extra
    // segment covers 0 to 25.
    if (newEnd > length) {
      extraSegmentPath.reset();
      pathMeasure.getSegment(0, newEnd % length, extraSegmentPath, true);
      segmentPath.addPath(extraSegmentPath);
    } else if (newStart < 0) {
      extraSegmentPath.reset();
      pathMeasure.getSegment(newStart + length, length, extraSegmentPath, true);
      segmentPath.addPath(extraSegmentPath);
    }

    path.set(segmentPath);
    L.endSection("applyTrimPathIfNeeded");
  }

  public static float getDensity() {
    // -1 marks a value not yet read. The density is read from system resources once and then
    // reused.
    if (cachedDensity == -1) {
      cachedDensity = Resources.getSystem().getDisplayMetrics().density;
    }
    return cachedDensity;
  }

  public static int hashFloats(float first, float second, float third, float fourth) {
    int result = 17;
    for (float f : new float[] {first, second, third, fourth}) {
      // Zeros are skipped and each step truncates to int, so (1,0,0,0) gives 31 × 17 = 527.
      if (f != 0) {
        result = (int) (31 * result * f);
      }
    }
    return result;
  }

  /**
   * Returns true if the first three values, compared in order, are greater than or equal to the
   * last three values.
   */
  public static boolean isPointAfter(int maxValue1, int maxValue2, int maxValue3, int minValue1, int minValue2,
      int minValue3) {
    // Compares the two triples lexicographically, and equal triples return true.
    if (maxValue1 < minValue1) {
      return false;
    }
    if (maxValue1 > minValue1) {
      return true;
    }
    if (maxValue2 < minValue2) {
      return false;
    }
    if (maxValue2 > minValue2) {
      return true;
    }
    return maxValue3 >= minValue3;
  }
}
