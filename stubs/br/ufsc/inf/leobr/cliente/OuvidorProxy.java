/*
 * Stand-in for the Netgames client's OuvidorProxy: the listener that a Proxy tells of what its
 * partner sends and of a match begun. Only the members this project implements.
 */
package br.ufsc.inf.leobr.cliente;

public interface OuvidorProxy {

	void receberJogada(Jogada jogada);

	void receberMensagem(String mensagem);

	void iniciarNovaPartida(Integer posicao);
}
