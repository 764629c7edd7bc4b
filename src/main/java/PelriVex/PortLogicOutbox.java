/*
 * Outbox that forwards each InterfaceLogic call, with its arguments unchanged, to externalPort and
 * returns the Game the far side produces.
 */
package PelriVex;

import CommonClasses.Game;
import CommonClasses.Move;
import CommonClasses.Player;

import BelmeZa.InterfaceLogic;

import cip.StandardPortOutbox;

public class PortLogicOutbox extends StandardPortOutbox implements InterfaceLogic{

	/**
	 * externalPort must implement InterfaceLogic at run time, or each of these casts throws
	 * ClassCastException.
	 */
	@Override
	public Game finishWithdrawal(Game currentGame, Player player) {
		return ((InterfaceLogic)externalPort).finishWithdrawal(currentGame, player);
	}

	@Override
	public Game setInitialState(Player player1, Player player2) {
		return ((InterfaceLogic)externalPort).setInitialState(player1, player2);
	}

	@Override
	public Game treatMove(Game currentGame, Move move) {
		return ((InterfaceLogic)externalPort).treatMove(currentGame, move);
	}

}
