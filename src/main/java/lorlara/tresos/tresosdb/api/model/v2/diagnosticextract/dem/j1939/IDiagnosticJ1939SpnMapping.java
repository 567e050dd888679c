package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

import java.util.Set;

/**
 * Maps one SPN element to one system signal and to any number of sending nodes.
 */
public interface IDiagnosticJ1939SpnMapping extends IEntity, IDiagnosticMapping {
	
	
	// ------------------------------------------------------------
	// Sending Nodes
	
	/** Return a collection of assigned sending Nodes. 
	 *  @see #addSendingNode(IDiagnosticJ1939Node)
	 *  @see #removeSendingNode(IDiagnosticJ1939Node)
	 * 	@see IDiagnosticJ1939Node */
	Set<? extends IDiagnosticJ1939Node> getSendingNodes();
	
	/** Add a Node to referenced sending Nodes. 
	 * 	@see #removeSendingNode(IDiagnosticJ1939Node)
	 * 	@see IDiagnosticJ1939Node
	 *	@param node Sending Node */
	void addSendingNode( final IDiagnosticJ1939Node node ) throws TresosDBException;
	
	/** Remove a Node from the referenced sending Nodes. 
	 * 	@see #addSendingNode(IDiagnosticJ1939Node)
	 * 	@see IDiagnosticJ1939Node
	 *	@param node Node to remove */
	void removeSendingNode( final IDiagnosticJ1939Node node ) throws TresosDBException;
	
	/** Return true if the sending Node is optional. <br>
	 *  @see #addSendingNode(IDiagnosticJ1939Node)
	 *  @see IDiagnosticJ1939Node
	 *
	 *  @return true if the sending Node is optional. */
	boolean isSendingNodeOptional();
	
	// ------------------------------------------------------------
	

	// ------------------------------------------------------------
	// SPN
	
	IDiagnosticJ1939Spn getSpn();
	
	/**
	 * Returns the SPN element, not the number. The numeric SPN is read through
	 * IDiagnosticJ1939Spn.getSpn on the returned element.
	 */
	IDiagnosticJ1939Spn getValidSpn();
	
	/**
	 * Concerns the reference to the SPN element, while IDiagnosticJ1939Spn.isSpnValid concerns the
	 * number held inside it.
	 */
	boolean isSpnValid();
	
	boolean isSpnOptional();
	
	void setSpn(IDiagnosticJ1939Spn spnInstance) throws TresosDBException;
	
	// ------------------------------------------------------------
	

	// ------------------------------------------------------------
	// Referenced System Signal
	
	ISystemSignal getSystemSignal();
	
	ISystemSignal getValidSystemSignal();
	
	boolean isSystemSignalValid();
	
	boolean isSystemSignalOptional();
	
	/**
	 * The signal reference points into the communication part of the system template and may fail
	 * to set with TresosDBException.
	 */
	void setSystemSignal( final ISystemSignal signal ) throws TresosDBException;
	
	// ------------------------------------------------------------

	
}
