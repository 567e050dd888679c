package lorlara.tresos.tresosdb.api.model;

import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Version;
import lorlara.tresos.tresosdb.api.log.TresosDBException;

import java.io.InputStream;

/**
 * getModelType must stay stable, because the deprecated system model names in DataModelAccess are
 * computed from it once, at class initialization.
 */
public interface ITresosDBFactory
{

    /**
     * Create a new model element for tresosDBInterface.
     *
     * @param tresosDBInterface
     */
    IEntity create(Class<? extends IEntity> tresosDBInterface) throws TresosDBException;

    IEntity create(Class<? extends IEntity> tresosDBInterface, String id) throws TresosDBException;

    Class<? extends IEntity> getInterface(String name) throws TresosDBException;

    /**
     * @param name the name of the class
     * @return the Class of the given name
     * @throws TresosDBException
     */
    @Deprecated
    @Internal
    Class<?> getClass(String name) throws TresosDBException;

    /**
     * @param clazz the class
     * @return the name/id of the type of the given class
     * @throws TresosDBException
     */
    @Deprecated
    @Internal
    String getType(Class<?> clazz) throws TresosDBException;

    Class<? extends IEntity> getInterfaceOfClass(Class<? extends IEntity> clazz) throws TresosDBException;

    /**
     * The system node name is this value followed by "Model".
     */
    String getModelType();

    /**
     * Returns the (Autosar) version of the underlying model
     *
     * @return the version
     */
    Version getVersionAutosar();

    /**
     * Returns the (Meta-Model) version of the underlying model
     *
     * @return the version
     */
    int getVersionMetaModel();

    /**
     * @return the version of the underlying model mapping
     */
    int getVersionMapping();

    String getModelResourcePath(String modelName) throws TresosDBException;

    InputStream getResourceAsStream(String pluginResource);

    Class<? extends IEntity> getRootEntityType();

    /**
     * A null return is treated by getEntitiesByType as an unknown type. The returned class must
     * declare a static getParentTypes method.
     */
    @Internal
    @Deprecated
    Class<? extends IEntity> getClassOfInterface(Class<? extends IEntity> ifc) throws TresosDBException;

    IEntity.MergeConfig isMerged(Class<? extends IEntity> classType);
}
