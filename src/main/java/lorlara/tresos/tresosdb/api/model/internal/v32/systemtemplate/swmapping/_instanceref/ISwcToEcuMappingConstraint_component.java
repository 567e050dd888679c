/*
 * Declares accessors for an entity that groups a set of component prototypes, a target component
 * prototype and a software composition under an ISwcToEcuMappingConstraint. Each single reference
 * has a getter, validity test, optionality test and a setter that may throw TresosDBException. The
 * set is read through a wildcard-typed getter and changed through add and remove.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToEcuMappingConstraint;

import java.util.Set;

public interface ISwcToEcuMappingConstraint_component extends IEntity {
    /**
     * With a wildcard element type, callers cannot insert through the returned set.
     * addComponentPrototype and removeComponentPrototype are the declared way to change it.
     */
    Set<? extends IComponentPrototype> getComponentPrototypes();
    void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
    void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException;
    boolean isComponentPrototypeOptional();

    /**
     * Shares the IComponentPrototype type with the set members but is a distinct reference. These
     * signatures place no link between the two.
     */
    IComponentPrototype getTargetComponentPrototype();

    boolean isTargetComponentPrototypeValid();
    boolean isTargetComponentPrototypeOptional();
    void setTargetComponentPrototype(IComponentPrototype targetComponentPrototype) throws TresosDBException;

    ISoftwareComposition getSoftwareComposition();

    boolean isSoftwareCompositionValid();
    boolean isSoftwareCompositionOptional();
    void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException;

    ISwcToEcuMappingConstraint getSwcToEcuMappingConstraint();

    boolean isSwcToEcuMappingConstraintValid();
    boolean isSwcToEcuMappingConstraintOptional();
    void setSwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint) throws TresosDBException;
}
