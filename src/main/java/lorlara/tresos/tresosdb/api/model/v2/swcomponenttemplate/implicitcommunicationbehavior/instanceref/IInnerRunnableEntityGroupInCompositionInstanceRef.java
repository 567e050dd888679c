/*
 * Describes an instance reference to a nested runnable entity group. It pairs a target
 * IRunnableEntityGroup with a set of ISwComponentPrototype context elements. It also holds a
 * second, separate IRunnableEntityGroup reference named RunnableEntityGroup. IRunnableEntityGroup
 * collects these references in its nested-group set.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;

import java.util.Set;

public interface IInnerRunnableEntityGroupInCompositionInstanceRef extends IEntity {

    /**
     * Target and RunnableEntityGroup are two independent references of the same type, each with a
     * plain getter, a Valid getter, validity and optionality checks, and a setter.
     */
    IRunnableEntityGroup getTargetRunnableEntityGroup();

    IRunnableEntityGroup getValidTargetRunnableEntityGroup();

    boolean isTargetRunnableEntityGroupValid();

    boolean isTargetRunnableEntityGroupOptional();

    void setTargetRunnableEntityGroup(IRunnableEntityGroup targetrunnableentitygroup) throws TresosDBException;


    /**
     * The context set uses a wildcard element type, so changes must go through
     * addContextSwComponentPrototype and removeContextSwComponentPrototype.
     */
    Set<? extends ISwComponentPrototype> getContextSwComponentPrototypes();

    void addContextSwComponentPrototype(ISwComponentPrototype contextswcomponentprototype) throws TresosDBException;

    void removeContextSwComponentPrototype(ISwComponentPrototype contextswcomponentprototype) throws TresosDBException;

    boolean isContextSwComponentPrototypeOptional();


    IRunnableEntityGroup getRunnableEntityGroup();

    IRunnableEntityGroup getValidRunnableEntityGroup();

    boolean isRunnableEntityGroupValid();

    boolean isRunnableEntityGroupOptional();

    void setRunnableEntityGroup(IRunnableEntityGroup runnableentitygroup) throws TresosDBException;


}
