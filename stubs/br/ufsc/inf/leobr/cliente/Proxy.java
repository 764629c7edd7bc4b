/*
 * Stand-in for the Netgames client's Proxy, which talks to a game server over the network. This
 * one joins an in-process hub instead, one per JVM: iniciarPartida pairs the caller with the
 * earliest-joined participant that is not in a match, and moves and texts go to the partner's
 * listeners at once, moves as serialized copies, as a network would hand them. Only the members
 * this project calls.
 */
package br.ufsc.inf.leobr.cliente;

import br.ufsc.inf.leobr.cliente.exception.ArquivoMultiplayerException;
import br.ufsc.inf.leobr.cliente.exception.JahConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoConectadoException;
import br.ufsc.inf.leobr.cliente.exception.NaoJogandoException;
import br.ufsc.inf.leobr.cliente.exception.NaoPossivelConectarException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Proxy {

	/** Participants in the order they joined. */
	private static final List<Proxy> HUB = new ArrayList<Proxy>();

	private final List<OuvidorProxy> ouvintes = new ArrayList<OuvidorProxy>();
	private String nome;
	private Proxy parceiro;

	public void addOuvinte(OuvidorProxy ouvinte) {
		ouvintes.add(ouvinte);
	}

	/**
	 * The hub lives in this JVM, so only "localhost" reaches it. ArquivoMultiplayerException (the
	 * client's settings file) is never thrown: the stand-in reads no file.
	 */
	public void conectar(String servidor, String nome)
			throws JahConectadoException, NaoPossivelConectarException, ArquivoMultiplayerException {
		if (HUB.contains(this)) {
			throw new JahConectadoException();
		}
		if (!"localhost".equals(servidor)) {
			throw new NaoPossivelConectarException();
		}
		this.nome = nome;
		HUB.add(this);
	}

	/** Nothing happens while no other participant is free. */
	public void iniciarPartida(int jogadores) throws NaoConectadoException {
		if (!HUB.contains(this)) {
			throw new NaoConectadoException();
		}
		for (Proxy outro : HUB) {
			if (outro != this && outro.parceiro == null) {
				parceiro = outro;
				break;
			}
		}
		if (parceiro != null) {
			parceiro.parceiro = this;
			for (OuvidorProxy ouvinte : ouvintes) {
				ouvinte.iniciarNovaPartida(1);
			}
			for (OuvidorProxy ouvinte : parceiro.ouvintes) {
				ouvinte.iniciarNovaPartida(2);
			}
		}
	}

	public void enviaJogada(Jogada jogada) throws NaoJogandoException {
		if (parceiro == null) {
			throw new NaoJogandoException();
		}
		Jogada copia = copiar(jogada);
		for (OuvidorProxy ouvinte : parceiro.ouvintes) {
			ouvinte.receberJogada(copia);
		}
	}

	/** Hands a text to the partner; without one it is dropped. */
	public void receberMensagem(String mensagem) {
		if (parceiro != null) {
			for (OuvidorProxy ouvinte : parceiro.ouvintes) {
				ouvinte.receberMensagem(mensagem);
			}
		}
	}

	public List<String> obterNomeAdversarios() {
		List<String> nomes = new ArrayList<String>();
		if (parceiro != null) {
			nomes.add(parceiro.nome);
		}
		return nomes;
	}

	/** Leaving ends the match, so the partner can be paired again. */
	public void desconectar() throws NaoConectadoException {
		if (!HUB.remove(this)) {
			throw new NaoConectadoException();
		}
		if (parceiro != null) {
			parceiro.parceiro = null;
			parceiro = null;
		}
	}

	private static Jogada copiar(Jogada jogada) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream saida = new ObjectOutputStream(bytes);
			saida.writeObject(jogada);
			saida.close();
			ObjectInputStream entrada = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
			return (Jogada) entrada.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
