/*
 * Game rules: builds a Game from two players, then returns an updated Game after each move or
 * withdrawal.
 */
package BelmeZa;

import CommonClasses.Game;
import CommonClasses.Move;
import CommonClasses.Player;

/**
 * Logic of the game.
 */
public interface InterfaceLogic {

	public Game setInitialState(Player player1 ,Player player2);
	
	public Game treatMove(Game game, Move move);
	
	public Game finishWithdrawal(Game game, Player player);
}
