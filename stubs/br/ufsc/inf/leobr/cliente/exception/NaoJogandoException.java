/*
 * Stand-in for the Netgames client's NaoJogandoException: the Proxy is in no match.
 */
package br.ufsc.inf.leobr.cliente.exception;

public class NaoJogandoException extends Exception {

	private static final long serialVersionUID = 1L;
}
