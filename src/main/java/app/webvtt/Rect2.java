/*
 * Immutable rectangle of four float edges; the constructor takes them in the order left, top,
 * right, bottom.
 */
package app.webvtt;

public final class Rect2 {
  public final float bottom;
  public final float left;
  public final float right;
  public final float top;

  public Rect2(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }
}
