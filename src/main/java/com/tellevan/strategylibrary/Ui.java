package com.tellevan.strategylibrary;

import android.content.Context;
import android.util.SparseArray;

import org.andengine.engine.Engine;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The game's user interface helpers.
 */
public class Ui {

	/** Loads only the default terrain tile, for quick test starts. */
	public static boolean IS_DEBUG_MINIMAL_TEXTURE_LOAD = false;

	/**
	 * Reads a TMX (Tiled) map asset into the two arrays. Its tilesets give tiles the properties
	 * "terrain" (a terrain type name) or "unit" (a TMX unit name of Game.units) with "player"; each
	 * cell of its layers (CSV data) puts the terrain or the starter unit of its tile there.
	 */
	public static void createWorldMapLoadTMXMap(Context context, Engine engine, String assetPath,
			WorldMap.TileStarterUnit[][] tileStarterUnits, WorldMap.Tile[][] tileTerrain) {
		Document doc;
		try (InputStream in = context.getAssets().open(assetPath)) {
			doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		} catch (Exception e) {
			throw new RuntimeException("TMX map unreadable: " + assetPath, e);
		}

		SparseArray<HashMap<String, String>> tileProperties = new SparseArray<HashMap<String, String>>();
		NodeList tilesets = doc.getElementsByTagName("tileset");
		for (int i = 0; i < tilesets.getLength(); i++) {
			Element tileset = (Element) tilesets.item(i);
			int firstGid = Integer.parseInt(tileset.getAttribute("firstgid"));
			NodeList tiles = tileset.getElementsByTagName("tile");
			for (int j = 0; j < tiles.getLength(); j++) {
				Element tile = (Element) tiles.item(j);
				HashMap<String, String> properties = new HashMap<String, String>();
				NodeList propertyNodes = tile.getElementsByTagName("property");
				for (int k = 0; k < propertyNodes.getLength(); k++) {
					Element property = (Element) propertyNodes.item(k);
					properties.put(property.getAttribute("name"), property.getAttribute("value"));
				}
				tileProperties.put(firstGid + Integer.parseInt(tile.getAttribute("id")), properties);
			}
		}

		NodeList layers = doc.getElementsByTagName("layer");
		for (int i = 0; i < layers.getLength(); i++) {
			Element layer = (Element) layers.item(i);
			int columns = Integer.parseInt(layer.getAttribute("width"));
			String data = layer.getElementsByTagName("data").item(0).getTextContent();
			String[] gids = data.trim().split("\\s*,\\s*");
			for (int cell = 0; cell < gids.length; cell++) {
				HashMap<String, String> properties = tileProperties.get(Integer.parseInt(gids[cell]));
				if (properties == null) {
					continue;
				}
				int row = cell / columns;
				int col = cell % columns;
				Integer terrainID = Const.getTerrainIDByTypeName(properties.get("terrain"));
				if (terrainID != null) {
					tileTerrain[row][col] = new WorldMap.Tile(
							Const.terrainTypes.get(terrainID).oldTileTypeForBackwardCompatibility, terrainID);
				}
				Integer unitType = Game.units.getArrTMXPropertyUnitTypeRelation().get(properties.get("unit"));
				if (unitType != null) {
					tileStarterUnits[row][col] = new WorldMap.TileStarterUnit(unitType,
							Integer.parseInt(properties.get("player")));
				}
			}
		}
	}
}
