/*
 * Stores one model entity with three string attributes (category, uuid, shortName) as a row of
 * CMN2_SwGenericAxisParamType and exposes it through a name-based reflective model API. The static
 * dbClassLoad methods run a prepared statement and turn each row into an instance through the
 * accessor's PersistentEntityCache, so an id maps to one cached object. They can then load each
 * instance's links. dbLoad, dbSave and dbDelete read, insert or update, and remove that row,
 * opening a transaction only when none is active. Two single-valued links are held in fields: a
 * dataConstr reference written as a foreign-key column, and a swAxisType parent whose back-list is
 * kept in step on the parent side. Both links load lazily in one batch per type, guarded by
 * per-type loaded flags in the cache, with database work synchronized on the DatabaseAccessor and
 * SQL failures mostly queued through queueError.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.DataConstr;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

/**
 * An instance is either transient (created in memory with a random uuid and no database id) or
 * bound to a TresosDB and a row id through the deprecated constructors that the static loaders
 * call; m_dbId below zero marks the transient state throughout this class.
 */
@SuppressWarnings({ "unused", "unchecked", "rawtypes", "cast", "deprecation" })
public class SwGenericAxisParamType
		extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity,
			ISwGenericAxisParamType, IConstants, IModelElementNames
{
    //--- Constructors ---//

	protected SwGenericAxisParamType() {
		// Leaves the short name unset; newInstance uses this constructor for reflective creation,
		// so such an object has only a uuid until attributes are added.
		this.setUuid(UUID.randomUUID().toString());
	}

	public SwGenericAxisParamType(String shortName) {
		// The short name is checked through Assert before it is stored, and a fresh random uuid is
		// assigned afterwards, so two objects built with the same name still carry different
		// uuids.
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}
	
	//--- Database persistent handling ---//

    @Override
    public Class<? extends IEntity> getClassType() {
		// Reports the public interface type, while dbGetType reports the concrete class; the
		// entity cache and its loaded flags are keyed by the concrete class.
		return ISwGenericAxisParamType.class;
	}
    
    @Override
    public Class<?> dbGetType() {
		return SwGenericAxisParamType.class;
	}

	// @internal constructor
	@Deprecated()
	public SwGenericAxisParamType(TresosDB tresosDB, long id) {
		// Binds the object to its database and row id before loading, because dbLoad refuses to
		// run without both; dbLoad then issues its own select for this single id.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad();
	}
	
	// @internal constructor
	@Deprecated()
	public SwGenericAxisParamType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Used when the caller already has a result set positioned on this entity's row;
		// attributes gives the order of the value columns that follow the id column.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad(result, attributes);
	}

	// @internal updates the TresosDB
	@Override()
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass work when the database is unchanged; nonRecursiveSetSwAxisType
		// calls this on every parent assignment, usually with the same database.
		if (this.m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	// @internal loads all entities
	public static LinkedHashSet<ISwGenericAxisParamType> dbClassLoadSwGenericAxisParamType (
		final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		// Loads every row of the table: the select-ids statement is looked up by name and built
		// only on its first use, then reused from the accessor.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwGenericAxisParamType_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SwGenericAxisParamType_selectIds", accessor.createSelectIds("CMN2_SwGenericAxisParamType", "ID", null, null));
		}
		// Passing null attributes makes each uncached row load through its own per-id query in the
		// id-only constructor, so loading n uncached rows runs n further selects.
		return dbClassLoadSwGenericAxisParamType(tresosDB, selectIds, null, recurse);
	}

	// @internal loads a single entity by it's id
	public static ISwGenericAxisParamType dbClassLoadSwGenericAxisParamType (
		final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds the select-by-id statement under a fixed name; the id is bound as parameter 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwGenericAxisParamType_selectClassById", accessor.createSelectRowById("CMN2_SwGenericAxisParamType", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure while binding the id is queued as a select error and reported as null
			// rather than thrown.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwGenericAxisParamType> loadedClasses = dbClassLoadSwGenericAxisParamType(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when no row matched or the load queued an error
		// and returned an empty set.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	// @internal loads multiple entities by a statement
	public static LinkedHashSet<ISwGenericAxisParamType> dbClassLoadSwGenericAxisParamType (
		final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		// Same as the five-argument form without collecting referring ids.
		return dbClassLoadSwGenericAxisParamType(tresosDB, statement, attributes, recurse, null);
	}
	
	// @internal loads multiple entities by a statement
	public static LinkedHashSet<ISwGenericAxisParamType> dbClassLoadSwGenericAxisParamType (
		final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISwGenericAxisParamType>> referingIds) {
		// A LinkedHashSet keeps entities in the order the query returned their rows.
		final LinkedHashSet<ISwGenericAxisParamType> classes = new LinkedHashSet<ISwGenericAxisParamType>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Execution and reading of the result set happen under the accessor lock so other
			// users of the same accessor cannot run statements in between.
			synchronized (accessor) {
				ISwGenericAxisParamType o;
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query is queued as an error and yields an empty set, not an
					// exception.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				int columns = -1;
				// When referring ids are requested, the statement carries the referring entity's
				// id in its last column; the column count gives that index, for example 5 for ID,
				// category, uuid, shortName, referrer.
				if (referingIds != null) columns = result.getMetaData().getColumnCount();
				while (result.next()) {
					o = dbClassLoadCreateClassSwGenericAxisParamType(tresosDB, result, attributes);
					// Rows whose id column could not be read produce null and are skipped, so the
					// result may hold fewer entries than rows.
					if (o == null) continue;
					classes.add(o);
					// Pairs each loaded entity with the id of the entity that refers to it; the
					// batch link loaders use these pairs to assign links to the referring objects.
					if (referingIds != null) referingIds.add(new Pair<Long, ISwGenericAxisParamType>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Links are loaded after the lock is released and only once all rows are materialized,
			// so each entity's dbLoadReferenced sees a complete cache for this pass.
			if (recurse) {
				for (final ISwGenericAxisParamType o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e) {
			// An SQL failure during iteration queues an error and returns the entities collected
			// before it.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	// @internal loads multiple entities by a statement as sorted map 
	public static LinkedHashMap<String,ISwGenericAxisParamType> dbClassLoadIdentifiableSwGenericAxisParamType (
		final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadIdentifiableSwGenericAxisParamType(tresosDB, statement, attributes, recurse, null);
	}

	// @internal loads multiple entities by a statement as sorted map 
	public static LinkedHashMap<String,ISwGenericAxisParamType> dbClassLoadIdentifiableSwGenericAxisParamType(
		final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISwGenericAxisParamType>> referingIds) {
		// The map is keyed by short name; a later row with an equal short name replaces the
		// earlier value but keeps the earlier key's position in iteration order.
		final LinkedHashMap<String,ISwGenericAxisParamType> classes = new LinkedHashMap<String,ISwGenericAxisParamType>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ISwGenericAxisParamType o;
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				int columns = -1;
				if (referingIds != null) columns = result.getMetaData().getColumnCount();
				while (result.next()) {
					o = dbClassLoadCreateClassSwGenericAxisParamType(tresosDB, result, attributes);
					if (o == null) continue;
					String idClassName = o.getShortName();
					classes.put(idClassName, o);
					// Same last-column convention as the set loader: the referring id is read from
					// the final column.
					if (referingIds != null) referingIds.add(new Pair<Long, ISwGenericAxisParamType>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse) {
				for (final ISwGenericAxisParamType o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		// On an SQL failure the map built so far is returned after the error has been queued.
		return classes;
	}
	
	// @internal creates a single entity from a result set row
	private static ISwGenericAxisParamType dbClassLoadCreateClassSwGenericAxisParamType(
		final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		ISwGenericAxisParamType o;
		try {
			// Column 1 of every loader statement is the row id; the cache lookup by concrete class
			// and id returns the existing object, so repeated loads never create a second instance
			// for one row.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			o = (ISwGenericAxisParamType) 
					accessor.getPersistentEntityCache().getEntity(SwGenericAxisParamType.class, id);
			if (o == null) {
				// Without an attribute list the new object runs its own select; with one it reads
				// its values from the current row of the shared result set, which stays open for
				// the caller.
				if (attributes == null) {
					o = new SwGenericAxisParamType(tresosDB, id);
				}
				else {
					o = new SwGenericAxisParamType(tresosDB, id, result, attributes);
				}
				// The new instance is cached right after construction so later rows and link
				// loaders resolve this id to the same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// An unreadable id queues an error and returns null, which the loaders treat as a row
			// to skip.
			return null;
		}
	}
	
	// @internal load from database by id
	@Override()
	public boolean dbLoad() throws TresosDBException {
		// Null arguments force the own-query path in the two-argument form.
		return dbLoad(null, null);
	}
	
	// @internal load from database by id and result set
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both preconditions raise an exception instead of queuing an error, so callers must bind
		// an id and database first, as the deprecated constructors do.
		if (this.m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (this.m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Either argument missing means this method runs its own query; the attribute list is
			// then replaced by the fixed order of that statement so the column indices below match
			// it.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwGenericAxisParamType_selectClassSingleAttributes");
				String[] attrs = new String[] {
				 	"category", //$NON-NLS-1$ 
				 	"uuid", //$NON-NLS-1$ 
				 	"shortName" //$NON-NLS-1$ 
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"SwGenericAxisParamType_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_SwGenericAxisParamType", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, this.m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false and leaves every attribute as it was.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// m_dbLoop stays true while values are applied, so setShortName skips the parent
				// rename and dbSave returns at once; the finally block resets it even on an SQL
				// failure.
				this.m_dbLoop = true;
				int idx;
				// JDBC columns start at 1 and column 1 is the id, hence the offset of 2: category
				// at list index 0 is read from column 2, shortName at index 2 from column 4.
				idx = attributes.indexOf("category") + 2; // skip id column //$NON-NLS-1$
				// When the result metadata reports SQL NULL as the column type, the attribute is
				// marked invalid instead of being assigned a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setCategory(result.getString(idx));
				}
				else {
					this.setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2; // skip id column //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setUuid(result.getString(idx));
				}
				else {
					this.setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2; // skip id column //$NON-NLS-1$
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setShortName(result.getString(idx));
				}
				else {
					this.setShortNameInvalid();
				}
				// Only a result set opened here is closed; a caller-supplied one remains open so
				// the caller can continue iterating its rows.
				if (ownQuery) result.close();
			} catch (SQLException e) {
				this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				this.m_dbLoop = false;
			}
			this.m_customAttributes = null;
			return true;
		}
	}
	
	// @internal load referenced objects out of the database
	@Override()
	public void dbLoadReferenced() throws TresosDBException {
		// Each call passes false, so it returns early once the type-wide loaded flag for that link
		// is set in the cache; dataConstr loads before swAxisType.
		this.dbLoadDataConstr(false);
		this.dbLoadSwAxisType(false);
	}
	
	// @internal save into database
	@Override()
	public void dbSave() throws TresosDBException {
		// Transient entities are ignored; a persistent one re-saves attributes and associations
		// into its current database.
		if (this.m_tresosDB != null && this.m_dbId >= 0) {
			this.dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	// @internal save and assign a new id
	@Override()
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Supplying a database is how a transient entity gets its first row and id.
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	// @internal save into database
	@Override()
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saving is suppressed while dbLoad is applying values, which would otherwise re-enter
		// this method.
		if (this.m_dbLoop) return; // avoid endless loops
		// A row belongs to exactly one database: saving an already persisted entity into a
		// different one is rejected.
		if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH, otherwise there is nothing
		// to save.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Re-saving an already persisted entity with an explicit database does nothing unless only
		// the associations are requested.
		if (tresosDB != null && this.m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// already saved
			return;
		}
		// A null argument keeps the current database; a non-null one is adopted before the parent
		// check below.
		if (tresosDB == null) {
			tresosDB = this.m_tresosDB;
		}
		else {
			this.m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) this.modelGetParent();
		// The parent must already live in the same database, so a parent is saved before its
		// children.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is running, so a save nested in an outer one
		// joins it and leaves commit and rollback to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			// save single attributes
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// The association-only pass needs an existing row to write foreign keys into.
				if (this.m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				//--------------------------------------------------------------
				// update associations
				//--------------------------------------------------------------
				//  @Association dataConstr 
				this.dbSaveDataConstr(DB_SAVE_ASSOCIATIONS);
				//  @Association swAxisType 
				this.dbSaveSwAxisType(DB_SAVE_ASSOCIATIONS);
			}
			else if (this.m_dbId < 0) {
				// Insert path for a transient entity; parameters 1 to 3 follow the column list
				// category, uuid, shortName, and an invalid attribute is written as SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
					"SwGenericAxisParamType_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
							"SwGenericAxisParamType_insertSingleAttributes", accessor.createInsertRow("CMN2_SwGenericAxisParamType", null,
						new String[] {
						 	"category", //$NON-NLS-1$
						 	"uuid", //$NON-NLS-1$
						 	"shortName" //$NON-NLS-1$
						 }));	
				}
				if (this.isCategoryValid()) {
					insertSingleAttributes.setString( 1, this.getCategory());
				} else {
					insertSingleAttributes.setNull(1, Types.VARCHAR);
				}
				if (this.isUuidValid()) {
					insertSingleAttributes.setString( 2, this.getUuid());
				} else {
					insertSingleAttributes.setNull(2, Types.VARCHAR);
				}
				if (this.isShortNameValid()) {
					insertSingleAttributes.setString( 3, this.getShortName());
				} else {
					insertSingleAttributes.setNull(3, Types.VARCHAR);
				}
					// Exactly one inserted row is expected; any other count queues an error and
					// returns before commit, so the finally block rolls back a transaction opened
					// here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to add " + this.getClass().getSimpleName() + " to database") );
						return;
					}
					// The generated id is taken from the accessor right after the insert, turning
					// the object persistent.
					this.m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					return;
				}
				// Custom attributes need the new id, and caching the entity lets link loaders
				// resolve it by that id.
				this.dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// update associations 
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					//  @Association dataConstr 
					this.dbSaveDataConstr(DB_SAVE_ASSOCIATIONS);
					//  @Association swAxisType 
					this.dbSaveSwAxisType(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				// Update path for a persistent entity, using the same three-column layout as the
				// insert.
				PreparedStatement updateSingleAttributes
					= accessor.getPreparedStatement(
						"SwGenericAxisParamType_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
							"SwGenericAxisParamType_updateSingleAttributes", accessor.createUpdateRow("CMN2_SwGenericAxisParamType", "ID", null,
							new String[] {
							 	"category", //$NON-NLS-1$
							 	"uuid", //$NON-NLS-1$
							 	"shortName" //$NON-NLS-1$
							 }));	
					}
					if (this.isCategoryValid()) {
						updateSingleAttributes.setString( 1, this.getCategory());
					} else {
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					}
					if (this.isUuidValid()) {
						updateSingleAttributes.setString( 2, this.getUuid());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (this.isShortNameValid()) {
						updateSingleAttributes.setString( 3, this.getShortName());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					// The row id is parameter 4, the key of the update's WHERE clause.
					updateSingleAttributes.setLong(4, this.m_dbId);
					// Any count other than one, such as zero when the row was removed elsewhere,
					// queues an error and returns before commit.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to update row " + this.m_dbId + " of CMN2_SwGenericAxisParamType") );
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					return;
				}
			}
			// Only a transaction opened by this call is committed.
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
			return;
		}
		finally {
			// Any early return or exception leaves a self-opened transaction active, and it is
			// rolled back here; after a successful commit the check finds no transaction and does
			// nothing.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}
	
	// @internal delete from database
	@Override()
	public void dbDelete() throws TresosDBException {
		// Deleting a transient entity does nothing.
		if (!dbIsPersistent()) return;
		// Clearing dataConstr writes NULL into its foreign-key column while the row still exists.
		this.unsetAllDataConstr();
		// When a parent is set, setting it to null runs nonRecursiveSetSwAxisType, whose
		// dbUnsetSwAxisType calls dbDelete for this same object; that inner call removes the row
		// and detaches the object before this one resumes.
		this.unsetAllSwAxisType();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// delete custom attributes
		this.dbDeleteCustomAttributes();
		// delete single attributes
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The surrounding transaction rule matches dbSave: begin, commit and roll back only when
		// no transaction was active on entry.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
					"SwGenericAxisParamType_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"SwGenericAxisParamType_removeSingleAttributes", accessor.deleteRowById("CMN2_SwGenericAxisParamType", "ID"));	
				}
				removeSingleAttributes.setLong(1, this.m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				// A failure of the delete statement is queued, and the method still goes on to
				// commit and detach the object.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
			}
			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// Removing the cached entry and resetting the id to -1 makes the object transient again,
		// so later loads cannot return it for the old id.
		accessor.getPersistentEntityCache().removeEntity(this);
		this.m_tresosDB = null;
		this.m_dbId = -1;
	}
	
	// @internal get factory
	@Override()
	public ITresosDBFactory dbGetFactory() {
		// Every instance reports the same factory singleton.
		return TresosDBFactory.getInstance();
	}
	
	//--- IConstants cache handling ---//

	private IDataConstr m_dataConstr = null; // > [0..1] IDataConstr cache
	// In-memory parent link; the parent's own list of children is kept in step by
	// nonRecursiveSetSwAxisType.
	private ISwAxisType m_swAxisType = null; // < [0..1] ISwAxisType cache

	// --- @Association dataConstr
	protected void setDataConstr_(IDataConstr dataConstr) {
    	setDataConstr(dataConstr);
	}
	protected DataConstr getDataConstr_() {
    	// Loads and checks the link like getDataConstr, then returns it cast to the concrete
    	// DataConstr class.
    	this.dbLoadDataConstr(false);
    	checkDataConstr();
		return (DataConstr) this.m_dataConstr;
	}
	// --- @Association dataConstr
	@Override()
	public void setDataConstr(IDataConstr dataConstr) throws TresosDBException {
		// Loading first ensures the comparison uses the stored link rather than an unloaded null.
		this.dbLoadDataConstr(false);
		if (this.m_dataConstr == dataConstr) return;
		// The database check runs before any change, so a rejected reference leaves the old link
		// and column untouched.
		checkSetDataConstr(dataConstr);
		// Clearing the old column value also resets m_dbIsSetDataConstr, which lets
		// dbSetDataConstr write the new id instead of skipping it.
		if (this.m_dataConstr != null) dbUnsetDataConstr(this.m_dataConstr);
		this.m_dataConstr = dataConstr;
		if (this.m_dataConstr != null) dbSetDataConstr((IDataConstr) this.m_dataConstr);
	}
	private void checkSetDataConstr(IDataConstr dataConstr) throws TresosDBException {
		if (dataConstr == null) return;
		// The check applies only when both sides belong to a database; a transient entity on
		// either side is accepted.
		if (this.dbGetTresosDB() != null && dataConstr.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != dataConstr.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	protected void unsetAllDataConstr() throws TresosDBException {
		this.setDataConstr(null);
	}
	@Override()
	public IDataConstr getDataConstr() throws TresosDBException {
		this.dbLoadDataConstr(false);
		checkDataConstr();
		return (IDataConstr) this.m_dataConstr;
	}
	@Override()
	public IDataConstr getValidDataConstr() throws TresosDBException {
		// Unlike getDataConstr, an absent link raises an invalid-query exception instead of
		// returning null.
		if (!this.isDataConstrValid()) {
			throw newInvalidQueryException("DataConstr");
		}
		return this.getDataConstr();
	}
	@Override()
	public boolean isDataConstrValid() throws TresosDBException {
		this.dbLoadDataConstr(false);
		checkDataConstr();
		return this.m_dataConstr != null;
	}
	@Override()
	public boolean isDataConstrOptional() {
		return true;
	}	
	private void checkDataConstr() throws TresosDBException {
		// A referenced entity that has been deleted while this one is persistent is dropped from
		// the link, so the getters never hand out a reference that no longer has a row.
		if (dbIsPersistent() && (this.m_dataConstr != null) && (!this.m_dataConstr.dbIsPersistent())) {
			this.setDataConstr(null);
		}
	}
	private void dbSetDataConstr(IDataConstr dataConstr) throws TresosDBException {
		dbSetDataConstr(dataConstr, DB_SAVE_BOTH);
	}
	// True while the foreign-key column holds the current dataConstr id; it lets dbSetDataConstr
	// skip writing an unchanged value and limits dbUnsetDataConstr to writing NULL only when a
	// value was stored.
	private boolean m_dbIsSetDataConstr = false;
	// Writes the referenced id into column SwGenericAxisParamType_DataConstr_ID of this row; only
	// persistent entities write, and the target must already be persistent or a state exception is
	// raised.
	private void dbSetDataConstr(IDataConstr dataConstr, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!dataConstr.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"SwGenericAxisParamType", "dataConstr", 
						this.getNearestIdentifiableAsPath(), "IDataConstr"));
				}
				if (!m_dbIsSetDataConstr) {
					long otherId = dataConstr.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwGenericAxisParamType_dbSetDataConstr");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SwGenericAxisParamType_dbSetDataConstr", accessor.createUpdateRow("CMN2_SwGenericAxisParamType", "ID", null, new String[]{ "SwGenericAxisParamType_DataConstr_ID" }));
						}
						// Parameter 1 is the new column value and parameter 2 the id of the row to
						// update.
						query.setLong(1, otherId);
						query.setLong(2, this.m_dbId);
						this.dbExecuteUpdate(query);
						// The flag is set only after the update ran without an exception, so a
						// failed write is retried on the next save.
						this.m_dbIsSetDataConstr = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	private void dbUnsetDataConstr(IDataConstr dataConstr) {
		// NULL is written only for a persistent entity whose column was marked as set.
		if (dbIsPersistent() && this.m_dbIsSetDataConstr) {
			DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwGenericAxisParamType_dbSetDataConstr");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwGenericAxisParamType_dbSetDataConstr", accessor.createUpdateRow("CMN2_SwGenericAxisParamType", "ID", null, new String[]{ "SwGenericAxisParamType_DataConstr_ID" }));						
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, this.m_dbId);
					this.dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is cleared in every case, including transient entities and failed updates.
		this.m_dbIsSetDataConstr = false;
	}
	// Batch loader: a single join query returns every DataConstr row together with the id of the
	// SwGenericAxisParamType referring to it, and the links of all matching cached instances are
	// assigned, not only this one.
	protected void dbLoadDataConstr(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Non-recursive calls stop here once flag 0 for this type is set, so after the
				// first successful pass the link accessors cost no query.
				if (!recurse && cache.isLoaded(this.dbGetType(), 0)) return;
				// The order of these names has to match the columns produced by
				// createSelectIdsFromJoin, since DataConstr reads its values by that order.
				List<String> dbLoadAttributesDataConstr = Arrays.asList(
					new String[] { 
						"category",						
						"uuid",						
						"shortName",}
				);
				PreparedStatement query = accessor.getPreparedStatement("SwGenericAxisParamType_dbLoadDataConstr");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwGenericAxisParamType_dbLoadDataConstr", accessor.createSelectIdsFromJoin("CMN2_DataConstr", "ID", null, "CMN2_SwGenericAxisParamType", "ID", "SwGenericAxisParamType_DataConstr_ID",
							dbLoadAttributesDataConstr.toArray(new String[dbLoadAttributesDataConstr.size()])));
					}
					List<Pair<Long, IDataConstr>> referencedIds = new ArrayList<Pair<Long, IDataConstr>>();
					// Each pair holds the referring entity's id, taken from the last column, and
					// the loaded DataConstr.
					DataConstr.dbClassLoadDataConstr(m_tresosDB, query, dbLoadAttributesDataConstr, recurse, referencedIds);
					// This entity's link is reset first, so it stays null when no pair names its
					// id.
					this.m_dataConstr = null;
					boolean isDbClassLoadSwGenericAxisParamType = false;
					for (Pair<Long, IDataConstr> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue(); 
						ISwGenericAxisParamType other = (ISwGenericAxisParamType) cache.getEntity(this.dbGetType(), id);
						// An uncached referrer triggers one full load of this table per pass; with
						// three uncached referrers only the first loads, and the other two are
						// then found in the cache.
						if (other == null && !isDbClassLoadSwGenericAxisParamType) {
							SwGenericAxisParamType.dbClassLoadSwGenericAxisParamType(m_tresosDB, false);
							isDbClassLoadSwGenericAxisParamType = true;
							other = (ISwGenericAxisParamType) cache.getEntity(this.dbGetType(), id);
						}
						// A referrer id that still cannot be resolved is skipped.
						if (!(other instanceof SwGenericAxisParamType)) continue;
						((SwGenericAxisParamType) other).m_dataConstr = referencedId.getLast();
						((SwGenericAxisParamType) other).m_dbIsSetDataConstr = true;
					}
					// The flag is set only after a successful pass; when an exception is queued it
					// stays unset and the next call queries again.
					cache.setLoaded(this.dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}	
	// Re-saving goes through dbSetDataConstr, which writes nothing while m_dbIsSetDataConstr is
	// already true.
	protected void dbSaveDataConstr(int ref) throws TresosDBException {
		if (dbIsPersistent() && this.m_dataConstr != null) {
			dbSetDataConstr((IDataConstr) this.m_dataConstr, ref);
		}
	}		
	// --- @Association swAxisType
	protected void setSwAxisType_(ISwAxisType swAxisType) {
    	setSwAxisType(swAxisType);
	}
	protected SwAxisType getSwAxisType_() {
    	// Returns the parent cast to the concrete SwAxisType class after a lazy load, without the
    	// persistence check used for dataConstr.
    	this.dbLoadSwAxisType(false);
		return (SwAxisType) this.m_swAxisType;
	}
	// --- @Association swAxisType
	@Override()
	public void setSwAxisType(ISwAxisType swAxisType) throws TresosDBException {
		// Loads the current parent, ignores an unchanged value and checks the new one before
		// changing anything.
		this.dbLoadSwAxisType(false);
		if (this.m_swAxisType == swAxisType) return;
		checkSetSwAxisType(swAxisType);
		this.nonRecursiveSetSwAxisType(swAxisType);
	}
	// Public so the parent side can change the link without calling back into setSwAxisType; it
	// removes this entity from the old parent's list, then either detaches it or registers it with
	// the new parent and adopts that parent's database.
	public void nonRecursiveSetSwAxisType(ISwAxisType swAxisType) throws TresosDBException {
		this.dbLoadSwAxisType(false);
		if (this.m_swAxisType == swAxisType) return;
		ISwAxisType old = this.m_swAxisType;
		// Only concrete SwAxisType parents keep a child list that must be updated.
		if (old instanceof SwAxisType) {
			((SwAxisType) old).nonRecursiveRemoveSwGenericAxisParamType((SwGenericAxisParamType) this);
		}
		if (swAxisType == null) {
			this.m_swAxisType = null;
			// Clearing the parent calls dbUnsetSwAxisType, which deletes this entity's row and
			// cache entry, and the object is then detached from its database.
			this.dbUnsetSwAxisType(old);
	       	this.dbSetTresosDB(null);
		}
		this.m_swAxisType = swAxisType;
		if (this.m_swAxisType != null) {
			if (this.m_swAxisType instanceof SwAxisType) {
				((SwAxisType) this.m_swAxisType).nonRecursiveAddSwGenericAxisParamType((SwGenericAxisParamType) this);
			}
	       	// The child takes over the new parent's database, so it belongs to the same database
	       	// as its parent.
	       	this.dbSetTresosDB(this.m_swAxisType.dbGetTresosDB());
			this.dbSetSwAxisType((ISwAxisType) this.m_swAxisType);
		}
	}
	private void checkSetSwAxisType(ISwAxisType swAxisType) throws TresosDBException {
		if (swAxisType == null) return;
		// A persisted entity without a parent counts as a root, and giving it a parent is refused;
		// for example, a saved entity with no swAxisType cannot later be attached to one.
		if (this.dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (this.dbGetTresosDB() != null && swAxisType.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != swAxisType.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	protected void unsetAllSwAxisType() throws TresosDBException {
		this.setSwAxisType(null);
	}
	@Override()
	public ISwAxisType getSwAxisType() throws TresosDBException {
		this.dbLoadSwAxisType(false);
		return this.m_swAxisType;
	}
	@Override()
	public ISwAxisType getValidSwAxisType() throws TresosDBException {
		if (!this.isSwAxisTypeValid()) {
			throw newInvalidQueryException("SwAxisType");
		}
		return this.getSwAxisType();
	}
	@Override()
	public boolean isSwAxisTypeValid() throws TresosDBException {
		// Validity means a non-null parent after the lazy load.
		return this.getSwAxisType() != null;
	}
	@Override()
	public boolean isSwAxisTypeOptional() {
		return true;
	}	
	private void dbSetSwAxisType(ISwAxisType swAxisType) throws TresosDBException {
		dbSetSwAxisType(swAxisType, DB_SAVE_BOTH);
	}
	private void dbSetSwAxisType(ISwAxisType swAxisType, int ref) throws TresosDBException {
	}
	// Unsetting the parent side deletes this whole entity from the database, not only a column
	// value.
	private void dbUnsetSwAxisType(ISwAxisType swAxisType)
	{
		this.dbDelete();
	}
	// Same batch scheme as dbLoadDataConstr, but the join uses column
	// SwAxisType_SwGenericAxisParamType_ID, the type-wide flag is 1, and no per-instance write
	// flag is kept.
	protected void dbLoadSwAxisType(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Flag index 1 is separate from the dataConstr flag 0, so each link type loads
				// once on its own.
				if (!recurse && cache.isLoaded(this.dbGetType(), 1)) return;
				List<String> dbLoadAttributesSwAxisType = Arrays.asList(
					new String[] { 
						"category",						
						"uuid",						
						"shortName",}
				);
				PreparedStatement query = accessor.getPreparedStatement("SwGenericAxisParamType_dbLoadSwAxisType");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwGenericAxisParamType_dbLoadSwAxisType", accessor.createSelectIdsFromJoin("CMN2_SwAxisType", "ID", null, "CMN2_SwGenericAxisParamType", "ID", "SwAxisType_SwGenericAxisParamType_ID",
							dbLoadAttributesSwAxisType.toArray(new String[dbLoadAttributesSwAxisType.size()])));
					}
					List<Pair<Long, ISwAxisType>> referencedIds = new ArrayList<Pair<Long, ISwAxisType>>();
					SwAxisType.dbClassLoadSwAxisType(m_tresosDB, query, dbLoadAttributesSwAxisType, recurse, referencedIds);
					// This entity's parent is reset before assignment, so it remains null when no
					// joined row refers to its id.
					this.m_swAxisType = null;
					boolean isDbClassLoadSwGenericAxisParamType = false;
					for (Pair<Long, ISwAxisType> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue(); 
						ISwGenericAxisParamType other = (ISwGenericAxisParamType) cache.getEntity(this.dbGetType(), id);
						// As in the dataConstr loader, an uncached referrer triggers at most one
						// full load of this table per pass.
						if (other == null && !isDbClassLoadSwGenericAxisParamType) {
							SwGenericAxisParamType.dbClassLoadSwGenericAxisParamType(m_tresosDB, false);
							isDbClassLoadSwGenericAxisParamType = true;
							other = (ISwGenericAxisParamType) cache.getEntity(this.dbGetType(), id);
						}
						if (!(other instanceof SwGenericAxisParamType)) continue;
						((SwGenericAxisParamType) other).m_swAxisType = referencedId.getLast();
					}
					// After the parents are assigned, the short-name cache kept by the superclass
					// is cleared.
					cache.setLoaded(this.dbGetType(), 1);				
					this.clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}	
	protected void dbSaveSwAxisType(int ref) throws TresosDBException {
		// Only a persistent entity with a parent passes its link to dbSetSwAxisType.
		if (dbIsPersistent() && this.m_swAxisType != null) {
			dbSetSwAxisType((ISwAxisType) this.m_swAxisType, ref);
		}
	}		

	//--- IEntity reflection handling ---//
	
	@Override()
	public IClassEntity modelGetParent() {
		// The model parent is the swAxisType link alone, loaded lazily through getSwAxisType.
		IClassEntity parent = (IClassEntity) this.getSwAxisType();
		if (parent != null) return parent;
		return null;
	}
	
	@Override()
	public boolean modelHasParent() {
	  	return this.modelGetParent() != null;
	}
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the three interface types declared as possible owners of this entity.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISwAxisType.class }); //$NON-NLS-1$
	}
	
	@Override()
	public IClassEntity newInstance() {
		// The result is a transient object with a fresh uuid and no short name.
		return new SwGenericAxisParamType();
	}
	
	@Override()
	public String modelGetName(IClassEntity entity) {
		// Returns null for any entity passed in.
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		// This entity has no child roles: the child lists are empty and each lookup by child name
		// throws.
		return false;
	}
	
	@Override()
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@Override()
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override()
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	@Override()
	public void modelAddChild(String name, IClassEntity child) {
		// No named cases exist, so every name throws; a null name throws NullPointerException from
		// the string switch before default is reached.
		switch(name) {
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override()
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override()
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override()
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override()
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	// Lazily built on first call and then shared by every instance as an unmodifiable list.
	private static List<String> s_modelReferenceNames = null;	
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override()
	public List<String> modelGetReferenceNames() {
		// dataConstr is the only named reference; the parent link is not reported here.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"dataConstr"
				);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences() {
		// Gives the same result as modelGetReferences("dataConstr").
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	  	if (this.getDataConstr() != null) {
	  		results.add((IClassEntity) this.getDataConstr());
	  	}
		return results;
	}
	
	@Override()
	@SuppressWarnings("fallthrough")
	public List<IClassEntity> modelGetReferences(String name) {
		// The list holds at most one entry and is empty when no dataConstr is linked.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			case "dataConstr":
			  	if (this.getDataConstr() != null) {
			  		results.add((IClassEntity) this.getDataConstr());
			  	}
				return results;
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override()
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			// dataConstr cannot be split across packages.
			case "dataConstr":
				return false;
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override()
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			// dataConstr is reported as an original AUTOSAR reference.
			case "dataConstr":
				return true;
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override()
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "dataConstr":
				return false;
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override()
	@SuppressWarnings("fallthrough")
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "dataConstr":
				// A null ref fails the instanceof test and is rejected with the same type error as
				// a wrong type.
				if (!(ref instanceof IDataConstr)) {
		      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataConstr.class.getSimpleName());
				}
				this.setDataConstr((IDataConstr) ref);
				return;
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override()
	@SuppressWarnings("fallthrough")
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "dataConstr":
				if (!(ref instanceof IDataConstr)) {
		      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataConstr.class.getSimpleName());
				}
				// The link is cleared whatever IDataConstr is passed, even one that is not the
				// current target.
				this.setDataConstr(null);
				return;
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override()
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			case "dataConstr":
				// dataConstr holds at most one target.
				return true;
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;	

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "dataConstr":
				return IDataConstr.class;
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override()
	public List<String> modelGetAttributeNames() {
		// Built once and shared, in the same order as the database columns.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName"
				);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override()
	@SuppressWarnings("fallthrough")
	public List<Object> modelGetAttribute(String name) {
		// Each name yields a list of zero or one value, empty when the attribute is marked
		// invalid.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "category":
				if (this.isCategoryValid()) {
					results.add(this.getCategory());
				}
				break;
			case "uuid":
				if (this.isUuidValid()) {
					results.add(this.getUuid());
				}
				break;
			case "shortName":
				if (this.isShortNameValid()) {
					results.add(this.getShortName());
				}
				break;
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		// Invalid attributes are left out, so positions shift: with category invalid, uuid is at
		// index 0 and shortName at index 1.
		List<Object> results = new LinkedList<Object>();
		if (this.isCategoryValid()) {
			results.add(this.getCategory());
		}
		if (this.isUuidValid()) {
			results.add(this.getUuid());
		}
		if (this.isShortNameValid()) {
			results.add(this.getShortName());
		}
		return results;
	}
	
	@Override()
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "category":
				// Values are cast to String, so a value of another type throws ClassCastException;
				// shortName goes through the overriding setter, which also renames in the parent.
				this.setCategory((String) value);
				break;
			case "uuid":
				this.setUuid((String) value);
				break;
			case "shortName":
				this.setShortName((String) value);
				break;
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override()
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "category":
				// The value argument is ignored; the attribute is marked invalid.
				this.setCategoryInvalid();
				break;
			case "uuid":
				this.setUuidInvalid();
				break;
			case "shortName":
				this.setShortNameInvalid();
				break;
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override()
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// All three attributes are plain strings.
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			default:
	      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override()
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier runs the superclass checks and then the type-specific check; a null
		// or foreign verifier only records a status, and nothing is recorded when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			( (AbstractVerifier) verifier ).verifySwGenericAxisParamType(this, status);
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						SwGenericAxisParamType.class.getName()));
			}
		}
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(), SwGenericAxisParamType.class.getName()));
			}
		}
	}
	
	//--- Custom attribute handling ---//
	
	@Override()
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's type name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				this.dbGetFactory().getModelType(), "SwGenericAxisParamType");
	}

	@Override()
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
		// Returns the definition of one custom attribute, looked up by the same model type and
		// entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(
				this.dbGetFactory().getModelType(), "SwGenericAxisParamType", attributeName);
	}

	//--- SimpleTyped handling ---//

	@Override()
	public void setShortName(String shortName) throws TresosDBException {
		// A change is detected by reference first and then by equals, so null to null is a no-op
		// and null to any value counts as a change.
		if (this.m_shortName != shortName && (this.m_shortName == null || !this.m_shortName.equals(shortName))){			
			// While dbLoad applies values, m_dbLoop bypasses the parent, so loading never renames
			// inside the parent.
			if (!m_dbLoop) {
				IEntity parent = (ISwAxisType) this.getSwAxisType();
				if (parent != null) {
					// A parent of another ISwAxisType implementation cannot rename its children,
					// and the change is refused.
					if (!(parent instanceof SwAxisType)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SwAxisType.class.getSimpleName());
					}
					// Renaming in the parent and storing the name happen under the parent's lock
					// so its name lookup and this name change together.
					synchronized (parent) {
						((SwAxisType) parent).renameSwGenericAxisParamType(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			// Without a parent, or while loading, only the name itself is stored.
			super.setShortName(shortName);
		}
	}
}
