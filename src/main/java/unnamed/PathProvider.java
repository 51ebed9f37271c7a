/*
 * Declares a ShapeOutline that exposes its shape as an Android Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends ShapeOutline
{
    Path getPath();
}
