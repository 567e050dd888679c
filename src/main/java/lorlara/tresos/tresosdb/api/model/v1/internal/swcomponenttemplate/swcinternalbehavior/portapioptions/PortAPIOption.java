package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.portapioptions;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.internal.util.EntityUtils;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.AbstractPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent model object for a port API option. It holds two optional boolean attributes, one
 * reference to a port, an ordered set of child value specifications keyed by short name, and an
 * internal behavior as its parent. Most setters write to the database at once when the object is
 * stored.
 */
public class PortAPIOption
        extends AbstractARObject
        implements IPersistentEntity, IPortAPIOption, IConstants, IModelElementNames {
    
    /**
     * Bit 0x1 records whether enableTakeAddress holds a value, and bit 0x2 does the same for
     * indirectAPI. Both bits start set, so a new instance reports both attributes as valid with
     * the value false. The setters set their bit and the set...Invalid methods clear it. An
     * invalid attribute is written as SQL NULL and is left out of modelGetAttribute.
     */
    private long m_validMask = 0x3;
    
    /**
     * Standard constructor
     */
    public PortAPIOption() { }

    /**
     * Get the class type for this entity
     * @return the interface type
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IPortAPIOption.class;
    }
    
    /**
     * Get the internal type for this entity
     * @return the class type
     */
    @Override
    public Class<?> dbGetType() {
        // The entity cache and its loaded slots are keyed by this class, and the loaders look up
        // instances with the same key.
        return PortAPIOption.class;
    }

    /**
     * Load constructor
     * @deprecated The constructor interface is subject to change
     * @param tresosDB The TresosDB instance
     * @param id The database id
     */
    @Deprecated
    public PortAPIOption(TresosDB tresosDB, long id) {
        // dbLoad runs inside the constructor, so a missing row leaves an instance whose attributes
        // keep their defaults.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * ResultSet-based load constructor
     * @deprecated The constructor interface is subject to change
     * @param tresosDB The TresosDB instance
     * @param id The database id
     * @param result The ResultSet
     * @param attributes The list of loaded attributes
     */
    @Deprecated
    public PortAPIOption(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Set the TresosDB instance for the persistent element
     * @param tresosDB The TresosDB instance
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the same instance is skipped, and the new binding is passed on to every
        // portArgValue child.
        if (m_tresosDB == tresosDB) {
            return;
        }

        // bind to the new TresosDB
        super.dbSetTresosDB(tresosDB);

        // set the TresosDB for all leafes
        if (m_portArgValues != null) {
            for (IPrimitiveSpecification child : m_portArgValues.values()) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

    }

    /**
     * Load all objects of this class from a database
     * @param tresosDB The TresosDB instance
     * @throws TresosDBException
     * @param recurse Also load referenced objects
     * @return The set of all loaded objects
     */
    public static LinkedHashSet<IPortAPIOption> dbClassLoadPortAPIOption(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The id-only select has no attribute list, so every object loaded through it issues its
        // own attribute query.
        PreparedStatement selectIds =
                accessor.getPreparedStatement("PortAPIOption_selectIds");
        if (selectIds == null) {
            selectIds = accessor.
                    createPreparedStatement("PortAPIOption_selectIds",
                            accessor.createSelectIds("SWC_PortAPIOption", "ID",
                                    null, null));
        }

        return dbClassLoadPortAPIOption(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Load single object of this class from a database
     * @param tresosDB The TresosDB instance
     * @param id The database id
     * @throws TresosDBException
     * @param recurse Also load referenced objects
     * @return The loaded object
     */
    public static IPortAPIOption dbClassLoadPortAPIOption(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById =
                accessor.createPreparedStatement("PortAPIOption_selectClassById",
                        accessor.createSelectRowById("SWC_PortAPIOption", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IPortAPIOption> loadedClasses =
                dbClassLoadPortAPIOption(tresosDB, selectClassById, null, recurse);
        // Null covers both a missing row and a failed select.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ?
                loadedClasses.iterator().next() : null;
    }

    /**
     * Internal class loader
     * @param tresosDB The TresosDB instance
     * @param statement The prebuilt statement to load the objects
     * @param attributes The list of additional attributes to load
     * @param recurse Also load referenced objects
     * @return The set of all loaded objects
     */
    public static LinkedHashSet<IPortAPIOption> dbClassLoadPortAPIOption(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadPortAPIOption(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Internal class loader with associated element
     * @param tresosDB The TresosDB instance
     * @param statement The prebuilt statement to load the objects
     * @param attributes The list of additional attributes to load
     * @param recurse Also load referenced objects
     * @param referingIds The list of the associations (value is the id of the referencing element)
     * @return The set of all loaded objects
     */
    public static LinkedHashSet<IPortAPIOption> dbClassLoadPortAPIOption(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IPortAPIOption>> referingIds) {
        LinkedHashSet<IPortAPIOption> classes = new LinkedHashSet<IPortAPIOption>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // do not release the connection during the load as this would invalidate
            // the created ResultSet and lead to failed selects
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch(TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query yields the same empty set as a query with no rows. The only
                    // difference is the error queued on the TresosDB.
                    return classes;
                }
                if (result == null)
                    return classes;

                // When referring ids are requested, each row is expected to carry the referring id
                // in its last column. For example, ID plus three attributes plus the referring id
                // puts it in column 5.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    // A null result means the id could not be read; the error is already queued
                    // and the row is skipped.
                    IPortAPIOption o = dbClassLoadCreateClassPortAPIOption(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }

                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IPortAPIOption>(
                                result.getLong(columns), o));
                    }
                }// next
                result.close();
            }
            if (recurse) {
                for (IPortAPIOption o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    // create an empty class loaded from ResultSet
    private static IPortAPIOption dbClassLoadCreateClassPortAPIOption(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
                    throws TresosDBException {
        try {
            // Load id of object
            long id = result.getLong(1);

            // Check if already loaded
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache keeps one instance per id. An instance found here is reused as is, and
            // this row does not reload its attributes.
            IPortAPIOption o = (IPortAPIOption) accessor.getPersistentEntityCache().getEntity(
                    PortAPIOption.class, id);

            if (o == null) {
                // create new instance
                if (attributes == null) {
                    // Without an attribute list this instance runs its own select. The lock on the
                    // accessor is held again by the same thread, so this nested query is not
                    // blocked.
                    o = new PortAPIOption(tresosDB, id);
                }
                else {
                    o = new PortAPIOption(tresosDB, id, result, attributes);
                }

                // add to cache
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /**
     * Load the object from the database
     * @throws TresosDBException
     * @return True if the object exists
     */
    @Override 
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Load the object from the database
     * @param result Load from a ResultSet
     * @param attributes List of attributes to load
     * @throws TresosDBException
     * @return True if the object exists
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id marks an object that was never stored or has been deleted, and such an
        // object cannot be loaded.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // do not release the connection during load
        synchronized (accessor) {
            boolean ownQuery = false;
            // no ResultSet given?
            if (result == null || attributes == null) {
                // The own query runs when either the ResultSet or the attribute list is missing. A
                // caller must pass both, or the row it passed is ignored.
                ownQuery = true;

                // select and load all values of this class
                PreparedStatement stmnt =
                        accessor.getPreparedStatement("PortAPIOption_selectClassSingleAttributes");
                String[] attrs = new String[] { "enableTakeAddress", "indirectAPI" };
                try {
                    // not prepared yet?
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("PortAPIOption_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_PortAPIOption", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);

                    // run the query
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for this id means the object does not exist, and false is returned
                    // without touching the attributes.
                    if (result == null || !result.next())
                        return false;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            // The setters below call dbSave, which returns at once while m_dbLoop is set, so
            // loading never writes the values it reads back to the database. The finally block
            // clears the flag on every exit.
            try {
                // prevent saving while the attributes are loaded
                m_dbLoop = true;

                // load attributes
                int idx = attributes.indexOf("enableTakeAddress") + 2;
                // Column 1 of the row holds the id, so the attribute at list position p is read
                // from JDBC column p + 2. With the default list {"enableTakeAddress",
                // "indirectAPI"}, enableTakeAddress comes from column 2. A list supplied by a
                // caller must contain both names, at the positions its query selected them.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setEnableTakeAddress(result.getBoolean(idx));
                else // set the value to invalid
                    setEnableTakeAddressInvalid();

                // Same offset rule as above: with the default list, indirectAPI is at position 1
                // and is read from column 3.
                idx = attributes.indexOf("indirectAPI") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setIndirectAPI(result.getBoolean(idx));
                else // set the value to invalid
                    setIndirectAPIInvalid();

                // A ResultSet that the caller passed in stays open, because the caller is still
                // iterating it row by row.
                if (ownQuery)
                    result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                m_dbLoop = false;
            }
            // Runs only after a successful load. It clears the custom attribute state held by the
            // base class.
            m_customAttributes = null;
            return true;
        }// synchronized
    }

    /**
     * Load all referenced elements
     * @throws TresosDBException
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // load references
        dbLoadPort(false);
        dbLoadPortArgValue(false);

        // load parent
        dbLoadInternalBehavior(false);

    }

    /**
     * Save the object to the database
     * Does nothing when the Object has not been loaded or no TresosDB has been set
     * @throws TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException {
        // A transient object or one without a TresosDB is left unchanged. Setters on such objects
        // therefore only change memory.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        // 3 combines 0x1 (this row) and 0x2 (references and children).
        dbSave(null, DB_SAVE_BOTH); // self-save and child-save
    }

    /**
     * Save the object to the database
     * @param tresosDB A new TresosDB instance
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH); // self-save and child-save
    }

    /**
     * Save the object to the database
     * @param tresosDB A new TresosDB instance
     * @param refs What to save 1=inserts, 2=changes
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        // A stored object cannot move to another TresosDB. A transient object, or one already
        // bound to the same TresosDB, may be saved.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
                && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // Bit 0x1 requests the insert or update of this row, and bit 0x2 requests saving
        // references and children. At least one of the two bits must be set.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // already stored objects are only saved again for changes
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // An object that is already stored is not inserted again. When a TresosDB is passed
            // in, only a pure change save (refs == DB_SAVE_ASSOCIATIONS) continues past this point.
            return;
        }
        // A null TresosDB means the object is saved to the instance it is already bound to. A
        // non-null one rebinds the object before the parent check below.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }

        // check if the parent is part of the database
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent has to live in the same TresosDB. Otherwise the row would point at a
        // container that the target database does not hold.
        if (parentEntity != null
                && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // for faster access, we can disconnect only if we started the transaction
        boolean hasTransaction = accessor.hasTransaction();
        // A call nested in an open transaction joins that transaction. Only the call that began
        // the transaction commits it or rolls it back.
        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            // reference save or self save?
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // This branch writes only the links to the port, children and parent, and never
                // the row itself, so the object must already have an id.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                // save references
                dbSavePort(DB_SAVE_ASSOCIATIONS);
                dbSavePortArgValue(DB_SAVE_ASSOCIATIONS);

                // save parent
                dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);

            }
            // save the object itself
            else {
                // object is new to the database
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes =
                            accessor.getPreparedStatement("PortAPIOption_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "PortAPIOption_insertSingleAttributes",
                                    accessor.createInsertRow("SWC_PortAPIOption", null,
                                            new String[] { "enableTakeAddress", "indirectAPI" }));
                        }

                        if (isEnableTakeAddressValid())
                            insertSingleAttributes.setBoolean(1, getEnableTakeAddress());
                        else
                            insertSingleAttributes.setNull(1, Types.BOOLEAN);

                        if (isIndirectAPIValid())
                            insertSingleAttributes.setBoolean(2, getIndirectAPI());
                        else
                            insertSingleAttributes.setNull(2, Types.BOOLEAN);

                        // The insert must report exactly one row. On any other count, the error is
                        // queued and the transaction this call began is rolled back in the finally
                        // block.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // set the id the newly inserted object
                        m_dbId = accessor.queryId();

                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // save custom attributes
                    dbSaveCustomAttributes();

                    // add the class to the cache, so that it can be reused
                    // while loading parents
                    accessor.getPersistentEntityCache().addEntity(this);

                    // save references
                    dbSavePortArgValue(DB_SAVE_ENTITY);

                    // save also all children?
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // The port link can only be written once m_dbId exists. Before the object
                        // was stored, dbSetPort did nothing, so a port set in memory reaches its
                        // column here.
                        dbSavePort(DB_SAVE_ASSOCIATIONS);
                        dbSavePortArgValue(DB_SAVE_ASSOCIATIONS);

                        // save parent
                        dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);

                    }
                } else {
                    // Save existing (e.g., after setting parent of new object)
                    PreparedStatement updateSingleAttributes =
                            accessor.getPreparedStatement("PortAPIOption_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "PortAPIOption_updateSingleAttributes",
                                    accessor.createUpdateRow("SWC_PortAPIOption", "ID",
                                            null, new String[] { "enableTakeAddress", "indirectAPI" }));
                        }
                        // Store properties for this object

                        if (isEnableTakeAddressValid())
                            updateSingleAttributes.setBoolean(1, getEnableTakeAddress());
                        else
                            updateSingleAttributes.setNull(1, Types.BOOLEAN);

                        if (isIndirectAPIValid())
                            updateSingleAttributes.setBoolean(2, getIndirectAPI());
                        else
                            updateSingleAttributes.setNull(2, Types.BOOLEAN);

                        // Parameters 1 and 2 are the attribute values and parameter 3 is the id in
                        // the WHERE clause. This follows the order given to createUpdateRow.
                        updateSingleAttributes.setLong(3, m_dbId);

                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PortAPIOption"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                }
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // This is reached without a commit on an exception and on the early returns after a
            // failed insert or update, so the work this call began is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Remove the object from the database
     * @throws TresosDBException
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // object not in database
        if (!dbIsPersistent())
            return;

        // first all references
        unsetAllPortArgValue();

        // Clearing the port writes NULL to its column before the row is deleted.
        unsetAllPort();

        // Detaching from the parent goes through dbUnsetInternalBehavior, which calls dbDelete
        // again for this object.
        unsetAllInternalBehavior();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // for faster access, we can disconnect only if we started the transaction
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            try {
                // delete the row of this object
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("PortAPIOption_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "PortAPIOption_removeSingleAttributes",
                            accessor.deleteRowById("SWC_PortAPIOption", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // remove from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // reset the TresosDB and ID
        m_tresosDB = null;
        // With id -1 the object counts as not stored, and a later dbSave(TresosDB) inserts it as a
        // new row.
        m_dbId = -1;
    }

    /**
     * Get object factory
     * @return returns the currently instantiated factory
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    protected boolean m_enableTakeAddress = false;

    protected boolean m_indirectAPI = false;

    private IPortPrototype m_port = null;
    private LinkedHashMap<String, IPrimitiveSpecification> m_portArgValues = null;
    private IInternalBehavior m_internalBehavior = null;

    /**
     * Every attribute setter saves right away. While a load is running, m_dbLoop keeps that save
     * from writing.
     */
    @Override
    public synchronized void setEnableTakeAddress(boolean enableTakeAddress) throws TresosDBException {
        m_enableTakeAddress = enableTakeAddress;
        m_validMask |= 0x1;
        dbSave();
    }

    @Override
    public synchronized boolean getEnableTakeAddress() {
        return m_enableTakeAddress;
    }
    
    @Override
    public synchronized boolean isEnableTakeAddressValid() {
    	return (m_validMask & 0x1) == 0x1;
    }

    @Override
    public synchronized boolean isEnableTakeAddressOptional() {
    	return true;
    }

    @Override
    public synchronized void setEnableTakeAddressInvalid() throws TresosDBException {
    	m_validMask &= ~0x1;
    	dbSave();
    }

    @Override
    public synchronized void setIndirectAPI(boolean indirectAPI) throws TresosDBException {
        m_indirectAPI = indirectAPI;
        m_validMask |= 0x2;
        dbSave();
    }

    @Override
    public synchronized boolean getIndirectAPI() {
        return m_indirectAPI;
    }
    
    @Override
    public synchronized boolean isIndirectAPIValid() {
    	return (m_validMask & 0x2) == 0x2;
    }

    @Override
    public synchronized boolean isIndirectAPIOptional() {
    	return true;
    }

    @Override
    public synchronized void setIndirectAPIInvalid() throws TresosDBException {
    	m_validMask &= ~0x2;
    	dbSave();
    }

    /**
     * Set an element as port (internal)
     * @param port
     */
    protected void setPort_(IPortPrototype port) {
        setPort(port);
    }

    /**
     * Get the referenced element (internal)
     * @return The referenced element
     */
    protected AbstractPortPrototype getPort_() {
        dbLoadPort(false);
        checkPort();
        return (AbstractPortPrototype)m_port;
    }

    @Override
    public void setPort(IPortPrototype port) throws TresosDBException {
        // The stored link is loaded first, so the old port is known and its column can be cleared
        // before the new one is written.
        dbLoadPort(false);

        // Identity comparison, so setting the same instance again writes nothing.
        if (m_port == port)
            return;

        checkSetPort(port);

        // delete the old element from the database
        if (m_port != null) {
            dbUnsetPort(m_port);
        }
        m_port = port;

        // add the new element to the database
        if (m_port != null) {
            dbSetPort(m_port);
        }
    }

    // validate the configuration
    private void checkSetPort(IPortPrototype port) throws TresosDBException {
        if (port == null)
            return;

        // skip check for transient elements or elements with same TresosDB
        if (dbGetTresosDB() != null && port.dbGetTresosDB() != null
                && dbGetTresosDB() != port.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllPort() throws TresosDBException {
        setPort((IPortPrototype)null);
    }

    @Override
    public IPortPrototype getPort() throws TresosDBException {
        dbLoadPort(false);
        checkPort();
        return m_port;
    }

    @Override
    public boolean isPortValid() throws TresosDBException {
        dbLoadPort(false);
        checkPort();
        return m_port != null;
    }

    @Override
    public boolean isPortOptional() {
        return false;
    }

    // when the element is not persistent anymore, we should remove it
    private void checkPort() throws TresosDBException {
        // A stored option drops a port that is no longer stored and clears the column. Because of
        // this, getPort and isPortValid can issue an update.
        if (dbIsPersistent()) {
            if (m_port != null && !m_port.dbIsPersistent()) {
                setPort((IPortPrototype)null);
            }
        }
    }

    private void dbSetPort(IPortPrototype port) throws TresosDBException {
        dbSetPort(port, DB_SAVE_BOTH);
    }

    private boolean m_dbIsSetPort = false;

    private void dbSetPort(IPortPrototype port, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // the referenced entity must already be persistent
                if (!port.dbIsPersistent()) {
                    // The port column holds the port's id, so a port that has not been stored yet
                    // cannot be referenced from a stored option.
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PortAPIOption","port",getNearestIdentifiableAsPath(),
                                    "IPortPrototype"));
                }

                // The flag skips the update when the current port is already written. It is set
                // only after a successful update, so a failed write is retried by the next
                // dbSavePort.
                if (!m_dbIsSetPort) {
                    long otherId = port.dbGetId();

                    // Update db
                    PreparedStatement query =
                            accessor.getPreparedStatement("PortAPIOption_dbSetPort");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("PortAPIOption_dbSetPort",
                                    accessor.createUpdateRow("SWC_PortAPIOption", "ID", null,
                                            new String[] { "PortAPIOption_Port_ID" }));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);
                        m_dbIsSetPort = true;
                    }
                    catch(SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }// synchronized
        }
    }

    private void dbUnsetPort(IPortPrototype port) {
        if (dbIsPersistent()) {
            if (m_dbIsSetPort) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    // Remove from db
                    PreparedStatement query =
                            accessor.getPreparedStatement("PortAPIOption_dbSetPort");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("PortAPIOption_dbSetPort",
                                    accessor.createUpdateRow("SWC_PortAPIOption", "ID", null,
                                            new String[] { "PortAPIOption_Port_ID" }));
                        }
                        // The same statement as dbSetPort is reused; binding NULL clears the
                        // PortAPIOption_Port_ID column of this row.
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                    }
                    catch(SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }// synchronized
            }
        }
        // The flag is cleared even for a transient object. This keeps it in step with m_port being
        // replaced.
        m_dbIsSetPort = false;
    }

    protected void dbLoadPort(boolean recurse) {
        // object must be in database
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        // do not release the connection during the load as this would invalidate
        // the created ResultSet and terminate with failed operation
        synchronized (accessor) {
            // Slot 0 of the entity cache covers the port reference for the whole class, not for
            // this instance. One query fills m_port on every cached PortAPIOption and then marks
            // the slot loaded, so later calls on any instance skip the query unless recurse is
            // set.
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                List<String> dbLoadAttributesPort = Arrays.asList(new String[] { "category", "shortName", "uuid" });

                // load the element
                PreparedStatement query =
                        accessor.getPreparedStatement("PortAPIOption_dbLoadPort");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PortAPIOption_dbLoadPort",
                                accessor.createSelectIdsFromJoin("SWC_PortPrototype",
                                        "ID", "PortPrototype_Type",
                                        "SWC_PortAPIOption", "ID",
                                        "PortAPIOption_Port_ID",
                                        dbLoadAttributesPort.toArray(new String[dbLoadAttributesPort.size()])));
                    }

                    List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
                    AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPort, recurse, referencedIds);
                    // Only this instance is reset. Instances that have no row in the join keep the
                    // port they held before.
                    m_port = null;
                    boolean isDbClassLoadPortAPIOption = false;
                    for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IPortAPIOption other = (IPortAPIOption) cache.getEntity(dbGetType(), id);
                        // An id missing from the cache triggers one full class load, and the
                        // lookup is then retried. The flag limits this to the first miss per call,
                        // so later misses are skipped.
                        if (other == null && !isDbClassLoadPortAPIOption) {
                            // When loaded element is not in the cache load
                            // class and then look it up again in the cache.
                            // This request should not result in an endless recursion because loading a class will
                            // execute a query for all elements --> the query for our single element should not be executed
                            dbClassLoadPortAPIOption(m_tresosDB, false);
                            isDbClassLoadPortAPIOption = true;
                            other = (IPortAPIOption) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof PortAPIOption) {

                                ((PortAPIOption)other).m_port = referencedId.getLast();
                                ((PortAPIOption)other).m_dbIsSetPort = true;
                        }
                    }
                    cache.setLoaded(dbGetType(), 0);
                }
                catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    protected void dbSavePort(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_port != null) {
                dbSetPort(m_port, ref);
            }
        }
    }

    /**
     * Set all elements by default content
     * @param portArgValues - map of default elements
     */
    protected void setPortArgValues_(Map<String, IPrimitiveSpecification> portArgValues) {
        // remove all old entries
        Map<String, ? extends IPrimitiveSpecification> entities = getPortArgValues();
        if (entities != null) {
            for (IPrimitiveSpecification entity : new ArrayList<IPrimitiveSpecification>(entities.values())) {
                removePortArgValue(entity);
            }
        }
        // set new entries
        if (portArgValues != null) {
            for (IPrimitiveSpecification entity : portArgValues.values()) {
                addPortArgValue(entity);
            }
        }
    }

    protected LinkedHashMap<String, AbstractPrimitiveSpecification> getPortArgValues_() {
        dbLoadPortArgValue(false);
        return (LinkedHashMap) m_portArgValues;
    }

    /**
     * Add an existing element to the model (as leaf)
     * @param portArgValue - element
     */
    @Override
    public void addPortArgValue(IPrimitiveSpecification portArgValue) throws TresosDBException {
        Assert.assertNotNull("portArgValue", portArgValue);
        Assert.assertNotEmpty("portArgValue.getShortName()", portArgValue.getShortName());

        dbLoadPortArgValue(false);
        // Adding the same instance again does nothing. A different instance with an existing short
        // name fails with code 1 and leaves the map unchanged.
        if (m_portArgValues.containsKey(portArgValue.getShortName())) {
            if (m_portArgValues.get(portArgValue.getShortName()) == portArgValue) {
                return;
            }
            else {
                throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
                        "A child with this short name already exists");
            }
        }

        checkAddPortArgValue(portArgValue);
        ((AbstractPrimitiveSpecification)portArgValue).nonRecursiveSetPortAPIOption(this);
    }

    /**
     * Internal implementation of method addPortArgValue.
     * Normally, users should not call this method since it will not set
     * the parent of the added element.
     * @param portArgValue - element
     */
    public void nonRecursiveAddPortArgValue(IPrimitiveSpecification portArgValue) throws TresosDBException {
        dbLoadPortArgValue(false);
        // Keyed by the child's short name at the time of adding. When this object is stored, the
        // child is saved and linked at once.
        m_portArgValues.put(portArgValue.getShortName(), portArgValue);
        dbSetPortArgValue(portArgValue);
    }

    // validate the configuration
    private void checkAddPortArgValue(IPrimitiveSpecification portArgValue)
            throws TresosDBException {
        if (portArgValue == null)
            return;

        // A child that is already stored but has no parent is a root entity and cannot be moved
        // under this object.
        IClassEntity parent = ((IClassEntity)portArgValue).modelGetParent();

        // skip check for transient elements or elements with same TresosDB
        if (portArgValue.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");

        if (dbGetTresosDB() != null && portArgValue.dbGetTresosDB() != null
                && dbGetTresosDB() != portArgValue.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Remove an element to the model (from leaf)
     * @param portArgValue - element
     */
    @Override
    public void removePortArgValue(IPrimitiveSpecification portArgValue) throws TresosDBException {
        Assert.assertNotNull("portArgValue", portArgValue);
        Assert.assertNotEmpty("portArgValue.getShortName()", portArgValue.getShortName());

        dbLoadPortArgValue(false);
        if (m_portArgValues.containsKey(portArgValue.getShortName())) {
            // remove the element from the list of childs
            m_portArgValues.remove(portArgValue.getShortName());

            // The key is removed before the child's parent is reset. A nested removal for the same
            // short name therefore finds nothing left to remove.
            portArgValue.setPortAPIOption(null);

            // delete the element from the database
            dbUnsetPortArgValue(portArgValue);
        }
    }

    /**
     * Internal implementation of method removePortArgValue.
     * Normally, users should not call this method since it will not reset the
     * parent of the removed element.
     * @param portArgValue - element
     */
    public void nonRecursiveRemovePortArgValue(IPrimitiveSpecification portArgValue) throws TresosDBException {
        Assert.assertNotNull("portArgValue", portArgValue);
        Assert.assertNotEmpty("portArgValue.getShortName()", portArgValue.getShortName());

        dbLoadPortArgValue(false);
        if (m_portArgValues.containsKey(portArgValue.getShortName())) {
            // remove the element from the list of childs
            m_portArgValues.remove(portArgValue.getShortName());

            // delete the element from the database
            dbUnsetPortArgValue(portArgValue);
        }
    }

    /**
     * Rename an element in the model (as leaf, this will change the key!)
     * @deprecated Renaming is only allowed when explicitely allowed by the factory. This should not be used unless for special cases.
     * @param portArgValue - element
     * @param newShortName - new name for the element
     */
    @Deprecated
    @Internal
    public void renamePortArgValue(IPrimitiveSpecification portArgValue, java.lang.String newShortName) throws TresosDBException {
        Assert.assertNotNull("portArgValue", portArgValue);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadPortArgValue(false);

        // The element must be the one registered under its current short name; a different
        // instance with that name is rejected.
        if (m_portArgValues.get(portArgValue.getShortName()) != portArgValue)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");

        // check if the short name is unique
        if (m_portArgValues.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

        // recreate the old order list with the new element
        LinkedHashMap<String, IPrimitiveSpecification> newPortArgValues = new LinkedHashMap<String, IPrimitiveSpecification>(m_portArgValues.size());
        // The map is rebuilt so that the renamed child keeps its position. For example, renaming b
        // to x in {a, b, c} gives {a, x, c}. Only the key changes; the child's own short name and
        // the database are not touched here.
        for (IPrimitiveSpecification child : m_portArgValues.values()) {
            String shortname = (child == portArgValue) ? newShortName : child.getShortName();
            newPortArgValues.put(shortname, child);
        }
        m_portArgValues = newPortArgValues;
    }

    protected void unsetAllPortArgValue() throws TresosDBException {
        // first remove all references from the database
        dbLoadPortArgValue(false);
        if (m_portArgValues == null)
            return;

        // The values are copied first, so the map can change while the children are detached.
        for (IPrimitiveSpecification portArgValue : new ArrayList<IPrimitiveSpecification>(m_portArgValues.values())) {
            portArgValue.setPortAPIOption(null);
            dbUnsetPortArgValue(portArgValue);
        }

        // remove all references from cache
        m_portArgValues.clear();
    }

    /**
     * Get all elements (as leafes)
     * @return The list of leaf elements with associated names
     */
    @Override
    public java.util.Map<String, ? extends IPrimitiveSpecification> getPortArgValues() throws TresosDBException {
        dbLoadPortArgValue(false);
        // The returned map is a read-only view of the live map, so later adds and removals show
        // through it.
        return java.util.Collections.unmodifiableMap(m_portArgValues);
    }


    @Override
    public boolean isPortArgValueOptional() {
        return true;
    }

    private void dbSetPortArgValue(IPrimitiveSpecification portArgValue)
            throws TresosDBException {
        dbSetPortArgValue(portArgValue, DB_SAVE_BOTH);
    }

    private HashSet<IPrimitiveSpecification> m_dbIsSetPortArgValues =
            new HashSet<IPrimitiveSpecification>(4);

    /**
     * Unlike the port, the link to a child is stored on the child's row:
     * SWC_ValueSpecification.PortAPIOption_PortArgValue_ID is set to this id. The child is saved
     * first so that it has an id to update.
     */
    private void dbSetPortArgValue(IPrimitiveSpecification portArgValue, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // save the entity
                if (!portArgValue.dbIsPersistent()) {
                    ((IPersistentEntity)portArgValue).dbSave(m_tresosDB, ref);
                }

                // save the changes of the entity
                else {
                    // An already stored child is saved again only for a change save (ref 0x2). An
                    // insert-only pass leaves it unchanged.
                    if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)portArgValue).dbSave(m_tresosDB, ref);
                    }
                }

                // This set records which child links have been written, so repeated saves do not
                // reissue the update. A failed update leaves the child out of the set, so the next
                // save tries the update again.
                if (!m_dbIsSetPortArgValues.contains(portArgValue)) {
                    long otherId = portArgValue.dbGetId();

                    PreparedStatement query =
                            accessor.getPreparedStatement("PortAPIOption_dbSetPortArgValue");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("PortAPIOption_dbSetPortArgValue",
                                    accessor.createUpdateRow("SWC_ValueSpecification", "ID", null,
                                            new String[] { "PortAPIOption_PortArgValue_ID" }));
                        }
                        // Update db
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                        m_dbIsSetPortArgValues.add(portArgValue);
                    }
                    catch(SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch(TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }// if dbIsPersistent
    }

    private void dbUnsetPortArgValue(IPrimitiveSpecification portArgValue) {
        if (dbIsPersistent()) {
            if (portArgValue.dbIsPersistent()) {
                if (m_dbIsSetPortArgValues.contains(portArgValue)) {
                    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                    synchronized (accessor) {
                        long otherId = portArgValue.dbGetId();

                        // Remove from db
                        PreparedStatement query =
                                accessor.getPreparedStatement("PortAPIOption_dbSetPortArgValue");
                        try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("PortAPIOption_dbSetPortArgValue",
                                        accessor.createUpdateRow("SWC_ValueSpecification", "ID", null,
                                                new String[] { "PortAPIOption_PortArgValue_ID" }));
                            }
                            query.setNull(1, Types.INTEGER);
                            query.setLong(2, otherId);

                            dbExecuteUpdate(query);
                        }
                        catch(SQLException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                        catch(TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }
        // The child is dropped from the set even when nothing was written, so a later
        // dbSetPortArgValue writes the link again.
        m_dbIsSetPortArgValues.remove(portArgValue);
    }

    protected void dbLoadPortArgValue(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            // do not release the connection during the load as this would invalidate
            // the created ResultSet and terminate with failed operation
            synchronized (accessor) {
                // Slot 1 is the class-wide loaded flag for portArgValue children. Without recurse,
                // an instance already covered by the flag only needs a non-null map. With recurse,
                // this instance's map is dropped and refilled by the query below.
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (!recurse) {
                        // preserve 0-Size
                        if (m_portArgValues == null) {
                            m_portArgValues =
                                    new LinkedHashMap<String, IPrimitiveSpecification>();
                        }
                        return;
                    }
                    else {
                        // we need to load the childs
                        // set list in into 0-Size, then reload the objects
                        m_portArgValues = null;
                    }
                }
                List<String> dbLoadAttributesPortArgValue = Arrays.asList(new String[] { "category", "shortName", "uuid",
                        "value", "value", "value", "value", "value", "value" });

                PreparedStatement query =
                        accessor.getPreparedStatement("PortAPIOption_dbLoadPortArgValue");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PortAPIOption_dbLoadPortArgValue",
                                accessor.createSelectRow("SWC_ValueSpecification",
                                        "ID", "ValueSpecification_Type", "PortAPIOption_PortArgValue_ID",
                                        dbLoadAttributesPortArgValue.toArray(new String[dbLoadAttributesPortArgValue.size()])));
                    }

                    List<Pair<Long, IPrimitiveSpecification>> referencedIds = new ArrayList<Pair<Long,IPrimitiveSpecification>>();
                    AbstractPrimitiveSpecification.dbClassLoadIdentifiableAbstractPrimitiveSpecification(m_tresosDB, query, dbLoadAttributesPortArgValue, recurse, referencedIds);
                    boolean isDbClassLoadPortAPIOption = false;

                    for (Pair<Long, IPrimitiveSpecification> entry : referencedIds) {
                        long id = entry.getFirst();
                        // Rows for this instance go straight into its own map. Rows for other ids
                        // are handed to their cached instances below.
                        if (id == m_dbId) {
                            // preserve 0-Size
                            if (m_portArgValues == null) {
                                m_portArgValues = new LinkedHashMap<String, IPrimitiveSpecification>();
                            }
                            // Children are keyed by short name, so two rows with the same name
                            // under one option collapse to the one read last.
                            m_portArgValues.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetPortArgValues.add(entry.getLast());
                        }
                        else {
                            IPortAPIOption other = (IPortAPIOption) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadPortAPIOption) {
                                // When loaded element is not in the cache load
                                // class and then look it up again in the cache.
                                // This request should not result in an endless recursion because loading a class will
                                // execute a query for all elements --> the query for our single element should not be executed
                                dbClassLoadPortAPIOption(m_tresosDB, false);
                                isDbClassLoadPortAPIOption = true;
                                other = (IPortAPIOption) cache.getEntity(dbGetType(), id);
                            }
                            // If a referring option is still not in the cache after the class
                            // load, its children are not attached to any instance.
                            if (other instanceof PortAPIOption) {
                                    // preserve 0-Size
                                    if (((PortAPIOption)other).m_portArgValues == null) {
                                        ((PortAPIOption)other).m_portArgValues =
                                                new LinkedHashMap<String, IPrimitiveSpecification>();
                                    }
                                    ((PortAPIOption)other).m_portArgValues.put(entry.getLast().getShortName(), entry.getLast());
                                    ((PortAPIOption)other).m_dbIsSetPortArgValues.add(entry.getLast());
                            }
                        }
                    }

                    cache.setLoaded(dbGetType(), 1);
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // This runs for transient objects too, so after any call m_portArgValues is never null.
        // addPortArgValue, getPortArgValues and the other callers dereference the map straight
        // after calling this method.
        synchronized (this) {
            // preserve 0-Size
            if (m_portArgValues == null) {
                m_portArgValues = new LinkedHashMap<String, IPrimitiveSpecification>();
            }
        }
    }

    protected void dbSavePortArgValue(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_portArgValues != null) {
                for (IPrimitiveSpecification o : m_portArgValues.values()) {
                    dbSetPortArgValue(o, ref);
                }
            }
            else {
                // preserve 0-Size
                m_portArgValues = new LinkedHashMap<String, IPrimitiveSpecification>();
            }
        }
    }

    /**
     * Set an element as internalBehavior (internal)
     * @param internalBehavior
     */
    protected void setInternalBehavior_(IInternalBehavior internalBehavior) {
        setInternalBehavior(internalBehavior);
    }

    /**
     * Get the referenced element (internal)
     * @return The referenced element
     */
    protected InternalBehavior getInternalBehavior_() {
        dbLoadInternalBehavior(false);
        return (InternalBehavior) m_internalBehavior;
    }

    @Override
    public void setInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
        dbLoadInternalBehavior(false);

        if (m_internalBehavior == internalBehavior)
            return;

        checkSetInternalBehavior(internalBehavior);

        // request to change the parent
        // this functions calls this methods internally
        nonRecursiveSetInternalBehavior(internalBehavior);
    }

    /**
     * Set the parent of this instance
     * @param internalBehavior Parent
     */
    public void nonRecursiveSetInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException {
        dbLoadInternalBehavior(false);

        // Repeats the check because callers may reach this method directly, without going through
        // setInternalBehavior.
        if (m_internalBehavior == internalBehavior)
            return;

        IInternalBehavior old = m_internalBehavior;

        // The old parent drops this option from its own list first, so it never lists a child that
        // has moved elsewhere.
        if (old instanceof InternalBehavior) {
            ((InternalBehavior)old).nonRecursiveRemovePortAPIOption(this);
        }

        // reset the parent
        if (internalBehavior == null) {
            // The field is cleared before dbUnsetInternalBehavior runs dbDelete. The nested
            // unsetAllInternalBehavior then sees no parent and stops instead of looping.
            m_internalBehavior = null;
            dbUnsetInternalBehavior(old);
            dbSetTresosDB(null);
        }

        // set the new parent
        m_internalBehavior = internalBehavior;
        if (m_internalBehavior != null) {
            if (m_internalBehavior instanceof InternalBehavior) {
                ((InternalBehavior)m_internalBehavior).nonRecursiveAddPortAPIOption(this);
            }

            // A child follows its parent's TresosDB binding. The parent link itself is not written
            // from this side, because dbSetInternalBehavior does nothing.
            dbSetTresosDB(m_internalBehavior.dbGetTresosDB());
            dbSetInternalBehavior(m_internalBehavior);
        }
    }

    // validate the configuration - for internal use only
    private void checkSetInternalBehavior(IInternalBehavior internalBehavior)
            throws TresosDBException {
        if (internalBehavior == null)
            return;

        // A stored object with no parent is a root and cannot be given one.
        if (dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");

        // skip check for transient elements or elements with same TresosDB
        if (dbGetTresosDB() != null && internalBehavior.dbGetTresosDB() != null
                && dbGetTresosDB() != internalBehavior.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllInternalBehavior() throws TresosDBException {
        setInternalBehavior((IInternalBehavior) null);
    }

    @Override
    public IInternalBehavior getInternalBehavior() throws TresosDBException {
        dbLoadInternalBehavior(false);
        return m_internalBehavior;
    }

    @Override
    public boolean isInternalBehaviorValid() throws TresosDBException {
        return getInternalBehavior() != null;
    }

    @Override
    public boolean isInternalBehaviorOptional() {
        return true;
    }

    /**
     * Adds the persistent entity to the database
     * @param internalBehavior Element to save
     */
    private void dbSetInternalBehavior(IInternalBehavior internalBehavior)
            throws TresosDBException {
        dbSetInternalBehavior(internalBehavior, DB_SAVE_BOTH);
    }

    private void dbSetInternalBehavior(IInternalBehavior internalBehavior, int ref)
            throws TresosDBException {
        // parents are not written in this direction
    }

    /**
     * Sets the parent persistent entity to null
     * @param internalBehavior Old element to be saved
     */
    private void dbUnsetInternalBehavior(IInternalBehavior internalBehavior)
            throws TresosDBException {
        // unlike referenced elements, the parent is always the container of this object
        // therefore we need to delete this object recursively
        dbDelete();
    }

    /**
     * Loads the parent of this element unless it is already loaded
     */
    protected void dbLoadInternalBehavior(boolean recurse) {
        // object must be in database
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                List<String> dbLoadAttributesInternalBehavior = Arrays.asList(new String[] { "category", "shortName", "uuid",
                        "supportsMultipleInstantiation" });

                PreparedStatement query =
                        accessor.getPreparedStatement("PortAPIOption_dbLoadInternalBehavior");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PortAPIOption_dbLoadInternalBehavior",
                                accessor.createSelectIdsFromJoin("SWC_InternalBehavior",
                                        "ID", null,
                                        "SWC_PortAPIOption", "ID",
                                        "PortAPIOption_InternalBehavior_ID",
                                        dbLoadAttributesInternalBehavior.toArray(new String[dbLoadAttributesInternalBehavior.size()])));
                    }

                    List<Pair<Long, IInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IInternalBehavior>>();
                    InternalBehavior.dbClassLoadInternalBehavior(m_tresosDB, query, dbLoadAttributesInternalBehavior, recurse, referencedIds);
                    // Cleared before the results are spread, so this instance has no parent when
                    // the join returns no row for it.
                    m_internalBehavior = null;
                    boolean isDbClassLoadPortAPIOption = false;
                    for (Pair<Long, IInternalBehavior> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IPortAPIOption other = (IPortAPIOption) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadPortAPIOption) {
                            // When loaded element is not in the cache load
                            // class and then look it up again in the cache.
                            // This request should not result in an endless recursion because loading a class will
                            // execute a query for all elements --> the query for our single element should not be executed
                            dbClassLoadPortAPIOption(m_tresosDB, false);
                            isDbClassLoadPortAPIOption = true;
                            other = (IPortAPIOption) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof PortAPIOption) {

                                ((PortAPIOption)other).m_internalBehavior = referencedId.getLast();
                        }
                    }
                    // Slot 2 is the class-wide loaded flag for the parent. Like slots 0 and 1, it
                    // covers every instance at once.
                    cache.setLoaded(dbGetType(), 2);
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }


    /**
     * Saves the parent reference (parents are not written in this direction)
     * @param ref What to save
     */
    protected void dbSaveInternalBehavior(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_internalBehavior != null) {
                dbSetInternalBehavior(m_internalBehavior, ref);
            }
        }
    }

    /**
     * Get a list of the compatible parent interface types
     * @return the list of parent interface types
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] {
            IARPackage.class,
            IAUTOSAR.class,
            IInternalBehavior.class,
        });
    }

    /**
     * Get the parent of this class (lower = IClassEntity)
     * @return the parent of this class
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent =
                (IClassEntity)getInternalBehavior();
        return (parent != null) ? parent : null;
    }

    /**
     * Determine if the class is aware of any parent
     * @return true if the class has a parent
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates a new instance of the class
     * @return the created instance
     */
    @Override
    public IClassEntity newInstance() {
        return new PortAPIOption();
    }

    /**
     * Get the name of the child
     * @param entity child
     * @return The associated name
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // Only a value specification whose parent is this object gets a name. Any other entity
        // yields null.
        if (entity instanceof IPrimitiveSpecification &&
                entity.modelGetParent() == this) {
            return "portArgValue";
        }

        // not found
        return null;
    }

    /**
     * Determine if the object allows any childs
     * @return true if the class allows any childs
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * Get a list of names of all contained childs
     * @return the list of type names
     */
    @Override
    public List<String> modelGetChildNames() {
        // Concurrent first calls may each build the list, but every build has the same contents.
        if (s_modelChildNames == null){
            List<String> modelChildNames = Arrays.asList(new String[] {
            "portArgValue"});
             s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Get a list of childs
     * @return the list of childs
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(this.getPortArgValues_().values());
        return results;
    }

    /**
     * Get all childs of specified type
     * @param name Name of the child type
     * @return Array with objects of the specified type
     * @throws TresosDBException When the child type is unknown
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "portArgValue":
            results.addAll(this.getPortArgValues_().values());
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Add a new child of specified type
     * @param name Name of the child type
     * @param child Child to add
     * @throws TresosDBException When the child type is unknown
     * @throws TresosDBException When the child is not of the correct type
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "portArgValue":
            if (!(child instanceof IPrimitiveSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IPrimitiveSpecification.class.getSimpleName());
            }
            addPortArgValue((IPrimitiveSpecification)child);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Remove an existing child of specified type
     * @param name Name of the child type
     * @param child Old child to remove
     * @throws TresosDBException When the child type is unknown
     * @throws TresosDBException When the child is not of the correct type
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "portArgValue":
            if (!(child instanceof IPrimitiveSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "child is not derived from " + IPrimitiveSpecification.class.getSimpleName());
            }
            removePortArgValue((IPrimitiveSpecification)child);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Find out if this child is single value
     * @param name Name of the child type
     * @return true if this is a single value child
     * @throws TresosDBException When the child type is unknown
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "portArgValue":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Find out if this child is atp splittable
     * @param name Name of the child type
     * @return true if this is an atp splittable child
     * @throws TresosDBException When the child type is unknown
     */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "portArgValue":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
	}

    /**
     * Find out if this child is ordered
     * @param name Name of the child type
     * @return true if this is an ordered child
     * @throws TresosDBException When the child type is unknown
     */
	@Override
	public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "portArgValue":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
	}

    /**
     * Sorts an ordered child by the given comparator
     * @param name Name of the child type
     * @param comparator Comparator to be used to sort the childs
     * @exception TresosDBException When the child type is unknown
     */
	public void modelSortOrderedChilds(String name, java.util.Comparator<IClassEntity> comparator) {
        switch (name) {
        case "portArgValue":
            // Reorders the live child map in memory only. Nothing is written to the database here.
            EntityUtils.sortClassEntityMap(this.getPortArgValues_(), comparator);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
	}

    private static List<String> s_modelReferenceNames = null;

    /**
     * Get the java-class associated to the specified type of child
     * @param name Name of the child type
     * @return Java-class associated to the specified type of child
     * @throws TresosDBException When the child type is unknown
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "portArgValue":
            return IPrimitiveSpecification.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Get a list of names of all referenced elements
     * @return list of names
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null){
            List<String> modelReferenceNames = Arrays.asList(new String[] {
            "port"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Get a list of references
     * @return the list of references
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (this.getPort() != null) {
            results.add((IClassEntity)this.getPort());
        }
        return results;
    }

    /**
     * Get references of the specified type
     * @param name Name of the reference
     * @return List of referenced elements of the specified type
     * @throws TresosDBException When the reference type is unknown
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
        case "port":
            if (this.getPort() != null) {
                results.add((IClassEntity)this.getPort());
            }
            return results;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    /**
     * Find out if this reference is atp splittable
     * @param name Name of the reference type
     * @return true if this is an atp splittable reference
     * @throws TresosDBException When the reference type is unknown
     */
	@Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "port":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }
    
    /**
     * Find out if this reference is an origin reference
     * @param name Name of the reference type
     * @return true if this is an origin reference
     * @throws TresosDBException When the reference type is unknown
     */
	@Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "port":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    /**
     * Find out if this reference is ordered
     * @param name Name of the reference type
     * @return true if this is an ordered reference
     * @throws TresosDBException When the reference type is unknown
     */
	@Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "port":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    /**
     * Sorts an ordered reference by the given comparator
     * @param name Name of the reference type
     * @param comparator Comparator to be used to sort the references
     * @exception TresosDBException When the reference element is not ordered
     * @exception TresosDBException When the reference type is unknown
     */
	public void modelSortOrderedReferences(String name, java.util.Comparator<IClassEntity> comparator) {
        switch (name) {
        case "port":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
	}

    /**
     * Add a new reference of specified type
     * @param name Name of the reference type
     * @param ref Reference to add
     * @throws TresosDBException When the reference type is unknown
     * @throws TresosDBException When the reference is not of the correct type
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "port":
            if (!(ref instanceof IPortPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IPortPrototype.class.getSimpleName());
            }
            setPort((IPortPrototype)ref);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    /**
     * Remove an existing reference of specified type
     * @param name Name of the reference type
     * @param ref Old reference to remove
     * @throws TresosDBException When the reference type is unknown
     * @throws TresosDBException When the reference is not of the correct type
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "port":
            if (!(ref instanceof IPortPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "ref is not derived from " + IPortPrototype.class.getSimpleName());
            }
            // The port is cleared whatever reference is passed, provided it has the right type.
            setPort((IPortPrototype)null);
            return;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    /**
     * Find out if this reference is single value
     * @param name Name of the reference type
     * @return true if this is a single value reference
     * @throws TresosDBException When the reference type is unknown
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "port":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * Get the java-class associated to the specified type of reference
     * @param name Name of the reference type
     * @return Java-class associated to the specified type of reference
     * @throws TresosDBException When the reference type is unknown
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "port":
            return IPortPrototype.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    /**
     * Get a list of names of all known attributes
     * @return list of names
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null){
            List<String> modelAttributeNames = Arrays.asList(new String[] {
            "enableTakeAddress",
            "indirectAPI"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Get attribute of the specified type
     * @param name Name of the attribute
     * @return List of attribute values of the specified type
     * @throws TresosDBException When the attribute type is unknown
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute yields an empty list, not false.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "enableTakeAddress":
            if (this.isEnableTakeAddressValid()) {
                results.add(this.getEnableTakeAddress());
            }
            break;
        case "indirectAPI":
            if (this.isIndirectAPIValid()) {
                results.add(this.getIndirectAPI());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Get all attribute
     * @return List of attribute values of all types
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (this.isEnableTakeAddressValid()) {
            results.add(this.getEnableTakeAddress());
        }
        if (this.isIndirectAPIValid()) {
            results.add(this.getIndirectAPI());
        }
        return results;
    }

    /**
     * Add a new attribute of specified type
     * @param name Name of the attribute type
     * @param value Attribute value to add
     * @throws TresosDBException When the attribute type is unknown
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "enableTakeAddress":
            // The value must be a non-null Boolean. Anything else fails with a ClassCastException
            // or with a NullPointerException when it is unboxed.
            setEnableTakeAddress((java.lang.Boolean)value);
            break;
        case "indirectAPI":
            setIndirectAPI((java.lang.Boolean)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    /**
     * Remove an attribute of specified type
     * @param name Name of the attribute type
     * @param value Attribute value to remove
     * @throws TresosDBException When the attribute type is unknown
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "enableTakeAddress":
            // The value is ignored; removing an attribute only marks it invalid.
            setEnableTakeAddressInvalid();
            break;
        case "indirectAPI":
            setIndirectAPIInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    /**
     * Find out if this attribute is single value
     * @param name Name of the attribute type
     * @return true if this is a single value attribute
     * @throws TresosDBException When the attribute type is unknown
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "enableTakeAddress":
            return true;
        case "indirectAPI":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    /**
     * Get the java-class associated to the specified type of attribute
     * @param name Name of the attribute type
     * @return Java-class associated to the specified type of attribute
     * @throws TresosDBException When the attribute type is unknown
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "enableTakeAddress":
            return Boolean.TYPE;
        case "indirectAPI":
            return Boolean.TYPE;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Children are verified only with an AbstractVerifier. A null or foreign verifier adds one
        // status entry, and only when a status is given.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyPortAPIOption(this, status);
            if (recursive) {
                for (IPrimitiveSpecification child : this.getPortArgValues_().values()) {
                    child.verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption"));
            }
        }
        else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption"));
            }
        }
    }

    /**
     * Get a map of all custom attribute definitions (name -> definition)
     * @return map of custom attributes definitions
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PortAPIOption");
    }

    /**
     * Get the custom attribute definition for the given attribute name
     * @return the custom attribute definition
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PortAPIOption", attributeName);
    }

}
