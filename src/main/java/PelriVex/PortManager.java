/*
 * Port that serves InterfaceLogic calls by passing them straight to a Board. Starting a Game,
 * applying a move and closing it on withdrawal are all done by that Board. initialize creates no
 * outbox.
 */
package PelriVex;

import CommonClasses.Game;
import CommonClasses.Move;
import CommonClasses.Player;

import BelmeZa.InterfaceLogic;

import CalmeRix.Board;

import cip.InterfacePort;

public class PortManager extends InterfacePort implements InterfaceLogic{

	protected Board internalReference;
	
	public PortManager(String newId) {
		this.id = newId;
	}
	
	/**
	 * Must be called before any InterfaceLogic method, because until then internalReference is
	 * null and every call throws NullPointerException.
	 */
	public void setInternalReference(Board board) {
		this.internalReference = board;		
	}
	
	public void initialize() {}

	@Override
	public Game finishWithdrawal(Game currentGame, Player player) {
		return this.internalReference.finishWithdrawal(currentGame, player);
	}

	@Override
	public Game setInitialState(Player player1, Player player2) {
		return this.internalReference.setInitialState(player1, player2);
	}

	@Override
	public Game treatMove(Game currentGame, Move move) {
		return this.internalReference.treatMove(currentGame, move);
	}

}
