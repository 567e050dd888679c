package lorlara.tresos.tresosdb.api.model;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.OperationStatus;
import lorlara.tresos.tresosdb.api.internal.merge.References;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * DataModelAccess casts IEntity instances to IClassEntity, so implementations used there must
 * implement both.
 */
public interface IEntity {

    /**
     * This is the result type of ITresosDBFactory.isMerged.
     */
    public enum MergeConfig {
        MERGE,
        FORCE_MERGE
    }

    /**
     * Configuration flags when merging 2 models or entities
     */
    public enum MergeFlags implements IMergeOptions
    {
        /**
         * delete existing elements completely from the old model, replace them with new one (1:1)
         */
        SUBSTITUTE_TARGET,
        /**
         * try to reuse existing elements to match the new structure as good as possible (merge)
         */
        KEEP_TARGET,
        /**
         * delete existing elements completely from the old model, replace them with new one (1:1),
         * even if applicable entries did match
         */
        ALWAYS_SUBSTITUTE_TARGET,
        /**
         * try to reuse existing elements regardless if elements underneath match
         */
        ALWAYS_KEEP_TARGET
    }

    /**
     * Returns the id of this entity.
     *
     * @return the id
     */
    long dbGetId();

    /**
     * Will return the current TresosDB instance the entity is bound to
     *
     * @return the TresosDB instance
     */
    TresosDB dbGetTresosDB();

    boolean dbIsPersistent();

    /**
     * @param classType
     * @return true if this entity is a legal type of the given classType
     */
    boolean instanceOf(Class<? extends IEntity> classType);

    /**
     * DataModelAccess uses this type to find the existing root to merge into or to remove.
     */
    Class<? extends IEntity> getClassType();

    void setCustomAttribute(String name, String value);

    void removeCustomAttribute(String name);

    String getCustomAttribute(String name);

    /**
     * @return a Map of attribute names to the custom attribute definitions of this instance
     */
    Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions();

    AbstractAttributeDefinition getCustomAttributeDefinition(String name);

    /**
     * @return the list of all attributes names which are contained in this classType or any of its base types
     * @throws TresosDBException if there is a conflict in the set of attributes
     */
    List<String> getCustomAttributeNames() throws TresosDBException;

    /**
     * Verify the model implemented by this TresosDBEntity.
     * For each element the verify function of the loaded verifier will be called.
     *
     * @param verifier the verifier to be used
     * @param recursive if true, all child elements of the specified entity will also be verified
     * @param status contains status information after the operation has finished
     */
    void verify(IVerifier verifier, boolean recursive, APIOperationStatus status);

    /**
     * If the factory also implements IVerifyTresosDBFactory, DataModelAccess verifies entities
     * after merge and substitute.
     */
    ITresosDBFactory dbGetFactory();

    /**
     * This method can merge this entity with another TresosDB entity.
     *
     * @param entity
     * @param mergeFlags
     * @param references
     * @param monitor
     * @param status
     */
    void merge(IEntity entity, MergeFlags mergeFlags, References references, IProgressMonitor monitor, OperationStatus status);
}
