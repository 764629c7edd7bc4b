/*
 * Stand-in for the Netgames client's Jogada: what one participant sends another. It crosses the
 * (here in-process) network serialized.
 */
package br.ufsc.inf.leobr.cliente;

import java.io.Serializable;

public interface Jogada extends Serializable {
}
