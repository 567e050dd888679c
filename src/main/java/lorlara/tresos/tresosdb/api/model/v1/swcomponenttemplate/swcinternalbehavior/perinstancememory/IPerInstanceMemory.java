package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

/**
 * The class PerInstanceMemory represents the definition of memory that is
 * allocated per instance of a component.
 */
public interface IPerInstanceMemory extends IEntity, IIdentifiable {

    /**
     * The type definition of the memory.
     */
    String getTypeDefinition();

    /**
     * Checks if TypeDefinition is valid in the model.
     */
    boolean isTypeDefinitionValid();

    /**
     * Sets the TypeDefinition of the entity.
     */
    void setTypeDefinition (String typeDefinition) throws TresosDBException;

    /**
     * Sets the TypeDefinition of the entity to invalid.
     */
    void setTypeDefinitionInvalid() throws TresosDBException;

    /**
     * Checks if TypeDefinition is optional.
     */
    boolean isTypeDefinitionOptional();

    /**
     * The data type of the memory.
     */
    String getType();

    /**
     * Checks if Type is valid in the model.
     */
    boolean isTypeValid();

    /**
     * Sets the Type of the entity.
     */
    void setType (String type) throws TresosDBException;

    /**
     * Sets the Type of the entity to invalid.
     */
    void setTypeInvalid() throws TresosDBException;

    /**
     * Checks if Type is optional.
     */
    boolean isTypeOptional();

    /**
     * Getter for collected InternalBehavior of the PerInstanceMemory.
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
     * Sets InternalBehavior of the PerInstanceMemory.
     * @param internalBehavior.
     * @throws TresosDBException
     */
    void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException;
}
