/*
 * Provides the Swing window for one Tic Tac Toe client: an Actions menu and a 3x3 grid of
 * clickable labels. Menu items and cell clicks first check the local playerState and then forward
 * the request through the outbox of the port given to setPortPlayer, which must be set before any
 * request that reaches the outbox. Replies come back asynchronously through updateState,
 * communicate and receiveMessage. updateState and communicate are the only places that move
 * playerState between disconnected, connected and playing, and updateState alone decides
 * enabledAction. The user-facing request methods only read that state.
 */
package CalmeRix;

import CommonClasses.CommunicationContainer;
import CommonClasses.CommunicationKind;
import CommonClasses.Move;
import CommonClasses.Player;
import CommonClasses.State;

import BelmeZa.InterfacePlayerProxy;

import PelriVex.PortPlayerProxy;
import PelriVex.PortPlayerProxyOutbox;

import java.awt.GraphicsConfiguration;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Random;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class TTT_GUI extends JFrame implements InterfacePlayerProxy{

	private static final long serialVersionUID = 1L;

	/**
	 * Built lazily by getJContentPane; null means the window contents have not been created yet.
	 */
	private JPanel jContentPane = null;

	/**
	 * Set by connect and sent with giveUp and disconnect; updateState also searches state messages
	 * for it to decide whose turn it is.
	 */
	protected String playerId;
	/**
	 * Request methods only read this; it changes when communicate receives connection or
	 * disconnection notifications and when updateState sees a game start or end.
	 */
	protected PlayerStateValue playerState = PlayerStateValue.disconnected; // Initial state variable
	protected PortPlayerProxy playerPort;
	/**
	 * Gates click; updateState sets it true only when the latest state message contains playerId
	 * and the game is not over.
	 */
	protected boolean enabledAction = false; // Initial action state variable
	private JLabel vPosition11 = null;
	private JLabel vPosition12 = null;
	private JLabel vPosition13 = null;
	private JLabel vPosition21 = null;
	private JLabel vPosition22 = null;
	private JLabel vPosition23 = null;
	private JLabel vPosition31 = null;
	private JLabel vPosition32 = null;
	private JLabel vPosition33 = null;
	private JLabel vMessage = null;

	/**
	 * Zero-based [row][column] view of the nine cell labels, filled in getJContentPane; click and
	 * State use 1-based positions, so updateState subtracts 1 when indexing.
	 */
	protected JLabel[][] mapVPosition = new JLabel[3][3];

	private JMenuBar jMenuBar1 = null;
	private JMenu gameMenu = null;
	private JMenuItem jMenuItemConnect = null;
	private JMenuItem jMenuItemDisconnect = null;
	private JMenuItem jMenuItemStart = null;
	private JMenuItem jMenuItemPlayers = null;
	private JMenuItem jMenuItemGiveUp = null;
	private JMenuItem jMenuItemMessage = null;

	/**
	 * Each constructor delegates to the matching JFrame constructor and then builds the same fixed
	 * window through initialize.
	 */
	public TTT_GUI() throws HeadlessException {
		super();
		this.initialize();
	}

	public TTT_GUI(GraphicsConfiguration gc) {
		super(gc);
		this.initialize();
	}

	public TTT_GUI(String title) throws HeadlessException {
		super(title);
		this.initialize();
	}

	public TTT_GUI(String title, GraphicsConfiguration gc) {
		super(title, gc);
		this.initialize();
	}

	private void initialize() {
		// The grid spans x 20 to 230 and y 40 to 250 (three 70-pixel cells from 20 and from 40),
		// so 260 by 330 leaves room for the menu bar and borders.
		this.setSize(260, 330);
		this.setContentPane(this.getJContentPane());
		this.setTitle("TicTacToe");
	}

	/**
	 * Builds the content pane once and, as a side effect, installs the menu bar; later calls
	 * return the same panel.
	 */
	private JPanel getJContentPane() {
		if (this.jContentPane == null) {
			// One shared icon for all empty cells, loaded from the classpath root; updateState
			// loads the same resource for cell value 0.
			Icon vazia = new ImageIcon(ClassLoader.getSystemResource("vazia.gif"));
			this.vMessage = new JLabel();
			this.vMessage.setBounds(new Rectangle(25, 10, 200, 20));
			this.vMessage.setText("On-Line Tic Tac Toe");
			this.vPosition11 = new JLabel();
			this.vPosition11.setBounds(new Rectangle(20, 40, 70, 70));
			this.vPosition11.setIcon(vazia);
			// Each listener passes its own 1-based line and column to click, so vPosition23 calls
			// click(2, 3); a new cell must follow the same numbering.
			this.vPosition11.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					click(1, 1);
				}
			});
			this.vPosition12 = new JLabel();
			this.vPosition12.setBounds(new Rectangle(90, 40, 70, 70));
			this.vPosition12.setIcon(vazia);
			this.vPosition12.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					click(1, 2);
				}
			});
			this.vPosition13 = new JLabel();
			this.vPosition13.setIcon(vazia);
			this.vPosition13.setBounds(new Rectangle(160, 40, 70, 70));
			this.vPosition13.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					click(1, 3);
				}
			});
			this.vPosition21 = new JLabel();
			this.vPosition21.setBounds(new Rectangle(20, 110, 70, 70));
			this.vPosition21.setIcon(vazia);
			this.vPosition21.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					click(2, 1);
				}
			});
			this.vPosition22 = new JLabel();
			this.vPosition22.setBounds(new Rectangle(90, 110, 70, 70));
			this.vPosition22.setIcon(vazia);
			this.vPosition22.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					click(2, 2);
				}
			});
			this.vPosition23 = new JLabel();
			this.vPosition23.setBounds(new Rectangle(160, 110, 70, 70));
			this.vPosition23.setIcon(vazia);
			this.vPosition23.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					click(2, 3);
				}
			});
			this.vPosition31 = new JLabel();
			this.vPosition31.setBounds(new Rectangle(20, 180, 70, 70));
			this.vPosition31.setIcon(vazia);
			this.vPosition31.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					click(3, 1);
				}
			});
			this.vPosition32 = new JLabel();
			this.vPosition32.setBounds(new Rectangle(90, 180, 70, 70));
			this.vPosition32.setIcon(vazia);
			this.vPosition32.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					click(3, 2);
				}
			});
			this.vPosition33 = new JLabel();
			this.vPosition33.setBounds(new Rectangle(160, 180, 70, 70));
			this.vPosition33.setIcon(vazia);
			this.vPosition33.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					click(3, 3);
				}
			});
			this.jMenuBar1 = new JMenuBar();
			this.jMenuBar1.add(this.getGameMenu());
			this.setJMenuBar(this.jMenuBar1);
			this.jContentPane = new JPanel();
			// With no layout manager, the bounds set on each label are the only positioning, so
			// moving a cell means editing its Rectangle.
			this.jContentPane.setLayout(null);
			this.jContentPane.add(this.vPosition11, null);
			this.jContentPane.add(this.vPosition12, null);
			this.jContentPane.add(this.vPosition13, null);
			this.jContentPane.add(this.vPosition21, null);
			this.jContentPane.add(this.vPosition22, null);
			this.jContentPane.add(this.vPosition23, null);
			this.jContentPane.add(this.vPosition31, null);
			this.jContentPane.add(this.vPosition32, null);
			this.jContentPane.add(this.vPosition33, null);
			// Label vPositionRC must sit at [R-1][C-1], or updateState would paint a cell other
			// than the one whose click it reports.
			this.mapVPosition[0][0] = vPosition11;
			this.mapVPosition[0][1] = vPosition12;
			this.mapVPosition[0][2] = vPosition13;
			this.mapVPosition[1][0] = vPosition21;
			this.mapVPosition[1][1] = vPosition22;
			this.mapVPosition[1][2] = vPosition23;
			this.mapVPosition[2][0] = vPosition31;
			this.mapVPosition[2][1] = vPosition32;
			this.mapVPosition[2][2] = vPosition33;
			this.jContentPane.add(this.vMessage, null);
		}
		return this.jContentPane;
	}

	/**
	 * Item order here is the order shown in the Actions menu.
	 */
	private JMenu getGameMenu() {
		if (this.gameMenu == null) {
			this.gameMenu = new JMenu();
			this.gameMenu.setText("Actions");
			this.gameMenu.setBounds(new Rectangle(1, 0, 57, 21));
			this.gameMenu.add(getJMenuItemConnect());
			this.gameMenu.add(getJMenuItemDisconnect());
			this.gameMenu.add(getJMenuItemStart());
			this.gameMenu.add(getJMenuItemPlayers());
			this.gameMenu.add(getJMenuItemGiveUp());
			this.gameMenu.add(getJMenuItemMessage());
		}
		return this.gameMenu;
	}

	/**
	 * Each menu getter creates its item once and wires it to the protected action method of the
	 * same purpose; getGameMenu calls them once while building the menu.
	 */
	private JMenuItem getJMenuItemConnect() {
		if (this.jMenuItemConnect == null) {
			this.jMenuItemConnect = new JMenuItem();
			this.jMenuItemConnect.setText("Connect to the server");
			this.jMenuItemConnect.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					connect();
				}
			});
		}
		return this.jMenuItemConnect;
	}

	private JMenuItem getJMenuItemDisconnect() {
		if (this.jMenuItemDisconnect == null) {
			this.jMenuItemDisconnect = new JMenuItem();
			this.jMenuItemDisconnect.setText("Disconnect from the server");
			this.jMenuItemDisconnect.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					disconnect();
				}
			});
		}
		return this.jMenuItemDisconnect;
	}

	private JMenuItem getJMenuItemStart() {
		if (this.jMenuItemStart == null) {
			this.jMenuItemStart = new JMenuItem();
			this.jMenuItemStart.setText("Start game");
			this.jMenuItemStart.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					start();
				}
			});
		}
		return this.jMenuItemStart;
	}

	private JMenuItem getJMenuItemPlayers() {
		if (this.jMenuItemPlayers == null) {
			this.jMenuItemPlayers = new JMenuItem();
			this.jMenuItemPlayers.setText("Get the connected players");
			this.jMenuItemPlayers.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					getConnectedPlayers();
				}
			});
		}
		return this.jMenuItemPlayers;
	}

	private JMenuItem getJMenuItemGiveUp() {
		if (this.jMenuItemGiveUp == null) {
			this.jMenuItemGiveUp = new JMenuItem();
			this.jMenuItemGiveUp.setText("Give up");
			this.jMenuItemGiveUp.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					giveUp();
				}
			});
		}
		return this.jMenuItemGiveUp;
	}

	private JMenuItem getJMenuItemMessage() {
		if (this.jMenuItemMessage == null) {
			this.jMenuItemMessage = new JMenuItem();
			this.jMenuItemMessage.setText("Send message to opponent");
			this.jMenuItemMessage.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					sendMessage();
				}
			});
		}
		return this.jMenuItemMessage;
	}

	public void setPortPlayer(PortPlayerProxy aPort) {
		this.playerPort = aPort;
	}

	/**
	 * Asks for a name, substitutes a random one when blank, sends connect, waits, then sends
	 * confirmConnection. playerState stays disconnected until communicate receives "Connected to
	 * TTT Server".
	 */
	protected void connect() {
		// If the player is disconnected than he connects

		if (this.playerState == PlayerStateValue.disconnected) {

			// The cast happens before the name dialog, so it runs even when the user then cancels.
			PortPlayerProxyOutbox portOutbox = ((PortPlayerProxyOutbox) (this.playerPort.getOutbox()));

			// Get the player identification using dialog

			this.playerId = getPlayerId();

			// Cancelling the dialog cancels the connection
			if (this.playerId == null) {
				return;
			}

			// If no name was typed, a random one is generated
		
			if(playerId.equals("")) {
				
				// nextInt(100000) yields 0 to 99999, so a drawn 4217 gives the id "player4217".
				int randomInt = 0;
				Random randomGenerator = new Random();
			       randomInt = randomGenerator.nextInt(100000);
			       playerId = "player" +Integer.toString(randomInt);
				
			}
			
			portOutbox.connect(playerId);
			try {
				// Waits 5000 ms on the calling thread between connect and confirmConnection; from
				// the menu that is the Swing event thread, so the window does not respond during
				// the wait.
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				// An interruption only prints the trace; confirmConnection is still sent.
				e.printStackTrace();
			}
			portOutbox.confirmConnection();
		}

		// If the player is already connected

		else {
			communicateMessage("You are already connected");
		}
	}

	/**
	 * Only sends requests; playerState becomes disconnected when communicate later receives a
	 * disconnectionNotification.
	 */
	protected void disconnect() {
		// If the player is not disconnected than he disconnects

		if (this.playerState != PlayerStateValue.disconnected) {

			PortPlayerProxyOutbox portOutbox = ((PortPlayerProxyOutbox) (this.playerPort.getOutbox()));

			// If the player is playing than it is finished before disconnection

			if (this.playerState == PlayerStateValue.playing) {
				// A game in progress is given up first, so the give-up reaches the outbox before
				// the disconnect.
				portOutbox.giveUp(this.playerId);
			}

			portOutbox.disconnect(this.playerId);
		}

		// If the player is already disconnected

		else {
			communicateMessage("You are already disconnected");
		}
	}

	/**
	 * Collects the game options into a Player (symbol code, automatic flag, a name and whether the
	 * local player moves first) and sends it with start, only while connected.
	 */
	protected void start() {
		// If the player is connected than he starts

		if (this.playerState == PlayerStateValue.connected) {
			// Initialize the startOptions and get the values from the dialog

			Player startOptions = new Player();
			// Dialogs run in this order: symbol, program or human opponent, opponent name (human
			// only), then who starts.
			startOptions.setSymbol(getPlayerSymbol());
			boolean againstProgram = evaluateAgainstProgram();
			startOptions.setAutomatic(againstProgram);

			// If is against the program than is should be automatic

			if (againstProgram) {
				// Against the program the local playerId is sent as the name.
				startOptions.setName(playerId);
			}

			// If against other player the opposite name is requested

			else {

				String opponentId = JOptionPane.showInputDialog(this,
						"What is the opponent name?");

				// Cancelling the dialog cancels the start
				if (opponentId == null) {
					// Cancelling here drops the answers already given and sends nothing.
					return;
				}

				// If no opponent name was typed, the local player id is used
				if(opponentId.equals("")) {
					startOptions.setName(playerId);
				}
				else {
					startOptions.setName(opponentId);
				}
			}
			boolean localPlayerStarts = evaluateLocalPlayerStarts();
			startOptions.setTurn(localPlayerStarts);
			PortPlayerProxyOutbox portOutbox = ((PortPlayerProxyOutbox) (this.playerPort.getOutbox()));
			portOutbox.start(startOptions);
		} else {
			// The states are exclusive, so at most one of these two messages appears.
			if (this.playerState == PlayerStateValue.disconnected) {
				communicateMessage("You need to connect to start a game");
			}
			if (this.playerState == PlayerStateValue.playing) {
				communicateMessage("You need to finish the current game to start a new one");
			}
		}
	}

	// Y/N/cancel dialog version

	private boolean evaluateLocalPlayerStarts() {
		// Yes returns true and No returns false; Cancel asks again; closing the dialog yields
		// CLOSED_OPTION, which ends the loop with false.
		int answer;
		boolean noAnswer = true;
		boolean starts = false;
		while (noAnswer) {

			answer = JOptionPane.showConfirmDialog(this,
					"Do you want to start?");

			starts = answer == JOptionPane.YES_OPTION;
			noAnswer = answer == JOptionPane.CANCEL_OPTION;
		}
		return starts;
	}

	/**
	 * Only asks for the list; the names arrive later through communicate as a
	 * connectedPlayerNotification.
	 */
	protected void getConnectedPlayers() {
		// If the player is connected than he gets the players list

		if (this.playerState == PlayerStateValue.connected) {
			PortPlayerProxyOutbox portOutbox = ((PortPlayerProxyOutbox) (this.playerPort
					.getOutbox()));
			portOutbox.getConnectedPlayers();
		} else {
			if (this.playerState == PlayerStateValue.disconnected) {
				communicateMessage("You need to connect to see the connected players");
			}
			if (this.playerState == PlayerStateValue.playing) {
				communicateMessage("You cannot see the players with a game in progress");
			}
		}
	}

	/**
	 * The end of the game is reported back through updateState, whose "gave up" check returns the
	 * state to connected.
	 */
	protected void giveUp() {
		// If the player is playing than he gives up

		if (this.playerState == PlayerStateValue.playing) {
			PortPlayerProxyOutbox portOutbox = ((PortPlayerProxyOutbox) (this.playerPort.getOutbox()));
			portOutbox.giveUp(this.playerId);
		} else {
			communicateMessage("There is no game in progress");
		}
	}
	
	/**
	 * The message dialog is shown only while playing; the text goes to the outbox only after the
	 * dialog closes.
	 */
	protected void sendMessage() {
		// If the player is playing than he can send a message to the opponent
		
		if (this.playerState == PlayerStateValue.playing) {
			PortPlayerProxyOutbox portOutbox = ((PortPlayerProxyOutbox) (this.playerPort.getOutbox()));
			String message = JOptionPane
					.showInputDialog(this, "What is the message to your opponent?");
			portOutbox.sendMessage(message);
		} else {
			communicateMessage("There is no game in progress");
		}
	}

	/**
	 * Shows a modal dialog, so the caller waits until it is dismissed; every status message of
	 * this window goes through here.
	 */
	public void communicateMessage(String message) {
		JOptionPane.showMessageDialog(this, message);
	}

	/**
	 * Returns null on cancel and an empty string when OK is pressed with nothing typed; connect
	 * treats these two cases differently.
	 */
	public String getPlayerId() {
		return JOptionPane.showInputDialog(this,
				"What is your name?");
	}

	/**
	 * Maps the choice to code 1 when the method returns true and to 2 otherwise; updateState draws
	 * board value 1 with xis.gif and 2 with bola.gif.
	 */
	public int getPlayerSymbol() {
		boolean exSelected = SymbolDialog.getSymbolX("What is your symbol?");
		if (exSelected) {
			return 1;
		} else {
			return 2;
		}
	}

	/**
	 * Same loop as evaluateLocalPlayerStarts: Yes gives true, No or closing the dialog gives
	 * false, and Cancel repeats the question.
	 */
	public boolean evaluateAgainstProgram() {
		int answer;
		boolean noAnswer = true;
		boolean againstProgram = false;
		while (noAnswer) {

			answer = JOptionPane.showConfirmDialog(this,
					"Do you want to play against the program?");

			againstProgram = answer == JOptionPane.YES_OPTION;
			noAnswer = answer == JOptionPane.CANCEL_OPTION;
		}
		return againstProgram;
	}

	/**
	 * Sends the 1-based position only while playing and enabled; if the server rejects it, the
	 * rejection returns through communicate as an irregularMoveNotification.
	 */
	public void click(int line, int column) {
		// If the player is playing and it is enabled, then a move is made

		if ((this.playerState == PlayerStateValue.playing) && this.enabledAction) {
			Move move = new Move();
			move.setValues(line, column);
			PortPlayerProxyOutbox portOutbox = ((PortPlayerProxyOutbox) (this.playerPort.getOutbox()));
			portOutbox.makeMove(move);
		} else {
			if (this.playerState != PlayerStateValue.playing) {
				communicateMessage("There is no game in progress");
			} else {
				communicateMessage("You are not enabled to play");
			}
		}
	}

	/**
	 * Applies a server state: moves playerState from connected to playing on the first state of a
	 * game, back to connected when the message reports an end, and then repaints the message and
	 * all nine cells.
	 */
	public void updateState(State state) {

		int value = 0;
		// Icons are reloaded from the classpath on every call.
		Icon vazia = new ImageIcon(ClassLoader
				.getSystemResource("vazia.gif"));
		Icon xis = new ImageIcon(ClassLoader.getSystemResource("xis.gif"));
		Icon bola = new ImageIcon(ClassLoader.getSystemResource("bola.gif"));
		String stateMessage = state.getStateMessage();

		// If the player is connected and a game starts, then the player is
		// playing

		if (this.playerState == PlayerStateValue.connected) {
			// The end check below runs on the same message, so a first state that already reports
			// a winner leaves playerState connected again.
			this.playerState = PlayerStateValue.playing;
			if (stateMessage.contains(playerId)) {
				this.enabledAction = true;
			} else {
				this.enabledAction = false;
			}

		}

		// If the player is playing and the game is over, than he becomes connected

		if (this.playerState == PlayerStateValue.playing
				&& (stateMessage.contains("gave up")
						|| stateMessage.contains("Game ended") || stateMessage
							.contains("Winner:"))) {
			this.playerState = PlayerStateValue.connected;
			this.enabledAction = false;
		} else {
			// With playerId "alice", any message containing "alice" enables clicks and any other
			// disables them.
			if (stateMessage.contains(this.playerId)) {
				this.enabledAction = true;
			} else {
				this.enabledAction = false;
			}
		}

		// Update the player graphic interface

		vMessage.setText(stateMessage);
		// State.getValue is read with 1-based positions 1 to 3; a value other than 0, 1 or 2
		// leaves that cell's icon unchanged.
		for (int linha = 1; linha < 4; linha++) {
			for (int coluna = 1; coluna < 4; coluna++) {
				value = state.getValue(linha, coluna);
				switch (value) {
				case 0: {
					mapVPosition[linha - 1][coluna - 1].setIcon(vazia);
					break;
				}
				case 1: {
					mapVPosition[linha - 1][coluna - 1].setIcon(xis);
					break;
				}
				case 2: {
					mapVPosition[linha - 1][coluna - 1].setIcon(bola);
					break;
				}
				}
			}
		}
	}

	/**
	 * Shows every notification as a dialog prefixed by a title for its kind. Only connection and
	 * disconnection notifications change playerState. A kind not handled in the switch keeps the
	 * empty title and still shows its content.
	 */
	public void communicate(CommunicationContainer container) {

		String content = container.getContent();
		CommunicationKind kind = container.getKind();

		String title = "";

		switch (kind) {

		case connectionNotification:
			title = "Connection notification: ";
			// Matching is exact, so connection content other than these two strings shows a dialog
			// without changing state.
			if (content.equals("Server not connected")) {
				this.playerState = PlayerStateValue.disconnected;
			}

			if (content.equals("Connected to TTT Server")) {
				this.playerState = PlayerStateValue.connected;
			}
			break;

		case disconnectionNotification: {
			title = "Disconnection notification: ";
			// Any disconnection notification resets the state regardless of its content.
			this.playerState = PlayerStateValue.disconnected;
			break;
		}

		case irregularMoveNotification: {
			title = "Irregular move notification: ";
			break;
		}

		case connectedPlayerNotification: {
			title = "Connected players: ";
			break;
		}
		}

		communicateMessage(title + content);
	}

	/**
	 * Shows text received from the opponent, prefixed so it is not confused with server
	 * notifications.
	 */
	public void receiveMessage(String message) {
		communicateMessage("Message of the opponent: " + message);
	}

	/**
	 * disconnected is the starting value. connected and playing are entered only through
	 * communicate and updateState.
	 */
	protected enum PlayerStateValue {
		disconnected, connected, playing
	}

}
