/*
 * Declares accessors for an entity that combines a software composition, a set of component
 * prototypes and one target component prototype, and refers to an ISwcToEcuMapping. Single
 * references have a getter, validity and optionality tests and a setter that may throw
 * TresosDBException. The set has add, remove and an optionality test.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToEcuMapping;

import java.util.Set;

public interface ISwCompToEcuMapping_component extends IEntity {
    ISoftwareComposition getSoftwareComposition();

    boolean isSoftwareCompositionValid();
    boolean isSoftwareCompositionOptional();
    void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException;

    /**
     * Because the element type is a wildcard, the returned set cannot take additions through its
     * generic type. Membership changes go through the add and remove methods.
     */
    Set<? extends IComponentPrototype> getComponentPrototypes();
    void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
    void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
    boolean isComponentPrototypeOptional();

    /**
     * Held apart from the prototype set, although both use IComponentPrototype. No signature here
     * requires the target to be in the set.
     */
    IComponentPrototype getTargetComponentPrototype();

    boolean isTargetComponentPrototypeValid();
    boolean isTargetComponentPrototypeOptional();
    void setTargetComponentPrototype(IComponentPrototype targetComponentPrototype) throws TresosDBException;

    ISwcToEcuMapping getSwcToEcuMapping();

    boolean isSwcToEcuMappingValid();
    boolean isSwcToEcuMappingOptional();
    void setSwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping) throws TresosDBException;
}
