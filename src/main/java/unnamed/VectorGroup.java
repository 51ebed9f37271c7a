/*
 * Describes a group in a vector image: a name, seven float transform values, clip path data and a
 * child list, all set once in the constructor. equals and hashCode cover all ten fields in the
 * same order, and iteration is handed to VectorGroupIterator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.List;

public final class VectorGroup extends VectorNode implements Iterable, KMappedMarker {

  /**
   * Stored as passed, without a copy here, so later changes to the caller's list show up in equals
   * and hashCode.
   */
  public final List children;
  public final List clipPathData;
  public final String groupName;
  public final float pivotX;
  public final float pivotY;
  public final float rotation;
  public final float scaleX;
  public final float scaleY;
  public final float translationX;
  public final float translationY;

  public VectorGroup(
      final String name,
      final float rotate,
      final float pivotX,
      final float pivotY,
      final float scaleX,
      final float scaleY,
      final float translationX,
      final float translationY,
      final List clipPathData,
      final List children) {
    super();
    // Name, clip path data and children must be non-null; the float values are stored as given.
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(clipPathData, "clipPathData");
    Intrinsics.checkNotNullParameter(children, "children");
    this.groupName = name;
    this.rotation = rotate;
    this.pivotX = pivotX;
    this.pivotY = pivotY;
    this.scaleX = scaleX;
    this.scaleY = scaleY;
    this.translationX = translationX;
    this.translationY = translationY;
    this.clipPathData = clipPathData;
    this.children = children;
  }

  /**
   * Checks the name, then rotation, pivot, scale and translation with ==, then clipPathData and
   * children through areEqual, and returns false at the first difference. Because floats are
   * compared with ==, a group with a NaN field equals only itself as the same object, while 0.0f
   * and -0.0f count as equal.
   */
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (other != null && other instanceof VectorGroup) {
      final VectorGroup group = (VectorGroup) other;
      String name = group.groupName;
      if (!Intrinsics.areEqual(this.groupName, name)) {
        return false;
      } else {
        final boolean equal = this.rotation == group.rotation;
        if (!equal) {
          return false;
        } else {
          final boolean equal1 = this.pivotX == group.pivotX;
          if (!equal1) {
            return false;
          } else {
            final boolean equal2 = this.pivotY == group.pivotY;
            if (!equal2) {
              return false;
            } else {
              final boolean equal3 = this.scaleX == group.scaleX;
              if (!equal3) {
                return false;
              } else {
                final boolean equal4 = this.scaleY == group.scaleY;
                if (!equal4) {
                  return false;
                } else {
                  final boolean equal5 = this.translationX == group.translationX;
                  if (!equal5) {
                    return false;
                  } else {
                    final boolean equal6 = this.translationY == group.translationY;
                    if (!equal6) {
                      return false;
                    } else if (!Intrinsics.areEqual(this.clipPathData, group.clipPathData)) {
                      return false;
                    } else if (!Intrinsics.areEqual(this.children, group.children)) {
                      return false;
                    } else {
                      return true;
                    }
                  }
                }
              }
            }
          }
        }
      }
    } else {
      return false;
    }
  }

  /**
   * Folds the fields in the order equals checks them, using int arithmetic that wraps on overflow.
   * The name hash times 31 seeds FloatHash.combine for each float; then the clip path hash is
   * added, the sum is multiplied by 31, and the children hash is added. With a float result of 2,
   * clip path hash 1 and children hash 1, this ends at (1 + 2) * 31 + 1 = 94.
   */
  public final int hashCode() {
    final int nameHash = this.groupName.hashCode();
    final int multiplier = 31;
    int hash = nameHash * 31;
    final float rotation = this.rotation;
    int hash1 = FloatHash.combine(rotation, hash, multiplier);
    int hash2 = FloatHash.combine(pivotX, hash1, multiplier);
    int hash3 = FloatHash.combine(pivotY, hash2, multiplier);
    int hash4 = FloatHash.combine(scaleX, hash3, multiplier);
    int hash5 = FloatHash.combine(scaleY, hash4, multiplier);
    int hash6 = FloatHash.combine(translationX, hash5, multiplier);
    int hash7 = FloatHash.combine(translationY, hash6, multiplier);
    int hash8 = (this.clipPathData.hashCode() + hash7) * multiplier;
    int result = (hash8 + this.children.hashCode());
    return result;
  }

  /**
   * Each call returns a new VectorGroupIterator over this group.
   */
  public final Iterator iterator() {
    final VectorGroupIterator iterator = new VectorGroupIterator(this);
    return iterator;
  }
}
