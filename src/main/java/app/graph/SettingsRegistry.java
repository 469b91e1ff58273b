/*
 * Keeps named layout configurations and switches them onto a target. Each configuration holds up
 * to sixteen setting objects keyed by their Class. Callers fill a Class-keyed map (buildDefaults
 * supplies the two required entries), store it under a name with defineConfig, read single
 * settings with getSetting, and switch a target with applyConfig. Each Class key is loaded once
 * and cached in a static ClassRefs field, so all methods compare the same instances. A separate
 * default config is never placed in the map.
 */
package app.graph;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SettingsRegistry {
    /**
     * Fallback config built in the constructor. It lives outside configs, so getSetting and
     * applyConfig cannot reach it by the name DEFAULT unless a config of that name is defined.
     */
    private final LayoutConfig defaultConfig;
    /**
     * Maps each name to its LayoutConfig. defineConfig replaces an entry with the same name, and
     * removeConfig drops one.
     */
    Map configs;
    /**
     * Read-only live view of the map's keys. It follows later defines and removes without being
     * rebuilt, and callers cannot add or remove names through it.
     */
    Set configNames;

    /**
     * Starts with no named configs. The default config gets only the two settings that
     * defineConfig requires.
     */
    private SettingsRegistry() {
        defaultConfig = new LayoutConfig("DEFAULT");
        defaultConfig.bendHandler = new DefaultBendHandler();
        defaultConfig.pathCalculator = new DefaultPathCalculator();
        configs = new HashMap();
        configNames = Collections.unmodifiableSet(configs.keySet());
    }

    /**
     * Returns a fresh map holding just the entries that defineConfig insists on: a new
     * DefaultBendHandler and a new DefaultPathCalculator, keyed by their Class objects. Callers
     * may add more entries before passing it on.
     */
    public Map buildDefaults() {
        Map defaults = new HashMap();
        // Each key expression loads its class on first use and stores it in ClassRefs. Later
        // lookups in defineConfig and getSetting then reuse that same Class instance.
        defaults.put(ClassRefs.bendHandlerClass != null ? ClassRefs.bendHandlerClass : (ClassRefs.bendHandlerClass = ClassRefs.loadClass("app.graph.ux")), new DefaultBendHandler());
        defaults.put(ClassRefs.pathCalculatorClass != null ? ClassRefs.pathCalculatorClass : (ClassRefs.pathCalculatorClass = ClassRefs.loadClass("app.graph.Oa")), new DefaultPathCalculator());
        return defaults;
    }

    /**
     * Builds a config by looking up each setting under its Class key. An absent key leaves that
     * field null, and a value of the wrong type fails its cast with ClassCastException. For
     * example, defineConfig("X", buildDefaults()) stores a config with only the bend handler and
     * path calculator set.
     */
    public void defineConfig(String name, Map settings) {
        LayoutConfig config = new LayoutConfig(name);
        config.nodeSettings = (aM) settings.get(ClassRefs.nodeSettingsClass != null ? ClassRefs.nodeSettingsClass : (ClassRefs.nodeSettingsClass = ClassRefs.loadClass("app.graph.aM")));
        config.labelSettings = (yv) settings.get(ClassRefs.labelSettingsClass != null ? ClassRefs.labelSettingsClass : (ClassRefs.labelSettingsClass = ClassRefs.loadClass("app.graph.yv")));
        config.portSettings = (ro) settings.get(ClassRefs.portSettingsClass != null ? ClassRefs.portSettingsClass : (ClassRefs.portSettingsClass = ClassRefs.loadClass("app.graph.ro")));
        config.gridSettings = (VM) settings.get(ClassRefs.gridSettingsClass != null ? ClassRefs.gridSettingsClass : (ClassRefs.gridSettingsClass = ClassRefs.loadClass("app.graph.VM")));
        config.edgeRouter = (Pl) settings.get(ClassRefs.edgeRouterClass != null ? ClassRefs.edgeRouterClass : (ClassRefs.edgeRouterClass = ClassRefs.loadClass("app.graph.Pl")));
        config.pathCalculator = (Oa) settings.get(ClassRefs.pathCalculatorClass != null ? ClassRefs.pathCalculatorClass : (ClassRefs.pathCalculatorClass = ClassRefs.loadClass("app.graph.Oa")));
        config.linkBuilder = (Cw) settings.get(ClassRefs.linkBuilderClass != null ? ClassRefs.linkBuilderClass : (ClassRefs.linkBuilderClass = ClassRefs.loadClass("app.graph.Cw")));
        config.styleSettings = (Pu) settings.get(ClassRefs.styleSettingsClass != null ? ClassRefs.styleSettingsClass : (ClassRefs.styleSettingsClass = ClassRefs.loadClass("app.graph.Pu")));
        config.selectionModel = (Vd) settings.get(ClassRefs.selectionModelClass != null ? ClassRefs.selectionModelClass : (ClassRefs.selectionModelClass = ClassRefs.loadClass("app.graph.Vd")));
        config.viewportSettings = (AB) settings.get(ClassRefs.viewportSettingsClass != null ? ClassRefs.viewportSettingsClass : (ClassRefs.viewportSettingsClass = ClassRefs.loadClass("app.graph.AB")));
        config.bendHandler = (ux) settings.get(ClassRefs.bendHandlerClass != null ? ClassRefs.bendHandlerClass : (ClassRefs.bendHandlerClass = ClassRefs.loadClass("app.graph.ux")));
        config.shapeRenderer = (Aq) settings.get(ClassRefs.shapeRendererClass != null ? ClassRefs.shapeRendererClass : (ClassRefs.shapeRendererClass = ClassRefs.loadClass("app.graph.Aq")));
        config.connectionFinder = (k8) settings.get(ClassRefs.connectionFinderClass != null ? ClassRefs.connectionFinderClass : (ClassRefs.connectionFinderClass = ClassRefs.loadClass("app.graph.k8")));
        config.undoHandler = (rG) settings.get(ClassRefs.undoHandlerClass != null ? ClassRefs.undoHandlerClass : (ClassRefs.undoHandlerClass = ClassRefs.loadClass("app.graph.rG")));
        config.highlighter = (FG) settings.get(ClassRefs.highlighterClass != null ? ClassRefs.highlighterClass : (ClassRefs.highlighterClass = ClassRefs.loadClass("app.graph.FG")));
        config.edgeAdvisor = (Of) settings.get(ClassRefs.edgeAdvisorClass != null ? ClassRefs.edgeAdvisorClass : (ClassRefs.edgeAdvisorClass = ClassRefs.loadClass("app.graph.Of")));
        // The path calculator is checked first, so a map missing both reports the path calculator.
        // Either failure throws before put, which leaves any earlier config of that name in place.
        if (config.pathCalculator == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        } else if (config.bendHandler == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        }
        
        // A config stored under an existing name replaces the earlier one, and getConfigNames
        // reflects the change at once.
        configs.put(name, config);
    }

    /**
     * Returns null for an unknown name, for a type that is not one of the sixteen keys, and for a
     * setting the config left unset. A null result alone does not tell these cases apart.
     */
    public Object getSetting(String name, Class type) {
        LayoutConfig config = (LayoutConfig) configs.get(name);
        if (config == null)
            return null;
        else if (type == (ClassRefs.nodeSettingsClass != null ? ClassRefs.nodeSettingsClass : (ClassRefs.nodeSettingsClass = ClassRefs.loadClass("app.graph.aM")))) {
            return config.nodeSettings;
        } else if (type == (ClassRefs.labelSettingsClass != null ? ClassRefs.labelSettingsClass : (ClassRefs.labelSettingsClass = ClassRefs.loadClass("app.graph.yv")))) {
            return config.labelSettings;
        } else if (type == (ClassRefs.portSettingsClass != null ? ClassRefs.portSettingsClass : (ClassRefs.portSettingsClass = ClassRefs.loadClass("app.graph.ro")))) {
            return config.portSettings;
        } else if (type == (ClassRefs.gridSettingsClass != null ? ClassRefs.gridSettingsClass : (ClassRefs.gridSettingsClass = ClassRefs.loadClass("app.graph.VM")))) {
            return config.gridSettings;
        } else if (type == (ClassRefs.edgeRouterClass != null ? ClassRefs.edgeRouterClass : (ClassRefs.edgeRouterClass = ClassRefs.loadClass("app.graph.Pl")))) {
            return config.edgeRouter;
        } else if (type == (ClassRefs.pathCalculatorClass != null ? ClassRefs.pathCalculatorClass : (ClassRefs.pathCalculatorClass = ClassRefs.loadClass("app.graph.Oa")))) {
            return config.pathCalculator;
        } else if (type == (ClassRefs.linkBuilderClass != null ? ClassRefs.linkBuilderClass : (ClassRefs.linkBuilderClass = ClassRefs.loadClass("app.graph.Cw")))) {
            return config.linkBuilder;
        } else if (type == (ClassRefs.styleSettingsClass != null ? ClassRefs.styleSettingsClass : (ClassRefs.styleSettingsClass = ClassRefs.loadClass("app.graph.Pu")))) {
            return config.styleSettings;
        } else if (type == (ClassRefs.selectionModelClass != null ? ClassRefs.selectionModelClass : (ClassRefs.selectionModelClass = ClassRefs.loadClass("app.graph.Vd")))) {
            return config.selectionModel;
        } else if (type == (ClassRefs.viewportSettingsClass != null ? ClassRefs.viewportSettingsClass : (ClassRefs.viewportSettingsClass = ClassRefs.loadClass("app.graph.AB")))) {
            return config.viewportSettings;
        } else if (type == (ClassRefs.bendHandlerClass != null ? ClassRefs.bendHandlerClass : (ClassRefs.bendHandlerClass = ClassRefs.loadClass("app.graph.ux")))) {
            return config.bendHandler;
        } else if (type == (ClassRefs.shapeRendererClass != null ? ClassRefs.shapeRendererClass : (ClassRefs.shapeRendererClass = ClassRefs.loadClass("app.graph.Aq")))) {
            return config.shapeRenderer;
        } else if (type == (ClassRefs.connectionFinderClass != null ? ClassRefs.connectionFinderClass : (ClassRefs.connectionFinderClass = ClassRefs.loadClass("app.graph.k8")))) {
            return config.connectionFinder;
        } else if (type == (ClassRefs.undoHandlerClass != null ? ClassRefs.undoHandlerClass : (ClassRefs.undoHandlerClass = ClassRefs.loadClass("app.graph.rG")))) {
            return config.undoHandler;
        } else if (type == (ClassRefs.highlighterClass != null ? ClassRefs.highlighterClass : (ClassRefs.highlighterClass = ClassRefs.loadClass("app.graph.FG")))) {
            return config.highlighter;
        } else if (type == (ClassRefs.edgeAdvisorClass != null ? ClassRefs.edgeAdvisorClass : (ClassRefs.edgeAdvisorClass = ClassRefs.loadClass("app.graph.Of")))) {
            return config.edgeAdvisor;
        } else {
            return null;
        }
    }

    /**
     * Hands out the fallback config itself, not a copy, so changes made through it affect this
     * registry.
     */
    LayoutConfig getDefaultConfig() {
        return this.defaultConfig;
    }

    /**
     * Switches the target to a stored config. An unknown name throws IllegalArgumentException. If
     * the target already holds this same instance nothing happens, so a repeated call neither
     * reruns the undo handler nor refreshes.
     */
    public void applyConfig(ClassRefs target, String name) {
        LayoutConfig config = (LayoutConfig) configs.get(name);
        if (config == null) {
            throw new IllegalArgumentException();
        } else if (ClassRefs.configOf(target) != config) {
            // The config is assigned before the undo handler runs, so apply sees the target
            // already holding the new config. Refresh comes last, after both.
            ClassRefs.assignConfig(target, config);
            if (ClassRefs.configOf(target).undoHandler != null) {
                ClassRefs.configOf(target).undoHandler.apply(target);
            }

            target.refresh();
            if (ZoomableView.strict) {
                throw new IllegalArgumentException();
            }
        }

    }

    public Set getConfigNames() {
        return this.configNames;
    }

    /**
     * An unknown name is ignored. Only the map entry is dropped here, and targets are not touched.
     */
    public void removeConfig(String name) {
        configs.remove(name);
    }

   /**
    * Ignores the marker and delegates to the private constructor, so both build the same registry
    * with no named configs.
    */
   SettingsRegistry(SettingsMarker marker) {
      this();
   }
}
