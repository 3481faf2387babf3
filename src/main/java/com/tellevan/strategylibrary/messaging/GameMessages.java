package com.tellevan.strategylibrary.messaging;

/**
 * In-game messages between players.
 */
public class GameMessages {

	/** Who a message goes to. */
	public enum EMessageTargetType {
		ALL_PLAYERS, ALL_ALLIES, SINGLE_PLAYER
	}
}
