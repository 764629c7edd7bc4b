/*
 * Stand-in for the Netgames client's JahConectadoException: the Proxy has already joined.
 */
package br.ufsc.inf.leobr.cliente.exception;

public class JahConectadoException extends Exception {

	private static final long serialVersionUID = 1L;
}
