/*
 * Describes an instance reference to a variable data prototype. It combines a target
 * IVariableDataPrototype with a set of ISwComponentPrototype context elements and a single context
 * IPortPrototype. It also holds a link to an IDataPrototypeGroup, whose implicit data access set
 * holds instances of this interface. Single-valued members share one accessor pattern: a plain
 * getter, a Valid getter, validity and optionality checks, and a setter. The set uses add and
 * remove. Any of these mutators may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;

import java.util.Set;

public interface IVariableDataPrototypeInCompositionInstanceRef extends IEntity {

    IVariableDataPrototype getTargetVariableDataPrototype();

    IVariableDataPrototype getValidTargetVariableDataPrototype();

    boolean isTargetVariableDataPrototypeValid();

    boolean isTargetVariableDataPrototypeOptional();

    void setTargetVariableDataPrototype(IVariableDataPrototype targetvariabledataprototype) throws TresosDBException;


    /**
     * Unlike the port context below, component prototype contexts are a set with add and remove
     * rather than a single settable value.
     */
    Set<? extends ISwComponentPrototype> getContextSwComponentPrototypes();

    void addContextSwComponentPrototype(ISwComponentPrototype contextswcomponentprototype) throws TresosDBException;

    void removeContextSwComponentPrototype(ISwComponentPrototype contextswcomponentprototype) throws TresosDBException;

    boolean isContextSwComponentPrototypeOptional();


    /**
     * The port context holds one value, replaced through setContextPortPrototype.
     */
    IPortPrototype getContextPortPrototype();

    IPortPrototype getValidContextPortPrototype();

    boolean isContextPortPrototypeValid();

    boolean isContextPortPrototypeOptional();

    void setContextPortPrototype(IPortPrototype contextportprototype) throws TresosDBException;


    /**
     * The group link is typed as IDataPrototypeGroup, the same type whose getImplicitDataAccesss
     * set holds instances of this interface.
     */
    IDataPrototypeGroup getDataPrototypeGroup();

    IDataPrototypeGroup getValidDataPrototypeGroup();

    boolean isDataPrototypeGroupValid();

    boolean isDataPrototypeGroupOptional();

    void setDataPrototypeGroup(IDataPrototypeGroup dataprototypegroup) throws TresosDBException;


}
