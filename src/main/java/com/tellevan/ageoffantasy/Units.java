/*
 * Defines the game's numeric ids for technologies, unit and building types and effects, and
 * implements IUnits on top of them. The IUnits side covers debug labels, a lookup from TMX map
 * property names to unit types, build-order arrays, army-ratio bounds per army type, and tests of
 * which techs a Player owns. Every field is static, so all instances share the constants, the
 * lookup map, the arrays and the Android Context. Static fields and static blocks run once, top to
 * bottom, at class load, so the map is filled and allUnitTypes is merged and sorted before any
 * method runs. The static helpers build int arrays and write per-unit bonus tables straight into
 * the Unit passed in.
 */
package com.tellevan.ageoffantasy;

import android.content.Context;

import com.library.zts.ZTSPacket;
import com.tellevan.strategylibrary.IUnits;
import com.tellevan.strategylibrary.Player;
import com.tellevan.strategylibrary.Unit;
import com.tellevan.strategylibrary.UnitSamples;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Instances hold no state of their own, so any Units object gives the same answers as any other.
 */
public class Units implements IUnits {
  /**
   * Reported unchanged by getMaxUnitValue. Being a compile-time constant, a new value here reaches
   * every caller of that method.
   */
  public static final float MAXIMAL_UNIT_VALUE = 310;

  /**
   * Tech ids start at 1000, clear of unit ids (all below 700) and effect ids (all above 10000).
   * getTypeText puts unit and tech ids in one switch, and two equal case labels there would not
   * compile. hasTechSeeAllyLOS and isTechSeeAllyLOS both test for this id.
   */
  public static final int TECH_WRITING = 1000;
  /**
   * hasTechLoyalty tests ownership of this id.
   */
  public static final int TECH_LOYALTY = 1001;
  public static final int TECH_MASONRY = 2001;
  public static final int TECH_AMBIDEXTRIA = 2002;
  public static final int TECH_AREA_DAMAGE = 2003;
  public static final int TECH_PERSUASION = 2004;
  /**
   * hasTechStealing tests ownership of this id.
   */
  public static final int TECH_STEAL = 2005;
  public static final int TECH_MASSIVE_WALLS = 2007;

  /**
   * These are the inclusive bounds that hasTechPropertyChange scans. Any owned id from 2000
   * through 2999 is reported, including TECH_TOWN_PATROL itself. The same goes for TECH_MASONRY
   * through TECH_MASSIVE_WALLS and every race tech numbered 20xx below.
   */
  public static final int TECH_PROPERTY_CHANGE_FIRST = 2000;
  /**
   * Equal to the range start, so getTypeText's case for this constant is the label that id 2000
   * prints. It also sits inside the property-change block.
   */
  public static final int TECH_TOWN_PATROL = TECH_PROPERTY_CHANGE_FIRST;
  public static final int TECH_PROPERTY_CHANGE_LAST = 2999;

  /**
   * Ids from 3000 up lie above TECH_PROPERTY_CHANGE_LAST, so hasTechPropertyChange never returns
   * ballistics, flight or the unit-upgrade techs.
   */
  public static final int TECH_BALLISTICS = 3000;
  public static final int TECH_FLIGHT = 3001;
  public static final int TECH_UPGRADE_UNIT_CAVALRY_2 = 3004;
  public static final int TECH_UPGRADE_UNIT_INFANTRY_1 = 3005;
  public static final int TECH_UPGRADE_UNIT_INFANTRY_2 = 3006;
  public static final int TECH_UPGRADE_UNIT_CAVALRY_1 = 3007;

  // Elves
  public static final int TECH_ELF_NATURE = 2018;
  /**
   * At 3015 this tech falls outside the property-change block, while TECH_ELF_NATURE at 2018 falls
   * inside it. hasTechNatureCall tests ownership of this id.
   */
  public static final int TECH_ELF_NATURE_CALL = 3015;

  /**
   * The elf armor, bow and weapon tiers all use 20xx ids, so each owned tier is reported by
   * hasTechPropertyChange.
   */
  public static final int TECH_ELF_ARMORS_1 = 2042;
  public static final int TECH_ELF_ARMORS_2 = 2043;
  public static final int TECH_ELF_ARMORS_3 = 2044;

  /**
   * Numeric order does not follow the level suffix: level 2 is 2045 and level 3 is 2041. A bow
   * level therefore cannot be found by comparing ids.
   */
  public static final int TECH_ELF_BOWS_1 = 2040;
  public static final int TECH_ELF_BOWS_2 = 2045;
  public static final int TECH_ELF_BOWS_3 = 2041;

  public static final int TECH_ELF_WEAPONS_1 = 2037;
  public static final int TECH_ELF_WEAPONS_2 = 2038;
  public static final int TECH_ELF_WEAPONS_3 = 2039;

  public static final int TECH_ELF_THUNDER_STORM = 3008;
  public static final int TECH_ELF_TRACKING = 2019;

  public static final int TECH_ELF_LEMBAS = 3012;


  // Human
  public static final int TECH_HUMAN_ARMORS_1 = 2009;
  /**
   * All human techs here use 20xx ids, and so count as property-change techs, except FIREBALL
   * (3010) and EXORCISM (3033).
   */
  public static final int TECH_HUMAN_ARMORS_2 = 2010;
  public static final int TECH_HUMAN_SHIELDS_1 = 2011;
  public static final int TECH_HUMAN_SHIELDS_2 = 2012;
  public static final int TECH_HUMAN_REACH = 2047;
  public static final int TECH_HUMAN_FIREBALL = 3010;
  public static final int TECH_HUMAN_EXORCISM = 3033;
  public static final int TECH_HUMAN_WEAPONS_MELEE_1 = 2015;
  public static final int TECH_HUMAN_WEAPONS_MELEE_2 = 2016;
  public static final int TECH_HUMAN_WEAPONS_RANGED_1 = 2006;
  public static final int TECH_HUMAN_WEAPONS_RANGED_2 = 2008;

  // UND
  public static final int TECH_UND_SKELETAL_POWER = 2017;
  /**
   * CURSE, ANIMATION_MASTERY, CANNIBALIZE and BONE_SIGHT use 30xx ids, outside the property-change
   * block. SKELETAL_POWER (2017) and the bite (2046) lie inside it.
   */
  public static final int TECH_UND_CURSE = 3009;
  public static final int TECH_UNDEAD_POISONUS_BITE = 2046;
  public static final int TECH_UND_ANIMATION_MASTERY = 3014;
  public static final int TECH_UND_CANNIBALIZE = 3013;
  /**
   * hasTechBoneSight tests ownership of this id.
   */
  public static final int TECH_UND_BONE_SIGHT = 3017;


  // ORC
  public static final int TECH_ORC_ORC_SKIN = 2021;
  /**
   * WARG_RIDING and the skin and shout techs use 20xx ids, while poisoned weapons and the Uruk
   * upgrade tiers use 30xx.
   */
  public static final int TECH_ORC_WARG_RIDING = 2022;
  public static final int TECH_ORC_POISONED_WEAPONS = 3011;

  public static final int TECH_ORC_GOBLIN_SHOUT = 2020;
  public static final int TECH_ORC_UPGRADE_URUK_1 = 3035;
  public static final int TECH_ORC_UPGRADE_URUK_2 = 3036;
  public static final int TECH_ORC_UPGRADE_URUK_3 = 3037;

  // Orc unit upgrades
  public static final int TECH_ORC_UPGRADE_UNIT_WARRIOR_ELITE = 3018;
  /**
   * The orc unit-upgrade techs use ids from 3016 to 3032, interleaved with the undead upgrades at
   * 3027 and 3030. Above 3000 the ids are not grouped by race, so any new id must be checked
   * against the whole list for uniqueness.
   */
  public static final int TECH_ORC_UPGRADE_UNIT_WARRIOR_TWO_HANDED = 3019;
  public static final int TECH_ORC_UPGRADE_UNIT_LEADER_WARLORD = 3020;
  public static final int TECH_ORC_UPGRADE_UNIT_LEADER_KING = 3021;
  public static final int TECH_ORC_UPGRADE_UNIT_RAPTOR_RIDER_ELITE = 3022;
  public static final int TECH_ORC_UPGRADE_UNIT_RAPTOR_RIDER_HARNESSED = 3023;
  public static final int TECH_ORC_UPGRADE_UNIT_WOLF_RIDER_MASTER = 3024;

  public static final int TECH_ORC_UPGRADE_UNIT_SWAMP_ELITE = 3025;
  public static final int TECH_ORC_UPGRADE_UNIT_SWAMP_MASTER = 3026;

  public static final int TECH_ORC_UPGRADE_UNIT_TROLL_HEADHUNTER_ELITE = 3028;
  public static final int TECH_ORC_UPGRADE_UNIT_TROLL_HEADHUNTER_MASTER = 3029;

  public static final int TECH_ORC_UPGRADE_UNIT_HEAVY_WOLF_RIDER = 3016;

  public static final int TECH_ORC_UPGRADE_UNIT_GOBLIN_ELITE = 3031;
  public static final int TECH_ORC_UPGRADE_UNIT_GOBLIN_MASTER = 3032;


  // Undead unit upgrades
  public static final int TECH_UND_UPGRADE_UNIT_SKELETON_ARMORED = 3027;
  /**
   * This id sits between the orc headhunter and goblin upgrade ids, which is why 3027 and 3030 are
   * absent from the orc block above.
   */
  public static final int TECH_UND_UPGRADE_UNIT_FIRE_SKULL_THROWER_ARMORED = 3030;


  // UNIT constants
  //************************************* 0-99   ALL GENERIC        ************************************************
  public static final int UNIT_BRIDGE = 15; // BRIDGE
  /**
   * Ids used as case labels in getTypeText must differ from every other label there, units and
   * techs alike. Source order here does not follow numeric order, so check the whole class before
   * picking a free value.
   */
  public static final int UNIT_BIRD = 2; // BIRD
  public static final int UNIT_FIRESHIP = 16;
  public static final int UNIT_ORNITHOPTER = 17; // ORNITHOPTER
  public static final int UNIT_ASSASSIN = 34; // assassin
  public static final int UNIT_BATTERING_RAM = 39; // battering ram
  public static final int UNIT_WAR_ELEPHANT = 38; // war elephant
  public static final int UNIT_SPEARMAN = 37; // Spearman
  public static final int UNIT_OUTPOST = 36; // outpost
  public static final int UNIT_MONEYMAN = 32; // moneyman
  public static final int UNIT_BUILDING_BARRACKS = 33; // (Barracks)
  public static final int UNIT_BUILDING_SIEGE = 31;
  public static final int UNIT_SKIRMISHER = 29; // Skirmisher
  public static final int UNIT_MISSIONARY = 30; // missionary
  public static final int UNIT_BUILDING_ARCHERY = 28; // (Archery)
  public static final int UNIT_CATAPULT_SHIP = 27; // Catapult ship
  public static final int UNIT_FORTRESS = 26; // fortress
  /**
   * getTypeText labels this id UNIT_HOPLITE, and the TMX key "hoplite" maps to it, so both names
   * reach the same unit.
   */
  public static final int UNIT_IMPERIAL_SHIELDER = 20; // Imperial shielder
  public static final int UNIT_HUMAN_HORSE_ARCHER = 24; // human horsearcher
  public static final int UNIT_LONGBOWMAN = 23; // longbowman
  public static final int UNIT_ARCHER = 1; // archer unit
  public static final int UNIT_CATAPULT = 3; // catapult
  public static final int UNIT_KNIGHT = 4; // knight
  public static final int UNIT_PRIEST = 5; // priest
  public static final int UNIT_SCOUT = 6; // scout
  public static final int UNIT_SWORDSMAN = 7; // swordsman
  /**
   * The TMX key "tc" maps to this id.
   */
  public static final int UNIT_TC = 8; // Town Centre
  public static final int UNIT_TOWER = 9; // tower
  public static final int UNIT_TRANSPORTSHIP = 10; // transportship
  public static final int UNIT_WAGON = 11; // wagon
  public static final int UNIT_WALL = 12; // wall
  public static final int UNIT_WARSHIP = 13; // warship
  public static final int UNIT_WORKER = 14; // worker
  public static final int UNIT_MAGE = 68;

  // Upgraded generic units
  public static final int UNIT_ARCHER_1 = 63;
  /**
   * The TMX keys "crossbow", "master_skirmi", "halberd", "broadsword" and "hknight" map to ids 63
   * to 67, one each.
   */
  public static final int UNIT_SKIRMISHER_1 = 64;
  public static final int UNIT_SPEARMAN_1 = 65;
  public static final int UNIT_SWORDSMAN_1 = 66;
  public static final int UNIT_KNIGHT_1 = 67;


  // HUMAN
  public static final int UNIT_HUMAN_WARMAGE = 75;
  /**
   * Human specials take 75 to 78, and the Rohan and Gondor units continue the same sequence
   * through 85.
   */
  public static final int UNIT_HUMAN_IMPERIAL_KNIGHT = 76;
  public static final int UNIT_HUMAN_DRAKE_KNIGHT = 77;
  public static final int UNIT_HUMAN_KING = 78;

  // ROHAN
  public static final int UNIT_HUM_ROHAN_SPEARMAN = 79;
  public static final int UNIT_HUM_ROHAN_ARCHER = 80;
  public static final int UNIT_HUM_ROHAN_THEODEN = 81;
  public static final int UNIT_HUM_ROHAN_EOMER = 82;
  public static final int UNIT_HUM_ROHAN_SWORDMAN = 83;
  // GONDOR
  public static final int UNIT_FARAMIR = 84;
  public static final int UNIT_FARAMIR_RANGED = 85;
  // BUILDINGS
  public static final int UNIT_GATE = 74;
  public static final int UNIT_DRAGON = 72;
  public static final int UNIT_BUILDING_MAGE_HUT = 73;
  // HEROES
  public static final int UNIT_BOROMIR = 71;
  public static final int UNIT_ARAGORN = 69;
  public static final int UNIT_GANDALF = 70;
  // NAZGUL
  public static final int UNIT_NAZGUL_RIDER = 606;
  public static final int UNIT_NAZGUL = 605;
  public static final int UNIT_GREAT_DRAGON = 607;
  // Hobbits
  public static final int UNIT_PEA_SHOOTER = 608;
  public static final int UNIT_GOLLUM = 609;
  public static final int UNIT_HOBBIT = 604;
  public static final int UNIT_HOBBIT_SAM = 610;
  public static final int UNIT_HOBBIT_MERRY = 611;
  public static final int UNIT_HOBBIT_PIPPIN = 612;
  public static final int UNIT_HOBBIT_FRODO = 613;
  public static final int UNIT_HOBBIT_FRODO_RINGED = 614;
  // Dwarfs
  public static final int UNIT_DWARF_GIMLI = 500;
  //************************************* 300-399   ELF      ************************************************
  public static final int UNIT_ELF_DRUID = 304; // elf druid unit
  /**
   * Elf ids run from 300 to 340. Numbers 337 to 339 are not assigned, so the temple at 340 is the
   * highest.
   */
  public static final int UNIT_ELF_BUILDING_CRAFTSMAN = 333; // craftsman building
  public static final int UNIT_ELF_WAGON = 326; // wagon
  public static final int UNIT_ELF_WARRIOR = 301; // elf warrior
  public static final int UNIT_ELF_WIZARD = 303; // elf wizard
  public static final int UNIT_ELF_DRYAD = 300; // elf dryad unit
  public static final int UNIT_ELF_ENT_WORKER = 302; // elf ent worker
  public static final int UNIT_ELF_BUILDING_WOLF_DEN = 336; // wolf den building
  public static final int UNIT_ELF_SWORDSMAN = 321; // elf swordsman
  public static final int UNIT_ELF_DRAGON = 324; // elf dragon unit
  public static final int UNIT_ELF_BUILDING_TOWER = 313; // elf tower building
  public static final int UNIT_ELF_EAGLE = 306; // elf eagle unit
  public static final int UNIT_ELF_WOLF = 308; // elf wolf unit
  public static final int UNIT_ELF_ENT_WARRIOR = 307; // elf ent warrior
  public static final int UNIT_ELF_ENT = 309; // elf ent unit
  public static final int UNIT_ELF_ENT_DEMOLISHER = 312; // elf demolisher
  public static final int UNIT_ELF_FAIRY = 314; // elf fairy unit
  public static final int UNIT_ELF_SEA_SERPENT = 315; // elf sea serpent unit
  public static final int UNIT_ELF_FAST_ARCHER = 316; // elf fast archer unit
  public static final int UNIT_ELF_BUILDING_GREAT_TREE = 317; // elf great tree building
  public static final int UNIT_ELF_LEGOLAS = 319; // elf hero legolas
  public static final int UNIT_ELF_FIRE_ARCHER = 318; // elf fire archer unit
  public static final int UNIT_ELF_UNICORN_RIDER = 320; // elf unit unicorn rider
  public static final int UNIT_ELF_TRANSPORTSHIP = 322; // elf transportship unit
  public static final int UNIT_ELF_BRIDGE = 323; // elf bridge unit
  public static final int UNIT_ELF_BUILDING_ENT_TRAINING = 325; // elf ent training building
  public static final int UNIT_ELF_BUILDING_ARCHERY = 310; // elf archery building
  public static final int UNIT_ELF_BUILDING_WALL = 311; // elf wall building
  public static final int UNIT_ELF_ARCHER = 305; // elf archer unit
  public static final int UNIT_ELF_SACRED_SPRING = 335; // elf sacred spring building
  public static final int UNIT_ELF_BUILDING_ELVEN_PARAPET = 327; // elven parapet building
  public static final int UNIT_ELF_SWORD_DANCER = 328; // elf sword dancer unit
  public static final int UNIT_ELF_SENTINEL = 329; // elf sentinel unit
  public static final int UNIT_ELF_CENTAUR_RANGED = 330; // ranged centaur unit
  public static final int UNIT_ELF_CENTAUR_MELEE = 331; // melee centaur unit
  public static final int UNIT_ELF_MERMAN = 332; // elf merman unit
  public static final int UNIT_ELF_BUILDING_TEMPLE = 340; // elf temple building
  public static final int UNIT_ELF_HUNT_RANGER = 334; // elf hunt ranger unit
  //************************************* 400-499   NEUTRAL   ************************************************
  public static final int UNIT_ROCKS = 400;
  public static final int UNIT_NEUTRAL_WALL = 401; // Neutral wall
  //************************************* 0-99   ALL GENERIC        ************************************************
  public static final int UNIT_DOUBLE_SWORDSMAN = 48; // double swordsman unit
  public static final int UNIT_TREBUCHET = 49; // trebuchet unit
  public static final int UNIT_BRIDGE_STONE = 47; // stone bridge / building
  public static final int UNIT_GREAT_TRANSPORT = 46; // great transport ship unit
  public static final int UNIT_BUILDING_ADVANCEMENTS = 43; // Advancements building
  public static final int UNIT_BUILDING_BLACKSMITH = 45; // blacksmith building
  public static final int UNIT_LORD = 50; // lord unit

  public static final int UNIT_BUILDING_DOCK = 42; // dock building

  public static final int UNIT_BUILDING_CHURCH = 41; // church building
  public static final int UNIT_BUILDING_STABLE = 40; // stable building
  public static final int UNIT_LORD_HUNTRESS = 51; // lord huntress unit
  public static final int UNIT_LORD_PALADIN = 52; // lord paladin unit
  public static final int UNIT_ELEPHANT_ARCHER = 53; // elephant archer unit
  public static final int UNIT_ARCHER_POISON = 58; // (poison archer)
  public static final int UNIT_AXE_THROWER = 59; // Axe Thrower
  public static final int UNIT_KNIGHT_HERO = 57; // (knight hero)
  public static final int UNIT_MEGA_BUILDING_CASTLE = 60; // castle mega building
  //************************************* 100-199   ORK      ************************************************
  public static final int UNIT_ORC_TROLL = 120; // troll unit
  public static final int UNIT_ORC_WARRIOR_TWO_HANDED = 125; // Warrior two handed
  public static final int UNIT_ORC_WARRIOR_ELITE = 124; // Warrior elite
  public static final int UNIT_ORC_DRAGON = 122; // orc dragon
  public static final int UNIT_ORC_GOBLIN_ARCHER = 123; // goblin archer
  public static final int UNIT_ORC_HEAVY_WOLF_RIDER = 121; // heavy wolf rider
  public static final int UNIT_ORC_TRANSPORTSHIP = 119; // transportship
  public static final int UNIT_ORC_GOBLIN_SPEARMAN = 118; // goblin spearman
  public static final int UNIT_ORC_WARRIOR = 100; // warrior unit
  public static final int UNIT_ORC_SHAMAN = 101; // shaman unit
  public static final int UNIT_ORC_WOLF_RAIDER = 102; // wolf raider unit
  public static final int UNIT_ORC_AXE_THROWER = 103; // Axethrower unit
  public static final int UNIT_ORC_GOBLIN_SLAVE = 104; // orc goblin slave
  public static final int UNIT_ORC_PHOENIX = 105; // orc phoenix unit
  public static final int UNIT_ORC_GOBLIN_SPIKER = 106; // goblin spiker unit
  public static final int UNIT_ORC_LEADER = 107; // orc leader unit
  public static final int UNIT_ORC_TROLL_SHAMAN = 108; // troll shaman unit
  public static final int UNIT_ORC_BUILDING_SHAMAN_HUT = 109; // shaman hut building
  public static final int UNIT_ORC_ARMORED_WARRIOR = 110; // orc armored warrior unit
  public static final int UNIT_ORC_CRUSHER = 111; // orc crusher unit
  public static final int UNIT_ORC_BUILDING_CAMP = 112; // orc camp building
  public static final int UNIT_ORC_BUILDING_VOLCANO = 113; // orc volcano building
  public static final int UNIT_ORC_HAMLETBACK = 114; // orc hamletback unit
  public static final int UNIT_ORC_BUILDING_TOWER = 115; // orc tower building
  public static final int UNIT_ORC_URUK_HAI = 116; // Orc Uruk Hai unit
  public static final int UNIT_ORC_BUILDING_WALL = 117; // orc wall building
  public static final int UNIT_ORC_SWAMP = 141; // Swamp troll unit
  public static final int UNIT_ORC_SWAMP_ELITE = 142; // Swamp troll unit, ELITE
  public static final int UNIT_ORC_SWAMP_MASTER = 143; // Swamp troll unit, MASTER
  public static final int UNIT_ORC_BUILDING_SWAMP_DOCK = 144; // Swamp troll dock
  public static final int UNIT_ORC_TROLL_HEADHUNTER = 145; // Troll headhunter
  public static final int UNIT_ORC_TROLL_HEADHUNTER_ELITE = 146; // Troll headhunter elite
  public static final int UNIT_ORC_TROLL_HEADHUNTER_MASTER = 147; // Troll headhunter master
  public static final int UNIT_ORC_AXE_THROWER_ELITE = 151; // axe thrower elite
  public static final int UNIT_ORC_AXE_THROWER_MASTER = 152; // axe thrower master
  public static final int UNIT_ORC_URUK_AXE = 148; // Uruk Axe
  public static final int UNIT_ORC_GOBLIN_ARCHER_ELITE = 149; // goblin archer elite
  public static final int UNIT_ORC_GOBLIN_ARCHER_MASTER = 150; // goblin archer master
  // Uruk hai upgrades
  public static final int UNIT_ORC_URUK_HAI_1 = 155; //  Uruk hai upgrade 1
  public static final int UNIT_ORC_URUK_AXE_1 = 154; //  Uruk axe upgrade 1
  public static final int UNIT_ORC_URUK_ARCHER_1 = 153; // uruk archer upgrade 1
  public static final int UNIT_ORC_URUK_PIKE_1 = 156; // uruk pike upgrade 1
  public static final int UNIT_ORC_URUK_HAI_2 = 159; //  Uruk hai upgrade 2
  public static final int UNIT_ORC_URUK_AXE_2 = 158; //  Uruk axe upgrade 2
  public static final int UNIT_ORC_URUK_ARCHER_2 = 157; // uruk archer upgrade 2
  public static final int UNIT_ORC_URUK_PIKE_2 = 160; // uruk pike upgrade 2

  public static final int UNIT_ORC_URUK_HAI_3 = 163; //  Uruk hai upgrade 3
  public static final int UNIT_ORC_URUK_AXE_3 = 162; //  Uruk axe upgrade 3
  public static final int UNIT_ORC_URUK_ARCHER_3 = 161; // uruk archer upgrade 3
  public static final int UNIT_ORC_URUK_PIKE_3 = 164; // uruk pike upgrade 3


  public static final int UNIT_ORC_GOBLIN_SPEARMAN_ELITE = 165; // orc goblin spearman elite
  public static final int UNIT_ORC_GOBLIN_SPEARMAN_MASTER = 166; // orc goblin spearman master

  public static final int UNIT_ORC_FODDER_CANNON = 127; // orc fodder cannon unit
  public static final int UNIT_ORC_ETTIN = 126; // ettin unit
  public static final int UNIT_ORC_WAGON = 128; // orc wagon unit
  public static final int UNIT_ORC_HELMSMASHER = 129; // orc helm smasher unit
  public static final int UNIT_ORC_URUK_ARCHER = 130; // orc uruk archer unit
  public static final int UNIT_ORC_BUILDING_MONSTER_CAVE = 131; // orc monster cave building
  /**
   * This neutral animal id (436) is declared among the orcs but lies in the neutral numbering.
   */
  public static final int UNIT_NEUTRAL_ANIMAL_CROC = 436; // croc
  public static final int UNIT_ORC_BUILDING_URUK_TENT = 133; // orc uruk tent building
  public static final int UNIT_ORC_URUK_PIKE = 132; // uruk pike unit
  public static final int UNIT_ORC_BUILDING_MONSTER_CAVE_GR = 134; // orc monster cave building - great monster cave
  public static final int UNIT_ORC_LEADER_WARLORD = 135; // orcs leader unit, warlord
  public static final int UNIT_ORC_LEADER_KING = 136; // orcs leader unit, orc king
  public static final int UNIT_ORC_WOLF_RIDER_MASTER = 140; // orc wolf rider master unit
  public static final int UNIT_ORC_RAPTOR_RIDER = 137; // orc goblin raptor rider unit
  public static final int UNIT_ORC_RAPTOR_RIDER_ELITE = 138; // orc goblin raptor rider elite unit
  public static final int UNIT_ORC_RAPTOR_RIDER_HARNESSED = 139; // orc goblin raptor rider harnessed unit


  //************************************* 200-299   UNDEAD   ************************************************
  public static final int UNIT_UND_SKELETON = 201; // skeleton unit
  public static final int UNIT_UND_GHOUL = 202; // ghoul unit
  public static final int UNIT_UND_LICH = 203; // lich unit
  public static final int UNIT_UND_VAMPIRE = 204; // vampire unit
  public static final int UNIT_UND_WORKER = 205; // undead worker unit
  public static final int UNIT_UND_BANSHEE = 206; // banshee unit
  public static final int UNIT_UND_KNIGHT = 207; // knight unit
  public static final int UNIT_UND_BUILDING_GRAVEYARD = 208; // graveyard building
  public static final int UNIT_UND_BUILDING_CRYPT = 209; // crypt building
  public static final int UNIT_UND_BUILDING_WALL = 210; // und wall building
  public static final int UNIT_UND_MUMMY = 211; // mummy unit
  public static final int UNIT_UND_BUILDING_MANSION = 212; // mansion building
  public static final int UNIT_UND_VAMPIRE_BAT_FORM = 213; // vampire bat form
  public static final int UNIT_UND_BUILDING_TOWER = 214; // tower building
  public static final int UNIT_UND_TRANSPORTSHIP = 215; // transportship unit
  public static final int UNIT_UND_SKELETON_MONSTER = 216; // skeleton monster unit
  public static final int UNIT_UND_ZOMBIE = 217; // zombie unit
  public static final int UNIT_UND_SHADE = 218; // shade unit
  public static final int UNIT_UND_DRAGON = 219; // bone dragon
  public static final int UNIT_UND_BUILDING_TOWER_GOLEM = 220; // golem tower
  public static final int UNIT_UND_CEMETERY_REAPER = 221; // cemetery reaper
  public static final int UNIT_UND_WAGON = 222; // undead wagon unit
  public static final int UNIT_UND_GARGOYLE = 223; // gargoyle
  public static final int UNIT_UND_NECROMANCER = 224; // necromancer unit
  public static final int UNIT_UND_FLESH_GOLEM = 225; // flesh golem unit
  public static final int UNIT_UND_SPECTRAL_RIDER = 226; // spectral rider unit
  public static final int UNIT_UND_SPECTRAL_RIDER_UNM = 227; // spectral rider upgrade unit
  public static final int UNIT_UND_FIRE_SKULL_THROWER = 228; // skull thrower
  public static final int UNIT_UND_SKELETON_ARCHER = 229; // skeleton archer unit
  public static final int UNIT_UND_SKELETON_SPEARMAN = 230; // skeleton spearman unit
  public static final int UNIT_UND_SKELETON_SPEARMAN_ARMORED = 231; // skeleton spearman armored unit
  public static final int UNIT_UND_SKELETON_ARCHER_ARMORED = 232; // skeleton archer armored unit
  public static final int UNIT_UND_SKELETON_SWORDMAN_ARMORED = 233; // skeleton swordman armored unit
  public static final int UNIT_UND_DEATH_KNIGHT = 234; // death knight unit
  public static final int UNIT_UND_BUILDING_DARK_ALTAR = 235; // dark altar building
  public static final int UNIT_UND_FIRE_SKULL_THROWER_ARMORED = 236; // armored skull thrower
  public static final int UNIT_UND_CEMETERY_REAPER_POISONING = 237; // poisoning cemetery reaper
  public static final int UNIT_UND_GRAVE_DIGGER = 238; // Grave digger unit
  public static final int UNIT_UND_GHOST_VESSEL = 239; // Ghost ship
  public static final int UNIT_UND_TREASURE_SHIP = 240; // Treasure ship


  // NEUTRAL UNITS
  public static final int UNIT_NEUTRAL_ANIMAL_HORSE_WHITE = 456; // white horse
  public static final int UNIT_NEUTRAL_ANIMAL_HORSE_SADD_BROWN = 457; // saddle brown horse
  public static final int UNIT_NEUTRAL_ANIMAL_HORSE_SPOTTY = 458; // spotty horse
  public static final int UNIT_NEUTRAL_ANIMAL_SNAKE_GREEN = 439; // green snake
  public static final int UNIT_NEUTRAL_ANIMAL_SNAKE_BROWN = 440; // brown snake
  public static final int UNIT_NEUTRAL_HOUSE_SNOW1 = 441; // snow house 1
  public static final int UNIT_NEUTRAL_HOUSE_SNOW2 = 442; // snow house 2
  public static final int UNIT_DEAD_ARCHER1 = 443; // dead archer
  public static final int UNIT_DEAD_SPEARMAN1 = 444; // dead spearman
  public static final int UNIT_DEAD_SWORDMAN1 = 445; // dead swordman

  public static final int UNIT_NEUTRAL_MAN3 = 454; // neutral man 3
  public static final int UNIT_NEUTRAL_MAN2 = 453; // neutral man 2
  public static final int UNIT_NEUTRAL_MAN4 = 455; // neutral man 4
  public static final int UNIT_NEUTRAL_BABY = 426; // baby
  public static final int UNIT_NEUTRAL_OLD_LADY = 460; // old lady
  public static final int UNIT_NEUTRAL_KID_GIRL = 459; // kid girl
  public static final int UNIT_NEUTRAL_HOUSE5 = 462; // House 5
  public static final int UNIT_NEUTRAL_HOUSE6 = 463; // House 6
  public static final int UNIT_NEUTRAL_HOUSE7 = 464; // House 7

  // NEUTRAL BUILDINGS
  public static final int UNIT_BLD_NEUTRAL_PADDY = 465;
  /**
   * Neutral buildings take 465 to 470, the highest ids in the 400 series.
   */
  public static final int UNIT_BLD_NEUTRAL_RESTAURANT = 466;
  public static final int UNIT_BLD_NEUTRAL_SHOP = 467;
  public static final int UNIT_BLD_NEUTRAL_TAVERN = 468;
  public static final int UNIT_BLD_NEUTRAL_TEMPLE = 469;
  public static final int UNIT_BLD_NEUTRAL_WAREHOUSE = 470;

  // NEUTRAL ANIMALS =======================================================================================================================================
  public static final int UNIT_NEUTRAL_ANIMAL_DEER = 410; // deer
  public static final int UNIT_NEUTRAL_ANIMAL_BEAR = 411; // Bear
  public static final int UNIT_NEUTRAL_ANIMAL_BEAR2 = 418; // Bear
  public static final int UNIT_NEUTRAL_ANIMAL_BEAR3 = 419; // Bear
  public static final int UNIT_NEUTRAL_ANIMAL_DOLPHIN = 412; // Dolphin
  public static final int UNIT_NEUTRAL_ANIMAL_PIG = 422; // Pig
  public static final int UNIT_NEUTRAL_MAN = 435; // Neutral man
  public static final int UNIT_NEUTRAL_ANIMAL_WOLF = 437; // Wolf
  public static final int UNIT_NEUTRAL_ANIMAL_PIGGY = 423; // Piggy
  public static final int UNIT_NEUTRAL_KID2 = 432; // Neutral kid
  public static final int UNIT_NEUTRAL_ANIMAL_COW = 420; // Cow
  public static final int UNIT_NEUTRAL_ANIMAL_HORSE = 438; // Horse
  public static final int UNIT_NEUTRAL_ANIMAL_HEN = 421; // Hen
  public static final int UNIT_NEUTRAL_GIRL = 433; // Girl
  public static final int UNIT_NEUTRAL_GIRL2 = 434; // Neutral girl2
  public static final int UNIT_NEUTRAL_KID = 427; // Neutral kid
  public static final int UNIT_NEUTRAL_ANIMAL_SHEEP = 424; // Sheep
  public static final int UNIT_NEUTRAL_ANIMAL_SHEEP2 = 425; // Sheep
  public static final int UNIT_NEUTRAL_ANIMAL_SPIDER_RED = 550; // Red spider
  public static final int UNIT_NEUTRAL_ANIMAL_SPIDER_BLACK = 551; // Black spider
  public static final int UNIT_NEUTRAL_ANIMAL_SPIDER_BLACK_SMALL = 552; // Small black spider
  public static final int UNIT_NEUTRAL_ANIMAL_UNICORN = 553; // Unicorn
  // HOUSE
  public static final int UNIT_NEUTRAL_HOUSE1 = 414; // House 1
  /**
   * Houses 1 to 4 are 414 to 417, while houses 5 to 7 are 462 to 464.
   */
  public static final int UNIT_NEUTRAL_HOUSE2 = 415; // House 2
  public static final int UNIT_NEUTRAL_HOUSE3 = 416; // House 3
  public static final int UNIT_NEUTRAL_HOUSE4 = 417; // House 4
  // STONES AND OTHER NEUTRAL OBJECTS
  public static final int UNIT_NEUTRAL_STONES_STATUE = 409; // statue
  /**
   * Stones, fire and dead-body props take 402 to 409, with the dead dragon at 413 and the dead
   * ship at 461.
   */
  public static final int UNIT_NEUTRAL_STONES_RIGHT = 406; // right stones
  public static final int UNIT_NEUTRAL_STONES_LEFT = 405; // Left stones
  public static final int UNIT_NEUTRAL_STONES_LIGHT = 407; // Light stones
  public static final int UNIT_NEUTRAL_STONES_DARK = 408; // Dark stones
  public static final int UNIT_NEUTRAL_FIRE = 404; // Fire
  public static final int UNIT_DEAD_HUMAN1 = 402; // Dead human 1
  public static final int UNIT_DEAD_MOUNTED1 = 403; // Dead mounted 1
  public static final int UNIT_DEAD_DRAGON = 413; // dead dragon
  public static final int UNIT_DEAD_SHIP = 461; // dead ship

  // NEUTRAL OBJECTS =======================================================================================================================================
  public static final int UNIT_OBJ_CHEST = 428; // chest
  /**
   * The chest variants use the consecutive ids 428 to 431.
   */
  public static final int UNIT_OBJ_CHEST2 = 429; // chest 2
  public static final int UNIT_OBJ_CHEST_BIG = 430; // chest big
  public static final int UNIT_OBJ_CHEST_BIG2 = 431; // chest big 2


  // Effects
  public static final int EFFECT_SLOWING = 10001;
  public static final int EFFECT_DISARMOR = 10002;
  public static final int EFFECT_ENCHANT_STRENGTHEN = 10003;
  public static final int EFFECT_KILL = 10004;
  public static final int EFFECT_MINUS_2_HP = 10005;
  public static final int EFFECT_MINUS_4_HP = 10006;
  public static final int EFFECT_DOUBLE_STRIKE = 10007;
  public static final int EFFECT_TRAMPLE = 10008;
  public static final int EFFECT_LIFELINK = 10009;
  public static final int EFFECT_PLUS_1_ATTACK = 10010;
  public static final int EFFECT_MINUS_1_HP = 10011;
  public static final int EFFECT_HEAL_5 = 10012;
  public static final int EFFECT_MINUS_8_HP = 10013;
  public static final int EFFECT_FIRE_ARROWS = 10014;
  public static final int EFFECT_FEAR = 10015;
  public static final int EFFECT_VISION = 10016;
  public static final int EFFECT_MINUS_10_HP = 10018;
  public static final int EFFECT_REGENERATE_30_PERCENT = 10019;
  public static final int EFFECT_KILL_UNIT = 10020;
  public static final int EFFECT_VETERANING_POWER = 10022;
  public static final int EFFECT_PLUS_2_ATTACK = 10023;
  public static final int EFFECT_PLUS_3_ATTACK = 10024;
  public static final int EFFECT_SLOWING_1 = 10025;
  public static final int EFFECT_REGENERATE_50PERCENT = 10026;
  public static final int EFFECT_MINUS_30_TRAMPLE_FLESH = 10027;
  public static final int EFFECT_EXORCISM = 10028;


  /**
   * Being static, one Context is shared by every Units instance and by code reading Units.context
   * directly. It stays null until setContext or setContextIfNull runs.
   */
  public static transient Context context;

  /**
   * Replaces the shared Context unconditionally, null included, so the latest call wins.
   */
  public void setContext(Context newContext) {
    context = newContext;
  }

  /**
   * Keeps whichever Context was set first. Once context is non-null, later calls are ignored, and
   * only setContext can replace it.
   */
  public void setContextIfNull(Context newContext) {
    if (context == null) {
      context = newContext;
    }
  }

  public float getMaxUnitValue() {
    return MAXIMAL_UNIT_VALUE;
  }

  /**
   * -1 lies below every unit and tech id declared here (the smallest is UNIT_ARCHER at 1), so it
   * cannot be mistaken for a real type.
   */
  public int getNoUnitTypeID() {
    return -1;
  }


  /**
   * unit type to text
   */
  public String getTypeText(int type) {
    // Labels come from a fixed switch that covers only part of the constants.
    // getTypeText(UNIT_ARCHER) gives "UNIT_ARCHER", and ids without a case fall to the default.
    switch (type) {
      case UNIT_CATAPULT:
        return "UNIT_CATAPULT";
      case UNIT_KNIGHT:
        return "UNIT_KNIGHT";
      case UNIT_SWORDSMAN:
        return "UNIT_SWORDSMAN";
      case UNIT_LONGBOWMAN:
        return "UNIT_LONGBOWMAN";
      case UNIT_HUMAN_HORSE_ARCHER:
        return "UNIT_HUMAN_HORSE_ARCHER";
      case UNIT_BIRD:
        return "UNIT_BIRD";
      case UNIT_BRIDGE:
        return "UNIT_BRIDGE";
      case UNIT_FIRESHIP:
        return "UNIT_FIRESHIP";
      // The orc cases return labels spelled ORK. The axe thrower (103) returns "UNIT_ORK_ARCHER",
      // so a label does not always match its constant's name.
      case UNIT_ORC_WARRIOR:
        return "UNIT_ORK_WARRIOR";
      case UNIT_ORC_SHAMAN:
        return "UNIT_ORK_SHAMAN";
      case UNIT_ORC_WOLF_RAIDER:
        return "UNIT_ORK_WOLF_RAIDER";
      case UNIT_ORC_AXE_THROWER:
        return "UNIT_ORK_ARCHER";
      case UNIT_ORC_GOBLIN_SLAVE:
        return "UNIT_ORK_GOBLIN_SLAVE";
      case UNIT_ORC_PHOENIX:
        return "UNIT_ORC_PHOENIX";
      case UNIT_ORC_TROLL_SHAMAN:
        return "UNIT_ORC_TROLL_SHAMAN";
      case UNIT_ORC_ARMORED_WARRIOR:
        return "UNIT_ORC_ARMORED_WARRIOR";
      case UNIT_ORC_CRUSHER:
        return "UNIT_ORC_CRUSHER";
      case UNIT_UND_SKELETON:
        return "UNIT_UND_SKELETON";
      case UNIT_UND_GHOUL:
        return "UNIT_UND_GHOUL";
      case UNIT_UND_LICH:
        return "UNIT_UND_LICH";
      case UNIT_UND_VAMPIRE:
        return "UNIT_UND_VAMPIRE";
      case UNIT_UND_WORKER:
        return "UNIT_UND_WORKER";
      case UNIT_UND_BANSHEE:
        return "UNIT_UND_BANSHEE";
      case UNIT_UND_KNIGHT:
        return "UNIT_UND_KNIGHT";
      case UNIT_UND_MUMMY:
        return "UNIT_UND_MUMMY";
      case UNIT_UND_BUILDING_GRAVEYARD:
        return "UNIT_UND_BUILDING_GRAVEYARD";
      case UNIT_UND_BUILDING_CRYPT:
        return "UNIT_UND_BUILDING_CRYPT";
      case UNIT_UND_BUILDING_WALL:
        return "UNIT_UND_BUILDING_WALL";
      case UNIT_UND_BUILDING_MANSION:
        return "UNIT_UND_BUILDING_MANSION";
      case UNIT_UND_VAMPIRE_BAT_FORM:
        return "UNIT_UND_VAMPIRE_BAT_FORM";
      case UNIT_WARSHIP:
        return "UNIT_WARSHIP";
      case UNIT_TOWER:
        return "UNIT_TOWER";
      case UNIT_TRANSPORTSHIP:
        return "UNIT_TRANSPORTSHIP";
      case UNIT_WAGON:
        return "UNIT_WAGON";
      case UNIT_WALL:
        return "UNIT_WALL";
      case UNIT_WORKER:
        return "UNIT_WORKER";
      case UNIT_NEUTRAL_WALL:
        return "UNIT_NEUTRAL_WALL";
      case UNIT_ELF_WARRIOR:
        return "UNIT_ELF_WARRIOR";
      case UNIT_ELF_WIZARD:
        return "UNIT_ELF_WIZARD";
      case UNIT_ELF_DRYAD:
        return "UNIT_ELF_DRYAD";
      case UNIT_ELF_ENT_WORKER:
        return "UNIT_ELF_ENT_WORKER";
      case UNIT_ELF_ARCHER:
        return "UNIT_ELF_ARCHER";
      case UNIT_ELF_DRUID:
        return "UNIT_ELF_DRUID";


      case UNIT_ELF_EAGLE:
        return "UNIT_ELF_EAGLE";
      case UNIT_ELF_ENT_WARRIOR:
        return "UNIT_ELF_ENT_WARRIOR";
      case UNIT_ELF_WOLF:
        return "UNIT_ELF_WOLF";
      case UNIT_ELF_ENT:
        return "UNIT_ELF_ENT";
      case UNIT_ELF_BUILDING_ARCHERY:
        return "UNIT_ELF_BUILDING_ARCHERY";
      case UNIT_ELF_BUILDING_WALL:
        return "UNIT_ELF_BUILDING_WALL";
      case UNIT_ELF_ENT_DEMOLISHER:
        return "UNIT_ELF_ENT_DEMOLISHER";
      case UNIT_ELF_BUILDING_TOWER:
        return "UNIT_ELF_BUILDING_TOWER";
      case UNIT_ELF_FAIRY:
        return "UNIT_ELF_FAIRY";
      case UNIT_ELF_SEA_SERPENT:
        return "UNIT_ELF_SEA_SERPENT";
      case UNIT_ELF_FAST_ARCHER:
        return "UNIT_ELF_FAST_ARCHER";
      case UNIT_ELF_BUILDING_GREAT_TREE:
        return "UNIT_ELF_BUILDING_GREAT_TREE";
      case UNIT_ELF_FIRE_ARCHER:
        return "UNIT_ELF_FIRE_ARCHER";
      // Tech ids share this switch with unit ids, which is why the two id ranges must never
      // overlap.
      case TECH_WRITING:
        return "TECH_WRITING";
      case TECH_LOYALTY:
        return "TECH_LOYALTY";
      case TECH_TOWN_PATROL:
        return "TECH_TOWN_PATROL";
      case TECH_MASONRY:
        return "TECH_MASONRY";
      case TECH_AMBIDEXTRIA:
        return "TECH_AMBIDEXTRIA";
      case TECH_AREA_DAMAGE:
        return "TECH_AREA_DAMAGE";
      case TECH_PERSUASION:
        return "TECH_PERSUASION";
      case TECH_STEAL:
        return "TECH_STEAL";
      case UNIT_SPEARMAN:
        return "UNIT_SPEARMAN";
      case UNIT_ASSASSIN:
        return "UNIT_ASSASSIN";
      case UNIT_IMPERIAL_SHIELDER:
        // Returns the TMX-style name rather than the constant name, matching the key "hoplite".
        return "UNIT_HOPLITE";
      case UNIT_BUILDING_BARRACKS:
        return "UNIT_BUILDING_BARRACKS";
      case UNIT_OUTPOST:
        return "UNIT_OUTPOST";
      case UNIT_BUILDING_CHURCH:
        return "UNIT_BUILDING_CHURCH";
      case UNIT_BUILDING_DOCK:
        return "UNIT_BUILDING_DOCK";
      case UNIT_CATAPULT_SHIP:
        return "UNIT_CATAPULT_SHIP";
      case TECH_UPGRADE_UNIT_CAVALRY_2:
        return "TECH_UPGRADE_UNIT_CAVALRY_2";
      case TECH_UPGRADE_UNIT_CAVALRY_1:
        return "TECH_UPGRADE_UNIT_CAVALRY_1";


      case UNIT_BUILDING_ARCHERY:
        return "UNIT_BUILDING_ARCHERY";
      case UNIT_BUILDING_SIEGE:
        return "UNIT_BUILDING_SIEGE";
      case UNIT_SKIRMISHER:
        return "UNIT_SKIRMISHER";
      case UNIT_MISSIONARY:
        return "UNIT_MISSIONARY";
      case UNIT_MONEYMAN:
        return "UNIT_MONEYMAN";
      case UNIT_TC:
        return "UNIT_TC";
      case UNIT_BATTERING_RAM:
        return "UNIT_BATTERING_RAM";
      case UNIT_WAR_ELEPHANT:
        return "UNIT_WAR_ELEPHANT";
      case TECH_UPGRADE_UNIT_INFANTRY_1:
        return "TECH_UPGRADE_UNIT_INFANTRY_1";
      case UNIT_MEGA_BUILDING_CASTLE:
        return "UNIT_MEGA_BUILDING_CASTLE";
      case UNIT_BUILDING_ADVANCEMENTS:
        return "UNIT_BUILDING_ADVANCEMENTS";


      case UNIT_BUILDING_BLACKSMITH:
        return "UNIT_BUILDING_BLACKSMITH";
      case UNIT_LORD:
        return "UNIT_LORD";


      case UNIT_BUILDING_STABLE:
        return "UNIT_BUILDING_STABLE";
      case UNIT_DOUBLE_SWORDSMAN:
        // The label follows the TMX key "samurai" rather than the constant UNIT_DOUBLE_SWORDSMAN.
        return "UNIT_SAMURAI";
      case UNIT_TREBUCHET:
        return "UNIT_TREBUCHET";
      case UNIT_GREAT_TRANSPORT:
        return "UNIT_GREAT_TRANSPORT";
      case UNIT_LORD_HUNTRESS:
        return "UNIT_LORD_HUNTRESS";


      case UNIT_BRIDGE_STONE:
        return "UNIT_BRIDGE_STONE";

      case UNIT_ELEPHANT_ARCHER:
        return "UNIT_ELEPHANT_ARCHER";
      case UNIT_LORD_PALADIN:
        return "UNIT_LORD_PALADIN";
      case UNIT_ORC_LEADER:
        return "UNIT_ORC_LEADER";
      case TECH_BALLISTICS:
        return "TECH_BALLISTICS";
      case UNIT_ARCHER:
        return "UNIT_ARCHER";
      case UNIT_PRIEST:
        return "UNIT_PRIEST";
      case UNIT_SCOUT:
        return "UNIT_SCOUT";
      case UNIT_ORNITHOPTER:
        return "UNIT_ORNITHOPTER";
      case UNIT_KNIGHT_HERO:
        return "UNIT_KNIGHT_HERO";
      case UNIT_ARCHER_POISON:
        return "UNIT_ARCHER_POISON";
      case UNIT_AXE_THROWER:
        return "UNIT_AXE_THROWER";
      case UNIT_ARCHER_1:
        return "UNIT_ARCHER_1";
      case UNIT_SKIRMISHER_1:
        return "UNIT_SKIRMISHER_1";
      case UNIT_SPEARMAN_1:
        return "UNIT_SPEARMAN_1";
      case UNIT_SWORDSMAN_1:
        return "UNIT_SWORDSMAN_1";
      case UNIT_KNIGHT_1:
        return "UNIT_KNIGHT_1";
      case UNIT_MAGE:
        return "UNIT_MAGE";
      case UNIT_ORC_GOBLIN_SPIKER:
        return "UNIT_ORC_GOBLIN_SPIKER";
      case UNIT_ORC_BUILDING_SHAMAN_HUT:
        return "UNIT_ORC_BUILDING_SHAMAN_HUT";
      case UNIT_ORC_BUILDING_CAMP:
        return "UNIT_ORC_BUILDING_CAMP";
      case UNIT_ORC_BUILDING_VOLCANO:
        return "UNIT_ORC_BUILDING_VOLCANO";
      case UNIT_ORC_BUILDING_WALL:
        return "UNIT_ORC_BUILDING_WALL";
      case UNIT_ROCKS:
        return "UNIT_ROCKS";
      case TECH_FLIGHT:
        return "TECH_FLIGHT";
      // Any unlisted id lands here. getTypeText(605) returns "TYPE? :605" because UNIT_NAZGUL has
      // no case, and getNoUnitTypeID's -1 returns "TYPE? :-1".
      default:
        return "TYPE? :" + type;
    }
  }


  /**
   * Maps TMX map property names to unit types.
   */
  public static HashMap<String, Integer> arrTMXPropertyUnitTypeRelation = new HashMap<String, Integer>();


  static {
    // Runs once at class load, after the map is constructed on the field above. Lookups are exact
    // and case-sensitive, since HashMap compares String keys with equals. A repeated key would
    // silently replace the earlier type.
    arrTMXPropertyUnitTypeRelation.put("archer", UNIT_ARCHER);
    arrTMXPropertyUnitTypeRelation.put("catapult", UNIT_CATAPULT);
    arrTMXPropertyUnitTypeRelation.put("knight", UNIT_KNIGHT);
    arrTMXPropertyUnitTypeRelation.put("swordsman", UNIT_SWORDSMAN);
    arrTMXPropertyUnitTypeRelation.put("wall", UNIT_WALL);
    arrTMXPropertyUnitTypeRelation.put("tower", UNIT_TOWER);
    arrTMXPropertyUnitTypeRelation.put("tc", UNIT_TC);
    arrTMXPropertyUnitTypeRelation.put("bird", UNIT_BIRD);
    arrTMXPropertyUnitTypeRelation.put("priest", UNIT_PRIEST);
    arrTMXPropertyUnitTypeRelation.put("bridge", UNIT_BRIDGE);
    arrTMXPropertyUnitTypeRelation.put("fireship", UNIT_FIRESHIP);
    arrTMXPropertyUnitTypeRelation.put("warship", UNIT_WARSHIP);
    arrTMXPropertyUnitTypeRelation.put("ornithopter", UNIT_ORNITHOPTER);
    arrTMXPropertyUnitTypeRelation.put("scout", UNIT_SCOUT);
    // Several keys differ from the constant names. "transport" gives UNIT_TRANSPORTSHIP (10),
    // "pike" gives UNIT_SPEARMAN (37) and "watchtower" gives UNIT_OUTPOST (36).
    arrTMXPropertyUnitTypeRelation.put("transport", UNIT_TRANSPORTSHIP);
    arrTMXPropertyUnitTypeRelation.put("wagon", UNIT_WAGON);
    arrTMXPropertyUnitTypeRelation.put("worker", UNIT_WORKER);
    arrTMXPropertyUnitTypeRelation.put("rocks", UNIT_ROCKS);
    arrTMXPropertyUnitTypeRelation.put("hoplite", UNIT_IMPERIAL_SHIELDER);
    arrTMXPropertyUnitTypeRelation.put("horsearcher", UNIT_HUMAN_HORSE_ARCHER);
    arrTMXPropertyUnitTypeRelation.put("fortress", UNIT_FORTRESS);

    arrTMXPropertyUnitTypeRelation.put("assassin", UNIT_ASSASSIN);
    arrTMXPropertyUnitTypeRelation.put("pike", UNIT_SPEARMAN);

    arrTMXPropertyUnitTypeRelation.put("skirmisher", UNIT_SKIRMISHER);
    arrTMXPropertyUnitTypeRelation.put("barracks", UNIT_BUILDING_BARRACKS);
    arrTMXPropertyUnitTypeRelation.put("church", UNIT_BUILDING_CHURCH);

    arrTMXPropertyUnitTypeRelation.put("longbow", UNIT_LONGBOWMAN);

    arrTMXPropertyUnitTypeRelation.put("missionary", UNIT_MISSIONARY);
    arrTMXPropertyUnitTypeRelation.put("ram", UNIT_BATTERING_RAM);
    arrTMXPropertyUnitTypeRelation.put("samurai", UNIT_DOUBLE_SWORDSMAN);
    arrTMXPropertyUnitTypeRelation.put("elephant", UNIT_WAR_ELEPHANT);
    arrTMXPropertyUnitTypeRelation.put("bld_siege", UNIT_BUILDING_SIEGE);
    arrTMXPropertyUnitTypeRelation.put("bld_archery", UNIT_BUILDING_ARCHERY);

    arrTMXPropertyUnitTypeRelation.put("sbridge", UNIT_BRIDGE_STONE);
    arrTMXPropertyUnitTypeRelation.put("gtransport", UNIT_GREAT_TRANSPORT);
    arrTMXPropertyUnitTypeRelation.put("bld_stable", UNIT_BUILDING_STABLE);


    arrTMXPropertyUnitTypeRelation.put("lord", UNIT_LORD);
    arrTMXPropertyUnitTypeRelation.put("bld_dock", UNIT_BUILDING_DOCK);
    arrTMXPropertyUnitTypeRelation.put("catapultship", UNIT_CATAPULT_SHIP);
    arrTMXPropertyUnitTypeRelation.put("lord_huntress", UNIT_LORD_HUNTRESS);
    arrTMXPropertyUnitTypeRelation.put("trebu", UNIT_TREBUCHET);
    arrTMXPropertyUnitTypeRelation.put("lord_paladin", UNIT_LORD_PALADIN);


    arrTMXPropertyUnitTypeRelation.put("hero_knight", UNIT_KNIGHT_HERO);


    arrTMXPropertyUnitTypeRelation.put("neuwall", UNIT_NEUTRAL_WALL);
    arrTMXPropertyUnitTypeRelation.put("axethrower", UNIT_AXE_THROWER);

    arrTMXPropertyUnitTypeRelation.put("mega_castle", UNIT_MEGA_BUILDING_CASTLE);
    // The upgraded generic units get their own keys, so a map can place the tier-1 unit directly.
    arrTMXPropertyUnitTypeRelation.put("crossbow", UNIT_ARCHER_1);
    arrTMXPropertyUnitTypeRelation.put("hknight", UNIT_KNIGHT_1);
    arrTMXPropertyUnitTypeRelation.put("broadsword", UNIT_SWORDSMAN_1);
    arrTMXPropertyUnitTypeRelation.put("watchtower", UNIT_OUTPOST);
    arrTMXPropertyUnitTypeRelation.put("halberd", UNIT_SPEARMAN_1);
    arrTMXPropertyUnitTypeRelation.put("elephant_archer", UNIT_ELEPHANT_ARCHER);
    arrTMXPropertyUnitTypeRelation.put("master_skirmi", UNIT_SKIRMISHER_1);

    arrTMXPropertyUnitTypeRelation.put("poison_archer", UNIT_ARCHER_POISON);
    arrTMXPropertyUnitTypeRelation.put("mage", UNIT_MAGE);


    // Only these five orc types use the orc_ prefix, and no elf or undead keys are put. A get for
    // a name such as "orc_troll" returns null, as HashMap does for any absent key.
    arrTMXPropertyUnitTypeRelation.put("orc_warrior", UNIT_ORC_WARRIOR);
    arrTMXPropertyUnitTypeRelation.put("orc_spiker", UNIT_ORC_GOBLIN_SPIKER);
    arrTMXPropertyUnitTypeRelation.put("orc_rider", UNIT_ORC_WOLF_RAIDER);
    arrTMXPropertyUnitTypeRelation.put("orc_camp", UNIT_ORC_BUILDING_CAMP);
    arrTMXPropertyUnitTypeRelation.put("orc_axethrower", UNIT_ORC_AXE_THROWER);
  }

  /**
   * All three build-order lists start empty. They must be declared above allUnitTypes, because
   * static initializers run in source order and the merge reads them.
   */
  private static int[] buildOrderUnits = new int[]{};
  private static int[] buildOrderTechs = new int[]{};
  private static int[] buildOrderNotListeds = new int[]{};

  // all build order lists merged, sorted below
  private static int[] allUnitTypes = ZTSPacket.arrayMergeSafe(ZTSPacket.arrayMergeSafe(ZTSPacket.arrayMergeSafe(new int[]{},
      buildOrderUnits), buildOrderTechs), buildOrderNotListeds);

  static {
    // Sorts ascending in place, once, at class load, so the array getAllUnitTypes hands out is
    // always in ascending order.
    Arrays.sort(allUnitTypes);
  }

  /**
   * Returns the varargs array Java builds. ar(3, 1) gives {3, 1}, ar() gives an empty array, and
   * passing an existing int[] returns that same array.
   */
  public static int[] ar(int... args) {
    return args;
  }

  /**
   * Hands out the shared static map itself, so a put through this getter changes every later
   * lookup in every Units instance.
   */
  public HashMap<String, Integer> getArrTMXPropertyUnitTypeRelation() {
    return arrTMXPropertyUnitTypeRelation;
  }

  /**
   * Each of these getters returns the static array itself, so callers see the same object on every
   * call.
   */
  public int[] getBuildOrderUnits() {
    return buildOrderUnits;
  }

  public int[] getBuildOrderTechs() {
    return buildOrderTechs;
  }

  public int[] getBuildOrderNotListeds() {
    return buildOrderNotListeds;
  }

  /**
   * Returns the array sorted by the static block above. It holds the merged build-order ids, which
   * are empty here.
   */
  public int[] getAllUnitTypes() {
    return allUnitTypes;
  }

  /**
   * Overwrites any races already on the unit with the single race RacesLoader.RACE_HUMAN. Races
   * and arrays are set first so they are in place when unit.initFinalize runs last.
   */
  public void initUnitProperties(Unit unit) {
    unit.races = new int[]{RacesLoader.RACE_HUMAN};
    finalizeArrays(unit);
    unit.initFinalize();
  }

  /**
   * Walks the UnitSamples.samples collection by position: keyAt gives the unit type at index i,
   * and get fetches that sample. Each stored sample then goes through the per-unit finalizeArrays.
   */
  public void finalizeArrays() {
    for (int i = 0; i < UnitSamples.samples.size(); i++) {
      int unitType = UnitSamples.samples.keyAt(i);
      finalizeArrays(UnitSamples.samples.get(unitType));
    }
  }

  public void finalizeArrays(Unit unit) {
  }

  /**
   * Returns the lower bound for an army type, using a switch with no default. ARMY gives 70,
   * HEALER and MENDER give 5, CARRIER gives 2, and SIEGE or any other type keeps the starting 0. A
   * null armyType throws NullPointerException, as Java does for a switch on a null enum.
   */
  public int getHealthyArmyRatioMinValue(Unit.EUnitArmyType armyType) {
    int minValue = 0;
    switch (armyType) {
      case ARMY:
        minValue = 70;
        break;
      case HEALER:
        minValue = 5;
        break;
      case MENDER:
        minValue = 5;
        break;
      case CARRIER:
        minValue = 2;
    }
    return minValue;
  }

  /**
   * Returns the upper bound for an army type: ARMY gives 90, HEALER, MENDER and CARRIER give 10,
   * and SIEGE gives 30. Unlisted types return 0, so their min-to-max band is 0 to 0. SIEGE is 0 to
   * 30, since the min method has no SIEGE case.
   */
  public int getHealthyArmyRatioMaxValue(Unit.EUnitArmyType armyType) {
    int maxValue = 0;
    switch (armyType) {
      case ARMY:
        maxValue = 90;
        break;
      case HEALER:
        maxValue = 10;
        break;
      case MENDER:
        maxValue = 10;
        break;
      case CARRIER:
        maxValue = 10;
        break;
      case SIEGE:
        maxValue = 30;
    }
    return maxValue;
  }

  /**
   * Ally line-of-sight is granted by owning TECH_WRITING; isTechSeeAllyLOS checks the same id.
   */
  public boolean hasTechSeeAllyLOS(Player player) {
    return player.hasTech(TECH_WRITING);
  }

  /**
   * Stealing is granted by owning TECH_STEAL.
   */
  public boolean hasTechStealing(Player player) {
    return player.hasTech(TECH_STEAL);
  }

  /**
   * This is a pure id comparison, usable before the player owns the tech. isTechSeeAllyLOS(1000)
   * is true, and isTechSeeAllyLOS(1001) is false.
   */
  public boolean isTechSeeAllyLOS(int techId) {
    return techId == TECH_WRITING;
  }

  /**
   * Loyalty is granted by owning TECH_LOYALTY.
   */
  public boolean hasTechLoyalty(Player player) {
    return player.hasTech(TECH_LOYALTY);
  }

  /**
   * Nature call is granted by owning the elf tech with id 3015.
   */
  public boolean hasTechNatureCall(Player player) {
    return player.hasTech(TECH_ELF_NATURE_CALL);
  }

  /**
   * Bone sight is granted by owning the undead tech with id 3017.
   */
  public boolean hasTechBoneSight(Player player) {
    return player.hasTech(TECH_UND_BONE_SIGHT);
  }

  /**
   * Returns false for every player, whatever techs they own.
   */
  public boolean hasTechStealingDefense(Player player) {
    return false;
  }

  /**
   * Collects the owned techs whose ids fall in 2000 to 2999, inclusive, in the iteration order of
   * player.techs. Techs {1000, 2009, 3010} give [2009]. The method returns null, not an empty
   * list, when techs is null or nothing matches, so callers must null-check the result.
   */
  public ArrayList<Integer> hasTechPropertyChange(Player player) {
    ArrayList<Integer> propertyChangeTechs = null;
    if (player.techs != null) {
      for (Integer techType : player.techs) {
        if (techType >= TECH_PROPERTY_CHANGE_FIRST && techType <= TECH_PROPERTY_CHANGE_LAST) {
          // The list is created lazily on the first match, which is why the no-match result stays
          // null.
          if (propertyChangeTechs == null) {
            propertyChangeTechs = new ArrayList<Integer>();
          }
          propertyChangeTechs.add(techType);
        }
      }
    }
    return propertyChangeTechs;
  }


  /**
   * Concatenates the arrays in argument order, skipping null entries. The first pass sums the
   * lengths so the result is allocated once, and the second copies. am({1, 2}, null, {3}) gives
   * {1, 2, 3}, while all-null or no arguments give a zero-length array.
   */
  public static int[] am(int[]... arrays) {
    int size = 0;
    for (int[] a : arrays) {
      if (a != null) {
        size += a.length;
      }
    }
    int pos = 0;
    // Must be sized by the first loop before copying. A later non-null array would overflow a
    // smaller result with ArrayIndexOutOfBoundsException.
    int[] result = new int[size];
    for (int[] a : arrays) {
      if (a != null) {
        for (int element : a) {
          result[pos] = element;
          pos++;
        }
      }
    }
    return result;
  }


  /**
   * Appends the loose values after a, through am. a({1, 2}, 3, 4) gives {1, 2, 3, 4}, and a(null,
   * 5) gives {5}, since am skips nulls.
   */
  public static int[] a(int[] a, int... supplements) {
    return am(a, supplements);
  }


  /**
   * This class is one override for bonus(): the unit type to match and the bonus value that
   * replaces the baseline for it.
   */
  static class Ub {
    int unitType;
    float bonusValue;

    public Ub(int unitType, float bonusValue) {
      this.unitType = unitType;
      this.bonusValue = bonusValue;
    }
  }

  /**
   * Set bonus version, always need baseline setting then all overrides with multi unit types
   */
  public static void bonus(Unit unit, int[] haveBonusAgainst, float baselineBonusValue, Ub... ubs) {
    // Stores the caller's array reference itself, so later edits to that array change the unit's
    // list. A null array throws NullPointerException on the length read just below. The value
    // array is allocated parallel to the type array and filled with the baseline, then each Ub
    // overwrites the slot of its type. With types {1, 4, 7}, baseline 1.5 and Ub(4, 3.0), the
    // values become {1.5, 3.0, 1.5}.
    unit.haveBonusAgainst = haveBonusAgainst;
    unit.haveBonusValueAgainst = new float[unit.haveBonusAgainst.length];
    Arrays.fill(unit.haveBonusValueAgainst, baselineBonusValue);
    // Then add the multi-unit types (classes) override bonuses
    if (ubs != null) {
      if (ubs.length > 0) {
        for (Ub ub : ubs) {
          // Overrides apply in argument order, so a later Ub for the same type replaces an earlier
          // one.
          int index = ZTSPacket.arrayFind(unit.haveBonusAgainst, ub.unitType);
          if (index != -1) {
            unit.haveBonusValueAgainst[index] = ub.bonusValue;
          } else {
            // An override for a type absent from haveBonusAgainst fails at once rather than being
            // dropped. This stops setup, and the message names the unit and the missing bonus
            // type.
            throw new RuntimeException("Unit bonus setup error: NOTFOUND: unit type:" + unit.type + " bonustype:" + ub.unitType);
          }
        }
      }
    }
  }

  /**
   * Set group bonus version, always need baseline setting then all overrides with multi unit types
   *
   * @param gbs                unit types for group bonuses which have higher priority (overrides)
   */
  public static void bonusG(Unit unit, int[] haveBonusAgainst, float baselineBonusValue, Gb... gbs) {
    // This works like bonus, but each Gb sets one value for a whole group of types. With types
    // {100, 101, 102}, baseline 1 and Gb({100, 102}, 2), the values become {2, 1, 2}. When groups
    // overlap, the last group listed decides the value.
    unit.haveBonusAgainst = haveBonusAgainst;
    unit.haveBonusValueAgainst = new float[unit.haveBonusAgainst.length];
    Arrays.fill(unit.haveBonusValueAgainst, baselineBonusValue);
    // Then add the multi-unit types override bonuses
    if (gbs != null) {
      if (gbs.length > 0) {
        for (Gb gb : gbs) {
          // Each member of the group must already appear in haveBonusAgainst. The first member
          // that does not throws, and only the slots written before it keep their overrides.
          for (int unitType : gb.unitGroup) {
            int index = ZTSPacket.arrayFind(unit.haveBonusAgainst, unitType);
            if (index != -1) {
              unit.haveBonusValueAgainst[index] = gb.bonusValue;
            } else {
              throw new RuntimeException("Unit bonus setup error: NOTFOUND: unit type:" + unit.type + " bonustype:" + unitType);
            }
          }
        }
      }
    }
  }

  /**
   * This class is a group override for bonusG: every unit type in unitGroup receives bonusValue.
   */
  static class Gb {
    int[] unitGroup;
    float bonusValue;

    public Gb(int[] unitGroup, float bonusValue) {
      this.unitGroup = unitGroup;
      this.bonusValue = bonusValue;
    }
  }

  /**
   * Boxes each int into a new ArrayList in array order: al({3, 1}) gives [3, 1]. A null array
   * throws NullPointerException in the for-each loop.
   */
  public static ArrayList<Integer> al(int[] ints) {
    ArrayList<Integer> retList = new ArrayList<>();
    for (int intv : ints) {
      retList.add(intv);
    }
    return retList;
  }

}
