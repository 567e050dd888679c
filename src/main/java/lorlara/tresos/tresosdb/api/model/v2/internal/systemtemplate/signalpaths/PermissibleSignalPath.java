/*
 * Maps a permissible-signal-path constraint onto a row of the shared SYS2_SignalPathConstraint
 * table, marked by a type discriminator, and manages its three relations: contained signals and
 * operation arguments, whose own rows hold a foreign key back to this row, and physical channel
 * references kept in a separate link table. The static dbClassLoad methods read rows and map each
 * discriminator to a class through the factory. They reuse instances from the persistent entity
 * cache or build new ones by reflection, and can then load their relations. Relation sets fill
 * lazily through the dbLoad* methods, which read the whole relation once, hand each row to its
 * owner in the cache and mark the relation loaded for the type. Removals, and additions that reach
 * nonRecursiveAdd* or addPhysicalChannel, write through to the database while this object is
 * persistent; dbSave inserts or updates the row and cascades to children, and dbDelete detaches
 * the relations before deleting the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * PermissibleSignalPath relations are saved in the database in the following
 * way:
 * <table border="1" cellpadding="2" cellspacing="0">
 * <tr bgcolor="#cccccc">
 * <td><b> PermissibleSignalPath relation </b></td>
 * <td><b> DB table </b></td>
 * <td><b> Notes </b></td>
 * </tr>
 * <tr>
 * <td>signal</td>
 * <td>SYS2_SwcToSwcSignal</td>
 * <td>FOREIGN KEY
 * SwcToSwcSignal_PermissibleSignalPath_ID REFERENCES SYS2_SignalPathConstraint(ID)
 * </td>
 * </tr>
 * <tr>
 * <td>physicalChannel</td>
 * <td>REF2_PermissibleSignalPath_physicalChannel</td>
 * <td>FOREIGN KEY ID REFERENCES SYS2_SignalPathConstraint(ID)
 * FOREIGN KEY PermissibleSignalPath_PhysicalChannel_ID REFERENCES SYS2_PhysicalChannel(ID)
 * </td>
 * </tr>
 * <tr>
 * <td>operation</td>
 * <td>SYS2_SwcToSwcOperationArguments</td>
 * <td>FOREIGN KEY
 * SwcToSwcOperationArguments_PermissibleSignalPath_ID REFERENCES SYS2_SignalPathConstraint(ID)
 * </td>
 * </tr>
 * </table>
 */
public class PermissibleSignalPath extends AbstractSignalPathConstraint implements IPersistentEntity, IPermissibleSignalPath, IConstants, IModelElementNames {


    /**
     * Creates a detached instance with no database and no id; newInstance uses this constructor,
     * and the object becomes persistent only through dbSave.
     */
    public  PermissibleSignalPath() {
      super();
    }

    /**
     * Reports the public model interface rather than this implementation class, so type-based
     * lookups on the entity see the API type.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IPermissibleSignalPath.class;

    }

    /**
     * Discriminator value for this class, as registered in the object factory.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(PermissibleSignalPath.class);

    /**
     * Loads the entity with the given id from the database.
     */
    @Deprecated
    public PermissibleSignalPath(
            lorlara.tresos.tresosdb.api.model.TresosDB
                tresosDB,
            long id) {
        // Public because dbClassLoadCreateClassPermissibleSignalPath finds it with
        // getConstructor(TresosDB, long), which only sees public constructors. dbLoad then throws
        // if the id is negative or the database is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Loads the entity with the given id from the given result set.
     */

    @Deprecated
    public PermissibleSignalPath(
            lorlara.tresos.tresosdb.api.model.TresosDB
                tresosDB,
            long id,
            ResultSet result,
            List<String> attributes
            ) {
        // Reached reflectively when the class loader was given an attribute list; the id must be
        // set before dbLoad, which rejects a negative id.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }


    /* non-JavaDoc
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    @Override
    public void dbSetTresosDB(
            TresosDB tresosDB) {
        // Returning early when the database is unchanged stops the recursion into children, which
        // may call back into their parent.
        if (m_tresosDB == tresosDB) {
            return;
        }
        // Only owned children (signals and operations) are rebound to the new database; physical
        // channels are references and keep their own database.
        super.dbSetTresosDB(tresosDB);
        if (m_signals != null) {
            for (ISwcToSwcSignal child : m_signals) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_operations != null) {
            for (ISwcToSwcOperationArguments child : m_operations) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }
    }


    /**
     * Load the referenced objects by the class loader if required.
     */

    static public LinkedHashSet<IPermissibleSignalPath> dbClassLoadPermissibleSignalPath(
            TresosDB
                tresosDB,
            boolean recurse
            ) throws
            TresosDBException {
        // Loads every row of SYS2_SignalPathConstraint, with the type column passed so the
        // discriminator can filter rows of other constraint subclasses; relations are not loaded
        // unless recurse is set.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // select
        PreparedStatement selectIds =  accessor.getPreparedStatement("PermissibleSignalPath_selectIds");

        // The statement is built once and then found again under its name, so later calls reuse
        // the same prepared statement.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("PermissibleSignalPath_selectIds",
                    accessor.createSelectIds(
                            "SYS2_SignalPathConstraint", "ID", "SignalPathConstraint_Type", null));
        }
        // Passes null attributes, so each new instance is built with the (TresosDB, long)
        // constructor.
        return dbClassLoadPermissibleSignalPath(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load a single class from the tresosDB
     */
    static public IPermissibleSignalPath dbClassLoadPermissibleSignalPath(
            TresosDB
                tresosDB,
            long id,
            boolean recurse
            ) throws
            TresosDBException {
        // This overload creates its named statement on every call instead of looking up a cached
        // one first, then binds the requested id as its only parameter.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // select
        PreparedStatement selectClassById =  accessor.createPreparedStatement("PermissibleSignalPath_selectClassById",
                accessor.createSelectRowById("SYS2_SignalPathConstraint", "ID", "SignalPathConstraint_Type", null));

        try {
            // A failure to bind the id is queued as a select error, and the method returns null
            // instead of throwing.
            selectClassById.setLong(1, id);   // ID
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        // At most one row matches an id, so the first element of the ordered result is taken. An
        // empty set, for example when the row belongs to another constraint subclass, yields null.
        LinkedHashSet<IPermissibleSignalPath> loadedClasses = dbClassLoadPermissibleSignalPath(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0)?loadedClasses.iterator().next():null;
    }

    /**
     * Load the referenced objects by the class loader if required.
     * The result and attributes list of this method are passed
     * to the non-explicit constructor.
     */
    static public LinkedHashSet<IPermissibleSignalPath>
    dbClassLoadPermissibleSignalPath(
            TresosDB
                tresosDB,
            PreparedStatement
                statement,
            List<String> attributes,
            boolean recurse) {
        // Convenience form without refering-id collection, used when the caller does not need to
        // match loaded rows back to an owner.
        return dbClassLoadPermissibleSignalPath(tresosDB, statement, attributes, recurse, null /*referingIds*/);
    }


    /**
     * Load the referenced objects by the class loader if required.
     * The result and attributes list of this method are passed
     * to the non-explicit constructor.
     */
    static public LinkedHashSet<IPermissibleSignalPath>
    dbClassLoadPermissibleSignalPath(
            TresosDB
                tresosDB,
            PreparedStatement
                statement,
            List<String> attributes,
            boolean recurse,
            List<Pair<Long, IPermissibleSignalPath>> referingIds) {
        // Returned even on failure: a query or SQL error leaves whatever was read so far in this
        // set and reports the problem through queueError.
        LinkedHashSet<IPermissibleSignalPath> classes = new LinkedHashSet<IPermissibleSignalPath>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Holding the accessor's lock while iterating keeps other users of the shared
            // connection and statements from running queries in between.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result set is treated like an empty query.
                if (result == null) {
                    return classes;
                }

                // Read the resulting classes from the database.
                // In case of a polymorphic one-many asociation, multiple
                // results for different classes may be returned.
                int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;
                // When referingIds is given, the owner id is read from the last column of each
                // row. For example, a query returning 8 columns gives getLong(8) for every row.
                while (result.next()) {
                    IPermissibleSignalPath o = dbClassLoadCreateClassPermissibleSignalPath(
                            tresosDB,
                            result,
                            attributes
                            );
                    // Rows whose discriminator maps to no class or to a class that is not a
                    // permissible signal path are skipped rather than failing the whole load.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    // The pair ties the foreign-key or link value to the loaded object, so callers
                    // such as dbLoadSignal can add the object to the right owner's set.
                    if (referingIds != null) {
                        // Keep refering id
                        referingIds.add(new Pair<Long, IPermissibleSignalPath>(result.getLong(columns), o));
                    }
                }
                // The result is closed inside the lock, before recursion, so the recursive loads
                // below can run their own queries on the same accessor.
                result.close();
            }
            // load referenced elements in a second step
            if (recurse) {
                // Relations are loaded in a second pass after all rows are read and the lock is
                // released, so nested loads do not interleave with this result set.
                for (IPermissibleSignalPath o : classes) {
                   ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            // An SQL error during iteration returns the partial set rather than throwing.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Create the result class from the select result.
     * Reads the discriminator field and calls the constructor of the derived
     * type.
     *
     * @param result ResultSet
     * @param attributes List
     * @throws TresosDBException
     * @return the loaded entity, or null
     */
    private static IPermissibleSignalPath dbClassLoadCreateClassPermissibleSignalPath(
            TresosDB
                tresosDB,
            ResultSet result,
            List<String> attributes
            ) throws
            TresosDBException {
        try {
            // Column 1 is the row id and column 2 the discriminator; every select built for this
            // class must keep this column order.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Obtain the real class by getting the discriminator column
            String discriminator = result.getString(2);

            // The factory turns the stored discriminator back into a Java class, mirroring
            // DB_DISCRIMINATOR_VALUE written on insert.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // The table is shared by several constraint subclasses, so a row of another type gives
            // null here instead of a wrong cast.
            if (type == null || !(IPermissibleSignalPath.class.isAssignableFrom(type))) {
                return null;
            }
            // The cache is keyed by the base class AbstractSignalPathConstraint, because ids are
            // unique across the shared table; a cached hit is returned as is, without re-reading
            // the row.
            IPermissibleSignalPath o = (IPermissibleSignalPath) accessor.getPersistentEntityCache().getEntity(AbstractSignalPathConstraint.class, id);
            if (o == null) {
                // create class
                try {
                    Constructor<?> c;
                    // A null attribute list selects the two-argument constructor; otherwise the
                    // four-argument one receives the live result set positioned on the current
                    // row.
                    if (attributes == null) {
                        c = type.getConstructor(new Class[] {TresosDB.class, long.class});
                        o = (IPermissibleSignalPath)c.newInstance(new Object[]{tresosDB,id});
                    } else {
                        c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (IPermissibleSignalPath)c.newInstance(new Object[]{tresosDB,id,result,attributes});
                    }
                    // Registering the new instance right away lets later lookups, including those
                    // made during relation loading, find it instead of creating a duplicate.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);


                } catch (Exception e) {
                    // Any reflection failure, such as a missing public constructor, is turned into
                    // an unchecked IllegalStateException naming the class.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;

        } catch (SQLException e) {
            // Errors reading the id or discriminator are queued, and the row is reported as not
            // loadable.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


    @Override
    @SuppressWarnings("unused")
	public boolean dbLoad() throws
            TresosDBException {
        // Delegates with no result set, which is the same path the (TresosDB, long) constructor
        // takes.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws
            TresosDBException {
        // A negative id marks an unsaved entity; the database and id must both be set before
        // loading.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        // The row stores no attributes of its own besides the type, so the result and attribute
        // arguments are not read; the only state reset is the custom attribute cache, done under
        // the accessor's lock.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {

            // invalidate attribute cache
            m_customAttributes = null;
        }
        // Returns true once both checks pass.
        return true;
    }

    @Override
    public void dbLoadReferenced() throws
            TresosDBException {
        // Loads the parent link and the three relations without recursion, so each relation is
        // fetched once for the whole type and no further levels are followed.
        dbLoadSystemMapping(false);
        this.dbLoadSignal(false);
        this.dbLoadPhysicalChannel(false);
        this.dbLoadOperation(false);
    }


    @Override
    public void dbSave() throws
            TresosDBException {
        // An entity without a database or id is not persistent, so a plain save does nothing;
        // dbSave(TresosDB) is the call that first stores it.
        if (m_tresosDB == null || m_dbId < 0) {
            // DoNothing: Object is not persistent
            return;
        }
        // With a null database argument the already-persistent shortcut further down is skipped,
        // so saving a persistent object takes the update branch and rewrites its type column.
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(
            TresosDB
                tresosDB) throws
            TresosDBException {
        // Saves both the row and its associations into the given database.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(
            TresosDB
                tresosDB,
            int refs) throws
            TresosDBException {
        // While m_dbLoop is set the call returns at once, which stops re-entrant saves of the same
        // object.
        if (m_dbLoop) {
            return;
        }

        // A persistent object belongs to exactly one database; saving it into a different one is
        // rejected.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // A refs value that shares no bit with DB_SAVE_BOTH asks for nothing to be saved and is
        // treated as a caller error.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Saving an already persistent object into a given database is a no-op, unless only
        // associations are requested, which re-saves the children and references.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) {
            // return if object is already persistent and mode is not "save childs"
            return;
        }
        // After this step tresosDB and m_tresosDB name the same database for the rest of the save.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent (the system mapping, see modelGetParent) must already be stored in the same
        // database, so parents have to be saved before this object.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only if none is active, so a save nested in a caller's
        // transaction commits and rolls back with that outer transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // perform insert or update
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Association-only mode requires an existing id, because the link rows and foreign
            // keys written below refer to it.
            if (refs == DB_SAVE_ASSOCIATIONS) {

                if (this.m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // save elements contained by this class.
                dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                // Signals and operations are saved and their foreign keys set; physical channels
                // get link rows only if they are already persistent.
                dbSaveSignal(DB_SAVE_ASSOCIATIONS);
                dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                dbSaveOperation(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {

                // Insert single attributes
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PermissibleSignalPath_insertSingleAttributes");
                try {
                    // The insert writes only the discriminator column, since this class stores no
                    // other attributes in the shared table.
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("PermissibleSignalPath_insertSingleAttributes",
                                accessor.createInsertRow("SYS2_SignalPathConstraint",
                                        "SignalPathConstraint_Type",
                                        new String[]{   // No attributes
                                        }
                                ));
                    }
                    // The discriminator comes from the factory's type for this class and is what
                    // dbClassLoadCreateClassPermissibleSignalPath maps back to a class when
                    // reading.
                    insertSingleAttributes.setString( 1, PermissibleSignalPath.DB_DISCRIMINATOR_VALUE);   // Type of object
                    // Anything other than exactly one inserted row is queued as an error and the
                    // method returns; the finally block then rolls back the transaction opened
                    // here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated key of the new row becomes this object's id, which makes the
                    // entity persistent for the calls that follow.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException exception) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
                    return;
                }

                // Custom attributes are written only after m_dbId is assigned, since they are
                // stored against this id.
                dbSaveCustomAttributes();

                // Add object to the cache to avoid cycle references
                accessor.getPersistentEntityCache().addEntity(this);

                // save elements contained by this class.
                dbSaveSignal(DB_SAVE_ENTITY);
                // Contained children are stored as entities first. Physical channels are left to
                // the association pass because dbSetPhysicalChannel throws for a channel that is
                // not yet persistent.
                dbSaveOperation(DB_SAVE_ENTITY);

                // When associations are requested as well, the parent link and all three relations
                // are written now that the object and its children have ids.
                if ( (refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSignal(DB_SAVE_ASSOCIATIONS);
                    dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
                    dbSaveOperation(DB_SAVE_ASSOCIATIONS);
                }
            } else {


                // update single attributes
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PermissibleSignalPath_updateSingleAttributes");

                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("PermissibleSignalPath_updateSingleAttributes",
                                accessor.createUpdateRow("SYS2_SignalPathConstraint",
                                        "ID",
                                        "SignalPathConstraint_Type",
                                        new String[]{   // No attributes
                                        }
                                ));
                    }
                    // The update rewrites the type column of the row with this id, the only column
                    // this class maps.
                    updateSingleAttributes.setString(1, PermissibleSignalPath.DB_DISCRIMINATOR_VALUE);   // Type of object
                    updateSingleAttributes.setLong(2, m_dbId);       // ID field of object
                    // A row count other than one means the row is missing or ambiguous; the error
                    // is queued and the outer transaction handling rolls back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SignalPathConstraint"));
                        return;
                    }
                } catch (TresosDBException exception) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
                    return;
                }
            }
            // A commit is made only for a transaction opened here; an outer transaction is left
            // for its owner to commit.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }

        } catch (SQLException sqlE) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlE.getMessage()));
        } finally {
            // Reaching the finally with a transaction still open means commit was not reached,
            // after an early return or an exception, so the work of this save is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws
            TresosDBException {

        // Deleting a non-persistent object does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        // Delete all contained objects.
        this.unsetAllSignal();
        // Children are detached before the row is removed, so their foreign keys no longer point
        // at it; clearing each child's back-pointer happens inside unsetAllSignal and
        // unsetAllOperation.
        this.unsetAllOperation();
        // Deletes all link rows for this id and drops the in-memory set, so no reference rows
        // outlive the constraint.
        this.unsetAllPhysicalChannel();

        // invoke superclass
        this.unsetAllSystemMapping();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        //removeCustomAttributes
        dbDeleteCustomAttributes();


        // The row delete runs in its own transaction unless the caller already opened one, as in
        // dbSave.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The same rule holds as in dbSave: the finally block rolls back only a transaction opened
        // by this call that was not committed.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PermissibleSignalPath_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("PermissibleSignalPath_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_SignalPathConstraint", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A failing delete is queued as an error and does not stop the commit of the rest
                // of the transaction or the cache cleanup below.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException exception) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(exception.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException sqlE) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlE.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // The object is removed from the cache and detached, so later cache lookups by this id no
        // longer return it.
        accessor.getPersistentEntityCache().removeEntity(this);
        // The id goes back to -1, the value dbLoad rejects as not set, so the object is treated as
        // unsaved from here on.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the factory instance to be used to create new model objects in
     * this context.
     * @return ITresosDBFactory
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // The global factory instance, not one bound to this object's database, supplies new
        // objects and the model type used for custom attribute definitions.
        return TresosDBFactory.getInstance();
    }



    /**
     * Contained signals; null means not yet loaded, and dbLoadSignal turns it into a set (possibly
     * empty) before any access.
     */
    private LinkedHashSet<ISwcToSwcSignal> m_signals = null;

    /**
     * Replaces the whole set through removeSignal and addSignal, so every removed or added child
     * goes through the same parent and foreign-key handling as single changes.
     */
    protected void setSignals_(Set<ISwcToSwcSignal> signals) {
        // removes all current signals from the set and adds the
        // signals in the collection.
        Set<? extends ISwcToSwcSignal> entities = getSignals();
        if (entities != null) {
            // A copy is iterated because removeSignal changes the live set behind the unmodifiable
            // view returned by getSignals.
            for (ISwcToSwcSignal entity : new ArrayList<ISwcToSwcSignal>(entities)) {
                removeSignal(entity);
            }
        }
        // A null argument simply leaves the relation empty.
        if (signals != null) {
            for (ISwcToSwcSignal entity : signals) {
               addSignal(entity);
            }
        }
    }

    /**
     * Returns the live internal set through a raw cast to the implementation type; modelGetChilds
     * and verify use it to avoid the read-only wrapper.
     */
    protected LinkedHashSet<SwcToSwcSignal>
    getSignals_() {
        dbLoadSignal(false);
        return (LinkedHashSet)m_signals ;
    }

    @Override
    public void addSignal(ISwcToSwcSignal signal) throws
           TresosDBException {
       // A null signal fails the assertion before any loading.
       Assert.assertNotNull("signal", signal);
       // The set must be loaded before the duplicate test, otherwise a signal stored only in the
       // database would not be found.
       dbLoadSignal(false);
       // Adding a signal already present is a no-op.
       if (m_signals.contains(signal)) {
           return;
       }

       // After the checks this method does not change m_signals itself; it hands over to the
       // child's own setter, which receives this object as its new parent.
       checkAddSignal(signal);
       ((SwcToSwcSignal)signal).nonRecursiveSetPermissibleSignalPath( this);
   }

   // adds a child without checks and without setting its parent
   public void nonRecursiveAddSignal(ISwcToSwcSignal signal) throws
           TresosDBException {
       // The target of the child's setter: it records the signal and writes the foreign key, with
       // none of the checks addSignal performs.
       dbLoadSignal(false);
       m_signals.add(signal);
       dbSetSignal(signal);
   }

   /**
    * A null signal passes without error; callers reaching here through addSignal have already
    * asserted non-null.
    */
   private void checkAddSignal(ISwcToSwcSignal signal) throws
           TresosDBException {
       if (signal == null) {
           return;
       }
       // A signal that is stored in a database but has no parent is a root entity and may not be
       // re-parented under this object.
       IClassEntity parent = ((IClassEntity)signal).modelGetParent();
       if (signal.dbGetTresosDB() != null && parent == null) {
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
       }
       // Both sides must be in the same database when both are stored; an unsaved signal passes
       // and is saved into this database later by dbSetSignal.
       if (dbGetTresosDB() != null && signal.dbGetTresosDB() != null
               && dbGetTresosDB() != signal.dbGetTresosDB()) {
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                       "Cannot add reference to entity in another TresosDB");
       }
   }

   @Override
   public void removeSignal(ISwcToSwcSignal signal) throws
           TresosDBException {
       // Removing a signal that is not present does nothing.
       Assert.assertNotNull("signal", signal);
       dbLoadSignal(false);
       // The signal is dropped from the set before its back-pointer is cleared, and the foreign
       // key is nulled last through dbUnsetSignal.
       if (m_signals.contains(signal)) {
           m_signals.remove(signal);
           // unset parent if required
           signal.setPermissibleSignalPath( (IPermissibleSignalPath)null);
           // The database link is cleared only if it was recorded in m_dbIsSetSignals; see
           // dbUnsetSignal.
           dbUnsetSignal(signal);
       }
   }

   // removes a child without unsetting its parent.
   public void nonRecursiveRemoveSignal(ISwcToSwcSignal signal) throws
           TresosDBException {
       // Counterpart of nonRecursiveAddSignal: updates the set and the foreign key but leaves the
       // child's own parent field untouched.
       Assert.assertNotNull("signal", signal);
       dbLoadSignal(false);
       if (m_signals.contains(signal)) {
           m_signals.remove(signal);
           dbUnsetSignal(signal);
       }
   }
    protected void unsetAllSignal() throws
           TresosDBException {
        // Loading first makes sure signals that exist only in the database are detached too, not
        // just the ones already in memory.
        dbLoadSignal(false);
        if (m_signals == null) {
            return;
        }
        // A copy is iterated because clearing each child's parent can act on this set while the
        // loop runs.
        for (ISwcToSwcSignal signal : (new ArrayList<ISwcToSwcSignal>(m_signals))) {
            // unset parent
            signal.setPermissibleSignalPath( (IPermissibleSignalPath)null);
            dbUnsetSignal(signal);
        }
        // The set is emptied after the loop, whatever the child setters did to it.
        m_signals.clear();
    }

    @Override
    public Set<? extends ISwcToSwcSignal>
           getSignals() throws
           TresosDBException {
        // Callers get a read-only view, so changes have to go through addSignal and removeSignal,
        // which keep the database in step.
        dbLoadSignal(false);
        return Collections.unmodifiableSet(m_signals);
    }

    /**
     * Signals are optional, so an empty set is valid for this relation.
     */
    @Override
    public boolean isSignalOptional() {
        return true;
    }


    /**
     * Saves the reference to the given signal in the database.
     */
    private void dbSetSignal(ISwcToSwcSignal signal) throws
            TresosDBException {
        // Uses DB_SAVE_BOTH, so an unsaved signal is stored together with its own associations.
        dbSetSignal(signal, DB_SAVE_BOTH);
    }



    /**
     * Signals whose foreign key is known to be in the database already, filled here and by
     * dbLoadSignal. It lets dbSetSignal skip repeated updates and dbUnsetSignal skip updates for
     * links never written.
     */
    private HashSet<ISwcToSwcSignal> m_dbIsSetSignals = new HashSet<ISwcToSwcSignal>(4);

    /**
     * adds a DB-ID into the Database and throws
     * according to allowed situations of missing Id's
     */
    private void dbSetSignal(ISwcToSwcSignal signal, int ref) throws
            TresosDBException {
        // While this object is not persistent nothing is written; the links are stored later by
        // dbSaveSignal once dbSave has assigned an id.
        if (dbIsPersistent() ) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            /*
             * Obtain database lock during dbSave.
             */
            synchronized (accessor) {
                // An unsaved signal is cascaded into this database, and a saved one is saved again
                // in association mode so its own links get written.
                if (!signal.dbIsPersistent( )) {
                    ((IPersistentEntity)signal).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)signal).dbSave(m_tresosDB, ref);
                }
                // The child save above can itself set this link, so the set is checked only after
                // it, which avoids a second identical update.
                if (m_dbIsSetSignals.contains(signal)) {
                    return;
                }
                // The id is read only after the save above, because an unsaved signal gets its id
                // there.
                long otherId = signal.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("PermissibleSignalPath_dbSetSignal");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PermissibleSignalPath_dbSetSignal",
                                accessor.createUpdateRow("SYS2_SwcToSwcSignal",
                                        "ID",
                                        null,
                                        new String[] {
                                            "SwcToSwcSignal_PermissibleSignalPath_ID"
                        }));
                    }

                    // The foreign key is written from the child's side: its row gets this id where
                    // its own ID equals otherId.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    // The link is recorded as stored only after the update succeeds, so a failed
                    // update is retried on the next save.
                    m_dbIsSetSignals.add(signal);
                } catch (SQLException e) {
                    // SQL and database errors are queued rather than thrown, so one failed link
                    // does not stop saving the remaining signals.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetSignal(ISwcToSwcSignal signal) {
        // An update is issued only when both sides are stored and the link was recorded; otherwise
        // nothing in the database points here.
        if (dbIsPersistent()  && signal.dbIsPersistent( ) && m_dbIsSetSignals.contains(signal)) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            /*
             * Obtain database lock during unsetting.
             */
            synchronized (accessor) {
                // Reuses the statement registered under the dbSetSignal name, since it has the
                // same shape and binding a NULL first parameter clears the key.
                long otherId = signal.dbGetId();
                PreparedStatement query =
                        accessor.getPreparedStatement("PermissibleSignalPath_dbSetSignal");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PermissibleSignalPath_dbSetSignal",
                                accessor.createUpdateRow("SYS2_SwcToSwcSignal",
                                        "ID",
                                        null,
                                        new String[] {
                                            "SwcToSwcSignal_PermissibleSignalPath_ID"
                        }));
                    }

                    // The foreign key column is set to SQL NULL, which detaches the signal row
                    // without deleting it.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The tracking entry is removed even when no update ran, so a later dbSetSignal writes the
        // link again.
        m_dbIsSetSignals.remove(signal);
    }

    /**
     * @param recurse boolean
     */
    protected void dbLoadSignal(boolean recurse) {
        // For an unsaved object nothing is read; only the empty set is created at the end.
        if (dbIsPersistent()) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Loading is per type: once any instance has read this relation, every instance's
                // set was filled in that same pass, so a non-recursive call only needs to make
                // sure the set exists.
                if (cache.isLoaded(this.dbGetType(), 5)) {
                    // A recursive request after the relation is already loaded clears the set and
                    // reads it again, so referenced entities can be loaded recursively.
                    if (!recurse) {
                        if (m_signals == null) {
                            m_signals = new LinkedHashSet<ISwcToSwcSignal> ();
                        }
                        return;    // do not read referenced entities.
                    }
                    // already read referenced entities.
                    m_signals = null;    // trigger read by this data.
                }

                // Signal rows are read without extra attribute columns, so the child class loader
                // gets an empty attribute list.
                List<String> dbLoadAttributesSignal = Arrays.asList(new String[]{
                });

                PreparedStatement query =
                        accessor.getPreparedStatement("PermissibleSignalPath_dbLoadSignal");

                try {
                    // The select reads the signal table together with its foreign-key column,
                    // whose value becomes the owner id collected in referencedIds.
                    if (query == null) {
                        query = accessor.createPreparedStatement("PermissibleSignalPath_dbLoadSignal",
                                accessor.createSelectRow("SYS2_SwcToSwcSignal",
                                        "ID",
                                        null,
                                        "SwcToSwcSignal_PermissibleSignalPath_ID",
                                        dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()])));
                    }

                    // Filled by the child loader with (owner id, signal) pairs, taken from the
                    // last column of each row.
                    List<Pair<Long,ISwcToSwcSignal>> referencedIds = new ArrayList<Pair<Long,ISwcToSwcSignal>>();
                    // All signals with an owner are loaded in one query, not just this object's,
                    // and are handed out to their owners below.
                    SwcToSwcSignal.dbClassLoadSwcToSwcSignal(
                            m_tresosDB,
                            query,
                            dbLoadAttributesSignal,
                            recurse,
                            referencedIds);

                    // Match the elements again
                    boolean isDbClassLoadPermissibleSignalPath = false;
                    for (Pair<Long,ISwcToSwcSignal> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        // Owners are looked up in the cache under this object's type, the key the
                        // relation was loaded for.
                        IPermissibleSignalPath other = (IPermissibleSignalPath)cache.getEntity(this.dbGetType(), id);
                        if (other == null) {
                            // On the first missing owner all permissible signal paths are loaded
                            // once, non-recursively, to fill the cache; later misses do not repeat
                            // that query.
                            if (!isDbClassLoadPermissibleSignalPath) {
                                // load all PermissibleSignalPath entities once so the owner can be found
                                dbClassLoadPermissibleSignalPath(m_tresosDB, false /*recurse*/);
                                isDbClassLoadPermissibleSignalPath = true;
                                other = (IPermissibleSignalPath)cache.getEntity(this.dbGetType(), id);
                            }
                            // A signal whose owner still cannot be found is left unassigned
                            // instead of failing the load.
                            if (other == null) {
                                // owner is not available
                                continue;
                            }
                        }
                        // The signal is put into the owner's set and marked as stored, since its
                        // foreign key already points at that owner in the database.
                        if (other instanceof PermissibleSignalPath) {
                            if (((PermissibleSignalPath)other).m_signals == null) {
                                ((PermissibleSignalPath)other).m_signals = new LinkedHashSet<ISwcToSwcSignal> ();
                            }

                            ((PermissibleSignalPath)other).m_signals.add(referencedId.getLast());
                            ((PermissibleSignalPath)other).m_dbIsSetSignals.add(referencedId.getLast());
                        }
                    }
                    // The relation is marked loaded for the whole type, so later calls on any
                    // instance take the early return above.
                    cache.setLoaded(this.dbGetType(), 5);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Whatever happened above, including a queued error, the field ends up as a set, which
        // lets callers such as addSignal use m_signals without null checks.
        synchronized (this) {
            if (m_signals == null) {
                m_signals = new LinkedHashSet<ISwcToSwcSignal>();
            }
        }
    }


    /**
     * Write all values of the collection to the database.
     */
    protected void dbSaveSignal(int ref) throws
            TresosDBException {
        // Nothing is written for an unsaved owner; dbSave calls this again once an id exists.
        if (dbIsPersistent() ) {
            if (m_signals != null) {
                for (ISwcToSwcSignal o : m_signals) {
                    dbSetSignal(o, ref);
                }
            } else {
                // A never-loaded relation is initialized empty here, so no database read is
                // triggered during the save.
                m_signals = new LinkedHashSet<ISwcToSwcSignal>();
            }
        }
    }







    /**
     * Referenced physical channels, stored as rows of the link table; null means not loaded yet.
     */
    private LinkedHashSet<IPhysicalChannel> m_physicalChannels = null;

    /**
     * Replaces all references through removePhysicalChannel and addPhysicalChannel, so every link
     * row is deleted or inserted individually.
     */
    protected void setPhysicalChannels_(Set<IPhysicalChannel> physicalChannels) {
        // removes all current physicalChannels from the set and adds the
        // physicalChannels in the collection.
        Set<? extends IPhysicalChannel> entities = getPhysicalChannels();
        if (entities != null) {
            for (IPhysicalChannel entity : new ArrayList<IPhysicalChannel>(entities)) {
                removePhysicalChannel(entity);
            }
        }
        if (physicalChannels != null) {
            for (IPhysicalChannel entity : physicalChannels) {
               addPhysicalChannel(entity);
            }
        }
    }

    /**
     * Like getPhysicalChannels, this drops references to channels that are no longer persistent
     * before returning the live internal set.
     */
    protected LinkedHashSet<AbstractPhysicalChannel>
    getPhysicalChannels_() {
        dbLoadPhysicalChannel(false);
        checkPhysicalChannel();
        return (LinkedHashSet)m_physicalChannels ;
    }

   @Override
   public void addPhysicalChannel(IPhysicalChannel physicalChannel) throws
           TresosDBException {
       // A null channel fails the assertion; the set is then loaded so the duplicate test sees
       // references stored only in the database.
       Assert.assertNotNull("physicalChannel", physicalChannel);
       dbLoadPhysicalChannel(false);
       if (m_physicalChannels.contains(physicalChannel)) {
           return;
       }

       // References are not owned, so only the same-database rule is checked, not whether the
       // channel has a parent.
       checkAddPhysicalChannel(physicalChannel);
       // Unlike contained children, the reference is added directly and its link row is inserted
       // at once if this object is persistent.
       m_physicalChannels.add(physicalChannel);
       dbSetPhysicalChannel(physicalChannel);
   }


   private void checkAddPhysicalChannel(IPhysicalChannel physicalChannel) throws
           TresosDBException {

       // A channel in another database is rejected; an unsaved channel passes here but will make
       // dbSetPhysicalChannel throw while this object is persistent.
       if (dbGetTresosDB() != null && physicalChannel.dbGetTresosDB() != null
               && dbGetTresosDB() != physicalChannel.dbGetTresosDB()
            ) {
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                       "Cannot add reference to entity in another TresosDB");
       }
   }

   @Override
   public void removePhysicalChannel(IPhysicalChannel physicalChannel) throws
           TresosDBException {
       // Removing an absent channel does nothing; otherwise its link row is deleted through
       // dbUnsetPhysicalChannel.
       Assert.assertNotNull("physicalChannel", physicalChannel);
       dbLoadPhysicalChannel(false);
       if (!m_physicalChannels.contains(physicalChannel)) {
           return;
       }
       m_physicalChannels.remove(physicalChannel);
       dbUnsetPhysicalChannel(physicalChannel);
   }

   // removes all references.
   protected void unsetAllPhysicalChannel() throws
           TresosDBException {
        // The set is dropped to null instead of cleared, so the next access reloads it; the link
        // rows are deleted through the set-based overload.
        Set<? extends IPhysicalChannel> physicalChannels = m_physicalChannels;
        m_physicalChannels = null;
        // Deletes every link row of this id in one statement and then clears the tracking entries
        // of the channels that were held.
        dbUnsetPhysicalChannel(physicalChannels);
    }

    @Override
    @SuppressWarnings("unchecked")
	public Set<? extends IPhysicalChannel>
           getPhysicalChannels() throws
           TresosDBException {
        // The set is cleaned before being returned, so callers do not see channels that were
        // deleted from the database.
        dbLoadPhysicalChannel(false);
        checkPhysicalChannel();
        return Collections.unmodifiableSet(m_physicalChannels);
    }


    private void checkPhysicalChannel() throws
            TresosDBException {
        // The check runs only when this object is persistent, since a channel counts as dangling
        // only while this side is stored.
        if (dbIsPersistent( )) {
            Set<IPhysicalChannel> dangling = null;
            // Remove elements which are not persistent.
            for (IPhysicalChannel physicalChannel : m_physicalChannels) {
                // A referenced channel that is no longer persistent, for example one deleted
                // elsewhere, is collected instead of being removed during the loop.
                if (!physicalChannel.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<IPhysicalChannel>();
                    }
                    dangling.add(physicalChannel);
                }
            }
            // Dangling channels are removed from memory, and a single statement then deletes this
            // object's link rows that match no SYS2_PhysicalChannel row.
            if (dangling != null) {
                m_physicalChannels.removeAll(dangling);
                dbUnsetPhysicalChannels_Dangling(dangling);
            }
        }
    }

    /**
     * The relation is reported as required, unlike signals and operations, even though an empty
     * set is accepted by the code here.
     */
    @Override
    public boolean isPhysicalChannelOptional() {
        return false;
    }


    /**
     * Saves the reference to the given physical channel in the database.
     */
    private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel) throws
            TresosDBException {
        // Delegates with DB_SAVE_BOTH, though the ref value does not change how a physical channel
        // reference is written.
        dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
    }



    /**
     * Channels whose link row is known to exist, used to avoid duplicate inserts and to skip
     * deletes for links never written.
     */
    private HashSet<IPhysicalChannel> m_dbIsSetPhysicalChannels = new HashSet<IPhysicalChannel>(4);

    /**
     * adds a DB-ID into the Database and throws
     * according to allowed situations of missing Id's
     */
    private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref) throws
            TresosDBException {
        // Nothing is written for an unsaved owner; dbSavePhysicalChannel writes the rows after the
        // owner has an id.
        if (dbIsPersistent() ) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            /*
             * Obtain database lock during dbSave.
             */
            synchronized (accessor) {
                // References are not cascaded: the channel must be saved first, otherwise this
                // throws with a message naming the relation and this object's path.
                if (!physicalChannel.dbIsPersistent( )) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PermissibleSignalPath", "physicalChannel",getNearestIdentifiableAsPath(), "IPhysicalChannel"));
                }
                // An existing link row is not inserted again, since it would duplicate the row in
                // the link table.
                if (m_dbIsSetPhysicalChannels.contains(physicalChannel)) {
                    return;
                }
                long otherId = physicalChannel.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("PermissibleSignalPath_dbSetPhysicalChannel");
                try {
                    if (query == null) {
                        // One row in the link table holds this object's id and the channel's id.
                        query = accessor.createPreparedStatement("PermissibleSignalPath_dbSetPhysicalChannel",
                                accessor.createInsertRow("REF2_PermissibleSignalPath_physicalChannel",
                                        null,
                                        new String[] {
                                "ID",
                                            "PermissibleSignalPath_PhysicalChannel_ID",
                        }));
                    }

                    // Parameter order follows the column order given above: this object's id
                    // first, then the channel id.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    // The link is recorded only after a successful insert; errors are queued
                    // rather than thrown.
                    m_dbIsSetPhysicalChannels.add(physicalChannel);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel) {
        // A delete is issued only for a stored link between two persistent objects; otherwise only
        // the tracking entry below is dropped.
        if (dbIsPersistent()  && physicalChannel.dbIsPersistent( ) && m_dbIsSetPhysicalChannels.contains(physicalChannel)) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            /*
             * Obtain database lock during unsetting.
             */
            synchronized (accessor) {
                PreparedStatement query =
                        accessor.getPreparedStatement("PermissibleSignalPath_dbUnSetPhysicalChannel");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PermissibleSignalPath_dbUnSetPhysicalChannel",
                                accessor.deleteRowById2("REF2_PermissibleSignalPath_physicalChannel",
                                        "ID",
                                        "PermissibleSignalPath_PhysicalChannel_ID"
                                        ));
                    }

                    // Deletes the single link row keyed by both ids, leaving this object's other
                    // channel links in place.
                    query.setLong(1, m_dbId);
                    query.setLong(2, physicalChannel.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The tracking entry is removed even when no delete ran, so the link would be written
        // again on a later add.
        m_dbIsSetPhysicalChannels.remove(physicalChannel);
    }

    /**
     * Called from checkPhysicalChannel after channels were found to be no longer persistent, to
     * clean up their link rows.
     */
    private void dbUnsetPhysicalChannels_Dangling(Set<IPhysicalChannel> dangling) {
        if (dbIsPersistent()) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            /*
             * Obtain database lock during unsetting.
             */
            synchronized (accessor) {
                PreparedStatement query =
                        accessor.getPreparedStatement("PermissibleSignalPath_dbUnSetPhysicalChannels_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PermissibleSignalPath_dbUnSetPhysicalChannels_Dangling",
                                accessor.deleteRowByExclusionSelect(
                                "REF2_PermissibleSignalPath_physicalChannel",
                                        "ID",
                                        "PermissibleSignalPath_PhysicalChannel_ID",
                                        "SYS2_PhysicalChannel",
                                        "ID"
                                        ));
                    }

                    // Only this object's id is bound; the statement works out for itself which
                    // link rows no longer match a channel row.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The dangling channels lose their tracking entries, whether or not the delete ran.
        m_dbIsSetPhysicalChannels.removeAll(dangling);
    }

    /**
     * Removes all link rows of this object with one delete keyed by this id, without checking each
     * channel.
     */
    private void dbUnsetPhysicalChannel(Set<? extends IPhysicalChannel> physicalChannels) {
        if (dbIsPersistent()) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            /*
             * Obtain database lock during unsetting.
             */
            synchronized (accessor) {
                PreparedStatement query =
                        accessor.getPreparedStatement("PermissibleSignalPath_dbUnSetAllPhysicalChannel");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PermissibleSignalPath_dbUnSetAllPhysicalChannel",
                                accessor.deleteRowById(
                                "REF2_PermissibleSignalPath_physicalChannel",
                                        "ID"
                                        ));
                    }

                    // Binds this object's id, so the delete is limited to its own links.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The set may be null if the relation was never loaded, in which case there are no
        // tracking entries to clear.
        if (physicalChannels != null) {
            for (IPhysicalChannel physicalChannel : physicalChannels) {
              m_dbIsSetPhysicalChannels.remove(physicalChannel);
            }
        }
    }

    /**
     * @param recurse boolean
     */
    protected void dbLoadPhysicalChannel(boolean recurse) {
        // For an unsaved object nothing is read; only the empty set is created at the end.
        if (dbIsPersistent()) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The same per-type loading rule as dbLoadSignal applies; this relation uses its
                // own loaded key, distinct from the signal and operation keys.
                if (cache.isLoaded(this.dbGetType(), 6)) {
                    if (!recurse) {
                        if (m_physicalChannels == null) {
                            m_physicalChannels = new LinkedHashSet<IPhysicalChannel> ();
                        }
                        return;    // do not read referenced entities.
                    }
                    // already read referenced entities.
                    m_physicalChannels = null;    // trigger read by this data.
                }

                // Channel attribute columns are read together with the join, so the class loader
                // can build channels from the same result set without a second query.
                List<String> dbLoadAttributesPhysicalChannel = Arrays.asList(new String[]{
                        "category",
                        "uuid",
                        "shortName",
                        "channelName",
                        "busIdleTimeoutPeriod"
                });

                PreparedStatement query =
                        accessor.getPreparedStatement("PermissibleSignalPath_dbLoadPhysicalChannel");

                try {
                    // Selects channel rows joined with the link table; the owner id from the link
                    // table is what the loop below uses for matching.
                    if (query == null) {
                        query = accessor.createPreparedStatement("PermissibleSignalPath_dbLoadPhysicalChannel",
                                accessor.createSelectIdsFromJoin("SYS2_PhysicalChannel",
                                        "ID",
                                        "PhysicalChannel_Type",
                                        "REF2_PermissibleSignalPath_physicalChannel",
                                        "ID",
                                        "PermissibleSignalPath_PhysicalChannel_ID",
                                        dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel.size()])));
                    }

                    // Filled with (owner id, channel) pairs, one per link row, so a channel
                    // referenced by several owners appears once for each.
                    List<Pair<Long,IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long,IPhysicalChannel>>();
                    // The abstract channel loader is used because the referenced channels may be
                    // of different concrete channel classes.
                    AbstractPhysicalChannel.dbClassLoadAbstractPhysicalChannel(
                            m_tresosDB,
                            query,
                            dbLoadAttributesPhysicalChannel,
                            recurse,
                            referencedIds);

                    // Match the elements again
                    boolean isDbClassLoadPermissibleSignalPath = false;
                    // Each link row is handed to its owner, which is found in the cache or after
                    // loading all permissible signal paths once, as for signals.
                    for (Pair<Long,IPhysicalChannel> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IPermissibleSignalPath other = (IPermissibleSignalPath)cache.getEntity(this.dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadPermissibleSignalPath) {
                                // load all PermissibleSignalPath entities once so the owner can be found
                                dbClassLoadPermissibleSignalPath(m_tresosDB, false /*recurse*/);
                                isDbClassLoadPermissibleSignalPath = true;
                                other = (IPermissibleSignalPath)cache.getEntity(this.dbGetType(), id);
                            }
                            if (other == null) {
                                // owner is not available
                                continue;
                            }
                        }
                        // The channel is added to the owner's set and marked as stored, since its
                        // link row already exists.
                        if (other != null) {
                            if (((PermissibleSignalPath)other).m_physicalChannels == null) {
                                ((PermissibleSignalPath)other).m_physicalChannels = new LinkedHashSet<IPhysicalChannel> ();
                            }

                            ((PermissibleSignalPath)other).m_physicalChannels.add(referencedId.getLast());
                            ((PermissibleSignalPath)other).m_dbIsSetPhysicalChannels.add(referencedId.getLast());
                        }
                    }
                    // Marks this relation loaded for the whole type, ending further reads by
                    // non-recursive calls.
                    cache.setLoaded(this.dbGetType(), 6);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Makes sure the field is a set after loading, or when nothing could be read.
        if (m_physicalChannels == null) {
            m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
        }
    }


    /**
     * Write all values of the collection to the database.
     */
    protected void dbSavePhysicalChannel(int ref) throws
            TresosDBException {
        // Writes a link row for each held channel; a channel that is not persistent makes
        // dbSetPhysicalChannel throw and stops the loop.
        if (dbIsPersistent() ) {
            if (m_physicalChannels != null) {
                for (IPhysicalChannel o : m_physicalChannels) {
                    dbSetPhysicalChannel(o, ref);
                }
            } else {
                m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
            }
        }
    }






    /**
     * Contained operation arguments; handled like m_signals, with the foreign key kept in the
     * operation rows.
     */
    private LinkedHashSet<ISwcToSwcOperationArguments> m_operations = null;

    /**
     * Replaces the relation through removeOperation and addOperation, so each change goes through
     * the parent and foreign-key handling.
     */
    protected void setOperations_(Set<ISwcToSwcOperationArguments> operations) {
        // removes all current operations from the set and adds the
        // operations in the collection.
        Set<? extends ISwcToSwcOperationArguments> entities = getOperations();
        if (entities != null) {
            for (ISwcToSwcOperationArguments entity : new ArrayList<ISwcToSwcOperationArguments>(entities)) {
                removeOperation(entity);
            }
        }
        if (operations != null) {
            for (ISwcToSwcOperationArguments entity : operations) {
               addOperation(entity);
            }
        }
    }

    /**
     * Returns the live internal set through a raw cast; modelGetChilds and verify read it
     * directly.
     */
    protected LinkedHashSet<SwcToSwcOperationArguments>
    getOperations_() {
        dbLoadOperation(false);
        return (LinkedHashSet)m_operations ;
    }

    @Override
    public void addOperation(ISwcToSwcOperationArguments operation) throws
           TresosDBException {
       // A null operation fails the assertion, and loading comes before the duplicate test so
       // stored operations are found.
       Assert.assertNotNull("operation", operation);
       dbLoadOperation(false);
       if (m_operations.contains(operation)) {
           return;
       }

       // As with signals, the set is not changed here; the child's setter receives this object as
       // its new parent.
       checkAddOperation(operation);
       ((SwcToSwcOperationArguments)operation).nonRecursiveSetPermissibleSignalPath( this);
   }

   // adds a child without checks and without setting its parent
   public void nonRecursiveAddOperation(ISwcToSwcOperationArguments operation) throws
           TresosDBException {
       // Adds and writes the foreign key without checks and without touching the child's parent
       // field.
       dbLoadOperation(false);
       m_operations.add(operation);
       dbSetOperation(operation);
   }

   private void checkAddOperation(ISwcToSwcOperationArguments operation) throws
           TresosDBException {
       if (operation == null) {
           return;
       }
       // A stored operation without a parent is a root entity and is rejected, as is an operation
       // from another database.
       IClassEntity parent = ((IClassEntity)operation).modelGetParent();
       if (operation.dbGetTresosDB() != null && parent == null) {
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
       }
       if (dbGetTresosDB() != null && operation.dbGetTresosDB() != null
               && dbGetTresosDB() != operation.dbGetTresosDB()) {
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                       "Cannot add reference to entity in another TresosDB");
       }
   }

   @Override
   public void removeOperation(ISwcToSwcOperationArguments operation) throws
           TresosDBException {
       Assert.assertNotNull("operation", operation);
       dbLoadOperation(false);
       // Removes from the set, clears the child's back-pointer, then nulls the foreign key if the
       // link was recorded.
       if (m_operations.contains(operation)) {
           m_operations.remove(operation);
           // unset parent if required
           operation.setPermissibleSignalPath( (IPermissibleSignalPath)null);
           dbUnsetOperation(operation);
       }
   }

   // removes a child without unsetting its parent.
   public void nonRecursiveRemoveOperation(ISwcToSwcOperationArguments operation) throws
           TresosDBException {
       // Detaches only on this side: the set and foreign key change, but the child's own parent
       // field does not.
       Assert.assertNotNull("operation", operation);
       dbLoadOperation(false);
       if (m_operations.contains(operation)) {
           m_operations.remove(operation);
           dbUnsetOperation(operation);
       }
   }
    protected void unsetAllOperation() throws
           TresosDBException {
        // Loading first means operations stored only in the database are detached as well.
        dbLoadOperation(false);
        if (m_operations == null) {
            return;
        }
        // Iterates a copy because clearing each child's parent can act on the set during the loop.
        for (ISwcToSwcOperationArguments operation : (new ArrayList<ISwcToSwcOperationArguments>(m_operations))) {
            // unset parent
            operation.setPermissibleSignalPath( (IPermissibleSignalPath)null);
            dbUnsetOperation(operation);
        }
        m_operations.clear();
    }

    @Override
    public Set<? extends ISwcToSwcOperationArguments>
           getOperations() throws
           TresosDBException {
        // Returns a read-only view; changes go through addOperation and removeOperation.
        dbLoadOperation(false);
        return Collections.unmodifiableSet(m_operations);
    }

    @Override
    public boolean isOperationOptional() {
        // Operations are optional, so an empty set is valid.
        return true;
    }


    /**
     * Saves the reference to the given operation in the database.
     */
    private void dbSetOperation(ISwcToSwcOperationArguments operation) throws
            TresosDBException {
        // Uses DB_SAVE_BOTH, so an unsaved operation is stored with its own associations.
        dbSetOperation(operation, DB_SAVE_BOTH);
    }



    /**
     * Operations whose foreign key is known to point at this row, filled on write and by
     * dbLoadOperation.
     */
    private HashSet<ISwcToSwcOperationArguments> m_dbIsSetOperations = new HashSet<ISwcToSwcOperationArguments>(4);

    /**
     * adds a DB-ID into the Database and throws
     * according to allowed situations of missing Id's
     */
    private void dbSetOperation(ISwcToSwcOperationArguments operation, int ref) throws
            TresosDBException {
        // Writes nothing for an unsaved owner; dbSaveOperation writes the keys later.
        if (dbIsPersistent() ) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            /*
             * Obtain database lock during dbSave.
             */
            synchronized (accessor) {
                // Unsaved operations are cascaded into this database, and saved ones are saved
                // again in association mode, before the tracking check.
                if (!operation.dbIsPersistent( )) {
                    ((IPersistentEntity)operation).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)operation).dbSave(m_tresosDB, ref);
                }
                if (m_dbIsSetOperations.contains(operation)) {
                    return;
                }
                // Read after the save, because an unsaved operation gets its id there.
                long otherId = operation.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("PermissibleSignalPath_dbSetOperation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PermissibleSignalPath_dbSetOperation",
                                accessor.createUpdateRow("SYS2_SwcToSwcOperationArguments",
                                        "ID",
                                        null,
                                        new String[] {
                                            "SwcToSwcOperationArguments_PermissibleSignalPath_ID"
                        }));
                    }

                    // Sets the operation row's foreign key to this id, matched by the operation's
                    // ID.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    // Recorded only after a successful update; errors are queued instead of
                    // thrown.
                    m_dbIsSetOperations.add(operation);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetOperation(ISwcToSwcOperationArguments operation) {
        // Clears the key only for a recorded link between two persistent objects.
        if (dbIsPersistent()  && operation.dbIsPersistent( ) && m_dbIsSetOperations.contains(operation)) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            /*
             * Obtain database lock during unsetting.
             */
            synchronized (accessor) {
                // Shares the dbSetOperation statement, binding NULL as the first parameter to
                // clear the key.
                long otherId = operation.dbGetId();
                PreparedStatement query =
                        accessor.getPreparedStatement("PermissibleSignalPath_dbSetOperation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("PermissibleSignalPath_dbSetOperation",
                                accessor.createUpdateRow("SYS2_SwcToSwcOperationArguments",
                                        "ID",
                                        null,
                                        new String[] {
                                            "SwcToSwcOperationArguments_PermissibleSignalPath_ID"
                        }));
                    }

                    // SQL NULL detaches the operation row without deleting it.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The tracking entry is dropped in every case, so a later add writes the key again.
        m_dbIsSetOperations.remove(operation);
    }

    /**
     * @param recurse boolean
     */
    protected void dbLoadOperation(boolean recurse) {
        // For an unsaved object no query runs; the set is only created at the end.
        if (dbIsPersistent()) {
           DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Uses the operations' own loaded key; a non-recursive call after loading only
                // makes sure the set exists.
                if (cache.isLoaded(this.dbGetType(), 7)) {
                    if (!recurse) {
                        if (m_operations == null) {
                            m_operations = new LinkedHashSet<ISwcToSwcOperationArguments> ();
                        }
                        return;    // do not read referenced entities.
                    }
                    // already read referenced entities.
                    m_operations = null;    // trigger read by this data.
                }

                // The direction column is read along with each row, so operations are built from
                // this single query.
                List<String> dbLoadAttributesOperation = Arrays.asList(new String[]{
                        "direction"
                });

                PreparedStatement query =
                        accessor.getPreparedStatement("PermissibleSignalPath_dbLoadOperation");

                try {
                    if (query == null) {
                        // Selects operation rows with their foreign-key column, whose value
                        // identifies the owner in referencedIds.
                        query = accessor.createPreparedStatement("PermissibleSignalPath_dbLoadOperation",
                                accessor.createSelectRow("SYS2_SwcToSwcOperationArguments",
                                        "ID",
                                        null,
                                        "SwcToSwcOperationArguments_PermissibleSignalPath_ID",
                                        dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));
                    }

                    List<Pair<Long,ISwcToSwcOperationArguments>> referencedIds = new ArrayList<Pair<Long,ISwcToSwcOperationArguments>>();
                    // All owned operations are loaded at once and handed to their owners in the
                    // loop below.
                    SwcToSwcOperationArguments.dbClassLoadSwcToSwcOperationArguments(
                            m_tresosDB,
                            query,
                            dbLoadAttributesOperation,
                            recurse,
                            referencedIds);

                    // Match the elements again
                    boolean isDbClassLoadPermissibleSignalPath = false;
                    // Each operation is assigned to its owner, found in the cache or after one
                    // full load of permissible signal paths; operations whose owner is still
                    // missing are skipped.
                    for (Pair<Long,ISwcToSwcOperationArguments> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IPermissibleSignalPath other = (IPermissibleSignalPath)cache.getEntity(this.dbGetType(), id);
                        if (other == null) {
                            if (!isDbClassLoadPermissibleSignalPath) {
                                // load all PermissibleSignalPath entities once so the owner can be found
                                dbClassLoadPermissibleSignalPath(m_tresosDB, false /*recurse*/);
                                isDbClassLoadPermissibleSignalPath = true;
                                other = (IPermissibleSignalPath)cache.getEntity(this.dbGetType(), id);
                            }
                            if (other == null) {
                                // owner is not available
                                continue;
                            }
                        }
                        // The operation is added to the owner's set and marked as stored, since
                        // its key already refers to the owner.
                        if (other instanceof PermissibleSignalPath) {
                            if (((PermissibleSignalPath)other).m_operations == null) {
                                ((PermissibleSignalPath)other).m_operations = new LinkedHashSet<ISwcToSwcOperationArguments> ();
                            }

                            ((PermissibleSignalPath)other).m_operations.add(referencedId.getLast());
                            ((PermissibleSignalPath)other).m_dbIsSetOperations.add(referencedId.getLast());
                        }
                    }
                    // Marks this relation loaded for the whole type.
                    cache.setLoaded(this.dbGetType(), 7);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Makes sure the field is a set after loading, even when an error was queued.
        synchronized (this) {
            if (m_operations == null) {
                m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
            }
        }
    }


    /**
     * Write all values of the collection to the database.
     */
    protected void dbSaveOperation(int ref) throws
            TresosDBException {
        // Nothing is written while the owner is unsaved; a never-loaded set is initialized empty
        // without reading the database.
        if (dbIsPersistent() ) {
            if (m_operations != null) {
                for (ISwcToSwcOperationArguments o : m_operations) {
                    dbSetOperation(o, ref);
                }
            } else {
                m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
            }
        }
    }









  /* non-JavaDoc
   * @see lorlara.tresos.tresosdb.api.model.IEntity#getParentTypes
   */
  @SuppressWarnings("unchecked")
  public static List<Class<? extends IEntity>> getParentTypes() {
    // Lists the four types this entity may be placed under; modelGetParent below resolves only the
    // system mapping.
    return Arrays.asList(new Class[] {IARPackage.class,IAUTOSAR.class,ISystem.class,ISystemMapping.class});
  }

  @Override
  public IClassEntity modelGetParent() {
    // The system mapping is the only parent resolved here; without one this entity counts as a
    // root.
    IClassEntity parent = (IClassEntity) getSystemMapping();
    if (parent != null) {
      return parent;
    }
      
    return null;

  }

  /**
   * True exactly when a system mapping is set.
   */
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  /**
   * Always true: this entity holds signal and operation children.
   */
  public boolean modelAcceptsChilds() {
    return true;
  }

  /**
   * Shared by all instances and built on first use; the list is read-only.
   */
  private static List<String> s_modelChildNames = null;

  /* non-JavaDoc
   * @see lorlara.tresos.tresosdb.api.model.IClassEntity#modelGetChildNames
   */
  @Override
  public List<String> modelGetChildNames() {
    // The role names are the keys that the name-based model methods below switch on.
    if (s_modelChildNames == null) {
      List<String> modelChildNames = Arrays.asList(new String[] {
        "signal",
        "operation",
      });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  }


   @Override
   @SuppressWarnings("unchecked")
   public List<IClassEntity> modelGetChilds(
           // no args
   ) {
    // Signals come first, then operations, each read from the raw internal sets after lazy
    // loading.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    results.addAll(getSignals_());
    results.addAll(getOperations_());
    return results;
  }

  @Override
  public List<IClassEntity> modelGetChilds(
	   String name
   ) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // An unknown role name raises TresosDBException. It is thrown without a throws clause, so it
    // is unchecked.
    switch (name) {
    case "signal":
      results.addAll(getSignals_());
      return results;
    case "operation":
      results.addAll(getOperations_());
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelAddChild(String name, IClassEntity child){
    // The child's type is checked against the role before delegating to addSignal or addOperation,
    // which apply the parent and database checks.
    switch (name) {
    case "signal":
      if (!(child instanceof ISwcToSwcSignal)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal.class.getSimpleName());
      }
      addSignal((ISwcToSwcSignal)child);
      break;
    case "operation":
      if (!(child instanceof ISwcToSwcOperationArguments)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcOperationArguments.class.getSimpleName());
      }
      addOperation((ISwcToSwcOperationArguments)child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public void modelRemoveChild(String name, IClassEntity child){
    // Validates the child type for the role and then delegates to the matching remove method.
    switch (name) {
    case "signal":
      if (!(child instanceof ISwcToSwcSignal)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal.class.getSimpleName());
      }
      removeSignal((ISwcToSwcSignal)child);
      break;
    case "operation":
      if (!(child instanceof ISwcToSwcOperationArguments)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcOperationArguments.class.getSimpleName());
      }
      removeOperation((ISwcToSwcOperationArguments)child);
      break;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }


  /**
   * Both roles hold several children, so false is returned for either name.
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    case "signal":
      return false;
    case "operation":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Neither role can be split, and other names are rejected.
   */
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    case "signal":
      return false;
    case "operation":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  /**
   * Neither child role is reported as ordered, though the sets keep insertion order.
   */
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    case "signal":
      return false;
    case "operation":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }



  /**
   * Built on first use by modelGetReferenceNames and shared by all instances.
   */
  private static List<String> s_modelReferenceNames = null;

  /**
   * Maps a role name to its interface type; unknown names throw as the other name-based methods
   * do.
   */
  @SuppressWarnings({ "unchecked" })
  public Class<?> modelGetChildType(String name) {
    switch (name) {
    case "signal":
      return ISwcToSwcSignal.class;
    case "operation":
      return ISwcToSwcOperationArguments.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  public List<String> modelGetReferenceNames() {
    // The single reference role is physicalChannel, which is stored as a link table rather than as
    // a child.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(new String[] {
        "physicalChannel",
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

   @SuppressWarnings("unchecked")
   public List<IClassEntity> modelGetReferences(
           // no args
   ) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Goes through getPhysicalChannels, so dangling references are removed first; the raw
    // Collection cast lets a set of channels be added to a list of class entities.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getPhysicalChannels());
    return results;
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<IClassEntity> modelGetReferences(
	   String name
   ) {
    // Only physicalChannel is accepted; any other name throws.
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    case "physicalChannel":
      results.addAll((Collection<? extends IClassEntity>) (Collection) getPhysicalChannels());
      return results;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    case "physicalChannel":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * Physical channel references are reported as true here, and other names are rejected.
   */
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    case "physicalChannel":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * The reference is reported as ordered; the backing LinkedHashSet keeps the order in which
   * channels were added or loaded.
   */
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    case "physicalChannel":
      return true;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  /**
   * The name-based entry point for adding a reference. The type check comes first, then
   * addPhysicalChannel does the database check and inserts the link.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref){
    switch (name) {
    case "physicalChannel":
      // Non-channel objects are rejected with a type error instead of a ClassCastException.
      if (!(ref instanceof IPhysicalChannel)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
      }
      addPhysicalChannel((IPhysicalChannel)ref);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Checks the reference type, then deletes through removePhysicalChannel.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref){
    switch (name) {
    case "physicalChannel":
      if (!(ref instanceof IPhysicalChannel)) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
      }
      removePhysicalChannel((IPhysicalChannel)ref);
      return;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * The physical channel reference can hold several channels, so false is returned.
   */
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    case "physicalChannel":
      return false;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * Returns the channel interface type for the single reference role.
   */
  @SuppressWarnings("unchecked")
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    case "physicalChannel":
      return IPhysicalChannel.class;
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  /**
   * This entity defines no model attributes; custom attributes are handled separately through the
   * definition registry.
   */
  @Override
  public List<String> modelGetAttributeNames() {
    return Collections.emptyList();
  }

  /**
   * Any attribute name is rejected, since the entity has none.
   */
  @Override
  public List<Object> modelGetAttribute(String name){
       throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }

  /**
   * Returns a fresh empty list on each call.
   */
  public List<Object> modelGetAttributes(){
    return new LinkedList<Object>();
  }

  // this entity has no attributes
  @Override
  public void modelAddAttribute(String name, Object value) {
    // Every name falls to the default branch and is rejected.
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  public Class<?> modelGetAttributeType(String name) {
    switch (name) {
    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  /**
   * Creates a detached instance, with no database or id, through the no-argument constructor.
   */
  @Override
  public IClassEntity newInstance() {
    return new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.PermissibleSignalPath();
  }

  /**
   * The role name is returned only when the entity is of a child type and its parent is this
   * object; references and unrelated entities give null.
   */
  @Override
  public String modelGetName(IClassEntity entity) {
    if (entity instanceof ISwcToSwcSignal && entity.modelGetParent() == this) {
      return "signal";
    }
    if (entity instanceof ISwcToSwcOperationArguments && entity.modelGetParent() == this) {
      return "operation";
    }
    return null;
  }

  /**
   * Only an AbstractVerifier can check this entity; null and other verifier types add a status
   * entry instead of throwing.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // The superclass checks run first, then the checks for this type, and then the children are
    // visited if requested.
    if (verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier)verifier).verifyPermissibleSignalPath(this, status);

      if (recursive) {
        // Recursion reaches owned signals and operations but not the referenced physical channels,
        // which belong to other owners.
        for (ISwcToSwcSignal child : this.getSignals_()) {
          child.verify(verifier, recursive, status);
        }
        for (ISwcToSwcOperationArguments child : this.getOperations_()) {
          child.verify(verifier, recursive, status);
        }
      }
    } else if (verifier == null) {
      // A null verifier is reported through status, when one was given, with this class's name.
      if (status != null) {
        status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.PermissibleSignalPath"));
      }
    } else {
      // A verifier of another type is reported together with both class names.
      if (status != null) {
        status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.PermissibleSignalPath"));
      }
    }
  }


    /**
     * Definitions are looked up by the factory's model type and this entity's name, so they follow
     * the registry's content for that model.
     */
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PermissibleSignalPath");
    }

    /**
     * Returns the definition of one named custom attribute for this entity, looked up the same
     * way.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PermissibleSignalPath", attributeName);
    }}
