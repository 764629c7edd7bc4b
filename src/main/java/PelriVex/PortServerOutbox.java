/*
 * Outbox that wraps a Proxy object, attached as its non-component reference on initialize. It
 * turns InterfaceNetgamesManager and InterfaceNetgamesPlayer calls into the matching Proxy calls,
 * and connectToNetgames registers a PortServer with that Proxy through addOuvinte. Checked
 * exceptions from the Proxy are printed and swallowed, so these methods return normally and
 * callers get no failure signal.
 */
package PelriVex;

import BelmeZa.InterfaceNetgamesManager;
import BelmeZa.InterfaceNetgamesPlayer;
import BelmeZa.Throw;

import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.Proxy;
import br.ufsc.inf.leobr.cliente.exception.ArquivoMultiplayerException;
import br.ufsc.inf.leobr.cliente.exception.JahConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoJogandoException;
import br.ufsc.inf.leobr.cliente.exception.NaoPossivelConectarException;

import cip.NonComponentPortOutbox;

public class PortServerOutbox extends NonComponentPortOutbox implements InterfaceNetgamesManager, InterfaceNetgamesPlayer{

	@Override
	public void initialize() {
		this.connectNonComponent(new Proxy());
		
	}

	public void connectToNetgames(PortServer myPortServer) {
		((Proxy)externalReference).addOuvinte(myPortServer);
		
	}

	@Override
	public void connect(String playerName) {
		// Always connects to the host "localhost" under the given player name; any of the three
		// exceptions is only printed.
		try {
			((Proxy)externalReference).conectar("localhost", playerName);
		} catch (JahConectadoException e) {
			e.printStackTrace();
		} catch (NaoPossivelConectarException e) {
			e.printStackTrace();
		} catch (ArquivoMultiplayerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getOpponentId() {
		// Takes the first entry of the obterNomeAdversarios result as the opponent id.
		return ((Proxy)externalReference).obterNomeAdversarios().get(0);
	}

	@Override
	public void send(Throw throwValue) {
		// The cast requires throwValue to be a Jogada at run time, or it throws
		// ClassCastException.
		try {
			((Proxy)externalReference).enviaJogada((Jogada)throwValue);
		} catch (NaoJogandoException e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public void sendMessage(String message) {
		((Proxy)externalReference).receberMensagem(message);
		
	}

	@Override
	public void start() {
		try {
			((Proxy)externalReference).iniciarPartida(2);
		} catch (NaoConectadoException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void disconnect() {
		try {
			((Proxy)externalReference).desconectar();
		} catch (NaoConectadoException e) {
			e.printStackTrace();
		}
		
	}

}
