/*
 * Assigns integer ids to projectile images, spell action icons, status indicators, spell buttons
 * and two-part unit sprites. It then registers each id with an image file name in the shared
 * PreparedTextures registry. Other code can refer to a texture through these public static int
 * constants. load() passes each constant, together with a file name, a count and a flag, to
 * PreparedTextures.add. Nothing is registered until load() is called, and this class never calls
 * it itself. Two entries are changed through PreparedTextures.textures right after their add call,
 * so the order of those statements inside load() matters.
 */
package com.tellevan.ageoffantasy;

import com.tellevan.strategylibrary.PreparedTextures;

public class PreparedTexturesLoader 
{
	
	/**
	 * These ids are plain non-final statics, and add receives them by value. Reassigning a field
	 * after load() therefore leaves the registered entry under the old number, so any change to an
	 * id has to happen before load() runs. Fields are grouped by feature, not by value. When
	 * adding a new id, check its number against every field in this class, not just the
	 * neighbouring lines, so it does not reuse an existing one.
	 */
	public static int TEXTURE_LASERBEAM_2GREEN=104;
	public static int TEXTURE_ARROW_JAVELIN=105;
	public static int TEXTURE_ARROW_HEAL=106;
	public static int TEXTURE_ARROW_CONVERT=107;
	public static int TEXTURE_ARROW_MEND=108;
	public static int TEXTURE_ARROW_STONE=109;
	public static int TEXTURE_ARROW_FIRE=110;
	public static int TEXTURE_INDICATOR_POISONED=111;
	public static int TEXTURE_ARROW_AXE=112;

	/**
	 * Mega sprites are declared as TOP/BOTTOM pairs on consecutive numbers, for example 116 and
	 * 117 for the tower. In load(), both halves of a pair read the same image file and differ only
	 * in the last two arguments.
	 */
	public static int TEXTURE_ARROW_MEGA_CASTLE=113;
	public static int TEXTURE_ARROW_MEGA_CASTLE_TOP=114;
	public static int TEXTURE_ARROW_MEGA_CASTLE_BOTTOM=115;

	public static int TEXTURE_ARROW_MEGA_TOWER_TOP=116;
	public static int TEXTURE_ARROW_MEGA_TOWER_BOTTOM=117;

	public static int TEXTURE_ARROW_MEGA_FORTRESS_TOP=118;
	public static int TEXTURE_ARROW_MEGA_FORTRESS_BOTTOM=119;
	
	public static int TEXTURE_MEGA_VIKING_TOP=120;
	public static int TEXTURE_MEGA_VIKING_BOTTOM=121;
	public static int TEXTURE_MEGA_OUTPOST_TOP=122;
	public static int TEXTURE_MEGA_OUTPOST_BOTTOM=123;
	public static int TEXTURE_MEGA_CHARIOT_TOP=124;
	public static int TEXTURE_MEGA_CHARIOT_BOTTOM=125;
	public static int TEXTURE_MEGA_HALBERDIER_TOP=126;
	public static int TEXTURE_MEGA_HALBERDIER_BOTTOM=127;
	public static int TEXTURE_MEGA_ORC_WOLF_RAIDER_TOP=128;
	public static int TEXTURE_MEGA_ORC_WOLF_RAIDER_BOTTOM=129;

	/**
	 * Indicator and spell-action ids for the same effect are related only by name, not by number.
	 * Double strike uses 142 for the action and 144 for the indicator, and lifelink uses 156 and
	 * 158. Never derive one from the other by arithmetic.
	 */
	public static int TEXTURE_INDICATOR_DOUBLE_STRIKE=144;
	public static int TEXTURE_SPELL_ACTION_DOUBLE_STRIKE=142;
	public static int TEXTURE_SPELL_ACTION_PAIN_DAMAGE=145;
	public static int TEXTURE_SPELL_ACTION_CASTER_TARGET_DIES=147;
	public static int TEXTURE_SPELL_BUTTON_SUMMON_SKELETON=149;
	public static int TEXTURE_INDICATOR_TRAMPLE=152;
	public static int TEXTURE_SPELL_ACTION_TRAMPLE=150;
	public static int TEXTURE_INDICATOR_STRENGTHEN=153;
	public static int TEXTURE_INDICATOR_SLOWING=155;
	public static int TEXTURE_INDICATOR_DISARMOR=154;
	/**
	 * The veteran power indicator is 280, far from the 150s around it. Field order in this class
	 * does not follow numeric order.
	 */
	public static int TEXTURE_INDICATOR_VETERAN_POWER=280;
	public static int TEXTURE_INDICATOR_LIFELINK=158;
	public static int TEXTURE_SPELL_ACTION_LIFELINK=156;
	public static int TEXTURE_INDICATOR_POISONED_WEAPON=249;
	public static int TEXTURE_SPELL_ACTION_POISONED_WEAPON=247;
	public static int TEXTURE_INDICATOR_AURA_STRENGTH_1ATTACK=159;
	public static int TEXTURE_INDICATOR_AURA_LIFELINK=160;
	public static int TEXTURE_SPELL_ACTION_SPELL_AURA_STRENGTH=165;

	public static int TEXTURE_SPELL_ACTION_BANSHEE_SCREAM=169;
	public static int TEXTURE_SPELL_ACTION_TROLL_ROTTEN=171;
	public static int TEXTURE_SPELL_ACTION_SACRIFICE_PAIN=173;
	
	/**
	 * Orc leader uses 161/162, which falls between the indicator ids above. Pairs are not
	 * guaranteed to sit in one contiguous block per faction.
	 */
	public static int TEXTURE_MEGA_ORC_LEADER_TOP=161;
	public static int TEXTURE_MEGA_ORC_LEADER_BOTTOM=162;
	
	public static int TEXTURE_MEGA_UND_KNIGHT_TOP=166;
	public static int TEXTURE_MEGA_UND_KNIGHT_BOTTOM=167;
	
	public static int TEXTURE_MEGA_ELF_DRYAD_TOP=174;
	public static int TEXTURE_MEGA_ELF_DRYAD_BOTTOM=175;
	public static int TEXTURE_MEGA_ELF_ENT_WARRIOR_TOP=176;
	public static int TEXTURE_MEGA_ELF_ENT_WARRIOR_BOTTOM=177;
	
	public static int TEXTURE_MEGA_ELF_ENT_TOP=184;
	public static int TEXTURE_MEGA_ELF_ENT_BOTTOM=185;
	
	public static int TEXTURE_SPELL_ACTION_FORESTWALK=181;
	public static int TEXTURE_SPELL_BUTTON_SUMMON_WOLF=183;
	public static int TEXTURE_SPELL_BUTTON_SUMMON_ENT=186;
	
	public static int TEXTURE_MEGA_UND_GRAVEYARD_TOP=187;
	public static int TEXTURE_MEGA_UND_GRAVEYARD_BOTTOM=188;
	public static int TEXTURE_MEGA_ELF_ARCHERY_TOP=189;
	public static int TEXTURE_MEGA_ELF_ARCHERY_BOTTOM=190;
	public static int TEXTURE_MEGA_ELF_WALL_TOP=191;
	public static int TEXTURE_MEGA_ELF_WALL_BOTTOM=192;
	public static int TEXTURE_MEGA_ELF_ENT_DEMOLISHER_TOP=193;
	public static int TEXTURE_MEGA_ELF_ENT_DEMOLISHER_BOTTOM=194;
	public static int TEXTURE_MEGA_ELF_TOWER_TOP=195;
	public static int TEXTURE_MEGA_ELF_TOWER_BOTTOM=196;
	
	public static int TEXTURE_MEGA_ELF_SEA_SERPENT_TOP=197;
	public static int TEXTURE_MEGA_ELF_SEA_SERPENT_BOTTOM=198;
	
	public static int TEXTURE_MEGA_ORC_CRUSHER_TOP=199;
	public static int TEXTURE_MEGA_ORC_CRUSHER_BOTTOM=200;
	
	
	/**
	 * The magic missile projectile is 283, placed among ids in the 190s and 200s. The matching
	 * spell action id is declared much further down as 284.
	 */
	public static int TEXTURE_ARROW_MAGIC_MISSILE=283;
	
	
	public static int TEXTURE_MEGA_UND_MANSION_TOP=201;
	public static int TEXTURE_MEGA_UND_MANSION_BOTTOM=202;
	
	public static int TEXTURE_MEGA_TC_TOP=203;
	public static int TEXTURE_MEGA_TC_BOTTOM=204;
	
	public static int TEXTURE_MEGA_ELF_GREAT_TREE_TOP=205;
	public static int TEXTURE_MEGA_ELF_GREAT_TREE_BOTTOM=206;
	
	public static int TEXTURE_MEGA_ORC_VOLCANO_TOP=207;
	public static int TEXTURE_MEGA_ORC_VOLCANO_BOTTOM=208;
	
	public static int TEXTURE_INDICATOR_BURNING=209;
	
	public static int TEXTURE_SPELL_ACTION_FEAR=210;
	public static int TEXTURE_INDICATOR_FEAR=212;
	
	public static int TEXTURE_INDICATOR_VISION=215;
	public static int TEXTURE_SPELL_ACTION_VISION=213;
	
	public static int TEXTURE_MEGA_ORC_HAMLETBACK_TOP=216;
	public static int TEXTURE_MEGA_ORC_HAMLETBACK_BOTTOM=217;
	
	public static int TEXTURE_MEGA_UND_TOWER_TOP=223;
	public static int TEXTURE_MEGA_UND_TOWER_BOTTOM=224;
	public static int TEXTURE_MEGA_ORC_TOWER_TOP=225;
	public static int TEXTURE_MEGA_ORC_TOWER_BOTTOM=226;
	public static int TEXTURE_MEGA_ORC_URUK_HAI_TOP=227;
	public static int TEXTURE_MEGA_ORC_URUK_HAI_BOTTOM=228;
	
	public static int TEXTURE_SPELL_ACTION_ANIMATE_DEAD=222;
	public static int TEXTURE_SPELL_ACTION_TRANSFORM=220;
	
	/**
	 * These spell-action ids (133–140) are lower than nearly every other id in the class, even
	 * though they are declared late. In load(), they are registered in the first group of spell
	 * icons.
	 */
	public static int TEXTURE_SPELL_ACTION_DISARMOR=133;
	public static int TEXTURE_SPELL_ACTION_SLOWING=134;
	public static int TEXTURE_SPELL_ACTION_HEAL=140;
	public static int TEXTURE_SPELL_ACTION_DISENCHANT=137;
	public static int TEXTURE_SPELL_ACTION_STRENGTHEN=136;
	public static int TEXTURE_SPELL_ACTION_CONVERT=135;
	public static int TEXTURE_INDICATOR_FORESTWALK=179;
	public static int TEXTURE_INDICATOR_VANISHING=178;
	public static int TEXTURE_INDICATOR_HEAL=182;
	
	/**
	 * Nazgul and Nazgul rider form two separate TOP/BOTTOM pairs, on 229/230 and 231/232. Each
	 * pair loads its own file in load().
	 */
	public static int TEXTURE_MEGA_NAZGUL_TOP=229;
	public static int TEXTURE_MEGA_NAZGUL_BOTTOM=230;
	
	public static int TEXTURE_MEGA_NAZGUL_RIDER_TOP=231;
	public static int TEXTURE_MEGA_NAZGUL_RIDER_BOTTOM=232;
	
	/**
	 * Troll and the second wolf raider continue the pair pattern with 262–265. The unicorn rider,
	 * declared after them, uses the lower 243/244.
	 */
	public static int TEXTURE_MEGA_ORC_TROLL_TOP=262;
	public static int TEXTURE_MEGA_ORC_TROLL_BOTTOM=263;
	
	public static int TEXTURE_MEGA_ORC_H_WOLF_RAIDER_TOP=264;
	public static int TEXTURE_MEGA_ORC_H_WOLF_RAIDER_BOTTOM=265;
	
	public static int TEXTURE_MEGA_ELF_UNICORN_RIDER_TOP=243;
	public static int TEXTURE_MEGA_ELF_UNICORN_RIDER_BOTTOM=244;
	
	public static int TEXTURE_MEGA_CATAPULT_TOP=266;
	public static int TEXTURE_MEGA_CATAPULT_BOTTOM=267;
	
	
	public static int TEXTURE_MEGA_UND_SKELETON_MONSTER_TOP=245;
	public static int TEXTURE_MEGA_UND_SKELETON_MONSTER_BOTTOM=246;
	
	/**
	 * Dragon breath, fireball and thunder each have an ACTION id and a SPOT_ANIM id. In load(),
	 * the SPOT_ANIM files get counts of 25, 7 and 7, while the action icons get 1.
	 */
	public static int TEXTURE_SPELL_ACTION_DRAGON_BREATH=274;
	public static int TEXTURE_SPELL_SPOT_ANIM_DRAGON_BREATH=273;
	
	public static int TEXTURE_SPELL_ACTION_FIREBALL=234;
	public static int TEXTURE_SPELL_SPOT_ANIM_FIREBALL=239;
	public static int TEXTURE_SPELL_ACTION_CURSE=240;
	public static int TEXTURE_INDICATOR_CURSE=242;
	
	public static int TEXTURE_SPELL_ACTION_THUNDER=238;
	public static int TEXTURE_SPELL_SPOT_ANIM_THUNDER=235;
	
	/**
	 * The neutral fire and stone variants follow the same TOP/BOTTOM pairing as the mega units, on
	 * consecutive ids from 250 to 261.
	 */
	public static int TEXTURE_UNIT_NEUTRAL_FIRE_TOP=250;
	public static int TEXTURE_UNIT_NEUTRAL_FIRE_BOTTOM=251;
	
	public static int TEXTURE_UNIT_NEUTRAL_STONES_LEFT_TOP=252;
	public static int TEXTURE_UNIT_NEUTRAL_STONES_LEFT_BOTTOM=253;
	
	public static int TEXTURE_UNIT_NEUTRAL_STONES_RIGHT_TOP=254;
	public static int TEXTURE_UNIT_NEUTRAL_STONES_RIGHT_BOTTOM=255;
	
	public static int TEXTURE_UNIT_NEUTRAL_STONES_LIGHT_TOP=256;
	public static int TEXTURE_UNIT_NEUTRAL_STONES_LIGHT_BOTTOM=257;
	
	public static int TEXTURE_UNIT_NEUTRAL_STONES_DARK_TOP=258;
	public static int TEXTURE_UNIT_NEUTRAL_STONES_DARK_BOTTOM=259;
	
	public static int TEXTURE_UNIT_NEUTRAL_STONES_STATUE_TOP=260;
	public static int TEXTURE_UNIT_NEUTRAL_STONES_STATUE_BOTTOM=261;
	
	public static int TEXTURE_UNIT_UND_ZOMBIE_TOP=270;
	public static int TEXTURE_UNIT_UND_ZOMBIE_BOTTOM=271;
	
	/**
	 * The orc and undead dragon summon buttons use 272 and 275. Each is loaded from its own
	 * button_ file.
	 */
	public static int TEXTURE_SPELL_BUTTON_SUMMON_ORC_DRAGON=272;	
	public static int TEXTURE_SPELL_BUTTON_SUMMON_UND_DRAGON=275;
	
	/**
	 * The SPRITE_ARROW prefix here differs from the ARROW prefix elsewhere, but load() registers
	 * this id with the same count 1 and false flag as the other projectiles.
	 */
	public static int TEXTURE_SPRITE_ARROW_KNIFE=293;	
	public static int TEXTURE_SPELL_ACTION_SWORD_DANCER=291;
	
	public static int TEXTURE_ARROW_PEA_SHOOTER=278;

	public static int TEXTURE_ARROW_SHOT_GOBLIN=277;
	
	public static int TEXTURE_ARROW_BAT=218;
	
	public static int TEXTURE_INDICATOR_FIRE_WEAPON=286;
	public static int TEXTURE_INDICATOR_LIGHTNING_WEAPON=285;

	public static int TEXTURE_ARROW_ENVIRONMENT_CAST=236;
	
	public static int TEXTURE_SPELL_ACTION_MAGIC_MISSILE=284;
	public static int TEXTURE_SPELL_ACTION_FIRE_WEAPON=288;
	public static int TEXTURE_SPELL_ACTION_LIGHTNING_WEAPON=287;
	
	/**
	 * Two regenerate buttons exist. The 50 variant is 290, while the plain one declared below is
	 * 163, and each loads a different file.
	 */
	public static int TEXTURE_SPELL_BUTTON_REGENERATE_50=290;
	
	
	/**
	 * The flesh golem and zombie summon buttons (281, 279) are separate from the zombie unit pair
	 * 270/271. They load single-count images instead of the animated unit file.
	 */
	public static int TEXTURE_SPELL_BUTTON_SUMMON_FLASH_GOLEM=281;
	
	public static int TEXTURE_SPELL_BUTTON_SUMMON_ZOMBIE=279;
	
	public static int TEXTURE_SPELL_BUTTON_REGENERATE=163;
	
	public static int TEXTURE_SPELL_BUTTON_INCREMENT_VANISHING=282;
	
	
	
	/**
	 * Binds each id used in its body to one image file through PreparedTextures.add. Most calls
	 * are independent of each other. The fireball and dragon breath entries are the exception:
	 * their extra assignments read back the entry the preceding add call created. The method does
	 * no check of its own for ids already present, so the effect of calling it twice is left to
	 * PreparedTextures.add.
	 */
	public static void load()
	{
		// Short form with four arguments: id, file name, a count, then false. Every call that
		// passes false uses this form, except the heal spell action further down, which adds a
		// name string. Every call that passes true takes two more ints.
		PreparedTextures.add(TEXTURE_LASERBEAM_2GREEN, "32_arrow_laserbeam_2green.png",1,false);
		PreparedTextures.add(TEXTURE_ARROW_JAVELIN, "32_arrow_javelin.png",1,false);
		PreparedTextures.add(TEXTURE_ARROW_HEAL, "32_arrow_heal.png",1,false);
		PreparedTextures.add(TEXTURE_ARROW_CONVERT, "32_arrow_convert.png",1,false);
		PreparedTextures.add(TEXTURE_ARROW_MEND, "32_arrow_mend.png",1,false);
		PreparedTextures.add(TEXTURE_ARROW_STONE, "32_arrow_stone.png",1,false);
		PreparedTextures.add(TEXTURE_ARROW_FIRE, "32_arrow_fire.png",1,false);
		PreparedTextures.add(TEXTURE_INDICATOR_POISONED, "indicator_poisoned.png",1,false);
		PreparedTextures.add(TEXTURE_ARROW_BAT, "32_arrow_bat.png",1,false);
		PreparedTextures.add(TEXTURE_ARROW_PEA_SHOOTER, "32_arrow_peashooter.png",1,false);
		
		// This group mixes projectiles and spell-action icons. All of them are registered with
		// count 1 and false, like the arrows above.
		PreparedTextures.add(TEXTURE_ARROW_MAGIC_MISSILE, "32_arrow_magic_missile.png",1,false);
		PreparedTextures.add(TEXTURE_SPRITE_ARROW_KNIFE, "32_arrow_knife.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_MAGIC_MISSILE, "32_spell_magic_missile.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_LIGHTNING_WEAPON, "32_spell_lightning_sword.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_FIRE_WEAPON, "32_spell_burning_sword.png",1,false);
		
		PreparedTextures.add(TEXTURE_ARROW_SHOT_GOBLIN, "32_arrow_goblin_shot.png",1,false);
		
		
		// The three spot animation files are the only entries in this stretch with a count above
		// 1, passing 25, 7 and 7. Their names start with 96 where the icons around them start with
		// 32.
		PreparedTextures.add(TEXTURE_SPELL_SPOT_ANIM_THUNDER, "96_anim_spell_lightning.png",25,false);
		PreparedTextures.add(TEXTURE_SPELL_SPOT_ANIM_FIREBALL, "96_anim_spell_fireball_explosion.png",7,false);
		PreparedTextures.add(TEXTURE_SPELL_SPOT_ANIM_DRAGON_BREATH, "96_anim_spell_dragon_breath.png",7,false);
		
		// The burning indicator is registered here on its own, away from the other indicator_
		// files further down. It uses the same short form.
		PreparedTextures.add(TEXTURE_INDICATOR_BURNING, "indicator_burning.png",1,false);

		PreparedTextures.add(TEXTURE_SPELL_ACTION_DISARMOR, "32_spell_disarmor.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_SLOWING, "32_spell_slowing.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_CONVERT, "32_convert.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_STRENGTHEN, "32_spell_strengthen.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_DISENCHANT, "32_spell_disenchant.png",1,false);
		// Unlike its neighbours, this call uses an overload with an extra string before the file
		// name. The string spells out the constant's field name, as the idString values set by
		// hand for fireball and dragon breath below also do.
		PreparedTextures.add(TEXTURE_SPELL_ACTION_HEAL, "TEXTURE_SPELL_ACTION_HEAL","32_spell_heal.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_TRANSFORM, "32_spell_transform.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_ANIMATE_DEAD, "32_spell_animate_dead.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_DOUBLE_STRIKE, "32_spell_doublestrike.png",1,false);
		// Double strike registers its action icon before its indicator. Other effects in this
		// method register the indicator first, for example fear and curse, so the order does not
		// signal which one is primary.
		PreparedTextures.add(TEXTURE_INDICATOR_DOUBLE_STRIKE, "indicator_double_strike.png",1,false);

		PreparedTextures.add(TEXTURE_SPELL_ACTION_PAIN_DAMAGE, "32_spell_pain_damage.png",1,false);
		
		PreparedTextures.add(TEXTURE_SPELL_ACTION_CASTER_TARGET_DIES, "32_spell_caster_n_target_dies.png",1,false);
		
		// Trample, lifelink and poisoned weapon each register an indicator_ file and a 32_spell_
		// file, keeping the indicator/action id split shown in the field declarations.
		PreparedTextures.add(TEXTURE_INDICATOR_TRAMPLE, "indicator_trample.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_TRAMPLE, "32_spell_trample.png",1,false);
		
		PreparedTextures.add(TEXTURE_INDICATOR_STRENGTHEN, "indicator_strengthen.png",1,false);
		PreparedTextures.add(TEXTURE_INDICATOR_SLOWING, "indicator_slowing.png",1,false);
		PreparedTextures.add(TEXTURE_INDICATOR_DISARMOR, "indicator_disarmor.png",1,false);
		PreparedTextures.add(TEXTURE_INDICATOR_VETERAN_POWER, "indicator_veteran_power.png",1,false);
		PreparedTextures.add(TEXTURE_INDICATOR_LIFELINK, "indicator_lifelink.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_LIFELINK, "32_spell_lifelink.png",1,false);
		
		PreparedTextures.add(TEXTURE_INDICATOR_POISONED_WEAPON, "indicator_poisoned_weapon.png",1,false);
		// The poisoned weapon action file is named with the plural weapons, while the indicator
		// file uses the singular. Keep that in mind when matching assets by name.
		PreparedTextures.add(TEXTURE_SPELL_ACTION_POISONED_WEAPON, "32_spell_poisoned_weapons.png",1,false);
		
		// Both aura indicators pass a count of 12. The strength one is the only file name in this
		// method with a directory component, so its image has to be located under indicators/
		// relative to wherever PreparedTextures resolves names.
		PreparedTextures.add(TEXTURE_INDICATOR_AURA_STRENGTH_1ATTACK, "indicators/indicator_aura_strenght_p1.png",12,false);
		PreparedTextures.add(TEXTURE_INDICATOR_AURA_LIFELINK, "indicator_aura_lifelink.png",12,false);
		// The aura strength spell action drops back to count 1, even though its indicator above
		// uses 12.
		PreparedTextures.add(TEXTURE_SPELL_ACTION_SPELL_AURA_STRENGTH, "32_spell_aura_strengthen.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_BANSHEE_SCREAM, "32_spell_banshee_scream.png",1,false);
		
		PreparedTextures.add(TEXTURE_SPELL_ACTION_TROLL_ROTTEN, "32_spell_troll_rotten.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_SACRIFICE_PAIN, "32_spell_sacri_pain.png",1,false);
		
		//FEAR
		PreparedTextures.add(TEXTURE_INDICATOR_FEAR, "indicator_fear.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_FEAR, "32_spell_fear.png",1,false);

		//CURSE
		PreparedTextures.add(TEXTURE_INDICATOR_CURSE, "indicator_curse.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_CURSE, "32_spell_curse.png",1,false);
		
		// Vision, vanishing, forestwalk and heal add more indicator_ files with count 1. Only
		// vision and forestwalk also register a matching 32_spell_ icon here.
		PreparedTextures.add(TEXTURE_INDICATOR_VISION, "indicator_vision.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_VISION, "32_spell_vision.png",1,false);
		
		PreparedTextures.add(TEXTURE_INDICATOR_VANISHING, "indicator_vanishing.png",1,false);
		
		PreparedTextures.add(TEXTURE_INDICATOR_FORESTWALK, "indicator_forestwalk.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_ACTION_FORESTWALK, "32_spell_forestwalk.png",1,false);
		
		PreparedTextures.add(TEXTURE_INDICATOR_HEAL, "indicator_heal.png",1,false);
		
		
		
		//FIREBALL
		PreparedTextures.add(TEXTURE_SPELL_ACTION_FIREBALL, "32_spell_fireball.png",1,false);
		// textures.get uses the same id that add was just given, so these two assignments depend
		// on the add above having already stored the entry. They write the field's name into
		// idString and copy the id into the entry's id field.
		PreparedTextures.textures.get(TEXTURE_SPELL_ACTION_FIREBALL).idString="TEXTURE_SPELL_ACTION_FIREBALL";
		PreparedTextures.textures.get(TEXTURE_SPELL_ACTION_FIREBALL).id=TEXTURE_SPELL_ACTION_FIREBALL;

		//DRAGON_BREATH
		PreparedTextures.add(TEXTURE_SPELL_ACTION_DRAGON_BREATH, "32_spell_dragon_breath.png",1,false);
		// Dragon breath uses the same patch-after-add sequence as fireball. If either add call
		// moves, its two follow-up lines have to move with it.
		PreparedTextures.textures.get(TEXTURE_SPELL_ACTION_DRAGON_BREATH).idString="TEXTURE_SPELL_ACTION_DRAGON_BREATH";
		PreparedTextures.textures.get(TEXTURE_SPELL_ACTION_DRAGON_BREATH).id=TEXTURE_SPELL_ACTION_DRAGON_BREATH;
		
		//ENVIRONMENT_CAST
		PreparedTextures.add(TEXTURE_ARROW_ENVIRONMENT_CAST, "32_spell_env_cast.png",1,false);
		
		//THUNDER
		PreparedTextures.add(TEXTURE_SPELL_ACTION_THUNDER, "64_spell_lightning.png",1,false);
		
		
		// The axe projectile is the last short-form call before the run of six-argument sprite
		// pairs.
		PreparedTextures.add(TEXTURE_ARROW_AXE, "32_axe.png",1,false);
		// Long form used for split sprites. The TOP half passes 1,1 and the BOTTOM half passes 2,2
		// or 2,3 on the same file, and this castle bottom uses 2,3. The flag is true in every
		// six-argument call in this method and in no four-argument call.
		PreparedTextures.add(TEXTURE_ARROW_MEGA_CASTLE_TOP, "96_unit_castle3.png",2,true,1,1);
		PreparedTextures.add(TEXTURE_ARROW_MEGA_CASTLE_BOTTOM, "96_unit_castle3.png",2,true,2,3);
		
		// The count argument is 2 for some pairs and 1 for others. Both halves of every pair in
		// this method pass the same count, the same file and true.
		PreparedTextures.add(TEXTURE_ARROW_MEGA_TOWER_TOP, "64_unit_tower5.png",2,true,1,1);
		PreparedTextures.add(TEXTURE_ARROW_MEGA_TOWER_BOTTOM, "64_unit_tower5.png",2,true,2,2);
		PreparedTextures.add(TEXTURE_ARROW_MEGA_FORTRESS_TOP, "64_unit_fortress3.png",2,true,1,1);
		PreparedTextures.add(TEXTURE_ARROW_MEGA_FORTRESS_BOTTOM, "64_unit_fortress3.png",2,true,2,2);
		// From here, most single units pass count 1. Each TOP id still uses 1,1 and each BOTTOM id
		// 2,2.
		PreparedTextures.add(TEXTURE_MEGA_VIKING_TOP, "64_unit_viking.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_VIKING_BOTTOM, "64_unit_viking.png",1,true,2,2);
		PreparedTextures.add(TEXTURE_MEGA_OUTPOST_TOP, "64_unit_outpost.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_OUTPOST_BOTTOM, "64_unit_outpost.png",1,true,2,2);
		PreparedTextures.add(TEXTURE_MEGA_CHARIOT_TOP, "64_unit_chariot.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_CHARIOT_BOTTOM, "64_unit_chariot.png",1,true,2,2);
		PreparedTextures.add(TEXTURE_MEGA_HALBERDIER_TOP, "64_unit_halberdier.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_HALBERDIER_BOTTOM, "64_unit_halberdier.png",1,true,2,2);
		PreparedTextures.add(TEXTURE_MEGA_ORC_WOLF_RAIDER_TOP, "64_orc_wolf_raider.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ORC_WOLF_RAIDER_BOTTOM, "64_orc_wolf_raider.png",1,true,2,2);
		PreparedTextures.add(TEXTURE_MEGA_ORC_H_WOLF_RAIDER_TOP, "64_orc_wolf_raider_h.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ORC_H_WOLF_RAIDER_BOTTOM, "64_orc_wolf_raider_h.png",1,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_ORC_LEADER_TOP, "64_ork_leader.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ORC_LEADER_BOTTOM, "64_ork_leader.png",1,true,2,2);
		
		
		PreparedTextures.add(TEXTURE_MEGA_UND_KNIGHT_TOP, "64_unit_undead_knight.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_UND_KNIGHT_BOTTOM, "64_unit_undead_knight.png",1,true,2,2);
		
		
		PreparedTextures.add(TEXTURE_MEGA_ELF_DRYAD_TOP, "64_unit_elf_dryad.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ELF_DRYAD_BOTTOM, "64_unit_elf_dryad.png",1,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_ELF_ENT_WARRIOR_TOP, "64_unit_elf_ent_warrior.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ELF_ENT_WARRIOR_BOTTOM, "64_unit_elf_ent_warrior.png",1,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_ELF_ENT_TOP, "64_unit_elf_ent.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ELF_ENT_BOTTOM, "64_unit_elf_ent.png",1,true,2,2);
		
		// Undead graveyard, elf archery and elf tower pass count 2, while the elf wall between
		// them passes 1, even though its file name also contains bld.
		PreparedTextures.add(TEXTURE_MEGA_UND_GRAVEYARD_TOP, "64_unit_undead_bld_graveyard.png",2,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_UND_GRAVEYARD_BOTTOM, "64_unit_undead_bld_graveyard.png",2,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_ELF_ARCHERY_TOP, "64_unit_elf_bld_archery.png",2,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ELF_ARCHERY_BOTTOM, "64_unit_elf_bld_archery.png",2,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_ELF_WALL_TOP, "64_unit_elf_bld_wall.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ELF_WALL_BOTTOM, "64_unit_elf_bld_wall.png",1,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_ELF_ENT_DEMOLISHER_TOP, "64_unit_elf_ent_demolisher.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ELF_ENT_DEMOLISHER_BOTTOM, "64_unit_elf_ent_demolisher.png",1,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_ELF_TOWER_TOP, "64_unit_elf_bld_tower.png",2,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ELF_TOWER_BOTTOM, "64_unit_elf_bld_tower.png",2,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_ELF_SEA_SERPENT_TOP, "64_unit_elf_sea_serpent.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ELF_SEA_SERPENT_BOTTOM, "64_unit_elf_sea_serpent.png",1,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_ORC_CRUSHER_TOP, "64_unit_orc_crusher.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ORC_CRUSHER_BOTTOM, "64_unit_orc_crusher.png",1,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_UND_MANSION_TOP, "64_unit_undead_bld_mansion.png",2,true,1,1);
		// The BOTTOM halves of the castle, mansion, great tree and volcano pairs are the only ones
		// passing 2,3. Every other BOTTOM in this method passes 2,2.
		PreparedTextures.add(TEXTURE_MEGA_UND_MANSION_BOTTOM, "64_unit_undead_bld_mansion.png",2,true,2,3);
		
		PreparedTextures.add(TEXTURE_MEGA_TC_TOP, "64_unit_tc.png",2,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_TC_BOTTOM, "64_unit_tc.png",2,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_ELF_GREAT_TREE_TOP, "96_unit_elf_bld_great_tree.png",2,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ELF_GREAT_TREE_BOTTOM, "96_unit_elf_bld_great_tree.png",2,true,2,3);
		
		PreparedTextures.add(TEXTURE_MEGA_ORC_VOLCANO_TOP, "96_unit_orc_building_volcano.png",2,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ORC_VOLCANO_BOTTOM, "96_unit_orc_building_volcano.png",2,true,2,3);
		
		
		PreparedTextures.add(TEXTURE_MEGA_ORC_HAMLETBACK_TOP, "64_orc_hamletback.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ORC_HAMLETBACK_BOTTOM, "64_orc_hamletback.png",1,true,2,2);
		
		// The undead and orc tower pairs pass count 2, like the elf tower. The uruk hai pair after
		// them passes 1.
		PreparedTextures.add(TEXTURE_MEGA_UND_TOWER_TOP, "64_unit_undead_bld_tower.png",2,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_UND_TOWER_BOTTOM, "64_unit_undead_bld_tower.png",2,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_ORC_TOWER_TOP, "64_unit_orc_building_tower.png",2,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ORC_TOWER_BOTTOM, "64_unit_orc_building_tower.png",2,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_ORC_URUK_HAI_TOP, "64_orc_uruk_hai.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ORC_URUK_HAI_BOTTOM, "64_orc_uruk_hai.png",1,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_NAZGUL_TOP, "64_unit_nazgul.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_NAZGUL_BOTTOM, "64_unit_nazgul.png",1,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_NAZGUL_RIDER_TOP, "64_unit_nazgul_rider.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_NAZGUL_RIDER_BOTTOM, "64_unit_nazgul_rider.png",1,true,2,2);
		
		PreparedTextures.add(TEXTURE_MEGA_ELF_UNICORN_RIDER_TOP, "64_unit_elf_unicorn_rider.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ELF_UNICORN_RIDER_BOTTOM, "64_unit_elf_unicorn_rider.png",1,true,2,2);		
		
		PreparedTextures.add(TEXTURE_MEGA_UND_SKELETON_MONSTER_TOP, "64_unit_undead_skeleton_monster.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_UND_SKELETON_MONSTER_BOTTOM, "64_unit_undead_skeleton_monster.png",1,true,2,2);			
		
		
		// The neutral fire and stone pairs each use their own 64_neutral_ file with count 1 and
		// the standard 1,1 and 2,2 halves.
		PreparedTextures.add(TEXTURE_UNIT_NEUTRAL_FIRE_TOP, "64_neutral_fire.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_UNIT_NEUTRAL_FIRE_BOTTOM, "64_neutral_fire.png",1,true,2,2);	
		
		PreparedTextures.add(TEXTURE_UNIT_NEUTRAL_STONES_LEFT_TOP, "64_neutral_stones_left.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_UNIT_NEUTRAL_STONES_LEFT_BOTTOM, "64_neutral_stones_left.png",1,true,2,2);	
		
		PreparedTextures.add(TEXTURE_UNIT_NEUTRAL_STONES_RIGHT_TOP, "64_neutral_stones_right.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_UNIT_NEUTRAL_STONES_RIGHT_BOTTOM, "64_neutral_stones_right.png",1,true,2,2);	
		
		PreparedTextures.add(TEXTURE_UNIT_NEUTRAL_STONES_LIGHT_TOP, "64_neutral_stones_light.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_UNIT_NEUTRAL_STONES_LIGHT_BOTTOM, "64_neutral_stones_light.png",1,true,2,2);	
		
		PreparedTextures.add(TEXTURE_UNIT_NEUTRAL_STONES_DARK_TOP, "64_neutral_stones_dark.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_UNIT_NEUTRAL_STONES_DARK_BOTTOM, "64_neutral_stones_dark.png",1,true,2,2);	
		
		PreparedTextures.add(TEXTURE_UNIT_NEUTRAL_STONES_STATUE_TOP, "64_neutral_stones_statue.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_UNIT_NEUTRAL_STONES_STATUE_BOTTOM, "64_neutral_stones_statue.png",1,true,2,2);
		
		
		PreparedTextures.add(TEXTURE_MEGA_ORC_TROLL_TOP, "64_orc_troll.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_ORC_TROLL_BOTTOM, "64_orc_troll.png",1,true,2,2);	
		
		PreparedTextures.add(TEXTURE_MEGA_CATAPULT_TOP, "64_unit_catapult.png",1,true,1,1);
		PreparedTextures.add(TEXTURE_MEGA_CATAPULT_BOTTOM, "64_unit_catapult.png",1,true,2,2);	
		
		// The zombie unit pair is the only six-argument entry with count 6, on a file whose name
		// contains anim. Both halves keep the same count, as every other pair does.
		PreparedTextures.add(TEXTURE_UNIT_UND_ZOMBIE_TOP, "64_unit_undead_zombie_anim.png",6,true,1,1);
		PreparedTextures.add(TEXTURE_UNIT_UND_ZOMBIE_BOTTOM, "64_unit_undead_zombie_anim.png",6,true,2,2);
		
		
		// Spell buttons go back to the four-argument false form. The summon wolf and ent ids (183,
		// 186) sit in the 180s near the elf unit ids.
		PreparedTextures.add(TEXTURE_SPELL_BUTTON_SUMMON_WOLF, "button_spell_summon_wolf.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_BUTTON_SUMMON_ENT, "button_spell_summon_ent.png",1,false);
		
		PreparedTextures.add(TEXTURE_SPELL_BUTTON_SUMMON_ORC_DRAGON, "button_spell_summon_dragon.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_BUTTON_SUMMON_UND_DRAGON, "button_spell_summon_und_dragon.png",1,false);
		
		
		// The two regenerate buttons load different files: an action_ image for 163 and a
		// 32_spell_ image for 290.
		PreparedTextures.add(TEXTURE_SPELL_BUTTON_REGENERATE, "action_regeneration.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_BUTTON_REGENERATE_50, "32_spell_50percent_regenerate.png",1,false);
		
		PreparedTextures.add(TEXTURE_SPELL_BUTTON_SUMMON_SKELETON, "button_spell_summon_skeleton.png",1,false);
		
		// Both of these summon buttons load unit_ image names rather than button_ files. They are
		// distinct from the zombie unit pair registered above.
		PreparedTextures.add(TEXTURE_SPELL_BUTTON_SUMMON_ZOMBIE, "unit_undead_zombie.png",1,false);
		PreparedTextures.add(TEXTURE_SPELL_BUTTON_SUMMON_FLASH_GOLEM, "unit_und_flesh_golem.png",1,false);
		
		PreparedTextures.add(TEXTURE_SPELL_BUTTON_INCREMENT_VANISHING, "action_increase_vanishing.png",1,false);
		
		// The weapon indicators are registered lightning first, then fire. Their ids (285, 286)
		// are independent of the fire and lightning weapon spell actions (288, 287) loaded near
		// the top.
		PreparedTextures.add(TEXTURE_INDICATOR_LIGHTNING_WEAPON, "indicator_lightning_weapon.png",1,false);
		PreparedTextures.add(TEXTURE_INDICATOR_FIRE_WEAPON, "indicator_fire_weapon.png",1,false);
		
		// The sword dancer action id 291 loads action_sword_twister.png. Because the field name
		// and file name differ, trace this texture by id or by file, not by name.
		PreparedTextures.add(TEXTURE_SPELL_ACTION_SWORD_DANCER, "action_sword_twister.png",1,false);
		
	}
	
	
}
