/*
 * Persists and navigates a mode switch point, an access point stored in a table shared with other
 * access-point types and told apart by a discriminator column. Static class loaders run a prepared
 * query and build or reuse instances through the entity cache. They can also return (id, entity)
 * pairs for callers that join from another table. Instance methods load and save the four single
 * attributes. The runnable-entity parent link and the mode-group child link are loaded lazily by
 * filling the fields of every cached instance at once. Save and delete open a transaction only
 * when the caller has none open.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.PModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.RteApiReturnValueProvisionEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ModeSwitchPoint extends AbstractAccessPoint
                             implements IPersistentEntity, IIdentifiableClassEntity, IModeSwitchPoint,
                             		    IConstants, IModelElementNames {


    /*
     * Constructors (creation)
     */

    protected ModeSwitchPoint()
    {
    	// The no-argument form is the one newInstance uses; the fresh random UUID is replaced by
    	// the stored value when dbLoad later reads the row.
    	setUuid(UUID.randomUUID().toString());
    }

	/**
	 * Creates a transient point with a short name and a fresh UUID but no database and no id; it
	 * joins a database only through dbSave with a TresosDB or by being attached to a persistent
	 * runnable entity.
	 */
	public ModeSwitchPoint(String shortName)
	{
        Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
    	setUuid(UUID.randomUUID().toString());
	}

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class as the entity type.
        return IModeSwitchPoint.class;
    }

    /*
     * TresosDB interface (persistent)
     */

    public static final String DB_DISCRIMINATOR_VALUE =
        TresosDBFactory.getInstance().getType(ModeSwitchPoint.class);

    @Deprecated
    public ModeSwitchPoint(TresosDB tresosDB, long id)
    {
        // Both fields must be set before dbLoad, which throws if either is missing; query failures
        // inside dbLoad are queued on the TresosDB rather than thrown, leaving the fields unset.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public ModeSwitchPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Used by the class loader when a query has already run: dbLoad reads the attribute
        // columns from the current row of result instead of running its own query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

	@Override
    public void dbSetTresosDB(TresosDB tresosDB) {
	    // Returning early when the database is unchanged also skips passing it on to the mode
	    // group a second time.
	    if (m_tresosDB == tresosDB)
	    	return;
	    // The mode group is a contained child, so it follows this point into the new database, or
	    // out of any database when tresosDB is null.
	    super.dbSetTresosDB(tresosDB);
        // need to update Database connection of child
        if (m_modeGroup != null) {
            ((AbstractARObject) m_modeGroup).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads ModeSwitchPoints from database with all properties
     *
     * @param tresosDB TresosDB instance
     * @param recurse whether recursively the children and the attributes
     *        of references should be loaded
     *
     * @return a list of all ModeSwitchPoints
     */
    public static LinkedHashSet<IModeSwitchPoint> dbClassLoadModeSwitchPoint(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        // The statement is created once under its name and then reused from the accessor on later
        // calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("ModeSwitchPoint_selectIds");

        if (selectIds == null) {
            // It selects ids from the shared access-point table together with the type column;
            // rows whose discriminator maps to another type are dropped later in
            // dbClassLoadCreateClassModeSwitchPoint.
            selectIds = accessor.createPreparedStatement("ModeSwitchPoint_selectIds",
                accessor.createSelectIds("SWC2_AbstractAccessPoint", "ID",
                "AbstractAccessPoint_Type", null));
        }

        // With a null attribute list each new instance is built by the (TresosDB, long)
        // constructor, so every uncached row costs one more query by id.
        return dbClassLoadModeSwitchPoint(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a ModeSwitchPoint from database with all properties
     *
     * @param tresosDB TresosDB instance
     * @param id the database id of the entity to load
     * @param recurse whether recursively the children and the attributes
     *        of references should be loaded
     *
     * @return The ModeSwitchPoint loaded from database
     *         null if there is no ModeSwitchPoint with specified id
     *         in the database or in case of an error
     */
    public static IModeSwitchPoint dbClassLoadModeSwitchPoint(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // This statement is created on every call instead of being looked up first, and the id is
        // bound to it afterwards.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "ModeSwitchPoint_selectClassById",
            accessor.createSelectRowById("SWC2_AbstractAccessPoint", "ID",
            "AbstractAccessPoint_Type", null));

        try {
            // Parameter 1 is the row id; a binding failure is queued as FAILED_SELECT and null is
            // returned instead of an exception.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IModeSwitchPoint> loadedClasses = dbClassLoadModeSwitchPoint(tresosDB, selectClassById, null, recurse);
        // The id identifies one row, so at most one entity comes back; an empty set, from a
        // missing row, another type or a query error, maps to null.
        return (loadedClasses != null && loadedClasses.size() > 0) ?
                loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IModeSwitchPoint> dbClassLoadModeSwitchPoint(TresosDB tresosDB,
             PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates without collecting referring ids.
        return dbClassLoadModeSwitchPoint(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<IModeSwitchPoint> dbClassLoadModeSwitchPoint(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, IModeSwitchPoint>> referingIds) {
    	// A LinkedHashSet keeps the row order of the query and holds a cached instance only once,
    	// even if several rows resolve to it.
    	LinkedHashSet<IModeSwitchPoint> classes = new LinkedHashSet<IModeSwitchPoint>();
        try {
            // synchronize on the accessor so that no other query runs
            // while the results are read
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // A failed execution is queued as FAILED_SELECT and the still empty set is
                    // returned.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // When pairs are wanted, the last column of each row is read as the id paired with
                // the loaded entity; with five columns, column 5 is read. The value -1 is never
                // used as a column because the pair code runs only when referingIds is non-null.
                int columns = referingIds != null ? result.
                            getMetaData().getColumnCount() : -1;

                while (result.next()) {
                	// A null result means the row is not a mode switch point or could not be read;
                	// such rows are skipped and add no pair.
                	IModeSwitchPoint o = dbClassLoadCreateClassModeSwitchPoint(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IModeSwitchPoint>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result is closed before the lock is released; recursive loading runs only
                // afterwards, outside the synchronized block.
                result.close();
            }
            
            // Referenced data is loaded after every row has been read, because dbLoadReferenced
            // issues its own queries on the same accessor.
            if (recurse) {
	        	for (IModeSwitchPoint o: classes) {
	                ((IPersistentEntity)o).dbLoadReferenced();
	            }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, IModeSwitchPoint> dbClassLoadIdentifiableModeSwitchPoint(TresosDB tresosDB,
    		PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates without collecting referring ids.
        return dbClassLoadIdentifiableModeSwitchPoint(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, IModeSwitchPoint> dbClassLoadIdentifiableModeSwitchPoint(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IModeSwitchPoint>> referingIds) {
        // Keyed by short name in row order; LinkedHashMap keeps the first position of a key.
        LinkedHashMap<String, IModeSwitchPoint> classes = new LinkedHashMap<String, IModeSwitchPoint>();
        try {
            // synchronize on the accessor so that no other query runs
            // while the results are read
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

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                	IModeSwitchPoint o = dbClassLoadCreateClassModeSwitchPoint(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // Two rows with the same short name leave only the later instance in the map,
                    // at the position of the first, while both still add a pair to referingIds.
                    classes.put(o.getShortName(), o);
                    
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IModeSwitchPoint>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            
            if (recurse) {
	            for (IModeSwitchPoint o: classes.values()) {
	                ((IPersistentEntity)o).dbLoadReferenced();
	            }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    private static IModeSwitchPoint dbClassLoadCreateClassModeSwitchPoint(TresosDB tresosDB,
                ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 is the id and column 2 the discriminator, the same layout the single-row
            // loader dbLoad expects.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            // The factory maps the discriminator to a class; unknown values or classes that are
            // not mode switch points give null, so those rows are skipped.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IModeSwitchPoint.class.isAssignableFrom(type))
                return null;

            // The cache is keyed by the base class AbstractAccessPoint, so an instance already
            // loaded through any access-point query is reused rather than rebuilt with a second
            // identity.
            IModeSwitchPoint o = (IModeSwitchPoint) accessor.getPersistentEntityCache().
                        getEntity(AbstractAccessPoint.class, id);
            if (o == null) {
            	try {
                    // The concrete class named by the discriminator is built reflectively; without
                    // attributes the two-argument constructor runs its own query, otherwise the
                    // four-argument one reads the current row.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IModeSwitchPoint) c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IModeSwitchPoint) c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }

                    // New instances are cached immediately, so later rows or references with the
                    // same id resolve to this same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Reflection failures, such as a missing constructor or an exception inside
                    // one, become an unchecked IllegalStateException instead of a queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
	public boolean dbLoad() throws TresosDBException {
        // Without a row or attribute list, dbLoad fetches the row by this object's id itself.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative m_dbId marks a transient entity, which has no row to load.
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            // If either argument is missing, both are replaced: the attribute list becomes the
            // fixed four names and result becomes the row fetched here, so a caller's result set
            // is never read with the default list.
            if (result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement(
                        "ModeSwitchPoint_selectClassSingleAttributes");
                // The order of these names fixes the column order of the select, and indexOf below
                // maps names to columns through this same list.
                String[] attrs = {
                        "returnValueProvision",
                        "category",
                        "uuid",
                        "shortName",
                };

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                                "ModeSwitchPoint_selectClassSingleAttributes",
                            accessor.createSelectRowById("SWC2_AbstractAccessPoint",
                                "ID", "AbstractAccessPoint_Type", attrs));
                    }

                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queueing an error; the cursor is moved
                    // to the first row here, while a caller-supplied result is expected to be on
                    // its row already.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                String discriminator = result.getString(2);
                // A row whose discriminator differs from this class's value is refused, so the id
                // of another access-point type is never loaded into this object.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),
                        Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // make sure no save is triggered while the Object is
                // still loaded
                m_dbLoop = true;
                // Columns 1 and 2 hold id and discriminator, so the attribute at list index i is
                // column i + 3; with the default list returnValueProvision is column 3 and
                // shortName column 6.
                int idx = attributes.indexOf("returnValueProvision") + 3;
                // The column type from the result metadata decides between setting the value and
                // marking the attribute invalid; Types.NULL leads to invalid.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // Enum.valueOf needs the stored text to match a constant name exactly; any
                    // other text throws IllegalArgumentException, which is not caught here.
                    setReturnValueProvision(RteApiReturnValueProvisionEnum.valueOf(result.getString(idx)));
                } else {
                    setReturnValueProvisionInvalid();
                }
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                // Only a result obtained here is closed; a caller's result set stays open so the
                // class loader can move on to its next row.
                if (ownQuery)
                    result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            m_customAttributes = null; // reset custom attributes cache to make sure it is reloaded
        }
        return true;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads just the two link fields; each call returns without querying once that link has
        // been loaded for the type, because recurse is false.
        dbLoadRunnableEntity(false);
        dbLoadModeGroup(false);
    }

    @Override
	public void dbSave()
    throws TresosDBException {
        // A transient point, or one without a database, is not saved by this overload; the first
        // save needs dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0) return;
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
	public void dbSave(TresosDB tresosDB)
    throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
	public void dbSave(TresosDB tresosDB, int refs)
    throws TresosDBException {
        // Save calls arriving while dbLoad fills the fields are ignored.
        if (m_dbLoop) return;

        // A persistent entity cannot be moved to another database by saving it there.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        // refs must share at least one bit with DB_SAVE_BOTH, otherwise neither the row nor the
        // links would be written.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set");
        // an already persistent object is only saved again for its children
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

        // A null argument means the current database; a non-null one is adopted, which is how a
        // transient point joins its first database.
        if (tresosDB == null) {
            // if tresosDB is null set tresosDB to current tresosDB
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // check if parent belongs to same tresosDB
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent is the runnable entity, which must already be in the target database, so a
        // point can only be saved after its parent.
        if (parentEntity != null && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Nested saves reuse an open transaction: only the outermost call begins and commits, and
        // the finally block rolls back when this call began one and did not reach the commit,
        // which covers every early return below.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // An associations-only pass rewrites the links of an existing row and therefore needs
            // an id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
                dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // First save: insert the row, take its generated id, then write custom attributes,
                // cache the entity and write the mode-group link.
                PreparedStatement insertSingleAttributes =
                    accessor.getPreparedStatement("ModeSwitchPoint_insertSingleAttributes");

                try {
                    // save single attribute
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "ModeSwitchPoint_insertSingleAttributes",
                            accessor.createInsertRow("SWC2_AbstractAccessPoint", "AbstractAccessPoint_Type",
                            new String[] {
                                 "returnValueProvision",
                                 "category",
                                 "uuid",
                                 "shortName",
                            }));
                    }

                    // Parameter 1 is the discriminator and parameters 2 to 5 follow the order of
                    // the attribute array; an invalid attribute is stored as SQL NULL, which
                    // dbLoad reads back as invalid.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); // discriminator


                    if (isReturnValueProvisionValid()) {
                        insertSingleAttributes.setString(2, getReturnValueProvision().toString());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(3, getCategory());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    if (isUuidValid()) {
                        insertSingleAttributes.setString(4, getUuid());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }

                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(5, getShortName());
                    } else {
                        insertSingleAttributes.setNull(5, Types.VARCHAR);
                    }

                    // Anything other than exactly one inserted row is queued and ends the save
                    // with m_dbId still negative, so the point stays transient and the transaction
                    // is rolled back in finally.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // The id is read from queryId straight after the insert, before any other
                    // statement runs on the accessor inside this save.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are written only once the row has an id.
                dbSaveCustomAttributes(); // custom attributes

                // add object to cache
                accessor.getPersistentEntityCache().addEntity(this);

                // The mode group is always saved as an entity so that its row exists and can carry
                // this point's id; its own links are written only when the association bit is set
                // in refs.
                dbSaveModeGroup(DB_SAVE_ENTITY);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
                    dbSaveModeGroup(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update path for a persistent point: same parameter layout as the insert, with
                // the id bound last as parameter 6.
                PreparedStatement updateSingleAttributes =
                    accessor.getPreparedStatement("ModeSwitchPoint_updateSingleAttributes");

                try {
                    // save single attributes
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement(
                                "ModeSwitchPoint_updateSingleAttributes",
                            accessor.createUpdateRow("SWC2_AbstractAccessPoint", "ID",
                            "AbstractAccessPoint_Type", new String[] {
                                "returnValueProvision",
                                "category",
                                "uuid",
                                "shortName",
                            }));
                    }

                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); // discriminator

                    if (isReturnValueProvisionValid()) {
                        updateSingleAttributes.setString(2, getReturnValueProvision().toString());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(3, getCategory());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    if (isUuidValid()) {
                        updateSingleAttributes.setString(4, getUuid());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }

                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(5, getShortName());
                    } else {
                        updateSingleAttributes.setNull(5, Types.VARCHAR);
                    }

                    updateSingleAttributes.setLong(6, m_dbId);

                    // An update count other than 1, for example because the row no longer exists,
                    // is queued and the transaction is rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to update row " + m_dbId + " of SWC2_AbstractAccessPoint"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete()
    throws TresosDBException {
        // only delete from DB if Object is persistent
        if (!dbIsPersistent()) return;

        // Clearing the runnable entity goes through nonRecursiveSetRunnableEntity, which calls
        // dbUnsetRunnableEntity and so this method again; the nested call deletes the row and
        // clears m_tresosDB before control returns here.
        unsetAllModeGroup();
        unsetAllRunnableEntity();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // delete custom attributes
        dbDeleteCustomAttributes();

        // delete single object
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // Same transaction rule as dbSave: begin and commit only when no transaction is open yet.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
                    "ModeSwitchPoint_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes =  accessor.createPreparedStatement(
                            "ModeSwitchPoint_removeSingleAttributes",
                        accessor.deleteRowById("SWC2_AbstractAccessPoint", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // The update count is not checked; a failing statement is queued and the commit
                // still runs.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // After the row is gone the point leaves the cache and becomes transient again, with no
        // database and id -1, so a later dbSave(TresosDB) inserts a new row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }


    /**
     * Parent link; it stays unset until dbLoadRunnableEntity fills it for persistent points or a
     * setter assigns it.
     */
    private lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity m_runnableEntity = null;
    /**
     * Contained child; a mode switch point holds at most one mode group.
     */
    private lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef m_modeGroup = null;

    /**
     * Sets the RunnableEntity object
     */
    protected void setRunnableEntity_(IRunnableEntity runnableEntity) {
        // Goes through the checked public setter, including its database checks.
        setRunnableEntity(runnableEntity);
    }

    /**
     * Get the RunnableEntity object
     */
    @SuppressWarnings("javadoc")
	protected RunnableEntity getRunnableEntity_() {
        // The cast to the implementation type throws ClassCastException if another IRunnableEntity
        // implementation was set.
        dbLoadRunnableEntity(false);
        return (RunnableEntity)m_runnableEntity;
    }

    /**
     * Sets the RunnableEntity object without the checks of the setter.
     * The ModeSwitchPoint is removed from the old RunnableEntity and added to the new one.
     */
    public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
        // The stored link is loaded first so the equality test compares against the database state
        // and not an unloaded null.
        dbLoadRunnableEntity(false);
        if (m_runnableEntity == runnableEntity) return;
        IRunnableEntity old = m_runnableEntity;

        // Only RunnableEntity instances keep a child list from which this point must be removed.
        if (old instanceof RunnableEntity)
        	((RunnableEntity) old).nonRecursiveRemoveModeSwitchPoint(this);
        // Detaching from the parent deletes this point's row and then detaches it and its mode
        // group from the TresosDB; the assignment below keeps the field null in that case.
        if (runnableEntity == null){
            m_runnableEntity = null;
            dbUnsetRunnableEntity(old);
            dbSetTresosDB(null);
        }
        m_runnableEntity = runnableEntity;
        // save new child object to the database
        if (m_runnableEntity != null) {
            // Attaching registers this point with the new parent and then adopts the parent's
            // database, so a point added to a persistent parent joins that database as well.
            if (m_runnableEntity instanceof RunnableEntity)
            	((RunnableEntity) m_runnableEntity).nonRecursiveAddModeSwitchPoint(this);
            dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
            dbSetRunnableEntity(m_runnableEntity);
        }        
    }

    
    /**
     * Check if the RunnableEntity object can be set.
     */
    private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
        // Clearing the parent is always allowed.
        if (runnableEntity == null) return;

        // A point already in a database but without a parent counts as a root entity and cannot be
        // given one.
        if (dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        // Both sides must be in the same database when both have one; a transient side on either
        // end is accepted.
        if (dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null
                && dbGetTresosDB() != runnableEntity.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Set the RunnableEntity object.
     */
    @Override
    public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
        // Checks run only for a real change; setting the current value returns before any check.
        dbLoadRunnableEntity(false);
        if (m_runnableEntity == runnableEntity) return;
        checkSetRunnableEntity(runnableEntity);
        nonRecursiveSetRunnableEntity(runnableEntity);
    }


    /**
     * Unset the RunnableEntity object.
     */
    protected void unsetAllRunnableEntity() throws TresosDBException {
        // Setting null takes the deletion path of nonRecursiveSetRunnableEntity whenever a parent
        // is currently set.
        setRunnableEntity(null);
    }

    /**
     * Get the RunnableEntity object.
     *
     * @return The object referenced by child or null if the value is not set.
     */
    @Override
    public IRunnableEntity getRunnableEntity() throws TresosDBException {
		// Loading is lazy and may run a query the first time for this type.
		dbLoadRunnableEntity(false);
        return m_runnableEntity;
    }

    /**
     * Get the RunnableEntity object.
     *
     * @return The object referenced by child; an exception is thrown if the value is not set.
     */
    @Override
	public IRunnableEntity getValidRunnableEntity() throws TresosDBException {
		// Validity is just non-null, so this throws when no runnable entity is linked.
		if(!isRunnableEntityValid())
			throw newInvalidQueryException("RunnableEntity");
		return getRunnableEntity();
	}

    /**
     * Return whether the RunnableEntity property is valid.
     *
     * @return true if the value is valid, false otherwise
     */
    @Override
	public boolean isRunnableEntityValid() throws TresosDBException {
		return getRunnableEntity() != null;
	}

    /**
     * Return the status of the RunnableEntity property
     *
     * @return true if property is optional, false otherwise
     */
    @Override
	public boolean isRunnableEntityOptional() {
    	return true;
    }

    /**
     * Set the RunnableEntity object
     */
    private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
    	dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH); 
    }

    /**
     * Set the RunnableEntity object
     */
    private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) throws TresosDBException {
    }

    /**
     * Unset the RunnableEntity object
     */
    private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity) {
    	dbDelete();
    }

    /**
     * Loads the RunnableEntity object.
     * @param recurse  if recursively the children and the references should be loaded
     */
	@SuppressWarnings({ "javadoc", "unchecked" })
	protected void dbLoadRunnableEntity(boolean recurse) {
        // Transient points keep their in-memory link and never query.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 0 of the cache's loaded flags records that the runnable-entity links of all
                // points of this type are loaded; a later non-recursive call returns at once,
                // while recurse forces a reload.
                if (!recurse && cache.isLoaded(dbGetType(), 0)) return; 
                // The runnable entity's attributes are selected in the same join, so each parent
                // is built from its row without another query.
                List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[] {
                		    "minimumStartInterval",
                        		    "reentrancyLevel",
                        		        					"category",
                        		        					"uuid",
                        		        					"shortName",
                        		    
                        		    "symbol",
                        		    "canBeInvokedConcurrently",
                        					});
                PreparedStatement query = accessor.getPreparedStatement("ModeSwitchPoint_dbLoadRunnableEntity");
                try {
                    if (query == null) {
                        // The statement joins the executable-entity table with the access-point
                        // table on RunnableEntity_ModeSwitchPoint_ID and is cached by name.
                        query = accessor.createPreparedStatement("ModeSwitchPoint_dbLoadRunnableEntity",
                            accessor.createSelectIdsFromJoin("CMN2_ExecutableEntity", 
                        	"ID",
                        	"ExecutableEntity_Type",
                        	"SWC2_AbstractAccessPoint",
                        	"ID",
                        	"RunnableEntity_ModeSwitchPoint_ID",
						    dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])));
                    }
                    
                    // Each pair holds the id of a mode switch point first and the runnable entity
                    // that owns it last.
                    List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();
                    RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse, referencedIds);

                    // This instance's field is cleared first, so a point with no row in the join
                    // ends up without a parent.
                    m_runnableEntity = null;
					
                    boolean isDbClassLoadModeSwitchPoint = false;
                    for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IModeSwitchPoint other = (IModeSwitchPoint) cache.getEntity(dbGetType(), id);
                        // A point missing from the cache triggers one bulk load of all mode switch
                        // points; the flag keeps later misses from repeating it, and ids still
                        // missing after that are skipped.
                        if (other == null && !isDbClassLoadModeSwitchPoint) {
                            dbClassLoadModeSwitchPoint(m_tresosDB, false);
                            isDbClassLoadModeSwitchPoint = true;
                            other = (IModeSwitchPoint) cache.getEntity(dbGetType(), id);
                        }
                        // Fields are written directly rather than through setters, so loading
                        // triggers no save and no parent registration.
                        if (other instanceof ModeSwitchPoint) {
                            ((ModeSwitchPoint) other).m_runnableEntity = referencedId.getLast();
                        }
                    }
                            
                    // Marks the link as loaded for every instance of the type, not just this one.
                    cache.setLoaded(dbGetType(), 0); 
					clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Save RunnableEntity object to database.
     * @param ref defines whether or not child objects should be saved to database
     */
    protected void dbSaveRunnableEntity(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_runnableEntity != null) {
            dbSetRunnableEntity(m_runnableEntity, ref);
        }
    }

    /**
     * Sets the PModeGroupInAtomicSwcInstanceRef object
     */
    protected void setModeGroup_(IPModeGroupInAtomicSwcInstanceRef modeGroup) {
        setModeGroup(modeGroup);
    }

    /**
     * Get the PModeGroupInAtomicSwcInstanceRef object
     */
    @SuppressWarnings("javadoc")
	protected PModeGroupInAtomicSwcInstanceRef getModeGroup_() {
        dbLoadModeGroup(false);
        return (PModeGroupInAtomicSwcInstanceRef)m_modeGroup;
    }

    /**
     * Sets the PModeGroupInAtomicSwcInstanceRef object without synchronizing the inverse reference "ModeSwitchPoint"
     * The user is responsible to set both references to keep the model consistent.
     */
    public void nonRecursiveSetModeGroup(IPModeGroupInAtomicSwcInstanceRef modeGroup) throws TresosDBException {
        dbLoadModeGroup(false);
        if (m_modeGroup == modeGroup) return;
        // The old mode group is neither detached nor deleted here; only a non-null new group is
        // saved and linked in the database.
        m_modeGroup = modeGroup;
        // save new child object to the database
        if (m_modeGroup != null) {
            dbSetModeGroup(m_modeGroup);
        }            
		clearShortNameCache();
    }
    /**
     * Check if the PModeGroupInAtomicSwcInstanceRef object can be set.
     */
    private void checkSetModeGroup(IPModeGroupInAtomicSwcInstanceRef modeGroup) throws TresosDBException {
        if (modeGroup == null) return;

		// A persistent mode group without a parent is a root entity and cannot become a child.
		IClassEntity parent = ((IClassEntity)modeGroup).modelGetParent();
        if (modeGroup.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        // Both sides must share a database when both have one; a transient side on either end is
        // accepted.
        if (dbGetTresosDB() != null && modeGroup.dbGetTresosDB() != null
                && dbGetTresosDB() != modeGroup.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        // Identifiable mode groups also pass checkAddNewShortNameChild before being accepted.
        if (modeGroup instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) modeGroup);
    }

    /**
     * Set the PModeGroupInAtomicSwcInstanceRef object.
     */
    @Override
    public void setModeGroup(IPModeGroupInAtomicSwcInstanceRef modeGroup) throws TresosDBException {
        // The stored link is loaded first so the equality test sees the database state.
        dbLoadModeGroup(false);
        if (m_modeGroup == modeGroup) return;
        checkSetModeGroup(modeGroup);
        // The change is made through the mode group rather than on m_modeGroup directly; for null,
        // the current group, which is non-null here because equal values returned above, is told
        // to drop this point.
        if (modeGroup == null)
            ((PModeGroupInAtomicSwcInstanceRef) m_modeGroup).nonRecursiveSetModeSwitchPoint(null);
        else
            ((PModeGroupInAtomicSwcInstanceRef) modeGroup).nonRecursiveSetModeSwitchPoint(this);
    }


    /**
     * Unset the PModeGroupInAtomicSwcInstanceRef object.
     */
    protected void unsetAllModeGroup() throws TresosDBException {
        // Removes the current mode group, if any, through the same setter.
        setModeGroup(null);
    }

    /**
     * Get the PModeGroupInAtomicSwcInstanceRef object.
     *
     * @return The object referenced by child or null if the value is not set.
     */
    @Override
    public IPModeGroupInAtomicSwcInstanceRef getModeGroup() throws TresosDBException {
		// Loading is lazy and may run a query the first time for this type.
		dbLoadModeGroup(false);
        return m_modeGroup;
    }

    /**
     * Get the PModeGroupInAtomicSwcInstanceRef object.
     *
     * @return The object referenced by child; an exception is thrown if the value is not set.
     */
    @Override
	public IPModeGroupInAtomicSwcInstanceRef getValidModeGroup() throws TresosDBException {
		// Validity is just non-null, so this throws when no mode group is linked.
		if(!isModeGroupValid())
			throw newInvalidQueryException("ModeGroup");
		return getModeGroup();
	}

    /**
     * Return whether the ModeGroup property is valid.
     *
     * @return true if the value is valid, false otherwise
     */
    @Override
	public boolean isModeGroupValid() throws TresosDBException {
		dbLoadModeGroup(false);
		return m_modeGroup != null;
	}

    /**
     * Return the status of the ModeGroup property
     *
     * @return true if property is optional, false otherwise
     */
    @Override
	public boolean isModeGroupOptional() {
    	return true;
    }

    /**
     * Set the PModeGroupInAtomicSwcInstanceRef object
     */
    private void dbSetModeGroup(IPModeGroupInAtomicSwcInstanceRef modeGroup) throws TresosDBException {
    	dbSetModeGroup(modeGroup, DB_SAVE_BOTH); 
    }

    /**
     * Set the PModeGroupInAtomicSwcInstanceRef object
     */
    private void dbSetModeGroup(IPModeGroupInAtomicSwcInstanceRef modeGroup, int ref) throws TresosDBException {
        // Transient points only hold the link in memory; it is written once dbSave reaches
        // dbSaveModeGroup.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An unsaved group is saved first so that it has an id; a saved one is written
                // again only during an associations pass.
                if (!((IPersistentEntity)modeGroup).dbIsPersistent()) {
                    ((IPersistentEntity)modeGroup).dbSave(m_tresosDB, ref);
                } else {
                    if (ref == DB_SAVE_ASSOCIATIONS) {
                        ((IPersistentEntity)modeGroup).dbSave(m_tresosDB, ref);
                    }
                }

                long otherId = ((IPersistentEntity)modeGroup).dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ModeSwitchPoint_dbSetModeGroup");
                try {
                    if (query == null) {
                        // The foreign key sits on the mode-group row: its
                        // PModeGroupInAtomicSwcInstanceRef_ModeSwitchPoint_ID column is set to
                        // this point's id.
                        query = accessor.createPreparedStatement(
                            "ModeSwitchPoint_dbSetModeGroup",
                            accessor.createUpdateRow( "SWC2_ModeGroupInAtomicSwcInstanceRef", "ID",
                            null, new String[] { 
                            	"PModeGroupInAtomicSwcInstanceRef_ModeSwitchPoint_ID"}));
                    }
                    
                    // Parameter 1 is the new column value, this point's id, and parameter 2 is the
                    // id of the mode-group row to update.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
					
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    /**
     * Loads the PModeGroupInAtomicSwcInstanceRef object.
     * @param recurse  if recursively the children and the references should be loaded
     */
	@SuppressWarnings({ "javadoc", "unchecked" })
	protected void dbLoadModeGroup(boolean recurse) {
        // Transient points keep their in-memory link and never query.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 1 plays for mode groups the role that slot 0 plays for runnable entities.
                if (!recurse && cache.isLoaded(dbGetType(), 1)) return; 
                // No extra attributes are selected, so mode groups are built by their loader with
                // an empty attribute list.
                List<String> dbLoadAttributesModeGroup = Arrays.asList(new String[] {
                        					});
                PreparedStatement query = accessor.getPreparedStatement("ModeSwitchPoint_dbLoadModeGroup");
                try {
                    if (query == null) {
                        // Selects mode-group rows together with their ModeSwitchPoint foreign key
                        // column, so each pair maps a point id to its group.
                        query = accessor.createPreparedStatement("ModeSwitchPoint_dbLoadModeGroup",
                            accessor.createSelectRow("SWC2_ModeGroupInAtomicSwcInstanceRef", "ID",
                        	"ModeGroupInAtomicSwcInstanceRef_Type",
                        	"PModeGroupInAtomicSwcInstanceRef_ModeSwitchPoint_ID",
						    dbLoadAttributesModeGroup.toArray(new String[dbLoadAttributesModeGroup.size()])));
                    }
                    
                    List<Pair<Long, IPModeGroupInAtomicSwcInstanceRef>> referencedIds = new ArrayList<Pair<Long, IPModeGroupInAtomicSwcInstanceRef>>();
                    PModeGroupInAtomicSwcInstanceRef.dbClassLoadPModeGroupInAtomicSwcInstanceRef(m_tresosDB, query, dbLoadAttributesModeGroup, recurse, referencedIds);

                    // This instance's field is cleared first, so a point whose id appears in no
                    // row ends up without a mode group.
                    m_modeGroup = null;
					
                    boolean isDbClassLoadModeSwitchPoint = false;
                    for (Pair<Long, IPModeGroupInAtomicSwcInstanceRef> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IModeSwitchPoint other = (IModeSwitchPoint) cache.getEntity(dbGetType(), id);
                        // As for runnable entities, a cache miss triggers one bulk load of all
                        // mode switch points, and later misses are skipped.
                        if (other == null && !isDbClassLoadModeSwitchPoint) {
                            dbClassLoadModeSwitchPoint(m_tresosDB, false);
                            isDbClassLoadModeSwitchPoint = true;
                            other = (IModeSwitchPoint) cache.getEntity(dbGetType(), id);
                        }
                        // Fields are written directly, so loading does not save or notify the mode
                        // group.
                        if (other instanceof ModeSwitchPoint) {
                            ((ModeSwitchPoint) other).m_modeGroup = referencedId.getLast();
                        }
                    }
                            
                    // Marks the mode-group link as loaded for every instance of the type.
                    cache.setLoaded(dbGetType(), 1); 
					clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Save PModeGroupInAtomicSwcInstanceRef object to database.
     * @param ref defines whether or not child objects should be saved to database
     */
    protected void dbSaveModeGroup(int ref) throws TresosDBException {
        // Transient points and points without a group write nothing.
        if (dbIsPersistent() && m_modeGroup != null) {
            dbSetModeGroup(m_modeGroup, ref);
        }
    }

	



    public static List<Class<? extends IEntity>> getParentTypes() {
        // Types that may appear above a mode switch point in the model hierarchy.
        return Arrays.<Class<? extends IEntity>>asList(
            IARPackage.class,
            IAUTOSAR.class,
            IAtomicSwComponentType.class,
            IRunnableEntity.class,
            ISwcInternalBehavior.class
        );
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;
	
		// The runnable entity alone serves as parent; with none set the point has no parent, and
		// reading it may query the database.
		parent = (IClassEntity) getRunnableEntity();
		if (parent != null) return parent;
		
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a blank, transient instance with a fresh UUID and no short name.
        return new ModeSwitchPoint();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
	    // Only the current mode group has a role name here; any other entity gives null.
	    if (entity instanceof IPModeGroupInAtomicSwcInstanceRef && getModeGroup() == entity)
			return "modeGroup";
		
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // Built on first use and then shared by all instances; callers get a list they cannot
        // modify.
        if (s_modelChildNames == null) {
	        List<String> modelChildNames = Arrays.asList(new String[] { 
			    "modeGroup",
	        });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
	
		// The single child list holds zero or one element.
		IClassEntity modeGroup = (IClassEntity) getModeGroup();
		if (modeGroup != null) {
			results.add(modeGroup);
		}
		
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Each name-based child method accepts only "modeGroup" and throws for any other name.
        switch (name) { 
	    case "modeGroup": { 
			IClassEntity modeGroup = (IClassEntity) getModeGroup();
			if (modeGroup != null) {
				results.add(modeGroup);
			}
			return results;
	    }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }


    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) { 
	    case "modeGroup": { 
			if (!(child instanceof IPModeGroupInAtomicSwcInstanceRef))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPModeGroupInAtomicSwcInstanceRef.class.getSimpleName());
			// Adding goes through setModeGroup, so it replaces any current group after the same
			// checks.
			setModeGroup((IPModeGroupInAtomicSwcInstanceRef) child);
			return;
	    }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) { 
	    case "modeGroup": { 
			if (!(child instanceof IPModeGroupInAtomicSwcInstanceRef))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPModeGroupInAtomicSwcInstanceRef.class.getSimpleName());
			// The child argument is only type-checked; whichever group is current gets removed.
			setModeGroup(null);
			return;
	    }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) { 
	    case "modeGroup": { 
			return true;
	    }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) { 
	    case "modeGroup": { 
			return false;
	    }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) { 
	    case "modeGroup": { 
			return false;
	    }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) { 
	    case "modeGroup": { 
		    return IPModeGroupInAtomicSwcInstanceRef.class;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // Mode switch points have no association references, so the name list is empty and every
        // name-based reference method throws.
        return Collections.<String>emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
		default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
		default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) { 
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) { 
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) { 
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    @Override
    public List<String> modelGetAttributeNames() {
        // Same four names and order as in dbLoad and dbSave.
        if (s_modelAttributeNames == null) {
	        List<String> modelAttributeNames = Arrays.asList(new String[] {
			    "returnValueProvision",
			    "category",
			    "uuid",
			    "shortName",
	        });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) { 
	    default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // The list has zero or one element: an invalid attribute is left out instead of being
        // returned as null.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
	    case "returnValueProvision": {
			if (isReturnValueProvisionValid()) results.add(getReturnValueProvision());
			break; 
	    }
      	case "category": {
			if (isCategoryValid()) results.add(getCategory());
			break; 
	    }
      	case "uuid": {
			if (isUuidValid()) results.add(getUuid());
			break; 
	    }
      	case "shortName": {
			if (isShortNameValid()) results.add(getShortName());
			break; 
	    }
	        default: 
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
        return results;
    }

	
    public List<Object> modelGetAttributes() {
        // Values come in the fixed attribute order with invalid ones skipped, so a position maps
        // to a name only when all four are valid.
        List<Object> results = new LinkedList<Object>();

		if (isReturnValueProvisionValid()) results.add(getReturnValueProvision());

		if (isCategoryValid()) results.add(getCategory());

		if (isUuidValid()) results.add(getUuid());

		if (isShortNameValid()) results.add(getShortName());

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
		// The value is cast to the attribute type, so a wrong type throws ClassCastException;
		// shortName goes through the overriding setShortName and its parent rename.
		case "returnValueProvision": setReturnValueProvision((RteApiReturnValueProvisionEnum) value);break; 
		case "category": setCategory((String) value);break; 
		case "uuid": setUuid((String) value);break; 
		case "shortName": setShortName((String) value);break; 
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	}

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
		// The value argument is ignored; removing an attribute marks it invalid.
		case "returnValueProvision": setReturnValueProvisionInvalid();break; 
		case "category": setCategoryInvalid();break; 
		case "uuid": setUuidInvalid();break; 
		case "shortName": setShortNameInvalid();break; 
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	}

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
	    case "returnValueProvision": { return true; }
      	case "category": { return true; }
      	case "uuid": { return true; }
      	case "shortName": { return true; }
	        default:
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
	    	case "returnValueProvision": return RteApiReturnValueProvisionEnum.class;
	    	case "category": return String.class;
	    	case "uuid": return String.class;
	    	case "shortName": return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }	    	    

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier carries the mode-switch-point rule; a null or other verifier
        // only adds a status entry, and adds nothing when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyModeSwitchPoint(this, status);
            // Recursion reaches only the mode-group child.
            if (recursive && getModeGroup() != null) {
                getModeGroup().verify(verifier, true, status);
            }
	    } else if (verifier == null) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint"));
		} else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint"));
		}
    }

    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name
		// ModeSwitchPoint.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeSwitchPoint");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeSwitchPoint", attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException {
    	// Setting the same value, including null over null, does nothing.
    	if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
    		return;
    	// During dbLoad the parent is bypassed and the field is set directly.
    	if (!m_dbLoop) {
	        IEntity parent = getRunnableEntity();
	        if (parent != null) {
	            // Renaming needs the RunnableEntity implementation; any other parent type is
	            // rejected before anything changes.
	            if (!(parent instanceof RunnableEntity))
		            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
		                    "parent is not derived from " + RunnableEntity.class.getSimpleName());
	            // The parent's rename runs before the field changes, and both happen under the
	            // parent's lock, so no other rename on that parent can come between them.
	            synchronized (parent) {
	                ((RunnableEntity) parent).renameModeSwitchPoint(this, shortName);
	                super.setShortName(shortName);
                }
            	return;
            }

    	}
    	// A point without a parent, or one being loaded, just sets the field.
    	super.setShortName(shortName);
    }

}
