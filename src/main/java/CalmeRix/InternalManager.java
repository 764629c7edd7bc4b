/*
 * Runs the server side of tic-tac-toe, tracking connected players, the proxy ports that reach
 * human clients, ports to automatic opponents it creates, and the games in progress. Requests
 * arrive keyed by a proxy port id: the port gives the player, and the player gives the registered
 * Game. Moves go through the logic port's treatMove, and the result is copied back into the
 * registered Game before states are pushed to the players' outboxes. Players shift between the
 * available and unavailable lists as games start and end. Lookups compare Player and Game objects
 * by identity, so the same instances must stay registered throughout.
 */
package CalmeRix;

import CommonClasses.CommunicationContainer;
import CommonClasses.CommunicationKind;
import CommonClasses.Game;
import CommonClasses.Move;
import CommonClasses.Player;
import CommonClasses.State;

import PelriVex.PortAutomatic;
import PelriVex.PortAutomaticOutbox;
import PelriVex.PortLogic;
import PelriVex.PortLogicOutbox;
import PelriVex.PortManager2;
import PelriVex.PortManagerProxy;
import PelriVex.PortManagerProxyOutbox;
import PelriVex.PortOpponent;
import PelriVex.TTTAutomaticPlayer;
import PelriVex.TTTManagerProxy;

import cip.InterfacePort;

import java.util.ArrayList;

public class InternalManager {

	protected boolean connected = false;
	
	protected PortLogic logicPort;
	
	protected ArrayList<PortManagerProxy> proxyPorts =
			new ArrayList<PortManagerProxy>();

	protected ArrayList<PortAutomatic> automaticPorts =
			new ArrayList<PortAutomatic>();

	/**
	 * A human is available from connect until a game starts, then unavailable until makeAvailable
	 * moves it back; automatic players only ever enter the unavailable list.
	 */
	protected ArrayList<Player> availablePlayers = new ArrayList<Player>();
	
	protected ArrayList<Player> unavailablePlayers = new ArrayList<Player>();
	
	protected ArrayList<Game> games = new ArrayList<Game>();

	protected ArrayList<IncompletenessRecord> incompletenessRecords =
			new ArrayList<IncompletenessRecord>();
	
	public void setConnected() {
		connected = true;
	}
	
	public void setDisconnected() {
		connected = false;
	}
	
	public void setLogicPort(PortLogic aPort) {
		logicPort = aPort;
	}

	public void addProxyPort(PortManagerProxy aPort) {
		proxyPorts.add(aPort);
	}

	/**
	 * Opens the first registered proxy port under the id proxy1; with an empty proxyPorts list,
	 * get(0) throws IndexOutOfBoundsException.
	 */
	public boolean startServer(){
		PortManagerProxyOutbox anOutbox = (PortManagerProxyOutbox) proxyPorts.get(0).getOutbox();
		return anOutbox.connect("proxy1");
	}
	
	//automatic process adopted when started a new game
	public void start(String portId, Player player){
		// The player argument carries the requested opponent name, the requester's symbol, whether
		// the requester starts and whether an automatic opponent is wanted; the requester itself
		// is the player bound to portId.
		boolean versusAutomatic = player.getAutomatic();
		PortManagerProxy proxy1 = getProxyPort(portId);
		Player player1 = proxy1.getPlayer();
		// Removing the requester before any search keeps getAnyAvailablePlayer from pairing it
		// with itself.
		availablePlayers.remove(player1);
		unavailablePlayers.add(player1);
    	Player player2;
		if(versusAutomatic){
			player2 = createAutomaticPlayer(player);
		} else {
			String argName = player.getName();
			String player1Name = player1.getName();
			// Naming oneself means any free player. A named opponent falls back to any free
			// player, and with none free an automatic player is created and versusAutomatic
			// switched on.
			if(argName.equals(player1Name)){
				player2 = getAnyAvailablePlayer();
				if(player2 == null){
					player2 = createAutomaticPlayer(player);
					versusAutomatic = true;
				} else {
					availablePlayers.remove(player2);
					unavailablePlayers.add(player2);		
				}
			} else {
				player2 = getAvailablePlayer(argName);
				if(player2 == null){
					player2 = getAnyAvailablePlayer();
				}
				if(player2 == null){
					player2 = createAutomaticPlayer(player);
					versusAutomatic = true;
				} else {
					availablePlayers.remove(player2);
					unavailablePlayers.add(player2);		
				}
			}
		}
		
		//the players are adjusted
		int player1Symbol = player.getSymbol();
		player1.setSymbol(player1Symbol);
		// The opponent takes the other symbol: 1 gives it 2, and any other value gives it 1.
		if (player1Symbol == 1){
			player2.setSymbol(2);
		} else {
			player2.setSymbol(1);
		}
		boolean player1Starts = player.getTurn();
		// Only the starter's flag is set here, so Board.setInitialState names the starter as long
		// as the other flag is clear.
		if(player1Starts){
			player1.setTurn(true);
		} else {
			player2.setTurn(true);
		}
		
		//the game starts
		PortLogicOutbox logicOutbox = (PortLogicOutbox) logicPort.getOutbox();
		Game game = logicOutbox.setInitialState(player1, player2);
		//registry the game
		game.setPlayer1(player1);
		game.setPlayer2(player2);
		games.add(game);
		State state = game.getGameState();

		//communicate the state for the players
		if(versusAutomatic == true){
			// Against an automatic opponent only the human is told. If the automatic side starts,
			// it moves at once, and automaticMove sends the resulting state instead.
			if(player1Starts){
				PortManagerProxyOutbox outbox1 = (PortManagerProxyOutbox) proxy1.getOutbox();
				outbox1.updateState(state);
			} else {
				automaticMove(player2, portId );
			}
		} else {
			PortManagerProxy proxy2 = (PortManagerProxy) recuperatePlayerPort(player2);
			PortManagerProxyOutbox outbox2 = (PortManagerProxyOutbox) proxy2.getOutbox();
			outbox2.updateState(state);

			PortManagerProxyOutbox outbox1 = (PortManagerProxyOutbox) proxy1.getOutbox();
			outbox1.updateState(state);
		}
	}

	//asks the automatic player port for its move and applies it to the game
	private void automaticMove(Player automaticPlayer, String portId ){
		// The human bound to portId receives the state after the automatic move.
		PortManagerProxy proxy1 = getProxyPort(portId);
		PortAutomatic automaticPort = (PortAutomatic) recuperatePlayerPort(automaticPlayer);
		PortAutomaticOutbox automaticOutbox = (PortAutomaticOutbox) automaticPort.getOutbox();
		Game game = recuperateGame(automaticPlayer);
		State state = game.getGameState();
		Move move = automaticOutbox.automaticMove(state);
		PortLogicOutbox logicOutbox = (PortLogicOutbox) logicPort.getOutbox();
		Game returnedGame = logicOutbox.treatMove(game, move);
		//update game registry
		updateGame(game, returnedGame);
		// The state is read again because updateGame has just replaced the registered game's
		// State.
		state = game.getGameState();
		PortManagerProxyOutbox outbox1 = (PortManagerProxyOutbox) proxy1.getOutbox();
		outbox1.updateState(state);
	}

	/**
	 * Chooses the automatic or proxy list by the player's automatic flag and matches ports by
	 * player identity; null when no port holds that player.
	 */
	private InterfacePort recuperatePlayerPort(Player player){
		if(player.getAutomatic()){
			for(int i = 0; i < automaticPorts.size(); i++){
				if(automaticPorts.get(i).getPlayer() == player){
					return automaticPorts.get(i);
				}
			}
		} else {
			for(int i = 0; i < proxyPorts.size(); i++){
				if(proxyPorts.get(i).getPlayer() == player){
					return proxyPorts.get(i);
				}
			}
		}
		return null;
	}

	private Player getAvailablePlayer(String playerName){
		for(int i = 0; i < availablePlayers.size(); i++){
			if(availablePlayers.get(i).getName().equals(playerName)){
				return availablePlayers.get(i);
			}
		}
		return null;
	}

	/**
	 * Returns the earliest-added free player, or null when none is free.
	 */
	private Player getAnyAvailablePlayer(){
		if(availablePlayers.size() > 0){
			return availablePlayers.get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * Builds the automatic opponent and marks it unavailable at once. It then creates a
	 * TTTAutomaticPlayer component and a PortAutomatic with a fresh id such as automatic1,
	 * connects them in both directions and binds the port to the new player.
	 */
	private Player createAutomaticPlayer(Player player){
		int player1Symbol = player.getSymbol();
		boolean player1Turn = player.getTurn();

		Player player2 = new Player();
		player2.setName("Automatic Player");
		player2.setAutomatic(true);
		if(!player1Turn){
			player2.setTurn(true);
		}
		if (player1Symbol == 1){
			player2.setSymbol(2);
		} else {
			player2.setSymbol(1);
		}
		unavailablePlayers.add(player2);

		TTTAutomaticPlayer newComponent = new TTTAutomaticPlayer("TTTAutomaticPlayer");
		newComponent.initialize();
		PortOpponent otherComponentPort = (PortOpponent) newComponent.getPort("port");
        String newPortId = getPortAutomaticId();
        PortAutomatic newPort = new PortAutomatic(newPortId);
        newPort.initialize();
        newPort.setPlayer(player2);
        automaticPorts.add(newPort);
		newComponent.connect(newPort, "port");
		newPort.connect(otherComponentPort);
		return player2;
	}
	
	/**
	 * Copies result fields into the registered Game and its own Player instances instead of
	 * replacing them, because ports and lists hold those instances and find them by identity.
	 */
	private void updateGame(Game game, Game newGame){
		game.setGameState(newGame.getGameState());
		game.setGameCode(newGame.getGameCode());
		Player player1 = game.getPlayer1();
		Player player2 = game.getPlayer2();
		player1.setTurn(newGame.getPlayer1().getTurn());
		player2.setTurn(newGame.getPlayer2().getTurn());
		player1.setWinner(newGame.getPlayer1().getWinner());
		player2.setWinner(newGame.getPlayer2().getWinner());
	}
	
	/**
	 * Forwards chat text only to a human opponent; against an automatic opponent the message is
	 * dropped. The sender must be in a registered game, since the Game is used without a null
	 * check.
	 */
	public void sendMessage(String portId, String message) {
		PortManagerProxy proxy1 = getProxyPort(portId);
		Player player1 = proxy1.getPlayer();
		Game game = recuperateGame(player1);
		Player player2 = game.getOpponent(player1);
		boolean versusAutomatic = player2.getAutomatic();
		if(!versusAutomatic){
			PortManagerProxy proxy2 = (PortManagerProxy) recuperatePlayerPort(player2);
			PortManagerProxyOutbox outbox2 = (PortManagerProxyOutbox) proxy2.getOutbox();
			outbox2.receiveMessage(message);
		}
	}

	/**
	 * Applies the mover's move through the logic port, informs the players and, for a game still
	 * in play, lets an automatic opponent reply within the same call.
	 */
	public void makeMove(String portId, Move move){
		PortManagerProxy proxy1 = getProxyPort(portId);
		Player player1 = proxy1.getPlayer();
		Game game = recuperateGame(player1);
		Player player2 = game.getOpponent(player1);
		
		PortLogicOutbox logicOutbox = (PortLogicOutbox) logicPort.getOutbox();
		Game newGame = logicOutbox.treatMove(game, move);
		//obter o código do jogo
		int returnedCode = newGame.getGameCode();
		// Code 3 leaves the registered game untouched and only notifies the mover.
		if(returnedCode == 3){
			CommunicationContainer result = new CommunicationContainer();
			result.setKind(CommunicationKind.irregularMoveNotification);
			result.setContent("Irregular move");
			((PortManagerProxyOutbox) proxy1.getOutbox()).communicate(result);
		} else {
			//copia para o jogo em registo
			updateGame(game, newGame);

			State state = game.getGameState();
			((PortManagerProxyOutbox) proxy1.getOutbox()).updateState(state);
			boolean versusAutomatic = player2.getAutomatic();
			if(versusAutomatic){
				// Only a game still at code 4 lets the automatic side reply; the code is then
				// reread from the registered game, so an ending caused by that reply is handled
				// below.
				if(returnedCode == 4){
					automaticMove(player2, portId );
					game = recuperateGame(player1);
					returnedCode = game.getGameCode();
				}
			} else {
				PortManagerProxy proxy2 = (PortManagerProxy) recuperatePlayerPort(player2);
				PortManagerProxyOutbox outbox2 = (PortManagerProxyOutbox) proxy2.getOutbox();
				outbox2.updateState(state);
			}
			// Codes 5 and 6 end the game: the automatic opponent is torn down or the human
			// opponent freed, the mover is freed and the game removed.
			if(returnedCode == 5 || returnedCode == 6){
				if(versusAutomatic){
					discardAutomaticPlayer(player2);
				} else {
					makeAvailable(player2);
				}
				makeAvailable(player1);
				discardGame(game);
			}
		}
	}

	/**
	 * Clearing both players before removal means recuperateGame can no longer match this Game,
	 * even where a reference to it survives.
	 */
	private void discardGame(Game game){
		game.setPlayer1(null);
		game.setPlayer2(null);
		games.remove(game);
	}
	
	/**
	 * Resets the per-game fields so the next start begins from symbol 0, no turn and no win.
	 */
	private void makeAvailable(Player player){
		player.setSymbol(0);
		player.setTurn(false);
		player.setWinner(false);
		unavailablePlayers.remove(player);
		availablePlayers.add(player);
	}

	/**
	 * The port is looked up before anything is removed, since recuperatePlayerPort needs it still
	 * present in automaticPorts.
	 */
	private void discardAutomaticPlayer(Player player){
		PortAutomatic automaticPort = (PortAutomatic) recuperatePlayerPort(player);
		PortAutomaticOutbox automaticOutbox = (PortAutomaticOutbox) automaticPort.getOutbox();
		automaticOutbox.selfDestruct();
		automaticPorts.remove(automaticPort);
		unavailablePlayers.remove(player);
	}
	
	/**
	 * Returns the first game holding this exact player on either side, or null.
	 */
	private Game recuperateGame(Player player){
		for(int i = 0; i < games.size(); i++){
			if((games.get(i).getPlayer1() == player)||
					(games.get(i).getPlayer2() == player)){
				return games.get(i);
			}
		}
		return null;
	}
		
	/**
	 * Ends the game with the withdrawal code set by finishWithdrawal and sends the resulting state
	 * to the withdrawing player and to a human opponent. It then frees or tears down the opponent,
	 * frees the withdrawing player and discards the game.
	 */
	public void giveUp(String portId, String playerId){
		PortManagerProxy proxy1 = getProxyPort(portId);
		Player player1 = proxy1.getPlayer();
		// obter o jogo em que está a participar
		Game game = recuperateGame(player1);
		PortLogicOutbox logicOutbox = (PortLogicOutbox) logicPort.getOutbox();
		Game newGame = logicOutbox.finishWithdrawal(game, player1);
		
		//copy into the game in registry
		updateGame(game, newGame);
		
		State state = game.getGameState();
		PortManagerProxyOutbox outbox1 = (PortManagerProxyOutbox) proxy1.getOutbox();
		outbox1.updateState(state);
		
		Player player2 = game.getOpponent(player1);
		
		boolean versusAutomatic = player2.getAutomatic();
		if(versusAutomatic){
			discardAutomaticPlayer(player2);
		} else {
			PortManagerProxy proxy2 = (PortManagerProxy) recuperatePlayerPort(player2);
			PortManagerProxyOutbox outbox2 = (PortManagerProxyOutbox) proxy2.getOutbox();
			outbox2.updateState(state);		
			makeAvailable(player2);
		}
		makeAvailable(player1);
		discardGame(game);
	}
	
	/**
	 * Sends free players' names, each followed by ", ", to the requester; for example two free
	 * players give "player_proxy1, player_proxy2, ". Nothing is sent when no player is free. The
	 * requester is listed too when it is itself free.
	 */
	public void getConnectedPlayers(String portId){
		CommunicationContainer result = new CommunicationContainer();
		result.setKind(CommunicationKind.connectedPlayerNotification);
		if(availablePlayers.size() > 0){
			String content = "";
			for(int i = 0; i < availablePlayers.size(); i++){
				content = content + availablePlayers.get(i).getName() + ", ";
			}
			result.setContent(content);
			PortManagerProxy aPort = getProxyPort(portId);
			((PortManagerProxyOutbox) aPort.getOutbox()).communicate(result);
		}
	}
	
	public void disconnect(String portId, String name){
		PortManagerProxy port = getProxyPort(portId);
		// A player still in a game gives it up first, so the opponent is freed and the game removed.
		if(recuperateGame(port.getPlayer()) != null){
			giveUp(portId, name);
		}
		// The notification is sent before selfDestruct and disconnect end the port's use.
		CommunicationContainer notification = new CommunicationContainer();
		notification.setKind(CommunicationKind.disconnectionNotification);
		notification.setContent("Disconnected from TTT Server");
		PortManagerProxyOutbox outbox = (PortManagerProxyOutbox) port.getOutbox();
		outbox.communicate(notification);
		Player player = port.getPlayer();
		// Unbinding the player and dropping it and its port from the lists stops later lookups by
		// this port id.
		port.setPlayer(null);
		availablePlayers.remove(player);
		proxyPorts.remove(port);
		outbox.selfDestruct();
		port.disconnect();
	}
	
	/**
	 * Binds a new human player to the waiting proxy port portId and notifies it, then prepares
	 * another proxy component and port with a fresh id.
	 */
	public void connect(String portId, String name){

		//create the player
		Player player = new Player();
		String playerId;
		// An empty name becomes "player_" plus the port id, for example player_proxy2.
		if(name.isEmpty()){
			playerId = "player_" + portId; 
		} else {
			playerId = name; 
		}
		player.setName(playerId);
		player.setAutomatic(false);
		availablePlayers.add(player);
		
		//create the notification for the user
		CommunicationContainer notification = new CommunicationContainer();
		notification.setKind(CommunicationKind.connectionNotification);
		notification.setContent("Connected to TTT Server");
		
		//port, bind and deliver notification
		PortManagerProxy firstProxy = getProxyPort(portId);
		firstProxy.setPlayer(player);
		PortManagerProxyOutbox firstOutbox = (PortManagerProxyOutbox) firstProxy.getOutbox();
		firstOutbox.communicate(notification);

		//create a new proxy component and port for the next connection
		TTTManagerProxy newTTTManagerProxy = new TTTManagerProxy("TTTManagerProxy");
		newTTTManagerProxy.initialize();
		PortManager2 otherComponentPort = (PortManager2) newTTTManagerProxy.getPort("manager");
        String newPortName = getPortManagerId();
        PortManagerProxy newProxy = new PortManagerProxy(newPortName);
        newProxy.initialize();
        newProxy.setInternalReference(this);
        proxyPorts.add(newProxy);
        PortManagerProxyOutbox newOutbox = (PortManagerProxyOutbox) newProxy.getOutbox();
        newTTTManagerProxy.connect(newProxy, "manager");
        newProxy.connect(otherComponentPort);
        newOutbox.connect(newPortName);		
	}
	
	/**
	 * Starts at one past the number of proxy ports and counts up until no port has that id. With
	 * proxy1 and proxy3 registered, the size gives 3; proxy3 is taken, so proxy4 is returned.
	 */
	private String getPortManagerId(){
		int number = proxyPorts.size() + 1;
		int portNumber = evaluatePortManagerId(number);
		return "proxy" + String.valueOf(portNumber); 
	}
	
	private int evaluatePortManagerId(int number){
		PortManagerProxy existentPort = getProxyPort("proxy" + String.valueOf(number));
		if(existentPort == null){
			return number;
		} else {
			return evaluatePortManagerId(number + 1);
		}
	}
	
	private String getPortAutomaticId(){
		int number = automaticPorts.size() + 1;
		int portNumber = evaluatePortAutomaticId(number);
		return "automatic" + String.valueOf(portNumber); 
	}
	
	/**
	 * Same search as evaluatePortManagerId, over automatic ports with the prefix "automatic".
	 */
	private int evaluatePortAutomaticId(int number){
		PortAutomatic existentPort = getAutomaticPort("automatic" + String.valueOf(number));
		if(existentPort == null){
			return number;
		} else {
			return evaluatePortAutomaticId(number + 1);
		}
	}
	
	/**
	 * Returns null when no port has that id; the public entry points use the result without a null
	 * check.
	 */
	private PortManagerProxy getProxyPort(String portId){
		for(int i = 0; i < proxyPorts.size(); i++){
			PortManagerProxy aPort = proxyPorts.get(i);
			if(aPort.isYourId(portId)){
				return aPort;
			}
		}
		return null;
	}

	private PortAutomatic getAutomaticPort(String portId){
		for(int i = 0; i < automaticPorts.size(); i++){
			PortAutomatic aPort = automaticPorts.get(i);
			if(aPort.isYourId(portId)){
				return aPort;
			}
		}
		return null;
	}
}
