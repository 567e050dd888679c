/*
 * Describes an instance reference to a nested data prototype group. It combines a target
 * IDataPrototypeGroup with a set of ISwComponentPrototype context elements. It also holds a
 * second, separate IDataPrototypeGroup reference named DataPrototypeGroup. IDataPrototypeGroup
 * holds a set of these references.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;

import java.util.Set;

public interface IInnerDataPrototypeGroupInCompositionInstanceRef extends IEntity {

    /**
     * The target and the DataPrototypeGroup reference are distinct members of the same type, each
     * with its own getter, Valid getter, validity check, optionality check and setter.
     */
    IDataPrototypeGroup getTargetDataPrototypeGroup();

    IDataPrototypeGroup getValidTargetDataPrototypeGroup();

    boolean isTargetDataPrototypeGroupValid();

    boolean isTargetDataPrototypeGroupOptional();

    void setTargetDataPrototypeGroup(IDataPrototypeGroup targetdataprototypegroup) throws TresosDBException;


    /**
     * Context prototypes form a set and are changed through add and remove, which may throw
     * TresosDBException.
     */
    Set<? extends ISwComponentPrototype> getContextSwComponentPrototypes();

    void addContextSwComponentPrototype(ISwComponentPrototype contextswcomponentprototype) throws TresosDBException;

    void removeContextSwComponentPrototype(ISwComponentPrototype contextswcomponentprototype) throws TresosDBException;

    boolean isContextSwComponentPrototypeOptional();


    IDataPrototypeGroup getDataPrototypeGroup();

    IDataPrototypeGroup getValidDataPrototypeGroup();

    boolean isDataPrototypeGroupValid();

    boolean isDataPrototypeGroupOptional();

    void setDataPrototypeGroup(IDataPrototypeGroup dataprototypegroup) throws TresosDBException;


}
