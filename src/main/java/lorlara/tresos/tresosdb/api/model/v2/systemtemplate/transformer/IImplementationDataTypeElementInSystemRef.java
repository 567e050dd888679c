/*
 * Declares a path-style reference that points into a system's model (a base system, a context
 * port, a chain of context component prototypes, a root data prototype, context implementation
 * data elements and a target element) and extends IDataPrototypeInSystemRef. Single-valued
 * references use a getter, a getValid variant, isValid and isOptional queries and a setter. The
 * two set-valued references are read as wildcard sets and changed through add and remove methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;

import java.util.Set;

/**
 * None of the single-valued references here has a setInvalid method, and none of their getters
 * declares a checked exception.
 */
public interface IImplementationDataTypeElementInSystemRef extends IEntity, IDataPrototypeInSystemRef {

    IPortPrototype getContextPortPrototype();

    IPortPrototype getValidContextPortPrototype();

    boolean isContextPortPrototypeValid();

    boolean isContextPortPrototypeOptional();

    void setContextPortPrototype(
            IPortPrototype contextPortPrototype) throws TresosDBException;

    /**
     * The base is the ISystem that the rest of the path is resolved against.
     */
    ISystem getBase();

    ISystem getValidBase();

    boolean isBaseValid();

    boolean isBaseOptional();

    void setBase(
            ISystem base) throws TresosDBException;

    /**
     * Because the element type is a wildcard, callers cannot add ordinary values to the returned
     * set through its static type, so changes go through addContextSwcPrototype and
     * removeContextSwcPrototype.
     */
    Set<? extends ISwComponentPrototype> getContextSwcPrototypes();

    void addContextSwcPrototype(
            ISwComponentPrototype contextSwcPrototype) throws TresosDBException;

    void removeContextSwcPrototype(
            ISwComponentPrototype contextSwcPrototype) throws TresosDBException;

    /**
     * Set-valued references expose an optionality query but no validity flag.
     */
    boolean isContextSwcPrototypeOptional();

    /**
     * Together with the context elements, the root data prototype is where the path into the data
     * type begins, and the target element is where it ends.
     */
    IAutosarDataPrototype getRootDataPrototype();

    IAutosarDataPrototype getValidRootDataPrototype();

    boolean isRootDataPrototypeValid();

    boolean isRootDataPrototypeOptional();

    void setRootDataPrototype(
            IAutosarDataPrototype rootDataPrototype) throws TresosDBException;

    IImplementationDataTypeElement getTargetImplementationDataTypeElement();

    IImplementationDataTypeElement getValidTargetImplementationDataTypeElement();

    boolean isTargetImplementationDataTypeElementValid();

    boolean isTargetImplementationDataTypeElementOptional();

    void setTargetImplementationDataTypeElement(
            IImplementationDataTypeElement targetImplementationDataTypeElement) throws TresosDBException;

    /**
     * This is also a wildcard set, so changes go through addContextImplementationDataElement and
     * removeContextImplementationDataElement.
     */
    Set<? extends IImplementationDataTypeElement> getContextImplementationDataElements();

    void addContextImplementationDataElement(
            IImplementationDataTypeElement contextImplementationDataElement) throws TresosDBException;

    void removeContextImplementationDataElement(
            IImplementationDataTypeElement contextImplementationDataElement) throws TresosDBException;

    boolean isContextImplementationDataElementOptional();
}
