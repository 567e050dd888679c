/*
 * Stores a data-send-completed RTE event as a row of the shared CMN2_AbstractEvent table, told
 * apart from other event types by the AbstractEvent_Type discriminator, and exposes it through a
 * generic model API of children, references and attributes. Static loaders run a query and turn
 * each row into an entity using the discriminator, the PersistentEntityCache and a reflective load
 * constructor; they can then load each entity's references, while dbLoad fills category, uuid and
 * shortName from a row. dbSave inserts or updates that row inside a transaction it opens only when
 * none is running, and dbDelete unsets all associations before removing the row. The eventSource
 * reference is held in memory, loaded lazily for every event of this type in one joined query, and
 * mirrored into the DataSendCompletedEvent_EventSource_ID column of the event row. Loading and the
 * eventSource writes synchronize on the DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * RTE event bound to a variable access (Association 'eventSource').
 *
 */
public class DataSendCompletedEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity,
		IDataSendCompletedEvent , IConstants, IModelElementNames {



	/**
	 * Gives the entity only a random UUID and leaves shortName unset; newInstance uses this
	 * constructor to build a detached replacement entity.
	 */
	protected  DataSendCompletedEvent() {
		setUuid(UUID.randomUUID().toString());
    }
	
	/**
	 * An empty shortName is rejected by Assert before anything is set, and each new event gets its
	 * own random UUID, so two events built with the same name still differ by uuid.
	 */
	public DataSendCompletedEvent(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the public interface instead of this implementation class, so type queries on the
	 * entity see IDataSendCompletedEvent.
	 */
	public Class<? extends IEntity> getClassType() {
	    return IDataSendCompletedEvent.class;
	}



	/**
	 * DB type discriminator value
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DataSendCompletedEvent.class);


	/**
	 * Load constructor
	 *
	 * @param tresosDB
	 * @param id The load id
	 */
	@Deprecated
	public  DataSendCompletedEvent(TresosDB tresosDB, long id) {
		// The database and id must both be set before dbLoad, which throws if either is missing;
		// dbClassLoadCreateClassDataSendCompletedEvent calls this constructor reflectively when no
		// attribute list is given, and dbLoad then runs its own query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
    }

	/**
	 * Load constructor
	 *
	 * @param tresosDB
	 * @param id The load id
	 */
	@Deprecated
	public  DataSendCompletedEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads from the caller's current row, which must already be positioned by result.next();
		// the attribute list tells dbLoad where each column sits, starting at column 3.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
    }
    
	public void dbSetTresosDB(TresosDB tresosDB) {
		// With the same database already set, it returns early so the superclass handling is not
		// run a second time.
		if (m_tresosDB == tresosDB) {
			return;
		}
	    super.dbSetTresosDB(tresosDB);
	}

	/**
	 * @param tresosDB The TresosDB to load from
	 * @param recurse Also load the referenced entities
	 * @throws TresosDBException 
	 */
	public static LinkedHashSet<IDataSendCompletedEvent> dbClassLoadDataSendCompletedEvent (TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The select-ids statement is cached in the accessor under a fixed name and built on first
        // use; rows whose discriminator is not this type are dropped later, per row, when the
        // entity is created.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DataSendCompletedEvent_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DataSendCompletedEvent_selectIds", 
                    accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
        }
        return dbClassLoadDataSendCompletedEvent(tresosDB, selectIds, null, recurse);
	}

	
	/**
	 * @param tresosDB The TresosDB to load from
	 * @return null, if the entity could not be found
	 */
	public static IDataSendCompletedEvent dbClassLoadDataSendCompletedEvent (TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other statements, this one is created under its name on every call, without
		// first asking the accessor for a cached copy.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DataSendCompletedEvent_selectClassById", 
			accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
		// A failure while binding the id is queued as an error and returned as null, the same
		// result as an id that has no matching row.
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDataSendCompletedEvent> loadedClasses = dbClassLoadDataSendCompletedEvent(tresosDB, selectClassById, null, recurse);
		// Only the first entity of the ordered set is returned; an empty set, or a missing one,
		// gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IDataSendCompletedEvent> dbClassLoadDataSendCompletedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates without a referring-id list, so no last-column ids are collected.
		return dbClassLoadDataSendCompletedEvent(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IDataSendCompletedEvent> dbClassLoadDataSendCompletedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataSendCompletedEvent>> referingIds) {
		// The set keeps row order, and an entity that two rows resolve to through the cache
		// appears only once.
		LinkedHashSet<IDataSendCompletedEvent> classes = new LinkedHashSet<IDataSendCompletedEvent>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and all row reads happen while holding the accessor's monitor; loading
			// references with recurse happens after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A failing query is queued as an error and yields an empty set, which callers
					// cannot tell apart from a query that found no rows.
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// When referring ids are wanted, the last column of each row holds them; for a row
				// of 7 columns, getLong(7) is paired with that row's entity.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				// load the entities
				while (result.next()) {
					// A row whose discriminator does not name a subtype of IDataSendCompletedEvent
					// comes back null and is skipped.
					IDataSendCompletedEvent entity = dbClassLoadCreateClassDataSendCompletedEvent(tresosDB, result, attributes);
					if (entity == null) {
						continue;
					}

					classes.add(entity);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDataSendCompletedEvent>(new Long(result.getLong(columns)), entity));
					}
				}

				// The result is closed only on the normal path through the loop.
				result.close();
			}

			// recurse
			if (recurse) {
				// With recurse, each collected entity loads its own references through
				// dbLoadReferenced; otherwise only row data is loaded.
				for (IDataSendCompletedEvent entity : classes) {
					((IPersistentEntity) entity).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			// An SQL failure anywhere above is queued, and whatever was collected up to that point
			// is still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IDataSendCompletedEvent> dbClassLoadIdentifiableDataSendCompletedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDataSendCompletedEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Entities are keyed by short name: when two rows share one, the later entity replaces the
	 * earlier value while the key keeps its first position, so fewer entities than rows can come
	 * back.
	 */
	public static LinkedHashMap<String, IDataSendCompletedEvent> dbClassLoadIdentifiableDataSendCompletedEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataSendCompletedEvent>> referingIds) {
		LinkedHashMap<String, IDataSendCompletedEvent> classes = new LinkedHashMap<String, IDataSendCompletedEvent>();
	
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				// load the entities
				while (result.next()) {
					IDataSendCompletedEvent entity = dbClassLoadCreateClassDataSendCompletedEvent(tresosDB, result, attributes);
					if (entity == null) {
						continue;
					}
					classes.put(entity.getShortName(), entity);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDataSendCompletedEvent>(new Long(result.getLong(columns)), entity));
					}
				}

				result.close();
			}

			// recurse
			if (recurse) {
				for (IDataSendCompletedEvent entity : classes.values()) {
					((IPersistentEntity) entity).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns the current row into an entity, or null when the row belongs to another type. A cached
	 * entity for the same id is reused; otherwise it chooses the load constructor according to
	 * whether an attribute list was given and registers the new entity in the cache.
	 */
	private static IDataSendCompletedEvent dbClassLoadCreateClassDataSendCompletedEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the row id and column 2 the discriminator, the same layout that
			// dbLoad expects.
			long id = result.getLong(1);
		
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// resolve the concrete class from the discriminator
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// isAssignableFrom also accepts rows of subtypes, which are then built with their own
			// concrete class.
			if (type == null || ! IDataSendCompletedEvent.class.isAssignableFrom(type)) {
				return null;
			}

			// check if the entity already exists in the cache
			IDataSendCompletedEvent entity = (IDataSendCompletedEvent) accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
			if (entity == null) {
				// create the entity

				try {
					// Without an attribute list the two-argument load constructor queries the row
					// itself; with one, the four-argument constructor reads the current row of
					// this result.
					if (attributes == null) {
						Constructor<?> constructor = type.getConstructor(new Class[] { TresosDB.class, long.class });
						entity = (IDataSendCompletedEvent) constructor.newInstance( new Object[] { tresosDB, id });
					}
					else {
						Constructor<?> constructor = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						entity = (IDataSendCompletedEvent) constructor.newInstance( new Object[] { tresosDB, id, result, attributes });
					}
					// The new entity is cached at once, so later rows or references with the same
					// id reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
				}
				catch (Exception e) {
					// Reflection failures, such as a missing constructor or one that throws,
					// become an unchecked IllegalStateException that keeps the cause.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return entity;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Loads this entity
	 */
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Loads the single value attributes of this entity, either from the given result or by an own query.
	 * 
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id marks an entity that has never been saved, so there is no row to read.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, it queries the row itself and replaces attributes with
			// the fixed list that matches the statement's columns.
			if (result == null || attributes == null) {
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("DataSendCompletedEvent_selectClassSingleAttributes");
				final String[] attrs = new String[] { "category", "uuid", "shortName" };

				try {			
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DataSendCompletedEvent_selectClassSingleAttributes", 
							accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs));
					}

					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
	
					result = accessor.executeQuery(stmnt);
					// When no row matches the id, false is returned without queuing an error.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				String discriminator = result.getString(2);
				// Only an exact match of the discriminator is accepted; a row of another type is
				// queued as an INVALID_TYPE error.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While this flag is set, dbSave returns at once, so a save reached during the
				// setter calls below writes nothing; the finally block clears the flag on every
				// path.
				m_dbLoop = true;

				// Column index is the position in attributes plus 3, because columns 1 and 2 hold
				// the id and the discriminator; with the own-query list, category is column 3,
				// uuid column 4 and shortName column 5.
				int idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// setting it.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}				
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
			
				// Only a result this method opened itself is closed; a caller's result stays open
				// for its remaining rows.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}

			m_customAttributes = null;

			return true;
		}
	}


	/**
	 * Loads the five associations without recursion; the eventSource loader skips its query once
	 * that association is marked loaded in the cache.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadActivationReasonRepresentation(false);		
		dbLoadStartOnEvent(false);		
		dbLoadSwcInternalBehavior(false);		
		dbLoadDisabledMode(false);		
		dbLoadEventSource(false);
	}
	
	public void dbSave() throws TresosDBException {
		// Does nothing for a detached or never-saved entity; otherwise, because no database is
		// passed in, it takes the update branch, which rewrites only this row's own columns.
		if (m_tresosDB != null && m_dbId >= 0) { 
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the row and the references into the given database; a persistent entity
		// returns early in the overload below.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Save requests made while dbLoad is filling attributes are ignored.
		if (m_dbLoop) {
			return;
		}

		// An entity stays bound to the database it was first saved in; moving it to another one is
		// refused.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must contain at least one of the two save bits.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// The refs argument is a bit mask: 1 writes the entity's own row and 2 its references. An
		// entity that is already persistent is left alone when a database is passed in, unless
		// only its references (refs == DB_SAVE_ASSOCIATIONS) are to be saved.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// A null argument means the current database is reused; a non-null one is adopted before
		// the parent check below.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}

		// The parent internal behaviour must already be in the same database, so the parent has to
		// be saved before its events.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null) {
   			if (parentEntity.dbGetTresosDB( ) != tresosDB) {
   				throw new TresosDBException(
   						TresosDBException.CODE_DATABASE,
   					"Parent element is not part of the database");
   			}
        }

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Only a transaction begun here is committed or rolled back here; an outer transaction is
		// left to its owner.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (! hasTransaction) {
				accessor.beginTransaction();
			}

			// only save the referenced ones
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// An associations-only save needs an existing row id to point the references at.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
				dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
				dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
			}

			// insert to database
			else if (m_dbId < 0) {
				// The insert statement is cached in the accessor under a fixed name and built on
				// first use.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataSendCompletedEvent_insertSingleAttributes");
			
				try {			
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DataSendCompletedEvent_insertSingleAttributes", accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String[] { "category", "uuid", "shortName" }));
					}
	
					// Parameter 1 is the discriminator and parameters 2 to 4 are category, uuid
					// and shortName; an invalid attribute is stored as SQL NULL, which dbLoad
					// reads back as invalid.
					insertSingleAttributes.setString(1, DataSendCompletedEvent.DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					}
					else {
						insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					}
					else {
						insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(4, getShortName());
					}
					else {
						insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}
	
					// An insert that does not affect exactly one row is queued as an error and the
					// method returns; the finally block then rolls back a transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is taken right after the insert; from this point m_dbId is
					// not negative and the entity counts as saved.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes and the cache entry need the new id, so they are written only
				// after it is known.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// disabledMode children are saved as entities on every insert, even when refs
				// leaves out the association bit.
				dbSaveDisabledMode(DB_SAVE_ENTITY);
	
				// References are written only when the association bit is set in refs.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
					
					dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
					
					dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
					
					dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
				
					dbSaveEventSource(DB_SAVE_ASSOCIATIONS); 
				
				}
			}

			// update the database
			else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataSendCompletedEvent_updateSingleAttributes");

				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DataSendCompletedEvent_updateSingleAttributes", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String[] { "category", "uuid", "shortName" }));
					}

					// Same parameter order as the insert, with the row id in parameter 5; the
					// discriminator is written again too, and references are not touched in this
					// branch.
					updateSingleAttributes.setString(1, DataSendCompletedEvent.DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					}
					else {
						updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					}
					else {
						updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					}
					else {
						updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
					}

					updateSingleAttributes.setLong(5, m_dbId);

					// An update that does not affect exactly one row is queued as an error and
					// then rolled back in the finally block.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (! hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Runs on every exit: a transaction begun here that is still open after an early
			// return or an exception is rolled back.
			if (! hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}


	public void dbDelete() throws TresosDBException {
		// Deleting an entity that was never saved does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// All associations are unset before the row is removed, with the parent behaviour unset
		// last.
		unsetAllDisabledMode();
		unsetAllActivationReasonRepresentation();
		unsetAllStartOnEvent();
		unsetAllEventSource();
		unsetAllSwcInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}

		// Custom attributes are removed while the row id is still known.
		dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (! hasTransaction) {
				accessor.beginTransaction();
			}

			try {
		        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataSendCompletedEvent_removeSingleAttributes");

		        if (removeSingleAttributes == null) {
		            removeSingleAttributes = accessor.createPreparedStatement("DataSendCompletedEvent_removeSingleAttributes", 
		                    accessor.deleteRowById("CMN2_AbstractEvent", "ID"));					
				}

				removeSingleAttributes.setLong(1, m_dbId);

				// The number of deleted rows is not checked, so a delete that matches no row goes
				// unreported.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (! hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (! hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// The cache entry is removed and the entity detached with id -1 even if the delete queued
		// an error, so afterwards it reads as unsaved.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory instance, whichever database this entity belongs to.
		return TresosDBFactory.getInstance();
	}



	/**
	 * The in-memory eventSource target; null means either no reference or one not yet loaded from
	 * the database.
	 */
	private IVariableAccess m_eventSource = null;
	protected void setEventSource_ (IVariableAccess eventSource) {
		setEventSource (eventSource);
	}
	
	/**
	 * Loads and checks the reference first, then casts it to the concrete VariableAccess; any
	 * other IVariableAccess implementation would throw ClassCastException here.
	 */
	protected VariableAccess getEventSource_ ()  {
		dbLoadEventSource(false);
		checkEventSource();
		return (VariableAccess) m_eventSource;
	}

	public void setEventSource(IVariableAccess eventSource) throws TresosDBException {
		// Loading first makes the identity check compare against the stored target and not against
		// a null that has not been loaded yet.
		dbLoadEventSource(false);
		
		// Setting the same object again writes nothing.
		if (m_eventSource == eventSource) {
			return;
		}
		checkSetEventSource(eventSource);
		
		// The old column value is cleared before the new id is written, because dbSetEventSource
		// writes nothing while m_dbIsSetEventSource is still true.
		if (m_eventSource != null) {
			dbUnsetEventSource(m_eventSource);
		}
		m_eventSource = eventSource;
		if (m_eventSource != null) {
			dbSetEventSource(m_eventSource);
		}
	}

	/**
	 * A null target is always allowed; a target is refused only when both sides are attached to
	 * databases and the two differ.
	 */
	private void checkSetEventSource(IVariableAccess eventSource) throws TresosDBException {
		if (eventSource == null) {
			return;
		}

		// check if entity is in the same TresosDB
		if (dbGetTresosDB() != null && eventSource.dbGetTresosDB( ) != null && 
			dbGetTresosDB() != eventSource.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllEventSource() throws TresosDBException{
		// Goes through setEventSource, so the database column is cleared as well as the field.
		setEventSource (null);
	}
	
	public IVariableAccess getEventSource() throws TresosDBException{
		dbLoadEventSource(false);
		// A target that has been deleted from the database is dropped here before it is returned.
		checkEventSource();

		return m_eventSource;
	}
	
	public IVariableAccess getValidEventSource() throws TresosDBException{
		// Throws when no target is set, instead of returning null.
		if (isEventSourceValid() == false) {
			throw newInvalidQueryException("EventSource");
		}
		return getEventSource();
	}
	
	public boolean isEventSourceValid() throws TresosDBException{
		dbLoadEventSource(false);
		checkEventSource();

		return m_eventSource != null;
	}

	public boolean isEventSourceOptional () {
		return true;
	}
	
	private void checkEventSource() throws TresosDBException{
		// Only for a persistent event: a target that is no longer persistent is cleared through
		// setEventSource(null), which also writes NULL to the column.
		if (dbIsPersistent() && m_eventSource != null) {
			if (m_eventSource.dbIsPersistent() == false){
				setEventSource (null);
			}
		} 
	}

	/**
	 * Defaults to saving both the entity and its associations.
	 */
	private void dbSetEventSource(IVariableAccess eventSource) throws TresosDBException {
		dbSetEventSource(eventSource, DB_SAVE_BOTH);
	}

    /**
     * True once the event row's column holds the current target's id, set either by a write or by
     * dbLoadEventSource; it stops repeated writes and lets an unset skip the database when nothing
     * is stored.
     */
    private boolean m_dbIsSetEventSource = false;
	private void dbSetEventSource(IVariableAccess eventSource, int ref) throws TresosDBException {
		// For an unsaved event nothing is written; the target stays in memory until
		// dbSaveEventSource runs after the insert.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				// The target must be saved first; otherwise a CODE_STATE exception names this
				// event's path and the expected type.
				if (!eventSource.dbIsPersistent( )){
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY
							("DataSendCompletedEvent", "eventSource", 
							getNearestIdentifiableAsPath(), "IVariableAccess"));
				}
	            
		        if (!m_dbIsSetEventSource) {	
		            long otherId = eventSource.dbGetId();
		            PreparedStatement query = accessor.getPreparedStatement("DataSendCompletedEvent_dbSetEventSource");

		            try {
		                if (query == null) {
		                    query = accessor.createPreparedStatement("DataSendCompletedEvent_dbSetEventSource", 
		                            accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[] { "DataSendCompletedEvent_EventSource_ID" }));
		                }

		                // Parameter 1 is the target's id and parameter 2 this event's row id.
		                query.setLong(1, otherId);
		                query.setLong(2, m_dbId);

		                dbExecuteUpdate(query);
		                
		                // The flag is set only after a successful update; on failure the error is
		                // queued and the flag stays false, so the next call writes again.
		                m_dbIsSetEventSource = true;
		            }
		            catch (SQLException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
		            catch (TresosDBException e) {
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
		        }
			}
		}
	}

	private void dbUnsetEventSource(IVariableAccess eventSource) {
		// The column is written only when the flag says it holds a value, and the flag is cleared
		// on every call so the next set writes the new id.
		if (dbIsPersistent() && m_dbIsSetEventSource) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DataSendCompletedEvent_dbSetEventSource");

				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DataSendCompletedEvent_dbSetEventSource", 
							accessor.createUpdateRow("CMN2_AbstractEvent", "ID", null, new String[] { "DataSendCompletedEvent_EventSource_ID" }));
					}
					// Reuses the statement from dbSetEventSource, with NULL in parameter 1 to
					// remove the link.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);					
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
		m_dbIsSetEventSource = false;
	}
	
	/**
	 * Fills eventSource for every DataSendCompletedEvent in a single joined query, not only for
	 * this one, and then marks that association as loaded for the whole type.
	 */
	protected void dbLoadEventSource(boolean recurse) {
		if (dbIsPersistent()) {
	
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
	
			synchronized (accessor) {
				// Once the type is marked loaded with marker 2, calls without recurse return at
				// once; recurse forces a fresh query.
				if (!recurse && cache.isLoaded(dbGetType(), 2)) {
					return;
				}
	
				// These names fix the order of the joined VariableAccess columns; the id of the
				// referring event follows them as the last column.
				List<String> dbLoadAttributesEventSource = Arrays.asList(new String[] {"returnValueProvision", "category", "uuid", "shortName", "scope" });
	
				PreparedStatement query = accessor.getPreparedStatement("DataSendCompletedEvent_dbLoadEventSource");
				try {
					if (query == null) {
						// Joins SWC2_AbstractAccessPoint to CMN2_AbstractEvent through
						// DataSendCompletedEvent_EventSource_ID, so only access points that some
						// event refers to are selected.
						query = accessor.createPreparedStatement("DataSendCompletedEvent_dbLoadEventSource", 
							accessor.createSelectIdsFromJoin("SWC2_AbstractAccessPoint", "ID", "AbstractAccessPoint_Type", "CMN2_AbstractEvent", "ID", "DataSendCompletedEvent_EventSource_ID", 
								dbLoadAttributesEventSource.toArray(new String[dbLoadAttributesEventSource.size()])));
					}
					
					List<Pair<Long, IVariableAccess>> referencedIds = new ArrayList<Pair<Long, IVariableAccess>>();			
					// Fills referencedIds with one pair per joined row: the referring event id and
					// the loaded VariableAccess.
					VariableAccess.dbClassLoadVariableAccess (m_tresosDB, query, dbLoadAttributesEventSource, recurse, referencedIds);
	
					// This event's own target is cleared first, so it stays null when no joined
					// row refers from it.
					m_eventSource = null;
	
					boolean isDbClassLoadDataSendCompletedEvent = false;
					for (Pair<Long, IVariableAccess> referencedId : referencedIds) {
						long id = referencedId.getFirst();
	
						IDataSendCompletedEvent other = (IDataSendCompletedEvent) cache.getEntity(dbGetType(), id);
						// If a referring event is not cached, all DataSendCompletedEvents are
						// loaded once, without recursion, and the lookup is retried; later misses
						// do not start another full load.
						if (other == null && ! isDbClassLoadDataSendCompletedEvent) {
							dbClassLoadDataSendCompletedEvent(m_tresosDB, false);
							isDbClassLoadDataSendCompletedEvent = true;
							
							other = (IDataSendCompletedEvent) cache.getEntity(dbGetType(), id);
						}
						// The instanceof test also skips null; field and flag are set directly,
						// bypassing setEventSource, so nothing is written back to the database.
						if (other instanceof DataSendCompletedEvent) {
							((DataSendCompletedEvent) other).m_eventSource = referencedId.getLast();
							((DataSendCompletedEvent) other).m_dbIsSetEventSource = true;		
						}
					}
	
					// Marked only after the loop; a TresosDBException skips this line, so the next
					// call queries again.
					cache.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveEventSource(int ref) throws TresosDBException {
		// Only a persistent event with a target writes anything, and dbSetEventSource still skips
		// the write while its flag is set.
		if (dbIsPersistent()){
			if (m_eventSource != null) { 
				dbSetEventSource(m_eventSource, ref);
            }
		}
	}




    /**
     * A fresh list of the four container interfaces is built on each call.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
	    return Arrays.asList( new Class[] {IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, 
	            ISwcInternalBehavior.class});
	}
	
	public IClassEntity modelGetParent() {
		// The parent is resolved only through getSwcInternalBehavior and is null when that is
		// unset.
		IClassEntity parent = (IClassEntity) this.getSwcInternalBehavior();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}


	/**
     * @return A new instance of this entity class which is usable to replace
     *         this entity within its parent.
     */
    public IClassEntity newInstance () {
        // The new instance comes from the protected constructor: a fresh UUID, no short name and
        // no database.
        return new DataSendCompletedEvent();
    }

    /**
     * @return The metaModelName, for a tag element, or null, if the child is
     *         not a tag.
     */
    public String modelGetName (IClassEntity entity) {
		
		// disabledMode - Tag reference to a target element
		if (   entity instanceof IRModeInAtomicSwcInstanceRef 
			&& entity.modelGetParent() == this) {
			return "disabledMode";
		}

		return null;
	}
	
	/**
	 * @return true, if the entity can have children
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;

	/**
	 * @return The model names of the direct composition children of this element
	 */
	public List<String> modelGetChildNames() {
		// Built once on first call and then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList( new String[] {"disabledMode"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * @return The direct composition children of the element. The result does neither
	 *         contain composition children of other elements nor the reference 
	 *         target elements. 
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// The only composition children are the disabled modes.
		results.addAll(getDisabledModes_());
		
		return results;
	}
	
	/**
	 * @return The list of direct composition children of this element with the given model name
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// disabledMode - Tag reference to a target element
		switch (name) {
			case "disabledMode": {
				results.addAll(getDisabledModes_());
			}
			break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}

	/**
	 * Adds an object to this element as a child of the specified type
	 * 
	 * @param name The metamodel name of the child
	 * @param child The new child
	 */
	public void modelAddChild(String name, IClassEntity child) {

		// direct composition children
		switch (name) {
			// The child must be an IRModeInAtomicSwcInstanceRef; it is then added as one more
			// disabled mode.
			case "disabledMode":
				if (!(child instanceof IRModeInAtomicSwcInstanceRef))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
				addDisabledMode((IRModeInAtomicSwcInstanceRef) child);
				return;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * @param name
	 * @param child
	 */
	public void modelRemoveChild(String name, IClassEntity child) {

		// direct lower child of a tag element
		switch (name) {
			// Same type check as when adding, then that one disabled mode is removed.
			case "disabledMode":
				if (!(child instanceof IRModeInAtomicSwcInstanceRef))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName());
				removeDisabledMode((IRModeInAtomicSwcInstanceRef) child);
				return;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @param name The metamodel name
	 * @return true, if the child cannot have multiple occurrences
	 */
	public boolean modelIsSingleValueChild(String name) {

		switch (name) {
			// disabledMode may occur many times.
			case "disabledMode":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * @param name The metamodel name
	 * @return true, if the composition can be split in ATP context
	 */
	public boolean modelIsChildAtpSplitable(String name) {

		switch (name) {
			// disabledMode children can be split in ATP context.
			case "disabledMode":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @param name The metamodel name
	 * @return true, if the direct children are ordered
	 */
	public boolean modelIsChildOrdered(String name) {

		switch (name) {
			// disabledMode children have no defined order.
			case "disabledMode":
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Holds the reference names once modelGetReferenceNames has built them.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * @param name The metamodel name of the child
	 * @return The class of the child type
	 */
	public Class<?> modelGetChildType(String name) {
		
		// children
		switch (name) {
			// The only child type is IRModeInAtomicSwcInstanceRef.
			case "disabledMode":
				return IRModeInAtomicSwcInstanceRef.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * @return The metamodel names of the non composition references
	 */
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {		
			// Three non-composition references; disabledMode is a child and is not listed here.
			List<String> modelReferenceNames = Arrays.asList( new String[] {"activationReasonRepresentation", "startOnEvent", "eventSource"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
		
		
	/**
	 * @return The referenced objects
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// activationReasonRepresentation - Reference
		if (   getActivationReasonRepresentation() != null) {
			results.add((IClassEntity) getActivationReasonRepresentation());
		}

		// startOnEvent - Reference
		if (   getStartOnEvent() != null) {
			results.add((IClassEntity) getStartOnEvent());
		}

		// eventSource - Reference
		if (   getEventSource() != null) {
			results.add((IClassEntity) getEventSource());
		}

		return results;
	}


	/**
	 * @param name
	 * @return The referenced objects
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Each name yields at most one element, because all three references are single-valued.
		switch (name) {
			// activationReasonRepresentation - Reference
			case "activationReasonRepresentation": 
				if (getActivationReasonRepresentation() != null)
					results.add((IClassEntity) getActivationReasonRepresentation()); 
			break;

			// startOnEvent - Reference
			case "startOnEvent": 
				if (getStartOnEvent() != null)
					results.add((IClassEntity) getStartOnEvent()); 
			break;

			// eventSource - Reference
			case "eventSource": 
				if (getEventSource() != null)
					results.add((IClassEntity) getEventSource()); 
			break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	
		}	
		
		return results;
	}



	/**
	 * @param name The metamodel name
	 * @return true, if the reference can be split in ATP context
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {

		// None of the three references can be split in ATP context.
		switch (name) {
			// activationReasonRepresentation - Reference
			case "activationReasonRepresentation": 
				return false;

			// startOnEvent - Reference
			case "startOnEvent": 
				return false;

			// eventSource - Reference
			case "eventSource": 
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	
		}	
		
	}



	/**
	 * @param name The metamodel name
	 * @return true, if the reference is marked as AUTOSAR original
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {

		// All three references are marked as AUTOSAR original.
		switch (name) {
			// activationReasonRepresentation - Reference
			case "activationReasonRepresentation": 
				return true;

			// startOnEvent - Reference
			case "startOnEvent": 
				return true;

			// eventSource - Reference
			case "eventSource": 
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	
		}	
		
	}



	/**
	 * @param name The metamodel name
	 * @return true, if the references are ordered
	 */
	public boolean modelIsReferenceOrdered(String name) {

		// None of the three references is ordered.
		switch (name) {
			// activationReasonRepresentation - Reference
			case "activationReasonRepresentation": 
				return false;

			// startOnEvent - Reference
			case "startOnEvent": 
				return false;

			// eventSource - Reference
			case "eventSource": 
				return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);	
		}	
		
	}



	/**
	 * @param name The association name
	 * @param ref The associated element that should be added to the element
	 */
	public void modelAddReference(String name, IClassEntity ref) {

		// references
		switch (name) {
			// activationReasonRepresentation - Reference
			case "activationReasonRepresentation": 
				// The target type is checked before the setter runs, and the setter replaces any
				// current target.
				if (!(ref instanceof IExecutableEntityActivationReason)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());	
				}
				setActivationReasonRepresentation((IExecutableEntityActivationReason) ref);
			break;

			// startOnEvent - Reference
			case "startOnEvent": 
				if (!(ref instanceof IRunnableEntity)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());	
				}
				setStartOnEvent((IRunnableEntity) ref);
			break;

			// eventSource - Reference
			case "eventSource": 
				if (!(ref instanceof IVariableAccess)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableAccess.class.getSimpleName());	
				}
				setEventSource((IVariableAccess) ref);
			break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);	
		}	
	}

	
	/**
	 * Removes a referenced model element
	 * 
	 * @param name The model name
	 * @param ref The association that should be removed from the element
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {

		// references
		switch (name) {
			// activationReasonRepresentation - Reference
			case "activationReasonRepresentation": 
				// Clears whatever target is held; ref is only type-checked, never compared with
				// the current target.
				if (!(ref instanceof IExecutableEntityActivationReason)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName());	
				}
				setActivationReasonRepresentation(null);
			break;

			// startOnEvent - Reference
			case "startOnEvent": 
				if (!(ref instanceof IRunnableEntity)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());	
				}
				setStartOnEvent(null);
			break;

			// eventSource - Reference
			case "eventSource": 
				if (!(ref instanceof IVariableAccess)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableAccess.class.getSimpleName());	
				}
				setEventSource(null);
			break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);	
		}	
	}
	
	/**
	 * Returns true, if the reference must only occur once.
	 *   
	 * @param name The model name
	 * @return true, if the reference must only occur once.
	 */
	public boolean modelIsSingleValueReference(String name) {

		// Every reference here holds at most one target.
		switch (name) {
			// activationReasonRepresentation
			case "activationReasonRepresentation": 
				return true;

			// startOnEvent
			case "startOnEvent": 
				return true;

			// eventSource
			case "eventSource": 
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);	
		}	
	}


	/**
	 * Holds the attribute names once modelGetAttributeNames has built them.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * @param name The model name of the reference
	 * @return the type of the reference       
	 */
	public Class<?> modelGetReferenceType(String name) {
		
		// references
		switch (name) {
			// activationReasonRepresentation
			case "activationReasonRepresentation": 
				// The declared type for each reference name, matching the checks in
				// modelAddReference.
				return IExecutableEntityActivationReason.class;

			// startOnEvent
			case "startOnEvent": 
				return IRunnableEntity.class;

			// eventSource
			case "eventSource": 
				return IVariableAccess.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);	
		}	
	}
	
	/**
	 * @return The model names of the attributes
	 */
	public List<String> modelGetAttributeNames() {
		// Built lazily once and then shared as an unmodifiable list.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList( new String[] {"category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * @param name Model name of the attribute
	 * @return The value of the attribute
	 */
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list rather than null.
		List<Object> results = new LinkedList<Object>();

		switch (name) {
			case "category": 
				if (isCategoryValid()) {
					results.add(getCategory());
                }
			break;
			case "uuid": 
				if (isUuidValid()) {
					results.add(getUuid());
                }
			break;
			case "shortName": 
				if (isShortNameValid()) {
					results.add(getShortName());
                }
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);	
		}
		
		return results;
	}




	/**
	 * Values come in the fixed order category, uuid, shortName with invalid ones left out, so
	 * positions shift: with an invalid category, uuid comes first.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
        }
		if (isUuidValid()) {
			results.add(getUuid());
        }
		if (isShortNameValid()) {
			results.add(getShortName());
        }
		return results;
	}


	/**
	 * @param name
	 * @param value
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category":
				// The value is cast to String, so any other type throws ClassCastException;
				// because each attribute is single-valued, adding overwrites the current value.
				setCategory((String)(value));
			break;
			case "uuid":
				setUuid((String)(value));
			break;
			case "shortName":
				setShortName((String)(value));
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);	
		}
	}






	/**
	 * @param name
	 * @param value
	 */
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored; the attribute is just marked invalid, and a later save stores it
		// as NULL.
		switch (name) {
			case "category":
				setCategoryInvalid();
			break;
			case "uuid":
				setUuidInvalid();
			break;
			case "shortName":
				setShortNameInvalid();
			break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}




	/**
	 * All three attributes hold one value each.
	 */
	public boolean modelIsSingleValueAttribute(String name) {

		switch (name) {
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



	/**
	 * @param name The model name of the attribute
	 * @return the type of the attribute       
	 */
	public Class<?> modelGetAttributeType(String name) {
		
		// All three attributes are strings.
		switch (name) {
			case "category": 
				return java.lang.String.class;			
			case "uuid": 
				return java.lang.String.class;			
			case "shortName": 
				return java.lang.String.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);	
		}	
	}



	
	/**
	 * Validates the object
	 * 
	 * @param verifier The verifier to use
	 * @param recursive true, if the element should be verified recursively
	 * @param status The status report to add new status messages to
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// validate this element first
		if (verifier instanceof AbstractVerifier) {
			// The inherited checks run first, then the checks specific to this event type.
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier) verifier).verifyDataSendCompletedEvent(this, status);
		}

		// this should not really happen
		else if (verifier == null) {
			// A null verifier adds MISSING_VERIFIER only when a status object is given; otherwise
			// nothing is reported.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataSendCompletedEvent"));
			}
		}
	
		// user is using incompatible verifier
		else {
			// Any other verifier type adds INCOMPATIBLE_VERIFIER with its class name, again only
			// when status is not null.
			if (status != null) { 
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataSendCompletedEvent"));
			}
		}
	}    


	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looked up in the registry by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataSendCompletedEvent");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same registry key as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataSendCompletedEvent", attributeName);
	}

}
