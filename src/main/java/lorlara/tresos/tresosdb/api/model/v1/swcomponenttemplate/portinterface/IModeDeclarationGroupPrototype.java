/*
 * Describes one use of a mode declaration group within a sender-receiver interface. It links the
 * group that gives the prototype its type with the interface that holds it. Each of the two
 * references has a getter, a validity check, an optionality check and a setter that may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;

public interface IModeDeclarationGroupPrototype extends IEntity, IIdentifiable {

	/**
     * ModeDeclarationGroup defining the type of this prototype.
     */
	IModeDeclarationGroup getType();
	boolean isTypeValid();
	boolean isTypeOptional();
    void setType(IModeDeclarationGroup value) throws TresosDBException;

	/**
     * SenderReceiverInterface to which this mode group belongs.
     */
	ISenderReceiverInterface getSenderReceiverInterface();
	boolean isSenderReceiverInterfaceValid();
	boolean isSenderReceiverInterfaceOptional();
    void setSenderReceiverInterface(ISenderReceiverInterface value) throws TresosDBException;

}
