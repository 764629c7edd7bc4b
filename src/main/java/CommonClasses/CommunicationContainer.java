package CommonClasses;

import BelmeZa.Throw;

import br.ufsc.inf.leobr.cliente.Jogada;

/**
 * A notification or a request between client and server: its kind and a text. Sent serialized.
 */
public class CommunicationContainer implements Throw, Jogada {

	private static final long serialVersionUID = 1L;
	/**
	 * Kind and content both stay null until set; nothing here checks that either is given before
	 * sending.
	 */
	protected CommunicationKind kind;
	protected String content;

	public void setKind(CommunicationKind newKind){
		this.kind = newKind;
	}

	public CommunicationKind getKind(){
		return this.kind;
	}

	public void setContent(String newContent){
		this.content = newContent;
	}

	public String getContent(){
		return this.content;
	}
}
