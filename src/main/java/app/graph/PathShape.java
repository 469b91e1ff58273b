/*
 * Contract for one path segment that can be reversed, copied, and written into coordinate arrays
 * or a GeneralPath.
 */
package app.graph;

import java.awt.geom.GeneralPath;

public interface PathShape {
   int getSegmentType();

   PathShape reverse();

   PathShape copy();

   int fillDoubles(double[] coords);

   int fillFloats(float[] coords);

   void appendTo(GeneralPath path);
}
