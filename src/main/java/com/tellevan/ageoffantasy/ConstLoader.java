/*
 * Builds the game-wide constant registry and defines the integer codes used with it. load replaces
 * Game.consts with a fresh Const, registers the predefined chat messages and one tech group
 * through inner-class constructors bound to that instance, and then calls initSystemValues. All
 * registrations go to whichever Const is in Game.consts when each constructor runs. The numeric
 * constants are plain codes used as message and group ids here, and as terrain codes elsewhere.
 */
package com.tellevan.ageoffantasy;

import com.tellevan.strategylibrary.Const;
import com.tellevan.strategylibrary.Game;
import com.tellevan.strategylibrary.messaging.GameMessages;

public class ConstLoader
{
	/**
	 * Group ids start at 100, the same number as TERRAIN_WATER and PREDEF_MESSAGE_GG, so codes are
	 * distinct only within their own family and must not be mixed across families.
	 */
	public static final int G_KIRK_ADDITIONS = 100;
	public static final int G_KIRK_TECHS_FROM_CARNAGE_4 = 101;

	/**
	 * Single terrain codes step by 10 from 100 to 210; 215 is the one code off that step.
	 */
	public static final int TERRAIN_WATER = 100;
	public static final int TERRAIN_DEEP_WATER = 110;
	public static final int TERRAIN_WOOD = 120;
	public static final int TERRAIN_CLEARGROUND = 130;
	public static final int TERRAIN_HILL = 140;
	public static final int TERRAIN_OBSTACLE = 150;
	public static final int TERRAIN_ROCK = 160;
	public static final int TERRAIN_DESERT = 170;
	public static final int TERRAIN_SNOW = 180;
	public static final int TERRAIN_ROAD = 190;
	public static final int TERRAIN_BRIDGE = 200;
	public static final int TERRAIN_HILL_CLIFF = 210;
	public static final int TERRAIN_HILL_CLIFF_SNOW = 215;

	/**
	 * Terrain-set codes start at 10000, clear of every single terrain code above. FOREST_ONLY
	 * (10032) is declared before MOUNTAIN (10031), so a sort by value differs from the order shown
	 * here.
	 */
	public static final int TERRAINS_PLAINSWALKABLE = 10000;
	public static final int TERRAINS_FORESTWALKABLE = 10010;
	public static final int TERRAINS_SAILABLE = 10020;
	public static final int TERRAINS_FLYABLE = 10030;
	public static final int TERRAINS_FOREST_ONLY_WALKABLE = 10032;
	public static final int TERRAINS_MOUNTAINWALKABLE = 10031;

	/**
	 * Message ids run from 100 to 109 in a row; each one is passed once to a PredefMessage in
	 * load.
	 */
	public static final int PREDEF_MESSAGE_GG = 100;
	public static final int PREDEF_MESSAGE_HERE = 101;
	public static final int PREDEF_MESSAGE_HELP = 102;
	public static final int PREDEF_MESSAGE_ENEMY = 103;
	public static final int PREDEF_MESSAGE_LAUGH = 104;
	public static final int PREDEF_MESSAGE_CAPTURE = 105;
	public static final int PREDEF_MESSAGE_ATTACK = 106;
	public static final int PREDEF_MESSAGE_RETREAT = 107;
	public static final int PREDEF_MESSAGE_BUILD_WALL = 108;
	public static final int PREDEF_MESSAGE_I_AM_HERE = 109;

	/**
	 * Rebuilds the registry from scratch on every call, so anything registered on the earlier
	 * Const is dropped along with it.
	 */
	public static void load()
	{
		// Must run before the registrations below: each "Game.consts.new" binds to the Const held
		// at that moment, and running them first would attach them to the old instance.
		Game.consts = new Const();


		// The result is not stored, so whatever a PredefMessage contributes happens in its
		// constructor, with Game.consts as its enclosing instance. Each message passes its id, two
		// string resources (the base name and its _s variant) and the allowed target types. Only
		// this first message also allows ALL_PLAYERS.
		Game.consts.new PredefMessage( PREDEF_MESSAGE_GG, R.string.PREDEF_MESSAGE_GG, R.string.PREDEF_MESSAGE_GG_s, new GameMessages.EMessageTargetType[] { GameMessages.EMessageTargetType.ALL_PLAYERS, GameMessages.EMessageTargetType.ALL_ALLIES, GameMessages.EMessageTargetType.SINGLE_PLAYER } );
		// From here on, every message allows only ALL_ALLIES and SINGLE_PLAYER as targets.
		Game.consts.new PredefMessage( PREDEF_MESSAGE_HERE, R.string.PREDEF_MESSAGE_HERE, R.string.PREDEF_MESSAGE_HERE_s, new GameMessages.EMessageTargetType[] { GameMessages.EMessageTargetType.ALL_ALLIES, GameMessages.EMessageTargetType.SINGLE_PLAYER } );
		Game.consts.new PredefMessage( PREDEF_MESSAGE_HELP, R.string.PREDEF_MESSAGE_HELP, R.string.PREDEF_MESSAGE_HELP_s, new GameMessages.EMessageTargetType[] { GameMessages.EMessageTargetType.ALL_ALLIES, GameMessages.EMessageTargetType.SINGLE_PLAYER } );
		Game.consts.new PredefMessage( PREDEF_MESSAGE_ENEMY, R.string.PREDEF_MESSAGE_ENEMY, R.string.PREDEF_MESSAGE_ENEMY_s, new GameMessages.EMessageTargetType[] { GameMessages.EMessageTargetType.ALL_ALLIES, GameMessages.EMessageTargetType.SINGLE_PLAYER } );
		Game.consts.new PredefMessage( PREDEF_MESSAGE_LAUGH, R.string.PREDEF_MESSAGE_LAUGH, R.string.PREDEF_MESSAGE_LAUGH_s, new GameMessages.EMessageTargetType[] { GameMessages.EMessageTargetType.ALL_ALLIES, GameMessages.EMessageTargetType.SINGLE_PLAYER } );
		Game.consts.new PredefMessage( PREDEF_MESSAGE_CAPTURE, R.string.PREDEF_MESSAGE_CAPTURE, R.string.PREDEF_MESSAGE_CAPTURE_s, new GameMessages.EMessageTargetType[] { GameMessages.EMessageTargetType.ALL_ALLIES, GameMessages.EMessageTargetType.SINGLE_PLAYER } );
		Game.consts.new PredefMessage( PREDEF_MESSAGE_ATTACK, R.string.PREDEF_MESSAGE_ATTACK, R.string.PREDEF_MESSAGE_ATTACK_s, new GameMessages.EMessageTargetType[] { GameMessages.EMessageTargetType.ALL_ALLIES, GameMessages.EMessageTargetType.SINGLE_PLAYER } );
		Game.consts.new PredefMessage( PREDEF_MESSAGE_RETREAT, R.string.PREDEF_MESSAGE_RETREAT, R.string.PREDEF_MESSAGE_RETREAT_s, new GameMessages.EMessageTargetType[] { GameMessages.EMessageTargetType.ALL_ALLIES, GameMessages.EMessageTargetType.SINGLE_PLAYER } );
		Game.consts.new PredefMessage( PREDEF_MESSAGE_BUILD_WALL, R.string.PREDEF_MESSAGE_BUILD_WALL, R.string.PREDEF_MESSAGE_BUILD_WALL_s, new GameMessages.EMessageTargetType[] { GameMessages.EMessageTargetType.ALL_ALLIES, GameMessages.EMessageTargetType.SINGLE_PLAYER } );
		Game.consts.new PredefMessage( PREDEF_MESSAGE_I_AM_HERE, R.string.PREDEF_MESSAGE_I_AM_HERE, R.string.PREDEF_MESSAGE_I_AM_HERE_s, new GameMessages.EMessageTargetType[] { GameMessages.EMessageTargetType.ALL_ALLIES, GameMessages.EMessageTargetType.SINGLE_PLAYER } );


		// Registers group 101 with four tech ids from Units, in the same constructor-only way as
		// the messages.
		Game.consts.new Group( G_KIRK_TECHS_FROM_CARNAGE_4, new int[] { Units.TECH_AMBIDEXTRIA, Units.TECH_BALLISTICS, Units.TECH_AREA_DAMAGE, Units.TECH_FLIGHT } );


		// Runs last, after all messages and the group have been registered on the new Const.
		Game.consts.initSystemValues();
	}

}
