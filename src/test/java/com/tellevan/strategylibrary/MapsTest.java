/*
 * Tests the Maps registry and map data read from test assets after a full game initialisation. It
 * covers campaign, random and user-created maps and the lists they land in, map files with
 * triggers and units, build grants, and earned awards by turn count. On the terrain side it covers
 * tile definitions cropped from one tileset, join rules that pick a replacement tile from its
 * neighbours, multi-tile blocks, intro images and the Terrain grid. Tile definitions, cached JSON
 * and unit samples are static, so they are reset around every test.
 */
package com.tellevan.strategylibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.tellevan.ageoffantasy.ConstLoader;
import com.tellevan.ageoffantasy.MapsLoader;
import com.tellevan.ageoffantasy.R;
import com.tellevan.ageoffantasy.Reinitializer;
import com.tellevan.ageoffantasy.Units;
import com.tellevan.strategylibrary.Maps.MapIdent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

/** Native graphics: the legacy mode draws nothing on a Canvas, so pictures would stay blank. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapsTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final AssetManager am = context.getAssets();

	@Before
	public void initGame() {
		new Reinitializer().initGame(context);
		// An empty SparseArray rather than null gives tests that never load tile definitions a
		// usable, empty registry; jsonContent is reset as well.
		Maps.terrainTileDefinitions = new SparseArray<Maps.TerrainTileDefinition>();
		Maps.jsonContent = null;
	}

	@After
	public void dropUnitSamples() {
		// Tests put unit samples in directly, so clearing them keeps later tests from inheriting
		// those units.
		UnitSamples.samples.clear();
	}

	private MapIdent campaign(String key, boolean lockable, boolean gemPaying) {
		// Every campaign map comes from the same camp1.json asset. The key picks the entry, and
		// the two flags are the ones getSumAllGemPayingMaps counts later.
		return MapIdent.getMapIdentFromFileForCampaignMap(am, "camp1.json", key, lockable, gemPaying);
	}

	/** The colour the tileset image has at a tile position. */
	private static int tileColor(int position) {
		// Gives each tileset position a distinct colour: red rises and green falls by 32 per step.
		// For example, position 2 is rgb(64, 191, 128); the channels stay within 0 to 255 for
		// positions 0 to 7.
		return Color.rgb(32 * position, 255 - 32 * position, 128);
	}

	private static int terrainColor(int terrainID) {
		// Expected terrain pixels come from the configured colour string of each terrain type, not
		// from fixed values.
		return Color.parseColor(Const.terrainTypes.get(terrainID).color);
	}

	@Test
	public void registryListsUserMapsAndSaves() {
		MapIdent camp = campaign("camp1.tmx", true, false);
		campaign("camp2", false, true);
		campaign("camp3", false, false);
		MapIdent rand = MapIdent.getMapIdentFromFileForRandomMap(am, "rand1.json", Defines.pathTmx + "rand1");
		// Lookups accept a campaign key either bare or under Defines.pathTmx. The random map,
		// registered under the path, is also found by its bare key, and an unknown key gives null.
		assertSame(camp, Maps.getMap("camp1.tmx"));
		assertSame(camp, Maps.getMap(Defines.pathTmx + "camp1.tmx"));
		assertSame(rand, Maps.getMap("rand1"));
		assertNull(Maps.getMap("nothing"));

		// The FIX list starts empty and the story list holds the three campaign maps, so only user
		// maps can add to FIX below.
		Maps.mapLists.put(Maps.MAP_LIST_FIX, new Maps.MapList(Maps.MAP_LIST_FIX, 0, Maps.EMapTypes.FIX));
		Maps.MapList story = new Maps.MapList(MapsLoader.MAP_LIST_STORY_PATH, 0, Maps.EMapTypes.CAMPAIGN);
		story.mapNamesArr.addAll(Arrays.asList(camp, Maps.getMap("camp2"), Maps.getMap("camp3")));
		Maps.mapLists.put(story.mapListID, story);

		// nobody logged in: an empty custom list
		Maps.loadMapsUserCreated(context);
		assertEquals(0, Maps.getMapList(context, Maps.MAP_LIST_CUSTOM).size());

		// Logs in player p1 by writing the account preferences directly. The stored account holds
		// two user-designed maps, CUSTa typed FIX and CUSTb typed TUTO.
		context.getSharedPreferences("account", Context.MODE_PRIVATE).edit()
				.putString("loggedPlayerGlobalID", "p1")
				.putString("accountData", "{\"userDesignedMaps\":{"
						+ "\"CUSTa\":{\"mapKey\":\"CUSTa\",\"mapType\":\"FIX\"},"
						+ "\"CUSTb\":{\"mapKey\":\"CUSTb\",\"mapType\":\"TUTO\"}}}")
				.commit();
		Maps.loadMapsUserCreated(context);
		MapIdent userMap = Maps.getMap("CUSTb");
		// A second load must keep the very same MapIdent object and must not add CUSTb to the
		// custom list twice.
		Maps.loadMapsUserCreated(context);
		assertSame(userMap, Maps.getMap("CUSTb"));
		assertEquals(1, Maps.getMapList(context, Maps.MAP_LIST_CUSTOM).size());
		assertEquals("CUSTb", Maps.getMapList(context, Maps.MAP_LIST_CUSTOM).get(0).mapKey);
		// CUSTa ends up in the FIX list and not the custom one, while CUSTb is the only custom
		// entry.
		ArrayList<MapIdent> fix = Maps.getMapList(context, Maps.MAP_LIST_FIX);
		assertEquals(1, fix.size());
		assertTrue(Maps.isMapInList(context, "CUSTa", Maps.MAP_LIST_FIX));
		assertFalse(Maps.isMapInList(context, "CUSTa", Maps.MAP_LIST_CUSTOM));
		// getMapListOfMapKey returns the list object itself. rand1 sits in no list, so it gives
		// null.
		assertSame(fix, Maps.getMapListOfMapKey(context, "CUSTa"));
		assertSame(story.mapNamesArr, Maps.getMapListOfMapKey(context, "camp2"));
		assertNull(Maps.getMapListOfMapKey(context, "rand1"));

		// camp1 is lockable and camp2 gem-paying; camp3 and the user maps are neither
		assertEquals(2, Maps.getSumAllGemPayingMaps(context));

		context.getSharedPreferences("localSaves", Context.MODE_PRIVATE).edit()
				.putString("camp2", "g2").putString("CUSTa", "g3").putString("CUSTb", "g4").commit();
		// localSaves maps a map key to a running game id. camp2 and CUSTb come back with their
		// ids, while CUSTa, listed under FIX, is left out.
		ArrayList<Maps.MapIdentInfo> incomplete = Maps.getIncompleteCampaignMaps(context);
		assertEquals(2, incomplete.size());
		for (Maps.MapIdentInfo info : incomplete) {
			assertEquals(info.mapIdent.mapKey.equals("camp2") ? "g2" : "g4", info.globalIdIfRunningGame);
		}

		// CUSTa is flagged as a fix map and camp1 is not. The lazy wrapper holds the same
		// registered MapIdent object.
		assertTrue(MapsLoader.getMapIdentLazy("CUSTa").isFixMap);
		assertFalse(MapsLoader.getMapIdentLazy("camp1.tmx").isFixMap);
		assertSame(camp, MapsLoader.getMapIdentLazy("camp1.tmx").mapIdent);

		// Each call yields a new id beginning with CUST that isTMXFreeMapID accepts, while a .tmx
		// file name is rejected.
		String id = Maps.getCustomMapID();
		assertTrue(id.startsWith("CUST") && Maps.isTMXFreeMapID(id));
		assertNotEquals(id, Maps.getCustomMapID());
		assertFalse(Maps.isTMXFreeMapID("camp1.tmx"));
	}

	@Test
	public void mapFilesAndIntroText() {
		MapIdent camp = campaign("camp1.tmx", true, false);
		// The JSON entry supplies the file name, type, display name and a 2-row by 3-column size;
		// the second starter player is "Foe".
		assertEquals("camp1.tmx", camp.fileName);
		assertEquals(Maps.EMapTypes.CAMPAIGN, camp.mapType);
		assertEquals("Ford", camp.niceName);
		assertEquals(2, camp.sizeRows);
		assertEquals(3, camp.sizeColumns);
		assertEquals("Foe", camp.starterPlayer[1].name);
		assertTrue(camp.isPublishedOnDeviceDesignedMap);

		// the zip is read, not the .map beside it
		camp.loadTriggersAndUnitsFromMapFile(context, null);
		// tileTerrainBase is indexed [row][column], so [1][2] is the last cell of the 2x3 map.
		// tileUnits uses the same order.
		assertEquals(1, camp.triggers.length);
		assertEquals(6, camp.terrain.tileTerrainBase[1][2]);
		assertEquals(Units.UNIT_ARCHER, camp.tileUnits[0][0].type);

		// no zip: the .map; all three fields come from the file
		MapIdent rand = MapIdent.getMapIdentFromFileForRandomMap(am, "rand1.json", "rand1");
		assertEquals(Maps.EMapTypes.FIX, rand.mapType);
		assertEquals(Units.UNIT_WORKER, rand.tileUnits[0][0].type);
		rand.loadTriggersAndUnitsFromMapFile(context, null);
		assertEquals(2, rand.triggers.length);
		// For the .map case, tileUnits was already set when the map was registered, yet after
		// loading both tileUnits and terrain are null.
		assertNull(rand.tileUnits);
		assertNull(rand.terrain);

		// custom maps have no map file
		MapIdent custom = MapIdent.getMapIdentFromFileForRandomMap(am, "rand1.json", Maps.getCustomMapID());
		custom.loadTriggersAndUnitsFromMapFile(context, null);
		// Loading a custom id reads no map file, so triggers stays null and the units from the
		// JSON remain; here the unit belongs to player index 2.
		assertNull(custom.triggers);
		assertEquals(2, custom.tileUnits[0][0].playerIndex);

		assertTrue(camp.hasIntroText());
		// hasIntroText is already true before flavourHtml is set. With flavourHtml pointing at a
		// layout resource, getIntroText still returns the expected sentence, and a map without
		// intro text gives null.
		camp.flavourHtml = R.layout.activity_splash;
		assertEquals("Hold the ford.", camp.getIntroText(context));
		assertFalse(rand.hasIntroText());
		assertNull(rand.getIntroText(context));
	}

	@Test
	public void buildGrants() {
		// Unit samples decide which types need a grant: the archer needs none, while the knight
		// and 2002 do. Group 500 is created holding only the archer.
		Unit free = new Unit();
		Unit granted = new Unit();
		granted.isNeedMapGrant = true;
		UnitSamples.samples.put(Units.UNIT_ARCHER, free);
		UnitSamples.samples.put(Units.UNIT_KNIGHT, granted);
		UnitSamples.samples.put(2002, granted);
		Game.consts.new Group(500, new int[] { Units.UNIT_ARCHER });
		int kirk = ConstLoader.G_KIRK_TECHS_FROM_CARNAGE_4;
		MapIdent.EUnitGrants defaults = MapIdent.EUnitGrants.DEFAULTS;

		MapIdent m = new MapIdent("g1", Maps.EMapTypes.FIX, "g1", "G", 1, 1, null);
		// Without grant settings, a map allows every type that needs no grant and refuses the ones
		// that do.
		assertTrue(m.hasGrantToBuildable(Units.UNIT_ARCHER));
		assertFalse(m.hasGrantToBuildable(Units.UNIT_KNIGHT));

		m = new MapIdent("g2", Maps.EMapTypes.FIX, "g2", "G", 1, 1, null, defaults, new int[] { kirk }, new int[] { 500 });
		// With DEFAULTS, the kirk group in the first array and group 500 in the second, the archer
		// is refused. 2002, a kirk member that needs a grant, is allowed, and the knight, in
		// neither group, stays refused.
		assertFalse(m.hasGrantToBuildable(Units.UNIT_ARCHER));
		assertTrue(m.hasGrantToBuildable(2002));
		assertFalse(m.hasGrantToBuildable(Units.UNIT_KNIGHT));

		m = new MapIdent("g3", Maps.EMapTypes.FIX, "g3", "G", 1, 1, null, MapIdent.EUnitGrants.NONE, new int[] { kirk }, null);
		// NONE refuses even the archer, which needs no grant, with no second array at all. The
		// kirk group still allows its member 3001.
		assertFalse(m.hasGrantToBuildable(Units.UNIT_ARCHER));
		assertTrue(m.hasGrantToBuildable(3001));

		m = new MapIdent("g4", Maps.EMapTypes.FIX, "g4", "G", 1, 1, null, defaults, new int[] { kirk }, new int[] { kirk });
		// With the kirk group in both arrays, 2002 is refused, so the second array outweighs the
		// first.
		assertFalse(m.hasGrantToBuildable(2002));
	}

	@Test
	public void earnedAwards() {
		campaign("camp1.tmx", true, false);
		campaign("camp3", false, false);
		new MapIdent("nolimit", Maps.EMapTypes.CAMPAIGN, 0, 0, "nolimit", "N", 1, 1, null, null);
		new MapIdent("fix", Maps.EMapTypes.FIX, 20, 12, "fix", "F", 1, 1, null, null);

		// Each row is {turns, stars, gems} for camp1. 10 and 12 turns give 3 stars and 4 gems, 13
		// and 20 give 2 and 2, and 21 gives 1 and 1, so 12 and 20 still fall in the higher band.
		int[][] turnsStarsGems = { { 10, 3, 4 }, { 12, 3, 4 }, { 13, 2, 2 }, { 20, 2, 2 }, { 21, 1, 1 } };
		for (int[] c : turnsStarsGems) {
			Maps.EarnedAwards e = Maps.getEarnedAwards(Defines.pathTmx + "camp1.tmx", c[0], 0);
			assertEquals("stars at " + c[0], c[1], e.stars);
			assertEquals("gems at " + c[0], c[2], e.gems);
		}
		// nolimit gives no stars at 99 turns, yet still one gem.
		Maps.EarnedAwards e = Maps.getEarnedAwards("nolimit", 99, 0);
		assertEquals(0, e.stars);
		assertEquals(1, e.gems);
		// only payable campaign maps give gems
		e = Maps.getEarnedAwards("camp3", 10, 0);
		assertEquals(3, e.stars);
		assertEquals(0, e.gems);
		// A FIX map gives no gems even at the turn count that earns camp3 three stars.
		assertEquals(0, Maps.getEarnedAwards("fix", 10, 0).gems);
	}

	@Test
	public void introImage() {
		// Tile definitions are loaded first, then the map file, because the image combines the map
		// file's tiles and units with those of the TMX map.
		Maps.loadTileDefinitions(am);
		MapIdent camp = campaign("camp1.tmx", true, false);
		camp.loadTriggersAndUnitsFromMapFile(context, null);
		Bitmap b = ((BitmapDrawable) Maps.getMapIntroImage(context, "camp1.tmx")).getBitmap();
		// Each map tile is drawn as an 8x8 cell, so 3 columns by 2 rows give 24 by 16 pixels.
		// Pixel (1,1) samples the terrain at a cell corner, and (4,4) the cell centre, where a
		// unit shows as its player colour.
		assertEquals(24, b.getWidth());
		assertEquals(16, b.getHeight());
		int water = terrainColor(ConstLoader.TERRAIN_WATER);
		int wood = terrainColor(ConstLoader.TERRAIN_WOOD);
		// row 0 from the TMX map: water, water, wood; an archer of player 0 from the map file and a
		// knight of player 1 from the TMX map
		assertEquals(water, b.getPixel(1, 1));
		assertEquals(Color.RED, b.getPixel(4, 4));
		assertEquals(water, b.getPixel(9, 1));
		assertEquals(Color.BLUE, b.getPixel(12, 4));
		assertEquals(wood, b.getPixel(20, 4));
		// row 1: the map file's unknown tile 99 gives the default (water) over the TMX wood, its tile 6
		// is hill
		assertEquals(water, b.getPixel(4, 12));
		assertEquals(water, b.getPixel(12, 12));
		assertEquals(terrainColor(ConstLoader.TERRAIN_HILL), b.getPixel(20, 12));

		// a custom map has no TMX map: its own terrain and units
		String key = Maps.getCustomMapID();
		MapIdent.getMapIdentFromFileForRandomMap(am, "rand1.json", key);
		b = ((BitmapDrawable) Maps.getMapIntroImage(context, key)).getBitmap();
		// The custom map is 16 pixels wide, so it is two tiles across. Its centre at (4,4) shows a
		// green unit and its other cells show terrain only.
		assertEquals(16, b.getWidth());
		assertEquals(water, b.getPixel(1, 1));
		assertEquals(Color.GREEN, b.getPixel(4, 4));
		assertEquals(terrainColor(ConstLoader.TERRAIN_CLEARGROUND), b.getPixel(12, 4));
		assertEquals(terrainColor(ConstLoader.TERRAIN_HILL), b.getPixel(12, 12));
	}

	@Test
	public void tileDefinitionsCropsAndBitmaps() {
		// id 4 has no definition, so get(4) is null and the registry holds exactly the seven
		// listed ids.
		Maps.loadTileDefinitions(am);
		// ids 2, 3, 5, 7 follow the previous crop (5 wraps to the second row after skipped 4),
		// 6 and 8 give positions
		int[] ids = { 1, 2, 3, 5, 6, 7, 8 };
		int[] positions = { 0, 1, 2, 4, 6, 7, 5 };
		assertEquals(ids.length, Maps.terrainTileDefinitions.size());
		assertNull(Maps.terrainTileDefinitions.get(4));
		for (int i = 0; i < ids.length; i++) {
			Maps.TerrainTileDefinition td = Maps.terrainTileDefinitions.get(ids[i]);
			// The tileset is four 8-pixel tiles per row, so position p starts at left (p % 4) * 8
			// and top (p / 4) * 8. For example, position 6 gives the rectangle from (16,8) to
			// (24,16).
			int left = positions[i] % 4 * 8;
			int top = positions[i] / 4 * 8;
			assertEquals("tile " + ids[i], new Rect(left, top, left + 8, top + 8), td.imgCropToRect);
			PreparedTextures.PreparedTexture texture = PreparedTextures.textures.get(td.imgPrepTextureID);
			assertEquals("terrain/tiles.png", texture.fileName);
			assertEquals(td.imgCropToRect, texture.cropToRect);
			assertEquals("TERRAIN", texture.atlas);
			// The bitmap is cropped from the tileset without a cache. Pixel (7,7) lies inside the
			// tile, so it shows that position's colour.
			Bitmap bitmap = Maps.getBitmapForTd(td, null);
			assertEquals(8, bitmap.getWidth());
			assertEquals("tile " + ids[i], tileColor(positions[i]), bitmap.getPixel(7, 7));
		}
		assertEquals(ConstLoader.TERRAIN_CLEARGROUND, Maps.terrainTileDefinitions.get(5).terrainClassID);
		assertEquals(PreparedSprites.ETargetedLayers.TERRAIN, Maps.terrainTileDefinitions.get(8).layer);
		// Tile 5 belongs to the clear-ground terrain class and tile 8 to the TERRAIN layer; the
		// default tile is 1.
		assertEquals(1, Maps.Terrain.getDefaultTile());

		// With null, all names come in a fixed order. With a list, its names come first, followed
		// by the remaining names without repeats.
		assertEquals(Arrays.asList("WATER", "CLEARGROUND", "HILL"), Maps.getAllTerrainTypeNames(null));
		assertEquals(Arrays.asList("HILL", "WATER", "CLEARGROUND"),
				Maps.getAllTerrainTypeNames(new ArrayList<String>(Arrays.asList("HILL"))));
	}

	@Test
	public void joinRulesAndBlocks() {
		Maps.loadTileDefinitions(am);
		// Join definitions are loaded only after the tile definitions they refer to.
		Maps.loadTileJoinDefinitions(context, am);
		Maps.TerrainJoinFile join = Maps.terrainJoinFile;

		// "1x0x-2" stands for 1000, 1001, 1100 and 1101
		SparseIntArray rel = join.getMasterTile(1).insteadofTiles.get("CLEARGROUND").byteTileRelIndexed;
		// The pattern expands to four entries mapped to tile 2, and entry 5 maps to tile 3, for
		// five in all. For example, 1x0x-2 reads as binary 1000, 1001, 1100 and 1101, that is 8,
		// 9, 12 and 13.
		assertEquals(5, rel.size());
		for (int bits : new int[] { 8, 9, 12, 13 }) {
			assertEquals(2, rel.get(bits));
		}
		assertEquals(3, rel.get(5));

		// neighbour i is bit i; a missing neighbour counts as the master's terrain
		assertEquals(Integer.valueOf(2), join.getReplacementTile(1, new Integer[] { null, 5, 1, 1 }));
		// With bit i worth 2^i and set when neighbour i has the master's terrain, {null,5,1,1}
		// gives 1+4+8 = 13, one of the four values, hence tile 2. {1,5,1,5} gives 5, hence 3.
		// {5,1,5,1} gives 10, which has no entry, so tile 1 is kept.
		assertEquals(Integer.valueOf(3), join.getReplacementTile(1, new Integer[] { 1, 5, 1, 5 }));
		assertEquals(Integer.valueOf(1), join.getReplacementTile(1, new Integer[] { 5, 1, 5, 1 }));
		assertEquals(Integer.valueOf(1), join.getReplacementTile(1, new Integer[] { 1, 1, 1, 1 }));
		// the terrain most neighbours have wins; on a tie the first one found
		assertEquals(Integer.valueOf(2), join.getReplacementTile(1, new Integer[] { 6, 5, 5, 1 }));
		// In {6,5,5,1}, terrain 5 wins two to one, and only neighbour 3 matches the master, giving
		// 8 and so tile 2. {1,6,1,5} and {1,5,1,6} both give 5 but differ in which terrain is
		// found first, hence 7 and 3.
		assertEquals(Integer.valueOf(7), join.getReplacementTile(1, new Integer[] { 1, 6, 1, 5 }));
		assertEquals(Integer.valueOf(3), join.getReplacementTile(1, new Integer[] { 1, 5, 1, 6 }));
		// results pass the alternatives: 6 becomes 8 (percent 1.0), never 1 (percent 0.0)
		assertEquals(Integer.valueOf(8), join.getReplacementTile(6, new Integer[] { 1, 1, 1, 1 }));
		// A tile with no alternative comes back as itself. getMasterTileSmart resolves tile 7 to
		// the very definition of master tile 1.
		assertEquals(5, join.getAlternative(5));
		assertSame(join.getMasterTile(1), join.getMasterTileSmart(7));

		assertEquals(1, join.isInBlock(6));
		assertEquals(-1, join.isInBlock(5));
		assertEquals(0, join.isInBlock(1));
		Maps.Block block = join.getBlock(6);
		// Positions are (row, column) inside the 2-by-3 bounding box, and an empty cell gives
		// null.
		assertEquals(2, block.getBoundingBoxTileRows());
		assertEquals(3, block.getBoundingBoxTileCols());
		assertEquals(Integer.valueOf(6), block.getItemInBoundingBoxPosition(0, 1));
		assertEquals(Integer.valueOf(8), block.getItemInBoundingBoxPosition(0, 2));
		assertEquals(Integer.valueOf(5), block.getItemInBoundingBoxPosition(1, 0));
		assertNull(block.getItemInBoundingBoxPosition(1, 1));

		// The block bitmap is 3 by 2 cells of 8 pixels. Cells show colours by tileset position, so
		// tile 6 shows tileColor(6), tile 8 tileColor(5) and tile 5 tileColor(4). The empty cell
		// at (12,12) is fully transparent (0).
		Bitmap b = Maps.getBitmapForTdBlock(Maps.terrainTileDefinitions.get(6), new PreparedTextures.ImageCache());
		assertEquals(24, b.getWidth());
		assertEquals(16, b.getHeight());
		assertEquals(Color.RED, b.getPixel(8, 4));
		assertEquals(tileColor(6), b.getPixel(12, 4));
		assertEquals(tileColor(5), b.getPixel(20, 4));
		assertEquals(tileColor(4), b.getPixel(4, 12));
		assertEquals(0, b.getPixel(12, 12));
		// Tile 8 asked for as a block without a cache gives a single 8-pixel-wide tile.
		assertEquals(8, Maps.getBitmapForTdBlock(Maps.terrainTileDefinitions.get(8), null).getWidth());
	}

	@Test
	public void terrainGrid() {
		// Terrain(3, 10) has 10 columns, and cells are keyed as row * columns + column. For
		// example, row 2, column 3 gives 23, the key under which tileTerrainDecoration stores tile
		// 8.
		Maps.Terrain t = new Maps.Terrain(3, 10);
		PreparedSprites.ETargetedLayers base = PreparedSprites.ETargetedLayers.TERRAIN;
		PreparedSprites.ETargetedLayers top = PreparedSprites.ETargetedLayers.HIGHLIGHT;
		assertNull(t.get(2, 3, base));
		assertNull(t.get(2, 3, top));
		// The base and highlight layers are kept apart: put and del on one layer leave the other
		// unchanged, and an empty cell reads as null.
		t.put(2, 3, base, 5);
		t.put(2, 3, top, 8);
		assertEquals(Integer.valueOf(5), t.get(2, 3, base));
		assertEquals(8, t.tileTerrainDecoration.get(23));
		assertEquals(Integer.valueOf(8), t.get(2, 3, top));
		t.del(2, 3, base);
		t.del(2, 3, top);
		assertNull(t.get(2, 3, base));
		assertNull(t.get(2, 3, top));

		// The mixed-index helpers round-trip: 23 with 10 columns splits back into row 2 and column
		// 3, whether taken statically or from the grid.
		assertEquals(23, Maps.Terrain.getMixedFromRowCol(2, 3, 10));
		assertEquals(2, Maps.Terrain.getRowFromMixed(23, 10));
		assertEquals(3, Maps.Terrain.getColFromMixed(23, 10));
		assertEquals(2, t.getRow(23));
		assertEquals(3, t.getCol(23));
	}
}
