/*
 * Registers four shop item lists, loads the shop configuration, and holds the integer IDs for shop
 * lists and items. load first clears the shared ShopItems page count. It then builds one
 * ShopItems.ShopItemList for each list ID from 1 to 4, each with true and a one-letter key from a
 * to d, and only after that calls LoadShopItems.loadShopConfig. The remaining constants are plain
 * int IDs grouped by faction and kind; load passes only the four list IDs.
 */
package com.tellevan.ageoffantasy;

import com.tellevan.strategylibrary.ShopItems;
import com.tellevan.strategylibrary.files.LoadShopItems;

public class ShopItemLoader {
	
	public static void load(){

		// Setting the static page count to zero before the lists are built means a repeated call
		// to load does not carry over the value left by an earlier run.
		ShopItems.numberOfPages = 0;

		// The shop config is read only after all four lists exist.
		new ShopItems.ShopItemList( ITEM_LIST_A, true, "a" ); // UNITS
		// The four calls follow list ID order 1, 2, 3, 4 and pair each ID with the matching letter
		// key.
		new ShopItems.ShopItemList( ITEM_LIST_B, true, "b" ); // USEFULL ITEMS AND HEROES
		new ShopItems.ShopItemList( ITEM_LIST_C, true, "c" ); // BUILDINGS
		new ShopItems.ShopItemList( ITEM_LIST_D, true, "d" ); // TECHNOLOGIES
		
		LoadShopItems.loadShopConfig();
		
	}
	
	
	/**
	 * List IDs 1 to 4 sit below every item ID in this class, the lowest of which is 10, so no list
	 * ID shares a value with an item ID.
	 */
	public final static int ITEM_LIST_A						= 1;		// UNITS
	public final static int ITEM_LIST_B						= 2;		// USEFULL ITEMS/HEROES
	public final static int ITEM_LIST_C						= 3;		// BUILDINGS
	public final static int ITEM_LIST_D						= 4; 		// TECHNOLOGIES
		
	// HUMAN UNITS
	public final static int ITEM_HOPLITE					= 10; 
	/**
	 * These base human units step by 10 from 10 to 70, and later sections fill values between
	 * them, for example 44 and 47 after 40, and 65 and 67 after 60.
	 */
	public final static int ITEM_LONGBOWMAN					= 20; 
	public final static int ITEM_HORSE_ARCHER				= 30; 
	public final static int ITEM_MAGE						= 40;
	public final static int ITEM_GREAT_TRANSPORT			= 50;
	public final static int ITEM_FORTRESS					= 60;
	public final static int ITEM_CATAPULT_SHIP				= 70; 
	/**
	 * Declaration order is not numeric order: battering ram 202 comes before war elephant 201, so
	 * look a value up by name and not by position.
	 */
	public final static int ITEM_BATTERING_RAM				= 202;
	public final static int ITEM_WAR_ELEPHANT				= 201;
	public final static int ITEM_TREBUCHET                  = 225;

	// TECHNOLOGIES
	public final static int ITEM_TECH_HUMAN_WEAPONS_RANGED_1 = 212;
	/**
	 * Together with the ranged weapons tech at 212, this block fills 212 to 221 with no gap;
	 * loyalty at 224 and massive walls at 211 sit just outside it.
	 */
	public final static int ITEM_TECH_HUMAN_WEAPONS_RANGED_2 = 213;
	public final static int ITEM_TECH_HUMAN_ARMORS_1        = 214;
	public final static int ITEM_TECH_HUMAN_ARMORS_2        = 215;
	public final static int ITEM_TECH_HUMAN_SHIELDS_1	    = 216;
	public final static int ITEM_TECH_HUMAN_SHIELDS_2	    = 217;
	public final static int ITEM_TECH_ARMOR_INFANTRY_LV1	= 218;
	public final static int ITEM_TECH_ARMOR_INFANTRY_LV2	= 219;
	public final static int ITEM_TECH_HUMAN_WEAPONS_MELEE_1 = 220;
	public final static int ITEM_TECH_HUMAN_WEAPONS_MELEE_2 = 221;
	public final static int ITEM_TECH_LOYALTY				= 224;
	public final static int ITEM_TECH_MASSIVE_WALLS   		= 211;
			
	// ADVANCED UNITS AND ITEMS ( HUMAN )
	public final static int ITEM_MISSIONARY					= 44;
	/**
	 * Missionary 44 and templar 47 fall between mage 40 and great transport 50, while ITEM_MAGE2
	 * takes 90 in the same step-of-ten run as black knight 80.
	 */
	public final static int ITEM_TEMPLAR					= 47;
	public final static int ITEM_MAGE2                      = 90;
	public final static int ITEM_STRENGTH					= 145; 
	public final static int ITEM_STUFFY_DOLL				= 150; 
	public final static int ITEM_CLONE						= 155;
	public final static int ITEM_CONVERT					= 160; 
	public final static int ITEM_CURE						= 110; 

    // SPECIAL UNITS
	public final static int ITEM_BLACK_KNIGHT2 				= 80;
	public final static int ITEM_SW_SPACESHIP   			= 95;

    // SPELLS AND USEFULL ITEMS
	public final static int ITEM_INCINERATE  = 140; 
	public final static int ITEM_REVEAL      = 100; 
	public final static int ITEM_PROD_TRANSFER = 120; 
	public final static int ITEM_PROD_COIN = 130; 
	/**
	 * Gate takes 260, inside the 200 to 299 band where most later items live, while the other
	 * spells and items in this group stay between 100 and 140.
	 */
	public final static int ITEM_GATE = 260;

    // BUILDINGS 
	public final static int ITEM_UNLOCK = 200;
	public final static int ITEM_BUILDING_GREAT_CASTLE = 208;
	public final static int ITEM_BUILDING_BLACKSMITH = 205;
	public final static int ITEM_BUILDING_DOCK = 206;
	public final static int ITEM_BUILDING_CHURCH = 203;
	public final static int ITEM_BUILDING_STABLE = 204;
	public final static int ITEM_BUILDING_MAGES_HUT = 252;
	public final static int ITEM_BUILDING_ADVANCEMENTS = 207;
	/**
	 * Archery 65 and siege 67 sit between fortress 60 and catapult ship 70, and they are the only
	 * buildings here below 200.
	 */
	public final static int ITEM_BUILDING_ARCHERY = 65;
	public final static int ITEM_BUILDING_SIEGE = 67;
	public final static int ITEM_BRIDGE_STONE = 210;

	// HIGH RANK UNITS / BUILDINGS / SpecialItems (HUMAN)
	public final static int ITEM_TECH_HUMAN_EXORCISM = 298;
	/**
	 * This name has no ITEM_ prefix, but its value 229 comes from the same numbering as its
	 * neighbours 230 to 233.
	 */
	public final static int UNIT_BUILDING_HUMAN_IMPERIAL_FORTRESS = 229;
	public final static int ITEM_TECH_UPGRADE_UNIT_CAVALRY_2 = 230;
	public final static int ITEM_TECH_UPGRADE_UNIT_INFANTRY_1 = 231;
	public final static int ITEM_TECH_UPGRADE_UNIT_SWORDSMAN_1 = 232;
	public final static int ITEM_TECH_UPGRADE_UNIT_CAVALRY_1 = 233;
	public final static int ITEM_UNIT_HUMAN_WARMAGE = 274;
	public final static int ITEM_UNIT_HUMAN_IMPERIAL_KNIGHT = 277;
	public final static int ITEM_UNIT_HUMAN_DRAKE_KNIGHT = 278;
			
	// HUMAN SPECIAL UNIT
	public final static int ITEM_SAMURAI = 223;
	
	// ELVEN UNITS
	public final static int ITEM_ELF_UNICORN_RIDER = 234;
	public final static int ITEM_ELF_SWORDSMAN = 235;
	
	// ELVEN BUILDINGS
	public final static int ITEM_ELF_BUILDING_GREAT_TREE = 239;

	public final static int ITEM_ELF_EAGLE = 240;
	
	// HIGH RANK UNITS AND UPGRADES
	public final static int ITEM_TECH_ORC_UPGRADE_UNIT_GIANT_ELITE = 271;
	public final static int ITEM_UNIT_ELF_BUILDING_ELVEN_PARAPET = 273;
	public final static int ITEM_UNIT_ELF_SWORD_DANCER = 283;
	public final static int ITEM_UNIT_ELF_SENTINEL = 284;
	
	// ORC UNITS
	public final static int ITEM_ORC_ETTIN = 256;
	public final static int ITEM_ORC_FODDER_CANNON = 258;
	public final static int ITEM_ORC_HELMSMASHER = 262;
	public final static int ITEM_ORC_URUK_ARCHER = 263;
	
	// SPECIAL UNITS
	public static final int ITEM_UNIT_UND_SPECTRAL_RIDER = 269; 
	public static final int ITEM_ORC_TROLL = 243;
	// BUILDINGS
	public final static int ITEM_ORC_HAMLETBACK = 237 ;
	public final static int ITEM_ORC_BUILDING_VOLCANO = 236;
	public final static int ITEM_ORC_BUILDING_MONSTER_CAVE = 264;
	public final static int ITEM_ORC_BUILDING_MONSTER_CAVE_GR = 270;
	public final static int ITEM_UNIT_ORC_BUILDING_URUK_TENT = 268;
	
	public final static int ITEM_ORC_URUK_HAI = 238;
	public final static int ITEM_ORC_DRAGON = 250;
	
	// HIGH RANK UNITS
	public final static int ITEM_UNIT_ORC_URUK_PIKE = 267;
	public final static int ITEM_UND_CEMETERY_REAPER = 261;
    public final static int ITEM_UND_NECROMANCER = 266;
	public final static int ITEM_UND_GARGOYLE = 265;
	
	// UNDEAD UNITS
	public final static int ITEM_UND_VAMPIRE = 242;
	public final static int ITEM_UND_SHADE = 246;
	public final static int ITEM_UND_ZOMBIE = 245;
	
	// UNDEAD BUILDINGS
	public final static int ITEM_UND_BUILDING_MANSION = 241;
	
	public final static int ITEM_UND_DRAGON = 248;

	// ORC HIGH RANK
	public final static int ITEM_TECH_ORC_UPGRADE_UNIT_WOLF_RIDER_MASTER = 279;
	public final static int ITEM_UNIT_ORC_BUILDING_SWAMP_DOCK = 282;
	public final static int ITEM_TECH_ORC_UPGRADE_UNIT_SWAMP_MASTER = 281;
	public final static int ITEM_TECH_ORC_UPGRADE_UNIT_SWAMP_ELITE = 280;
	public final static int ITEM_TECH_ORC_UPGRADE_UNIT_WARRIOR_TWO_HANDED = 255;
	public final static int ITEM_TECH_ORC_UPGRADE_UNIT_RAPTOR_RIDER_ELITE = 275;
	public final static int ITEM_TECH_ORC_UPGRADE_UNIT_RAPTOR_RIDER_HARNESSED = 276;
	public final static int ITEM_TECH_ORC_UPGRADE_UNIT_GIANT_MASTER = 272;
	/**
	 * These two names also have no ITEM_ prefix; 285 and 286 follow straight on from the elf
	 * sentinel at 284.
	 */
	public final static int TECH_ORC_UPGRADE_UNIT_TROLL_HEADHUNTER_ELITE = 285;
	public final static int TECH_ORC_UPGRADE_UNIT_TROLL_HEADHUNTER_MASTER = 286;

	
	// TECHNOLOGIES
	// 1. UNDEAD
	public static final int ITEM_TECH_UND_UPGRADE_TO_FIRE_SKULL_ARMORED = 289;
	public static final int ITEM_TECH_UND_BONE_SIGHT = 247;
	// 2. ORC - WARG RIDING
	public final static int ITEM_TECH_ORC_WARG_RIDING = 257;
	// 3. HEAVY WOLF RIDER
	public final static int ITEM_TECH_ORC_UPGRADE_UNIT_HEAVY_WOLF_RIDER = 244;
	// UNDEAD HIGH RANK
	public final static int ITEM_UNIT_UND_DARK_ALTAR = 287;
	public final static int ITEM_UNIT_UND_DEATH_KNIGHT = 288;

	// 4. WARRIORS
	public final static int ITEM_TECH_ORC_UPGRADE_UNIT_WARRIOR_ELITE = 254;
	
	// 5. GOBLINS
	public final static int ITEM_TECH_ORC_UPGRADE_UNIT_GOBLIN_MASTER = 292;
	public final static int ITEM_TECH_ORC_UPGRADE_UNIT_GOBLIN_ELITE = 291;		
	public final static int ITEM_PEA_SHOOTER = 259;
	
	
	// ELVES
	public static final int ITEM_TECH_ELF_ARMORS_1 = 296;
	public static final int ITEM_TECH_ELF_BOWS_1 = 295;
	public static final int ITEM_TECH_ELF_WEAPONS_1 = 294;

	public static final int ITEM_UNIT_ELF_MERMAN = 293;
	public static final int ITEM_UNIT_ELF_BUILDING_CRAFTSMAN = 297;
	public static final int ITEM_ELF_BUILDING_ENT_TRAINING = 253;
	
	public static final int ITEM_UNIT_ELF_CENTAUR = 290;
	

	

	// UNDEAD TECHNOLOGY
	public static final int ITEM_TECH_UNDEAD_POISONUS_BITE = 299;
	// OTHER UNITS
	public static final int ITEM_AXE_THROWER = 228;
	/**
	 * Axe thrower 228 and poison archer 227 sit between trebuchet 225 and imperial fortress 229,
	 * and no constant here takes 226.
	 */
	public static final int ITEM_ARCHER_POISON = 227;
	/**
	 * Together with undead dragon 248 and orc dragon 250, these form four consecutive IDs from 248
	 * to 251, spread across three sections.
	 */
	public static final int ITEM_DRAGON = 251;
	public static final int ITEM_ELF_DRAGON = 249;
}
