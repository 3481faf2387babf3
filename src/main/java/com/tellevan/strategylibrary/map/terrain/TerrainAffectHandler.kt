/*
 * Keeps a unit's terrain effects in step with the tile it stands on. applyToUnit strips the unit's
 * effects with origin 3, then attaches the effects of every terrain affect matching the tile's
 * terrain type, the unit's type and the player's tech.
 */
package com.tellevan.strategylibrary.map.terrain

import com.tellevan.strategylibrary.Const
import com.tellevan.strategylibrary.Unit
import com.tellevan.strategylibrary.WorldMap
import com.tellevan.strategylibrary.files.LoadConsts
import com.tellevan.strategylibrary.unit.EffectManager

object TerrainAffectHandler {

    private fun addAffects(unit: Unit, terrainTypeID:Int){
        // Only affects for which hasTechToRequirement returns null are kept.
        val tasks = Const.terrainAffects.affectList.filter { affect -> affect.terrainTypeIds.contains(terrainTypeID) && affect.affectedUnits.contains(unit.type) && unit.player.hasTechToRequirement(affect.requires, false, true) == null }
        for(task in tasks){
            for(id in task.effects)
                // origin 3 marks effects attached by the terrain
                EffectManager.applyEffectAttachAndRunFORKOTLIN(unit, null, 3, Const.effectDefs[id], false, null, 1.0f)
        }
    }

    private fun removeAffects(unit: Unit) {
        // A null effect list skips removal.
        val tasks = unit.weaponEffectAffects?.filter { aff -> aff.origin == 3 }
        tasks?.forEach { affect -> EffectManager.removeEffect(unit, affect, true) }
    }

    fun applyToUnit(unit: Unit){
        if(Const.terrainAffects.hasTerrainAffects()) {
            // Removing first stops a previous tile's effects from lingering.
            removeAffects(unit)
            val tile = unit.map.tileTerrain[unit.safeRow][unit.safeCol]
            if (tile.hasTerrainTypeID())
                addAffects(unit, tile.terrainTypeID)
        }
    }
}
