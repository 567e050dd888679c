/*
 * Loads port-interface rows of table SWC2_PortInterface as IDataInterface objects and deletes them
 * again. The static loaders run a prepared statement while holding the lock of the shared
 * DatabaseAccessor. Each row gives an id in column 1 and a type discriminator in column 2. The
 * factory turns the discriminator into a concrete class, and the row is then either taken from the
 * persistent entity cache or built by reflection and added to it. When asked to recurse, the
 * loaders call dbLoadReferenced on each result after the read is finished, which loads the owning
 * ARPackage. Most SQL and query failures are queued on the TresosDB instead of thrown, so callers
 * get an empty or partly filled collection; dbDelete detaches the entity, removes its row and
 * evicts it from the cache.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.ResultSet;
import java.util.List;

public abstract class AbstractDataInterface extends AbstractPortInterface implements IPersistentEntity, IIdentifiableClassEntity, IDataInterface, IConstants, IModelElementNames {
    /**
     * Returns early when the entity is already bound to this database, so the superclass rebinding
     * only runs when the database changes.
     */
    public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return ;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads the rows chosen by a select over SWC2_PortInterface with columns ID and
     * PortInterface_Type. The statement is built on the first call and then fetched from the
     * accessor by its name on later calls.
     */
    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface> dbClassLoadAbstractDataInterface(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws TresosDBException {
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("AbstractDataInterface_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("AbstractDataInterface_selectIds", accessor.createSelectIds("SWC2_PortInterface", "ID", "PortInterface_Type", null));
        }

        return dbClassLoadAbstractDataInterface(tresosDB, selectIds, null, recurse);
    }

    public static lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface dbClassLoadAbstractDataInterface(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created on every call instead of being looked up by name first,
        // because a new id is bound to it each time.
        java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractDataInterface_selectClassById", accessor.createSelectRowById("SWC2_PortInterface", "ID", "PortInterface_Type", null));
        try {
            // If binding the id fails, the error is queued as a failed select and the method
            // returns null instead of throwing.
            selectClassById.setLong(1, id);
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface> loadedClasses = dbClassLoadAbstractDataInterface(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded entity. It returns null when no row matches or when the row's
        // type is not a data interface.
        return (loadedClasses != null && loadedClasses.size() > 0)
            ? loadedClasses.iterator().next()
            : null;
    }

    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface> dbClassLoadAbstractDataInterface(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
        // Delegates with no list for referring ids, so the last column of each row is never read.
        return dbClassLoadAbstractDataInterface(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Rows are converted in query order. The LinkedHashSet keeps that order and holds each equal
     * entity only once.
     */
    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface> dbClassLoadAbstractDataInterface(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface>> referingIds) {
        java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface>();
        try {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held for the whole read, so no other thread uses the shared
            // accessor while this result set is open.
            synchronized (accessor) {
                java.sql.ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query is reported through queueError, and the caller gets the empty
                    // set.
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // When referingIds is given, the last column of each row holds the referring id.
                // For example, a row with three columns gives columns = 3, and getLong(3) is
                // paired with the entity. Otherwise the value is -1 and is never read.
                final int columns = (referingIds != null)
                    ? result.getMetaData().getColumnCount()
                    : -1;
                while (result.next()) {
                    final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface o = dbClassLoadCreateClassAbstractDataInterface(tresosDB, result, attributes);
                    // Rows whose discriminator names no class, or a class that is not a data
                    // interface, are skipped without an error.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface>(
                            new Long(result.getLong(columns)),
                            o));
                    }
                }
                result.close();
            }

            // Referenced entities are loaded only after the result set is closed and the lock is
            // released. Loading the ARPackage can then run its own queries through the same
            // accessor.
            if (recurse) {
                for (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface o : classes) {
                    ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (java.sql.SQLException e)
        {
            // An SQLException while reading rows is queued as a failed select. The entities
            // collected before it are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Same loading path as the set variant, but the results are keyed by short name.
     */
    public static java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface> dbClassLoadIdentifiableAbstractDataInterface(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableAbstractDataInterface(tresosDB, statement, attributes, recurse, null);
    }

    public static java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface> dbClassLoadIdentifiableAbstractDataInterface(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface>> referingIds) {
        java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface> classes = new java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface>();
        try {
            lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                java.sql.ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                final int columns = (referingIds != null)
                    ? result.getMetaData().getColumnCount()
                    : -1;
                while (result.next()) {
                    final lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface o = dbClassLoadCreateClassAbstractDataInterface(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    // The key is the short name. A later row with the same short name replaces the
                    // earlier entity, and the entry keeps its first position because LinkedHashMap
                    // keeps insertion order when a key is put again.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface>(
                            new Long(result.getLong(columns)),
                            o));
                    }
                }
                result.close();
            }

            if (recurse) {
                for (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface o : classes.values()) {
                    ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Expects the result set to be on a row where column 1 is the id and column 2 is the
     * discriminator. Returns null for rows it cannot map.
     */
    private static lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface dbClassLoadCreateClassAbstractDataInterface(final TresosDB tresosDB, final ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            final long id = result.getLong(1);
            final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            // The factory maps the discriminator string to a class. A null class, or one not
            // assignable to IDataInterface, makes the row unloadable.
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is looked up under AbstractPortInterface and the id. A row loaded earlier
            // through any port interface subtype is returned as the same object instead of being
            // built again.
            lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface o = (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface) accessor.getPersistentEntityCache().getEntity(AbstractPortInterface.class, id);

            if (o == null) {
                try {
                    // Without an attribute list, the concrete class must have a public (TresosDB,
                    // long) constructor. With one, it needs a (TresosDB, long, ResultSet, List)
                    // constructor that can read those attributes from the current row.
                    if (attributes == null) {
                        final Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class);
                        o = (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface) c.newInstance(new Object[] {tresosDB, id});
                    } else {
                        final Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, java.sql.ResultSet.class, java.util.List.class);
                        o = (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataInterface) c.newInstance(new Object[] {tresosDB, id, result, attributes});
                    }
                    // The new entity is registered in the cache, so later loads of the same id
                    // return this instance.
                    accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure, such as a missing constructor or a constructor that
                    // throws, becomes an unchecked IllegalStateException. It is not queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        }
        catch (java.sql.SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

/* Begin of pure class-related methods */

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads only the owning ARPackage, and passes false so that loading does not continue into
        // that package's own references.
        dbLoadARPackage(false);
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // An entity that is not persistent is left unchanged, so calling delete twice does nothing
        // the second time.
        if (!dbIsPersistent()) {
            return;
        }
        // Parent links are removed before the row is deleted.
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the port interface row itself.
        dbDeleteCustomAttributes();
        final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Records whether the caller already opened a transaction. Only when none is open does
        // this method begin, commit or roll back its own.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDataInterface_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("AbstractDataInterface_removeSingleAttributes", accessor.deleteRowById("SWC2_PortInterface", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete statement is queued as a failed update, and execution goes on to
                // the commit.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (java.sql.SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // If this method opened the transaction and it is still open here, the commit did not
            // happen, so it is rolled back. A transaction opened by the caller is left to the
            // caller.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // After the database work, the entity is evicted from the cache and detached by clearing
        // its database reference and setting its id to -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1l;
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
    {
        // Returns the shared factory instance of the v2 model.
        return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
    }

    /**
     * Lists the types that may own this element, ARPackage and AUTOSAR, as a fixed-size list.
     */
    public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
        return java.util.Arrays.asList(new java.lang.Class[] {
            lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
            lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class});
    }

    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
        // Only the ARPackage is consulted as the parent. The result is null when it is not set.
        final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

/* End of pure class-related methods */
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
    {
        // An AbstractVerifier runs the superclass checks first and then the data-interface checks.
        // A null verifier reports MISSING_VERIFIER, and any other verifier type reports
        // INCOMPATIBLE_VERIFIER. Both reports are skipped when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDataInterface(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractDataInterface"));
            }
        } else if (status != null) {
            status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractDataInterface"));
        }
    }
}
