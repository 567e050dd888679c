/*
 * Declares a mode group entry typed by an IModeDeclarationGroup and linked back to a
 * sender-receiver interface, which lists it through getModeGroups.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;

public interface IModeDeclarationGroupPrototype extends IEntity, IIdentifiable {
    
    IModeDeclarationGroup getType();
    
    boolean isTypeValid();
    
    boolean isTypeOptional();
    
    /**
     * Neither reference property here declares an invalidating call, so validity is only read,
     * through isTypeValid and isSenderReceiverInterfaceValid.
     */
    void setType(IModeDeclarationGroup type) throws TresosDBException;
    
    ISenderReceiverInterface getSenderReceiverInterface();
    
    boolean isSenderReceiverInterfaceValid();
    
    boolean isSenderReceiverInterfaceOptional();
    
    void setSenderReceiverInterface(ISenderReceiverInterface senderReceiverInterface)
            throws TresosDBException;
    
}
