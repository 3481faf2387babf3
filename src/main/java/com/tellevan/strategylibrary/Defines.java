package com.tellevan.strategylibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import java.util.ArrayList;
import java.util.Set;

/**
 * Settings of one game. The app's DefinesLoader sets most of them at start; the rest keep the
 * values given here.
 */
public class Defines {

	public static boolean DEV_DEBUG;
	public static boolean FORUM_VERSION;
	public static boolean L;

	public static int versionCheckStartUnitTypeNr;
	public static int versionCheckMaxUnitTypeNr;
	public static int versionRequiredOnServer;
	public static boolean CACHE_GENERATE_INCODE_SCRIPTS;
	public static boolean CACHE_ALL_CACHE_VALID;

	public static boolean IS_MARKET_ENABLED;
	public static boolean IS_MAPSEND_CAMPAIGN_ENABLED;
	public static boolean IS_AI_HAS_ULTRA_HARD;
	public static boolean IS_AI_HAS_IMPOSSIBLE;
	public static boolean IS_SKIRMISH_MAP_GIVE_GEMS;
	public static boolean IS_RPG_ON;
	public static String DEFAULT_CORPSE_TRANSFORM_FOR_INVENTORY;
	public static int MAX_GEMS_FOR_MAPS;
	public static int DEFAULT_GEM_COUNT;
	public static Class<?> splashScreenClass;

	public static String URL_DONATELINK;
	public static String URL_DONATE_GP_LINK = "market://search?q=pub:tellevan";
	public static String URL_FACEBOOK_LINK;
	public static String URL_YOUTUBE_LINK;
	public static String URL_MARKET_LINK;
	public static String URL_INVITE_LINK;
	public static String URL_INVITE_LINK_IOS;

	public static String APP_PREFIX;
	public static String APP_GOOGLE_PLAY_PROJECT_NUMBER;
	public static String APP_AD_APPLOVIN_PRODUCT_KEY;
	public static String APP_AD_POLLFISH_PRODUCT_KEY;

	/** Gems for rating the game on the market, given once. */
	public static int GEM_REWARD_GOOGLE_PLAY = 20;
	public static String FONT_MENU = "fonts/menu.ttf";
	public static int MAX_TIMEOUT_MS_ON_NET_CALLS = 15000;

	public static boolean DONATE_GP_IN_APP;
	public static String DONATE_GP_IN_APP_10_GEMS;
	public static String DONATE_GP_IN_APP_50_GEMS;
	public static String DONATE_GP_IN_APP_120_GEMS;
	public static String DONATE_GP_IN_APP_400_GEMS;
	public static String DONATE_GP_IN_APP_800_GEMS;
	public static String DONATE_GP_IN_APP_1600_GEMS;
	public static String DONATE_GP_IN_APP_3200_GEMS;
	public static String PAYMENT_IN_APP_STARTER;
	public static String PAYMENT_IN_APP_500_BUYER;
	public static String PAYMENT_IN_APP_1600_BUYER;
	/** The in-app offers in shop order. */
	public static ArrayList<IAPBaseData> PAYMENT_IAP_BASE_DATA_AND_ORDER;

	public static int NOTIF_ID;
	public static int NOTIF_BET_ID;
	public static int[] MUSIC_IN_GAME;
	public static int[] MUSIC_MENU;
	public static MapTilesetDefinition[] mapTilesetDefinitions;
	public static Set<Integer> obsoleteUnitTypes;
	public static GemSourceMyApp[] gemSourceMyApps;

	public static boolean ENGINE_BASED_CONVERTING_FOR_AOS;
	public static boolean IS_HELP_FILE_GENERATED_TYPE;
	public static boolean IS_ACTION_SAVE_ON;
	public static boolean IS_ACTION_ONLINE_SAVE_AND_POLL_ON;
	public static String SOUND_PACK_DEFAULT_EMPTY_GUN;
	public static String SOUND_PACK_DEFAULT_CRAFTING;
	public static String SOUND_PACK_DEFAULT_ARRIVE_TO_SLOT;
	public static String SOUND_PACK_DEFAULT_PICKUP;
	public static String SOUND_PACK_DEFAULT_PURCHASE;
	public static String SOUND_PACK_DEFAULT_TRASH;

	/** Asset folders of the map files and of the terrain definitions. */
	public static String pathTmx = "tmx/";
	public static String terrainPath = "terrain/";

	public static void setL(boolean l) {
		L = l;
	}

	/** Called once the defines are set at start. */
	public static void appStartPointEvent(Context context) {
		Log.v("Defines", "app start point: " + context.getPackageName());
	}

	public enum EController {
	}

	/** Player colours, as ARGB. */
	public enum EColors {
		RED(Color.RED), BLUE(Color.BLUE), GREEN(Color.GREEN), YELLOW(Color.YELLOW);

		public final int argb;

		EColors(int argb) {
			this.argb = argb;
		}
	}

	public enum EIAPConditionType {
		TILL_NR_HOURS_AFTER_INSTALL, AFTER_NR_GEMS_PURCHASED
	}

	public enum EIAPLabelType {
		POPULAR
	}

	/** When an offer is shown: up to a number of hours after install, or after buying a number of gems. */
	public static class IAPCondition {
		public EIAPConditionType type;
		public int value;

		public IAPCondition(EIAPConditionType type, int value) {
			this.type = type;
			this.value = value;
		}
	}

	/** One in-app offer: product id, gems, price and image. */
	public static class IAPBaseData {
		public String productId;
		public int gems;
		public float price;
		public String imageName;
		public IAPCondition condition;
		public EIAPLabelType label;

		public IAPBaseData(String productId, int gems, float price, String imageName) {
			this.productId = productId;
			this.gems = gems;
			this.price = price;
			this.imageName = imageName;
		}

		public IAPBaseData(String productId, int gems, float price, String imageName, IAPCondition condition) {
			this(productId, gems, price, imageName);
			this.condition = condition;
		}

		public IAPBaseData(String productId, int gems, float price, String imageName, EIAPLabelType label) {
			this(productId, gems, price, imageName);
			this.label = label;
		}
	}

	/** A tileset file and the marker that stands for it in map files. */
	public static class MapTilesetDefinition {
		public String fileName;
		public String marker;

		public MapTilesetDefinition(String fileName, String marker) {
			this.fileName = fileName;
			this.marker = marker;
		}
	}

	/** Another game of the maker: prefix, name and package. */
	public static class GemSourceMyApp {
		public String prefix;
		public String name;
		public String packageName;

		public GemSourceMyApp(String prefix, String name, String packageName) {
			this.prefix = prefix;
			this.name = name;
			this.packageName = packageName;
		}
	}
}
