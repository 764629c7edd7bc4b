/*
 * Applies tic-tac-toe moves to a 3x3 grid of Position cells and reports the outcome through Game
 * codes and State messages. Board keeps no game between calls. treatMove clears itself, rebuilds
 * the grid from the incoming State's cell values by matching each player's symbol, and places the
 * move for whichever player has the turn. It then checks for a line through the moved cell and for
 * a full board. Results go back as a game code, cleared or toggled turn flags, and a freshly built
 * State. setInitialState needs the caller to prepare the turn flags first: its opening message
 * names player1 when that flag is set and player2 otherwise.
 */
package CalmeRix;

import CommonClasses.Game;
import CommonClasses.Move;
import CommonClasses.Player;
import CommonClasses.State;

public class Board {

	/**
	 * Indexed [line - 1][column - 1], matching Move and the 1-based coordinates used with State.
	 */
	protected Position[][] positions = new Position[3][3]; 
	protected Player player1 = null;
	protected Player player2 = null;
	/**
	 * finished becomes true on a full board or a win, while winner is true only when the last move
	 * completed a line; setEmpty resets both at the start of every treatMove.
	 */
	protected boolean finished = false;
	protected boolean winner = false;
	
	public Board() {
		for(int x = 0; x < 3; x++){
			for(int y = 0; y < 3; y++){
				positions[x][y] = new Position();
			}
		}
	}
	
	/**
	 * Stores the players and returns a new Game whose State holds only the message naming the
	 * player whose turn flag is set; no cell values are written here.
	 */
	public Game setInitialState(Player argPlayer1, Player argPlayer2){
		player1 = argPlayer1;
		player2 = argPlayer2;
		Game game = new Game();
		game.setPlayer1(player1);
		game.setPlayer2(player2);
		State state = new State();
		state.setStateMessage("Player - " + getEnabledPlayer().getName());
		game.setGameState(state);
		return game;
	}

	/**
	 * Marks the game with code 2 and a message naming the withdrawing player; the cells and turn
	 * flags are left as they are.
	 */
	public Game finishWithdrawal(Game game, Player player) {
		game.setGameCode(2);
		game.getGameState().setStateMessage("Player " + player.getName() + " gave up");
		return game;
	}

	/**
	 * The grid is rebuilt from the passed game's State, so the result depends only on this game
	 * and move, not on earlier calls.
	 */
	public Game treatMove(Game game, Move move){
		State state = game.getGameState();
		this.setEmpty();
		player1 = game.getPlayer1();
		player2 = game.getPlayer2();
		for(int x = 0; x < 3; x++){
			for(int y = 0; y < 3; y++){
				// A cell matching neither symbol stays empty; because player1 is compared first, a
				// symbol shared by both players would give the cell to player1.
				if(player1.getSymbol() == state.getValue(x + 1, y + 1)){
					positions[x][y].setOccupant(player1);
				} else {
					if(player2.getSymbol() == state.getValue(x + 1, y + 1)){
						positions[x][y].setOccupant(player2);						
					}
				}
			}
		}

		Position selectedPosition = this.getPosition(move);
		// getPosition returns null for a move outside 1..3, and both that and an occupied cell set
		// code 3 with a retry message; the State cells, turns and grid of the game stay unchanged.
		if(selectedPosition == null || selectedPosition.isOccupied()){
			game.setGameCode(3);
			state.setStateMessage("Irregular move. Try again.");
		} else {
			Player player = getEnabledPlayer();
			selectedPosition.setOccupant(player);
			// The win check runs first; evaluateFinished is needed only when no line was made,
			// because a win already sets finished.
			this.evaluateWinner(move);
			if(!winner){
				this.evaluateFinished();
			}
			// Code 5 is set for a win, 6 for a full board without a line, and 4 otherwise; on 5
			// and 6 both turn flags are cleared before the toggle below.
			if(winner){
				game.setGameCode(5);
				player1.setTurn(false);
				player2.setTurn(false);
			} else {
				if(finished){
					game.setGameCode(6);
					player1.setTurn(false);
					player2.setTurn(false);
				} else {
					game.setGameCode(4);
				}
			}
			// Toggling before getState makes the message of an ongoing game name the player who
			// moves next.
			this.toogleEnabledPlayer();
			game.setGameState(getState());
		}
		//devolver o jogo
		return game;
	}
	
	private Player getEnabledPlayer(){
		if(player1.getTurn()){
			return player1;
		} else {
			return player2; 
		}
	}
	
	/**
	 * Hands the turn to player2 when player1 has it, otherwise to player1; so two cleared flags
	 * end with player1's flag set.
	 */
	private void toogleEnabledPlayer(){
		if(player1.getTurn()){
			player1.setTurn(false);
			player2.setTurn(true);
		} else {
			player1.setTurn(true);
			player2.setTurn(false);
		}
	}
	
	/**
	 * Clears the cells, drops the player references and resets both result flags, so nothing from
	 * a previous call leaks into the rebuild.
	 */
	private void setEmpty(){
		for(int x = 0; x < 3; x++){
			for(int y = 0; y < 3; y++){
				positions[x][y].setEmpty();
			}
		}
		player1 = null;
		player2 = null;
		finished = false;
		winner = false;
	}
	
	/**
	 * Relies on the winner flag placed on the Player by evaluateWinner; null means no line was
	 * made, which getState reports as a tie.
	 */
	private Player getWinner(){
		if(player1.getWinner()){
			return player1;
		} else {
			if(player2.getWinner()){
				return player2;
			}
		}
		return null;
	}
	
	private Position getPosition(Move move){
		int x = move.getLine() - 1;
		int y = move.getColumn() - 1;
		if(x < 0 || x >= positions.length || y < 0 || y >= positions[x].length){
			return null;
		}
		return positions[x][y];
	}

	/**
	 * Builds a new State. While play goes on, its message names the player holding the turn; after
	 * the end, it names the winner or reports a tie. Every cell gets its occupant's symbol, or 0
	 * when empty.
	 */
	private State getState(){
		Player theWinner = null;
		State state = new State();
		if(!finished){
			if(player1.getTurn()){
				state.setStateMessage("Player: " + player1.getName());
			} else {
				state.setStateMessage("Player: " + player2.getName());
			}
		} else {
			theWinner = getWinner();
			if(theWinner == null){
				state.setStateMessage("Game ended tied");
			} else {
				state.setStateMessage("Winner: " + theWinner.getName());
			}
		}

		for(int x = 0; x < 3; x++){
			for(int y = 0; y < 3; y++){
				if(positions[x][y].isOccupied()){
					state.setValue(x+1, y+1, positions[x][y].getOccupant().getSymbol());
				} else {
					state.setValue(x+1, y+1, 0);
				}
			}
		}
		return state;
	}
	
	/**
	 * Sets finished only when all nine cells are occupied, or unconditionally when a win is
	 * already recorded.
	 */
	private void evaluateFinished(){
		boolean full = true;

		if(!winner){
			for(int x = 0; x < 3; x++){
				for(int y = 0; y < 3; y++){
					if(!positions[x][y].isOccupied()){
						full = false;
					}
				}
			}
			finished = full;
		} else {
			finished = true;
		}
	}
	
	private void evaluateWinner(Move move){
		Position p1 = null;
		Position p2 = null;
		Position selected = getPosition(move);
        switch (move.getLine()) {
            case 1:  p1 = positions[1][move.getColumn() - 1];
                p2 = positions[2][move.getColumn() - 1];
                break;
            case 2:  p1 = positions[0][move.getColumn() - 1];
                p2 = positions[2][move.getColumn() - 1];
                break;
            case 3:  p1 = positions[0][move.getColumn() - 1];
                p2 = positions[1][move.getColumn() - 1];
                break;
            default:
                break;
        }
        // Each successful check flags the moved cell's occupant as winner and sets finished, which
        // getWinner and getState read later.
        winner = selected.isSameOccupant(p1, p2);
        if(winner){
        	selected.getOccupant().setWinner(winner);
        	finished = true;
        } else {
            switch (move.getColumn()) {
                case 1:  p1 = positions[move.getLine() - 1][1];
                    p2 = positions[move.getLine() - 1][2];
                    break;
                case 2:  p1 = positions[move.getLine() - 1][0];
                    p2 = positions[move.getLine() - 1][2];
                    break;
                case 3:  p1 = positions[move.getLine() - 1][0];
                    p2 = positions[move.getLine() - 1][1];
                    break;
                default:
                    break;
            }
            winner = selected.isSameOccupant(p1, p2);
            if(winner){
            	selected.getOccupant().setWinner(winner);
            	finished = true;
            } else {
                // The centre (2,2) lies on both diagonals, so it is checked here and again in the
                // anti-diagonal step if this one fails.
                if(move.getLine() == 1 && move.getColumn() == 1){
                    p1 = positions[1][1];
                    p2 = positions[2][2];
                    winner = selected.isSameOccupant(p1, p2);
                }
                if(move.getLine() == 2 && move.getColumn() == 2){
                    p1 = positions[0][0];
                    p2 = positions[2][2];
                    winner = selected.isSameOccupant(p1, p2);
                }
                if(move.getLine() == 3 && move.getColumn() == 3){
                    p1 = positions[0][0];
                    p2 = positions[1][1];
                    winner = selected.isSameOccupant(p1, p2);
                }
                if(winner){
                	selected.getOccupant().setWinner(winner);
                	finished = true;
                } else {
                    // Anti-diagonal cells are (3,1), (2,2) and (1,3); each tests the other two.
                    if(move.getLine() == 3 && move.getColumn() == 1){
                        p1 = positions[1][1];
                        p2 = positions[0][2];
                        winner = selected.isSameOccupant(p1, p2);
                    }

                    if(move.getLine() == 2 && move.getColumn() == 2){
                        p1 = positions[0][2];
                        p2 = positions[2][0];
                        winner = selected.isSameOccupant(p1, p2);
                    }

                    if(move.getLine() == 1 && move.getColumn() == 3){
                        p1 = positions[1][1];
                        p2 = positions[2][0];
                        winner = selected.isSameOccupant(p1, p2);
                    }
                    if(winner){
                    	selected.getOccupant().setWinner(winner);
                    	finished = true;
                    }
            	}
        	}
        }
	}
}
