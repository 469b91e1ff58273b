/*
 * Configures a GraphML handler through its base class hooks. The constructor fills the reader
 * extension list and the serializer and deserializer registries. Each protected add… hook first
 * calls super, then registers extra handlers, types, lookups, event handlers or properties on the
 * given configuration. Several registrations apply only when the graph is a PaintBuffer, and some
 * only when GraphExtension.forGraph also finds an extension. Lookup keys are Class objects
 * resolved by name on first use and cached in static fields that every instance shares.
 */
package app.graphml.io;

import a.graph.BaseCodec;
import a.graph.ExtendedCodec;
import app.graph.PaintBuffer;

import java.util.LinkedList;
import java.util.List;

public class GraphMLIoHandler extends a.C.y.BaseGraphMLHandler {
  /**
   * Writer extensions, newest first, because addWriter inserts at index 0; getWriters hands out
   * this same list object.
   */
  private List writers = new LinkedList<>();
  /**
   * Reader extensions, newest first; the constructor puts fourteen in through
   * registerDefaultSerializers.
   */
  private List readers = new LinkedList<>();

  /**
   * After super's defaults, the edge-label lookup is set only when createEdgeLabelWriter returns
   * non-null; the other two lookups are always set.
   */
  protected void addReaderDefaults(a.model.GraphModel graph, a.C.y.a.OutputConfiguration context) {
    super.addReaderDefaults(graph, context);

    a.C.y.a.J edgeLabelWriter = createEdgeLabelWriter(graph, context);
    // The ternary resolves the key class on first use and stores it in the static cache, so later
    // calls skip Class.forName.
    if(edgeLabelWriter!=null) context.setLookup((edgeLabelModelClass==null ? edgeLabelModelClass = loadClass("a.C.y.a.J") : edgeLabelModelClass), edgeLabelWriter);
    context.setLookup((readerAttributesClass==null ? readerAttributesClass = loadClass("a.C.y.r.ag") : readerAttributesClass), new ReaderAttributesProvider(null));
    context.setLookup((graphMLClass==null ? graphMLClass = loadClass("a.C.y.M") : graphMLClass), new GraphMLProvider(null));
  }

  /**
   * Returns a writer only for a PaintBuffer graph that has a GraphExtension. For any other graph,
   * or a PaintBuffer without an extension, it returns null, so addReaderDefaults registers nothing
   * under that key.
   */
  protected a.C.y.a.J createEdgeLabelWriter(a.model.GraphModel graph, a.C.y.a.OutputConfiguration context) {
    if(graph instanceof PaintBuffer) {
      a.graph.extension.GraphExtension extension = a.graph.extension.GraphExtension.forGraph(graph);
      if(extension!=null) return new ExtensionEdgeLabelWriter(extension, graph);
    }
    return null;
  }

  /**
   * The field initializers for writers and readers run before this body, so addReader already has
   * a list. registerDefaultSerializers is protected; a subclass override runs here, before that
   * subclass's own field initializers.
   */
  public GraphMLIoHandler() {
    registerDefaultSerializers();
    registerSerializers();
    registerDeserializers();
  }

  /**
   * The edge, group, port and node-label handlers are registered only for PaintBuffer graphs; the
   * label handler is added for every graph.
   */
  protected void addWriterHandlers(a.model.GraphModel graph, a.C.y.input.InputConfiguration context) {
    super.addWriterHandlers(graph, context);
    if(graph instanceof PaintBuffer) {
      context.addInputHandler(createEdgeWriter());
      context.addInputHandler(createGroupWriter());
      context.addInputHandler(createPortWriter());   
      context.addInputHandler(createNodeLabelWriter());
    }
    context.addInputHandler(createLabelWriter());
  }

  /**
   * Each create method returns a new instance per call with this handler as owner; subclasses can
   * override them to swap in other handlers.
   */
  protected a.C.y.input.InputHandler createNodeLabelWriter() {
    return new NodeLabelWriter(this);
  }

  protected a.C.y.input.InputHandler createEdgeWriter() {
    return new EdgeWriter(this);
  }

  protected a.C.y.input.InputHandler createGroupWriter() {
    return new GroupWriter(this);
  }

  protected a.C.y.input.InputHandler createPortWriter() {
    return new PortWriter(this);
  }

  protected a.C.y.input.InputHandler createLabelWriter() {
    return new LabelWriter(this);
  }

  /**
   * Mirrors addWriterHandlers: the group, edge and node handlers are added only for PaintBuffer
   * graphs, and the label handler always.
   */
  protected void addReaderTypes(a.model.GraphModel graph, a.C.y.a.OutputConfiguration context) {
    super.addReaderTypes(graph, context);
    if(graph instanceof PaintBuffer) {
      context.addOutputHandler(createGroupReader());
      context.addOutputHandler(createEdgeReader());
      context.addOutputHandler(createNodeReader());   
    }
    context.addOutputHandler(createLabelReader());
  }

  protected a.C.y.a.OutputHandler createLabelReader() {
    return new LabelReader(this);
  }

  protected a.C.y.a.OutputHandler createNodeReader() {
    return new NodeReader(this);
  }

  protected a.C.y.a.OutputHandler createEdgeReader() {
    return new EdgeReader(this);
  }

  protected a.C.y.a.OutputHandler createGroupReader() {
    return new GroupReader(this);
  }

  /**
   * Adds new instances of the eleven types on each call; addWriterDefaults adds the same eleven
   * types to the input-side configuration.
   */
  protected void addWriterTypes(a.model.GraphModel graph, a.C.y.a.OutputConfiguration context) {
    super.addWriterTypes(graph, context);
    context.addType(new FirstWriterType());
    context.addType(new SecondWriterType());
    context.addType(new ThirdWriterType());
    context.addType(new FourthWriterType());
    context.addType(new FifthWriterType());
    context.addType(new SixthWriterType());
    context.addType(new SeventhWriterType());
    context.addType(new EighthWriterType());
    context.addType(new NinthWriterType());
    context.addType(new TenthWriterType());
    context.addType(new EleventhWriterType());
  }

  protected void addWriterDefaults(a.model.GraphModel graph, a.C.y.input.InputConfiguration properties) {
    super.addWriterDefaults(graph, properties);
    properties.addType(new FirstWriterType());
    properties.addType(new SecondWriterType());
    properties.addType(new ThirdWriterType());
    properties.addType(new FourthWriterType());
    properties.addType(new FifthWriterType());
    properties.addType(new SixthWriterType());
    properties.addType(new SeventhWriterType());
    properties.addType(new EighthWriterType());
    properties.addType(new NinthWriterType());
    properties.addType(new TenthWriterType());
    properties.addType(new EleventhWriterType());
  }

  /**
   * super.addDeserializer calls the base implementation directly, even if a subclass overrides
   * addDeserializer. BaseCodec, GraphCodec and ExtendedCodec are also registered as serializers,
   * each as a separate instance. The last four deserializers receive this handler.
   */
  private void registerDeserializers() {
    super.addDeserializer(new BaseCodec());
    super.addDeserializer(new FirstDeserializer());
    super.addDeserializer(new SecondDeserializer());
    super.addDeserializer(new ThirdDeserializer());
    super.addDeserializer(new FourthDeserializer());
    super.addDeserializer(new FifthDeserializer());
    super.addDeserializer(new SixthDeserializer());
    super.addDeserializer(new SeventhDeserializer());
    super.addDeserializer(new a.graph.io.GraphIoDeserializer());
    super.addDeserializer(new a.graph.GraphCodec());
    super.addDeserializer(new ExtendedCodec());
    super.addDeserializer(new EighthDeserializer(this));
    super.addDeserializer(new NinthDeserializer(this));
    super.addDeserializer(new TenthDeserializer(this));
    super.addDeserializer(new EleventhDeserializer(this));
  }

  /**
   * Registers fifteen serializers in this order, SmartEdgeLabelSerializer among them; the final
   * four receive this handler.
   */
  private void registerSerializers() {
    super.addSerializer(new BaseCodec());
    super.addSerializer(new FirstSerializer());
    super.addSerializer(new SecondSerializer());
    super.addSerializer(new ThirdSerializer());
    super.addSerializer(new FourthSerializer());
    super.addSerializer(new FifthSerializer());
    super.addSerializer(new SmartEdgeLabelSerializer());
    super.addSerializer(new SixthSerializer());
    super.addSerializer(new a.graph.io.GraphIoSerializer());
    super.addSerializer(new a.graph.GraphCodec());
    super.addSerializer(new ExtendedCodec());
    super.addSerializer(new SeventhSerializer(this));
    super.addSerializer(new EighthSerializer(this));
    super.addSerializer(new NinthSerializer(this));
    super.addSerializer(new TenthSerializer(this));
  }

  /**
   * graphMLClass shares its cache with addReaderDefaults, so whichever runs first resolves it.
   * LabelReaderProvider and GraphMLProvider receive null, while the other providers receive this
   * handler.
   */
  protected void addWriterDefaultsForLabels(a.model.GraphModel graph, a.C.y.input.InputConfiguration properties) {
    super.addWriterDefaultsForLabels(graph, properties);
    properties.setLookup((labelReaderClass==null ? labelReaderClass = loadClass("a.C.y.r.yj") : labelReaderClass), new LabelReaderProvider(null));
    properties.setLookup((portReaderClass==null ? portReaderClass = loadClass("a.C.y.r.Q") : portReaderClass) , new PortReaderProvider(this));
    properties.setLookup((nodeReaderClass==null ? nodeReaderClass = loadClass("a.C.y.r.X") : nodeReaderClass) , new NodeReaderProvider(this));
    properties.setLookup((edgeReaderClass==null ? edgeReaderClass = loadClass("a.C.y.r.a6") : edgeReaderClass) , new EdgeReaderProvider(this));
    properties.setLookup((groupReaderClass==null ? groupReaderClass = loadClass("a.C.y.r.y3") : groupReaderClass), new GroupReaderProvider(this));
    properties.setLookup((groupWriterClass==null ? groupWriterClass = loadClass("a.C.y.r.yg") : groupWriterClass), new GroupWriterProvider(this));
    properties.setLookup((graphMLClass==null ? graphMLClass = loadClass("a.C.y.M") : graphMLClass), new GraphMLProvider(null));
  }

  protected void addReaderLabelTypes(a.model.GraphModel graph, a.C.y.a.OutputConfiguration context) {
    super.addReaderLabelTypes(graph, context);
    // The event handler receives this handler; addWriterLabelTypes adds the input-side
    // counterpart.
    context.getEventHandlers().add(new OutputEventHandler(this));
    context.setLookup((labelWriterClass==null ? labelWriterClass = loadClass("a.C.y.a.z") : labelWriterClass), new LabelWriterProvider());
  }

  protected void addWriterLabelTypes(a.model.GraphModel graph, a.C.y.input.InputConfiguration properties) {
    super.addWriterLabelTypes(graph, properties);
    properties.getEventHandlers().add(new InputEventHandler(this));
  }

  /**
   * Chooses by graph. A PaintBuffer with a GraphExtension gets ExtensionInputProperties, and a
   * PaintBuffer without one gets PlainInputProperties. Any other model gets the base class result.
   */
  protected a.C.y.input.InputProperties createSerializationProperties(a.C.y.input.InputConfiguration properties, a.model.GraphModel model) {
    if(model instanceof PaintBuffer) {
      if(a.graph.extension.GraphExtension.forGraph(model)!=null) return new ExtensionInputProperties();
      return new PlainInputProperties();
    }
    return super.createSerializationProperties(properties, model);
  }

  /**
   * Adds reader extensions, not serializers. Because addReader inserts at index 0, the list ends
   * reversed: FourteenthReaderExtension sits at index 0 and FirstReaderExtension at index 13.
   */
  protected void registerDefaultSerializers() {
    addReader(new FirstReaderExtension());
    addReader(new SecondReaderExtension());
    addReader(new ThirdReaderExtension());
    addReader(new FourthReaderExtension());
    addReader(new FifthReaderExtension());
    addReader(new SixthReaderExtension());
    addReader(new SeventhReaderExtension());
    addReader(new EighthReaderExtension());
    addReader(new NinthReaderExtension());
    addReader(new TenthReaderExtension());
    addReader(new EleventhReaderExtension());
    addReader(new TwelfthReaderExtension());
    addReader(new ThirteenthReaderExtension());
    addReader(new FourteenthReaderExtension());
  }

  /**
   * Only the output-side ignore-unknown-realizers flag is set here, after super's properties.
   */
  protected void addWriterProperties(a.model.GraphModel graph, a.C.y.a.OutputConfiguration context) {
    super.addWriterProperties(graph, context);
    context.setProperty("y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE);
  }

  /**
   * Sets three ignore flags to TRUE on the input configuration, after super's properties.
   */
  protected void addReaderProperties(a.model.GraphModel graph, a.C.y.input.InputConfiguration context) {
    super.addReaderProperties(graph, context);
    context.setProperty("y.io.graphml.input.DeserializationProperties.IGNORE_UNKNOWN_REALIZERS", Boolean.TRUE);
    context.setProperty("y.io.graphml.input.DeserializationProperties.IGNORE_RESOURCE_ERRORS", Boolean.TRUE);
    context.setProperty("y.io.graphml.graph2d.PostprocessorInputHandler.IGNORE_POSTPROCESSOR_ERRORS", Boolean.TRUE);
  }

  /**
   * Rejects null with IllegalArgumentException and inserts at the front, so a writer added later
   * precedes earlier ones. Duplicates are not checked, so the same writer can appear twice.
   */
  public void addWriter(WriterExtension writer) {
    if(writer==null) {
      throw new IllegalArgumentException("serializer may not be null");
    }
    writers.add(0, writer);
  }

  /**
   * Same rules as addWriter: null is rejected, insertion is at index 0, and duplicates are
   * allowed.
   */
  public void addReader(ReaderExtension reader) {
    if(reader==null) {
      throw new IllegalArgumentException("serializer may not be null");
    }
    readers.add(0, reader);
  }

  /**
   * List.remove removes only the first occurrence and does nothing when the writer is absent.
   */
  public void removeWriter(WriterExtension writer) {
    writers.remove(writer);
  }

  public void removeReader(ReaderExtension reader) {
    readers.remove(reader);
  }

  /**
   * Rewraps ClassNotFoundException as NoClassDefFoundError, an unchecked Error, so the lazy lookup
   * expressions need no try block.
   */
  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch(ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }

  /**
   * Returns the handler's own list, not a copy, so a caller's changes affect that handler
   * directly.
   */
  static List getWriters(GraphMLIoHandler handler) {
    return handler.writers;
  }

  static List getReaders(GraphMLIoHandler handler) {
    return handler.readers;
  }

  // class keys, resolved by name on first use
  static Class edgeLabelModelClass; 
  static Class readerAttributesClass; 
  static Class graphMLClass; 
  static Class nodeLabelWriterClass; 
  static Class edgeLabelWriterClass; 
  static Class portWriterClass; 
  static Class portReaderClass; 
  static Class nodeReaderClass; 
  static Class edgeReaderClass; 
  static Class groupReaderClass; 
  static Class groupWriterClass;   
  static Class labelReaderClass; 
  static Class labelWriterClass; 

}
