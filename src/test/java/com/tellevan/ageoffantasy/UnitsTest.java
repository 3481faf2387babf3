/*
 * Exercises the Units catalogue reached through Game.units, after a full Reinitializer.initGame
 * run before each test. It covers type texts, the TMX property mapping, healthy army ratio bounds,
 * technology checks on a Player, bonus arrays on a Unit, and group membership in Const. It also
 * covers the UiUnits texture set-up, which reads its engine from an EngineX holder.
 */
package com.tellevan.ageoffantasy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.tellevan.strategylibrary.Const;
import com.tellevan.strategylibrary.Game;
import com.tellevan.strategylibrary.Player;
import com.tellevan.strategylibrary.Unit;
import com.tellevan.strategylibrary.Unit.EUnitArmyType;
import com.tellevan.strategylibrary.trash.EngineX;

import org.andengine.engine.Engine;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UnitsTest {

  @Before
  public void startGame() {
    // Runs before every test, so each one sees freshly initialised Game.units and Game.uiUnits
    // objects.
    new Reinitializer().initGame(RuntimeEnvironment.getApplication());
  }

  @Test
  public void catalogueThroughGameUnits() {
    assertEquals("UNIT_ARCHER", Game.units.getTypeText(Units.UNIT_ARCHER));
    // An unknown type id yields a fallback text containing the id, rather than null or an
    // exception.
    assertEquals("TYPE? :999", Game.units.getTypeText(999));
    assertEquals(Integer.valueOf(Units.UNIT_MAGE), Game.units.getArrTMXPropertyUnitTypeRelation().get("mage"));
    // No unit types are listed here even though type texts and TMX mappings exist. The maximum
    // unit value is compared with a zero delta, so it must be exactly 310.
    assertEquals(0, Game.units.getAllUnitTypes().length);
    assertEquals(310f, Game.units.getMaxUnitValue(), 0f);

    Unit unit = new Unit();
    Game.units.initUnitProperties(unit);
    // A fresh Unit given its properties ends up with the human race as its only race.
    assertArrayEquals(new int[] {RacesLoader.RACE_HUMAN}, unit.races);
  }

  @Test
  public void armyRatioBounds() {
    // Rows are picked by enum ordinal, so they must follow the declaration order of EUnitArmyType.
    // Each row is {min, max}; for example, the first type must allow 70 to 90.
    int[][] expected = {{70, 90}, {5, 10}, {5, 10}, {2, 10}, {0, 30}};
    for (EUnitArmyType type : EUnitArmyType.values()) {
      int[] bounds = {Game.units.getHealthyArmyRatioMinValue(type), Game.units.getHealthyArmyRatioMaxValue(type)};
      assertArrayEquals(type.name(), expected[type.ordinal()], bounds);
    }
    // A null army type throws NullPointerException instead of returning a default bound.
    assertThrows(NullPointerException.class, () -> Game.units.getHealthyArmyRatioMinValue(null));
  }

  @Test
  public void techChecksOnAPlayer() {
    Player player = new Player();
    // The list mixes named techs with plain ids. hasTechPropertyChange must return just 2001, 2999
    // and 2000, in the order they were added. It returns null both when none of them remain and
    // when techs itself is null.
    player.techs.addAll(Arrays.asList(Units.TECH_WRITING, 2001, Units.TECH_BALLISTICS, 2999, Units.TECH_UND_BONE_SIGHT, 2000));
    assertTrue(Game.units.hasTechSeeAllyLOS(player));
    assertTrue(Game.units.hasTechBoneSight(player));
    assertFalse(Game.units.hasTechStealing(player));
    assertFalse(Game.units.hasTechStealingDefense(player));
    assertTrue(Game.units.isTechSeeAllyLOS(Units.TECH_WRITING));
    assertEquals(Arrays.asList(2001, 2999, 2000), Game.units.hasTechPropertyChange(player));

    player.techs.removeAll(Arrays.asList(2001, 2999, 2000));
    assertNull(Game.units.hasTechPropertyChange(player));
    player.techs = null;
    assertNull(Game.units.hasTechPropertyChange(player));
  }

  @Test
  public void bonusOverridesAndTheirError() {
    Unit unit = new Unit();
    // bonus writes one value per listed target into haveBonusValueAgainst, in list order. Targets
    // 1 and 4 get the default 1.5, and target 3 gets 2. A call naming 9, which is not among its
    // targets, throws.
    Units.bonus(unit, Units.ar(1, 3, 4), 1.5f, new Units.Ub(3, 2f));
    assertArrayEquals(new float[] {1.5f, 2f, 1.5f}, unit.haveBonusValueAgainst, 0f);
    assertThrows(RuntimeException.class, () -> Units.bonus(unit, Units.ar(1), 1f, new Units.Ub(9, 2f)));

    // When group overrides overlap, the later one wins. Target 2 ends at 0.5 rather than 3, and
    // target 3, named by neither override, keeps the default 1. A group naming a target outside
    // the list throws.
    Units.bonusG(unit, Units.ar(1, 2, 3), 1f, new Units.Gb(Units.ar(1, 2), 3f), new Units.Gb(Units.ar(2), 0.5f));
    assertArrayEquals(new float[] {3f, 0.5f, 1f}, unit.haveBonusValueAgainst, 0f);
    assertThrows(RuntimeException.class, () -> Units.bonusG(unit, Units.ar(1), 1f, new Units.Gb(Units.ar(1, 9), 2f)));
  }

  @Test
  public void arrayHelpers() {
    assertArrayEquals(new int[] {1, 2, 3}, Units.am(Units.ar(1, 2), null, Units.ar(3)));
    int[] original = Units.ar(1, 2);
    assertArrayEquals(new int[] {1, 2, 5}, Units.a(original, 5));
    assertArrayEquals(new int[] {1, 2}, original);
    assertArrayEquals(new int[] {5}, Units.a(null, 5));
  }

  @Test
  public void buildableInTheGroupsConstLoaderRegisters() {
    // 3000 belongs to the group whose members StartTest checks, while TECH_WRITING does not.
    // Membership is per group, so 3000 is not buildable in G_KIRK_ADDITIONS.
    assertTrue(Const.isBuildableInGroup(3000, ConstLoader.G_KIRK_TECHS_FROM_CARNAGE_4));
    assertFalse(Const.isBuildableInGroup(Units.TECH_WRITING, ConstLoader.G_KIRK_TECHS_FROM_CARNAGE_4));
    assertFalse(Const.isBuildableInGroup(3000, ConstLoader.G_KIRK_ADDITIONS));
  }

  @Test
  public void uiUnitListsAndTextures() {
    EngineX engineX = new EngineX();
    // An AndEngine Engine built with null options is enough for initUiUnitTextures. An EngineX
    // whose engine field was never set makes the same call throw NullPointerException.
    engineX.engine = new Engine(null);
    Game.uiUnits.initUiUnitTextures(RuntimeEnvironment.getApplication(), engineX);
    // assertSame proves getBuildableUnits returns the static array itself, so any caller that
    // changes it changes the shared list.
    assertSame(UiUnits.buildableUnits, Game.uiUnits.getBuildableUnits());
    assertEquals(0, Game.uiUnits.getNonBuildableUnits().length);
    assertThrows(NullPointerException.class,
        () -> Game.uiUnits.initUiUnitTextures(RuntimeEnvironment.getApplication(), new EngineX()));
  }
}
