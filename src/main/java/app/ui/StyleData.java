/*
 * Mutable record of eleven public style fields. Both the constructor and assign set all of them,
 * so an instance can be reused by reassigning it. hashCode mixes only part of the fields.
 */
package app.ui;

public class StyleData {
  public String key;
  public String label;
  public float offsetX;
  public BlendMode2 mode;
  public int level;
  public float size;
  public float offsetY;
  public int index;
  public int count;
  public float score;
  public boolean visible;

  public StyleData() {
  }

  public StyleData(String key, String label, float offsetX, BlendMode2 mode, int level, float size,
      float offsetY, int index, int count, float score, boolean visible) {
    // Delegates to assign so both construction paths set the same fields.
    assign(key, label, offsetX, mode, level, size, offsetY, index, count, score, visible);
  }

  public void assign(String key, String label, float offsetX, BlendMode2 mode, int level,
      float size, float offsetY, int index, int count, float score, boolean visible) {
    this.key = key;
    this.label = label;
    this.offsetX = offsetX;
    this.mode = mode;
    this.level = level;
    this.size = size;
    this.offsetY = offsetY;
    this.index = index;
    this.count = count;
    this.score = score;
    this.visible = visible;
  }

  @Override
  public int hashCode() {
    // key, label and mode are dereferenced, so any of them being null throws NullPointerException.
    // offsetY, count, score and visible do not affect the hash.
    int result = key.hashCode();
    result = 31 * result + label.hashCode();
    // Adding the float then casting to int truncates the fraction. With result 10 and offsetX 2.7,
    // 31 * 10 + 2.7 = 312.7, which becomes 312.
    result = (int) (31 * result + offsetX);
    result = 31 * result + mode.ordinal();
    result = 31 * result + level;
    long temp = Float.floatToRawIntBits(size);
    // For a non-negative size the widened bits have a zero upper half, so the shift contributes
    // nothing and the raw float bits are added.
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + index;
    return result;
  }
}
