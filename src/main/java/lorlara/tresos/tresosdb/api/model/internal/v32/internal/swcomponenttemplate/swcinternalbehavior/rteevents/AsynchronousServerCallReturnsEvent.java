/*
 * Maps one kind of RTE event onto rows of the SWC_RTEEvent table, told apart by the RTEEvent_Type
 * discriminator column, and exposes it to a generic model API of named children, references and
 * attributes. Static loaders run a prepared query, build or reuse one instance per row through the
 * accessor's entity cache, and can then load each instance's references; the instance dbLoad
 * copies shortName, category and uuid out of a row. dbSave inserts or updates that row inside a
 * transaction it opens only when none is active, and dbDelete clears every reference before
 * removing the row. The eventSource reference is a column of the same row pointing at an
 * asynchronous server call point; it is loaded lazily for all events of this type at once, and
 * whether the column is written is tracked in m_dbIsSetEventSource. The inherited m_tresosDB,
 * m_dbId and m_dbLoop fields decide whether the persistence calls act at all.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * AsynchronousServerCallReturnsEvent implementation.
 *
 */
public class AsynchronousServerCallReturnsEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IAsynchronousServerCallReturnsEvent, IConstants , IModelElementNames {


	/* Internal constructor ********************************************************************************************************************* */

	protected AsynchronousServerCallReturnsEvent() {
		// Used by newInstance; the entity has no short name yet, only a fresh random UUID, so it
		// starts detached with no database ID.
		setUuid(UUID.randomUUID().toString());
	}


	/* Public constructor ********************************************************************************************************************* */

	public AsynchronousServerCallReturnsEvent(String shortName) {
		// Rejects a null or empty short name before any state is set, so a failed call leaves no
		// half-built name.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// Each new entity gets its own random UUID; a later dbLoad or setUuid can overwrite it
		// with the stored value.
		setUuid(UUID.randomUUID().toString());
	}


	/* IEntity ****************************************************************************************************** */

	/**
	 * Returns the class type of the implemented interface for this entity.
	 * @return Class type of the implemented interface for this entity.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class, so callers comparing
		// types see the same class for any implementation of the interface.
		return IAsynchronousServerCallReturnsEvent.class;
	}


	/* InternalAPI ********************************************************************************************************************* */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(AsynchronousServerCallReturnsEvent.class);


	/**
	 * dbClassLoadCreateClass finds this (TresosDB, long) constructor by reflection, so its
	 * signature must stay as it is even though it is deprecated; it attaches the entity to the
	 * given database ID and loads its own row.
	 */
	@Deprecated
	public AsynchronousServerCallReturnsEvent(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective counterpart used when the caller already holds a positioned result row and its
	 * attribute list, which avoids a second query per entity.
	 */
	@Deprecated
	public AsynchronousServerCallReturnsEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}


	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Reattaching to the same database is a no-op, so the superclass logic only runs on a real
		// change.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}


	// dbClassLoad

	/**
	 * Loads all instances of AsynchronousServerCallReturnsEvent.
	 * @param tresosDB {@link TresosDB} to which new objects will be attached.
	 * @param recurse Load referenced classes recursive if set to <i>true</i>.
	 * @throws TresosDBException If unable to load the classes or one of its attributes.
	 */
	public static LinkedHashSet<IAsynchronousServerCallReturnsEvent> dbClassLoadAsynchronousServerCallReturnsEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The prepared statement is cached in the accessor under a fixed name and only built on
		// the first call; later calls reuse it.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_selectIds",
					accessor.createSelectIds("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
		}
		// Passes null attributes, so each row is turned into an entity through the (TresosDB,
		// long) constructor, which then runs its own dbLoad query.
		return dbClassLoadAsynchronousServerCallReturnsEvent(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single instance of AsynchronousServerCallReturnsEvent by ID.
	 * @param tresosDB {@link TresosDB} to which new objects will be attached.
	 * @param id the database ID of AsynchronousServerCallReturnsEvent
	 * @param recurse Load referenced classes recursive if set to <i>true</i>.
	 * @throws TresosDBException If unable to load the classes or one of its attributes.
	 */
	public static IAsynchronousServerCallReturnsEvent dbClassLoadAsynchronousServerCallReturnsEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Binds the ID to parameter 1 of a select-by-ID statement; if binding fails the error is
		// queued and null returned instead of throwing.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_selectClassById",
				accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IAsynchronousServerCallReturnsEvent> loadedClasses = dbClassLoadAsynchronousServerCallReturnsEvent(tresosDB, selectClassById, null, recurse);
		// The loader can yield an empty set when no row matches or the row's discriminator does
		// not map to a compatible class; that case returns null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}


	public static LinkedHashSet<IAsynchronousServerCallReturnsEvent> dbClassLoadAsynchronousServerCallReturnsEvent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Convenience form that does not collect referring IDs.
		return dbClassLoadAsynchronousServerCallReturnsEvent(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IAsynchronousServerCallReturnsEvent> dbClassLoadAsynchronousServerCallReturnsEvent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAsynchronousServerCallReturnsEvent>> referingIds) {
		// LinkedHashSet keeps the rows in the order the query returned them.
		LinkedHashSet<IAsynchronousServerCallReturnsEvent> classes = new LinkedHashSet<>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Query execution and the whole walk over the result set run under the accessor's
			// lock, so no other caller can use the shared statement or result meanwhile.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is reported through the database's error queue and yields an
					// empty set, not an exception.
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// When referring IDs are wanted, the last column of the result holds the ID of the
				// referring row; -1 marks that no such column is read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					// Rows whose discriminator names no class, or a class that is not this event
					// type, come back as null and are skipped below.
					IAsynchronousServerCallReturnsEvent o = dbClassLoadCreateClassAsynchronousServerCallReturnsEvent(tresosDB, result,	attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					// remember all ids if needed
					if (referingIds != null) {
						// Each pair links the referring row's ID (value of the last column) to the
						// loaded entity, so a caller can wire a reference back to its owner.
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				// close result set
				result.close();
			}

			// References are loaded only after the lock is released, and only when recurse is
			// true; each entity loads its four references itself.
			if (recurse) {
				for (IAsynchronousServerCallReturnsEvent o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
			// Any SQL failure, including while walking rows, is queued as a select error; the
			// entities built so far are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	public static LinkedHashMap<String, IAsynchronousServerCallReturnsEvent> dbClassLoadIdentifiableAsynchronousServerCallReturnsEvent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the set loader but keyed by short name; no referring IDs are collected.
		return dbClassLoadIdentifiableAsynchronousServerCallReturnsEvent(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IAsynchronousServerCallReturnsEvent> dbClassLoadIdentifiableAsynchronousServerCallReturnsEvent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAsynchronousServerCallReturnsEvent>> referingIds) {
		// Keyed by short name in query order; see the put below for duplicates.
		LinkedHashMap<String, IAsynchronousServerCallReturnsEvent> classes = new LinkedHashMap<>();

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

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IAsynchronousServerCallReturnsEvent o = dbClassLoadCreateClassAsynchronousServerCallReturnsEvent(tresosDB, result,	attributes);
					if (o == null) {
						continue;
					}
					// Two rows with the same short name keep one map entry: the later entity
					// replaces the earlier value while the key keeps its first position.
					classes.put(o.getShortName(), o);
					// remember all ids if needed
					if (referingIds != null) {
						// Referring IDs are still recorded for every row, including one whose map
						// entry was replaced.
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				// close result set
				result.close();
			}

			if (recurse) {
				for (IAsynchronousServerCallReturnsEvent o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Column 1 is the row ID and column 2 the discriminator; an existing cached entity is
	 * preferred over building a new one.
	 */
	private static IAsynchronousServerCallReturnsEvent dbClassLoadCreateClassAsynchronousServerCallReturnsEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator string to an implementation class; the row is
			// skipped when there is none or it does not implement this event interface.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IAsynchronousServerCallReturnsEvent.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache is keyed by AbstractRTEEvent and ID, so an entity already loaded for the
			// same row through another RTE event loader is reused.
			IAsynchronousServerCallReturnsEvent o = (IAsynchronousServerCallReturnsEvent)accessor.getPersistentEntityCache().getEntity(AbstractRTEEvent.class, id);
			if (o == null) {
				try {
					// With no attribute list the entity loads itself by ID; otherwise it reads the
					// current row of the shared result, which must not be advanced before this
					// call returns.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
						o = (IAsynchronousServerCallReturnsEvent) c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
					} else {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (IAsynchronousServerCallReturnsEvent) c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
					}
					// Newly built entities are registered in the cache so later lookups by the
					// same ID return this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, such as a missing constructor, is turned into an
					// unchecked exception rather than a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (SQLException e) {
			// An SQL error while reading the ID or discriminator is queued and the row yields
			// null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	// dbLoad

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Requires a database ID and an attached TresosDB; with a caller-supplied result it reads the
	 * row the cursor is already on.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;

			// Either argument missing triggers a private query for this ID; result.next() below
			// moves onto its only row, and no row means the load fails with false.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_selectClassSingleAttributes");
				String[] attrs = { "shortName", "category", "uuid", };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC_RTEEvent", "ID", "RTEEvent_Type", attrs));
					}
					// attrs fixes the column order of the query, so the same array doubles as the
					// attribute list for the index lookup below.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if ((result == null) || (!result.next())) {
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
				// Column 2 holds the discriminator; it must equal this class's value exactly, so a
				// row stored for another type is refused with an INVALID_TYPE error.
				final String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While m_dbLoop is true any dbSave reached from the setters returns at once, so
				// loading values does not write them back; the finally block always clears it.
				m_dbLoop = true;
				int idx;

				// load attributes
				idx = attributes.indexOf("shortName")+3;
				// When the column's reported type is NULL the attribute is marked invalid instead
				// of being set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}


				// Only a result set opened here is closed; a caller's result stays open for its
				// own iteration.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// reset custom attributes so they will be reloaded if needed
			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each reference loader is called with recurse false, so it returns early when the
		// reference data for this type is already marked as loaded.
		dbLoadStartOnEvent(false);
		dbLoadModeDependency(false);
		dbLoadInternalBehavior(false);
		dbLoadEventSource(false);
	}

	// dbSave

	@Override
	public void dbSave() throws TresosDBException {
		// A detached or never-saved entity has nothing to update, so this quietly does nothing.
		if (m_tresosDB == null || m_dbId < 0) {
			// nothing to save
			return;
		}
		// Passing null as database makes the full save below reach the update branch for an entity
		// that already has an ID.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set while dbLoad copies values in; saving then would write back the values being loaded.
		if (m_dbLoop) {
			// do nothing
			return;
		}

		// A persistent entity cannot be saved into a second database; a detached one may be saved
		// into any database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH, otherwise there is nothing
		// to save.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// dbSave() passes null and so reaches the update branch for a persistent object.
		// dbSave(tresosDB) and dbSave(tresosDB, DB_SAVE_BOTH) return here once the object has an ID. Only
		// refs == DB_SAVE_ASSOCIATIONS continues.
		if (tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS)) {
			// already persistent and not a reference-only save
			return;
		}

		// With no database given the current one is used; otherwise the entity is attached to the
		// given one from here on.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The owning internal behavior must belong to the same database; a parentless entity
		// passes this check.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is only started and committed here when the caller has none open, so
		// nested saves join the outer transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// An association-only save requires an existing row and rewrites just the four
			// reference columns or tables.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// update references only
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveEventSource(DB_SAVE_ASSOCIATIONS);

			} else {			
				// save attributes
				if (m_dbId < 0) {
					// add object to the database
					// create prepared statement
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_insertSingleAttributes");
					// Insert parameters are 1 for the discriminator and 2 to 4 for shortName,
					// category and uuid in that order; an invalid attribute is stored as SQL NULL.
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_insertSingleAttributes",
									accessor.createInsertRow("SWC_RTEEvent", "RTEEvent_Type", new String[] { "shortName", "category", "uuid",}));
						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid()) {
							insertSingleAttributes.setString(2, getShortName());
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
						// Exactly one inserted row means success; the new ID is then fetched from
						// the database. Any other count queues an error and returns, and the
						// finally block rolls back the transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) == 1) {
							m_dbId = accessor.queryId();
						} else {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}


					// save custom attributes
					dbSaveCustomAttributes();

					// add the object to the objects cache of the accessor
					accessor.getPersistentEntityCache().addEntity(this);

					// save references
					dbSaveModeDependency(DB_SAVE_ENTITY);

					// save attached element
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveEventSource(DB_SAVE_ASSOCIATIONS);
					}

				} else {
					// update object within the database
					// create prepared statement
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_updateSingleAttributes");
					try {
						// Update parameters follow the insert order, with the row ID bound last as
						// parameter 5.
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_updateSingleAttributes",
									accessor.createUpdateRow("SWC_RTEEvent", "ID", "RTEEvent_Type", new String[] { "shortName", "category", "uuid",}));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isShortNameValid()) {
							updateSingleAttributes.setString(2, getShortName());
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
						updateSingleAttributes.setLong(5, m_dbId);
						// Any row count other than one is treated as a failed update and queued as
						// an error.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RTEEvent"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// Commit only what was begun here; an outer transaction is left to its owner.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Still open at this point means an early return or an exception skipped the commit,
			// so the transaction started here is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a detached or never-saved entity does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// delete references to the element
		unsetAllModeDependency();
		unsetAllStartOnEvent();
		unsetAllEventSource();
		unsetAllInternalBehavior();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();

		// Same transaction rule as dbSave: begin and commit only when no transaction is open.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_removeSingleAttributes",
							accessor.deleteRowById("SWC_RTEEvent", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The row count is not checked; a delete that hits no row raises no error.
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

		// remove object from the object cache of the accessor
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance uses the single shared factory instance.
		return TresosDBFactory.getInstance();
	}


	// eventSource

	private IAsynchronousServerCallPoint m_eventSource = null;


	/**
	 * Internal setter for property eventSource.
	 *
	 * @param eventSource new value of property eventSource
	 */
	protected void setEventSource_(IAsynchronousServerCallPoint eventSource) {
		// Goes through the public setter, so the same checks and database writes apply.
		setEventSource(eventSource);
	}

	/**
	 * Internal getter for property eventSource.
	 *
	 * @return value of property eventSource
	 */
	protected AsynchronousServerCallPoint getEventSource_() {
		// Loads the reference and drops a target that is no longer persistent before casting to
		// the implementation class.
		dbLoadEventSource(false);

		checkEventSource();

		return (AsynchronousServerCallPoint) this.m_eventSource;
	}


	/**
	 * Setter for property eventSource.
	 *
	 * @param eventSource new value of property eventSource
	 */
	@Override
	public void setEventSource(IAsynchronousServerCallPoint eventSource) throws TresosDBException {
		// Loads first so the comparison and the unset below see the stored value, not a stale
		// null.
		dbLoadEventSource(false);

		// Setting the same object again writes nothing.
		if (this.m_eventSource == eventSource) {
			return;
		}

		checkSetEventSource(eventSource);

		// The old reference column is cleared before the new value is written, which also resets
		// m_dbIsSetEventSource so the write below is not skipped.
		if (this.m_eventSource != null) {
			dbUnsetEventSource(this.m_eventSource);
		}

		this.m_eventSource = eventSource;

		// A null argument leaves the column cleared; otherwise the new target's ID is written when
		// this entity is persistent.
		if (this.m_eventSource != null) {
			dbSetEventSource(this.m_eventSource);
		}
	}

	/**
	 * A null target and a detached side on either end pass; only two different attached databases
	 * are refused.
	 */
	private void checkSetEventSource(IAsynchronousServerCallPoint eventSource) throws TresosDBException {
		if (eventSource == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && (eventSource.dbGetTresosDB() != null) && (dbGetTresosDB() != eventSource.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the value of the property eventSource.
	 *
	 * @throws TresosDBException
	 */
	protected void unsetAllEventSource() throws TresosDBException {
		// Clearing the reference runs the same unset path as any other change.
		setEventSource(null);
	}

	/**
	 * Getter for property eventSource.
	 *
	 * @return eventSource value of property eventSource
	 */
	@Override
	public IAsynchronousServerCallPoint getEventSource() throws TresosDBException {
		// Lazy load: the first read triggers dbLoadEventSource, later reads use the loaded value.
		dbLoadEventSource(false);

		checkEventSource();

		return m_eventSource;
	}

	/**
	 * Returns true when property is set.
	 *
	 * @return true when property is set
	 */
	@Override
	public boolean isEventSourceValid() throws TresosDBException {
		dbLoadEventSource(false);

		checkEventSource();

		return this.m_eventSource != null;
	}

	/**
	 * Returns true if property is optional.
	 *
	 * @return true if property is optional
	 */
	@Override
	public boolean isEventSourceOptional() {
		// The reference is reported as required, though nothing here prevents it from being null.
		return false;
	}

	/**
	 * Only acts for a persistent entity; a held target that has been removed from the database is
	 * cleared through the setter, which also nulls the column.
	 */
	private void checkEventSource() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		if ((this.m_eventSource != null) && (!this.m_eventSource.dbIsPersistent())) {
			setEventSource(null);
		}
	}


	// db_eventSource

	/**
	 * Inserts a reference to the object into the database.
	 *
	 * @param eventSource the object to add
	 * @throws TresosDBException
	 */
	private void dbSetEventSource(IAsynchronousServerCallPoint eventSource) throws TresosDBException {
		dbSetEventSource(eventSource, DB_SAVE_BOTH);
	}

	/**
	 * True when the reference column of this row is known to hold the current target's ID; it
	 * prevents writing the same value twice.
	 */
	private boolean m_dbIsSetEventSource = false;

	/**
	 * Writes the target's ID into this row's reference column; a non-persistent target throws, and
	 * a detached source does nothing.
	 */
	private void dbSetEventSource(IAsynchronousServerCallPoint eventSource, int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!eventSource.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AsynchronousServerCallReturnsEvent", "eventSource", this.getNearestIdentifiableAsPath(), "IAsynchronousServerCallPoint"));
			}
			// Skipped when the column is already written, as after a load or an earlier save.
			if (!m_dbIsSetEventSource) {
				// we have to add
				long otherId = eventSource.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_dbSetEventSource");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_dbSetEventSource",
								accessor.createUpdateRow("SWC_RTEEvent", "ID", null,
										new String[] { "AsynchronousServerCallReturnsEvent_EventSource_ID" } ));
					}
					// Parameter 1 is the target's ID and parameter 2 this row's ID; the flag is
					// set only after the update succeeds.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetEventSource = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Clears the column only when this entity is persistent and the column was written; the flag
	 * is reset in every case.
	 */
	private void dbUnsetEventSource(IAsynchronousServerCallPoint eventSource) {
		if (dbIsPersistent() && m_dbIsSetEventSource) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// Reuses the same update statement as the setter, binding NULL as the target ID.
				PreparedStatement query = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_dbSetEventSource");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_dbSetEventSource",
								accessor.createUpdateRow("SWC_RTEEvent", "ID", null,
										new String[] { "AsynchronousServerCallReturnsEvent_EventSource_ID" } ));
					}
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
		// when we are not persistent this flag should be false anyway
		m_dbIsSetEventSource = false;
	}


	// dbLoad_eventSource

	/**
	 * Loads the objects of the property eventSource from the database.
	 * @param recurse Reload even if already loaded and load referenced objects recursive.
	 */
	protected void dbLoadEventSource(boolean recurse) {
		// Detached entities have nothing to load and keep their in-memory reference.
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {
			// The loaded mark is per entity type under key 1, so one load fills the reference for
			// every cached event of this type; recurse forces a reload.
			if (!recurse && cache.isLoaded(dbGetType(), 1)) {
				return;
			}

			// These columns are read from the joined server call point rows, and their order sets
			// the column positions used by the server call point loader.
			List<String> dbLoadAttributesEventSource = Arrays.asList(
					"timeout", "shortName", "category", "uuid"
			);

			PreparedStatement query = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_dbLoadEventSource");
			try {
				if (query == null) {
					// Joins the server call points to the events through the event's reference
					// column; the last column of each joined row identifies the referring event.
					query = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_dbLoadEventSource",
							accessor.createSelectIdsFromJoin("SWC_ServerCallPoint", "ID","ServerCallPoint_Type", 
									"SWC_RTEEvent", "ID", 
									"AsynchronousServerCallReturnsEvent_EventSource_ID", dbLoadAttributesEventSource.toArray(new String[dbLoadAttributesEventSource.size()])));
				}

				List<Pair<Long, IAsynchronousServerCallPoint>> referencedIds = new ArrayList<>();
				// Loads or reuses each referenced server call point and records a pair of
				// referring event ID and target.
				AsynchronousServerCallPoint.dbClassLoadAsynchronousServerCallPoint(m_tresosDB, query, dbLoadAttributesEventSource, recurse, referencedIds);

				// Cleared first so this event stays without a source when no joined row refers to
				// it.
				m_eventSource = null;
				boolean isDbClassLoadAsynchronousServerCallReturnsEvent = false;

				for (Pair<Long, IAsynchronousServerCallPoint> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IAsynchronousServerCallReturnsEvent other = (IAsynchronousServerCallReturnsEvent) cache.getEntity(dbGetType(), id);
					// A referring event not yet cached triggers one load of all events of this
					// type; the flag stops this from repeating for later pairs.
					if (other == null) {
						// we have to load all events ...
						if (!isDbClassLoadAsynchronousServerCallReturnsEvent) {
							dbClassLoadAsynchronousServerCallReturnsEvent(m_tresosDB, false);
							isDbClassLoadAsynchronousServerCallReturnsEvent = true;
							other = (IAsynchronousServerCallReturnsEvent) cache.getEntity(dbGetType(), id);
						}
					}

					// Fields are set directly rather than through the setter, so wiring loaded
					// data writes nothing back and the flag records that the column already holds
					// this value.
					if (other instanceof AsynchronousServerCallReturnsEvent) {
						((AsynchronousServerCallReturnsEvent) other).m_eventSource = referencedId.getLast();
						((AsynchronousServerCallReturnsEvent) other).m_dbIsSetEventSource = true;
					}
				}

				// Marked loaded only after every pair is wired; an error leaves the mark unset so
				// the next access tries again.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	// dbSave_eventSource

	/**
	 * Store the objects of the property eventSource into the database.
	 * @param ref the depth of the storing.
	 * @throws TresosDBException
	 */
	protected void dbSaveEventSource(int ref) throws TresosDBException {
		// Writes the reference only for a persistent entity with a target; a null target leaves
		// the column as it is.
		if (!dbIsPersistent()) {
			return;
		}

		// save elements and references
		if (this.m_eventSource != null) {
			dbSetEventSource(this.m_eventSource, ref);
		}
	}


	/* IModelElement ****************************************************************************************************** */

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Three possible parent types are listed, while modelGetParent below only ever returns the
		// internal behavior.
		List<Class<? extends IEntity>> parents = Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				IInternalBehavior.class
		);
		return parents;
	}

	@Override
	public IClassEntity modelGetParent() {
		// the parent is the owning internal behavior
		IClassEntity parent;

		// The internal behavior is the only owner considered; without it the entity has no parent.
		parent = (IClassEntity)getInternalBehavior();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a fresh detached instance through the internal constructor, with a new UUID and
		// no short name.
		return new AsynchronousServerCallReturnsEvent();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Only the current mode dependency is named; any other entity, including a reference
		// target, yields null.
		if ((entity instanceof IModeDisablingDependency) && (getModeDependency() == entity)) {
			return "modeDependency";
		}
		return null;
	}

	// Child ***********************************************************************************************************************

	public boolean modelAcceptsChilds() {
		// Reports that this entity can hold children; modeDependency is the only child name below.
		return true;
	}

	/**
	 * Built on the first call and then shared by all instances as a read-only list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
					"modeDependency"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
		// The list holds at most one entry, since the mode dependency is a single-valued child.
		IClassEntity modeDependency = (IClassEntity)getModeDependency();
		if (modeDependency != null) {
			results.add(modeDependency);
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		// Each name-based model method accepts only the names listed in this class and throws
		// TresosDBException for any other.
		switch (name) {
		case "modeDependency":
			IClassEntity modeDependency = (IClassEntity)getModeDependency();
			if (modeDependency != null) {
				results.add(modeDependency);
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "modeDependency":
			// The type is checked before the setter so a wrong child fails with a clear message
			// instead of a cast error.
			if (!(child instanceof IModeDisablingDependency)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName());
			}
			setModeDependency((IModeDisablingDependency) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "modeDependency":
			if (!(child instanceof IModeDisablingDependency)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName());
			}
			// The given child is only type-checked; whatever mode dependency is set gets cleared.
			setModeDependency(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "modeDependency":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "modeDependency":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "modeDependency":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "modeDependency":
			// The single child is not ordered, so sorting always fails, even for a known name.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "modeDependency":
			return IModeDisablingDependency.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// Reference *******************************************************************************************************************

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Lazily built once like the child names; the order is startOnEvent, then eventSource.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
					"startOnEvent", "eventSource"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		// Each getter runs twice here, once for the null test and once to add; both calls trigger
		// the lazy load on first use.
		if (getStartOnEvent() != null) {
			results.add((IClassEntity)getStartOnEvent());
		}
		if (getEventSource() != null) {
			results.add((IClassEntity)getEventSource());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		case "startOnEvent":
			if (getStartOnEvent() != null) {
				results.add((IClassEntity)getStartOnEvent());
			}
			break;
		case "eventSource":
			if (getEventSource() != null) {
				results.add((IClassEntity)getEventSource());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "startOnEvent":
			return false;
		case "eventSource":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "startOnEvent":
			return true;
		case "eventSource":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "startOnEvent":
			return false;
		case "eventSource":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Neither reference is ordered, so this throws for every name.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "startOnEvent":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "eventSource":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "startOnEvent":
			// The reference is checked against the expected interface before it is set.
			if (!(ref instanceof IRunnableEntity)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
			}
			setStartOnEvent((IRunnableEntity) ref);
			break;
		case "eventSource":
			if (!(ref instanceof IAsynchronousServerCallPoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAsynchronousServerCallPoint.class.getSimpleName());
			}
			setEventSource((IAsynchronousServerCallPoint) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "startOnEvent":
			if (!(ref instanceof IRunnableEntity)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
			}
			// As with children, the passed reference is only type-checked and the current value is
			// cleared whatever it is.
			setStartOnEvent(null);
			break;
		case "eventSource":
			if (!(ref instanceof IAsynchronousServerCallPoint)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAsynchronousServerCallPoint.class.getSimpleName());
			}
			setEventSource(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "startOnEvent":
			return true;
		case "eventSource":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "startOnEvent":
			return IRunnableEntity.class;
		case "eventSource":
			return IAsynchronousServerCallPoint.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	// Attribute *******************************************************************************************************************

	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		// Same lazy shared list as above, in the order shortName, category, uuid.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					"shortName", "category", "uuid"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "shortName":
			// An invalid attribute gives an empty list rather than a null entry.
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values are added without names in the fixed order, so a missing one shifts the rest forward.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			// The value is cast to String, so any other type fails with a ClassCastException.
			setShortName((String) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			// The value argument is ignored; the attribute is simply marked invalid.
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/* IVerifiable ****************************************************************************************************** */

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not implemented for this type; it only records that fact and only when a
		// status object is given.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.rteevents.AsynchronousServerCallReturnsEvent"));
		}
	}


	/* ICustomAttributes ***************************************************************************************************** */

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by model type and this entity's type name, so they are shared
		// by all instances of the type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "AsynchronousServerCallReturnsEvent");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "AsynchronousServerCallReturnsEvent", attributeName);
	}

}
