/*
 * Implemented by anything that can supply a Quadrilateral when asked.
 */
package scan.geometry;

import com.belritra.datacapture.core.common.geometry.Quadrilateral;

public interface QuadrilateralSource {
    Quadrilateral getQuadrilateral();
}
