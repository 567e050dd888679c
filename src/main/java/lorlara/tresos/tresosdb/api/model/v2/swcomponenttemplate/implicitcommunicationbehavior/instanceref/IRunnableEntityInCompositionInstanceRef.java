/*
 * Describes an instance reference to a single runnable entity. It combines a target
 * IRunnableEntity with a set of ISwComponentPrototype context elements. It also holds a reference
 * to an IRunnableEntityGroup, and IRunnableEntityGroup keeps a set of these references. Each
 * single-valued member has a plain getter, a Valid getter, validity and optionality checks, and a
 * setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

import java.util.Set;

public interface IRunnableEntityInCompositionInstanceRef extends IEntity {

    IRunnableEntity getTargetRunnableEntity();

    IRunnableEntity getValidTargetRunnableEntity();

    boolean isTargetRunnableEntityValid();

    boolean isTargetRunnableEntityOptional();

    void setTargetRunnableEntity(IRunnableEntity targetrunnableentity) throws TresosDBException;


    /**
     * Context prototypes are a set, changed only through the add and remove methods, both of which
     * may throw TresosDBException.
     */
    Set<? extends ISwComponentPrototype> getContextSwComponentPrototypes();

    void addContextSwComponentPrototype(ISwComponentPrototype contextswcomponentprototype) throws TresosDBException;

    void removeContextSwComponentPrototype(ISwComponentPrototype contextswcomponentprototype) throws TresosDBException;

    boolean isContextSwComponentPrototypeOptional();


    /**
     * The group link is typed as IRunnableEntityGroup, the same type whose getRunnableEntitys set
     * holds instances of this interface.
     */
    IRunnableEntityGroup getRunnableEntityGroup();

    IRunnableEntityGroup getValidRunnableEntityGroup();

    boolean isRunnableEntityGroupValid();

    boolean isRunnableEntityGroupOptional();

    void setRunnableEntityGroup(IRunnableEntityGroup runnableentitygroup) throws TresosDBException;


}
