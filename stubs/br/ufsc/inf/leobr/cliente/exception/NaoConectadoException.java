/*
 * Stand-in for the Netgames client's NaoConectadoException: the Proxy has not joined.
 */
package br.ufsc.inf.leobr.cliente.exception;

public class NaoConectadoException extends Exception {

	private static final long serialVersionUID = 1L;
}
