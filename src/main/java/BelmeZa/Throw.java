package BelmeZa;

import java.io.Serializable;

/**
 * Communication between clients and server.
 */
public interface Throw extends Serializable {
	// No implementations on purpose.
}
