/*
 * Checks app start-up under Robolectric. Launching the splash activity must fill the static Game,
 * Defines, Const, race, texture and sprite registries with the app's data. The reinitializer must
 * be able to reload only the map data or only the defines. The background refresh service must be
 * declared and survive a create, start and destroy cycle. Nearly all checked state is static, so
 * the second test installs its own Reinitializer instead of relying on what the first test left
 * behind.
 */
package com.tellevan.ageoffantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tellevan.strategylibrary.Const;
import com.tellevan.strategylibrary.Defines;
import com.tellevan.strategylibrary.Game;
import com.tellevan.strategylibrary.Maps;
import com.tellevan.strategylibrary.PreparedSprites;
import com.tellevan.strategylibrary.PreparedTextures;
import com.tellevan.strategylibrary.SoundsDef;
import com.tellevan.strategylibrary.files.LoadRaces;
import com.tellevan.strategylibrary.messaging.GameMessages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void launcherShowsSplashAfterLoadingTheGame() {
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    // The launcher entry must be SplashScreenLocal. setup() drives create, start and resume, and
    // every registry assertion below relies on the game having been loaded during that lifecycle.
    assertEquals(SplashScreenLocal.class.getName(), launch.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(SplashScreenLocal.class, launch).setup().get();

    ViewGroup content = activity.findViewById(android.R.id.content);
    // The splash is expected as the first child of the content frame. Its drawable is checked
    // through the Robolectric shadow, since a Drawable does not expose the resource id it was
    // created from.
    ImageView splash = (ImageView) content.getChildAt(0);
    assertEquals(R.drawable.splash, shadowOf(splash.getDrawable()).getCreatedFromResId());

    // Start-up must have installed the app's own implementations into Game's static hooks and
    // pointed Defines at the splash class.
    assertTrue(Game.reinitializer instanceof Reinitializer);
    assertTrue(Game.units instanceof Units);
    assertTrue(Game.uiUnits instanceof UiUnits);
    assertSame(SplashScreenLocal.class, Defines.splashScreenClass);
    assertEquals(9, Defines.PAYMENT_IAP_BASE_DATA_AND_ORDER.size());

    assertEquals(10, Game.consts.predefMessages.size());
    // GG must resolve to its long and short strings and carry three targets. I_AM_HERE is compared
    // as an ordered list, so its targets must be exactly ALL_ALLIES then SINGLE_PLAYER.
    Const.PredefMessage gg = Game.consts.predefMessages.get(ConstLoader.PREDEF_MESSAGE_GG);
    assertEquals("Good game!", context.getString(gg.resId));
    assertEquals("GG", context.getString(gg.resIdShort));
    assertEquals(3, gg.targets.length);
    assertEquals(Arrays.asList(GameMessages.EMessageTargetType.ALL_ALLIES, GameMessages.EMessageTargetType.SINGLE_PLAYER),
        Arrays.asList(Game.consts.predefMessages.get(ConstLoader.PREDEF_MESSAGE_I_AM_HERE).targets));
    // members is an int array, so it is compared with Arrays.equals; element order matters.
    assertTrue(Arrays.equals(new int[] {2002, 3000, 2003, 3001},
        Game.consts.groups.get(ConstLoader.G_KIRK_TECHS_FROM_CARNAGE_4).members));
    // getTerrainIDByTypeName returns a boxed Integer, so the expected id is boxed too; otherwise
    // assertEquals would compare an Object with a long.
    assertEquals(Integer.valueOf(ConstLoader.TERRAIN_WATER), Const.getTerrainIDByTypeName("WATER"));

    // At this stage six races are loaded, no sound packs and no maps or map lists. Both map
    // directory caches must already be present.
    assertEquals(6, LoadRaces.races.size());
    assertEquals("Dwarf", LoadRaces.races.get(RacesLoader.RACE_DWARF).name);
    assertEquals(0, SoundsDef.packs.size());

    assertEquals(0, Maps.maps.size());
    assertEquals(0, Maps.mapLists.size());
    assertNotNull(Maps.cachedMapsDirectories.get("tmx_free_campaign_maps/"));
    assertNotNull(Maps.cachedMapsDirectories.get("tmx_free_random_maps/"));

    // Textures are keyed by loader constants, and each idString repeats its constant's name.
    // partFirstRow and partLastRow are boxed Integers; the castle bottom texture carries the range
    // 2 to 3.
    PreparedTextures.PreparedTexture fireball = PreparedTextures.textures.get(PreparedTexturesLoader.TEXTURE_SPELL_ACTION_FIREBALL);
    assertEquals("TEXTURE_SPELL_ACTION_FIREBALL", fireball.idString);
    assertEquals("32_spell_fireball.png", fireball.fileName);
    assertEquals("TEXTURE_SPELL_ACTION_HEAL", PreparedTextures.textures.get(PreparedTexturesLoader.TEXTURE_SPELL_ACTION_HEAL).idString);
    PreparedTextures.PreparedTexture castleBottom = PreparedTextures.textures.get(PreparedTexturesLoader.TEXTURE_ARROW_MEGA_CASTLE_BOTTOM);
    assertEquals(Integer.valueOf(2), castleBottom.partFirstRow);
    assertEquals(Integer.valueOf(3), castleBottom.partLastRow);

    // A sprite refers to its texture by id and carries a layer. The rotation is compared with a
    // zero delta, so it must be exactly 0.5f.
    PreparedSprites.PreparedSprite knife = PreparedSprites.sprites.get(PreparedSpritesLoader.SPRITE_ARROW_KNIFE);
    assertEquals("SPRITE_ARROW_KNIFE", knife.name);
    assertEquals(PreparedTexturesLoader.TEXTURE_SPRITE_ARROW_KNIFE, knife.textureId);
    assertEquals(0.5f, PreparedSprites.sprites.get(PreparedSpritesLoader.SPRITE_ARROW_ENVIRONMENT_CAST).rotation, 0f);
    assertSame(PreparedSprites.ETargetedLayers.HIGHLIGHT, knife.layer);
  }

  @Test
  public void reloadsOnlyTheMapsOrOnlyTheDefines() {
    Game.reinitializer = new Reinitializer();
    // The stale entry with a null value proves that initMapDataIfNeeded empties Maps.maps rather
    // than merging into it. A null mapLists must be rebuilt.
    Maps.maps.put("stale", null);
    Maps.mapLists = null;
    Maps.initMapDataIfNeeded(context);
    assertEquals(0, Maps.maps.size());
    assertNotNull(Maps.mapLists);

    // Both fields are cleared first. initGameOnlyDefines must refill defines such as the market
    // link while leaving Game.consts null, which shows it skips the full game set-up.
    Defines.URL_MARKET_LINK = null;
    Game.consts = null;
    Game.reinitializer.initGameOnlyDefines(context);
    assertEquals("market://details?id=com.tellevan.ageoffantasy", Defines.URL_MARKET_LINK);
    assertNull(Game.consts);
  }

  @Test
  public void backgroundServiceIsDeclaredAndRuns() {
    Intent intent = new Intent(context, ServiceNetRefreshGamesLocal.class);
    // resolveService returns non-null only when the service is declared for this package. The
    // controller then runs create and one start command, expects onBind to return null, and
    // destroys the service.
    assertNotNull(context.getPackageManager().resolveService(intent, 0));
    ServiceController<ServiceNetRefreshGamesLocal> controller = Robolectric.buildService(ServiceNetRefreshGamesLocal.class, intent);
    controller.create().startCommand(0, 1);
    assertNull(controller.get().onBind(intent));
    controller.destroy();
  }
}
