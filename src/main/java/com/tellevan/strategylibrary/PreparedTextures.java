package com.tellevan.strategylibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.util.SparseArray;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * The registry of the game's textures by id. An entry names its image file; the engine loads the
 * images from it.
 */
public class PreparedTextures {

	public static SparseArray<PreparedTexture> textures = new SparseArray<PreparedTexture>();
	/** The atlas that the textures added next go to. */
	public static String loadToAtlas;

	public static class PreparedTexture {
		public int id;
		public String idString;
		public String fileName;
		public int frameCount;
		public boolean isPart;
		public Integer partFirstRow;
		public Integer partLastRow;
		public Rect cropToRect;
		public String atlas;
	}

	public static void add(int id, String fileName, int frameCount, boolean isPart) {
		add(id, null, fileName, frameCount, isPart, null, null, null);
	}

	public static void add(int id, String idString, String fileName, int frameCount, boolean isPart) {
		add(id, idString, fileName, frameCount, isPart, null, null, null);
	}

	public static void add(int id, String fileName, int frameCount, boolean isPart, int partFirstRow,
			int partLastRow) {
		add(id, null, fileName, frameCount, isPart, null, partFirstRow, partLastRow);
	}

	public static void add(int id, String fileName, int frameCount, boolean isPart, Rect cropToRect,
			Integer partFirstRow, Integer partLastRow) {
		add(id, null, fileName, frameCount, isPart, cropToRect, partFirstRow, partLastRow);
	}

	static void add(int id, String idString, String fileName, int frameCount, boolean isPart,
			Rect cropToRect, Integer partFirstRow, Integer partLastRow) {
		PreparedTexture texture = new PreparedTexture();
		texture.id = id;
		texture.idString = idString;
		texture.fileName = fileName;
		texture.frameCount = frameCount;
		texture.isPart = isPart;
		texture.cropToRect = cropToRect;
		texture.partFirstRow = partFirstRow;
		texture.partLastRow = partLastRow;
		texture.atlas = loadToAtlas;
		textures.put(id, texture);
	}

	/** The lowest id above every registered one. */
	public static int nextID() {
		return textures.size() == 0 ? 1 : textures.keyAt(textures.size() - 1) + 1;
	}

	/** The image of an asset file. */
	public static Bitmap getBitmap(Context context, String fileName) {
		try (InputStream in = context.getAssets().open(fileName)) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new RuntimeException("image missing: " + fileName, e);
		}
	}

	/** Images by file name, so that one file is read once. */
	public static class ImageCache extends HashMap<String, Bitmap> {
		private static final long serialVersionUID = 1L;
	}
}
