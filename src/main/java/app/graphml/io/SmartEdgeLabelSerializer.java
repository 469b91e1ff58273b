/*
 * Writes SmartLabelModel and SmartLabelParameter items as elements in the graphml namespace and
 * marks the event handled. Any other item leaves the event untouched.
 */
package app.graphml.io;

import a.graph.SmartLabelModel;
import a.graph.SmartLabelParameter;

public class SmartEdgeLabelSerializer implements a.C.y.a.Serializer {
  public void write(a.C.y.a.SerializationEvent context) throws a.C.y.a.GraphMLWriteException {
    Object o = context.getItem();
    if(o instanceof SmartLabelModel) {
      writeEdgeLabelModel((SmartLabelModel)o, context.getWriter(), context.getContext());
      context.setHandled(true);
      // When mode is 0, it returns after writing a model. Otherwise it falls through, and a
      // parameter element is also written only if the same item is a SmartLabelParameter.
      if(ControlFlags.mode == 0) {
        return;
      }
    }
    if(o instanceof SmartLabelParameter) {
      writeEdgeLabelModelParameter((SmartLabelParameter)o, context.getWriter(), context.getContext());
      context.setHandled(true);
      return;
    }
  }

  protected void writeEdgeLabelModelParameter(SmartLabelParameter parameter, a.C.y.a.XmlWriter writer, a.C.y.a.WriteContext infoProvider) {
    writer.writeStartElement("SmartEdgeLabelModelParameter", "http://www.yworks.com/xml/graphml");
    writer.writeAttribute("segment", parameter.getSegment());
    writer.writeAttribute("ratio", parameter.getRatio());
    writer.writeAttribute("distance", parameter.getDistance());
    writer.writeAttribute("distanceToCenter", parameter.isDistanceToCenter());
    writer.writeAttribute("position", alignmentToString(parameter.getPosition()));
    writer.writeAttribute("angle", parameter.getAngle());
    writer.writeEndElement();
  }

  protected void writeEdgeLabelModel(SmartLabelModel model, a.C.y.a.XmlWriter writer, a.C.y.a.WriteContext infoProvider) {
    writer.writeStartElement("SmartEdgeLabelModel", "http://www.yworks.com/xml/graphml");
    writer.writeAttribute("defaultAngle", model.getDefaultAngle());
    writer.writeAttribute("defaultDistance", model.getDefaultDistance());
    writer.writeAttribute("autoRotationEnabled", model.isAutoRotationEnabled());
    // autoFlippingEnabled is omitted when false, unlike autoRotationEnabled, which is always
    // written.
    if(model.isAutoFlippingEnabled()) {
      writer.writeAttribute("autoFlippingEnabled", true);
    }
    writer.writeEndElement();
  }

  /**
   * Maps 0, 1 and 2 to names. Any other byte is written as signed decimal text, for example 5
   * gives "5" and -1 gives "-1".
   */
  private static String alignmentToString(byte position) {
    switch(position) {
      case 0: {
        return "center";
      }
      case 1: {
        return "right";
      }
      case 2: {
        return "left";
      }
      default: return Byte.toString(position);
    }
  }
}
