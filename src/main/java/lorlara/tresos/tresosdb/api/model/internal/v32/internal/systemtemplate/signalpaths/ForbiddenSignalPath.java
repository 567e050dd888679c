/*
 * Maps a forbidden-signal-path constraint onto a row of SYS_SignalPathConstraint. It has two child
 * collections, signals and operation arguments, whose rows store this object's id in a foreign key
 * column, and one reference set of physical channels kept in the intersection table
 * REF_ForbiddenSignalPath_physicalChannel. The static loaders run a select and map each row's
 * discriminator to a concrete class through the factory. They reuse an instance from the
 * accessor's entity cache or create one by reflection, and can then load its references. Each
 * collection is filled lazily by its dbLoad method, which reads the association for the whole type
 * in one query and records it as loaded in the cache. A matching m_dbIsSet set remembers which
 * links are already written, so set and unset calls write each link once. dbSave writes the row,
 * then the children and links, inside a transaction it opens only when none is running; dbDelete
 * removes the links first, then the row, and resets the id.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcSignal;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent forbidden signal path constraint, containing signals and operations
 * and referencing physical channels.
 */
public class ForbiddenSignalPath extends AbstractSignalPathConstraint implements IPersistentEntity, IForbiddenSignalPath, IConstants, IModelElementNames {

//------------------------------------------------------
// Constructors
//------------------------------------------------------
	/**
	 * <p>Default constructor creating a not persistent instance of the class.</p>
	 */
	public ForbiddenSignalPath() {
		super();
    }

	/**
	 * Reports the public interface rather than this implementation class as the entity type, so
	 * code that compares entity types sees IForbiddenSignalPath.
	 */
	public Class<? extends IEntity> getClassType() { return IForbiddenSignalPath.class; }

	/**
	 * The discriminator value of the class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ForbiddenSignalPath.class);

	/**
	 * Constructor used by the database layer.
	 * @param tresosDB Associated TresosDB
	 * @param id Id of the object (-1 if object is not persistent)
	 */
	@Deprecated
	public ForbiddenSignalPath(TresosDB tresosDB, long id) {
		// dbLoad throws when the id is negative or the TresosDB is null, so both fields must be
		// set before it runs.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor used by the database layer.
	 * @param tresosDB Associated TresosDB
	 * @param id Id of the object (-1 if object is not persistent)
	 * @param result Result set containing the attributes of the bean
	 * @param attributes List of (virtual) attributes
	 */
	@Deprecated
	public ForbiddenSignalPath(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// This type has no own attribute columns, so the overload of dbLoad called here reads
		// neither the result set nor the attribute list; it only resets the custom attributes.
		dbLoad(result, attributes);
	}

	/**
	 * @see IPersistentEntity#dbSetTresosDB(TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early on the same database avoids walking both child sets again for a call
		// that changes nothing.
		if(m_tresosDB == tresosDB) return;

		// Only the contained signals and operations are moved along with their owner; the
		// physical-channel references are not touched here.
		super.dbSetTresosDB(tresosDB);
		if(m_signals != null) {
			// The cast requires each child to be an AbstractARObject; a child of another
			// implementation class raises ClassCastException.
			for(ISwcToSwcSignal child : m_signals) ((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
		if(m_operations != null) {
			for(ISwcToSwcOperationArguments child : m_operations) ((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
	}

//------------------------------------------------------
// Class load methods for ForbiddenSignalPath
//------------------------------------------------------
	/**
	 * Load all ForbiddenSignalPath instances from the database.
	 * @param tresosDB TresosDB to load the objects from
	 * @param recurse If {@code true} the referenced objects are loaded too
	 * @return The set with all loaded classes
	 * @throws TresosDBException If DatabaseError occurs
	 */
	public static LinkedHashSet<IForbiddenSignalPath> dbClassLoadForbiddenSignalPath(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is kept in the accessor under a fixed key, so it is built on the first
		// call and reused after that.
		PreparedStatement selectIds = accessor.getPreparedStatement("ForbiddenSignalPath_selectIds");
		if(selectIds == null) {
			// The select spans the shared constraint table; rows whose discriminator maps to a
			// class not assignable to IForbiddenSignalPath are skipped in
			// dbClassLoadCreateClassForbiddenSignalPath.
			selectIds = accessor.createPreparedStatement("ForbiddenSignalPath_selectIds", accessor.createSelectIds("SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", null));
		}
		return ForbiddenSignalPath.dbClassLoadForbiddenSignalPath(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load one ForbiddenSignalPath instance from the database.
	 * @param tresosDB TresosDB to load the objects from
	 * @param id Id of the class to load
	 * @param recurse If {@code true} the referenced objects are loaded too
	 * @return The loaded class
	 * @throws TresosDBException If DatabaseError occurs
	 */
	public static IForbiddenSignalPath dbClassLoadForbiddenSignalPath(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the loader for all rows, this statement is created anew on every call instead of
		// being looked up in the accessor first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ForbiddenSignalPath_selectClassById", accessor.createSelectRowById("SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", null));
		try {
			// A failure to bind the id is queued as a select error, and the caller gets null
			// instead of an exception.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		// No attribute list is passed, so each new instance is built with the (TresosDB, long)
		// constructor and loads itself by id.
		LinkedHashSet<IForbiddenSignalPath> loadedClasses = ForbiddenSignalPath.dbClassLoadForbiddenSignalPath(tresosDB, selectClassById, null, recurse);
		// Yields the first loaded object, or null when the row is missing, the query failed, or
		// the discriminator does not name a forbidden-signal-path class.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload for callers that do not need the owning ids; it passes null as the referring-id
	 * list.
	 */
	public static LinkedHashSet<IForbiddenSignalPath> dbClassLoadForbiddenSignalPath(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return ForbiddenSignalPath.dbClassLoadForbiddenSignalPath(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load instanced of class ForbiddenSignalPath from a statement
	 * @param tresosDB TresosDB to load the objects from
	 * @param statement Prepared statement to execute
	 * @param attributes List of (virtual) attributes to set or null
	 * @param recurse If {@code true} the referenced objects are loaded too
	 * @param referingIds If an instance is loaded from a intersection table the column must be specified here
	 * @return The set with all loaded classes
	 */
	public static LinkedHashSet<IForbiddenSignalPath> dbClassLoadForbiddenSignalPath(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IForbiddenSignalPath>> referingIds) {
		// The LinkedHashSet keeps the rows in query order and holds a cached instance only once,
		// even if its id occurs in several rows.
		LinkedHashSet<IForbiddenSignalPath> classes = new LinkedHashSet<IForbiddenSignalPath>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and row reading run under the accessor lock, the same lock the
			// association methods below take when they use the cache and the shared statements.
			synchronized(accessor) {
				//Execute the statement
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					// A failed query is queued rather than thrown, and the still empty set is
					// returned.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result from the accessor is treated like an empty result.
				if(result == null) return classes;

				//The last column holds the refering id
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				// The column count was read before the loop only when referring ids are wanted;
				// otherwise it stays -1 and is never used.
				while(result.next()) {
					// Null means the discriminator did not map to a forbidden-signal-path class,
					// or an SQL error was queued for that row; the row is skipped and the rest are
					// still read.
					IForbiddenSignalPath o = ForbiddenSignalPath.dbClassLoadCreateClassForbiddenSignalPath(tresosDB, result, attributes);
					if(o == null) continue;

					//Add class to list
					classes.add(o);

					//Remember refering id
					if(referingIds != null) {
						// The owner id is read from the last column; for example, with four result
						// columns it comes from column 4 and is paired with the object so the
						// caller can attach it to that owner.
						referingIds.add(new Pair<Long, IForbiddenSignalPath>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced objects are loaded only after every row has been read and the result set
			// closed, so their own queries never run while this result set is open.
			if(recurse) {
				for(IForbiddenSignalPath o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// An SQL error while reading rows is queued; the objects read before the error are
			// still returned.
			return classes;
		}
	}

	/**
	 * Create an object of class ForbiddenSignalPath. The concrete class is determined out of the discriminator
	 * @param tresosDB TresosDB to load the objects from
	 * @param result The result set.
	 * @param attributes List of (virtual) attributes to set or null
	 * @return The created concrete object
	 * @throws TresosDBException If DatabaseError occurs
	 */
	private static IForbiddenSignalPath dbClassLoadCreateClassForbiddenSignalPath(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 must hold the id and column 2 the discriminator, the layout that all the
			// loader statements in this class produce.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory turns the discriminator string into a class; an unknown value gives
			// null, and the row is then dropped by returning null.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null || !IForbiddenSignalPath.class.isAssignableFrom(type)) return null;

			//Reuse the cached instance if present, otherwise create the concrete class
			IForbiddenSignalPath o = (IForbiddenSignalPath)accessor.getPersistentEntityCache().getEntity(AbstractSignalPathConstraint.class, id);
			// The cache lookup is keyed by AbstractSignalPathConstraint, so an object already
			// loaded through another constraint loader is reused instead of building a second
			// instance for the same row.
			if(o == null) {
				try {
					// Without an attribute list the (TresosDB, long) constructor is used, which
					// loads by id; with one, the four-argument constructor receives the current
					// row so nothing has to be queried again.
					if(attributes == null) {
						 Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						 o = (IForbiddenSignalPath)c.newInstance(tresosDB, id);
					}
					else {
						 Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						 o = (IForbiddenSignalPath)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance goes into the cache at once, so a later row or lookup with
					// the same id returns this same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch(Exception e) {
					// Reflection failures, such as a missing constructor or an exception thrown
					// inside one, surface as an unchecked IllegalStateException instead of a
					// queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// An SQL error reading the id or the discriminator is queued, and null makes the
			// caller skip the row.
			return null;
		}
	}

//------------------------------------------------------
// DB methods for ForbiddenSignalPath
//------------------------------------------------------

	/**
	 * @see IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Delegates with no row and no attribute list; for this type both overloads do the same
		// work.
		return dbLoad(null, null);
	}

	/**
	 * @see IPersistentEntity#dbLoad()
	 */
	@SuppressWarnings("unused")
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks throw instead of queueing, so constructing with a negative id through the
		// database-layer constructors fails here.
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// This type has no columns of its own to read, so only the custom attributes are
			// reset, and the method returns true whenever both preconditions hold.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * @see IPersistentEntity#dbLoadReferenced()
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		// Loads the system-mapping link first, then both child sets and the channel references,
		// each with recurse false so objects reached through them are not loaded further.
		dbLoadSystemMapping(false);


		dbLoadSignal(false);
		dbLoadOperation(false);
		dbLoadPhysicalChannel(false);
	}

	/**
	 * @see IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Only an object that already has a database and an id is saved here; a new object needs
		// dbSave(TresosDB) to get its row.
		if(m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * @see IPersistentEntity#dbSave(TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Passing a database binds this object to it; with null the current database is used.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * @see IPersistentEntity#dbSave(TresosDB, int)
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// While m_dbLoop is set, the call returns without writing anything.
		if(m_dbLoop) return;
		// An object that already has an id in one TresosDB cannot be saved into a different one.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must contain at least one of the bits in DB_SAVE_BOTH; zero is rejected.
		if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //At least referenced or recurssive required

		// A persistent object given an explicit database returns here unless only associations are
		// requested; for example, dbSave(db) on a saved object does nothing, while dbSave() passes
		// null and reaches the update branch.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return; //Currently already saved to tresosDB
		// Null falls back to the bound database; otherwise the object is bound to the given one
		// before anything is written.
		if(tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent, if present, must already live in the same database, so a child row is never
		// written into a database its container is not in.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started and committed here only when none is open; otherwise the
		// caller's transaction covers all writes and the caller decides about commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) accessor.beginTransaction();
			// Association-only mode needs an existing row and rewrites the links without touching
			// this object's own row.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);

				dbSaveSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveOperation(DB_SAVE_ASSOCIATIONS);
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
			}
			else if(m_dbId < 0) {
				// A negative id means no row exists yet, so a new row is inserted and its
				// generated id is read back.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ForbiddenSignalPath_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) {
						// The insert names only the discriminator column; the id comes from the
						// database and is read with queryId afterwards.
						insertSingleAttributes = accessor.createPreparedStatement("ForbiddenSignalPath_insertSingleAttributes", accessor.createInsertRow("SYS_SignalPathConstraint", "SignalPathConstraint_Type", new String[] {}));
					}

					//Set the column values
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// Exactly one row must be inserted; otherwise the error is queued and the
					// method returns with no id, and the finally block rolls back the transaction
					// it opened.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}

					//Set Id
					m_dbId = accessor.queryId();
				} catch(TresosDBException e) {
					// A failed insert leaves the id negative; returning here skips the commit, so
					// an owned transaction is rolled back in finally.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				//Save user defined attributes
				dbSaveCustomAttributes();

				//Add class to cache
				accessor.getPersistentEntityCache().addEntity(this);

				// The entity pass saves each new child and writes this id into its foreign key
				// column. The pass below then lets each child save its associations and skips the
				// foreign key update, because the child is already recorded in the m_dbIsSet set.
				dbSaveSignal(DB_SAVE_ENTITY);
				dbSaveOperation(DB_SAVE_ENTITY);
				// Physical channels are linked only in this pass, and each must already be
				// persistent, or dbSetPhysicalChannel throws CODE_STATE out of dbSave.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);

					dbSaveSignal(DB_SAVE_ASSOCIATIONS);
					dbSaveOperation(DB_SAVE_ASSOCIATIONS);
					dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				// An existing row gets only its discriminator rewritten; child and reference links
				// are not saved in this branch.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ForbiddenSignalPath_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null) {
						// Parameter 1 is the discriminator and parameter 2 the row id, matching
						// the bindings below.
						updateSingleAttributes = accessor.createPreparedStatement("ForbiddenSignalPath_updateSingleAttributes", accessor.createUpdateRow("SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", new String[] {}));
					}

					//Set the column values
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					//Set Id
					updateSingleAttributes.setLong(2, m_dbId);

					// An update that changes other than one row is queued as an error, and the
					// return leads to a rollback of any transaction opened here.
					if(accessor.executeUpdate(updateSingleAttributes) != 1) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_SignalPathConstraint")); return; }
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}
			// The commit runs only for a transaction opened in this call and only after every step
			// above finished without an early return.
			if(!hasTransaction) accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this call opened and that is still open, that is after
			// an early return or an exception.
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/**
	 * @see IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// An object without a row has nothing to delete, and the call does nothing.
		if(!dbIsPersistent()) return;

		//Delete associations containing this object
		unsetAllSignal();
		// Each child first has its back reference cleared and its foreign key set to null, so no
		// child row still points at this id when the row is deleted.
		unsetAllOperation();
		// Channel links go with one delete over the intersection table for this id, not one
		// statement per channel.
		unsetAllPhysicalChannel();
		// The parent link is removed last among the links; the persistence check that follows
		// covers the case where that already deleted this object.
		unsetAllSystemMapping();


		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		//Delete user defined attributes
		dbDeleteCustomAttributes();

		//Delete the row
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The delete runs in its own transaction only when the caller has none open.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ForbiddenSignalPath_removeSingleAttributes");
	            if(removeSingleAttributes == null) {
	            	 removeSingleAttributes = accessor.createPreparedStatement("ForbiddenSignalPath_removeSingleAttributes", accessor.deleteRowById("SYS_SignalPathConstraint", "ID"));
	            }
	            removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked here, unlike the insert and update in
				// dbSave.
				accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e) {
				// A failed delete is queued, yet the object is still dropped from the cache and
				// reset below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction) accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// The cache entry is removed even when the delete failed. The database and the id are then
		// cleared, so the object behaves as a new, unsaved one afterwards.
		accessor.getPersistentEntityCache().removeEntity(this);

		//Reset the object
		m_tresosDB = null;
		m_dbId = -1;
	}


	/**
	 * Returns the shared factory instance whichever TresosDB this object belongs to.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

//------------------------------------------------------
// Methods for signal
//------------------------------------------------------	
	private LinkedHashSet<ISwcToSwcSignal> m_signals = null;

	/**
	 * Every current signal is removed through removeSignal, which also clears its back reference,
	 * before the new ones are added. The copy lets the set change during the loop.
	 */
	protected void setSignals_(Set<ISwcToSwcSignal> signals) {
        Set<? extends ISwcToSwcSignal> entities = this.getSignals();
        if (entities != null) {
            for (ISwcToSwcSignal entity : new ArrayList<ISwcToSwcSignal>(entities)) {
                this.removeSignal(entity);
            }
        }
        // Null means the collection is only emptied.
        if(signals != null) {
            for (ISwcToSwcSignal entity : signals) {
                this.addSignal(entity);
            }
        }
    }


	/**
	 * Returns the live internal set cast to the implementation element type, after loading it.
	 * Changes by the caller show up in this object, and every element must really be a
	 * SwcToSwcSignal.
	 */
	protected LinkedHashSet<SwcToSwcSignal> getSignals_() {
    	dbLoadSignal(false);
		return (LinkedHashSet<SwcToSwcSignal>)(Object)m_signals;
    }

	/**
	 * The set itself is not changed here; after the checks, the signal's
	 * nonRecursiveSetForbiddenSignalPath is called with this object. nonRecursiveAddSignal is the
	 * method that adds to the set and writes the link.
	 */
	public void addSignal(ISwcToSwcSignal signal) throws TresosDBException {
        Assert.assertNotNull("signal", signal);

        // The set is loaded first, so the duplicate test also sees signals that are stored but not
        // yet read.
        dbLoadSignal(false);

        //Add to set if the element is not already in the set
        if(m_signals.contains(signal)) {
        	// A signal already in the set is a silent no-op; no checks run and nothing is written.
        	return;
        }

        //Check if this action is allowed
        checkAddSignal(signal);

        //translate call
        ((SwcToSwcSignal)signal).nonRecursiveSetForbiddenSignalPath(this);
    }

	/**
	 * No checks and no duplicate test: the set ignores repeats, and dbSetSignal saves the signal
	 * if it is new, then writes this id into its row, but only when this object is persistent.
	 */
	public void nonRecursiveAddSignal(ISwcToSwcSignal signal) throws TresosDBException {
        dbLoadSignal(false);
        m_signals.add(signal);
        this.dbSetSignal(signal);
    }

	@SuppressWarnings("deprecation")
	private void checkAddSignal(ISwcToSwcSignal signal) throws TresosDBException {
		// Null passes this check; the public add method has already rejected it.
		if(signal == null) return;

		//Attached element must not have a parent in another TresosDB
		IClassEntity parent = ((IClassEntity)signal).modelGetParent();
		// A signal that is in a database but has no parent is rejected as a root element, which
		// cannot become a child.
		if(signal.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Two different databases on the two sides are rejected; if either side has no database
		// yet, the add is allowed.
		if(dbGetTresosDB() != null && signal.dbGetTresosDB() != null && dbGetTresosDB() != signal.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removal goes the other way from adding: this set is changed first, then the signal is told
	 * to drop its owner.
	 */
	public void removeSignal(ISwcToSwcSignal signal) throws TresosDBException {
        Assert.assertNotNull("signal", signal);

        dbLoadSignal(false);

        //Remove from set
        if(m_signals.contains(signal)) {
			m_signals.remove(signal);
		}
        else {
        	return;
        }

        // Because the signal has left the set already, a call back into nonRecursiveRemoveSignal
        // from here would find nothing and return.
        signal.setForbiddenSignalPath(null);

		//Set database status
		dbUnsetSignal(signal);
    }

	/**
	 * Like removeSignal but leaves the signal's back reference as it is; only this set and the
	 * stored link change.
	 */
	public void nonRecursiveRemoveSignal(ISwcToSwcSignal signal) throws TresosDBException {
        Assert.assertNotNull("signal", signal);

        dbLoadSignal(false);

        //Remove from set
        if(m_signals.contains(signal)) {
			m_signals.remove(signal);
		}
        else {
        	return;
        }

		//Set database status
		this.dbUnsetSignal(signal);
    }

	/**
	 * The set is loaded first, so stored signals that were never read are unlinked too.
	 */
	protected void unsetAllSignal() throws TresosDBException {
        dbLoadSignal(false);

		if(m_signals == null) return;
		// Iterates a copy, so the set may change while each signal's back reference is cleared.
		for(ISwcToSwcSignal signal : new ArrayList<ISwcToSwcSignal>(m_signals)) {
			signal.setForbiddenSignalPath(null);
			//Set database status
			this.dbUnsetSignal(signal);
		}
		// Clearing at the end leaves the set empty whatever the per-signal calls did to it.
		m_signals.clear();

    }

    public Set<? extends ISwcToSwcSignal> getSignals() throws TresosDBException {
    	dbLoadSignal(false);
		// Read-only view over the live set; later changes to the signals show through it.
		return Collections.unmodifiableSet(m_signals);
    }

	/**
	 * Signals may be empty; no minimum count is enforced.
	 */
	public boolean isSignalOptional() { return true; }

//------------------------------------------------------
// DB methods for signal
//------------------------------------------------------

	private void dbSetSignal(ISwcToSwcSignal signal) throws TresosDBException
	{
		// Both the signal itself and its associations are saved when it is new.
		dbSetSignal(signal, DB_SAVE_BOTH);
	}

	/**
	 * Signals whose foreign key is known to hold this id in the database. It is checked before
	 * writing, filled on load and on each successful write, and cleared on unset, so each link is
	 * written once.
	 */
	private HashSet<ISwcToSwcSignal> m_dbIsSetSignals = new HashSet<ISwcToSwcSignal>(4);

	private void dbSetSignal(ISwcToSwcSignal signal, int ref) throws TresosDBException
	{
		// A non-persistent owner writes nothing; the link is written later, when dbSave calls
		// dbSaveSignal after this object gets its id.
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				//If element is not persistent save it to the database
				if(!signal.dbIsPersistent())
				{
					((IPersistentEntity)signal).dbSave(m_tresosDB, ref);
				}
				else if(ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)signal).dbSave(m_tresosDB, ref);
				}

				//Check if the entry already exists
				if(m_dbIsSetSignals.contains(signal)) return;

				//Set the state of letting the TresosDB know that the association was created
				long otherId = signal.dbGetId();

				// The unset path looks up the same cached statement under this key and binds null
				// instead of the id, so both must keep the same column order.
				PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbSetSignal");
				try {
					//Update other end
					if(query == null)
					{
						//(ID, SwcToSwcSignal_ForbiddenSignalPath_ID)
						query = accessor.createPreparedStatement("ForbiddenSignalPath_dbSetSignal", accessor.createUpdateRow("SYS_SwcToSwcSignal", "ID", null, new String[] {"SwcToSwcSignal_ForbiddenSignalPath_ID"}));
					}
					//Index 1 = SwcToSwcSignal_ForbiddenSignalPath_ID
					//Index 2 = Id
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
					// Recorded only after the update ran; on an error the entry is not recorded,
					// so a later call writes the link again.
					m_dbIsSetSignals.add(signal);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetSignal(ISwcToSwcSignal signal)
	{
		// Database work happens only when both sides have rows and the link was recorded as
		// written. The record entry is removed in every case, including for non-persistent
		// signals.
		if(dbIsPersistent() && signal.dbIsPersistent() && m_dbIsSetSignals.contains(signal))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = signal.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbSetSignal");
				try {
					//Update other end
					if(query == null)
					{
						//(ID, SwcToSwcSignal_ForbiddenSignalPath_ID)
						query = accessor.createPreparedStatement("ForbiddenSignalPath_dbSetSignal", accessor.createUpdateRow("SYS_SwcToSwcSignal", "ID", null, new String[] {"SwcToSwcSignal_ForbiddenSignalPath_ID"}));
					}
					//Index 1 = SwcToSwcSignal_ForbiddenSignalPath_ID
					//Index 2 = Id
					query.setNull(1, 4);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Dropping the entry lets a later dbSetSignal for the same signal write the link again.
		m_dbIsSetSignals.remove(signal);
	}

	/**
	 * Lazily fills m_signals. The first call for the type reads the signal rows for all owners at
	 * once and hands each signal to its owner, so later calls on other instances only need the
	 * loaded flag.
	 */
	protected void dbLoadSignal(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				//Load ids only if not all elements are loaded
				if(cache.isLoaded(dbGetType(), 2))
				{
					// With recurse the set is thrown away and reloaded despite the loaded flag.
					// Without it, an owner that got no signals in the bulk load still has null
					// here and receives an empty set.
					if(recurse) m_signals = null;
					else
					{
						if(m_signals == null) m_signals = new LinkedHashSet<ISwcToSwcSignal>();
						return;
					}
				}

				// Load foreign classes single attributes
				final List<String> dbLoadAttributesSignal = Arrays.asList();
				// No value is bound to this statement; each returned row carries its owner's id in
				// the last column, and the loop below gives each signal to that owner.
				PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbLoadSignal");
				try {
					if(query == null)
					{
						//ID
						query = accessor.createPreparedStatement("ForbiddenSignalPath_dbLoadSignal", accessor.createSelectRow("SYS_SwcToSwcSignal", "ID", null, "SwcToSwcSignal_ForbiddenSignalPath_ID", dbLoadAttributesSignal.toArray(new String[dbLoadAttributesSignal.size()])));
					}

					//Load the attributes
					List<Pair<Long, ISwcToSwcSignal>> referencedIds = new ArrayList<Pair<Long, ISwcToSwcSignal>>();
					// Fills referencedIds with (owner id, signal) pairs; the signals are created
					// or taken from the cache by the signal loader.
					SwcToSwcSignal.dbClassLoadSwcToSwcSignal(m_tresosDB, query, dbLoadAttributesSignal, recurse, referencedIds);

					//The other side of the association is not set when the elements are created. Now set it.
					boolean isDbClassLoadForbiddenSignalPath = false;
					for(Pair<Long, ISwcToSwcSignal> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						// The owner is looked up by this object's type and the referring id; if it
						// is missing, all forbidden signal paths are loaded once per call.
						IForbiddenSignalPath other = (IForbiddenSignalPath)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadForbiddenSignalPath)
						{
							// Loading all instances happens at most once per call; for example,
							// with owners 7 and 9 both missing, the pair for 7 triggers the load
							// and the pair for 9 only reads the cache.
							ForbiddenSignalPath.dbClassLoadForbiddenSignalPath(m_tresosDB, false);
							isDbClassLoadForbiddenSignalPath = true;
							other = (IForbiddenSignalPath)cache.getEntity(dbGetType(), id);
						}
						// The instanceof test also skips an owner that is still absent after that
						// load.
						if(other instanceof ForbiddenSignalPath)
						{
							// Both the set and the record of written links are filled, because
							// these links already exist in the database.
							if(((ForbiddenSignalPath)other).m_signals == null) ((ForbiddenSignalPath)other).m_signals = new LinkedHashSet<ISwcToSwcSignal>();
							((ForbiddenSignalPath)other).m_signals.add(referencedId.getLast());
							((ForbiddenSignalPath)other).m_dbIsSetSignals.add(referencedId.getLast());
						}
					}

					// Mark the class as loaded
					cache.setLoaded(dbGetType(), 2);
				} catch(TresosDBException e) {
					// On a failure the error is queued and the type is not marked loaded, so the
					// next access runs the query again.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		//Initialize list even if object is not in database
		synchronized(this)
		{
			// Every path ends with a non-null set, so callers may use m_signals right after this
			// call even for objects that are not in the database.
			if(m_signals == null) m_signals = new LinkedHashSet<ISwcToSwcSignal>();
		}
	}

	/**
	 * Walks only the signals already in memory and writes each link in the given mode; nothing is
	 * loaded from the database first.
	 */
	protected void dbSaveSignal(int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			if(m_signals != null)
			{
				for(ISwcToSwcSignal o : m_signals)
				{
					this.dbSetSignal(o, ref);
				}
			}
			else
			{
				// A set never loaded is replaced by an empty one, without reading the database.
				m_signals = new LinkedHashSet<ISwcToSwcSignal>();
			}
		}
	}

//------------------------------------------------------
// Methods for operation
//------------------------------------------------------	
	private LinkedHashSet<ISwcToSwcOperationArguments> m_operations = null;

	/**
	 * Same replacement scheme as for signals: every current operation is removed through
	 * removeOperation before the new ones are added; null only empties the collection.
	 */
	protected void setOperations_(Set<ISwcToSwcOperationArguments> operations) {
        Set<? extends ISwcToSwcOperationArguments> entities = this.getOperations();
        if (entities != null) {
            for (ISwcToSwcOperationArguments entity : new ArrayList<ISwcToSwcOperationArguments>(entities)) {
                this.removeOperation(entity);
            }
        }
        if(operations != null) {
            for (ISwcToSwcOperationArguments entity : operations) {
                this.addOperation(entity);
            }
        }
    }


	/**
	 * Live internal set, loaded first and cast to the implementation type; every element must
	 * really be a SwcToSwcOperationArguments.
	 */
	protected LinkedHashSet<SwcToSwcOperationArguments> getOperations_() {
    	dbLoadOperation(false);
		return (LinkedHashSet<SwcToSwcOperationArguments>)(Object)m_operations;
    }

	/**
	 * The operation's nonRecursiveSetForbiddenSignalPath is called with this object instead of
	 * changing the set here; nonRecursiveAddOperation adds it to the set and writes the link.
	 */
	public void addOperation(ISwcToSwcOperationArguments operation) throws TresosDBException {
        Assert.assertNotNull("operation", operation);

        dbLoadOperation(false);

        //Add to set if the element is not already in the set
        if(m_operations.contains(operation)) {
        	// An operation already present is a silent no-op.
        	return;
        }

        //Check if this action is allowed
        checkAddOperation(operation);

        //translate call
        ((SwcToSwcOperationArguments)operation).nonRecursiveSetForbiddenSignalPath(this);
    }

	/**
	 * Adds without checks and writes the foreign key when this object is persistent, saving the
	 * operation first if it is new.
	 */
	public void nonRecursiveAddOperation(ISwcToSwcOperationArguments operation) throws TresosDBException {
        dbLoadOperation(false);
        m_operations.add(operation);
        this.dbSetOperation(operation);
    }

	@SuppressWarnings("deprecation")
	private void checkAddOperation(ISwcToSwcOperationArguments operation) throws TresosDBException {
		if(operation == null) return;

		//Attached element must not have a parent in another TresosDB
		IClassEntity parent = ((IClassEntity)operation).modelGetParent();
		// A persistent operation without a parent is rejected as a root element.
		if(operation.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		// Operations from a different database are rejected; an unbound side passes.
		if(dbGetTresosDB() != null && operation.dbGetTresosDB() != null && dbGetTresosDB() != operation.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * This set is changed before the operation's back reference is cleared, so a call back here
	 * would find nothing to remove.
	 */
	public void removeOperation(ISwcToSwcOperationArguments operation) throws TresosDBException {
        Assert.assertNotNull("operation", operation);

        dbLoadOperation(false);

        //Remove from set
        if(m_operations.contains(operation)) {
			m_operations.remove(operation);
		}
        else {
        	return;
        }

        // Clears the operation's own owner reference after it has left the set.
        operation.setForbiddenSignalPath(null);

		//Set database status
		dbUnsetOperation(operation);
    }

	/**
	 * Changes only this side and the stored link; the operation's back reference is left as it is.
	 */
	public void nonRecursiveRemoveOperation(ISwcToSwcOperationArguments operation) throws TresosDBException {
        Assert.assertNotNull("operation", operation);

        dbLoadOperation(false);

        //Remove from set
        if(m_operations.contains(operation)) {
			m_operations.remove(operation);
		}
        else {
        	return;
        }

		//Set database status
		this.dbUnsetOperation(operation);
    }

	/**
	 * Loads first, then unlinks each operation from a copy of the set and empties the set.
	 */
	protected void unsetAllOperation() throws TresosDBException {
        dbLoadOperation(false);

		if(m_operations == null) return;
		for(ISwcToSwcOperationArguments operation : new ArrayList<ISwcToSwcOperationArguments>(m_operations)) {
			operation.setForbiddenSignalPath(null);
			//Set database status
			this.dbUnsetOperation(operation);
		}
		m_operations.clear();

    }

    public Set<? extends ISwcToSwcOperationArguments> getOperations() throws TresosDBException {
    	dbLoadOperation(false);
		// Read-only view over the live set of operations.
		return Collections.unmodifiableSet(m_operations);
    }

	/**
	 * Operations may be empty.
	 */
	public boolean isOperationOptional() { return true; }

//------------------------------------------------------
// DB methods for operation
//------------------------------------------------------

	private void dbSetOperation(ISwcToSwcOperationArguments operation) throws TresosDBException
	{
		dbSetOperation(operation, DB_SAVE_BOTH);
	}

	/**
	 * Operations whose foreign key column is known to hold this id; it keeps dbSetOperation from
	 * writing a link twice and dbUnsetOperation from clearing one never written.
	 */
	private HashSet<ISwcToSwcOperationArguments> m_dbIsSetOperations = new HashSet<ISwcToSwcOperationArguments>(4);

	/**
	 * Saves a new operation first, then sets its foreign key column to this id, once per
	 * operation, only while this object is persistent.
	 */
	private void dbSetOperation(ISwcToSwcOperationArguments operation, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				//If element is not persistent save it to the database
				if(!operation.dbIsPersistent())
				{
					((IPersistentEntity)operation).dbSave(m_tresosDB, ref);
				}
				else if(ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)operation).dbSave(m_tresosDB, ref);
				}

				//Check if the entry already exists
				if(m_dbIsSetOperations.contains(operation)) return;

				//Set the state of letting the TresosDB know that the association was created
				long otherId = operation.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbSetOperation");
				try {
					//Update other end
					if(query == null)
					{
						//(ID, SwcToSwcOperationArguments_ForbiddenSignalPath_ID)
						query = accessor.createPreparedStatement("ForbiddenSignalPath_dbSetOperation", accessor.createUpdateRow("SYS_SwcToSwcOperationArguments", "ID", null, new String[] {"SwcToSwcOperationArguments_ForbiddenSignalPath_ID"}));
					}
					//Index 1 = SwcToSwcOperationArguments_ForbiddenSignalPath_ID
					//Index 2 = Id
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
					// Recorded only after the update ran; a failed update is queued and stays
					// unrecorded.
					m_dbIsSetOperations.add(operation);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetOperation(ISwcToSwcOperationArguments operation)
	{
		// Clears the foreign key only for a link recorded as written between two persistent rows;
		// the record entry is dropped in every case.
		if(dbIsPersistent() && operation.dbIsPersistent() && m_dbIsSetOperations.contains(operation))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				long otherId = operation.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbSetOperation");
				try {
					//Update other end
					if(query == null)
					{
						//(ID, SwcToSwcOperationArguments_ForbiddenSignalPath_ID)
						query = accessor.createPreparedStatement("ForbiddenSignalPath_dbSetOperation", accessor.createUpdateRow("SYS_SwcToSwcOperationArguments", "ID", null, new String[] {"SwcToSwcOperationArguments_ForbiddenSignalPath_ID"}));
					}
					//Index 1 = SwcToSwcOperationArguments_ForbiddenSignalPath_ID
					//Index 2 = Id
					query.setNull(1, 4);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Removing the entry allows the link to be written again later.
		m_dbIsSetOperations.remove(operation);
	}

	/**
	 * Same bulk scheme as for signals under its own loaded flag, so signals and operations are
	 * marked loaded separately.
	 */
	protected void dbLoadOperation(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				//Load ids only if not all elements are loaded
				if(cache.isLoaded(dbGetType(), 3))
				{
					// recurse forces a reload; otherwise an owner without operations gets an empty
					// set.
					if(recurse) m_operations = null;
					else
					{
						if(m_operations == null) m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
						return;
					}
				}

				// Load foreign classes single attributes
				final List<String> dbLoadAttributesOperation = Arrays.asList("direction");
				// Besides the id, the direction column is read, so each operation is created from
				// its row without a second query.
				PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbLoadOperation");
				try {
					if(query == null)
					{
						//ID,direction
						query = accessor.createPreparedStatement("ForbiddenSignalPath_dbLoadOperation", accessor.createSelectRow("SYS_SwcToSwcOperationArguments", "ID", null, "SwcToSwcOperationArguments_ForbiddenSignalPath_ID", dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));
					}

					//Load the attributes
					List<Pair<Long, ISwcToSwcOperationArguments>> referencedIds = new ArrayList<Pair<Long, ISwcToSwcOperationArguments>>();
					// Yields (owner id, operation) pairs for all owners at once.
					SwcToSwcOperationArguments.dbClassLoadSwcToSwcOperationArguments(m_tresosDB, query, dbLoadAttributesOperation, recurse, referencedIds);

					//The other side of the association is not set when the elements are created. Now set it.
					boolean isDbClassLoadForbiddenSignalPath = false;
					for(Pair<Long, ISwcToSwcOperationArguments> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						IForbiddenSignalPath other = (IForbiddenSignalPath)cache.getEntity(dbGetType(), id);
						// A missing owner triggers at most one load of all forbidden signal paths
						// per call.
						if(other == null && !isDbClassLoadForbiddenSignalPath)
						{
							ForbiddenSignalPath.dbClassLoadForbiddenSignalPath(m_tresosDB, false);
							isDbClassLoadForbiddenSignalPath = true;
							other = (IForbiddenSignalPath)cache.getEntity(dbGetType(), id);
						}
						// Owners still missing after that load are skipped.
						if(other instanceof ForbiddenSignalPath)
						{
							if(((ForbiddenSignalPath)other).m_operations == null) ((ForbiddenSignalPath)other).m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
							((ForbiddenSignalPath)other).m_operations.add(referencedId.getLast());
							((ForbiddenSignalPath)other).m_dbIsSetOperations.add(referencedId.getLast());
						}
					}

					// Mark the class as loaded
					cache.setLoaded(dbGetType(), 3);
				} catch(TresosDBException e) {
					// Failures are queued and leave the type unmarked, so the next access retries.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		//Initialize list even if object is not in database
		synchronized(this)
		{
			// Ends with a non-null set even for objects outside the database.
			if(m_operations == null) m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
		}
	}

	/**
	 * Writes links only for the operations in memory, in the given mode; an unloaded set becomes
	 * empty.
	 */
	protected void dbSaveOperation(int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			if(m_operations != null)
			{
				for(ISwcToSwcOperationArguments o : m_operations)
				{
					this.dbSetOperation(o, ref);
				}
			}
			else
			{
				m_operations = new LinkedHashSet<ISwcToSwcOperationArguments>();
			}
		}
	}

//------------------------------------------------------
// Methods for physicalChannel
//------------------------------------------------------	
	private LinkedHashSet<IPhysicalChannel> m_physicalChannels = null;

	/**
	 * Every current channel is removed, then the new ones are added; unlike the child sets, the
	 * channels have no back reference to clear.
	 */
	protected void setPhysicalChannels_(Set<IPhysicalChannel> physicalChannels) {
        Set<? extends IPhysicalChannel> entities = this.getPhysicalChannels();
        if (entities != null) {
            for (IPhysicalChannel entity : new ArrayList<IPhysicalChannel>(entities)) {
                this.removePhysicalChannel(entity);
            }
        }
        if(physicalChannels != null) {
            for (IPhysicalChannel entity : physicalChannels) {
                this.addPhysicalChannel(entity);
            }
        }
    }


	/**
	 * Loads the set and drops channels that are no longer persistent before returning the live set
	 * cast to PhysicalChannel.
	 */
	protected LinkedHashSet<PhysicalChannel> getPhysicalChannels_() {
    	dbLoadPhysicalChannel(false);
		checkPhysicalChannel();
		return (LinkedHashSet<PhysicalChannel>)(Object)m_physicalChannels;
    }

	/**
	 * A reference, not a child: the channel is added here directly and never told about this
	 * object.
	 */
	public void addPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
        Assert.assertNotNull("physicalChannel", physicalChannel);

        dbLoadPhysicalChannel(false);

        //Add to set if the element is not already in the set
        if(m_physicalChannels.contains(physicalChannel)) {
        	return;
        }

		// Only the database check runs; a channel may belong to any parent.
		checkAddPhysicalChannel(physicalChannel);

		m_physicalChannels.add(physicalChannel);
		// For a persistent owner this throws when the channel has no row yet; the channel has
		// already been added to the set by then.
		dbSetPhysicalChannel(physicalChannel);
    }

	private void checkAddPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
		// Different databases on the two sides are rejected; either side unbound passes.
		if(dbGetTresosDB() != null && physicalChannel.dbGetTresosDB() != null && dbGetTresosDB() != physicalChannel.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the channel from the set and deletes its intersection row; the channel object itself
	 * is unchanged.
	 */
	public void removePhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException {
        Assert.assertNotNull("physicalChannel", physicalChannel);

        dbLoadPhysicalChannel(false);

        //Remove from set if the element is in the set
        if(m_physicalChannels.contains(physicalChannel)) {
			m_physicalChannels.remove(physicalChannel);
        }
        else return;



		//Set database status
		dbUnsetPhysicalChannel(physicalChannel);
    }

	protected void unsetAllPhysicalChannel() throws TresosDBException {
        // The field is set to null, not emptied, so the next access goes through
        // dbLoadPhysicalChannel; if the type is already marked loaded, that simply gives an empty
        // set.
        Set<? extends IPhysicalChannel> physicalChannels = m_physicalChannels;
		m_physicalChannels = null;

		//Set database status
		dbUnsetPhysicalChannel(physicalChannels);
    }

	/**
	 * Every read prunes channels that are no longer persistent, so the returned view never holds
	 * such channels.
	 */
	public Set<? extends IPhysicalChannel> getPhysicalChannels() throws TresosDBException {
    	dbLoadPhysicalChannel(false);
    	checkPhysicalChannel();
		return Collections.unmodifiableSet(m_physicalChannels);
    }

    /**
     * A channel counts as dangling when it is no longer persistent. Such channels are removed from
     * the set, and one statement deletes this owner's intersection rows whose channel id is
     * missing from SYS_PhysicalChannel.
     */
    private void checkPhysicalChannel() throws TresosDBException {
    	if(dbIsPersistent()) {
			Set<IPhysicalChannel> dangling = null;
			for(IPhysicalChannel physicalChannel : m_physicalChannels) {
				if(!physicalChannel.dbIsPersistent()) {
					if(dangling == null) dangling = new HashSet<IPhysicalChannel>();
					dangling.add(physicalChannel);
				}
			}
			if(dangling != null) {
				m_physicalChannels.removeAll(dangling);
				dbUnsetPhysicalChannels_Dangling(dangling);
			}
    	}
	}

	/**
	 * At least one physical channel is expected, unlike signals and operations; no count is
	 * enforced here.
	 */
	public boolean isPhysicalChannelOptional() { return false; }

//------------------------------------------------------
// DB methods for physicalChannel
//------------------------------------------------------

	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException
	{
		// A channel is never saved from here; it must already be persistent.
		dbSetPhysicalChannel(physicalChannel, DB_SAVE_BOTH);
	}

	/**
	 * Channels whose intersection row is known to exist; it keeps dbSetPhysicalChannel from
	 * inserting a duplicate row.
	 */
	private HashSet<IPhysicalChannel> m_dbIsSetPhysicalChannels = new HashSet<IPhysicalChannel>(4);

	private void dbSetPhysicalChannel(IPhysicalChannel physicalChannel, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				//Referenced element must already be persistent
				if(!physicalChannel.dbIsPersistent())
				{
					// References are not saved implicitly like children; a channel without a row
					// makes the call throw, and the exception reaches the caller.
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ForbiddenSignalPath", "physicalChannel", getNearestIdentifiableAsPath(), "IPhysicalChannel"));
				}

				//Check if the entry already exists
				if(m_dbIsSetPhysicalChannels.contains(physicalChannel)) return;

				//Set the state of letting the TresosDB know that the association was created
				long otherId = physicalChannel.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbSetPhysicalChannel");
				try {
					//Insert into intersection table
					if(query == null)
					{
						//(ID,ForbiddenSignalPath_PhysicalChannel_ID)
						query = accessor.createPreparedStatement("ForbiddenSignalPath_dbSetPhysicalChannel", accessor.createInsertRow("REF_ForbiddenSignalPath_physicalChannel", null, new String[] {"ID", 	"ForbiddenSignalPath_PhysicalChannel_ID"}));
					}
					//Index 1 = ID
					//Index 2 = ForbiddenSignalPath_PhysicalChannel_ID
					query.setLong(1, m_dbId);
					// Parameter 1 is this owner's id and parameter 2 the channel id, matching the
					// column list of the insert.
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
					// Recorded only after the insert ran, so a failed insert is attempted again on
					// a later call.
					m_dbIsSetPhysicalChannels.add(physicalChannel);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetPhysicalChannel(IPhysicalChannel physicalChannel)
	{
		// Deletes the single intersection row for this owner and this channel, and only when that
		// row was recorded as written.
		if(dbIsPersistent() && physicalChannel.dbIsPersistent() && m_dbIsSetPhysicalChannels.contains(physicalChannel))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbUnSetPhysicalChannel");
				try {
					if(query == null)
					{
						//Delete from intersection table REF_ForbiddenSignalPath_physicalChannel
						query = accessor.createPreparedStatement("ForbiddenSignalPath_dbUnSetPhysicalChannel", accessor.deleteRowById2("REF_ForbiddenSignalPath_physicalChannel", "ID", "ForbiddenSignalPath_PhysicalChannel_ID"));
					}

					//Index 1 = Id of association list
					//Index 2 = ForbiddenSignalPath_PhysicalChannel_ID
					query.setLong(1, m_dbId);
					// Parameter 1 is this owner's id and parameter 2 the channel's id, which
					// together select exactly that link.
					query.setLong(2, physicalChannel.dbGetId());
					this.dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// The record entry is dropped even when no delete was issued.
		m_dbIsSetPhysicalChannels.remove(physicalChannel);
	}

	private void dbUnsetPhysicalChannels_Dangling(Set<IPhysicalChannel> dangling)
	{
		// One statement removes every intersection row of this owner whose channel id no longer
		// exists in SYS_PhysicalChannel, so it can remove rows for channels never seen in memory.
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbUnSetPhysicalChannels_Dangling");
				try {
					if(query == null)
					{
						//Delete rows from intersection table REF_ForbiddenSignalPath_physicalChannel whose target no longer exists
						query = accessor.createPreparedStatement("ForbiddenSignalPath_dbUnSetPhysicalChannels_Dangling", accessor.deleteRowByExclusionSelect("REF_ForbiddenSignalPath_physicalChannel", "ID", "ForbiddenSignalPath_PhysicalChannel_ID", "SYS_PhysicalChannel", "ID"));
					}

					//Index 1 = Id of association list
					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Only the channels passed in are removed from the record of written links.
		m_dbIsSetPhysicalChannels.removeAll(dangling);
	}

	/**
	 * Deletes all intersection rows of this owner with a single statement keyed by its id,
	 * whatever channels are in memory.
	 */
	private void dbUnsetPhysicalChannel(Set<? extends IPhysicalChannel> physicalChannels)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbUnSetAllPhysicalChannel");
				try {
					//Delete from intersection table REF_ForbiddenSignalPath_physicalChannel
					if(query == null)
					{
						query = accessor.createPreparedStatement("ForbiddenSignalPath_dbUnSetAllPhysicalChannel", accessor.deleteRowById("REF_ForbiddenSignalPath_physicalChannel", "ID"));
					}

					query.setLong(1, m_dbId);
					this.dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Only the passed channels leave the record; with null, none are removed.
		if(physicalChannels != null) for(IPhysicalChannel physicalChannel : physicalChannels) {
			m_dbIsSetPhysicalChannels.remove(physicalChannel);
		}
	}

	/**
	 * Lazily fills m_physicalChannels through a join of the channel table with the intersection
	 * table, distributing channels to all owners in one query, under its own loaded flag.
	 */
	protected void dbLoadPhysicalChannel(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor)
			{
				//Load ids only if not all elements are loaded
				if(cache.isLoaded(dbGetType(), 4))
				{
					// With recurse the set is dropped and refilled; otherwise an owner without
					// channels gets an empty set.
					if(recurse) m_physicalChannels = null;
					else
					{
						if(m_physicalChannels == null) m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
						return;
					}
				}

				// Load foreign classes single attributes
				final List<String> dbLoadAttributesPhysicalChannel = Arrays.asList("shortName", "category", "uuid", "channelName");
				// shortName, category, uuid and channelName are read with each id, so channels are
				// built from the joined row.
				PreparedStatement query = accessor.getPreparedStatement("ForbiddenSignalPath_dbLoadPhysicalChannel");
				try {
					if(query == null)
					{
						query = accessor.createPreparedStatement("ForbiddenSignalPath_dbLoadPhysicalChannel", accessor.createSelectIdsFromJoin("SYS_PhysicalChannel", "ID", "PhysicalChannel_Type", "REF_ForbiddenSignalPath_physicalChannel", "ID", "ForbiddenSignalPath_PhysicalChannel_ID", dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel.size()])));
					}

					//Load the attributes
					List<Pair<Long, IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IPhysicalChannel>>();
					// Yields (owner id, channel) pairs; channels are created or taken from the
					// cache by the channel loader.
					PhysicalChannel.dbClassLoadPhysicalChannel(m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse, referencedIds);

					//The other side of the association is not set when the elements are created. Now set it.
					boolean isDbClassLoadForbiddenSignalPath = false;
					for(Pair<Long, IPhysicalChannel> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						// The cached owner is cast straight to this class, unlike in the child
						// loaders, which test with instanceof.
						ForbiddenSignalPath other = (ForbiddenSignalPath)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadForbiddenSignalPath)
						{
							ForbiddenSignalPath.dbClassLoadForbiddenSignalPath(m_tresosDB, false);
							isDbClassLoadForbiddenSignalPath = true;
							other = (ForbiddenSignalPath)cache.getEntity(dbGetType(), id);
						}
						// Owners absent even after the single bulk load are skipped.
						if(other != null)
						{
							if(other.m_physicalChannels == null) other.m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
							other.m_physicalChannels.add(referencedId.getLast());
							other.m_dbIsSetPhysicalChannels.add(referencedId.getLast());
						}
					}

					// Mark the class as loaded
					cache.setLoaded(dbGetType(), 4);
				} catch(TresosDBException e) {
					// Failures are queued and leave the type unmarked, so the next access retries.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		//Initialize list even if object is not in database
		if(m_physicalChannels == null) m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
	}

	/**
	 * Writes intersection rows only for channels in memory; each must already be persistent or the
	 * call throws.
	 */
	protected void dbSavePhysicalChannel(int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			if(m_physicalChannels != null)
			{
				for(IPhysicalChannel o : m_physicalChannels)
				{
					this.dbSetPhysicalChannel(o, ref);
				}
			}
			else
			{
				m_physicalChannels = new LinkedHashSet<IPhysicalChannel>();
			}
		}
	}

//------------------------------------------------------
// Methods for parent
//------------------------------------------------------

	/**
	 * Returns the parent types of the class {@link ForbiddenSignalPath}
	 */
	public static List<Class<? extends IEntity>> getParentTypes() { return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class}); }


	@Override
	public IClassEntity modelGetParent() {
		// The system mapping is the only parent checked; without one, this object has no parent.
		IClassEntity parent = (IClassEntity)this.getSystemMapping();
		if(parent != null) return parent;

		return null;
	}

	/**
	 * The parent is looked up again on every call; nothing is cached.
	 */
	@Override
	public boolean modelHasParent() { return modelGetParent() != null; }

	/**
	 * @see IClassEntity#newInstance()
	 */
	public IClassEntity newInstance() { return new ForbiddenSignalPath(); }

	/**
	 * @see IClassEntity#modelGetName(IClassEntity)
	 */
	public String modelGetName(IClassEntity entity) {
		// Gives the containment role an entity plays under this object; an entity whose parent is
		// a different object gets null.
		if(entity instanceof ISwcToSwcSignal && entity.modelGetParent() == this) return "signal";
		if(entity instanceof ISwcToSwcOperationArguments && entity.modelGetParent() == this) return "operation";

		return null;
	}

//------------------------------------------------------
// Model methods for containment references
//------------------------------------------------------

	public boolean modelAcceptsChilds() { return true; }

	/**
	 * List of child names this model element accepts.
	 */
	private static List<String> s_modelChildNames = null;

	/**
	 * @see IClassEntity#modelGetChildNames()
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built once on the first call and shared by all instances as an unmodifiable list.
		if(s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList("signal", "operation");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * @see IClassEntity#modelGetChilds()
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Signals come first, then operations; both are loaded on demand.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getSignals_());
		results.addAll(getOperations_());
		return results;
	}

	@Override
	@SuppressWarnings("deprecation")
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name makes the string switch throw NullPointerException; an unknown name throws
		// CODE_INVALID_TYPE.
		switch(name) {
			case "signal":
				results.addAll(getSignals_());
				break;
			case "operation":
				results.addAll(getOperations_());
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * @see IClassEntity#modelAddChild(String, IClassEntity)
	 */
	@Override
	@SuppressWarnings("deprecation")
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			case "signal":
				// The type is checked before the cast, so a wrong child gives CODE_INVALID_TYPE
				// instead of ClassCastException.
				if(!(child instanceof ISwcToSwcSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal.class.getSimpleName());
				addSignal((ISwcToSwcSignal)child);
				break;
			case "operation":
				if(!(child instanceof ISwcToSwcOperationArguments)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcOperationArguments.class.getSimpleName());
				// Goes through addOperation, so the duplicate and database checks apply.
				addOperation((ISwcToSwcOperationArguments)child);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelRemoveChild(String, IClassEntity)
	 */
	@Override
	@SuppressWarnings("deprecation")
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			case "signal":
				// The type check comes first, then removal through removeSignal, which also clears
				// the child's back reference.
				if(!(child instanceof ISwcToSwcSignal)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcSignal.class.getSimpleName());
				removeSignal((ISwcToSwcSignal)child);
				break;
			case "operation":
				if(!(child instanceof ISwcToSwcOperationArguments)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToSwcOperationArguments.class.getSimpleName());
				removeOperation((ISwcToSwcOperationArguments)child);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsSingleValueChild(String)
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Both child roles hold many values; any other name throws.
		switch(name) {
			case "signal": return false;
			case "operation": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsChildAtpSplitable(String)
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// Neither child role is splittable; any other name throws.
		switch(name) {
			case "signal": return false;
			case "operation": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
	public boolean modelIsChildOrdered(String name) {
		// Neither child role keeps an order; any other name throws.
		switch(name) {
			case "signal": return false;
			case "operation": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Every name throws, since neither child role is ordered and no other role exists.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator){
		switch(name) {
			case "signal": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "operation": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

//------------------------------------------------------
// Model methods for references
//------------------------------------------------------

	/**
	 * List of reference ids this model element supports.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Returns the type of the child with the given name.
	 */
	public Class<?> modelGetChildType(String name) {
		// Interface types of the two child roles; any other name throws.
		switch(name) {
			case "signal": return ISwcToSwcSignal.class;
			case "operation": return ISwcToSwcOperationArguments.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Built once on first call; physicalChannel is the only reference role.
		if(s_modelReferenceNames == null) {
			final List<String> modelReferenceNames = Arrays.asList("physicalChannel");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns all referenced entities.
	 */
	public List<IClassEntity> modelGetReferences() {
		// Goes through getPhysicalChannels, so channels that are no longer persistent are pruned
		// before they are returned.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The raw cast lets the channel set be added to a list of IClassEntity.
		results.addAll((Collection<? extends IClassEntity>)(Collection)getPhysicalChannels());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			case "physicalChannel":
				// Same pruning read as modelGetReferences(), limited to the one valid name.
				results.addAll((Collection<? extends IClassEntity>)(Collection)getPhysicalChannels());
				return results;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsReferenceAtpSplitable(String)
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// The channel reference is not splittable; other names throw.
		switch(name) {
			case "physicalChannel": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsReferenceAutosarOrig(String)
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Reports true for the channel reference; other names throw.
		switch(name) {
			case "physicalChannel": return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// The channel reference keeps no order; other names throw.
		switch(name) {
			case "physicalChannel": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator){
		switch(name) {
			// Every name throws, since the channel reference is not ordered.
			case "physicalChannel": throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

//------------------------------------------------------
// Model methods for associations
//------------------------------------------------------

	/**
	 * @see IClassEntity#modelAddReference(String, IClassEntity)
	 */
	@Override
	@SuppressWarnings("deprecation")
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "physicalChannel":
				// The type is checked before addPhysicalChannel, which adds the channel and writes
				// the link if this object is persistent.
				if(!(ref instanceof IPhysicalChannel)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
				addPhysicalChannel((IPhysicalChannel)ref);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * @see IClassEntity#modelRemoveReference(String, IClassEntity)
	 */
	@Override
	@SuppressWarnings("deprecation")
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "physicalChannel":
				// The type is checked before removePhysicalChannel, which deletes only this link
				// and leaves the channel unchanged.
				if(!(ref instanceof IPhysicalChannel)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
				removePhysicalChannel((IPhysicalChannel)ref);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsSingleValueReference(String)
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// The channel reference holds many values; other names throw.
		switch(name) {
			case "physicalChannel": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * @see IClassEntity#modelGetReferenceType(String)
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			// Interface type of the one reference role; other names throw.
			case "physicalChannel": return IPhysicalChannel.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

//------------------------------------------------------
// Model methods for class representation
//------------------------------------------------------

	@Override
	public List<String> modelGetAttributeNames() { return Collections.emptyList(); }

	@Override
	@SuppressWarnings("deprecation")
	public List<Object> modelGetAttribute(String name) {
		// This type has no own attributes, so every name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		// A new empty list on each call, since there are no attributes.
		return new LinkedList<Object>();
	}

	@Override
	@SuppressWarnings("deprecation")
	public void modelAddAttribute(String name, Object value) {
		// The switch has only a default branch, so every name throws.
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public void modelRemoveAttribute(String name,  Object value) {
		// No attributes exist, so every name throws.
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public boolean modelIsSingleValueAttribute(String name) {
		// No attributes exist, so every name throws.
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("deprecation")
	public Class<?> modelGetAttributeType(String name) {
		// No attributes exist, so every name throws.
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}



	/**
	 * @see IClassEntity#verify(IVerifier, boolean, APIOperationStatus)
	 *
	 * This default implementation adds a verification status to the passed status object that signals
	 * that a default implementation is used.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Nothing is verified; only a not-supported status is added, and with a null status the
		// call does nothing.
		if(status != null){
			//Add verification info into the given status object that signals that a default implementatation is used.
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.ForbiddenSignalPath"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name, so
		// every instance gets the same map.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ForbiddenSignalPath");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by model type, entity name and attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ForbiddenSignalPath", attributeName);
	}
}
