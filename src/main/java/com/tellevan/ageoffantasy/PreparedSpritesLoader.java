/*
 * Registers the game's sprite ids with the library's PreparedSprites registry, pairing each id
 * with a texture id from PreparedTexturesLoader. The public static int fields hold the ids, and
 * load() hands every one of them to PreparedSprites.add exactly once, all on the HIGHLIGHT layer.
 * Reinitializer.initGame calls load() right after PreparedTexturesLoader.load(), so the texture
 * ids it reads have been set up by then. Other code can use the same fields later to look the
 * registered sprites up.
 */
package com.tellevan.ageoffantasy;

import com.tellevan.strategylibrary.PreparedSprites;

public class PreparedSpritesLoader {
    
    /**
     * The ids are plain, non-final statics, so load() registers whatever values they hold when it
     * runs, and a change made before that call changes the key the sprite is stored under. The 44
     * values shown run from 104 to 293 and are all distinct, so no two sprites here share a key.
     */
    public static int SPRITE_SPELL_ACTION_HEAL = 140;
    public static int SPRITE_SPELL_ACTION_STRENGTHEN = 136;
    public static int SPRITE_SPELL_ACTION_TRANSFORM = 220;
    public static int SPRITE_ARROW_JAVELIN = 105;
    public static int SPRITE_LASERBEAM_2GREEN = 104;
    public static int SPRITE_ARROW_HEAL = 106;

    public static int SPRITE_SPELL_ACTION_DISENCHANT = 137;

    public static int SPRITE_SPELL_ACTION_SPELL_AURA_STRENGTH = 165;

    public static int SPRITE_ARROW_BAT = 218;
    
    public static int SPRITE_ARROW_CONVERT = 107;
    public static int SPRITE_SPELL_ACTION_CONVERT = 135;
    
    public static int SPRITE_ARROW_MEND = 108;
    public static int SPRITE_ARROW_STONE = 109;
    public static int SPRITE_SPELL_ACTION_SLOWING = 134;
    public static int SPRITE_ARROW_AXE = 112;
    public static int SPRITE_SPELL_ACTION_DISARMOR= 133;

    public static int SPRITE_SPELL_ACTION_PAIN_DAMAGE= 145;

    public static int SPRITE_INDICATOR_POISONED= 111;
    public static int SPRITE_ARROW_PEA_SHOOTER= 278;

    public static int SPRITE_SPELL_ACTION_CASTER_TARGET_DIES= 147;

    public static int SPRITE_ARROW_FIRE= 110;
    public static int SPRITE_ARROW_MAGIC_MISSILE= 283;
    public static int SPRITE_SPELL_ACTION_TRAMPLE= 150;

    public static int SPRITE_SPELL_ACTION_DOUBLE_STRIKE= 142;

    public static int SPRITE_SPELL_ACTION_LIFELINK= 156;
    public static int SPRITE_ARROW_KNIFE= 293;

    public static int SPRITE_SPELL_ACTION_BANSHEE_SCREAM= 169;

    public static int SPRITE_SPELL_ACTION_TROLL_ROTTEN= 171;
    public static int SPRITE_SPELL_ACTION_SACRIFICE_PAIN= 173;
    public static int SPRITE_SPELL_ACTION_FORESTWALK= 181;
    public static int SPRITE_SPELL_ACTION_FEAR= 210;

    public static int SPRITE_SPELL_ACTION_CURSE= 240;

    public static int SPRITE_SPELL_ACTION_VISION= 213;

    public static int SPRITE_SPELL_ACTION_FIREBALL= 234;
    public static int SPRITE_SPELL_SPOT_ANIM_THUNDER= 235;

    public static int SPRITE_SPELL_SPOT_ANIM_FIREBALL= 239;
    public static int SPRITE_SPELL_SPOT_ANIM_DRAGON_BREATH= 273;

    public static int SPRITE_SPELL_ACTION_DRAGON_BREATH= 274;

    public static int SPRITE_ARROW_ENVIRONMENT_CAST= 236;

    public static int SPRITE_SPELL_ACTION_POISONED_WEAPON= 247;
    public static int SPRITE_SPELL_BUTTON_INCREMENT_VANISHING= 282;
    public static int SPRITE_SPELL_ACTION_FIRE_WEAPON= 288;
    public static int SPRITE_SPELL_ACTION_LIGHTNING_WEAPON= 287;
    public static int SPRITE_SPELL_ACTION_SWORD_DANCER= 291;

    /**
     * Uses three forms of PreparedSprites.add: five arguments (id, name string, texture, layer,
     * float), four (id, texture, layer, float) and three (id, texture, layer). Each name string
     * passed matches its field's name exactly. The order of the calls has no effect on which id is
     * paired with which texture.
     */
    public static void load(){
        // The twelve projectile-style sprites that follow all use the named five-argument form,
        // and each passes 0 as the float except the magic missile.
        PreparedSprites.add(SPRITE_ARROW_BAT, "SPRITE_ARROW_BAT",
          PreparedTexturesLoader.TEXTURE_ARROW_BAT,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0);

        PreparedSprites.add(SPRITE_LASERBEAM_2GREEN, "SPRITE_LASERBEAM_2GREEN",
          PreparedTexturesLoader.TEXTURE_LASERBEAM_2GREEN,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0);

        PreparedSprites.add(SPRITE_ARROW_JAVELIN, "SPRITE_ARROW_JAVELIN",
          PreparedTexturesLoader.TEXTURE_ARROW_JAVELIN,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0);

        PreparedSprites.add(SPRITE_ARROW_HEAL, "SPRITE_ARROW_HEAL",
          PreparedTexturesLoader.TEXTURE_ARROW_HEAL,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0);

        PreparedSprites.add(SPRITE_ARROW_CONVERT, "SPRITE_ARROW_CONVERT",
          PreparedTexturesLoader.TEXTURE_ARROW_CONVERT,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0);

        PreparedSprites.add(SPRITE_ARROW_MEND, "SPRITE_ARROW_MEND",
          PreparedTexturesLoader.TEXTURE_ARROW_MEND,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0);

        PreparedSprites.add(SPRITE_ARROW_STONE, "SPRITE_ARROW_STONE",
          PreparedTexturesLoader.TEXTURE_ARROW_STONE,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0);

        PreparedSprites.add(SPRITE_ARROW_FIRE, "SPRITE_ARROW_FIRE",
          PreparedTexturesLoader.TEXTURE_ARROW_FIRE,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0);

        PreparedSprites.add(SPRITE_ARROW_AXE, "SPRITE_ARROW_AXE",
          PreparedTexturesLoader.TEXTURE_ARROW_AXE,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0);

        PreparedSprites.add(SPRITE_ARROW_PEA_SHOOTER, "SPRITE_ARROW_PEA_SHOOTER",
          PreparedTexturesLoader.TEXTURE_ARROW_PEA_SHOOTER,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0);

        // The only call that passes a full turn: (float) Math.PI * 2 comes to about 6.2832f, where
        // the other named calls here pass 0.
        PreparedSprites.add(SPRITE_ARROW_MAGIC_MISSILE, "SPRITE_ARROW_MAGIC_MISSILE",
          PreparedTexturesLoader.TEXTURE_ARROW_MAGIC_MISSILE,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, (float) Math.PI * 2);

        // The texture constant here is TEXTURE_SPRITE_ARROW_KNIFE. It does not follow the TEXTURE_
        // plus sprite-suffix pattern the other calls use, so it has to be searched for under that
        // name.
        PreparedSprites.add(SPRITE_ARROW_KNIFE, "SPRITE_ARROW_KNIFE",
          PreparedTexturesLoader.TEXTURE_SPRITE_ARROW_KNIFE,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0);

        // From here on, most spell indicators use the three-argument form, which takes no name
        // string and no float value.
        PreparedSprites.add(SPRITE_INDICATOR_POISONED, PreparedTexturesLoader.TEXTURE_INDICATOR_POISONED,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_DISARMOR, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_DISARMOR,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_SLOWING, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_SLOWING,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_CONVERT, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_CONVERT,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_STRENGTHEN, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_STRENGTHEN,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_DISENCHANT, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_DISENCHANT,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        // The heal action is the only one in this run of spell actions registered with a name and
        // an explicit 0.
        PreparedSprites.add(SPRITE_SPELL_ACTION_HEAL, "SPRITE_SPELL_ACTION_HEAL",
          PreparedTexturesLoader.TEXTURE_SPELL_ACTION_HEAL,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0);

        PreparedSprites.add(SPRITE_SPELL_ACTION_DOUBLE_STRIKE, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_DOUBLE_STRIKE,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_PAIN_DAMAGE, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_PAIN_DAMAGE,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_CASTER_TARGET_DIES, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_CASTER_TARGET_DIES,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_TRAMPLE, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_TRAMPLE,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_LIFELINK, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_LIFELINK,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_SPELL_AURA_STRENGTH, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_SPELL_AURA_STRENGTH,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_BANSHEE_SCREAM, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_BANSHEE_SCREAM,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_TROLL_ROTTEN, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_TROLL_ROTTEN,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_SACRIFICE_PAIN, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_SACRIFICE_PAIN,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_FORESTWALK, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_FORESTWALK,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_FEAR, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_FEAR,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_CURSE, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_CURSE,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);
        PreparedSprites.add(SPRITE_SPELL_ACTION_VISION, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_VISION,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_TRANSFORM, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_TRANSFORM,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        // The fireball action passes 0.5f where the dragon breath action below passes 0. It is one
        // of only two calls that use 0.5f.
        PreparedSprites.add(SPRITE_SPELL_ACTION_FIREBALL, "SPRITE_SPELL_ACTION_FIREBALL",
          PreparedTexturesLoader.TEXTURE_SPELL_ACTION_FIREBALL,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0.5f);

        PreparedSprites.add(SPRITE_SPELL_ACTION_DRAGON_BREATH, "SPRITE_SPELL_ACTION_DRAGON_BREATH",
          PreparedTexturesLoader.TEXTURE_SPELL_ACTION_DRAGON_BREATH,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0);

        // The only four-argument call: no name string, but a float value of 0.5f, the same value
        // as the fireball action.
        PreparedSprites.add(SPRITE_ARROW_ENVIRONMENT_CAST, PreparedTexturesLoader.TEXTURE_ARROW_ENVIRONMENT_CAST,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0.5f);

        PreparedSprites.add(SPRITE_SPELL_SPOT_ANIM_THUNDER, PreparedTexturesLoader.TEXTURE_SPELL_SPOT_ANIM_THUNDER,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        // The fireball and dragon breath spot animations are registered with names and 0. The
        // thunder spot animation above uses the short form instead.
        PreparedSprites.add(SPRITE_SPELL_SPOT_ANIM_FIREBALL, "SPRITE_SPELL_SPOT_ANIM_FIREBALL",
          PreparedTexturesLoader.TEXTURE_SPELL_SPOT_ANIM_FIREBALL,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0);

        PreparedSprites.add(SPRITE_SPELL_SPOT_ANIM_DRAGON_BREATH, "SPRITE_SPELL_SPOT_ANIM_DRAGON_BREATH",
          PreparedTexturesLoader.TEXTURE_SPELL_SPOT_ANIM_DRAGON_BREATH,
          PreparedSprites.ETargetedLayers.HIGHLIGHT, 0);

        // The closing weapon-enchant and button sprites all use the three-argument form with no
        // name or float.
        PreparedSprites.add(SPRITE_SPELL_ACTION_POISONED_WEAPON, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_POISONED_WEAPON,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_BUTTON_INCREMENT_VANISHING, PreparedTexturesLoader.TEXTURE_SPELL_BUTTON_INCREMENT_VANISHING,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_FIRE_WEAPON, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_FIRE_WEAPON,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_LIGHTNING_WEAPON, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_LIGHTNING_WEAPON,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

        PreparedSprites.add(SPRITE_SPELL_ACTION_SWORD_DANCER, PreparedTexturesLoader.TEXTURE_SPELL_ACTION_SWORD_DANCER,
          PreparedSprites.ETargetedLayers.HIGHLIGHT);

    }

}
