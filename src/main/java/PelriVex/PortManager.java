package PelriVex;

import CommonClasses.Game;
import CommonClasses.Move;
import CommonClasses.Player;

import BelmeZa.InterfaceLogic;

import CalmeRix.Board;

import cip.InterfacePort;

/**
 * Game-logic entry point that delegates every InterfaceLogic call to its Board and returns the
 * Board's Game as is.
 */
public class PortManager extends InterfacePort implements InterfaceLogic{

	protected Board internalReference;
	
	public PortManager(String newId) {
		this.id = newId;
	}
	
	public void setInternalReference(Board board) {
		this.internalReference = board;		
	}
	
	/**
	 * Has no outbox: this port only receives calls.
	 */
	public void initialize() {}

	@Override
	public Game finishWithdrawal(Game currentGame, Player player) {
		// setInternalReference must run first, otherwise this throws NullPointerException.
		Game aGame = this.internalReference.finishWithdrawal(currentGame, player);
		return aGame;
	}

	@Override
	public Game setInitialState(Player player1, Player player2) {
		Game aGame = this.internalReference.setInitialState(player1, player2);
		return aGame;
	}

	@Override
	public Game treatMove(Game currentGame, Move move) {
		Game aGame = this.internalReference.treatMove(currentGame, move);
		return aGame;
	}

}
