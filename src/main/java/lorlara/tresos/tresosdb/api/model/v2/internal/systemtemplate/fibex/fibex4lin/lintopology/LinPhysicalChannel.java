/*
 * Maps a LIN physical channel to rows of the SYS2_PhysicalChannel table, which also holds other
 * physical channel kinds told apart by the PhysicalChannel_Type discriminator column, and exposes
 * it through a generic name-based model API. The static dbClassLoad methods run a query while
 * holding the accessor lock, reuse cached instances or build new ones by reflection, and can then
 * load each entity's references. dbLoad reads the four single-value attributes from a row. dbSave
 * inserts or updates that row inside a transaction, opening one only when none is open, and on
 * insert cascades to contained elements. Schedule tables are held in a short-name map that is
 * loaded lazily and shared with a set recording which foreign keys are already written; the model*
 * methods route string role names to the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Adds to the inherited physical channel one optional double attribute with its own validity bit
 * and a 1:* containment of schedule tables. Setters in this class call dbSave(), so a change is
 * written at once when the entity is attached to a database and has an id; otherwise it stays in
 * memory until the first save.
 */
public class LinPhysicalChannel extends AbstractPhysicalChannel implements 
	IPersistentEntity, IIdentifiableClassEntity, ILinPhysicalChannel, IConstants, IModelElementNames {
	/**
	 * Bit value 1 marks busIdleTimeoutPeriod as set. When the bit is clear the attribute is
	 * absent: saves write SQL NULL and model getters leave it out. The mask starts at 0, so a new
	 * entity has no valid value.
	 */
	private long m_validMask = 0L;
	
	/**
	 * Used by newInstance(); gives a fresh random UUID but no short name, so the entity has no
	 * name until one is set.
	 */
	protected LinPhysicalChannel() {
		super();
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Fails on a null or empty short name before any field is set, then gives the entity a random
	 * UUID.
	 */
	public LinPhysicalChannel(String shortName) {
		super();
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * @return {@link ILinPhysicalChannel}.class
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the API interface rather than the implementation class, so callers compare
		// against interface types.
		return ILinPhysicalChannel.class;
	}
	/**
	 * The type string the factory assigns to this class. It is written to PhysicalChannel_Type on
	 * every insert and update, and dbLoad rejects rows whose discriminator differs. The factory
	 * maps it back to this class in dbClassLoadCreateClassLinPhysicalChannel.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinPhysicalChannel.class);
	/**
	 * Raw attribute value; it means something only while bit 1 of m_validMask is set and is 0.0
	 * until first assigned.
	 */
	protected double m_busIdleTimeoutPeriod;

	/**
	 * Called reflectively by dbClassLoadCreateClassLinPhysicalChannel when no attribute list is
	 * given. It loads the row for the id at once with its own query, and any TresosDBException
	 * from dbLoad leaves the constructor.
	 */
	@Deprecated
	public LinPhysicalChannel(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Called reflectively when the caller already has a result set positioned on this entity's
	 * row; the attributes are read from that row with no extra query.
	 */
	@Deprecated
	public LinPhysicalChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the entity is already attached to that database, so a repeated call
		// does no work and does not walk the children again.
		if (m_tresosDB == tresosDB) {
			return;
		}

		super.dbSetTresosDB(tresosDB);
		// Only schedule tables already loaded into memory are moved to the new database; if the
		// map was never loaded it is null and nothing is passed on.
		if (m_scheduleTables != null) {
			for (ILinScheduleTable child : m_scheduleTables.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}		
	}
	
	/**
	 * Loads every row of the physical channel table. Rows of other channel kinds are dropped later
	 * by the type check in dbClassLoadCreateClassLinPhysicalChannel. The select statement is
	 * cached under its name in the accessor, so it is built only on the first call. Passing null
	 * attributes makes each new instance run its own single-row query.
	 */
	public static LinkedHashSet<ILinPhysicalChannel> dbClassLoadLinPhysicalChannel(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("LinPhysicalChannel_selectIds");
		
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("LinPhysicalChannel_selectIds", 
					accessor.createSelectIds("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", null));
		}
		
		return dbClassLoadLinPhysicalChannel(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Returns the entity for one id, or null when no matching LIN row exists or binding the id
	 * fails, in which case the error is queued. Unlike the other loaders it calls
	 * createPreparedStatement on every call without looking for a cached statement first.
	 */
	public static ILinPhysicalChannel dbClassLoadLinPhysicalChannel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("LinPhysicalChannel_selectClassById", 
				accessor.createSelectRowById("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ILinPhysicalChannel> loadedClasses = dbClassLoadLinPhysicalChannel(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}
	
	public static LinkedHashSet<ILinPhysicalChannel> dbClassLoadLinPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadLinPhysicalChannel(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core loader: executes the statement and turns each row into a cached or new entity. The
	 * accessor lock is held while rows are read, so cache lookups and creation do not interleave
	 * with other database work. The result is closed before referenced entities are loaded. Errors
	 * are queued rather than thrown, and the set holds whatever was collected before the failure;
	 * a failing query gives an empty set.
	 */
	public static LinkedHashSet<ILinPhysicalChannel> dbClassLoadLinPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair< Long, ILinPhysicalChannel>> referingIds) {
		LinkedHashSet<ILinPhysicalChannel> classes = new LinkedHashSet<ILinPhysicalChannel>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ILinPhysicalChannel o;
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
				// The last column of the query carries the owner's foreign key when referingIds is
				// requested. For example, with 7 columns each pair gets getLong(7); JDBC reads a
				// SQL NULL there as 0.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					o = dbClassLoadCreateClassLinPhysicalChannel(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					// Every accepted row adds one pair, so referingIds can hold more entries than
					// the set when the same entity comes back twice.
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ILinPhysicalChannel>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded only after the lock is released and the result is closed,
			// because loading them runs further queries.
			if (recurse) {
				for (ILinPhysicalChannel o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	public static LinkedHashMap<String, ILinPhysicalChannel> dbClassLoadIdentifiableLinPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableLinPhysicalChannel(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same as the set loader, but keyed by short name. If two rows share a short name, the later
	 * entity replaces the earlier one while keeping the first key's position in the LinkedHashMap.
	 * Both rows still get a pair in referingIds.
	 */
	public static LinkedHashMap<String, ILinPhysicalChannel> dbClassLoadIdentifiableLinPhysicalChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinPhysicalChannel>> referingIds) {
		LinkedHashMap<String, ILinPhysicalChannel> classes = new LinkedHashMap<String, ILinPhysicalChannel>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ILinPhysicalChannel o;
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
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					o = dbClassLoadCreateClassLinPhysicalChannel(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ILinPhysicalChannel>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ILinPhysicalChannel o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Builds one entity from the current row, where column 1 is the id and column 2 is the
	 * discriminator. A null return means the discriminator is unknown to the factory or maps to a
	 * class that is not a LIN physical channel, so mixed-kind queries skip those rows. An SQL
	 * error is queued and also yields null.
	 */
	private static ILinPhysicalChannel dbClassLoadCreateClassLinPhysicalChannel(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			@SuppressWarnings("unchecked")
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			
			if (type == null || !ILinPhysicalChannel.class.isAssignableFrom(type)) {
				return null;
			}
			
			// The cache is keyed by the base physical channel class and the id, so one row always
			// maps to one instance. A cached instance is returned as it is and is not refreshed
			// from this row.
			ILinPhysicalChannel o = (ILinPhysicalChannel)accessor.getPersistentEntityCache().getEntity(AbstractPhysicalChannel.class, id);
			
			if (o == null) {
				try {
					Constructor<?> c;
					// The choice of constructor depends on whether the caller supplies an
					// attribute list. Without one the constructor queries the row itself; with one
					// it reads the columns of the current row.
					if (attributes == null) {
						c = type.getConstructor(new Class[]{TresosDB.class, Long.TYPE});
						o = (ILinPhysicalChannel)c.newInstance(new Object[] {tresosDB, id});
					} else {
						c = type.getConstructor(new Class[]{TresosDB.class, Long.TYPE, ResultSet.class, List.class});
						o = (ILinPhysicalChannel)c.newInstance(new Object[] {tresosDB, id, result, attributes});
					}
					// Added to the cache only after the constructor has loaded it. Any reflection
					// or constructor failure is rethrown as IllegalStateException and is not
					// queued.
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
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Fills the single-value attributes from the database. It needs an id of at least 0 and an
	 * attached database, or it throws. If either result or attributes is null it runs its own
	 * query and replaces the attribute list with its own; otherwise it reads the caller's row at
	 * its current position. It returns false when the row is missing, the discriminator differs or
	 * an SQL error occurs, which is queued.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized(accessor) {
			boolean ownQuery = false;
			// A caller-supplied result must already be positioned on the row; only the own-query
			// path calls next().
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("LinPhysicalChannel_selectClassSingleAttributes");
				String[] attrs = new String[]{
					"category", "uuid", "shortName", "busIdleTimeoutPeriod" };
		
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("LinPhysicalChannel_selectClassSingleAttributes", 
							accessor.createSelectRowById("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", attrs) );
					}

					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
							
					// No row for the id leaves the entity unchanged and returns false without
					// queuing an error.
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
				// Rejects rows of other physical channel kinds with INVALID_TYPE, so an id that
				// belongs to another kind never fills this object.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
							this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				// While the flag is set, a setter that reaches dbSave(TresosDB,int) returns at
				// once instead of writing back the value just read. The finally block clears the
				// flag on every path.
				m_dbLoop = true;
				int idx;
				// columns 1 and 2 hold the id and the discriminator
				idx = attributes.indexOf("category") + 3;
				// A column whose result-metadata type is Types.NULL marks the attribute invalid;
				// any other type makes the value be read and set.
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
				idx = attributes.indexOf("busIdleTimeoutPeriod") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setBusIdleTimeoutPeriod(result.getDouble(idx));
				} else {
					setBusIdleTimeoutPeriodInvalid();
				}
				// Only a result opened here is closed; a caller-supplied result stays open for the
				// caller, which may still be iterating.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// The custom-attribute field is set back to null after a successful load, so any value
			// held before the reload is not kept.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each association is loaded without recursion; only dbLoadScheduleTable is defined in
		// this class, and the other loaders are inherited.
		dbLoadISignalTriggering(false);
		dbLoadCommunicationCluster(false);
		dbLoadCommConnector(false);
		dbLoadFrameTriggering(false);
		dbLoadPduTriggering(false);
		dbLoadManagedPhysicalChannel(false);
		dbLoadScheduleTable(false);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity that is detached or has no id. It passes null as the database
		// so that the guard below, which skips work when a database is given for an entity that
		// already has an id, lets the update branch run.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSave(final TresosDB tresosDB, final int refs) throws TresosDBException {
		// Set during dbLoad so that setters called while loading do not write back.
		if (m_dbLoop) {
			return;
		}

		// An entity saved in one database cannot be saved into another. Passing its own database
		// or null is allowed.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs == DB_SAVE_ASSOCIATIONS writes only references. Any other value inserts or updates the row, and on
		// insert bit 2 also writes references. A value with neither low bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// If a database is passed for an entity that already has an id, only refs == DB_SAVE_ASSOCIATIONS does any
		// work. dbSave() passes null so that the update branch below can run.
		if (tresosDB != null && m_dbId >= 0 && 
			refs != DB_SAVE_ASSOCIATIONS) {
			// nothing to be done
			return;
		}
		
		// A given database is adopted by the entity; otherwise the one it already has is used.
		TresosDB tresosDB_Tmp = tresosDB;
		if (tresosDB_Tmp == null) {
			tresosDB_Tmp = m_tresosDB;
		} else {
			m_tresosDB = tresosDB_Tmp;
		}
	
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, which is the communication cluster, must live in the same database before
		// this row may be written.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB_Tmp)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		final DatabaseAccessor accessor = tresosDB_Tmp.getDatabaseAccessor();
		// The entity begins, commits and rolls back a transaction only when none was open. An
		// outer caller's transaction is left for that caller to finish.
		final boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Writing associations needs the row to exist, because each association write uses
				// this entity's id.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
				dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveCommConnector(DB_SAVE_ASSOCIATIONS);
				dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
				dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
				dbSaveManagedPhysicalChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Insert path. Parameter 1 is the discriminator, and parameters 2 to 5 follow
					// the column array order. An invalid attribute is bound as NULL of its column
					// type, VARCHAR or DOUBLE.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinPhysicalChannel_insertSingleAttributes");
					
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("LinPhysicalChannel_insertSingleAttributes", 
									accessor.createInsertRow("SYS2_PhysicalChannel", "PhysicalChannel_Type", new String[] { 
											"category", "uuid", "shortName", "busIdleTimeoutPeriod" }));
						}
		
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isBusIdleTimeoutPeriodValid()) {
							insertSingleAttributes.setDouble(5, getBusIdleTimeoutPeriod());
						} else {
							insertSingleAttributes.setNull(5, Types.DOUBLE);
						}
						
						// The insert must report exactly one row. Otherwise an error is queued and
						// the method returns before commit, so the finally block rolls back a
						// transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id must be known before children are saved, because their
						// foreign key columns are set to it.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// Custom attributes are saved only once the new id exists.
					dbSaveCustomAttributes();
					
					// Cached right after insert, so loaders running during the cascade below
					// return this instance instead of building a second one.
					accessor.getPersistentEntityCache().addEntity(this);
		
					// cascade saving contained elements

					dbSaveISignalTriggering(DB_SAVE_ENTITY);
					dbSaveFrameTriggering(DB_SAVE_ENTITY);
					dbSavePduTriggering(DB_SAVE_ENTITY);
					// For each schedule table in memory, an unsaved table is saved first and then
					// its LinPhysicalChannel_ScheduleTable_ID is set to this row's id. Tables that
					// were never loaded are not touched.
					dbSaveScheduleTable(DB_SAVE_ENTITY);

					// references
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {					
						dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
						dbSaveCommunicationCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveCommConnector(DB_SAVE_ASSOCIATIONS);
						dbSaveFrameTriggering(DB_SAVE_ASSOCIATIONS);
						dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
						dbSaveManagedPhysicalChannel(DB_SAVE_ASSOCIATIONS);
						dbSaveScheduleTable(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path. It binds the same five parameters plus the id as parameter 6.
					// Only the row is written here: no child is cascaded and no association is
					// saved, whatever refs holds.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinPhysicalChannel_updateSingleAttributes");
					
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("LinPhysicalChannel_updateSingleAttributes", 
									accessor.createUpdateRow("SYS2_PhysicalChannel", "ID", "PhysicalChannel_Type", new String[] { 
											"category", "uuid", "shortName", "busIdleTimeoutPeriod" }));
						}
		
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isBusIdleTimeoutPeriodValid()) {
							updateSingleAttributes.setDouble(5, getBusIdleTimeoutPeriod());
						} else {
							updateSingleAttributes.setNull(5, Types.DOUBLE);
						}
		
						updateSingleAttributes.setLong(6, m_dbId);
						
						// An update that touches a number of rows other than one queues an error
						// naming the row and returns without committing.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
								"Failed to update row " + m_dbId + " of SYS2_PhysicalChannel"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				// Commits only a transaction this call opened.
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If this call opened a transaction that is still open, because of an early return or
			// an SQLException, it is rolled back. For example, an insert that reports 0 rows
			// returns, and the rollback discards anything written in that transaction.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that is not persistent does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// complete association
		unsetAllISignalTriggering();
		// Contained elements are detached before references, and the row is removed only after
		// both steps.
		unsetAllFrameTriggering();
		unsetAllPduTriggering();
		unsetAllScheduleTable();

		// reference associations
		unsetAllCommConnector();
		unsetAllManagedPhysicalChannel();
		unsetAllCommunicationCluster();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		
		// As in dbSave, a transaction is opened and committed only when the caller has none.
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinPhysicalChannel_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("LinPhysicalChannel_removeSingleAttributes", 
							accessor.deleteRowById("SYS2_PhysicalChannel", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				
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

		// After the delete the entity is removed from the cache and detached, with no database and
		// id -1, so a later dbSave() does nothing until the entity is saved into a database again.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory instance, whatever database the entity belongs to.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Schedule tables keyed by short name, in insertion order. The map is null until the first
	 * dbLoadScheduleTable call, and the accessors below call that method first, so they always see
	 * a map.
	 */
	private LinkedHashMap<String, ILinScheduleTable> m_scheduleTables = null;
	
// non-extension attributes
	@Override
	public synchronized void setBusIdleTimeoutPeriod(double busIdleTimeoutPeriod) throws TresosDBException {
		m_busIdleTimeoutPeriod = busIdleTimeoutPeriod;
		m_validMask |= 1;
		dbSave();
	}
	@Override
	public synchronized double getBusIdleTimeoutPeriod() {
		return m_busIdleTimeoutPeriod;
	}
	@Override
	public synchronized double getValidBusIdleTimeoutPeriod() throws TresosDBException {
		if (!isBusIdleTimeoutPeriodValid()) {
			throw newInvalidQueryException("BusIdleTimeoutPeriod");
		}
		return getBusIdleTimeoutPeriod();
	}
	@Override
	public synchronized boolean isBusIdleTimeoutPeriodValid() {
		return (m_validMask & 1) == 1;
	}
	@Override
	public synchronized boolean isBusIdleTimeoutPeriodOptional() {
		// The attribute may stay unset for the whole lifetime of the entity.
		return true;
	}
	@Override
	public synchronized void setBusIdleTimeoutPeriodInvalid() throws TresosDBException {
		// Clears only the bit and keeps the raw value, so the next write stores NULL while
		// getBusIdleTimeoutPeriod still returns the old number.
		m_validMask &= ~1;
		dbSave();
	}
// bidirectional 1:*
	// scheduleTable
	protected void setScheduleTables_(Map<String, ILinScheduleTable> scheduleTables) {
		Map<String, ? extends ILinScheduleTable> entities = getScheduleTables();
		if (entities != null) {
			for (ILinScheduleTable entity : new ArrayList<ILinScheduleTable>(entities.values())) {
				removeScheduleTable(entity);
			}
		}
		if (scheduleTables != null) {
			for (ILinScheduleTable entity : scheduleTables.values()) {
				addScheduleTable(entity);
			}
		}
	}
	
	
	/**
	 * Returns the live internal map, cast to the implementation type, not a copy; changes to it
	 * bypass the database writes done by the add and remove methods.
	 */
	protected LinkedHashMap<String, LinScheduleTable> getScheduleTables_() {
		dbLoadScheduleTable(false);
		LinkedHashMap<String, LinScheduleTable> result = null; 
		result = (LinkedHashMap) m_scheduleTables;
		return result;
	}
	
	/**
	 * Adding the instance that is already stored under its short name does nothing. A different
	 * table with the same short name throws CODE_DUPLICATE_ENTRY with this channel's path. After
	 * checkAddScheduleTable, the link is handed to the table's nonRecursiveSetLinPhysicalChannel;
	 * this method does not put the table in the map itself.
	 */
	@Override
	public void addScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException {
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("scheduleTable", scheduleTable);
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("scheduleTable.getShortName()", scheduleTable.getShortName());
		dbLoadScheduleTable(false);
		if (m_scheduleTables.containsKey(scheduleTable.getShortName())) {
			if (m_scheduleTables.get(scheduleTable.getShortName()) == scheduleTable) {
				return;
			} else {
				IIdentifiableClassEntity iIdentifiableClassEntity = ((IIdentifiableClassEntity)(m_scheduleTables.get(scheduleTable.getShortName())));
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + scheduleTable.getShortName() + 
										" already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
		}
		
		checkAddScheduleTable(scheduleTable);
		((LinScheduleTable)scheduleTable).nonRecursiveSetLinPhysicalChannel(this);
	}
	
	/**
	 * Puts the table under its short name without any checks, replacing an entry with the same
	 * key. It writes the foreign key when this channel is persistent and resets the short-name
	 * cache.
	 */
	public void nonRecursiveAddScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException {
		dbLoadScheduleTable(false);
		m_scheduleTables.put(scheduleTable.getShortName(), scheduleTable);
		dbSetScheduleTable(scheduleTable);
		clearShortNameCache();
	}


	
	/**
	 * Rejects an attached table that has no parent, and a table from a different database when
	 * both have one. Identifiable tables then pass the short-name check for a new child. A null
	 * table is simply accepted.
	 */
	private void checkAddScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException {
		if (scheduleTable == null) {
			return;
		}

		IClassEntity parent = ((IClassEntity)scheduleTable).modelGetParent();

		if (scheduleTable.dbGetTresosDB() != null && 
			parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
	
		if (dbGetTresosDB() != null && 
			scheduleTable.dbGetTresosDB() != null &&
			dbGetTresosDB() != scheduleTable.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		

		if (scheduleTable instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity) {
			checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)scheduleTable);
		}
		
	}
	@Override
	public void removeScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException {
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("scheduleTable", scheduleTable);
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("scheduleTable.getShortName()", scheduleTable.getShortName());
		dbLoadScheduleTable(false);
		if (m_scheduleTables.containsKey(scheduleTable.getShortName())) {
			m_scheduleTables.remove(scheduleTable.getShortName());
			scheduleTable.setLinPhysicalChannel(null);
			dbUnsetScheduleTable(scheduleTable);
			clearShortNameCache();
		}
	}
	
	/**
	 * Same as removeScheduleTable but leaves the table's back link alone, for callers that already
	 * changed it.
	 */
	public void nonRecursiveRemoveScheduleTable(ILinScheduleTable scheduleTable) throws TresosDBException {
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("scheduleTable", scheduleTable);
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("scheduleTable.getShortName()", scheduleTable.getShortName());
		dbLoadScheduleTable(false);
		if (m_scheduleTables.containsKey(scheduleTable.getShortName())) {
			m_scheduleTables.remove(scheduleTable.getShortName());
			dbUnsetScheduleTable(scheduleTable);
			clearShortNameCache();
		}
	}
	
	
	@Deprecated
	@lorlara.tresos.lib2.api.internal.Internal
	public void renameScheduleTable(ILinScheduleTable scheduleTable, String newShortName) throws TresosDBException {
		lorlara.tresos.lib2.api.internal.Assert.assertNotNull("scheduleTable", scheduleTable);
		lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadScheduleTable(false);
		if (m_scheduleTables.get(scheduleTable.getShortName()) != scheduleTable) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		} else {
			if (m_scheduleTables.containsKey(newShortName)) {
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
			}
			LinkedHashMap<String, ILinScheduleTable> newScheduleTables = new LinkedHashMap<String, ILinScheduleTable>(m_scheduleTables.size()); 
			for (ILinScheduleTable child : m_scheduleTables.values()) {
				String shortname = (child == scheduleTable ? newShortName : child.getShortName());
				newScheduleTables.put(shortname, child);
			}
			m_scheduleTables = newScheduleTables;
			clearShortNameCache();
		}
	}
	/**
	 * Detaches every table, setting its back link to null and its foreign key to NULL, then
	 * empties the map. The values are copied first because the loop calls into the tables.
	 */
	protected void unsetAllScheduleTable() throws TresosDBException {
		dbLoadScheduleTable(false);
		if (m_scheduleTables == null) {
			// nothing to be done
			return;
		}
		for (ILinScheduleTable scheduleTable : new ArrayList<ILinScheduleTable>(m_scheduleTables.values())) {
			scheduleTable.setLinPhysicalChannel(null);
			dbUnsetScheduleTable(scheduleTable);
		}
		m_scheduleTables.clear();
		clearShortNameCache();
	}
	@Override
	public Map<String, ? extends ILinScheduleTable> getScheduleTables() throws TresosDBException {
		dbLoadScheduleTable(false);

		return Collections.unmodifiableMap(m_scheduleTables);
	}
	@Override
	public boolean isScheduleTableOptional() {return true;}

	
	private void dbSetScheduleTable(final ILinScheduleTable scheduleTable) throws TresosDBException {
		dbSetScheduleTable(scheduleTable, DB_SAVE_BOTH);
	}
	
	/**
	 * Tables whose foreign key column is known to point at this row. It lets dbSetScheduleTable
	 * skip tables already linked, and lets dbUnsetScheduleTable clear only links recorded here.
	 */
	private HashSet<ILinScheduleTable> m_dbIsSetScheduleTables = new HashSet<ILinScheduleTable>(4);

	/**
	 * Does nothing while this channel has no row; dbSaveScheduleTable writes the links after the
	 * insert. An unsaved table is saved first so it has an id. An already persistent table is
	 * saved again only when associations are being written.
	 */
	private void dbSetScheduleTable(final ILinScheduleTable scheduleTable, final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// save refered element first
			if (!scheduleTable.dbIsPersistent()) {
				((IPersistentEntity)scheduleTable).dbSave(m_tresosDB, ref);
			} else {
				if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)scheduleTable).dbSave(m_tresosDB, ref);
				}
			}
			
			if (m_dbIsSetScheduleTables.contains(scheduleTable)) {
				return;
			}

			long otherId = scheduleTable.dbGetId();
			
			PreparedStatement query = accessor.getPreparedStatement("LinPhysicalChannel_dbSetScheduleTable");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("LinPhysicalChannel_dbSetScheduleTable", 
							accessor.createUpdateRow("SYS2_LinScheduleTable", "ID", null, new String[]{
							"LinPhysicalChannel_ScheduleTable_ID"}));
				}
				// Parameter 1 is the new foreign key value and parameter 2 the id of the schedule
				// table row.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				// Recorded only after a successful update, so a failure, which is queued, leaves
				// the link to be written on a later save.
				m_dbIsSetScheduleTables.add(scheduleTable);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Sets the table's foreign key to NULL only when both rows exist and the link is recorded. The
	 * entry is dropped from the recorded set in every case.
	 */
	private void dbUnsetScheduleTable(final ILinScheduleTable scheduleTable) {
		if (dbIsPersistent() && scheduleTable.dbIsPersistent() && m_dbIsSetScheduleTables.contains(scheduleTable)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				long otherId = scheduleTable.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("LinPhysicalChannel_dbSetScheduleTable");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinPhysicalChannel_dbSetScheduleTable", 
								accessor.createUpdateRow("SYS2_LinScheduleTable", "ID", null, new String[]{
								"LinPhysicalChannel_ScheduleTable_ID"}));
					}
					// Parameter 1 set to NULL with type INTEGER clears the link; parameter 2
					// selects the schedule table row.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetScheduleTables.remove(scheduleTable);
	}

	/**
	 * Lazy loader for the schedule table map. The loaded flag is kept in the shared cache under
	 * this entity's type, so one query fills the maps of every LIN channel in the cache and later
	 * calls answer from memory. With recurse true the map is dropped and loaded again.
	 */
	protected void dbLoadScheduleTable(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_scheduleTables == null) {
							m_scheduleTables = new LinkedHashMap<String, ILinScheduleTable>();
						}
						return;
					}
					m_scheduleTables = null;
				}
				
				// The same name list builds the query columns and is passed to the loader, so each
				// name lines up with its column.
				final List<String> dbLoadAttributesScheduleTable = Arrays.asList("category", "uuid", "shortName",
						"runMode", "resumePosition");
				
				PreparedStatement query = accessor.getPreparedStatement("LinPhysicalChannel_dbLoadScheduleTable");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("LinPhysicalChannel_dbLoadScheduleTable", 
								accessor.createSelectRow("SYS2_LinScheduleTable", "ID", null, "LinPhysicalChannel_ScheduleTable_ID",
								dbLoadAttributesScheduleTable.toArray(new String[dbLoadAttributesScheduleTable.size()])));
					}

					List<Pair< Long, ILinScheduleTable>> referencedIds = new ArrayList<Pair<Long, ILinScheduleTable>>();
					// Each pair holds the value of the foreign key column, read from the last
					// column, and the loaded table. For example, a table row whose
					// LinPhysicalChannel_ScheduleTable_ID is 42 goes into the map of channel 42.
					LinScheduleTable.dbClassLoadIdentifiableLinScheduleTable(m_tresosDB, query, dbLoadAttributesScheduleTable, recurse, referencedIds);
					boolean isDbClassLoadLinPhysicalChannel = false;
					for (Pair< Long, ILinScheduleTable> entry : referencedIds) {
						long id = entry.getFirst();
						// Rows owned by this channel go into its own map and are marked as already
						// linked.
						if (id == m_dbId) {
							if (m_scheduleTables == null) {
								m_scheduleTables = new LinkedHashMap<String, ILinScheduleTable>();
							}
							m_scheduleTables.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetScheduleTables.add(entry.getLast());
						} else {
							// Rows of other channels are given to the cached owner. If that owner
							// is missing, all LIN channels are loaded once per call, as the flag
							// ensures, and the lookup is retried.
							ILinPhysicalChannel other = (ILinPhysicalChannel)cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadLinPhysicalChannel) {
								LinPhysicalChannel.dbClassLoadLinPhysicalChannel(m_tresosDB, false);
								isDbClassLoadLinPhysicalChannel = true;
								other = (ILinPhysicalChannel)cache.getEntity(dbGetType(), id);
							}
							// Rows whose owner is still not a cached LIN channel, such as a NULL
							// foreign key read as 0 with no channel of that id, are skipped.
							if (!(other instanceof LinPhysicalChannel)) {
								continue;
							}
							if (((LinPhysicalChannel)other).m_scheduleTables == null) {
								((LinPhysicalChannel)other).m_scheduleTables = new LinkedHashMap<String, ILinScheduleTable>();
							}
							((LinPhysicalChannel)other).m_scheduleTables.put(entry.getLast().getShortName(), entry.getLast());
							((LinPhysicalChannel)other).m_dbIsSetScheduleTables.add(entry.getLast());
						}
					}
					// Marked as loaded only after every row has been given to its owner; an
					// exception before this point leaves the flag unset and only queues an error.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Guarantees a map even when the entity is not persistent or loading failed.
		synchronized (this) {
			if (m_scheduleTables == null) {
				m_scheduleTables = new LinkedHashMap<String, ILinScheduleTable>();
			}
		}
	}
	
	/**
	 * Writes the link or saves each table in memory for the given mode. If the map was never
	 * loaded it is set to an empty map, and tables not yet in memory are not touched.
	 */
	protected void dbSaveScheduleTable(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_scheduleTables != null) {
				for (ILinScheduleTable o : m_scheduleTables.values()) {
					dbSetScheduleTable(o, ref);
				}
			} else {
				m_scheduleTables = new LinkedHashMap<String, ILinScheduleTable>();
			}
		}
	}
	
	/**
	 * The element types listed as possible containers of this entity.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return java.util.Arrays.asList(
				lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,
				lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class, 
				lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity)getCommunicationCluster();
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
		// A fresh unsaved entity with a random UUID and no short name.
		return new LinPhysicalChannel();
	}

	@Override
	public String modelGetName(final IClassEntity entity) {
		if (entity instanceof IISignalTriggering &&
			entity.modelGetParent() == this) {
			return "iSignalTriggering";
		}
		if (entity instanceof IFrameTriggering &&
			entity.modelGetParent() == this) {
			return "frameTriggering";
		}
		if (entity instanceof IPduTriggering &&
			entity.modelGetParent() == this) {
			return "pduTriggering";
		}
		if (entity instanceof ILinScheduleTable &&
			entity.modelGetParent() == this) {
			return "scheduleTable";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {return true;}

	/**
	 * Child role names, built on the first call and shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {

		if (s_modelChildNames == null) {
			List<String> modelChildNames;
			modelChildNames = java.util.Arrays.asList(
				"iSignalTriggering",
				"frameTriggering",
				"pduTriggering",
				"scheduleTable");
			// Wrapped as unmodifiable, so callers cannot change the shared list.
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getISignalTriggerings_().values());
		results.addAll(getFrameTriggerings_().values());
		results.addAll(getPduTriggerings_().values());
		results.addAll(getScheduleTables_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "iSignalTriggering":
			results.addAll(getISignalTriggerings_().values());
			break;
		case "frameTriggering":
			results.addAll(getFrameTriggerings_().values());
			break;
		case "pduTriggering":
			results.addAll(getPduTriggerings_().values());
			break;
		case "scheduleTable":
			results.addAll(getScheduleTables_().values());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "iSignalTriggering":
			if (!(child instanceof IISignalTriggering)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalTriggering.class.getSimpleName());
			}
			addISignalTriggering((IISignalTriggering) child);
			break;
		case "frameTriggering":
			if (!(child instanceof IFrameTriggering)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrameTriggering.class.getSimpleName());
			}
			addFrameTriggering((IFrameTriggering) child);
			break;
		case "pduTriggering":
			if (!(child instanceof IPduTriggering)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduTriggering.class.getSimpleName());
			}
			addPduTriggering((IPduTriggering) child);
			break;
		case "scheduleTable":
			if (!(child instanceof ILinScheduleTable)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinScheduleTable.class.getSimpleName());
			}
			addScheduleTable((ILinScheduleTable) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "iSignalTriggering":
			if (!(child instanceof IISignalTriggering)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalTriggering.class.getSimpleName());
			}
			removeISignalTriggering((IISignalTriggering) child);
			break;
		case "frameTriggering":
			if (!(child instanceof IFrameTriggering)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrameTriggering.class.getSimpleName());
			}
			removeFrameTriggering((IFrameTriggering) child);
			break;
		case "pduTriggering":
			if (!(child instanceof IPduTriggering)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduTriggering.class.getSimpleName());
			}
			removePduTriggering((IPduTriggering) child);
			break;
		case "scheduleTable":
			if (!(child instanceof ILinScheduleTable)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinScheduleTable.class.getSimpleName());
			}
			removeScheduleTable((ILinScheduleTable) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "iSignalTriggering":
			return false;
		case "frameTriggering":
			return false;
		case "pduTriggering":
			return false;
		case "scheduleTable":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "iSignalTriggering":
			return true;
		case "frameTriggering":
			return true;
		case "pduTriggering":
			return true;
		case "scheduleTable":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "iSignalTriggering":
			return false;
		case "frameTriggering":
			return false;
		case "pduTriggering":
			return false;
		case "scheduleTable":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	/**
	 * Declared interface type for each child role, matching the checks in modelAddChild.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "iSignalTriggering":
			return IISignalTriggering.class;
		case "frameTriggering":
			return IFrameTriggering.class;
		case "pduTriggering":
			return IPduTriggering.class;
		case "scheduleTable":
			return ILinScheduleTable.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public List<String> modelGetReferenceNames() {

		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames;
			modelReferenceNames = java.util.Arrays.asList(
				"commConnector",
				"managedPhysicalChannel");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * The double cast turns the typed collections into IClassEntity collections without a compile
	 * error; the elements are added as they are.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>) (Collection) getCommConnectors());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getManagedPhysicalChannels());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "commConnector":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getCommConnectors());
			break;
		case "managedPhysicalChannel":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getManagedPhysicalChannels());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "commConnector":
			return false;
		case "managedPhysicalChannel":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "commConnector":
			return true;
		case "managedPhysicalChannel":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "commConnector":
			return false;
		case "managedPhysicalChannel":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "commConnector":
			if (!(ref instanceof ICommunicationConnector)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			}
			addCommConnector((ICommunicationConnector) ref);
			break;
		case "managedPhysicalChannel":
			if (!(ref instanceof IPhysicalChannel)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
			}
			addManagedPhysicalChannel((IPhysicalChannel) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "commConnector":
			if (!(ref instanceof ICommunicationConnector)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
			}
			removeCommConnector((ICommunicationConnector) ref);
			break;
		case "managedPhysicalChannel":
			if (!(ref instanceof IPhysicalChannel)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPhysicalChannel.class.getSimpleName());
			}
			removeManagedPhysicalChannel((IPhysicalChannel) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "commConnector":
			return false;
		case "managedPhysicalChannel":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * Declared target type for each reference role, matching the checks in modelAddReference.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "commConnector":
			return ICommunicationConnector.class;
		case "managedPhysicalChannel":
			return IPhysicalChannel.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public List<String> modelGetAttributeNames() {

		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames;
			modelAttributeNames = java.util.Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"busIdleTimeoutPeriod");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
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
		case "busIdleTimeoutPeriod":
			if (isBusIdleTimeoutPeriodValid()) {
				results.add(getBusIdleTimeoutPeriod());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values only, without names, so positions shift when an attribute is unset; for example,
		// with category invalid the first element is the uuid.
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
		if (isBusIdleTimeoutPeriodValid()) {
			results.add(getBusIdleTimeoutPeriod());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "busIdleTimeoutPeriod":
			setBusIdleTimeoutPeriod((Double) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "busIdleTimeoutPeriod":
			setBusIdleTimeoutPeriodInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "busIdleTimeoutPeriod":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * busIdleTimeoutPeriod is reported as primitive double, while modelGetAttribute returns it
	 * boxed.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "busIdleTimeoutPeriod":
			return double.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyLinPhysicalChannel(this, status);
			if (recursive) {
				for (ILinScheduleTable child : getScheduleTables_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else {
			if (verifier == null) {
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinPhysicalChannel"));
			} else {
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinPhysicalChannel"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinPhysicalChannel");
	}
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinPhysicalChannel", attributeName);
	}
}
