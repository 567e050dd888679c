package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.util.Map;

/**
 * The PortAPIOption holds options that are applied to a specific port.
 */
public interface IPortAPIOption extends IEntity {

    /**
     * Whether taking the address of data elements of the associated port is
     * enabled.
     */
    boolean getEnableTakeAddress();

    /**
     * Checks if EnableTakeAddress is valid in the model.
     */
    boolean isEnableTakeAddressValid();

    /**
     * Sets the EnableTakeAddress of the entity.
     */
    void setEnableTakeAddress (boolean enableTakeAddress) throws TresosDBException;

    /**
     * Sets the EnableTakeAddress of the entity to invalid.
     */
    void setEnableTakeAddressInvalid() throws TresosDBException;

    /**
     * Checks if EnableTakeAddress is optional.
     */
    boolean isEnableTakeAddressOptional();

    /**
     * Whether the indirect API is used.
     */
    boolean getIndirectAPI();

    /**
     * Checks if IndirectAPI is valid in the model.
     */
    boolean isIndirectAPIValid();

    /**
     * Sets the IndirectAPI of the entity.
     */
    void setIndirectAPI (boolean indirectAPI) throws TresosDBException;

    /**
     * Sets the IndirectAPI of the entity to invalid.
     */
    void setIndirectAPIInvalid() throws TresosDBException;

    /**
     * Checks if IndirectAPI is optional.
     */
    boolean isIndirectAPIOptional();

    /**
     * This represents the association of the port for which the options are
     * applied.
     */
    IPortPrototype getPort();

    /**
     * Indicates if the reference is fully resolved and represented by object of
     * the aggregated type.
     *
     * @return True, if reference is fully resolved.
     */
    boolean isPortValid();

    /**
     * Checks if Port is optional.
     */
    boolean isPortOptional();

    /**
     * Sets the Port reference of the entity.
     */
    void setPort(IPortPrototype port) throws TresosDBException;



    /**
     * The argument values of the associated port.
     */
    Map<String, ? extends IPrimitiveSpecification> getPortArgValues();

    /**
     * Adds a member of PortArgValues.
     */
    void addPortArgValue(IPrimitiveSpecification portArgValue) throws TresosDBException;

    /**
     * Removes a member from PortArgValues.
     */
    void removePortArgValue (IPrimitiveSpecification portArgValue) throws TresosDBException;

    /**
     * Checks if PortArgValue is optional.
     */
    boolean isPortArgValueOptional();

    /**
     * Getter for collected InternalBehavior of the PortAPIOption.
     * @return InternalBehavior.
     */
    IInternalBehavior getInternalBehavior();

    /**
     * Indicates if the reference is fully resolved and represented by object of
     * the aggregated type.
     *
     * @return True, if reference is fully resolved.
     */
    boolean isInternalBehaviorValid();

    /**
     * Checks if the attribute InternalBehavior is optional.
     */
    boolean isInternalBehaviorOptional();

    /**
     * Sets InternalBehavior of the PortAPIOption.
     * @param internalBehavior.
     * @throws TresosDBException
     */
    void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException;
}
