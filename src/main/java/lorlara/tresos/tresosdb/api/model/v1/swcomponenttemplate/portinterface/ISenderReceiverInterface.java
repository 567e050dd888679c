/*
 * Describes a sender-receiver port interface. It adds two keyed collections to the general port
 * interface: the mode group prototypes and the data element prototypes it carries, each read as a
 * map and changed through add and remove calls.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

public interface ISenderReceiverInterface extends IEntity, IPortInterface {

	/**
     * The communication mode enumeration that can be sent/received using this SenderReceiverInterface.
     */
	Map<String, ? extends IModeDeclarationGroupPrototype>  getModeGroups();
	void addModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException;
	/**
	 * Removal takes the prototype object itself, not its map key.
	 */
	void removeModeGroup(IModeDeclarationGroupPrototype arId) throws TresosDBException;
	boolean isModeGroupOptional();

	/**
     * The data elements that can be sent/received.
     */
	Map<String, ? extends IDataElementPrototype>  getDataElements();
	void addDataElement(IDataElementPrototype dataElement) throws TresosDBException;
	/**
	 * Like the other add and remove calls, this one may fail with TresosDBException.
	 */
	void removeDataElement(IDataElementPrototype arId) throws TresosDBException;
	boolean isDataElementOptional();

}
