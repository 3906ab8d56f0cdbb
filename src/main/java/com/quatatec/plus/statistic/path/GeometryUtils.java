package com.quatatec.plus.statistic.path;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.FloatRange;

import com.airbnb.lottie.animation.content.KeyPathElementContent;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

public class GeometryUtils {
  public static PointF addPoints(PointF p1, PointF p2) {
    return new PointF(p1.x + p2.x, p1.y + p2.y);
  }

  /**
   * Rounds toward negative infinity, where Java's / rounds toward zero. For floorDiv(-7, 2), /
   * gives -3; the signs differ and -3 * 2 != -7, so the result is -4. A zero y throws
   * ArithmeticException.
   */
  private static int floorDiv(int x, int y) {
    int r = x / y;
    // if the signs are different and modulo not zero, round down
    if ((x ^ y) < 0 && (r * y != x)) {
      r--;
    }
    return r;
  }

  /**
   * Both arguments are truncated toward zero first, so fractions are lost, and any y between -1
   * and 1 becomes 0 and throws. The result takes the sign of y: floorMod(-3.5f, 10f) works on -3
   * and 10 and returns 7.
   */
  static int floorMod(float x, float y) {
    return floorMod((int) x, (int) y);
  }

  private static int floorMod(int x, int y) {
    return x - (y * floorDiv(x, y));
  }

  /**
   * Rebuilds outPath from scratch, dropping whatever it held before. Every element of
   * shapeData.getCurves() is cast to CubicCurveData, so any other element type throws ClassCastException.
   */
  public static void shapeToPath(ShapeData shapeData, Path outPath) {
    outPath.reset();
    PointF initialPoint = shapeData.getInitialPoint();
    outPath.moveTo(initialPoint.x, initialPoint.y);
    PointF point = new PointF(initialPoint.x, initialPoint.y);

    for (int i = 0; i < shapeData.getCurves().size(); i++) {
      CubicCurveData curveData = shapeData.getCurves().get(i);
      PointF cp1 = curveData.getControlPoint1();
      PointF cp2 = curveData.getControlPoint2();
      PointF vertex = curveData.getVertex();
      // A cubic whose first control point is the current point and whose second is its own vertex
      // is a straight line, so it is drawn with lineTo.
      if (cp1.equals(point) && cp2.equals(vertex)) {
        outPath.lineTo(vertex.x, vertex.y);
      } else {
        outPath.cubicTo(cp1.x, cp1.y, cp2.x, cp2.y, vertex.x, vertex.y);
      }
      // This vertex becomes the next segment's start, which the equality test above depends on.
      point.set(vertex.x, vertex.y);
    }

    if (shapeData.isClosed()) {
      outPath.close();
    }
  }

  /**
   * If min exceeds max, min is returned.
   */
  public static int clamp(int a, int min, int max) {
    return Math.max(min, Math.min(max, a));
  }

  public static float clamp(float a, float min, float max) {
    return Math.max(min, Math.min(max, a));
  }

  /**
   * Adds the parent's path extended by the element's name and resolved with the element, when the
   * parent fully matches the element's name at the given depth.
   */
  public static void addKeyPathIfMatches(KeyPath parent, int depth, List<KeyPath> accumulatedKeyPaths,
      KeyPath fullyResolvedKeyPath, KeyPathElementContent keyPathElement) {
    if (parent.fullyResolvesTo(keyPathElement.getName(), depth)) {
      accumulatedKeyPaths.add(fullyResolvedKeyPath.addKey(keyPathElement.getName()).resolve(keyPathElement));
    }
  }

  /**
   * percentage is not checked, so values outside 0..1 extrapolate past the endpoints.
   */
  public static double lerp(double startValue, double endValue, @FloatRange(from=0, to=1) double percentage) {
    return startValue + (percentage * (endValue - startValue));
  }

  /**
   * The cast truncates toward zero: lerp(0, 3, 0.5f) is 1 and lerp(0, -3, 0.5f) is -1.
   */
  public static int lerp(int startValue, int endValue, @FloatRange(from=0, to=1) float percentage) {
    return (int) (startValue + (percentage * (endValue - startValue)));
  }

  public static boolean isInRange(float x, float min, float max) {
    return x >= min && x <= max;
  }

  public static float lerp(float a, float b, @FloatRange(from=0, to=1) float percentage) {
    return a + percentage * (b - a);
  }
}
