/*
 * Holds one match: an id, a numeric code, the current State and two Players, with getOpponent
 * mapping either player to the other.
 */
package CommonClasses;

/**
 * Kind of different games.
 */
public class Game{
	protected int gameId;
	protected State gameState;
	protected int gameCode;
	
	protected Player player1;
	protected Player player2;
	   
	public Game()
	{
		// A new game has id 0 and code 1, with no state or players until the setters run.
		this.gameId   = 0;
		this.gameCode = 1;
	}

	public void setGameId(int newGameId){
		this.gameId = newGameId;
	}
	
	public int getGameId(){
		return this.gameId;
	}

	public void setGameState(State newGameState){
		this.gameState = newGameState;
	}
	
	public State getGameState(){
		return this.gameState;
	}
	
	public void setGameCode(int newGameCode){
		this.gameCode = newGameCode;
	}
	
	public int getGameCode(){
		return this.gameCode;
	}
	
	public void setPlayer1(Player newPlayer){
		this.player1 = newPlayer;
	}
	
	public Player getPlayer1(){
		return this.player1;
	}
	
	public void setPlayer2(Player newPlayer){
		this.player2 = newPlayer;
	}
	
	public Player getPlayer2(){
		return this.player2;
	}
	
	/**
	 * Matches by object identity, not equals, so an equal copy of a player, or an unknown one,
	 * yields null.
	 */
	public Player getOpponent(Player player){
		if(player == this.player1){
			return this.player2;
		}
		else if(player == this.player2){
			return this.player1;
		}
		return null;
	}
}
