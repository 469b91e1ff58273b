/*
 * Measures a string once at construction, keeping its width from the font's string bounds and its
 * ascent and descent from a TextLayout.
 */
package app.graph;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;

class TextMetrics {
   String text;
   double width;
   float ascent;
   float descent;

   TextMetrics(String txt, Font font, FontRenderContext frc) {
      text = txt;
      // TextLayout rejects an empty string with IllegalArgumentException, so the text must be
      // non-empty.
      TextLayout layout = new TextLayout(text, font, frc);
      width = font.getStringBounds(text, frc).getWidth();
      ascent = layout.getAscent();
      descent = layout.getDescent();
   }
}
