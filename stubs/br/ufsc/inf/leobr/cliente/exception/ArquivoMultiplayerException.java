/*
 * Stand-in for the Netgames client's ArquivoMultiplayerException: the client's settings file cannot be read.
 */
package br.ufsc.inf.leobr.cliente.exception;

public class ArquivoMultiplayerException extends Exception {

	private static final long serialVersionUID = 1L;
}
