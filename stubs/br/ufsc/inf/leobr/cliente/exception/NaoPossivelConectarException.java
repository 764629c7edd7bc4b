/*
 * Stand-in for the Netgames client's NaoPossivelConectarException: the server cannot be reached.
 */
package br.ufsc.inf.leobr.cliente.exception;

public class NaoPossivelConectarException extends Exception {

	private static final long serialVersionUID = 1L;
}
