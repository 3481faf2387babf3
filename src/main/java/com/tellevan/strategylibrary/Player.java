package com.tellevan.strategylibrary;

import java.util.ArrayList;

/**
 * A player of a game, with the techs it has researched.
 */
public class Player {

	public ArrayList<Integer> techs = new ArrayList<Integer>();

	public boolean hasTech(int techId) {
		return techs != null && techs.contains(techId);
	}
}
