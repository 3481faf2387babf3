/*
 * Writes the app's whole build setup into the static fields of Defines and then signals the app
 * start. load runs as one straight sequence of assignments: debug and version flags, feature
 * switches, links, product keys, in-app product ids and the ordered shop list, notification ids,
 * music, tilesets, obsolete unit types, sister-app gem sources, and sound-pack names. Every value
 * is a fixed literal, and the only input used is the Context, which is passed on at the end. The
 * order matters only for that final call, which comes after every field has been set.
 */
package com.tellevan.ageoffantasy;

import android.content.Context;

import com.tellevan.strategylibrary.Defines;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class DefinesLoader {

	public static void load( Context context )
	{

		// Debug and forum builds are both off, and setL gets false as well.
		Defines.DEV_DEBUG = false;

		Defines.FORUM_VERSION = false;
		Defines.setL( false );

		// The three version numbers are fixed together: unit type numbers from 21297 to 22999 are
		// checked, and the server must report 352.
		Defines.versionCheckStartUnitTypeNr = 21297;
		Defines.versionCheckMaxUnitTypeNr = 22999;
		Defines.versionRequiredOnServer = 352;
		Defines.CACHE_GENERATE_INCODE_SCRIPTS = false;
		Defines.CACHE_ALL_CACHE_VALID = false;


		Defines.IS_MARKET_ENABLED = true;
		Defines.IS_MAPSEND_CAMPAIGN_ENABLED = true;

		Defines.IS_AI_HAS_ULTRA_HARD = true;
		Defines.IS_AI_HAS_IMPOSSIBLE = true;
		Defines.IS_SKIRMISH_MAP_GIVE_GEMS = true;

		Defines.IS_RPG_ON = true;
		// The string has to match a constant name that the library looks up, so a misspelling
		// would not be caught by the compiler.
		Defines.DEFAULT_CORPSE_TRANSFORM_FOR_INVENTORY = "TO_ITEM_DROP";
		Defines.MAX_GEMS_FOR_MAPS = 5;
		Defines.DEFAULT_GEM_COUNT = 80;
		// The library receives a Class object, not an instance, so it creates the splash screen
		// itself.
		Defines.splashScreenClass = SplashScreenLocal.class;

		Defines.URL_DONATELINK = "https://www.paypal.com/cgi-bin/webscr?cmd=_s-xclick&hosted_button_id=YOUR_BUTTON_ID";

		Defines.URL_FACEBOOK_LINK = "https://www.facebook.com/ExampleGamePage";
		Defines.URL_YOUTUBE_LINK = "https://www.youtube.com/playlist?list=EXAMPLE_PLAYLIST_ID";

		Defines.URL_MARKET_LINK = "market://details?id=com.tellevan.ageoffantasy";

		Defines.URL_INVITE_LINK = "https://play.google.com/store/apps/details?id=com.tellevan.ageoffantasy";
		Defines.URL_INVITE_LINK_IOS = "https://apps.apple.com/us/app/idYOUR_APP_ID";

		// ************ PRODUCT DATA ************


		Defines.APP_PREFIX = "AOF";
		Defines.APP_GOOGLE_PLAY_PROJECT_NUMBER = "YOUR_GOOGLE_PLAY_PROJECT_NUMBER";
		Defines.APP_AD_APPLOVIN_PRODUCT_KEY = "sumfin";
		Defines.APP_AD_POLLFISH_PRODUCT_KEY = "YOUR_POLLFISH_API_KEY";


		// ************ PAYMENT ************

		Defines.DONATE_GP_IN_APP = true;


		// Product ids must match the in-app product ids set up in the store, character for
		// character.
		Defines.DONATE_GP_IN_APP_10_GEMS = "aofpack10gem";
		Defines.DONATE_GP_IN_APP_50_GEMS = "aofpack50gem";
		Defines.DONATE_GP_IN_APP_120_GEMS = "aofpack120gem";
		Defines.DONATE_GP_IN_APP_400_GEMS = "aofpack400gem";
		Defines.DONATE_GP_IN_APP_800_GEMS = "aofpack800gem";
		Defines.DONATE_GP_IN_APP_1600_GEMS = "aofpack1600gem";
		Defines.DONATE_GP_IN_APP_3200_GEMS = "aofpack3200gem";

		// These three ids are the conditional offers that appear in the shop list below.
		Defines.PAYMENT_IN_APP_STARTER = "aofpack1otm";
		Defines.PAYMENT_IN_APP_500_BUYER = "aofpack2otm";
		Defines.PAYMENT_IN_APP_1600_BUYER = "aofpack3otm";


		// in-app products in shop order
		Defines.PAYMENT_IAP_BASE_DATA_AND_ORDER = new ArrayList<>();
		// The list order is the shop display order. Each entry takes a product id, an int, a
		// float, an image name, and may add either an IAPCondition or a label. For example, the
		// starter pack carries a TILL_NR_HOURS_AFTER_INSTALL condition of 72. The two buyer packs
		// carry AFTER_NR_GEMS_PURCHASED conditions of 500 and 1600.
		Defines.PAYMENT_IAP_BASE_DATA_AND_ORDER.addAll( Arrays.asList(

				new Defines.IAPBaseData( Defines.PAYMENT_IN_APP_STARTER, 375, 5.0F, "shop_gems_3", new Defines.IAPCondition( Defines.EIAPConditionType.TILL_NR_HOURS_AFTER_INSTALL, 72 ) ),
				new Defines.IAPBaseData( Defines.DONATE_GP_IN_APP_50_GEMS, 50, 2.0F, "shop_gems_1" ),
				new Defines.IAPBaseData( Defines.DONATE_GP_IN_APP_120_GEMS, 130, 5.0F, "shop_gems_2" ),

				new Defines.IAPBaseData( Defines.PAYMENT_IN_APP_500_BUYER, 800, 10.0F, "shop_gems_4", new Defines.IAPCondition( Defines.EIAPConditionType.AFTER_NR_GEMS_PURCHASED, 500 ) ),

				new Defines.IAPBaseData( Defines.DONATE_GP_IN_APP_400_GEMS, 280, 10.0F, "shop_gems_3" ),

				new Defines.IAPBaseData( Defines.DONATE_GP_IN_APP_800_GEMS, 650, 20.0F, "shop_gems_4", Defines.EIAPLabelType.POPULAR ),

				new Defines.IAPBaseData( Defines.PAYMENT_IN_APP_1600_BUYER, 1800, 30.0F, "shop_gems_5", new Defines.IAPCondition( Defines.EIAPConditionType.AFTER_NR_GEMS_PURCHASED, 1600 ) ),

				new Defines.IAPBaseData( Defines.DONATE_GP_IN_APP_1600_GEMS, 1750, 50.0F, "shop_gems_5" ),

				new Defines.IAPBaseData( Defines.DONATE_GP_IN_APP_3200_GEMS, 4000, 100.0F, "shop_gems_6" )

		) );

		// ************ SYSTEM VAR ************
		Defines.NOTIF_ID = 2000;
		// The two notification ids are different, 2000 and 2001, so each notification gets its own
		// id.
		Defines.NOTIF_BET_ID = 2001;

		// Empty arrays rather than null, so code that loops over them simply plays nothing.
		Defines.MUSIC_IN_GAME = new int[0];
		Defines.MUSIC_MENU = new int[0];

		// Each tileset pairs an asset file name with a marker string. Both contain the same v689
		// tag, so they must be changed together.
		Defines.mapTilesetDefinitions = new Defines.MapTilesetDefinition[]
				{
						new Defines.MapTilesetDefinition( "aof_tileset_body_terrain_v689.tsd", "<!-- terrain_v689 -->" ),
						new Defines.MapTilesetDefinition( "aof_tileset_body_units_v689.tsd", "<!-- units_v689 -->" )
				};

		// **************************************

		Defines.obsoleteUnitTypes = new HashSet<>();
		// The set is a HashSet, so the order of these adds does not matter, and adding the same
		// number twice has no effect.
		Defines.obsoleteUnitTypes.add( 18 );

		Defines.obsoleteUnitTypes.add( 19 );


		Defines.obsoleteUnitTypes.add( 21 );

		Defines.obsoleteUnitTypes.add( 22 );


		Defines.obsoleteUnitTypes.add( 25 );

		Defines.obsoleteUnitTypes.add( 54 );


		Defines.obsoleteUnitTypes.add( 55 );



		Defines.obsoleteUnitTypes.add( 56 );



		Defines.obsoleteUnitTypes.add( 61 );


		Defines.obsoleteUnitTypes.add( 62 );


		Defines.obsoleteUnitTypes.add( 44 );


		Defines.obsoleteUnitTypes.add( 3023 );


		// Each entry pairs a short prefix and a display name with an Android package id. These ids
		// are what the platform uses to find other installed apps.
		Defines.gemSourceMyApps = new Defines.GemSourceMyApp[]
				{
						new Defines.GemSourceMyApp( "AOS", "Age Of Strategy", "com.tellevan.ageofstrategy" ),
						new Defines.GemSourceMyApp( "AOW", "Age Of World Wars", "com.tellevan.ageofworldwars" ),
						new Defines.GemSourceMyApp( "AOG", "Age Of Galaxy", "com.tellevan.ageofgalaxy" ),
						new Defines.GemSourceMyApp( "AOMW", "Age Of Modern Wars", "com.tellevan.ageofmodernwars" ),
						new Defines.GemSourceMyApp( "AOA", "Age Of Alder", "com.tellevan.ageofalder" )
				};


		// Conversion is off, while save and online save-and-poll are on.
		Defines.ENGINE_BASED_CONVERTING_FOR_AOS = false;

		Defines.IS_HELP_FILE_GENERATED_TYPE = false;
		Defines.IS_ACTION_SAVE_ON = true;
		Defines.IS_ACTION_ONLINE_SAVE_AND_POLL_ON = true;
		// Like the corpse default, these sound-pack names are strings that the library resolves by
		// name.
		Defines.SOUND_PACK_DEFAULT_EMPTY_GUN = "SOUND_PACK_SHOOT_EMPTY_CHAMBER";
		Defines.SOUND_PACK_DEFAULT_CRAFTING = "SOUND_PACK_ITEM_CRAFTING";
		Defines.SOUND_PACK_DEFAULT_ARRIVE_TO_SLOT = "SOUND_PACK_ITEM_ARRIVE_TO_SLOT";
		Defines.SOUND_PACK_DEFAULT_PICKUP = "SOUND_PACK_ITEM_PICKUP";
		Defines.SOUND_PACK_DEFAULT_PURCHASE = "SOUND_PACK_ITEM_PURCHASE";
		Defines.SOUND_PACK_DEFAULT_TRASH = "SOUND_PACK_ITEM_TRASH";



		// Called last, so anything it reads from Defines already holds the values set above, and
		// it gets the Context handed to load.
		Defines.appStartPointEvent( context );
	}


}
