/*
 * Declares the model contract for a mapping between a sender-receiver data element and a single
 * system signal. The data element appears with its component prototypes, port prototype and
 * software composition. It follows the same getter, validity, optionality and throwing-setter
 * shape as the signal group mapping, but has no composite type mapping.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

import java.util.Set;

public interface ISenderReceiverToSignalMapping extends IEntity, IDataMapping {

    /**
     * This holds one ISystemSignal, where the group variant holds an ISystemSignalGroup together
     * with a type mapping.
     */
    ISystemSignal getSignal();
    boolean isSignalValid();
    boolean isSignalOptional();
    void setSignal(ISystemSignal signal) throws TresosDBException;

    /*
     * Inherited from IDataMapping
     */

    void setDataElement(IDataElementPrototype dataElement) throws TresosDBException;
    IDataElementPrototype getDataElement();
    boolean isDataElementOptional();
    boolean isDataElementValid();

    void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
    void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
    /**
     * As in the group variant, the wildcard element type blocks additions through the returned
     * set, so changes go through addComponentPrototype and removeComponentPrototype.
     */
    Set<? extends IComponentPrototype> getComponentPrototypes();
    boolean isComponentPrototypeOptional();

    void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException;
    IPortPrototype getPortPrototype();
    boolean isPortPrototypeOptional();
    boolean isPortPrototypeValid();

    void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException;
    ISoftwareComposition getSoftwareComposition();
    boolean isSoftwareCompositionOptional();
    boolean isSoftwareCompositionValid();

}
