package com.tellevan.strategylibrary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.library.zts.ZTSApplication;

/**
 * The world of a game: its tiles and the units that start on them.
 */
public class WorldMap {

	/** Pixels per tile on a map picture. */
	static final int INTRO_TILE_SIZE = 8;

	public enum EMapVisibility {
		REVEALED
	}

	public enum EMapUpgrades {
		MANY
	}

	public enum EMapTechs {
		NO
	}

	public static class Tile {
		public int oldTileType;
		public int terrainTypeID;

		public Tile(int oldTileType, int terrainTypeID) {
			this.oldTileType = oldTileType;
			this.terrainTypeID = terrainTypeID;
		}
	}

	public static class TileStarterUnit {
		public int unitType;
		public int playerNr;

		public TileStarterUnit(int unitType, int playerNr) {
			this.unitType = unitType;
			this.playerNr = playerNr;
		}
	}

	/**
	 * A picture of the starting position: one block per tile in the colour of its terrain, and a
	 * smaller block in the player's colour where a starter unit stands. Decorations and units
	 * placed later are not drawn.
	 */
	public static Drawable generateIntroImage(Tile[][] tileTerrain, Tile[][] tileDecoration,
			TileStarterUnit[][] tileStarterUnits, Unit[][] tileUnits, int rows, int columns) {
		Bitmap bitmap = Bitmap.createBitmap(columns * INTRO_TILE_SIZE, rows * INTRO_TILE_SIZE,
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.BLACK);
		Paint paint = new Paint();
		int unitInset = INTRO_TILE_SIZE / 4;
		for (int row = 0; row < rows; row++) {
			for (int col = 0; col < columns; col++) {
				int left = col * INTRO_TILE_SIZE;
				int top = row * INTRO_TILE_SIZE;
				Tile tile = tileTerrain[row][col];
				Const.TerrainType type = tile == null ? null : Const.terrainTypes.get(tile.terrainTypeID);
				if (type != null) {
					paint.setColor(Color.parseColor(type.color));
					canvas.drawRect(left, top, left + INTRO_TILE_SIZE, top + INTRO_TILE_SIZE, paint);
				}
				TileStarterUnit unit = tileStarterUnits[row][col];
				if (unit != null) {
					paint.setColor(getPlayerColor(unit.playerNr));
					canvas.drawRect(left + unitInset, top + unitInset, left + INTRO_TILE_SIZE - unitInset,
							top + INTRO_TILE_SIZE - unitInset, paint);
				}
			}
		}
		return new BitmapDrawable(ZTSApplication.getContext().getResources(), bitmap);
	}

	static int getPlayerColor(int playerNr) {
		Defines.EColors[] colors = Defines.EColors.values();
		return colors[playerNr % colors.length].argb;
	}
}
