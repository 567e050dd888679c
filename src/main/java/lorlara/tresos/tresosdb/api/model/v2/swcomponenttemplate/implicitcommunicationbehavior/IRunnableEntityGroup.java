/*
 * Models an identifiable group of runnable entities built from two sets of instance references:
 * one points at individual runnable entities and the other at nested runnable entity groups. The
 * group also declares two single-valued links back to IConsistencyNeeds, one for the
 * stability-required role and one for the not-required role. These links correspond to the two
 * IRunnableEntityGroup maps on IConsistencyNeeds. Sets are read directly and changed through add
 * and remove. Links are changed through setters. Any of these mutators may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerRunnableEntityGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IRunnableEntityInCompositionInstanceRef;

import java.util.Set;

public interface IRunnableEntityGroup extends IEntity, IIdentifiable {

    /**
     * The element type is a wildcard, so callers cannot insert into the returned set directly;
     * changes go through addRunnableEntity and removeRunnableEntity.
     */
    Set<? extends IRunnableEntityInCompositionInstanceRef> getRunnableEntitys();

    void addRunnableEntity(IRunnableEntityInCompositionInstanceRef runnableentity) throws TresosDBException;

    void removeRunnableEntity(IRunnableEntityInCompositionInstanceRef runnableentity) throws TresosDBException;

    boolean isRunnableEntityOptional();


    /**
     * Nesting goes through IInnerRunnableEntityGroupInCompositionInstanceRef, so each nested group
     * carries its own context component prototypes rather than being a bare IRunnableEntityGroup.
     */
    Set<? extends IInnerRunnableEntityGroupInCompositionInstanceRef> getRunnableEntityGroups();

    void addRunnableEntityGroup(IInnerRunnableEntityGroupInCompositionInstanceRef runnableentitygroup) throws TresosDBException;

    void removeRunnableEntityGroup(IInnerRunnableEntityGroupInCompositionInstanceRef runnableentitygroup) throws TresosDBException;

    boolean isRunnableEntityGroupOptional();


    /**
     * Both consistency-needs links follow the same getter, Valid getter, validity, optionality and
     * setter pattern.
     */
    IConsistencyNeeds getConsistencyNeedsOfRegDoesNotRequireStability();

    IConsistencyNeeds getValidConsistencyNeedsOfRegDoesNotRequireStability();

    boolean isConsistencyNeedsOfRegDoesNotRequireStabilityValid();

    boolean isConsistencyNeedsOfRegDoesNotRequireStabilityOptional();

    void setConsistencyNeedsOfRegDoesNotRequireStability(IConsistencyNeeds consistencyneedsofregdoesnotrequirestability) throws TresosDBException;


    IConsistencyNeeds getConsistencyNeedsOfRegRequiresStability();

    IConsistencyNeeds getValidConsistencyNeedsOfRegRequiresStability();

    boolean isConsistencyNeedsOfRegRequiresStabilityValid();

    boolean isConsistencyNeedsOfRegRequiresStabilityOptional();

    void setConsistencyNeedsOfRegRequiresStability(IConsistencyNeeds consistencyneedsofregrequiresstability) throws TresosDBException;


}
