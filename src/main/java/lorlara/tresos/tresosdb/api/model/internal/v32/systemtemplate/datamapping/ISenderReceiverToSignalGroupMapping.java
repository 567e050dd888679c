/*
 * Declares the model contract for a mapping that ties a sender-receiver data element to a system
 * signal group and a composite type mapping. The data element appears together with a set of
 * component prototypes, a port prototype and a software composition. Each single reference has a
 * getter, a validity query, an optionality query and a setter that may throw TresosDBException.
 * The component prototypes form a set that is changed through add and remove calls instead of a
 * setter, and it has an optionality query but no validity query.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

import java.util.Set;

public interface ISenderReceiverToSignalGroupMapping extends IEntity, IDataMapping {

    /**
     * The type mapping and the signal group are the two members this interface has that the plain
     * signal mapping lacks.
     */
    ISenderRecCompositeTypeMapping getTypeMapping();
    boolean isTypeMappingValid();
    boolean isTypeMappingOptional();
    void setTypeMapping(ISenderRecCompositeTypeMapping typeMapping) throws TresosDBException;

    ISystemSignalGroup getSignalGroup();
    boolean isSignalGroupValid();
    boolean isSignalGroupOptional();
    void setSignalGroup(ISystemSignalGroup signalGroup) throws TresosDBException;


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
     * The element type is a wildcard, so callers can read from the returned set but cannot add
     * prototypes through it; additions go through addComponentPrototype.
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
