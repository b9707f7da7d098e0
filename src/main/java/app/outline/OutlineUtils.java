/*
 * Hands a Path to an Outline so the outline can follow an arbitrary shape.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineUtils {
    public static void applyPath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
