/*
 * Tests the single SettingsRegistry that ClassRefs hands out: its default maps, its named configs,
 * its refusal of incomplete or mistyped maps, and applying a config to a ClassRefs target.
 */
package app.graph;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SettingsRegistryTest {
  private final SettingsRegistry registry = ClassRefs.getSettingsRegistry();

  @AfterEach
  void removeConfigs() {
    // The registry is shared across tests, so any "wide" config a test defines is removed after
    // it.
    registry.removeConfig("wide");
  }

  @Test
  void definesReadsAndRemovesNamedConfigs() {
    assertSame(registry, ClassRefs.getSettingsRegistry());
    Map settings = registry.buildDefaults();
    // Each call builds a new map, so a test can edit its own map freely.
    assertNotSame(settings, registry.buildDefaults());
    assertTrue(settings.get(ux.class) instanceof DefaultBendHandler);
    assertTrue(settings.get(Oa.class) instanceof DefaultPathCalculator);

    registry.defineConfig("wide", settings);
    assertSame(settings.get(ux.class), registry.getSetting("wide", ux.class));
    // A type absent from the config, or an unknown config name, yields null instead of an
    // exception.
    assertNull(registry.getSetting("wide", String.class));
    assertNull(registry.getSetting("narrow", ux.class));
    assertTrue(registry.getConfigNames().contains("wide"));
    registry.removeConfig("wide");
    assertFalse(registry.getConfigNames().contains("wide"));
  }

  @Test
  void incompleteOrWronglyTypedConfigsAreRefused() {
    Map settings = registry.buildDefaults();
    settings.remove(Oa.class);
    assertEquals("Need PathCalculator instance!", assertThrows(IllegalArgumentException.class, () -> registry.defineConfig("wide", settings)).getMessage());

    Map noBends = registry.buildDefaults();
    noBends.remove(ux.class);
    assertEquals("Need BendHandler instance!", assertThrows(IllegalArgumentException.class, () -> registry.defineConfig("wide", noBends)).getMessage());

    Map wrong = registry.buildDefaults();
    wrong.put(aM.class, "not a setting");
    assertThrows(ClassCastException.class, () -> registry.defineConfig("wide", wrong));
    // None of the refused maps leaves "wide" defined, including the one that failed with
    // ClassCastException under aM.
    assertFalse(registry.getConfigNames().contains("wide"));
  }

  @Test
  void applyingAConfigRunsItsUndoHandlerBeforeRefreshOnce() {
    List<String> calls = new ArrayList<>();
    ClassRefs target = new ClassRefs() {
      public void refresh() {
        calls.add("refresh");
      }
    };
    Map settings = registry.buildDefaults();
    settings.put(rG.class, (rG) t -> calls.add(t == target ? "undo" : "other"));
    registry.defineConfig("wide", settings);

    registry.applyConfig(target, "wide");
    // The second apply adds no calls, so the list holds one undo, called with target, followed by
    // one refresh.
    registry.applyConfig(target, "wide");
    assertEquals(List.of("undo", "refresh"), calls);
    assertSame(registry.getSetting("wide", rG.class), ClassRefs.configOf(target).undoHandler);
    // Applying an unknown name throws, unlike getSetting, which returns null for it.
    assertThrows(IllegalArgumentException.class, () -> registry.applyConfig(target, "narrow"));
  }
}
