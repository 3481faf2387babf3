// Stand-in for the maker's helper library com.library.zts (not available): the string, array,
// file, zip and web helpers that the game code calls.
package com.library.zts;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

public class ZTSPacket {

	/** Null-safe equality: two nulls are equal, a null and a string are not. */
	public static boolean cmpString(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	public static boolean isStrEmpty(String s) {
		return s == null || s.isEmpty();
	}

	/** a followed by b; a null array counts as empty. */
	public static int[] arrayMergeSafe(int[] a, int[] b) {
		int[] first = a == null ? new int[0] : a;
		int[] second = b == null ? new int[0] : b;
		int[] result = new int[first.length + second.length];
		System.arraycopy(first, 0, result, 0, first.length);
		System.arraycopy(second, 0, result, first.length, second.length);
		return result;
	}

	/** Index of the first element equal to value, or -1. */
	public static int arrayFind(int[] array, int value) {
		for (int i = 0; i < array.length; i++) {
			if (array[i] == value) {
				return i;
			}
		}
		return -1;
	}

	/** The string resource formatted with the number (the resource holds a %d). */
	public static String repStr(Context context, int resId, int value) {
		return context.getString(resId, value);
	}

	/** Opens the url in whatever the system offers for viewing it. */
	public static void showWebUrl(Context context, String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	static String readStream(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
			out.write(buffer, 0, n);
		}
		return out.toString(StandardCharsets.UTF_8.name());
	}

	public static class Files {

		public static String readRawTextFile(Context context, int resId) {
			try (InputStream in = context.getResources().openRawResource(resId)) {
				return readStream(in);
			} catch (Exception e) {
				return null;
			}
		}

		/** The asset's text, or null when it cannot be read. */
		public static String readAssetTextFile(AssetManager am, String path) {
			try (InputStream in = am.open(path)) {
				return readStream(in);
			} catch (IOException e) {
				return null;
			}
		}

		/** The text of a file under external storage, or null when there is none. */
		public static String readStringFileFromSD(String path) {
			File file = new File(Environment.getExternalStorageDirectory(), path);
			if (!file.isFile()) {
				return null;
			}
			try (InputStream in = new FileInputStream(file)) {
				return readStream(in);
			} catch (IOException e) {
				return null;
			}
		}
	}

	public static class Zip {

		public static ZipInputStream getZipInputStream(byte[] data) {
			return new ZipInputStream(new ByteArrayInputStream(data));
		}

		/** The text of the archive's first entry, or null when it has none or cannot be read. */
		public static String readZipStream(ZipInputStream zip) {
			try {
				return zip.getNextEntry() == null ? null : readStream(zip);
			} catch (IOException e) {
				return null;
			}
		}
	}
}
