/*
 * Persists one kind of multiplexed-part entity as rows of the SYS2_MultiplexedPart table, told
 * apart from sibling types by the MultiplexedPart_Type discriminator column, and exposes it
 * through a reflective model API of children, references and attributes. The static
 * dbClassLoadStaticPart overloads run a select, map each row's discriminator to a class through
 * the factory, and build or reuse instances through the accessor's PersistentEntityCache. Two
 * associations load lazily: the owning MultiplexedIPdu and the referenced IISignalIPdu are read by
 * join queries that fill the fields of every cached StaticPart at once and then flag the type as
 * loaded, so each getter first calls its dbLoad method. Writes go through dbSave and dbDelete,
 * which open and commit a transaction only when the caller has none. Many database errors are
 * queued on the TresosDB instead of thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The database handle m_tresosDB and row id m_dbId used throughout are inherited; an entity counts
 * as persistent through dbIsPersistent, and most database work below is skipped while it is not.
 */
public class StaticPart extends AbstractMultiplexedPart implements IPersistentEntity, IStaticPart
    , IConstants, IModelElementNames {

    /**
     * Used by newInstance to create an entity that is not yet tied to a database row; it gets an
     * id only when dbSave inserts it.
     */
    public StaticPart() {
    }

    /**
     * Reports the interface type, not this implementation class, so callers compare against
     * IStaticPart.
     */
    public Class<? extends IEntity> getClassType() {
        return IStaticPart.class;
    }


    /**
     * Written into MultiplexedPart_Type on every insert and update; loading reverses this by
     * passing the stored string to the factory's getClass.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(StaticPart.class);
    

    /**
     * Picked reflectively by dbClassLoadCreateClassStaticPart when no attribute list is given;
     * dbLoad throws if the id is negative or the database is null.
     */
    @Deprecated
    public StaticPart(final TresosDB tresosDB, final long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

    	dbLoad();

    }

    /**
     * Its parameter list must match the reflective lookup getConstructor(TresosDB, long,
     * ResultSet, List) used when a loader passes attribute names, or instance creation fails with
     * IllegalStateException.
     */
    @Deprecated
    public StaticPart(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

    	dbLoad(result, attributes);

    }

    /**
     * Returning early when the handle is unchanged keeps repeated calls from
     * nonRecursiveSetMultiplexedIPdu, which passes the parent's database or null, from re-running
     * the superclass propagation.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);

    }

    /**
     * Loads every matching row, not one id. The select is prepared once and cached in the accessor
     * under "StaticPart_selectIds", so later calls reuse it; rows whose discriminator maps to a
     * type that is not an IStaticPart are dropped one by one in dbClassLoadCreateClassStaticPart.
     */
    public static LinkedHashSet<IStaticPart> dbClassLoadStaticPart(final TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor.getPreparedStatement("StaticPart_selectIds");
        if (statement == null) {
            PreparedStatement sql = accessor.createSelectIds("SYS2_MultiplexedPart", 
                                                  "ID", 
                                                  "MultiplexedPart_Type", 
                                                  null);
            statement = accessor.createPreparedStatement("StaticPart_selectIds", sql);
        }
        return dbClassLoadStaticPart(tresosDB, statement, null, recurse);
    }

    /**
     * Loads a single entity by id. It returns null when the id has no row, when the row's
     * discriminator is not a StaticPart type, or when binding the id fails, in which case a
     * FAILED_SELECT error is queued.
     */
    public static IStaticPart dbClassLoadStaticPart(final TresosDB tresosDB, final long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement sql = accessor.createSelectRowById("SYS2_MultiplexedPart", "ID", "MultiplexedPart_Type", null);
        PreparedStatement statement = accessor.createPreparedStatement("StaticPart_selectClassById", sql);
        try {
            statement.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IStaticPart> loadedClasses = dbClassLoadStaticPart(tresosDB, statement, null, recurse);

        // With one id at most one entity is expected, so only the first element of the ordered set
        // is returned.
        return loadedClasses != null && loadedClasses.size() > 0 ? (loadedClasses.iterator().next()) : null;
    }

    /**
     * Same as the five-argument form with no list for referring ids.
     */
    public static LinkedHashSet<IStaticPart> dbClassLoadStaticPart(final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadStaticPart(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader. It reads the result set while holding the accessor lock, turns each row into an
     * entity, and returns them in row order; duplicates collapse because the set holds the same
     * cached instance. Query and SQL failures are queued and the entities built so far are
     * returned, so callers never see an exception from here. When referingIds is given, each
     * entity is paired with the value of the row's last column, for example column 6 of a
     * six-column row.
     */
    public static LinkedHashSet<IStaticPart> dbClassLoadStaticPart(final TresosDB tresosDB, final PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IStaticPart>> referingIds) {
        LinkedHashSet<IStaticPart> classes = new LinkedHashSet<IStaticPart>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
    
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
    
                
    			if (result == null) {
    				return classes;
                }

                // fetch the number of columns
                int columns = ((referingIds != null) ? result.getMetaData().getColumnCount() : -1);
    
                while (result.next()) {
                    IStaticPart o = dbClassLoadCreateClassStaticPart(tresosDB, result, attributes);
                    // A null entity means the row's type did not match or reading it failed; the
                    // row is skipped and the loop goes on.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o)); // the column with the
                                                                                            // referenced ids is the last column
                    }
                }
    
                // Closed inside the lock, before any recursive loading below starts other queries.
                result.close();
            }
    
            // if recurse is set, load dependent objects
            if (recurse) {
                for (IStaticPart o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Builds or reuses one entity from the current row: column 1 is the id and column 2 the
     * discriminator. A cached instance is returned as it is, without being refreshed from this
     * row. Reflection failures become an unchecked IllegalStateException rather than a queued
     * error, while SQL failures are queued and yield null.
     */
    private static IStaticPart dbClassLoadCreateClassStaticPart(final TresosDB tresosDB, final ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // get the first column for the class id
            final long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Guards the cast below: an unknown discriminator or one naming another
            // multiplexed-part type yields null.
            if ((type == null) || !IStaticPart.class.isAssignableFrom(type)) return null;

            // The cache is keyed by the shared base class, so StaticPart and its sibling types
            // share one id space.
            IStaticPart o = (IStaticPart)accessor.getPersistentEntityCache().getEntity(AbstractMultiplexedPart.class, id); 
    		if (o == null) {
        		Constructor<?> c = null;
                try {
                    // With no attribute list the instance loads itself by id; otherwise it is
                    // built from the current row with the listed attribute columns.
                    if (attributes == null) {
                        c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IStaticPart)c.newInstance(tresosDB, id);
                    } else {
                        c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (IStaticPart)c.newInstance(tresosDB, id, result, attributes);
                    }

                    // Caching right after construction makes later lookups of this id return this
                    // same instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);

	            } catch (Exception e) {
	                throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
	            } 
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Loads through the two-argument form with no pre-read row.
     */
    public boolean dbLoad() throws TresosDBException {

        return dbLoad(null, null);

    }

    /**
     * Validates the id and database handle, throwing TresosDBException when either is missing,
     * then drops the cached custom attributes under the accessor lock. It returns true whenever it
     * does not throw.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // make sure id is valid
        if (m_dbId<0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        // synchronize access to database
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
        
            // mark the data as dirty
            m_customAttributes = null;
        }
        
        return true;
    }



    /**
     * Each association is loaded with recurse false, so one whose type is already flagged as
     * loaded is not queried again.
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        // wrap calls to associated objects
        dbLoadSegmentPosition(false);
        dbLoadMultiplexedIPdu(false);
        dbLoadIPdu(false);
    }

    /**
     * A no-op for entities that are not attached or have no row; otherwise saves with the current
     * database and both entity and associations.
     */
    public void dbSave() throws TresosDBException
    {
        // check if still part of a tresosdb
        if (m_tresosDB==null || m_dbId<0) return;

        // save the instance to the database
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given database, which may attach a transient entity, writing both the entity
     * and its associations.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Order of checks: a loop guard, a cross-database guard, a check that refs carries at least
     * one DB_SAVE_BOTH bit, and a skip when an already-stored entity is saved again into an
     * explicit database without DB_SAVE_ASSOCIATIONS. The entity then adopts the database,
     * verifies its parent lives there, and either rewrites only association columns, inserts a new
     * row, or updates the existing row.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // do not save recursively
        if (m_dbLoop) {
            return;
        }

        if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // For example a refs value of 0 has no bit in common with DB_SAVE_BOTH and is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Passing null instead of a database does not hit this skip, so an already-stored entity
        // goes on to the update branch below.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // if already added to db, save only if references are to be written
            return;
        }

        // Null means keep using the current database; a non-null value attaches this entity to it
        // before anything is written.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // make sure parent is part of the database
        IEntity parentEntity = (IEntity) modelGetParent();
        // An entity without a parent skips this check; one whose MultiplexedIPdu is in another
        // database, or in none, is refused.
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }

        // synchronize access to tresos database
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembers whether the caller already owns a transaction, so this method neither commits
        // nor rolls back someone else's work.
        boolean hasTransaction = accessor.hasTransaction(); 
        try {
            if (!hasTransaction) accessor.beginTransaction();

            // Only the association columns are written here, which needs an existing row; a
            // transient entity throws CODE_STATE.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // updating the references without creating or saving
                // the object itself to the database
                dbSaveSegmentPosition(DB_SAVE_ASSOCIATIONS);
                dbSaveMultiplexedIPdu(DB_SAVE_ASSOCIATIONS);
                dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
            } else {
    
                // check if already saved to database
                if (m_dbId<0) {
                    // Insert path; the statement is prepared once and cached under
                    // "StaticPart_insertSingleAttributes".
                    PreparedStatement statement = accessor.getPreparedStatement("StaticPart_insertSingleAttributes");
                    try {
                        if (statement == null) {
                            PreparedStatement sql = accessor.createInsertRow("SYS2_MultiplexedPart", "MultiplexedPart_Type", new String[0]);
                            statement = accessor.createPreparedStatement("StaticPart_insertSingleAttributes", sql);
                        }
                        // The discriminator is the only bound value, since the insert is built
                        // with an empty extra-column list.
                        statement.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Exactly one inserted row is expected; anything else queues an error and
                        // returns, and the finally block then rolls back a transaction this call
                        // opened.
                        if (accessor.executeUpdate(statement) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The new id is read from the accessor right after the insert and makes
                        // the entity persistent for the calls that follow.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
    
                    // Runs after m_dbId is set, so the custom attributes are saved for a
                    // persistent entity.
                    dbSaveCustomAttributes();

                    // make sure we can be reached via our id
                    accessor.getPersistentEntityCache().addEntity(this);

                    // wrap calls to associated objects
                    dbSaveSegmentPosition(DB_SAVE_ENTITY);
                    // Associations are written only when refs carries the DB_SAVE_ASSOCIATIONS
                    // bit; with DB_SAVE_ENTITY alone only the entity side of segment positions is
                    // saved.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // save the associated object
                        dbSaveSegmentPosition(DB_SAVE_ASSOCIATIONS);
                        dbSaveMultiplexedIPdu(DB_SAVE_ASSOCIATIONS);
                        dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
                    }
    
                } else {
        
                    // save the object in database
                    PreparedStatement statement = accessor.getPreparedStatement("StaticPart_updateSingleAttributes");
                    try {
                        if (statement == null) {
                            PreparedStatement sql = accessor.createUpdateRow("SYS2_MultiplexedPart", "ID", "MultiplexedPart_Type", new String[0]);
                            statement = accessor.createPreparedStatement("StaticPart_updateSingleAttributes", sql);
                        }
                        statement.setString(1, DB_DISCRIMINATOR_VALUE);
                        statement.setLong(2, m_dbId);
                        if (accessor.executeUpdate(statement) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_MultiplexedPart"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            
            // Commits only a transaction this call opened; a caller's transaction stays open.
            if (!hasTransaction) accessor.commitTransaction();
            return;
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Reached with an open transaction only when the commit above was skipped, for example
            // after an early return or SQLException, so this call's partial writes are rolled
            // back.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }
    
    /**
     * Deletes this entity and detaches it. Clearing the parent goes through
     * setMultiplexedIPdu(null), then nonRecursiveSetMultiplexedIPdu and dbUnsetMultiplexedIPdu,
     * which calls dbDelete again; that nested call finds the parent already cleared, deletes the
     * row and detaches, which is why persistence is checked a second time.
     */
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent()) {
            return;
        }

        // first delete the associated objects
        unsetAllSegmentPosition();
        unsetAllIPdu();
        unsetAllMultiplexedIPdu();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // delete custom attributes
        dbDeleteCustomAttributes();

        // delete the object itself
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction(); 
        try {
            if (!hasTransaction) accessor.beginTransaction();

            try {
                // The delete statement is prepared once and cached under
                // "StaticPart_removeSingleAttributes".
                PreparedStatement statement = accessor.getPreparedStatement("StaticPart_removeSingleAttributes");
                if (statement == null) {
                    PreparedStatement sql = accessor.deleteRowById("SYS2_MultiplexedPart", "ID");
                    statement = accessor.createPreparedStatement("StaticPart_removeSingleAttributes", sql);
                }

                statement.setLong(1, m_dbId);

                // The affected row count is not checked here; a failure raised by the accessor is
                // queued and the method continues.
                accessor.executeUpdate(statement);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
    
            // Commits only a transaction this call opened, as in dbSave.
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }

        // make sure we cannot be reached via our id anymore
        accessor.getPersistentEntityCache().removeEntity(this);

        // make sure this is not part of any tresos database anymore
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    /**
     * Every instance answers with the same factory singleton, whose model type also keys the
     * custom attribute definitions.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }




    /**
     * Owning parent. Filled lazily by dbLoadMultiplexedIPdu, which can also assign it on other
     * cached StaticPart instances, and kept in step with the parent's back reference by
     * nonRecursiveSetMultiplexedIPdu.
     */
    private IMultiplexedIPdu m_multiplexedIPdu = null;

    /**
     * Referenced PDU, stored in the row's StaticPart_IPdu_ID column and filled lazily by
     * dbLoadIPdu.
     */
    private IISignalIPdu m_iPdu = null;

    /**
     * Compiles without a throws clause while calling a method that declares TresosDBException, so
     * that exception type is unchecked.
     */
    protected void setMultiplexedIPdu_(final IMultiplexedIPdu multiplexedIPdu) {
    	setMultiplexedIPdu(multiplexedIPdu);
    }

    /**
     * The cast expects the MultiplexedIPdu implementation; any other IMultiplexedIPdu held here
     * makes it throw ClassCastException.
     */
    protected MultiplexedIPdu getMultiplexedIPdu_() {
		dbLoadMultiplexedIPdu(false);

        return (MultiplexedIPdu)m_multiplexedIPdu;
    }

    /**
     * Loads the current parent first so the equality check compares against the stored value, not
     * an unloaded null; validation runs before anything changes.
     */
    public void setMultiplexedIPdu(final IMultiplexedIPdu multiplexedIPdu) throws TresosDBException
    {
		dbLoadMultiplexedIPdu(false);
        if (m_multiplexedIPdu == multiplexedIPdu) {
            return;
        }

        checkSetMultiplexedIPdu(multiplexedIPdu);

        // wrap nonRecursiveSetElement
        nonRecursiveSetMultiplexedIPdu(multiplexedIPdu);
    }

    /**
     * Keeps both sides of the parent link consistent without re-entering the public setter. The
     * old parent's back reference is cleared first; a null argument then deletes this entity and
     * detaches it. A non-null parent takes this entity from any StaticPart it held before, points
     * back to this one, and passes its database to this entity.
     */
    public void nonRecursiveSetMultiplexedIPdu(final IMultiplexedIPdu multiplexedIPdu) throws TresosDBException
    {
		dbLoadMultiplexedIPdu(false);
        if (m_multiplexedIPdu == multiplexedIPdu) return;
        IMultiplexedIPdu old = m_multiplexedIPdu;

        // set inverse reference
        if (old instanceof MultiplexedIPdu) ((MultiplexedIPdu)old).nonRecursiveSetStaticPart(null);

        // check for break
        if (multiplexedIPdu == null) {
            m_multiplexedIPdu = null;
            dbUnsetMultiplexedIPdu(old);
            dbSetTresosDB(null);
        }

        // assign new element
        m_multiplexedIPdu = multiplexedIPdu;

        // check for set
        if (m_multiplexedIPdu != null) {
            // unset other?
            if (m_multiplexedIPdu.getStaticPart() instanceof StaticPart) ((StaticPart)m_multiplexedIPdu.getStaticPart()).nonRecursiveSetMultiplexedIPdu(null);

            // set inverse reference
            if (m_multiplexedIPdu instanceof MultiplexedIPdu) ((MultiplexedIPdu)m_multiplexedIPdu).nonRecursiveSetStaticPart(this);

            // The entity takes the parent's database, or null for a transient parent;
            // dbSetTresosDB returns early when it is already the same.
            dbSetTresosDB(m_multiplexedIPdu.dbGetTresosDB());
            dbSetMultiplexedIPdu(m_multiplexedIPdu);
        }

    }

    /**
     * Null is always accepted. An attached entity with no parent counts as a root and cannot get
     * one, and a parent in a different database is refused; either database being null skips the
     * second check. modelHasParent itself loads the current parent.
     */
    private void checkSetMultiplexedIPdu(final IMultiplexedIPdu multiplexedIPdu) throws TresosDBException
    {
        if (multiplexedIPdu == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && multiplexedIPdu.dbGetTresosDB() != null &&
            dbGetTresosDB() != multiplexedIPdu.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Because the setter returns early when no parent is set, only a linked entity goes through
     * the null branch and gets deleted from the database.
     */
    protected void unsetAllMultiplexedIPdu() throws TresosDBException
    {
        setMultiplexedIPdu(null);
    }

    /**
     * Loads lazily and may return null, since the parent is optional.
     */
    public IMultiplexedIPdu getMultiplexedIPdu() throws TresosDBException
    {
		dbLoadMultiplexedIPdu(false);
        // return the reference
        return m_multiplexedIPdu;
    }

    /**
     * Throws the invalid-query exception instead of returning null when no parent is set.
     */
    public IMultiplexedIPdu getValidMultiplexedIPdu() throws TresosDBException
    {
        if (!isMultiplexedIPduValid()) {
            throw newInvalidQueryException("MultiplexedIPdu");
        }

        // return the reference
        return getMultiplexedIPdu();
    }


    public boolean isMultiplexedIPduValid() throws TresosDBException {
        //
        // find out if this entity has reference
        //
		dbLoadMultiplexedIPdu(false);
        return m_multiplexedIPdu != null;
    }


    /**
     * The parent link may be absent, unlike the IPdu reference, whose isIPduOptional returns
     * false.
     */
    public boolean isMultiplexedIPduOptional() {
        return true;
    }



    private void dbSetMultiplexedIPdu(final IMultiplexedIPdu multiplexedIPdu) throws TresosDBException {
        dbSetMultiplexedIPdu(multiplexedIPdu, DB_SAVE_BOTH);
    }

    private void dbSetMultiplexedIPdu(final IMultiplexedIPdu multiplexedIPdu, int ref) throws TresosDBException {
    }

    /**
     * Detaching from the parent deletes this entity; the argument is not used.
     */
    private void dbUnsetMultiplexedIPdu(final IMultiplexedIPdu multiplexedIPdu) {
        dbDelete();
    }

    /**
     * Loads the parent link for all cached StaticParts in one query: a join of SYS2_Pdu with
     * SYS2_MultiplexedPart on StaticPart_MultiplexedIPdu_ID. The MultiplexedIPdu loader returns
     * pairs whose first value is a StaticPart id and whose second is its parent; each pair is
     * assigned to the matching cached instance. Entities with no pair keep null, since this
     * instance's field is cleared first.
     */
    protected void dbLoadMultiplexedIPdu(boolean recurse) throws TresosDBException
    {
        // not applicable for non-persistent entities
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        // synchronize with database
        // get reference to associated objects
        synchronized (accessor) {
            // return immediately if already loaded
            if (!recurse && cache.isLoaded(dbGetType(), 3)) return;

            // These column names are both selected by the join and handed to the MultiplexedIPdu
            // loader to build its instances from the row, so the two uses must stay in step.
            List<String> dbLoadAttributesMultiplexedIPdu = Arrays.asList(new String[] { 
                "length", "metaDataLength", "hasDynamicLength", "category", "uuid", 
                "shortName", "selectorFieldByteOrder", "selectorFieldStartPosition", 
                "selectorFieldLength", "unusedBitPattern", "triggerMode", 
            });
            PreparedStatement query = accessor.getPreparedStatement("StaticPart_dbLoadMultiplexedIPdu");
            try {
                if (query == null) {
                    PreparedStatement sql = accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", 
                                                                  "SYS2_MultiplexedPart", "ID", "StaticPart_MultiplexedIPdu_ID", 
                                                                  dbLoadAttributesMultiplexedIPdu.toArray(new String[dbLoadAttributesMultiplexedIPdu.size()]));
                    query = accessor.createPreparedStatement("StaticPart_dbLoadMultiplexedIPdu", sql);
                }

                List<Pair<Long, IMultiplexedIPdu>> referencedIds = new ArrayList<Pair<Long, IMultiplexedIPdu>>();
                MultiplexedIPdu.dbClassLoadMultiplexedIPdu(m_tresosDB, query, dbLoadAttributesMultiplexedIPdu, recurse, referencedIds);

                // set references
                m_multiplexedIPdu = null;
                // and mark objects as loaded to avoid endless recursion
                boolean isDbClassLoadStaticPart = false;
                // Pairs map StaticPart ids to parents, so one query also fills instances other
                // than this one.
                for (Pair<Long, IMultiplexedIPdu> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    IStaticPart other = (IStaticPart)cache.getEntity(dbGetType(), id);
                    // A missing StaticPart triggers one full load of all StaticParts per call; for
                    // example, with three uncached ids only the first pair runs the load and the
                    // others just retry the cache.
                    if (other == null && !isDbClassLoadStaticPart) {
                        dbClassLoadStaticPart(m_tresosDB, false);
                        isDbClassLoadStaticPart = true;
                        other = (IStaticPart)cache.getEntity(dbGetType(), id);
                    }
                    // Skips ids with no cached StaticPart, and instances of other IStaticPart
                    // implementations whose field cannot be set here.
                    if (other instanceof StaticPart) {
                        ((StaticPart)other).m_multiplexedIPdu = referencedId.getLast();
                    }
                }

                // mark all objects as loaded
                cache.setLoaded(dbGetType(), 3);

            } catch (TresosDBException e) {
                // Errors are queued, not thrown; the loaded flag stays unset, so the next call
                // queries again.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Nothing is written for a transient entity or one without a parent.
     */
    protected void dbSaveMultiplexedIPdu(int ref) throws TresosDBException
    {
        if (!dbIsPersistent()) return;
        if (m_multiplexedIPdu == null) return;

        // set association
        dbSetMultiplexedIPdu(m_multiplexedIPdu, ref);
    }


    protected void setIPdu_(final IISignalIPdu iPdu) {
    	setIPdu(iPdu);
    }

    /**
     * checkIPdu may clear a reference to a PDU that is no longer persistent before the cast
     * returns it.
     */
    protected ISignalIPdu getIPdu_() {
		dbLoadIPdu(false);
        checkIPdu();

        return (ISignalIPdu)m_iPdu;
    }

    /**
     * Unlike the parent link, only this side is stored: the old column value is cleared with
     * dbUnsetIPdu, the field is replaced, and the new target's id is written with dbSetIPdu.
     * Clearing first resets m_dbIsSetIPdu so the write is not skipped.
     */
    public void setIPdu(final IISignalIPdu iPdu) throws TresosDBException
    {
		dbLoadIPdu(false);
        if (m_iPdu == iPdu) {
            return;
        }

        checkSetIPdu(iPdu);

        // check if old reference needs to be unset
        if (m_iPdu != null) {
            dbUnsetIPdu(m_iPdu);
        }

        // assign new element
        m_iPdu = iPdu;

        // check if new reference needs to be set
        if (m_iPdu != null) {
            dbSetIPdu(m_iPdu);
        }
    }

    /**
     * Null is always accepted; only a target in a different database is refused, and a null
     * database on either side skips the check.
     */
    private void checkSetIPdu(final IISignalIPdu iPdu) throws TresosDBException
    {
        if (iPdu == null) {
            return;
        }

        if (dbGetTresosDB() != null && iPdu.dbGetTresosDB() != null &&
            dbGetTresosDB() != iPdu.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

    }

    /**
     * Clears the reference and its stored column through the same path as setIPdu(null).
     */
    protected void unsetAllIPdu() throws TresosDBException
    {
        setIPdu(null);
    }

    /**
     * Loads lazily, then drops a reference whose target has been deleted, so a stale PDU is never
     * returned.
     */
    public IISignalIPdu getIPdu() throws TresosDBException
    {
		dbLoadIPdu(false);
        checkIPdu();
        // return the reference
        return m_iPdu;
    }

    /**
     * Throws the invalid-query exception rather than returning null when no PDU is referenced.
     */
    public IISignalIPdu getValidIPdu() throws TresosDBException
    {
        if (!isIPduValid()) {
            throw newInvalidQueryException("IPdu");
        }

        // return the reference
        return getIPdu();
    }


    /**
     * Loads and checks first, so a reference to a deleted PDU reports as not valid.
     */
    public boolean isIPduValid() throws TresosDBException {
        //
        // find out if this entity has reference
        //
		dbLoadIPdu(false);
        checkIPdu();
        return m_iPdu != null;
    }


    /**
     * The reference is required by the model, while setIPdu still accepts null.
     */
    public boolean isIPduOptional() {
        return false;
    }



    /**
     * Applies only while this entity is stored: a target that is no longer persistent is cleared
     * through setIPdu(null), which also writes NULL to the column.
     */
    private void checkIPdu() throws TresosDBException
    {
        if (dbIsPersistent() && m_iPdu!=null && !m_iPdu.dbIsPersistent()) {
            // IPdu is not persistent anymore, do reset reference
            setIPdu(null);
        }
    }

    /**
     * Writes the reference with both entity and association bits.
     */
    private void dbSetIPdu(final IISignalIPdu iPdu) throws TresosDBException {
        dbSetIPdu(iPdu, DB_SAVE_BOTH);
    }

    /**
     * True once StaticPart_IPdu_ID holds a value written by dbSetIPdu or read by dbLoadIPdu;
     * dbSetIPdu skips its write while true and dbUnsetIPdu resets it.
     */
    private boolean m_dbIsSetIPdu = false;

    /**
     * Writes the target's id into this row's StaticPart_IPdu_ID column. A transient entity writes
     * nothing here; dbSave writes the column later through dbSaveIPdu. A non-persistent target
     * throws rather than queuing, and the flag is set only after the update runs without error.
     */
    private void dbSetIPdu(final IISignalIPdu iPdu, int ref) throws TresosDBException {
        // not applicable for non-persistent entities
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // synchronize with database
        synchronized (accessor) {
            // element needs to be persistent
            if (!iPdu.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, 
                                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("StaticPart", "iPdu", getNearestIdentifiableAsPath(), "IISignalIPdu"));
            }

            // check if already set
            if (m_dbIsSetIPdu) return;

            //
            // just create the reference in the database
            //
            long otherId = iPdu.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("StaticPart_dbSetIPdu");
            try {
                if (query == null) {
                    // The same UPDATE is built under the name "StaticPart_dbSetIPdu" by
                    // dbUnsetIPdu too, so whichever runs first prepares and caches it.
                    PreparedStatement sql = accessor.createUpdateRow("SYS2_MultiplexedPart", "ID", null, new String[] { "StaticPart_IPdu_ID", });
                    query = accessor.createPreparedStatement("StaticPart_dbSetIPdu", sql);
                }

                // parameters for update
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);

                // mark reference as set
                m_dbIsSetIPdu = true;

            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Writes NULL to the column only when this entity is stored and a value was written or loaded;
     * the flag is cleared in every case.
     */
    private void dbUnsetIPdu(final IISignalIPdu iPdu) {
        // not applicable for non-persistent entities
        if (dbIsPersistent() && m_dbIsSetIPdu) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // synchronize with database
            synchronized (accessor) {
                // just remove the reference in the database
                PreparedStatement query = accessor.getPreparedStatement("StaticPart_dbSetIPdu");
                try {
                    if (query == null) {
                        PreparedStatement sql = accessor.createUpdateRow("SYS2_MultiplexedPart", "ID", null, new String[] { "StaticPart_IPdu_ID", });
                        query = accessor.createPreparedStatement("StaticPart_dbSetIPdu", sql);
                    }

                    // parameters for update
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }

        }

        m_dbIsSetIPdu = false;

    }

    /**
     * Same pattern as dbLoadMultiplexedIPdu, under load flag 4 and a join on StaticPart_IPdu_ID.
     * Besides assigning each instance's PDU it marks m_dbIsSetIPdu true, so a later setIPdu first
     * clears the stored value. Errors are queued and leave the flag unset, so the next call
     * retries.
     */
    protected void dbLoadIPdu(boolean recurse)
    {
        // not applicable for non-persistent entities
        if (!dbIsPersistent()) return;

        // synchronize with database
        // get reference to associated objects
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // return immediately if already loaded
            if (!recurse && cache.isLoaded(dbGetType(), 4)) return;

            // Selected by the join and passed to the ISignalIPdu loader, so both must agree on
            // these column names.
            List<String> dbLoadAttributesIPdu = Arrays.asList(new String[] { 
                "length", "metaDataLength", "hasDynamicLength", "category", "uuid", 
                "shortName", "unusedBitPattern", 
            });
            PreparedStatement query = accessor.getPreparedStatement("StaticPart_dbLoadIPdu");
            try {
                if (query == null) {
                    PreparedStatement sql = accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID", "Pdu_Type", 
                                                                  "SYS2_MultiplexedPart", "ID", "StaticPart_IPdu_ID", 
                                                                  dbLoadAttributesIPdu.toArray(new String[dbLoadAttributesIPdu.size()]));
                    query = accessor.createPreparedStatement("StaticPart_dbLoadIPdu", sql);
                }

                List<Pair<Long, IISignalIPdu>> referencedIds = new ArrayList<Pair<Long, IISignalIPdu>>();
                ISignalIPdu.dbClassLoadISignalIPdu(m_tresosDB, query, dbLoadAttributesIPdu, recurse, referencedIds);

                // set references
                m_iPdu = null;
                // and mark objects as loaded to avoid endless recursion
                boolean isDbClassLoadStaticPart = false;
                // One full StaticPart load at most per call, as in dbLoadMultiplexedIPdu.
                for (Pair<Long, IISignalIPdu> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    IStaticPart other = (IStaticPart)cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadStaticPart) {
                        dbClassLoadStaticPart(m_tresosDB, false);
                        isDbClassLoadStaticPart = true;
                        other = (IStaticPart)cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof StaticPart) {
                        ((StaticPart)other).m_iPdu = referencedId.getLast();
                        ((StaticPart)other).m_dbIsSetIPdu = true;
                    }
                }

                // mark all objects as loaded
                cache.setLoaded(dbGetType(), 4);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Called from dbSave once the row exists, so a reference set while the entity was transient
     * gets its column written.
     */
    protected void dbSaveIPdu(int ref) throws TresosDBException
    {
        if (!dbIsPersistent()) return;
        if (m_iPdu == null) return;

        // set association
        dbSetIPdu(m_iPdu, ref);
    }




	/**
	 * Lists the types accepted as parent, ARPackage, AUTOSAR and MultiplexedIPdu, though
	 * modelGetParent only returns the MultiplexedIPdu.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { 
			IARPackage.class,
			IAUTOSAR.class,
			IMultiplexedIPdu.class
		});
    }

    /**
     * Only the MultiplexedIPdu link counts as parent here, and it is loaded lazily, so this can
     * run a query.
     */
    public IClassEntity modelGetParent() {
		IClassEntity parent = null; 
		if ((parent = (IClassEntity) getMultiplexedIPdu()) != null) {
			return parent;
		}
        return null;
    }

    /**
     * Triggers the same lazy load as modelGetParent.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Returns a fresh transient entity with no database or parent.
     */
    public IClassEntity newInstance() {
        return new StaticPart();
    }



	/**
	 * Names only segment positions whose parent is this entity; any other entity, including one
	 * that merely shares the type, gets null.
	 */
	public String modelGetName(IClassEntity entity) {
        if (entity instanceof ISegmentPosition && entity.modelGetParent() == this) {
        	return "segmentPosition";
        }

        return null;
    }



	public boolean modelAcceptsChilds() {
		return true;
    }

    /**
     * Built on the first call and shared by all instances as an unmodifiable list.
     */
    private static List<String> s_modelChildNames = null;

    public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] { 
				"segmentPosition",
			});
			
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		
		return s_modelChildNames;
    }

	/**
	 * The segment positions are copied into a new list, so changing the result does not change
	 * this entity's own list.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		
		results.addAll((List)getSegmentPositions_());
		
		
		return results;
    }

	/**
	 * Only "segmentPosition" is a known child name; any other throws CODE_INVALID_TYPE.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		
			case "segmentPosition":
				results.addAll((List)getSegmentPositions_());
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
    }

	/**
	 * The child's type is checked before it is added, so a wrong type throws instead of failing on
	 * the cast.
	 */
	public void modelAddChild(String name, IClassEntity child) {

		switch (name) {
		
			case "segmentPosition":
				if (!(child instanceof ISegmentPosition)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISegmentPosition.class.getSimpleName());
				}
	            addSegmentPosition((ISegmentPosition)child);
	            return;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }

	/**
	 * Same name and type checks as modelAddChild before the segment position is removed.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {

		switch (name) {
		
			case "segmentPosition":
				if (!(child instanceof ISegmentPosition)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISegmentPosition.class.getSimpleName());
				}
	            removeSegmentPosition((ISegmentPosition)child);
	            return;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }

    /**
     * Segment positions are a multi-valued child.
     */
    public boolean modelIsSingleValueChild(String name) {

		switch (name) {
		
			case "segmentPosition":
				return false;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }

    /**
     * The segmentPosition child is not split-able; other names throw.
     */
    public boolean modelIsChildAtpSplitable(String name) {

		switch (name) {
		
			case "segmentPosition":
				return false;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }

    /**
     * The segmentPosition child is unordered; other names throw.
     */
    public boolean modelIsChildOrdered(String name) {

		switch (name) {
		
			case "segmentPosition":
				return false;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }

    /**
     * Built on the first call to modelGetReferenceNames and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Maps the one known child name to its interface type; other names throw.
     */
    public Class<?> modelGetChildType(String name) {

		switch (name) {
		
			case "segmentPosition":
				return ISegmentPosition.class;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }

    public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { 
				"iPdu",
			});
			
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		
		return s_modelReferenceNames;
    }
    
	/**
	 * Holds at most one element; each getIPdu call loads and may drop a stale reference first.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		
		if (getIPdu() != null) {
			results.add((IClassEntity)getIPdu());
		}
		
		
		return results;
    }

	/**
	 * Only "iPdu" is known; an unset reference gives an empty list rather than an exception.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
		
		
			case "iPdu":
				if (getIPdu() != null) {
					results.add((IClassEntity)getIPdu());
				}
				break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
    }

    /**
     * The iPdu reference is not split-able; other names throw.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {

		switch (name) {
		
		
			case "iPdu":
				return false;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
    }

    /**
     * The iPdu reference is marked as an AUTOSAR original; other names throw.
     */
    public boolean modelIsReferenceAutosarOrig(String name) {

		switch (name) {
		
		
			case "iPdu":
				return true;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
    }

    /**
     * The iPdu reference is unordered; other names throw.
     */
    public boolean modelIsReferenceOrdered(String name) {

		switch (name) {
		
		
			case "iPdu":
				return false;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
    }

	/**
	 * The reference is single-valued, so adding one replaces the current PDU through setIPdu.
	 */
	public void modelAddReference(String name, IClassEntity ref) {

		switch (name) {
		
		
			case "iPdu":
				if (!(ref instanceof IISignalIPdu)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPdu.class.getSimpleName());
				}
	            setIPdu((IISignalIPdu)ref);
	            return;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }

	/**
	 * The given ref only has its type checked; the stored PDU is then cleared whatever it is.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {

		switch (name) {
		
		
			case "iPdu":
				if (!(ref instanceof IISignalIPdu)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalIPdu.class.getSimpleName());
				}
	            setIPdu(null);
	            return;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }

    /**
     * Reports iPdu as a single-valued reference; other names throw.
     */
    public boolean modelIsSingleValueReference(String name) {

		switch (name) {
		
		
			case "iPdu":
				return true;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }

    /**
     * Maps the one known reference name to its interface type; other names throw.
     */
    public Class<?> modelGetReferenceType(String name) {

		switch (name) {
		
		
			case "iPdu":
				return IISignalIPdu.class;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }





	/**
	 * The entity has no attributes of its own, so every attribute accessor below throws for any
	 * name.
	 */
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

    /**
     * Throws for every name, since no attributes exist.
     */
    public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    /**
     * Always empty, matching the empty attribute name list.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();

        return results;
    }

    /**
     * Every name falls to the default branch and throws CODE_INVALID_TYPE.
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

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
     * An AbstractVerifier first runs the superclass checks and then the StaticPart-specific ones;
     * a null verifier adds MISSING_VERIFIER and any other kind adds INCOMPATIBLE_VERIFIER. In
     * those two cases a null status is tolerated and nothing is reported.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyStaticPart(this, status);
        } else if (verifier == null) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.StaticPart"));
        } else {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.StaticPart"));
        }
    }

	/**
	 * Definitions are looked up by the factory's model type and the entity name "StaticPart".
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "StaticPart");
	}


	/**
	 * Same lookup as above, narrowed to one attribute name.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition (String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "StaticPart", attributeName);
	}		



}
