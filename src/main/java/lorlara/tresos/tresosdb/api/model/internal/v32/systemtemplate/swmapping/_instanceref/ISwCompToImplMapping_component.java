/*
 * Declares accessors for an entity that holds a software composition, a target component
 * prototype, a set of component prototypes and an ISwcToImplMapping. Each single reference has
 * get, validity test, optionality test and set, with the setter declared to throw
 * TresosDBException. The set has add, remove and an optionality test.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToImplMapping;

import java.util.Set;

public interface ISwCompToImplMapping_component extends IEntity {
    ISoftwareComposition getSoftwareComposition();

    boolean isSoftwareCompositionValid();
    boolean isSoftwareCompositionOptional();
    void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException;

    /**
     * A single IComponentPrototype kept separate from getComponentPrototypes. Its validity is
     * tested on its own through isTargetComponentPrototypeValid.
     */
    IComponentPrototype getTargetComponentPrototype();

    boolean isTargetComponentPrototypeValid();
    boolean isTargetComponentPrototypeOptional();
    void setTargetComponentPrototype(IComponentPrototype targetComponentPrototype) throws TresosDBException;

    /**
     * The wildcard element type stops additions through the returned set's generic type. Use
     * addComponentPrototype and removeComponentPrototype, each of which may throw
     * TresosDBException.
     */
    Set<? extends IComponentPrototype> getComponentPrototypes();
    void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
    void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
    boolean isComponentPrototypeOptional();

    ISwcToImplMapping getSwcToImplMapping();

    boolean isSwcToImplMappingValid();
    boolean isSwcToImplMappingOptional();
    void setSwcToImplMapping(ISwcToImplMapping swcToImplMapping) throws TresosDBException;
}
